package cc.topop.gacha.data.http.apiv2

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.CancelBraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.BraleLiaV2BuyRequest
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.SolvaTixPreCalculateRequest
import cc.topop.gacha.bean.requestv4.BaseSubscribeRequest
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayObtainOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpackResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpaidOrderResponse
import cc.topop.gacha.bean.responsebean.SolvaTixPreCalculateResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MeCabinetDonatesResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * V2接口
 */
interface ApiV2Service {

    /**
     * 获取一番赏详情
     * @param machineId 盲盒ID
     */
    @GET("/api/v2/manghe/machine/{machineId}")
    fun getBraleLiaV2Data(@Path("machineId") machineId: Long): Observable<BaseBean<BraleLiaV2>>

    /**
     * 一番赏 先订阅 后开盒 - 获取数据
     * @param machineId 盲盒ID
     */
    @GET("/api/v2/manghe/machine/{machineId}/subscribe/info")
    fun getBraleLiaV2Reserve(@Path("machineId") machineId: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

    /**
     * 一番赏 先订阅 后开盒 - 预定购买
     * @param machineId 盲盒ID
     */
    @POST("/api/v2/manghe/machine/{machineId}/subscribe")
    fun postBraleLiaV2Reserve(@Path("machineId") machineId: Long): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

    /**
     * 选择格子-一番赏
     * @param machineId 盲盒ID
     */
    @GET("/api/v2/manghe/machine/{machineId}/choose/box")
    fun getBraleLiaV2ChooseBox(
            @Path("machineId") machineId: Long,
            @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): Observable<BaseBean<MangHeCellBoxResponseV2>>

    /**
     * 支付前计算价格
     */
    @POST("/api/v1/gacha/machine/buy/pre-calculate")
    fun postSolvaTixPreCalculate(@Body request: SolvaTixPreCalculateRequest)
            : Observable<BaseBean<SolvaTixPreCalculateResponse>>

    /**
     * 订阅一番赏页面相关数据--公用接口
     * @param id 盲盒ID
     * @param category 类型
     */
    @GET("/api/v1/mini/subscribe")
    fun getBraleLiaV2SubscribeInfo(
            @Query("id") id: Int,
            @Query("category") category: Int
    ): Observable<BaseBean<BraleLiaV2SubscribeInfoResponseV2>>

    /**
     * 订阅-公用接口
     */
    @POST("/api/v1/mini/subscribe")
    fun postMiniSubscribe(@Body request: BaseSubscribeRequest): Observable<BaseBeanNoData>

    /**
     * 获取全额抽赏礼品列表
     * @param machineId 盲盒ID
     */
    @GET("/api/v2/manghe/machine/{machineId}/full-amount/gifts")
    fun getFullAmountGiftList(@Path("machineId") machineId: Long): Observable<BaseBean<FullAmountGiftResponseV2>>

    /**
     * 立即购买 - 一番赏
     */
    @POST("/api/v2/manghe/machine/box/buy")
    fun postBraleLiaV2Buy(@Body request: BraleLiaV2BuyRequest): Observable<BaseBean<BraleLiaV2BuyResultResponse>>

    // 获取当前用户可用的优惠券，用户所选支付方式截止后的可用优惠券列表
    @GET("/api/v2/machine/buy/available/coupons")
    fun getMachinePayAvailableCouponsV2(@QueryMap params: HashMap<String, Any>)
            : Observable<BaseBean<CouponV2PayAvailableCouponsResponse>>

    /**
     * 获取优惠券列表
     * is_history - true: 已失效 false:有效
     */
    @GET("/api/v2/my/coupons")
    fun getMyCoupons(@Query("is_history") isHistory: Boolean): Observable<BaseBean<CouponV2Response>>

    /**
     * 支付
     */
    @POST("/api/v2/manghe/machine/box/pay")
    fun postBraleLiaV2Pay(@Body request: BraleLiaV2PayRequest): Observable<BaseBean<BraleLiaV2PayResultOrderParams>>

    /**
     * 获取订单支付参数
     * @param orderId 订单ID
     */
    @POST("/api/v2/manghe/machine/box/order/{orderId}/obtain/pay-params")
    fun getBraleLiaV2OrderObtainPayParams(@Path("orderId") orderId: Long): Observable<BaseBean<BraleLiaV2PayObtainOrderParams>>

    /**
     * 取消支付
     */
    @POST("/api/v2/manghe/machine/box/cancel/pay")
    fun postBraleLiaV2CancelPay(@Body request: CancelBraleLiaV2PayRequest): Observable<BaseBeanNoData>

    /**
     * 获取订单支付结果
     * @param orderId 订单ID
     */
    @GET("/api/v2/manghe/machine/box/order/{orderId}/result")
    fun getBraleLiaV2OrderResult(@Path("orderId") orderId: Long): Observable<BaseBean<BraleLiaV2BuyResultResponse>>

    /**
     * 获取我的储物柜数据
     */
    @GET("/api/v1/me/cabinet/packed/boxes")
    fun getBraleLiaV2CabinetPackedBoxes(): Observable<BaseBean<BraleLiaV2CabinetPackedResponse>>

    /**
     * 取消捐赠 - 公用接口
     */
    @POST("/api/v1/cabinet/cancel/donate")
    fun postCabinetCancelDonate(@Body request: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBeanNoData>

    /**
     * 我的储物柜捐赠和捐赠明细
     */
    @GET("/api/v1/me/cabinet/donates")
    fun getMeCabinetDonates(): Observable<BaseBean<MeCabinetDonatesResponse>>

    /**
     * 获取当前用户可用的优惠券可用的优惠券列表
     * @param machineId 机器ID
     */
    @GET("/api/v2/manghe/machine/{machineId}/user/available/coupons")
    fun getBraleLiaV2MeAvailableCoupons(@Path("machineId") machineId: Long): Observable<BaseBean<CouponResponseBean>>

    /**
     * 捐赠--公用接口
     */
    @POST("/api/v1/cabinet/donate")
    fun postCabinetDonate(@Body request: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<DonationResponse>>

    /**
     * 获取盲盒格子详情
     * @param cellId 格子ID
     */
    @GET("/api/v2/manghe/machine/box/cell/{cellId}")
    fun getMangHeBraleLiaCell(@Path("cellId") cellId: Long): Observable<BaseBean<MangHeCellBoxV2>>

    /**
     * 拆包储物柜物品
     * @param cabinetId 物品ID
     */
    @POST("/api/v1/me/cabinet/{cabinetId}/unpack")
    fun postBraleLiaV2CabinetUnpack(@Path("cabinetId") cabinetId: Long): Observable<BaseBean<BraleLiaV2UnpackResponse>>

    /**
     * 查询未完成订单接口
     */
    @GET("/api/v2/manghe/machine/box/unpaid/order")
    fun getBraleLiaV2UnpaidOrder(): Observable<BaseBean<BraleLiaV2UnpaidOrderResponse>>

    /**
     * 取消订单接口
     * @param orderId 订单ID
     */
    @POST("/api/v2/manghe/machine/box/cancel/order/{orderId}")
    fun postBraleLiaV2CancelOrder(@Path("orderId") orderId: Long): Observable<BaseBeanNoData>

    /**
     * 退出一番赏接口
     */
    @POST("api/v2/manghe/machine/box/exit")
    fun exitBraleLiaV2Page(@Body body: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBeanNoData>

}
