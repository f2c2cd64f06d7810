/*
 * Static helpers for turning amounts into display strings (grouped, trimmed, two-decimal, or
 * divided by 10,000 or 100,000,000 with truncation), plus unrelated utilities for device info,
 * product name lookups, phone masking, clipboard, view filling and span checks. The String and
 * Double paths mostly end in DecimalFormat patterns such as "##0.00", so output follows the
 * default locale's separators, and rounding is DecimalFormat's default half-even unless
 * RoundingMode.DOWN is set. formatWanAmount and formatWithUnit reuse isLargeAmount, which measures
 * the length of formatTwoDecimals output, and both finish through formatMoney.
 */
package com.garralix.ptg.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lahm.library.EasyProtectorLib;
import com.garralix.ptg.app.base.UserEntity;
import com.garralix.ptg.app.view.ImageUrls;
import com.garralix.ptg.mvp.model.entity.AppDeviceInfoBean;
import com.garralix.ptg.mvp.model.entity.CommonProductBean;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;

/**
 * Every member is static and the class holds no fields, so calls share no state.
 */
public class MoneyUtils {

    /**
     * Keeps the first four UTF-16 chars and appends "...": "abcdef" becomes "abcd...", while a
     * text of exactly four chars comes back unchanged and null or empty gives "".
     */
    public static String ellipsize(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        int maxLength = 4;
        if (text.length() > maxLength) {
            return text.substring(0, maxLength) + "...";
        } else {
            return text;
        }
    }

    /**
     * Doubles, Floats and numeric Strings get grouping and exactly two decimals (1234.5 gives
     * "1,234.50"), and Integers get grouping with no decimals (18800 gives "18,800"). Any other
     * type, Long included, gives "".
     */
    public static String formatMoney(Object money) {
        NumberFormat nf = NumberFormat.getInstance();
        String str;
        if (money instanceof Double || money instanceof Float) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");
            str = df.format(money);
            if (str.startsWith(".")) {
                str = "0" + str;
            }
        } else if (money instanceof Integer) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,###");
            str = df.format(money);
            if (StringUtils.isEmpty(str)) {
                str = "0";
            }
        } else if (money instanceof String) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");
            try {
                // The String is parsed with the default-locale NumberFormat, which also accepts
                // grouped input such as "1,234.5". A parse failure is logged and yields "".
                str = df.format(nf.parse((String) money));
                if (str.startsWith(".")) {
                    str = "0" + str;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                str = "";
            }
        } else {
            str = "";
        }
        return str;
    }

	/**
	 * 数字显示规则（去掉小数点后面的0）； 例如18800.00 改为 18,800
	 */
    public static String formatMoneyTrimmed(Object money) {
        NumberFormat nf = NumberFormat.getInstance();
        String str;
        if (money instanceof Double || money instanceof Float) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");
            str = df.format(money);
            if (str.startsWith(".")) {
                str = "0" + str;
            }
        } else if (money instanceof Integer) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,###");
            str = df.format(money);
            if (StringUtils.isEmpty(str)) {
                str = "0";
            }
        } else if (money instanceof String) {
            DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");
            try {
                str = df.format(nf.parse((String) money));
                if (str.startsWith(".")) {
                    str = "0" + str;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                str = "";
            }
        } else {
            str = "";
        }
        // Only a whole ".00" tail is removed, so 18800.0 ends as "18,800" while Integer input
        // never has a "." and is left as is.
        if (str.endsWith(".00")) {
            str = str.replace(".00", "");
        }
        // Drops one trailing zero after the ".00" check: 18800.5 formats as "18,800.50" and
        // becomes "18,800.5". A value such as 1.05 keeps both digits because it does not end in
        // "0".
        if (str.contains(".") && str.endsWith("0") && str.length() > 2) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    // 数字显示规则（去掉小数点后面的0）； 例如18800.00 改为 18800
    public static String formatNumberTrimmed(Object money) {
        NumberFormat nf = NumberFormat.getInstance();
        String str;
        if (money instanceof Double || money instanceof Float) {
            DecimalFormat df = new DecimalFormat("#################0.00");
            str = df.format(money);
            if (str.startsWith(".")) {
                str = "0" + str;
            }
        } else if (money instanceof Integer) {
            DecimalFormat df = new DecimalFormat("##################");
            str = df.format(money);
            if (StringUtils.isEmpty(str)) {
                str = "0";
            }
        } else if (money instanceof String) {
            DecimalFormat df = new DecimalFormat("#################0.00");
            try {
                str = df.format(nf.parse((String) money));
                if (str.startsWith(".")) {
                    str = "0" + str;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                str = "";
            }
        } else {
            str = "";
        }
        if (str.endsWith(".00")) {
            str = str.replace(".00", "");
        }
        return str;
    }

    /**
     * 获取设备信息json串 并加密
     */
    public static String getDeviceInfo(Context context) {
        // The bean is serialized to JSON first and the JSON text is what AesUtils encrypts.
        AppDeviceInfoBean deviceInfoBean = buildDeviceInfo(context);
        String deviceJsonStr = JsonUtils.toJsonString(deviceInfoBean);
        return AesUtils.encryptString(deviceJsonStr, "");
    }

    /**
     * 获取设备信息封装实体类
     */
    private static AppDeviceInfoBean buildDeviceInfo(Context context) {
        // Boolean checks are stored as 1 or 0. randomNum takes the current time in milliseconds,
        // so two calls almost always give different JSON and ciphertext.
        AppDeviceInfoBean deviceInfoBean = new AppDeviceInfoBean();
        deviceInfoBean.setAndroidId(DeviceUtils.getAndroidID());
        deviceInfoBean.setRootStatus(EasyProtectorLib.checkIsRoot() ? 1 : 0);
        deviceInfoBean.setUuid(DeviceUtils.getUniqueDeviceId());
        deviceInfoBean.setSystemVersion(DeviceUtils.getSDKVersionName());
        deviceInfoBean.setPhoneModel(DeviceUtils.getModel());
        deviceInfoBean.setPhoneBrand(DeviceUtils.getManufacturer());
        deviceInfoBean.setIsTable(DeviceUtils.isTablet() ? 1 : 0);
        deviceInfoBean.setIsEmulator(EasyProtectorLib.checkIsRunningInEmulator(context, null) ? 1 : 0);
        deviceInfoBean.setRandomNum(System.currentTimeMillis());
        return deviceInfoBean;
    }

    public static String getAppDirPath(Context context) {
        // The result is the app's private files directory joined with "pingtouge"; the directory
        // itself is not created here.
        return context.getFilesDir() + File.separator + "pingtouge";
    }

    public static String getChildProductName(int id){
        // Linear scan of the list cached in UserEntity; the first entry whose id matches wins, and
        // no match gives "".
        List<CommonProductBean.ProductListBean> childProductListBeans = UserEntity.getChildProductListBeans();
        if(childProductListBeans.size()!=0){
            for (CommonProductBean.ProductListBean dto:childProductListBeans){
                if (dto.getId() == id) {
                    return dto.getName();
                }
            }
        }
        return "";
    }

    public static String getProductTypeName(int productType){
        // Same first-match scan as getChildProductName, keyed on productType over the top-level
        // product list.
        List<CommonProductBean> childProductListBeans = UserEntity.getProductListBeans();
        if(childProductListBeans.size()!=0){
            for (CommonProductBean dto:childProductListBeans){
                if (dto.getProductType() == productType) {
                    return dto.getProductTypeName();
                }
            }
        }
        return "";
    }
    /**
     *
     * 描述：减法计算.
     */
    public static String subtractMoney(double v1, double v2) {
            // Going through Double.toString keeps the short decimal form, so 0.3 and 0.1 subtract
            // to exactly 0.2 and print as "0.20" after half-up scaling, instead of carrying the
            // binary error of the raw doubles.
            BigDecimal b1 = new BigDecimal(Double.toString(v1));
            BigDecimal b2 = new BigDecimal(Double.toString(v2));
            return b1.subtract(b2).setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String maskPhoneNumber(String phoneNumber) {
        String hiddenPhoneNumber = phoneNumber;
        // Only 11-character input is tried, and the regex needs all digits: "13812345678" gives
        // "138****5678", while null, other lengths or strings with non-digits come back unchanged.
        if (phoneNumber != null && phoneNumber.length() == 11) {
            hiddenPhoneNumber = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return hiddenPhoneNumber;
    }

    public static boolean isAlipayInstalled(Context context) {
        // Returns true when some installed activity can handle the alipays scheme URI; no activity
        // is started.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public static boolean isLargeAmount(Double amount) {
        // The cut-off is the length of the two-decimal text: 100000000 gives "100000000.00", 12
        // chars, so true, while 99999999.99 has 11. A minus sign counts too, so -10000000 is also
        // true.
        return formatTwoDecimals(amount).length() >= 12;
    }

    // 文本中不含下划线样式时返回true
    public static boolean isNotUnderlined(CharSequence text) {
        // Copying into a SpannableString keeps any spans of a Spanned input. A plain String has
        // none, so the method returns true.
        SpannableString s = new SpannableString(text);
        Object[] spans = s.getSpans(0, s.length(), Object.class);
        boolean isEmpty = spans == null || spans.length == 0;
        if (!isEmpty) {
            for (Object span : spans) {
                if (span instanceof UnderlineSpan) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void copyToClipboard(Context context, String text) {
        // 获取剪贴板管理器
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个纯文本类型的剪贴数据
        ClipData clipData = ClipData.newPlainText("simple text copy", text);
        // 设置剪贴板的剪贴数据
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Non-Double input goes through toString and Double.valueOf, so an Integer 5 gives "5.00" and
     * a non-numeric string throws NumberFormatException.
     */
    public static String formatThousands(Object money) {
        double number;
        if (money instanceof Double) {
            number = (double) money;
        } else {
            number = Double.valueOf(money.toString());
        }

        DecimalFormat df = new DecimalFormat("###,###,###,###,###,##0.00");
        return df.format(number);
    }

    /**
     * Same conversion as formatThousands without grouping: 18800 gives "18800.00". isLargeAmount
     * depends on this exact output length.
     */
    public static String formatTwoDecimals(Object money) {
        double number;
        if (money instanceof Double) {
            number = (double) money;
        } else {
            number = Double.valueOf(money.toString());
        }

        DecimalFormat df = new DecimalFormat("#################0.00");
        return df.format(number);
    }

    public static void setViewContentWithColor(Object view,Object content) {
        // EditText is tested before TextView because it is a TextView subclass. content must be a
        // String or null, since it is cast before the emptiness check, and empty or null content
        // leaves the view untouched.
        if(view instanceof EditText){
            if(!TextUtils.isEmpty((String) content))
                ((EditText)view).setText((String)content);
        } else if(view instanceof TextView){
            if(!TextUtils.isEmpty((String) content)){
                TextView itemView=((TextView)view);
                itemView.setText((String)content);
                itemView.setTextColor(Color.parseColor(""));
            }
        } else if(view instanceof ImageView){
            // The image is loaded through Glide bound to the current top activity, using the URL
            // ImageUrls.getImageUrl builds from content.
            if(content!=null)
                if(!TextUtils.isEmpty((String)content))
                    Glide.with(ActivityUtils.getTopActivity()).load(ImageUrls.getImageUrl((String) content)).into((ImageView)view);
        }
    }

    /**
     * Same dispatch as setViewContentWithColor, but text views only get their text set.
     */
    public static void setViewContent(Object view,Object content) {
        if(view instanceof EditText){
            if(!TextUtils.isEmpty((String) content))
                ((EditText)view).setText((String)content);
        } else if(view instanceof TextView){
            if(!TextUtils.isEmpty((String) content))
                ((TextView)view).setText((String)content);
        } else if(view instanceof ImageView){
            if(content!=null)
                if(!TextUtils.isEmpty((String)content))
                    Glide.with(ActivityUtils.getTopActivity()).load(ImageUrls.getImageUrl((String) content)).into((ImageView)view);
        }
    }

    /**
     * Accepts a Double or a numeric String ("" counts as "0.00"); any other type is treated as 0.
     */
    public static String formatWanAmount(Object money) {
        double number = 0;
        if (money instanceof Double) {
            number = (double) money;
        }else if (money instanceof String) {
            if(money.toString().equals(""))
                money="0.00";
            number = Double.valueOf(money.toString());
        }
        // new BigDecimal(double) takes the exact binary value. Dividing by 10000 always terminates
        // because its only prime factors are 2 and 5, so divide without a scale cannot throw here.
        BigDecimal amount = new BigDecimal(number); // 将原始的double转换为BigDecimal对象
        String unit = "";
        if (isLargeAmount(number)) {
            amount = amount.divide(new BigDecimal("10000"));
            unit = "";
        } else {
            amount = amount.divide(new BigDecimal("10000")); // 元转化为万为单位
            unit = "";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN); // 指定非舍入模式为向下舍入，即截断
        // Truncating then regrouping: 123456789 becomes 12345.6789, then "12345.67", and
        // formatMoney turns it into "12,345.67" in a locale using "." for decimals.
        String formattedAmount = decimalFormat.format(amount); // 按格式规则转化，保留2位小数
        return MoneyUtils.formatMoney(formattedAmount) + unit;
    }

    /**
     * Same division and truncation as formatWanAmount but without grouping or unit: 123456789
     * gives "12345.67", and -15000.5 gives "-1.50" because DOWN cuts toward zero.
     */
    public static String formatWanString(Double number) {
        // 将原始的double转换为BigDecimal对象

        BigDecimal amount = new BigDecimal(number);
        amount = amount.divide(new BigDecimal("10000")); // 将金额以万为单位

        // 保留2位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN); // 指定非舍入模式为向下舍入，即截断
        String formattedAmount = decimalFormat.format(amount);

        return formattedAmount;
    }

    public static Double formatWanDouble(Double number) {
        // 将原始的double转换为BigDecimal对象

        BigDecimal amount = new BigDecimal(number);
        amount = amount.divide(new BigDecimal("10000")); // 将金额以万为单位

        // 保留2位小数
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setRoundingMode(RoundingMode.DOWN); // 指定非舍入模式为向下舍入，即截断
        String formattedAmount = decimalFormat.format(amount);
        // Parsing back to Double drops trailing zeros: 15000 gives "1.50" and returns 1.5.
        return Double.valueOf(formattedAmount);
    }

    /**
     * An amount with its unit: "亿元" from a hundred million on (two decimals, cut off), else "元".
     */
    public static String formatWithUnit(Object money) {
        double number = Double.valueOf(money.toString());
        if (isLargeAmount(number)) {
            // 250000000 divides to 2.5 and formats as "2.50亿元". The division by 100000000 is exact
            // for the same reason as dividing by 10000.
            BigDecimal amount = new BigDecimal(number).divide(new BigDecimal("100000000"));
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            return decimalFormat.format(amount) + "亿元";
        }
        // The double is boxed to Double, so formatMoney takes its grouped two-decimal path: 18800
        // gives "18,800.00元".
        return formatMoney(number) + "元";
    }

}
