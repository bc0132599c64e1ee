/*
 * Declares the app's HTTP endpoints as one Retrofit interface, covering login, profile, banners,
 * points redemption, member activities, annual cards, coupons, subscriptions and exhibition
 * sessions. Retrofit generates the implementation from the annotations. With the RxJava call
 * adapter this return type needs, each method returns an Observable that sends its request when
 * subscribed and emits one parsed response. Most calls wrap a typed payload in BaseBean, calls
 * with nothing to return use BaseBeanNoData, and one returns the raw ResponseBody. The methods
 * hold no shared state and impose no call order among themselves.
 */
package cc.topop.gacha.data.http.apiv4

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.BindPhoneV4Request
import cc.topop.gacha.bean.requestbean.ThirdLoginRequestBean
import cc.topop.gacha.bean.requestv4.AnnualCardExchangeRequest
import cc.topop.gacha.bean.requestv4.AnnualCardProductBuyRequest
import cc.topop.gacha.bean.requestv4.ExhibitionSessionVerifyRequest
import cc.topop.gacha.bean.requestv4.GachaCalendarSubscribeRequest
import cc.topop.gacha.bean.requestv4.FendaToSubscribeRequest
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.UserVisitTickUpRequest
import cc.topop.gacha.bean.responsebean.BoxMultiple
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsebean.LorbeBexNewBie
import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardDetailResponse
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardRecordsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchangeResponse
import cc.topop.gacha.bean.responsev4.AppActivitiesResponse
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.bean.responsev4.AuthMobileCodeRequest
import cc.topop.gacha.bean.responsev4.BonusPrizeResponse
import cc.topop.gacha.bean.responsev4.CodeBatchResponse
import cc.topop.gacha.bean.responsev4.ConfigMemberDiscountRuleResponse
import cc.topop.gacha.bean.responsev4.DynamicMemberCode
import cc.topop.gacha.bean.responsev4.ExhibitionActivitiesResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionQrcodeResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionVerifyRecordsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionClerkInfoResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoResponse
import cc.topop.gacha.bean.responsev4.ExhibitionSessionVerifyResponse
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.MemberActivityConfigs
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveResponse
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.bean.responsev4.MemberConfigsResponse
import cc.topop.gacha.bean.responsev4.FendaToDataResponse
import cc.topop.gacha.bean.responsev4.FendaToSubscribeResponse
import cc.topop.gacha.bean.responsev4.MemberParticipateOrdersResponse
import cc.topop.gacha.bean.responsev4.ModelImageResponse
import cc.topop.gacha.bean.responsev4.OrderBonusPrizesResponse
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.bean.responsev4.PointProductItemDetailResponse
import cc.topop.gacha.bean.responsev4.PointsExchangeListResponse
import cc.topop.gacha.bean.responsev4.PointsHistoryResponse
import cc.topop.gacha.bean.responsev4.ProductIpResponse
import cc.topop.gacha.bean.responsev4.UnreadPopupsResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.bean.responsev4.YearCardGameResponse

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The HTTP verb comes from the annotation, not the method name, so several methods named get… are
 * POSTs. A path starting with a slash resolves from the host of the Retrofit base URL.
 */
interface ApiV4Service {
    @POST("/api/v1/auth/ticket/register")//手机号码注册
    fun registerWithMobile(@Body body: BindPhoneV4Request): Observable<BaseBean<LoginAuthResponseBean>>

    @POST("/api/v1/auth/app/wechat")//微信登录
    fun loginWithWechat(@Body body: ThirdLoginRequestBean): Observable<BaseBean<ThirdLoginResponseBean>>

    /**
     * The response carries no typed payload, so the caller only learns whether the request
     * succeeded.
     */
    @POST("/api/v1/auth/send/sms/code")//发送验证码
    fun getAuthSendSmsCode(@Body body: AuthMobileCodeRequest): Observable<BaseBeanNoData>

    @GET("/api/v1/me/profile")//获取用户信息
    fun getMeProfile(): Observable<BaseBean<UserProfile>>

    @GET("/api/v1/banners")//获取首页banner
    fun getHomeBanners():Observable<BaseBean<HomeBannerResponse>>

    @GET("/api/v1/user/model/images")//获取用户模型图片
    fun getUserModelImages():Observable<BaseBean<ModelImageResponse>>

    /**
     * The id fills the {id} segment, so choosing image 7 posts an empty request to
     * /api/v1/user/model/image/7.
     */
    @POST("/api/v1/user/model/image/{id}")//选择用户模型头像
    fun chooseUserImage(@Path("id") id:Int):Observable<BaseBeanNoData>

    @GET("/api/v1/gacha/sale/calendar")//盲盒发售日历
    fun getGachaSaleCalendars():Observable<BaseBean<GachaCalendarListResponse>>

    @GET("/api/v1/gacha/newer/machine/categories")
    fun getUserNewerMachineCategories():Observable<BaseBean<CycleNewerCategoriesResponse>>

    /**
     * category_id is a non-null Int, so the parameter is always sent, for example ?category_id=3.
     */
    @GET("/api/v1/gacha/newer/machine/list")//用户的新手赛盲盒列表
    fun getUserNewerMachineList(@Query("category_id") category_id:Int):Observable<BaseBean<MachineContainer>>

    @GET("/api/v1/points/redeem/list")//积分兑换列表
    fun getApiV1PointsRedeemList(@Query("level") level: Int?):Observable<BaseBean<PointsExchangeListResponse>>

    /**
     * The detail read and the exchange below use the same id in the path:
     * /api/v1/points/redeem/5/detail for reading and /api/v1/points/redeem/5 for posting.
     */
    @GET("/api/v1/points/redeem/{id}/detail")//积分兑换详情
    fun getApiV1PointsRedeemDetail(@Path("id") id:Int):Observable<BaseBean<PointProductItemDetailResponse>>

    @POST("/api/v1/points/redeem/{id}")//积分兑换
    fun apiV1PointsRedeemExchange(
        @Path("id") id:Int,
        @Body body : ExchangeRequest?
        ):Observable<BaseBean<ApiV1PointsRedeemExchangeResponse>>

    @GET("/api/v1/explore/category/tags")//获取IP
    fun getExploreCategoryTag():Observable<BaseBean<ProductIpResponse>>


    /**
     * The activity id goes into the path and the page into the query, so activity 12, page 1
     * requests /api/v1/member/activity/12/detail?page=1. The participate-orders and prize-records
     * calls below follow the same pattern.
     */
    @GET("/api/v1/member/activity/{activityId}/detail")
    fun getMemberActivityDetail(@Path("activityId") activityId: Int,@Query("page") page: Int): Observable<BaseBean<YearCardGameResponse>>

    @GET("/api/v1/member/configs")
    fun getMemberConfigs(): Observable<BaseBean<MemberConfigsResponse>>

    @GET("/api/v1/member/activity/configs")
    fun getMemberActivityConfigs(): Observable<BaseBean<MemberActivityConfigs>>

    /**
     * This is a POST with no body even though the name starts with get. Only the activity id in
     * the path identifies what is advanced.
     */
    @POST("/api/v1/member/activity/{activityId}/step/forward")
    fun getMemberActivityStepForward(@Path("activityId") activityId: Int): Observable<BaseBean<MemberActivityStepForwardResponse>>

    @GET("/api/v1/member/activity/{activityId}/participate/orders")
    fun getMemberActivityParticipateOrders(@Path("activityId") activityId: Int,@Query("page") page: Int): Observable<BaseBean<MemberParticipateOrdersResponse>>

    @GET("/api/v1/member/activity/{activityId}/receive/prize/records")
    fun getMemberActivityReceivePrizeRecords(@Path("activityId") activityId: Int,@Query("page") page: Int): Observable<BaseBean<MemberActivityReceiveResponse>>

    @GET("api/v1/user/annual/cards")
    fun getUserAnnualCards(): Observable<BaseBean<AnnualCardResponse>>

    @GET("/api/v1/annual/card/configs")
    fun getAnnualCardConfigs(): Observable<BaseBean<AnnualCardConfigsResponse>>

    /**
     * cardId is a Long written into the path, and the product detail call below adds productId as
     * a second segment.
     */
    @GET("/api/v1/annual/card/{cardId}/products")
    fun getAnnualCardProducts(@Path("cardId") cardId: Long): Observable<BaseBean<AnnualCardProductsResponse>>

    @GET("/api/v1/annual/card/{cardId}/product/{productId}")
    fun getApiV1AnnualCardProductDetail(@Path("cardId") cardId: Long, @Path("productId") productId: Long): Observable<BaseBean<AnnualCardDetailResponse>>

    /**
     * exchangeAnnualCard posts to this same path. This call sends an AuthCodeRequest and expects
     * an AnnualCardGetSuccessResponse, while that one sends an AnnualCardExchangeRequest and
     * expects no data. Callers pick the method by the body they hold and the result they need.
     */
    @POST("/api/v1/annual/card/code/exchange")
    fun getCardCodeExchange(@Body request: AuthCodeRequest): Observable<BaseBean<AnnualCardGetSuccessResponse>>

    /**
     * Both parameters are required. card_type is sent as an integer and year as a string, for
     * example ?card_type=1&year= followed by the caller's string.
     */
    @GET("/api/v1/annual/card/year/bought/records")
    fun getAnnualCardYearBoughtRecords(@Query("card_type")card_type:Int, @Query("year")year:String): Observable<BaseBean<AnnualCardRecordsResponse>>

    /**
     * Each map entry becomes a query parameter through its value's toString, so an entry "a" to 1
     * adds ?a=1. The non-null Any type keeps out the null values Retrofit would reject.
     */
    @GET("/api/v1/user/agreed/protocol")
    fun getUserAgreedProtocol(@QueryMap params: HashMap<String, Any>): Observable<BaseBean<OrderProtocolProtocolResponse>>

    /**
     * This call returns the raw ResponseBody instead of a BaseBean, so no converter parses it. The
     * caller reads the bytes itself and must close the body to release the connection.
     */
    @GET("/api/v1/machine/mini/code")
    fun getApiMachineMiniCode(@QueryMap params: HashMap<String, Any>): Observable<ResponseBody>

    /**
     * Obtaining a coupon is a POST with a body under the v2 prefix. The check below uses GET query
     * parameters under the same prefix.
     */
    @POST("/api/v2/machine/obtain/coupons")
    fun obtainGachaMachineCoupon(@Body body:ObtainMachineRequest):Observable<BaseBean<CouponObtainResponse>>

    /**
     * Both source parameters are non-null, so every check sends both source_id and source_type.
     */
    @GET("/api/v2/machine/can/obtain/coupons")
    fun obtainMachineCanCoupons(
        @Query("source_id") source_id: Long,
        @Query("source_type") source_type: Int
    ):Observable<BaseBean<CouponV2Response>>

    /**
     * This POST records agreement to a protocol, and getUserAgreedProtocol reads agreement state
     * back with free-form query parameters.
     */
    @POST("/api/v1/user/agree/protocol")
    fun pushUserAgreeProtocol(@Body body: OrderProtocolProtocolRequest):Observable<BaseBeanNoData>

    /**
     * The member activity id fills the path segment, so id 4 requests
     * /api/v1/member-day/activity/4.
     */
    @GET("/api/v1/member-day/activity/{memberActivityId}")
    fun getFendaToData(@Path("memberActivityId")memberActivityId:Int):Observable<BaseBean<FendaToDataResponse>>

    /**
     * page is a non-null Int, so every request names a page explicitly.
     */
    @GET("/api/v1/credits/history")//取积分信息
    fun getCreditsHistory(@Query("page") page: Int): Observable<BaseBean<PointsHistoryResponse>>

    @GET("/api/v1/unread/popups")
    fun getApiV1UnreadPopups(): Observable<BaseBean<UnreadPopupsResponse>>

    @GET("/api/v1/app/activities")
    fun getAppActivities(): Observable<BaseBean<AppActivitiesResponse>>

    @GET("/api/v1/gift/code/{code}/batch")
    fun getGiftCodeBatch(@Path("code") code: String): Observable<BaseBean<CodeBatchResponse>>

    /**
     * The String parameter is named code but fills {couponCode}, and it is encoded the same way as
     * the gift code above.
     */
    @GET("/api/v1/user/store/coupon/{couponCode}/info")
    fun getStoreCoupon(@Path("couponCode") code: String): Observable<BaseBean<StoreCoupon>>

    /**
     * The Boolean is written as true or false, giving ?is_history=true or ?is_history=false.
     */
    @GET("/api/v1/user/store/coupons")
    fun getMeNewStoreCoupons(@Query("is_history") is_history: Boolean): Observable<BaseBean<StoreCouponsResponse>>

    /**
     * The parameter is named couponCode, but it is a Long that fills {user_coupon_id}, unlike
     * getStoreCoupon above, whose String fills {couponCode}.
     */
    @POST("/api/v1/user/obtain/store/coupon/{user_coupon_id}")
    fun obtainStoreCoupon(@Path("user_coupon_id") couponCode: Long): Observable<BaseBeanNoData>

    @GET("/api/v1/yifan/user/info")
    fun getLorbeBexUserInfo():Observable<BaseBean<LorbeBexNewBie>>

    /**
     * boxId is a Long placed in the path, so box 9 requests /api/v1/yifan/box/9/multiple.
     */
    @GET("/api/v1/yifan/box/{boxId}/multiple")
    fun getLorbeBexBoxMultipleInfo(@Path("boxId")boxId:Long):Observable<BaseBean<BoxMultiple>>

    @GET("/api/v1/user/newer/popup")
    fun getUserNewerPopup():Observable<BaseBean<UserNewerPopupResponse>>

    /**
     * This shares its path with getCardCodeExchange above but sends a different body type and
     * returns no payload.
     */
    @POST("/api/v1/annual/card/code/exchange")
    fun exchangeAnnualCard(
        @Body request: AnnualCardExchangeRequest
    ): Observable<BaseBeanNoData>

    @POST("/api/v1/annual/card/product/buy")
    fun getAnnualCardProductBuy(
        @Body request: AnnualCardProductBuyRequest
    ): Observable<BaseBeanNoData>

    /**
     * The prize list is read with GET, and the draw below is a POST on the same order id, even
     * though both names start with get.
     */
    @GET("/api/v1/order/{orderId}/bonus/prizes")
    fun getApiOrderBonusPrizes(
        @Path("orderId") orderId: Long
    ): Observable<BaseBean<OrderBonusPrizesResponse>>

    @POST("/api/v1/order/{orderId}/bonus/draw")
    fun getApiOrderBonusDraw(
        @Path("orderId") orderId: Long
    ): Observable<BaseBean<BonusPrizeResponse>>

    @GET("/api/v1/config/member/discount/rules")
    fun getV1ConfigMemberDiscountRules(): Observable<BaseBean<ConfigMemberDiscountRuleResponse>>

    /**
     * This path serves three calls. The GET here reads with id and category, while
     * postFendaToSubscribe and apiMiniSubscribe both POST to it with different bodies.
     */
    @GET("/api/v1/mini/subscribe")
    fun getFendaToSubscribe(
        @Query("id") id: Int,
        @Query("category") category: Int
    ): Observable<BaseBean<FendaToSubscribeResponse>>

    @POST("/api/v1/mini/subscribe")
    fun postFendaToSubscribe(
        @Body request: FendaToSubscribeRequest
    ): Observable<BaseBeanNoData>

    @POST("/api/v1/mini/subscribe")
    fun apiMiniSubscribe(
        @Body request: GachaCalendarSubscribeRequest
    ): Observable<BaseBeanNoData>

    /**
     * This POST carries no body or parameters, so the server has to identify the user and the
     * cards from the request itself.
     */
    @POST("/api/v1/notification/read/new/cards")
    fun getApiV1NotificationReadNewCards(): Observable<BaseBeanNoData>

    @GET("/api/v1/me/dynamic-member-code")
    fun getDynamicMemberCode(): Observable<BaseBean<DynamicMemberCode>>

    @POST("/api/v1/user/visit/tick-up")
    fun postUserVisitTickUp(
        @Body request: UserVisitTickUpRequest
    ): Observable<BaseBeanNoData>

    @GET("/api/v1/exhibition/{exhibitionId}")
    fun getExhibitionInfo(
        @Path("exhibitionId") exhibitionId: Long
    ): Observable<BaseBean<ExhibitionInfoResponse>>

    @GET("/api/v1/exhibition/{exhibitionId}/activities")
    fun getExhibitionActivities(
        @Path("exhibitionId") exhibitionId: Long
    ): Observable<BaseBean<ExhibitionActivitiesResponse>>

    @GET("/api/v1/exhibition/activity/{activityId}/sessions")
    fun getExhibitionActivitySessions(
        @Path("activityId") activityId: Long
    ): Observable<BaseBean<ExhibitionActivitySessionsResponse>>

    @GET("/api/v1/exhibition/activity/session/{sessionId}")
    fun getExhibitionActivitySession(
        @Path("sessionId") sessionId: Long
    ): Observable<BaseBean<ExhibitionActivitySessionResponse>>

    /**
     * This is a POST with an empty body. Only the session id in the path identifies the target.
     */
    @POST("/api/v1/exhibition/activity/session/{sessionId}/reverse")
    fun getExhibitionActivitySessionReverse(
        @Path("sessionId") sessionId: Long
    ): Observable<BaseBeanNoData>

    @GET("/api/v1/exhibition/activity/session/{sessionId}/reservation/qrcode")
    fun getExhibitionActivitySessionQrcode(
        @Path("sessionId") sessionId: Long
    ): Observable<BaseBean<ExhibitionActivitySessionQrcodeResponse>>

    /**
     * The session id goes into the path and the verification data into the JSON body, and the call
     * emits a typed verify result.
     */
    @POST("/api/v1/exhibition/activity/session/{sessionId}/verify")
    fun getExhibitionActivitySessionVerify(
        @Path("sessionId") sessionId: Long,
        @Body request: ExhibitionSessionVerifyRequest
    ): Observable<BaseBean<ExhibitionSessionVerifyResponse>>

    /**
     * page is nullable, so passing null leaves the page parameter out entirely, while 2 adds
     * ?page=2.
     */
    @GET("/api/v1/exhibition/activity/session/{sessionId}/verify/records")
    fun getExhibitionActivitySessionVerifyRecords(
        @Path("sessionId") sessionId: Long,
        @Query("page") page: Int?
    ): Observable<BaseBean<ExhibitionActivitySessionVerifyRecordsResponse>>

    @GET("/api/v1/exhibition/clerk/info")
    fun getExhibitionClerkInfo(): Observable<BaseBean<ExhibitionClerkInfoResponse>>

    /**
     * This is a POST with no body, and it emits no payload beyond success or failure.
     */
    @POST("/api/v1/user/sync/member-center")
    fun syncMemberCenter(): Observable<BaseBeanNoData>
}
