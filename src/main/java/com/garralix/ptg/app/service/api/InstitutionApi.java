package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for institution, apply and rebinding calls. Every call is a POST, but all
 * arguments travel as URL query parameters, not in a request body. The paths start with "/", so
 * Retrofit resolves them against the host root and ignores any path segment in the base URL. The
 * int arguments are always sent, so a 0 goes out as "0".
 */
public interface InstitutionApi {

    /**
     * 获取一级机构列表
     */
    @POST("/institution/get_firstins")
    Observable<BaseJson> getFirstInstitution();

    /**
     * 按机构获取合伙人列表
     */
    @POST("/partner/getListByInstitution")
    Observable<BaseJson> getPartnerListByInstitution(@Query("keyword") String keyword);

    /**
     * 按机构获取商户列表
     */
    @POST("/merchant/getListByInstitution")
    Observable<BaseJson> getMerchantListByInstitution(@Query("keyword") String keyword);

    /**
     * 提交审核
     *
     * @param applyId   申请ID
     * @param imgUrl    图片URL
     */
    @POST("/apply/submit_audit")
    Observable<BaseJson> submitAudit(
            @Query("applyId") int applyId,
            @Query("imgUrl") String imgUrl);

    /**
     * 机构申请详情
     *
     * @param applyId   申请ID
     */
    @POST("/apply/get_by_applyId")
    Observable<BaseJson> getApplyByApplyId(@Query("applyId") int applyId);

    /**
     * 创建换绑申请
     *
     * @param type              类型
     * @param changeId          换绑用户ID
     * @param newPartnerId      新上级用户ID
     * @param applyImage        换绑照截图URL
     */
    @POST("/changeRelation/create")
    Observable<BaseJson> createChangeRelation(
            @Query("type") int type,
            @Query("changeId") int changeId,
            @Query("newPartnerId") int newPartnerId,
            @Query("applyImage") String applyImage);

    /**
     * 获取换绑列表
     *
     * @param type              类型
     * @param keyword           关键字
     * @param pageNum           页码
     * @param pageSize          分页大小
     */
    @POST("/changeRelation/getList")
    Observable<BaseJson> getChangeRelationList(
            @Query("type") int type,
            @Query("keyword") String keyword,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 获取换绑详情
     *
     * @param type              类型
     * @param changeRelationId  合伙人换绑记录标识
     */
    @POST("/changeRelation/getDetail")
    Observable<BaseJson> getChangeRelationDetail(
            @Query("type") int type,
            @Query("changeRelationId") int changeRelationId);
}
