/*
 * Declares the book endpoints as Retrofit suspend functions reached through AppService.api, each
 * returning its bean wrapped in ResultPublicData.
 */
package com.daldebex.comiclib.api

import com.daldebex.comiclib.bean.ChapterUnlockBean
import com.daldebex.comiclib.bean.CimocBean
import com.daldebex.comiclib.bean.ComicDetailBean
import com.daldebex.comiclib.bean.ComicHistoryBean
import com.daldebex.comiclib.bean.ImageUrlBean
import com.garvotix.cn.netClient.HttpService
import com.garvotix.cn.netClient.ResultPublicData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KoalaService : HttpService {
    @GET("book/list")
    suspend fun comicList(@Query("page") page: Int): ResultPublicData<CimocBean>

    @GET("book")
    suspend fun comicDetail(
        @Query("code") code: String?
    ): ResultPublicData<ComicDetailBean>


    /**
     * Both values go into the URL path, so code x12 with index 3 requests book/x12/3.
     */
    @GET("book/{code}/{index}")
    suspend fun chapterImages(
        @Path("code") code: String?,
        @Path("index") index: Int
    ): ResultPublicData<ImageUrlBean>


    @POST("book/unlock")
    suspend fun unlockComicChapter(@Body body: RequestBody): ResultPublicData<ChapterUnlockBean>


    /**
     * Uses the same path as comicList and differs from it only by the filter[quick] query.
     */
    @GET("book/list")
    suspend fun recommendComicList(
        @Query("filter[quick]") filter: String,
        @Query("page") page: Int
    ): ResultPublicData<CimocBean>


    /**
     * Callers that omit perPage send per_page=15.
     */
    @GET("book/viewed")
    suspend fun readHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 15
    ): ResultPublicData<ComicHistoryBean>
}
