package com.garralix.ptg.app.base;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.garralix.ptg.app.util.JsonUtils;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * The logged-in user as the server describes it, and the session kept in SharedPreferences: the token, the user,
 * whether the user is identified and the product lines the user may see.
 */
public class UserEntity {
    /**
     * Renaming a key loses what is already stored under the old one.
     */
    private static final String SP_TOKEN = "sp_token";
    private static final String SP_USER = "sp_user";
    private static final String SP_PRODUCT_LIST = "sp_product_list";

    /**
     * 0 while the user is not identified.
     */
    private int status;
    private String mobile;
    private String realname;
    private String idcard;
    private String createTime;
    private int benefitNotice;
    private int realnameNotice;
    private int machineMoveNotice;

    public int getBenefitNotice() {
        return benefitNotice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIdcard() {
        return idcard;
    }

    public int getMachineMoveNotice() {
        return machineMoveNotice;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRealname() {
        return realname;
    }

    public int getRealnameNotice() {
        return realnameNotice;
    }

    public int getStatus() {
        return status;
    }

    public static void setToken(String token) {
        SPUtils.getInstance().put(SP_TOKEN, token);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(SP_TOKEN);
    }

    /**
     * Logged in means a non-empty token is stored; clearUserData does not change this.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString(SP_TOKEN));
    }

    /**
     * The stored user; an empty one (not identified) when none is stored.
     */
    public static UserEntity getUser() {
        String json = SPUtils.getInstance().getString(SP_USER);
        UserEntity user = TextUtils.isEmpty(json) ? null : JsonUtils.parseObject(json, UserEntity.class);
        // Gson gives null for the JSON null, which also yields an empty user.
        return user == null ? new UserEntity() : user;
    }

    public static void setUser(UserEntity user) {
        SPUtils.getInstance().put(SP_USER, JsonUtils.toJsonString(user));
    }

    public static boolean isIdentify() {
        // With no user stored, the empty user has status 0, so this is false.
        return getUser().getStatus() != 0;
    }

    public static void setProductListBeans(List<CommonProductBean> productListBeans) {
        SPUtils.getInstance().put(SP_PRODUCT_LIST, JsonUtils.toJsonString(productListBeans));
    }

    /**
     * The stored product lines; an empty list when none are stored.
     */
    public static List<CommonProductBean> getProductListBeans() {
        String json = SPUtils.getInstance().getString(SP_PRODUCT_LIST);
        List<CommonProductBean> productListBeans = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                productListBeans = JsonUtils.fromJsonList(json, new TypeToken<List<CommonProductBean>>() {
                });
            } catch (JSONException e) {
                // A stored list that cannot be read is treated as none, giving the empty list.
                e.printStackTrace();
            }
        }
        return productListBeans == null ? new ArrayList<>() : productListBeans;
    }

    /**
     * The products of all stored product lines, line after line.
     */
    public static List<CommonProductBean.ProductListBean> getChildProductListBeans() {
        List<CommonProductBean.ProductListBean> childProductListBeans = new ArrayList<>();
        for (CommonProductBean productBean : getProductListBeans()) {
            // A line without products adds nothing.
            if (productBean.getProductList() != null) {
                childProductListBeans.addAll(productBean.getProductList());
            }
        }
        return childProductListBeans;
    }

    /**
     * Forgets the stored user and product lines; the token is set apart.
     */
    public static void clearUserData() {
        // isLogin stays true after this until the token is replaced or emptied with setToken.
        SPUtils.getInstance().remove(SP_USER);
        SPUtils.getInstance().remove(SP_PRODUCT_LIST);
    }
}
