/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps to one
 * relative endpoint path and Retrofit generates the implementation from the annotations. A call
 * suspends until the response body has been parsed into the declared return type; for these
 * body-typed suspend methods Retrofit throws HttpException on a non-2xx status instead of
 * returning. POST endpoints take a prebuilt RequestBody, so the caller owns its content and media
 * type, while GET endpoints pass arguments as query parameters. Most results come wrapped in
 * ResultPublicData or StartResultData, but a few return their response type directly.
 */
package com.evberen.mollie

import com.garvotix.cn.netClient.HttpService
import com.garvotix.cn.netClient.ResultPublicData
import com.garvotix.cn.netClient.StartResultData
import com.evberen.mollie.rsp.AnchorDetail
import com.evberen.mollie.rsp.AnchorList
import com.evberen.mollie.rsp.AppLogin
import com.evberen.mollie.rsp.BannerData
import com.evberen.mollie.rsp.DataUpload
import com.evberen.mollie.rsp.Expends
import com.evberen.mollie.rsp.GameSceneBean
import com.evberen.mollie.rsp.GsTokens
import com.evberen.mollie.rsp.InsetScreenAdBean
import com.evberen.mollie.rsp.KoalaChatModel
import com.evberen.mollie.rsp.KoalaDaily
import com.evberen.mollie.rsp.KoalaEquityBean
import com.evberen.mollie.rsp.KoalaRightApplyBean
import com.evberen.mollie.rsp.Media
import com.evberen.mollie.rsp.MessageTranslateBean
import com.evberen.mollie.rsp.PickerComment
import com.evberen.mollie.rsp.PickerFollowings
import com.evberen.mollie.rsp.PickerMessageUser
import com.evberen.mollie.rsp.PkdRechargeMoneyBean
import com.evberen.mollie.rsp.ReceiveMessage
import com.evberen.mollie.rsp.RechargeStatus
import com.evberen.mollie.rsp.RqaReceiveMessageBean
import com.evberen.mollie.rsp.SendMessageBean
import com.evberen.mollie.rsp.SignList
import com.evberen.mollie.rsp.UserAiMessageBean
import com.evberen.mollie.rsp.WDAiCardListBean
import com.evberen.mollie.rsp.WaInit
import com.evberen.mollie.rsp.WdIni

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface Service : HttpService {
    /**
     * Like checkEmail and login, this returns StartResultData rather than ResultPublicData, so
     * callers unwrap it differently from the other endpoints.
     */
    @POST("init")
    suspend fun initApp(@Body body: RequestBody): StartResultData<WaInit>

    /**
     * The payload type is nullable, so callers must handle a response whose data is null.
     */
    @GET("ad/ini")
    suspend fun insetScreenAdData(): ResultPublicData<InsetScreenAdBean?>

    @GET("email")
    suspend fun checkEmail(@Query("account") account: String): StartResultData<String>

    @POST("login")
    suspend fun login(@Body body: RequestBody): StartResultData<AppLogin>

    @GET("right")
    suspend fun rightsDataAndInterestsData(): ResultPublicData<KoalaEquityBean?>

    @POST("logout")
    suspend fun logout(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * Sends a POST with no body; nothing in the call itself names the account.
     */
    @POST("user/destroy")
    suspend fun deleteAccount(): ResultPublicData<String?>

    /**
     * Unlike most GETs here, the payload type is declared non-null.
     */
    @GET("ini")
    suspend fun ini(): ResultPublicData<WdIni>
    @POST("user/report")
    suspend fun reportUser(@Body body: RequestBody): ResultPublicData<String?>

    @POST("user/follow")
    suspend fun followUser(@Body body: RequestBody): ResultPublicData<String?>

    @POST("right/apply")
    suspend fun postDataRightsApplyData(@Body body: RequestBody): ResultPublicData<KoalaRightApplyBean?>

    @POST("pusher/bind")
    suspend fun bindPusher(@Body body: RequestBody): ResultPublicData<String?>

    @GET("user")
    suspend fun userMessage(): ResultPublicData<UserAiMessageBean?>

    @POST("chat/messages/remove")
    suspend fun removeMessages(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * Shares the anchor/list path with anchorList and searchList; only the query parameters
     * differ. A null Int query is left out of the URL by Retrofit, so passing null for page or
     * perPage lets the server apply its own defaults.
     */
    @GET("anchor/list")
    suspend fun hotList(
        @Query("filter[quick]") quick: String,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AnchorList?>
    /**
     * Shares WDAiCardListBean with mediaList, so both feed the same list model.
     */
    @GET("media/unlock/list")
    suspend fun myCards(
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<WDAiCardListBean?>

    /**
     * A null userId leaves user_id out of the request entirely.
     */
    @GET("user/detail")
    suspend fun userDetail(@Query("user_id") userId: Int?): ResultPublicData<AnchorDetail?>

    @POST("media/unlock")
    suspend fun lockDataCard(@Body body: RequestBody): ResultPublicData<Media>

    /**
     * GET and POST on the same checkin path split reading the sign-in list from performing the
     * daily sign.
     */
    @GET("checkin")
    suspend fun signDataList(): ResultPublicData<SignList?>

    @POST("checkin")
    suspend fun dailyDataSign(@Body body: RequestBody): ResultPublicData<KoalaDaily?>

    @POST("chat/scenario")
    suspend fun changeScene(@Body body: RequestBody): ResultPublicData<ReceiveMessage>

    /**
     * aid is a non-null Int, so it is always sent.
     */
    @GET("chat/scenarios")
    suspend fun chatScene(@Query("aid") id: Int): ResultPublicData<GameSceneBean?>

    /**
     * Returns PickerMessageUser directly with no ResultPublicData wrapper.
     */
    @POST("user/summary/list")
    suspend fun userSummaryList(@Body body:RequestBody): PickerMessageUser

    /**
     * Parameter names differ from the keys sent; the annotation value decides the key, so has_nsfw
     * goes out as filter[only_nsfw]. Example: anchorList(1, null, null, null, null, 20, 1) sends
     * only filter[gender]=1, per_page=20 and page=1.
     */
    @GET("anchor/list")
    suspend fun anchorList(@Query(value = "filter[gender]") filterGender: Int?,
                              @Query(value = "filter[quick]") quick: String?,
                              @Query(value = "filter[result_type]") filterResultType: String?,
                              @Query(value = "filter[only_nsfw]") has_nsfw: Int?,
                              @Query(value = "filter[include_medias]") include_medias: Int?,
                              @Query(value = "per_page") per_page: Int?,
                              @Query(value = "page") page: Int?,
                              ): ResultPublicData<AnchorList?>

    @POST("user/touch")
    suspend fun touchUser(@Body body: RequestBody): ResultPublicData<ReceiveMessage>

    @Multipart
    @POST("upload")
    suspend fun upload(@Part file: MultipartBody.Part): ResultPublicData<DataUpload?>

    @POST("user")
    suspend fun updateUser(@Body body: RequestBody): ResultPublicData<String?>

    @POST("chat/style")
    suspend fun changeModel(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * POST to user/token starts a recharge; rechargeStatus below polls the same path with GET
     * using trade_no.
     */
    @POST("user/token")
    suspend fun rechargeDataMoney(@Body body:RequestBody): PkdRechargeMoneyBean
    @GET("user/expends")
    suspend fun expendRecordData(
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<Expends?>

    /**
     * trade_no is typed Int, so a trade number must fit in 32 bits.
     */
    @GET("user/token")
    suspend fun rechargeStatus(@Query("trade_no") no: Int): ResultPublicData<RechargeStatus>

    /**
     * Returns SendMessageBean directly, without the shared wrapper.
     */
    @POST("chat/message")
    suspend fun sendMessage(@Body body: RequestBody): SendMessageBean

    @POST("chat/messages/read")
    suspend fun readMessages(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * startAt and lateAt bound a time window as Long values; any null drops that filter, and there
     * is no page parameter.
     */
    @GET("chat/message/list")
    suspend fun receiveDataMessage(@Query("filter[other_id]") aid: Int?,
                                   @Query("filter[start_at]") startAt: Long?,
                                   @Query("filter[end_at]") lateAt: Long?,
                                   @Query("limit_person") limitPerson: Int?,
                                   @Query("per_page") per_page: Int?,
    ): RqaReceiveMessageBean

    @GET("user/followings")
    suspend fun followings(
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<PickerFollowings?>

    @POST("user/unfollow")
    suspend fun unfollowUser(@Body body: RequestBody): ResultPublicData<String?>

    @POST("anchor/comment")
    suspend fun commentAI(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * The Kotlin name query is sent as the aid key.
     */
    @GET("anchor/comments")
    suspend fun aiComments(@Query("aid") query: Int): ResultPublicData<PickerComment?>

    @POST("feedback")
    suspend fun feedback(@Body body: RequestBody): ResultPublicData<String?>

    /**
     * Returns MessageTranslateBean directly, without the shared wrapper.
     */
    @POST("trans")
    suspend fun translate(@Body body: RequestBody): MessageTranslateBean

    @GET("chat/styles")
    suspend fun chatModel(): ResultPublicData<KoalaChatModel?>
    @GET("media/list")
    suspend fun mediaList(@Query("filter[user_id]") otherId: Int?,
                                 @Query(value = "per_page") per_page: Int?,
                                 @Query(value = "page") page: Int?,
    ): ResultPublicData<WDAiCardListBean?>

    /**
     * The argument named quick is sent as filter[keyword], not filter[quick], which is what
     * separates search from hotList.
     */
    @GET("anchor/list")
    suspend fun searchList(
        @Query("filter[keyword]") quick: String,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AnchorList?>
    /**
     * A null filterPid omits the filter.
     */
    @GET("ad/list")
    suspend fun bannerList(@Query("filter[pid]") filterPid: Int?): ResultPublicData<BannerData?>

    @GET("token/list")
    suspend fun tokenDataListData(): ResultPublicData<GsTokens?>
}
