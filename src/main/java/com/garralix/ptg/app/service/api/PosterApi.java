package com.garralix.ptg.app.service.api;

import com.garralix.ptg.app.base.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Poster and ranking endpoints. getPosRankDefault and getPosRank share the same path; the default
 * variant sends no type and lets the server choose. In getPostersList, a null productId, sortId,
 * keyword, pageNum or pageSize is left out, but typeId is always sent.
 */
public interface PosterApi {

    /**
     * 获取默认绩效/拉新排行榜
     */
    @POST("/data/pos_rank")
    Observable<BaseJson> getPosRankDefault();

    /**
     * 绩效/拉新排行
     *
     * @param type 排行类型
     */
    @POST("/data/pos_rank")
    Observable<BaseJson> getPosRank(@Query("type") int type);

    /**
     * 海报列表
     *
     * @param typeId         海报库类型
     * @param productId      产品id
     * @param sortId         分类id
     * @param keyword        关键字
     * @param pageNum        第几页
     * @param pageSize       每页条数
     */
    @POST("/posters/get_posters_list")
    Observable<BaseJson> getPostersList(@Query("typeId") int typeId, @Query("productId") Integer productId, @Query("sortId") Integer sortId, @Query("keyword") String keyword, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pageSize);

    /**
     * 记录海报分享次数
     *
     * @param posterId         海报id
     */
    @POST("posters/add_share")
    Observable<BaseJson> addPosterShare(@Query("posterId") int posterId);

    /**
     * 海报首页数据
     */
    @POST("posters/get_posters_index")
    Observable<BaseJson> getPostersIndex();

}
