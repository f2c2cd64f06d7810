/*
 * Declares the Retrofit endpoints for machine, merchant, team, income, ticket and point-exchange
 * data, each returning an Observable of the shared BaseJson wrapper, and the HTTP call runs once
 * that Observable is subscribed. Every endpoint is a POST, and most arguments travel as URL query
 * parameters; only the @FormUrlEncoded methods put values in a form body. A null Integer or String
 * is left out of the URL, while an int is always sent, so boxed or primitive decides whether a
 * filter is optional. A leading slash resolves a path from the base URL's host root; without one
 * it is relative to the base path.
 */
package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods send the same path with different parameter sets or names, and Retrofit treats
 * each as a separate declaration, so one server-side change can require editing more than one
 * method here.
 */
public interface MachineDataApi {

    /**
     * 超级盟主获取机具相关拆分数据
     *
     * @param productId          机构id
     * @param merchantId         商户id
     */
    @POST("/data/merchant_data")
    Observable<BaseJson> getMerchantData(@Query("productId") int productId,@Query("merchantId") int merchantId);

    /**
     * 交易信息
     *
     * @param productId          机构id
     * @param merchantId         商户id
     * @param pageNum            页
     * @param pageSize           每页数量
     * @param startTime          开始时间
     * @param endTime            结束时间
     * @param tradeType          交易类型
     */
    @POST("/data/getTradeList")
    Observable<BaseJson> getTradeList(@Query("productId") int productId, @Query("merchantId") int merchantId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("tradeType") Integer tradeType);

    /**
     * 商户交易详情信息
     *
     * @param productId          机构id
     * @param tradeId            交易id
     */
    @POST("/trade/detail")
    Observable<BaseJson> getTradeDetail(@Query("productId") int productId, @Query("tradeId") int tradeId);

    /**
     * 当前用户统计（主页）
     */
    @POST("data/currentMonthData")
    Observable<BaseJson> getCurrentMonthData();

    /**
     * 个人交易（主页）
     *
     * @param productId          机构id
     * @param timeType           时间类型
     */
    @POST("/data/personal_timedata")
    Observable<BaseJson> getPersonalTimeData(@Query("productId") int productId, @Query("timeType") int timeType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 补贴明细（主页）
     *
     * @param productId          机构id
     * @param detailType         明细类型
     */
    @POST("/data/personal_detaildata")
    Observable<BaseJson> getPersonalDetailData(@Query("productId") int productId, @Query("detailType") int detailType);

    /**
     * 机具总览(分润/俸禄), 商户总览(分润/俸禄)
     *
     * @param productId          机构id
     * @param productType        产品类型
     * @param type               类型
     * @param dateStr            时间参数
     */
    @POST("/data/index")
    Observable<BaseJson> getDataIndex(@Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") Integer type, @Query("dateStr") String dateStr);

    /**
     * 机具总览(分润), 商户总览(分润)
     *
     * @param type               类型
     * @param dateStr            时间参数
     */
    @POST("/data/getIncomeList")
    Observable<BaseJson> getIncomeList(@Query("type") int type, @Query("dateStr") String dateStr);

    /**
     * 机具总览(分润), 商户总览(分润) 新接口
     *
     * @param type               类型
     * @param dateStr            时间参数
     */
    @POST("/data/getIncomeDetail")
    Observable<BaseJson> getIncomeDetail(@Query("type") int type, @Query("dateStr") String dateStr);

    /**
     * 机具总览(收益)
     *
     * @param subPartnerId       合伙人id
     * @param productId          机构id
     * @param productType        产品类型
     * @param type               类型
     * @param dataType           数据类型
     * @param dateStr            时间参数
     */
    @POST("/data/partnerEveryData")
    Observable<BaseJson> getPartnerEveryData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dataType") Integer dataType, @Query("dateStr") String dateStr);

    /**
     * 机具总览(装机)
     *
     * @param subPartnerId       合伙人id
     * @param productId          机构id
     * @param productType        产品类型
     * @param type               类型
     * @param dateStr            时间参数
     */
    @POST("/data/getMachineMove")
    Observable<BaseJson> getMachineMoveData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    /**
     * 机具总览(装机)
     *
     * @param subPartnerId       合伙人id
     * @param productId          机构id
     * @param productType        产品类型
     * @param type               类型
     * @param dateStr            时间参数
     */
    @POST("/data/machineMoveEveryData")
    Observable<BaseJson> getMachineMoveEveryData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    /**
     * 机具总览(新增)
     *
     * @param type               类型
     * @param day                时间参数
     * @param partnerId          合伙人id
     */
    @POST("/data/getProductNeoMerchantNum")
    Observable<BaseJson> getNeoMerchantNum(@Query("type") int type, @Query("day") String day, @Query("partnerId") Integer partnerId);

    /**
     * 手刷/商户数据
     */
    @POST("/data/tradeIndex")
    Observable<BaseJson> getTradeIndex(@Query("subPartnerId") Integer subPartnerId,@Query("productId") Integer productId,@Query("productType") Integer productType,@Query("type") int type,@Query("dateStr") String dateStr);

    /**
     * productId, isMerchant and partnerId are Integer, so passing null drops them from the query;
     * dataType, type, pageNum and pageSize are always sent, 0 included.
     */
    @POST("/data/getPartnerDataOfDayAndMonth")
    Observable<BaseJson> getPartnerDataOfDayAndMonth(@Query("productId") Integer productId, @Query("dataType") int dataType, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("isMerchant") Integer isMerchant, @Query("partnerId") Integer partnerId);

    /**
     * Sends a POST with no query string and no form fields.
     */
    @POST("/machine_ticket/exchangePointAll")
    Observable<BaseJson> exchangePointAll();

    /**
     * pageNum and pageSize are primitives and always sent, while the five filters before them are
     * optional. Example: every filter null except type=1, with pageNum=2 and pageSize=20, gives
     * ?type=1&pageNum=2&pageSize=20.
     */
    @POST("/team/partnerData")
    Observable<BaseJson> getTeamPartnerData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") Integer type, @Query("dateStr") String dateStr, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Relative path: with a base URL ending in /api/, the request goes to
     * /api/machineMoveProduct/cancel, whereas a leading slash would drop the /api/ segment.
     */
    @POST("machineMoveProduct/cancel")
    Observable<BaseJson> cancelMachineMoveProduct(@Query("machineMoveProductId") int machineMoveProductId);

    /**
     * incomeId is an int, so 0 is sent as incomeId=0 rather than omitted.
     */
    @POST("/income/getIncome")
    Observable<BaseJson> getIncome(@Query("incomeId") int incomeId);

    /**
     * Shares machineMoveProduct/doMove with doMoveProductSplit; this variant sends only the total
     * quantity and the serial list, without firstQuantity and secondQuantity.
     */
    @POST("machineMoveProduct/doMove")
    Observable<BaseJson> doMoveProduct(@Query("oldProductId") int oldProductId, @Query("newProductId") int newProductId, @Query("machineSns") String machineSns, @Query("quantity") int quantity);

    @FormUrlEncoded
    @POST("/machine_move/move")
    Observable<BaseJson> moveMachines(@Query("receivePartnerId") int receivePartnerId, @Query("quantity") int quantity, @Field("machineSns") String machineSns, @Field("moveInfo") String moveInfo, @Query("moveDTagNum") int moveDTagNum);

    /**
     * Same endpoint as doMoveProduct plus firstQuantity and secondQuantity. All three counts are
     * primitives and so always present, and machineSns is the last query parameter here rather
     * than the third.
     */
    @POST("machineMoveProduct/doMove")
    Observable<BaseJson> doMoveProductSplit(@Query("oldProductId") int oldProductId, @Query("newProductId") int newProductId, @Query("quantity") int quantity, @Query("firstQuantity") int firstQuantity, @Query("secondQuantity") int secondQuantity, @Query("machineSns") String machineSns);

    @POST("/income/getIncomeOfDay")
    Observable<BaseJson> getIncomeOfDay(@Query("incomeOfDayId") int incomeOfDayId);

    /**
     * Relative machine/list, while getMachineListByFilter uses /machine/list; they reach the same
     * URL only when the base URL has no path segment. Here status is a String, but it is an
     * Integer in that method.
     */
    @POST("machine/list")
    Observable<BaseJson> getMachineList(@Query("productId") int productId, @Query("keyword") String keyword, @Query("tag") Integer tag, @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("expireStatus") Integer expireStatus, @Query("status") String status);

    @POST("/machinePointExchange/star")
    Observable<BaseJson> pointExchangeStar(@Query("exchangeType") int exchangeType);

    @POST("/income/getWaitGrantIncome")
    Observable<BaseJson> getWaitGrantIncome();

    /**
     * Same parameter shape as getTradeIndex and getMachineMoveData: three optional ids, a required
     * type and a nullable dateStr.
     */
    @POST("/data/merchantIndex")
    Observable<BaseJson> getMerchantIndex(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("type") int type, @Query("dateStr") String dateStr);

    /**
     * verifyMachineSn sends an identical request. checkProductMachineSn adds productId, and
     * checkHkMachineSn uses the path hk/machine/check_machineSn with a Domain-Name header.
     */
    @POST("/machine/check_machineSn")
    Observable<BaseJson> checkMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);

    /**
     * Every filter is optional except pageNum and pageSize. A null keyword is dropped from the
     * query, but an empty string is still sent as keyword=.
     */
    @POST("/team/list")
    Observable<BaseJson> getTeamList(@Query("productId") Integer productId, @Query("productType") Integer productType, @Query("keyword") String keyword, @Query("type") Integer type, @Query("sortType") Integer sortType, @Query("screen") Integer screen, @Query("dateStr") String dateStr, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/merchant/change_relation")
    Observable<BaseJson> changeMerchantRelation(@Query("merchantId") int merchantId, @Query("partnerId") int partnerId);

    /**
     * realname and idCard are both nullable Strings; a null one is left out of the query.
     */
    @POST("merchant/getMerchant")
    Observable<BaseJson> getMerchant(@Query("realname") String realname, @Query("idCard") String idCard);

    /**
     * Takes the same productId and merchantId pair as getMerchantEveryData, on a different path.
     */
    @POST("/merchant/details")
    Observable<BaseJson> getMerchantDetails(@Query("productId") int productId, @Query("merchantId") int merchantId);

    @POST("/partner/getUseGradeDateEnd")
    Observable<BaseJson> getUseGradeDateEnd();

    /**
     * productIds is a single String, so an id list has to be joined into one value before the
     * call. Retrofit keeps the trailing slash, giving
     * /product/setSort/?ruleFlag=...&productIds=...
     */
    @POST("/product/setSort/")
    Observable<BaseJson> setProductSort(@Query("ruleFlag") int ruleFlag, @Query("productIds") String productIds);

    /**
     * 支行列表，走 HF-POS 域名
     */
    @Headers("Domain-Name: HF-POS")
    @POST("/common/branch_list")
    Observable<BaseJson> getBranchList(@Query("bankCode") String bankCode, @Query("bankProCode") String bankProCode, @Query("bankCityCode") String bankCityCode, @Query("branchName") String branchName, @Query("productId") int productId);

    @POST("/partner/get_point")
    Observable<BaseJson> getPoint();

    /**
     * reason is free text sent as a query value; Retrofit percent-encodes it, so spaces and
     * Chinese characters reach the server intact.
     */
    @POST("/machinePointExchange/refuse")
    Observable<BaseJson> refusePointExchange(@Query("machineExchangeId") int machineExchangeId, @Query("reason") String reason);

    /**
     * All four parameters are Integer, so calling with every argument null sends the POST with no
     * query string at all.
     */
    @POST("/team/partnerEveryData")
    Observable<BaseJson> getTeamPartnerEveryData(@Query("subPartnerId") Integer subPartnerId, @Query("productId") Integer productId, @Query("productType") Integer productType, @Query("dataType") Integer dataType);

    @POST("product/all")
    Observable<BaseJson> getAllProducts();

    @POST("machine/detail")
    Observable<BaseJson> getMachineDetail(@Query("productId") Integer productId, @Query("sn") String sn);

    /**
     * Shares machinePointExchange/details with getMachineExchangeDetails, which declares a leading
     * slash and sends machineExchangeId instead of machinePointExchangeId.
     */
    @POST("machinePointExchange/details")
    Observable<BaseJson> getPointExchangeDetails(@Query("machinePointExchangeId") int machinePointExchangeId);

    /**
     * parentId is always sent; passing 0 produces parentId=0, not an omitted parameter.
     */
    @POST("/onlineQA/getList")
    Observable<BaseJson> getOnlineQAList(@Query("parentId") int parentId);

    /**
     * Sends exactly the request that checkMachineSn sends.
     */
    @POST("/machine/check_machineSn")
    Observable<BaseJson> verifyMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);

    /**
     * type and sourceType are both required primitives, whereas exchangeTicketForMoney names a
     * single machineTicketId.
     */
    @POST("/machine_ticket/exchange_money_all")
    Observable<BaseJson> exchangeAllTicketsForMoney(@Query("type") int type, @Query("sourceType") int sourceType);

    @POST("/machinePointExchangecancel")
    Observable<BaseJson> cancelPointExchange(@Query("machineExchangeId") int machineExchangeId);

    @POST("/product/mine_rule")
    Observable<BaseJson> getMineRule();

    /**
     * Both filters are optional; with both null this is a bare POST to /machine/topPage.
     */
    @POST("/machine/topPage")
    Observable<BaseJson> getMachineTopPage(@Query("productType") Integer productType, @Query("productId") Integer productId);

    /**
     * Sends the same request as confirmPointExchange, which declares the path without a leading
     * slash; the two differ only when the base URL has a path.
     */
    @POST("/machinePointExchange/exchanging")
    Observable<BaseJson> submitPointExchange(@Query("machinePointExchangeId") int machinePointExchangeId, @Query("machineSns") String machineSns);

    /**
     * Takes the old product, a count and the serial list but no target product; newProductId
     * appears only in doMoveProduct, doMoveProductSplit and doBindMoveProduct.
     */
    @POST("machineMoveProduct/toMove")
    Observable<BaseJson> toMoveProduct(@Query("oldProductId") int oldProductId, @Query("quantity") int quantity, @Query("machineSns") String machineSns);

    @POST("machinePointExchange/exchanging")
    Observable<BaseJson> confirmPointExchange(@Query("machinePointExchangeId") int machinePointExchangeId, @Query("machineSns") String machineSns);

    /**
     * startTime and endTime are passed through as given; nothing here formats or checks them, so
     * the strings must already be in the form the server expects.
     */
    @POST("/machine_move/list")
    Observable<BaseJson> getMachineMoveList(@Query("productId") Integer productId, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("productType") Integer productType);

    /**
     * type and sortType are primitives and always sent here, unlike getTeamList, where both are
     * Integer and can be omitted.
     */
    @POST("/merchant/list")
    Observable<BaseJson> getMerchantList(@Query("productType") Integer productType, @Query("productId") Integer productId, @Query("keyword") String keyword, @Query("type") int type, @Query("sortType") int sortType, @Query("screen") Integer screen, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * month and the startTime/endTime range are separate optional strings; any that are null are
     * left out of the query.
     */
    @POST("point/getPointLogList")
    Observable<BaseJson> getPointLogList(@Query("type") Integer type, @Query("month") String month, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("keyword") String keyword, @Query("startTime") String startTime, @Query("endTime") String endTime);

    @POST("/team/getDateList")
    Observable<BaseJson> getTeamDateList();

    @POST("/partner/search")
    Observable<BaseJson> searchPartner(@Query("productId") Integer productId, @Query("keyword") String keyword, @Query("type") int type);

    /**
     * Cancels by machineMoveId on machine_move, separate from cancelMachineMoveProduct on
     * machineMoveProduct.
     */
    @POST("/machine_move/moveCancel")
    Observable<BaseJson> cancelMachineMove(@Query("machineMoveId") int machineMoveId);

    @POST("/machine_ticket/list")
    Observable<BaseJson> getMachineTicketList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("srcProductId") Integer srcProductId, @Query("sourceType") Integer sourceType, @Query("toProductId") Integer toProductId);

    @POST("/merchant/get_by_merchantId")
    Observable<BaseJson> getMerchantById(@Query("merchanerId") int merchantId);

    /**
     * Every parameter is boxed, pageNum and pageSize included, so even paging can be omitted by
     * passing null. amount is converted with toString, so 100.0 is sent as amount=100.0.
     */
    @POST("/machine/list")
    Observable<BaseJson> getMachineListByFilter(@Query("productId") Integer productId, @Query("status") Integer status, @Query("moveStatus") Integer moveStatus, @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("keyword") String keyword, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize, @Query("tag") Integer tag, @Query("expireStatus") Integer expireStatus, @Query("amount") Double amount, @Query("type") Integer type, @Query("productType") Integer productType, @Query("reachType") Integer reachType);

    @POST("/merchant/getMerchantEveryData")
    Observable<BaseJson> getMerchantEveryData(@Query("productId") int productId, @Query("merchantId") int merchantId);

    @POST("/team/detail")
    Observable<BaseJson> getTeamDetail(@Query("productId") Integer productId, @Query("subPartnerId") Integer subPartnerId, @Query("productType") Integer productType);

    @POST("/product/handle")
    Observable<BaseJson> handleProduct(@Query("productId") int productId, @Query("type") int type);

    /**
     * Unlike exchangePointAll, this call names one ticket by machineTicketId.
     */
    @POST("/machine_ticket/exchangePoint")
    Observable<BaseJson> exchangeTicketForPoint(@Query("machineTicketId") int machineTicketId);

    /**
     * 机具号校验，走 HK-POS 域名
     */
    @Headers("Domain-Name: HK-POS")
    @POST("hk/machine/check_machineSn")
    Observable<BaseJson> checkHkMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn);

    /**
     * Adds productId to the checkMachineSn request; because it is an int it is always present,
     * giving merchantId, machineSn, productId in that order.
     */
    @POST("/machine/check_machineSn")
    Observable<BaseJson> checkProductMachineSn(@Query("merchantId") int merchantId, @Query("machineSn") String machineSn, @Query("productId") int productId);

    @POST("/partner/selfUseGradeNum")
    Observable<BaseJson> getSelfUseGradeNum(@Query("incomeGradeId") int incomeGradeId);

    /**
     * Takes a single machineSn, where doMoveProduct and toMoveProduct take machineSns.
     */
    @POST("machine/doBindMoveProduct")
    Observable<BaseJson> doBindMoveProduct(@Query("oldProductId") int oldProductId, @Query("newProductId") int newProductId, @Query("machineSn") String machineSn);

    /**
     * getOwnProducts declares the identical request.
     */
    @POST("/product/mine")
    Observable<BaseJson> getMineProducts();

    @POST("/team/getScreen")
    Observable<BaseJson> getTeamScreen();

    /**
     * Form-encoded like moveMachines, but only moveInfo goes in the body. Both exchange ids are
     * Integer, so either can be null and is then dropped from the URL.
     */
    @FormUrlEncoded
    @POST("machine_move/toExchangeMove")
    Observable<BaseJson> toExchangeMove(@Query("machineExchangeId") Integer machineExchangeId, @Query("machinePointExchangeId") Integer machinePointExchangeId, @Query("quantity") int quantity, @Field("moveInfo") String moveInfo);

    @POST("/machineSubstitution/detail")
    Observable<BaseJson> getMachineSubstitutionDetail(@Query("machineSubstitutionId") int machineSubstitutionId);

    @POST("machineMoveProduct/detail")
    Observable<BaseJson> getMoveProductDetail(@Query("machineMoveProductId") int machineMoveProductId);

    @POST("/machinePointExchange/details")
    Observable<BaseJson> getMachineExchangeDetails(@Query("machineExchangeId") int machineExchangeId);

    /**
     * machineTicketId is optional; with null the POST carries no query string.
     */
    @POST("/machine_ticket/toExchangePointAll")
    Observable<BaseJson> toExchangePointAll(@Query("machineTicketId") Integer machineTicketId);

    /**
     * Queries /pointLog/get_list with productId and type filters, while getPointLogList queries
     * point/getPointLogList with month and date-range filters.
     */
    @POST("/pointLog/get_list")
    Observable<BaseJson> getPointLogs(@Query("productId") Integer productId, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Same parameters as toExchangeMove plus tagNum, a primitive that is always sent; moveInfo
     * again travels in the form body.
     */
    @FormUrlEncoded
    @POST("machine_move/doExchangeMove")
    Observable<BaseJson> doExchangeMove(@Query("machineExchangeId") Integer machineExchangeId, @Query("machinePointExchangeId") Integer machinePointExchangeId, @Query("quantity") int quantity, @Field("moveInfo") String moveInfo, @Query("tagNum") int tagNum);

    @POST("/machinePointExchange/list")
    Observable<BaseJson> getPointExchangeList(@Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("/machine_ticket/exchange_money")
    Observable<BaseJson> exchangeTicketForMoney(@Query("machineTicketId") int machineTicketId);

    /**
     * pageNum and pageSize come first and are required; the filters after them may be null.
     */
    @POST("machineMoveProduct/list")
    Observable<BaseJson> getMachineMoveProductList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("productType") Integer productType, @Query("productId") Integer productId, @Query("keyword") String keyword);

    /**
     * All three ids are Integer, so a null id is left out of the request rather than sent as 0;
     * confirmPreMerchantMove takes the same three.
     */
    @POST("/merchant/sure_merchantMove")
    Observable<BaseJson> confirmMerchantMove(@Query("merchantId") Integer merchantId, @Query("merchantPartnerId") Integer merchantPartnerId, @Query("productId") Integer productId);

    @POST("/product/mine")
    Observable<BaseJson> getOwnProducts();

    @POST("/data/toplist")
    Observable<BaseJson> getTopList(@Query("productId") int productId, @Query("dataType") int dataType, @Query("timeType") int timeType);

    @POST("/machinePointExchange/reason")
    Observable<BaseJson> getPointExchangeReasons();

    @POST("machine_move/machines")
    Observable<BaseJson> getMovedMachines(@Query("machineMoveId") int machineMoveId);

    @POST("/merchantAdd/searchBank")
    Observable<BaseJson> searchBank(@Query("branchName") String branchName, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("machine/getMoveProductList")
    Observable<BaseJson> getMoveProductOptions(@Query("oldProductId") int oldProductId);

    /**
     * groupInfo is one String query value, so any structured data must be encoded into it before
     * the call; addressId is the only argument that may be null.
     */
    @POST("/machinePointExchange/apply")
    Observable<BaseJson> applyPointExchange(@Query("exchangePartnerId") int exchangePartnerId, @Query("ticketNum") int ticketNum, @Query("machineNum") int machineNum, @Query("machineProductId") int machineProductId, @Query("groupInfo") String groupInfo, @Query("addressId") Integer addressId);

    @POST("machinePointExchange/toApply")
    Observable<BaseJson> toApplyPointExchange();

    /**
     * Takes the same three optional ids as confirmMerchantMove, on a different path.
     */
    @POST("/merchant/sure_pre_merchantMove")
    Observable<BaseJson> confirmPreMerchantMove(@Query("merchantId") Integer merchantId, @Query("merchantPartnerId") Integer merchantPartnerId, @Query("productId") Integer productId);
}
