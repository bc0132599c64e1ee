/*
 * Declares the app's Retrofit HTTP API as one interface. Each endpoint method maps an HTTP verb
 * and a path to an RxJava Observable of a response bean. The companion object and the nested
 * Environment object choose the server every request goes to and persist that choice.
 * Environment.init reads the server stored under "SERVER_URL" and applies it through
 * changeServiceUrl, then calls refreshDebugFlag, so SERVICE_DEFAULT and VAR_DEBUG_FLAG are shared
 * state that every accessor reads back. Endpoint arguments become path segments, query parameters
 * or a request body, and most answers arrive wrapped in BaseBean, BaseBeanList or BaseBeanNoData,
 * with a few returned as a raw ResponseBody.
 */
package cc.topop.gacha.data.http

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanList
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.Discount
import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.local.FollowingRequest
import cc.topop.gacha.bean.local.Image
import cc.topop.gacha.bean.local.NickName
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickRecordResponse
import cc.topop.gacha.bean.local.RepickRequestBody
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.local.ReportRequest
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.requestbean.AnswerPublishRequest
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.requestbean.BindWeichatRequestBean
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.requestbean.BlackRequest
import cc.topop.gacha.bean.requestbean.InitImUserRequestBean
import cc.topop.gacha.bean.requestbean.CabinetConsignmentRequest
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.requestbean.CommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.DontWantBuyRequestBean
import cc.topop.gacha.bean.requestbean.EmptyRequestBean
import cc.topop.gacha.bean.requestbean.FeedBackRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.requestbean.ForgetPwdRequestBean
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.requestbean.GroupPublicRequest
import cc.topop.gacha.bean.requestbean.LoginAuthRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.requestbean.SolvaTixGroupOnRequest
import cc.topop.gacha.bean.requestbean.MangHeBuyCellRequest
import cc.topop.gacha.bean.requestbean.MangHeCellRequest
import cc.topop.gacha.bean.requestbean.MineRechargeRefundRequest
import cc.topop.gacha.bean.requestbean.ModifyLabelRequestBean
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.requestbean.OrderInfoNoAddressRequestBean
import cc.topop.gacha.bean.requestbean.OrderInfoRequestBean
import cc.topop.gacha.bean.requestbean.PlaceOrderRequestBean
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.requestbean.BriviTixZsBankRequestBean
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.requestbean.ProtectRequestBean
import cc.topop.gacha.bean.requestbean.PutForwardRequestBean
import cc.topop.gacha.bean.requestbean.QiniuToken
import cc.topop.gacha.bean.requestbean.RaffleJoinRequest
import cc.topop.gacha.bean.requestbean.RefreshTokenRequestBean
import cc.topop.gacha.bean.requestbean.RegisterJudgeRequestBean
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.requestbean.ThirdAuthRequest
import cc.topop.gacha.bean.requestbean.ThirdLoginRequestBean
import cc.topop.gacha.bean.requestbean.VoteExtraRequest
import cc.topop.gacha.bean.requestbean.VoteJoinRequest
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.bean.requestbean.WantedRequest
import cc.topop.gacha.bean.responsebean.AchievesContainer
import cc.topop.gacha.bean.responsebean.AdResultResponse
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.AdverResponseBean
import cc.topop.gacha.bean.responsebean.AlipayOrderResponse
import cc.topop.gacha.bean.responsebean.AnswerResponse
import cc.topop.gacha.bean.responsebean.AreasResponse
import cc.topop.gacha.bean.responsebean.AuthResponse
import cc.topop.gacha.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.gacha.bean.responsebean.BindWeichatResponseBean
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.BoxCellTipsResponse
import cc.topop.gacha.bean.responsebean.CabinetCount
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.CollListResponseBean
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.CommentRarities
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.bean.responsebean.DescribeMachineContainer
import cc.topop.gacha.bean.responsebean.DigitalListResponse
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeCouponPrize
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeProductPrize
import cc.topop.gacha.bean.responsebean.ExchangeRequest
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgresses
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.bean.responsebean.FeedBackResponse
import cc.topop.gacha.bean.responsebean.FeedbackDetailResponse
import cc.topop.gacha.bean.responsebean.FeedbackTypes
import cc.topop.gacha.bean.responsebean.FeedbackUnReadResponse
import cc.topop.gacha.bean.responsebean.Feedbacks
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.BradeLiaConsignmentDetail
import cc.topop.gacha.bean.responsebean.BradeLiaDealDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.bean.responsebean.GetAccountResponseBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.GetEggZsBankOrderResponseBean
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.GetSortDetailResponseBean
import cc.topop.gacha.bean.responsebean.GoldResponse
import cc.topop.gacha.bean.responsebean.HelpContainer
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.bean.responsebean.HomeLayoutResponse
import cc.topop.gacha.bean.responsebean.HomeRecommendResponse
import cc.topop.gacha.bean.responsebean.HotIdsResponse
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.bean.responsebean.ImTokenResBean
import cc.topop.gacha.bean.responsebean.InBlackListResBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.bean.responsebean.IncomeListResponse
import cc.topop.gacha.bean.responsebean.IncomeRedeemResponse
import cc.topop.gacha.bean.responsebean.JoinResultPrizeResponse
import cc.topop.gacha.bean.responsebean.LabelCategoryResBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.bean.responsebean.MeShareCustomerResponse
import cc.topop.gacha.bean.responsebean.MeShareMonthRedeemResponse
import cc.topop.gacha.bean.responsebean.MeShareYesterdayResponse
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.bean.responsebean.MineGroupOnResponse
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.bean.responsebean.RalteRixAnswerResponse
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.bean.responsebean.MysticalMachineContainer
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.NotifyMsgResponseBean
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.OuQiResponse
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.bean.responsebean.PayOrderResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostNewContainer
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.ProductNft
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.bean.responsebean.QueryMeInfoResponseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.bean.responsebean.QuestionAnswerListResponse
import cc.topop.gacha.bean.responsebean.QuestionDetailResponse
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.bean.responsebean.Raffles
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.RecommendMachineContainer
import cc.topop.gacha.bean.responsebean.RedeemLotteryResponse
import cc.topop.gacha.bean.responsebean.RedeemPageContentResponse
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.bean.responsebean.RedeemTypeResponse
import cc.topop.gacha.bean.responsebean.RefreshTokenResponseBean
import cc.topop.gacha.bean.responsebean.RegisterJudgeResponseBean
import cc.topop.gacha.bean.responsebean.RegisterPrizesResponse
import cc.topop.gacha.bean.responsebean.SearchKeyWords
import cc.topop.gacha.bean.responsebean.ShopGroupDetailResponse
import cc.topop.gacha.bean.responsebean.SignBoxPrizes
import cc.topop.gacha.bean.responsebean.SignInBoxs
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.bean.responsebean.SignInResponse
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.bean.responsebean.SwapDetailResponse
import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapMachineListResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.bean.responsebean.SwapShopResponse
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.bean.responsebean.ThirdLoginResponseBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.TopicGroup
import cc.topop.gacha.bean.responsebean.UPPayOrderResponse
import cc.topop.gacha.bean.responsebean.UnaliPayOrderResponse
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.UserInfoResponseBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.bean.responsebean.UserWantedDealResponse
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.bean.responsebean.VoteDetailResponse
import cc.topop.gacha.bean.responsebean.VoteExtraResponse
import cc.topop.gacha.bean.responsebean.WXPlaceOrderResponseBean
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import cc.topop.gacha.bean.responsebean.WishListRequest
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.apiv2.ApiV2Service
import cc.topop.gacha.data.http.apiv4.ApiV4Service

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import exchange.ExchangeRedeemCount

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import app.recharge.bean.PayCardLogsResponse

/**
 * Because it extends ApiV4Service and ApiV2Service, anything implementing this interface also
 * carries their endpoint methods, so they share the server chosen in the companion below.
 */
interface ApiService : ApiV4Service, ApiV2Service {

    /**
     * Holds the server choice as process-wide state. SERVICE_DEFAULT starts with the same value as
     * SERVICE_RELEASE and has a private setter, so changeServiceUrl is its only writer. The
     * getters below read it on every call, so they see a switch at once.
     */
    companion object {
        /**
         * This is the fixed half of the debug switch, and isDebugEnabled ANDs it with
         * VAR_DEBUG_FLAG. While it is false, isDebugEnabled and every alias below return false
         * whatever server is chosen.
         */
        val IS_DEBUG = false
        val SERVICE_RELEASE = "https://api.shop.example"
        val SERVICE_DEV = "https://api-dev.shop.example"
        val SERVICE_STAGE = "https://api-stage.shop.example"
        /**
         * This is the runtime half of the debug switch. It starts true, and within this interface
         * only refreshDebugFlag rewrites it, although its setter is public.
         */
        var VAR_DEBUG_FLAG = true
        /**
         * The current server. Only changeServiceUrl writes it, and that method also persists the
         * new value, so the value in memory and the stored value are changed together.
         */
        var SERVICE_DEFAULT = "https://api.shop.example"
            private set

        /**
         * Both flags must be true. A false IS_DEBUG decides the result on its own; with IS_DEBUG
         * true, the result follows the server through VAR_DEBUG_FLAG.
         */
        fun isDebugEnabled(): Boolean = IS_DEBUG && VAR_DEBUG_FLAG

        // The debug flag is off only for the release and stage servers
        fun refreshDebugFlag() {
            TLog.d("default_flat", "SEVICE_DEFAULT =$SERVICE_DEFAULT")
            // Kotlin != compares string contents, so a URL that was stored and read back still
            // matches the constant. For example, with SERVICE_DEFAULT equal to SERVICE_DEV both
            // tests hold and the flag becomes true. With it equal to SERVICE_STAGE the second test
            // fails and the flag becomes false. Any URL other than release or stage also makes the
            // flag true.
            if (SERVICE_DEFAULT != SERVICE_RELEASE && SERVICE_STAGE != SERVICE_DEFAULT) {
                VAR_DEBUG_FLAG = true
                TLog.d("default_flat", "VAR_DEBUG_FLAG = true")
            } else {
                VAR_DEBUG_FLAG = false
                TLog.d("default_flat", "VAR_DEBUG_FLAG = false")
            }
        }

        /**
         * Updates the in-memory server first, then writes the same string under "SERVER_URL" so
         * that Environment.init can restore it on the next start. It does not call
         * refreshDebugFlag, so VAR_DEBUG_FLAG keeps its old value until that method runs.
         */
        fun changeServiceUrl(baseUrl: String) {
            SERVICE_DEFAULT = baseUrl
            SPUtils.getInstance().putString(GachaApplication.getContext(), "SERVER_URL", baseUrl)
        }

        /**
         * Returns the Environment singleton, giving companion-level code a handle to init and the
         * accessors declared there.
         */
        val environment: Environment
            get() = Environment

        /** The server every request goes to (MoreBaseUrlInterceptor puts it on each one). */
        @get:JvmName("baseUrlValue")
        val baseUrl: String
            get() = SERVICE_DEFAULT

        /**
         * The baseUrl property above and this function would both compile to a JVM method named
         * getBaseUrl. The JvmName on the property's getter renames it to baseUrlValue, so the two
         * can coexist. Both return SERVICE_DEFAULT.
         */
        fun getBaseUrl(): String = SERVICE_DEFAULT

        /**
         * prodUrl, devUrl and stageUrl expose the three fixed server constants, which callers can
         * hand to changeServiceUrl. None of these three values ever changes.
         */
        val prodUrl: String
            get() = SERVICE_RELEASE

        val devUrl: String
            get() = SERVICE_DEV

        val stageUrl: String
            get() = SERVICE_STAGE

        /** A test build talking to a test server (see isDebugEnabled). */
        fun isTestEnvironment(): Boolean = isDebugEnabled()

        /**
         * isTestEnv, isFirEnv and isBeta, like isTestEnvironment, only forward to isDebugEnabled,
         * so all four always give the same answer.
         */
        fun isTestEnv(): Boolean = isDebugEnabled()

        fun isFirEnv(): Boolean = isDebugEnabled()

        fun isBeta(): Boolean = isDebugEnabled()
    }

    /**
     * The server the app talks to. init() takes back the choice changeServiceUrl() stored under
     * "SERVER_URL", so a server picked once stays picked across starts.
     */
    object Environment {
        /**
         * Returns the object itself, so Environment.environment and the companion's environment
         * reach the same singleton.
         */
        val environment: Environment
            get() = this

        /**
         * An empty or null stored value skips changeServiceUrl, and so does a value equal to the
         * current server, which avoids writing the same string back. refreshDebugFlag then runs in
         * every case, so the flag matches whichever server is in effect. Example: a stored stage
         * URL becomes SERVICE_DEFAULT, and the flag turns false.
         */
        fun init() {
            val stored = SPUtils.getInstance().getString(GachaApplication.getContext(), "SERVER_URL", "")
            if (!stored.isNullOrEmpty() && stored != SERVICE_DEFAULT) {
                changeServiceUrl(stored)
            }
            refreshDebugFlag()
        }

        /**
         * getBaseUrl, getDevUrl and getProdUrl read the same values as the companion's accessors,
         * so they show a changeServiceUrl call immediately.
         */
        fun getBaseUrl(): String = SERVICE_DEFAULT

        fun getDevUrl(): String = SERVICE_DEV

        fun getProdUrl(): String = SERVICE_RELEASE

        /**
         * isEnabled, isDebugMode and isTestEnvironment are three more names for isDebugEnabled and
         * always agree with it.
         */
        fun isEnabled(): Boolean = isDebugEnabled()

        fun isDebugMode(): Boolean = isDebugEnabled()

        fun isTestEnvironment(): Boolean = isDebugEnabled()
    }

    /**
     * Like almost every endpoint here, the result is an Observable. The call is described by the
     * annotations, and the typed payload sits inside the BaseBean wrapper.
     */
    @GET("/v1/me/accounts")
    fun getAccounts(): Observable<BaseBean<GetAccountResponseBean>>

    @GET("/v1/me/addresses")
    fun getAddress(): Observable<BaseBean<MineAddressResponseBean>>

    /**
     * Uses the same path as getAddress and only adds is_default. Retrofit writes the Boolean as
     * its text, so a Kotlin call with no argument sends is_default=true. Java callers get no
     * default and must pass the value.
     */
    @GET("/v1/me/addresses")
    fun getAddressForDefault(
        @Query("is_default") default: Boolean = true
    ): Observable<BaseBean<MineAddressResponseBean>>

    @GET("/v1/me/achieves")
    fun getAchieves(): Observable<BaseBean<AchievesContainer>>

    @POST("/v1/me/address")
    fun addNewAddress(@Body body: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>>

    /**
     * New addresses are POSTed to /v1/me/address, and edits go to that path plus the numeric id.
     * Both send AddUpdateAddressRequestBean and both are decoded as AddressesBean. deleteAddress
     * uses DELETE on the same id path and gets no payload back.
     */
    @POST("/v1/me/address/{id}")
    fun alterAddress(@Path("id") id: Int, @Body body: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>>

    @DELETE("/v1/me/address/{id}")
    fun deleteAddress(@Path("id") id: Int): Observable<BaseBeanNoData>

    @GET("/v1/me/info")
    fun getMyInfo(): Observable<BaseBean<User>>

    @GET("/v1/me/gold")
    fun queryBalance(): Observable<BaseBean<GoldResponse>>

    /**
     * Only the verb separates this call from getMyInfo on /v1/me/info. GET is decoded as User,
     * while this POST without a body is decoded as QueryMeInfoResponseBean.
     */
    @POST("/v1/me/info")
    fun queryMeInfo(): Observable<BaseBean<QueryMeInfoResponseBean>>

    @GET("/v1/area/configs")
    fun getAddressList(): Observable<BaseBean<AreasResponse>>

    @GET("/v1/cabinet/{id}/detail")
    fun getCabinetDetail(@Path("id") id: Long): Observable<BaseBean<CabinetDetail>>

    /**
     * Takes the same kind of Long id as getCabinetDetail, but the /v1/me prefix makes the answer a
     * CabinetDetailProductResponse instead of a CabinetDetail.
     */
    @GET("/v1/me/cabinet/{id}/detail")
    fun getMeCabinetDetail(@Path("id") id: Long): Observable<BaseBean<CabinetDetailProductResponse>>

    /**
     * The Long id is written in decimal into {id}, and the purchase details travel in
     * BriviTixRequestBean. The four machine direct-buy channels further down send this same body
     * type.
     */
    @POST("/v1/buy/machine/{id}")
    fun briviTix(@Path("id") id: Long, @Body body: BriviTixRequestBean): Observable<BaseBean<BriviTixResponseBean>>

    @POST("/v1/cmb/sign")
    fun briviTixOnZsBank(@Body body: BriviTixZsBankRequestBean): Observable<BaseBean<GetEggZsBankOrderResponseBean>>

    /**
     * Returns BriviTixResponseBean, the same type that briviTix, goBuy, useRepick, getShopResult
     * and bradeLiaTrading produce, so one result handler can read any of these.
     */
    @POST("/v1/shop/{id}/buy")
    fun solvaTixCommitOrder(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<BriviTixResponseBean>>

    /**
     * The id is a non-null String sent as a query parameter, not as a path segment, so it is
     * always present in the URL.
     */
    @GET("/v1/cmb/detail")
    fun queryZsOrderState(@Query("id") id: String): Observable<BaseBean<QueryZsBankOrderStateResponseBean>>

    /**
     * A POST with neither a body nor a payload in the answer; the caller learns the outcome only
     * from the BaseBeanNoData wrapper.
     */
    @POST("/v1/me/agreement")
    fun userAgreeMent(): Observable<BaseBeanNoData>

    @POST("/v1/cabinet/sell")
    fun dontWantBuy(@Body body: DontWantBuyRequestBean): Observable<BaseBean<DontWantBuyResponseBean>>

    @POST("/v1/cabinet/protect")
    fun eggProtect(@Body body: ProtectRequestBean): Observable<BaseBeanNoData>

    @GET("/v1/levels")
    fun getLormeviaData(): Observable<BaseBean<LormeviaResponseBean>>

    /**
     * type is Int?, and Retrofit leaves a null query value out of the URL, so passing null
     * requests /v1/tasks with no type parameter at all.
     */
    @GET("/v1/tasks")
    fun getFishPointTask(@Query("type") type: Int?): Observable<BaseBean<PointTasks>>

    @GET("/v1/task/group/list")
    fun getTaskGroupList(): Observable<BaseBean<PointTasks>>

    /**
     * Here type is a non-null Int, so it is always appended, unlike getFishPointTask, where a null
     * drops it. The task id goes into the path.
     */
    @POST("/v1/task/{id}/receive")
    fun doTask(@Path("id") id: Int, @Query("type") type: Int): Observable<BaseBeanNoData>

    @POST("/v1/task/group/{id}/prize/receive")
    fun doGroupTask(@Path("id") id: Int): Observable<BaseBeanNoData>

    /**
     * page and type are both required Ints and are always appended as query parameters.
     */
    @GET("/v1/notifications?")
    fun getMessage(
        @Query("page") page: Int,
        @Query("type") type: Int
    ): Observable<BaseBean<MessageResponseBean>>

    /**
     * state and page are both required, so each call names one order state and one page.
     */
    @GET("/v1/orders")
    fun getMineOrder(@Query("state") state: Int, @Query("page") page: Int): Observable<BaseBean<MineOrderResponseBean>>

    @POST("/v1/order/submit")
    fun commitOrder(@Body body: CommitOrderRequestBean): Observable<BaseBean<CommitOrderResponseBean>>

    @POST("/v1/buy/yifan/{id}")
    fun goBuy(@Path("id") id: Long, @Body body: GoBuyRequestBean): Observable<BaseBean<BriviTixResponseBean>>

    @POST("/v1/order/preview")
    fun getOrderInfo(@Body bean: OrderInfoRequestBean): Observable<BaseBean<OrderInfoResponseBean>>
    /**
     * Posts to the same preview path as getOrderInfo. The two methods differ only in the request
     * bean that is serialized, and both answers are decoded into OrderInfoResponseBean.
     */
    @POST("/v1/order/preview")
    fun getOrderInfoNoAddress(@Body bean: OrderInfoNoAddressRequestBean): Observable<BaseBean<OrderInfoResponseBean>>

    @GET("/v1/order/{id}/express")
    fun getLogistic(@Path("id") id: Int): Observable<BaseBean<LogisticResponseBean>>

    @POST("/v1/order/{id}/continue")
    fun goPostBagAgain(@Path("id") id: Int): Observable<BaseBeanNoData>


    @POST("/v1/order/{id}/cancel")
    fun cancelOrder(@Path("id") id: Int): Observable<BaseBeanNoData>

    /**
     * Takes a Long id, whereas cancelOrder, goPostBagAgain and getLogistic take Int ids for the
     * same {id} segment. Either way, the number is written as its decimal digits.
     */
    @POST("/v1/order/{id}/pay")
    fun payOrder(@Path("id") id: Long): Observable<BaseBean<PayOrderResponse>>

    /**
     * The four deposit channels, wx, alipay, unalipay and unionpay, send the same
     * PlaceOrderRequestBean. They differ only in the last path segment and in the response bean
     * the answer is decoded into.
     */
    @POST("/v1/pay/deposit/wx")
    fun wxPlaceOrder(@Body body: PlaceOrderRequestBean): Observable<BaseBean<WXPlaceOrderResponseBean>>

    @POST("/v1/pay/deposit/alipay")
    fun aliPlaceOrder(@Body body: PlaceOrderRequestBean): Observable<BaseBean<AlipayOrderResponse>>

    @POST("/v1/pay/deposit/unalipay")
    fun getUnaliPayOrder(@Body body: PlaceOrderRequestBean): Observable<BaseBean<UnaliPayOrderResponse>>

    @POST("/v1/pay/deposit/unionpay")
    fun getUnionPayOrder(@Body body: PlaceOrderRequestBean): Observable<BaseBean<UPPayOrderResponse>>

    /**
     * The four monthly VIP order calls follow the same pattern as the deposit channels but take no
     * parameters and send no body.
     */
    @POST("/v1/pay/monthly/app/wx")
    fun placeWxVipOrder(): Observable<BaseBean<WXPlaceOrderResponseBean>>

    @POST("/v1/pay/monthly/app/alipay")
    fun placeAliVipOrder(): Observable<BaseBean<AlipayOrderResponse>>

    @POST("/v1/pay/monthly/app/unalipay")
    fun placeUnaliPayVipOrder(): Observable<BaseBean<UnaliPayOrderResponse>>

    @POST("/v1/pay/monthly/app/unionpay")
    fun placeUnionPayVipOrder(): Observable<BaseBean<UPPayOrderResponse>>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while a leading-slash path replaces that path. With a base URL that has no path of its own,
     * both forms reach the same address. The payload is typed Any, so callers get it in whatever
     * shape the converter builds for untyped JSON.
     */
    @GET("v1/pay/order/{tradeNo}/status")
    fun getPayOrder(@Path("tradeNo") tradeNo: Long): Observable<BaseBean<Any>>

    @POST("/v1/me/share/redeem")
    fun goPutForward(@Body body: PutForwardRequestBean): Observable<BaseBean<PutforwardResponseBean>>

    @POST("/v1/authenticate/mobile/new")
    fun register(@Body body: LoginAuthRequestBean): Observable<BaseBean<LoginAuthResponseBean>>

    @POST("/v1/auth/refresh/token")
    fun refreshToken(@Body body: RefreshTokenRequestBean): Observable<BaseBean<RefreshTokenResponseBean>>

    @GET("/v1/unread/count")
    fun getTotalNotifyMsg(): Observable<BaseBean<NotifyMsgResponseBean>>

    /**
     * changeImage and changeName post a plain String map, which the registered converter
     * serializes as one object built from those entries.
     */
    @POST("/v1/me/avatar")
    fun changeImage(@Body body: Map<String, String>): Observable<BaseBean<Image>>

    @POST("/v1/me/nickname")
    fun changeName(@Body body: Map<String, String>): Observable<BaseBean<NickName>>

    /**
     * isShop is a nullable Boolean, so passing null leaves it off the query string while page is
     * always sent.
     */
    @GET("/v1/me/favorite/machine")
    fun getFavorites(@Query("page") page: Int, @Query("isShop") isShop: Boolean?): Observable<BaseBean<GetCollectionResponseBean>>

    @GET("/v1/recommend/cabinet")
    fun getRecommendCabinets(@Query("page") page: Int): Observable<BaseBean<MachineContainer>>

    @HTTP(method = "DELETE", hasBody = true, path = "/v1/machine/{id}/favorite")
    fun deleteFavorite(@Path("id") id: Long, @Body body: EmptyRequestBean): Observable<BaseBeanNoData>

    /**
     * All three query values are nullable, and each null drops its parameter, so all nulls request
     * the bare path.
     */
    @GET("/v2/me/gacha/collects")
    fun getIllustration(@Query("state") state: Int?, @Query("kind") kind: Int?, @Query("page") page: Int?): Observable<BaseBean<IllustrationResponseBean>>

    /**
     * getMobileSms, bindPhoneNum and changePhoneNum all take BindPhoneNumRequestBean. getMobileSms
     * answers with no payload, while the other two return BindPhoneNumReponseBean from a /v1/me
     * and a /v1/auth path.
     */
    @POST("/v1/auth/sms")
    fun getMobileSms(@Body body: BindPhoneNumRequestBean): Observable<BaseBeanNoData>

    @POST("/v1/me/link/mobile/new")
    fun bindPhoneNum(@Body body: BindPhoneNumRequestBean): Observable<BaseBean<BindPhoneNumReponseBean>>

    @POST("/v1/auth/link/mobile/new")
    fun changePhoneNum(@Body body: BindPhoneNumRequestBean): Observable<BaseBean<BindPhoneNumReponseBean>>

    @POST("/v1/me/link/wechat")
    fun bindWeichat(@Body body: BindWeichatRequestBean): Observable<BaseBean<BindWeichatResponseBean>>

    /**
     * state defaults to null, so a Kotlin call with no argument omits it from the query. Kotlin
     * default values do not apply to Java callers, who must pass the argument.
     */
    @GET("/v1/me/cabinet")
    fun getIxriNoData(@Query("state") state: Int? = null): Observable<BaseBean<IxriNoResponseBean>>


    @GET("/v1/points/configs")
    fun getPointsConfigs(): Observable<BaseBean<PointsConfig>>

    @GET("/v1/tips/configs")
    fun getTipsConfigs(): Observable<BaseBean<TipsConfigsResponse>>

    @POST("/v1/authenticate/password")
    fun loginAuth(@Body body: LoginAuthRequestBean): Observable<BaseBean<LoginAuthResponseBean>>

    @GET("/v1/machine/{id}/comments")
    fun getComment(@Path("id") id: Long, @Query("page") page: Int): Observable<BaseBean<CommentResponseBean>>

    @POST("/v1/machine/{id}/comment")
    fun addComment(@Path("id") id: Long, @Body body: AddCommentRequestBean): Observable<BaseBean<MachineComment>>

    /**
     * Its SolvaTixCompleteRequest body is the same type that the four preorder payment channels at
     * the end of the interface send.
     */
    @POST("/v1/cabinet/{id}/complete")
    fun solvaTixComplete(@Path("id") id: Long, @Body body: SolvaTixCompleteRequest): Observable<BaseBeanNoData>

    @GET("/v1/me/discounts")
    fun getCutPriceData(): Observable<BaseBean<CutPriceResponseBean>>

    @HTTP(method = "DELETE", hasBody = true, path = "/v1/me/discount/{id}")
    fun deleteCutPrice(@Path("id") id: Int, @Body body: EmptyRequestBean): Observable<BaseBeanNoData>

    /**
     * getYiFanExtra and feedExtra send the same ClassifyDescRequestBean to other paths and are
     * also decoded as DescribeMachineContainer. resumeBoxs and yifanHotResume send the same body
     * but are decoded as YiFanResponse.
     */
    @POST("/v1/gacha/extra")
    fun getClassifyDescData(@Body body: ClassifyDescRequestBean): Observable<BaseBean<DescribeMachineContainer>>

    /**
     * This is a Kotlin overload. The other goExchange takes an Int points-redeem id and no
     * sourceType. Here the machine id and prizeId fill two path segments, the Kotlin parameter
     * prize_id being bound by the annotation name "prizeId", and a null sourceType is left off the
     * query.
     */
    @POST("/v1/machine/{id}/activity/prize/{prizeId}/exchange")
    fun goExchange(
        @Path("id") id: Long,
        @Path("prizeId") prize_id: Int,
        @Body body: ExchangeRequest,
        @Query("sourceType") sourceType: Int?
    ): Observable<BaseBeanNoData>

    /**
     * Takes the same machine and prize pair and the same optional sourceType as goExchange.
     * getExchangeProgress adds a /progress segment, and getRedeemExchangeCount adds
     * /exchange/count.
     */
    @GET("/v1/machine/{id}/activity/prize/{prizeId}")
    fun getExchangeDetailForH5(
        @Path("id") id: Long,
        @Path("prizeId") prize_id: Int,
        @Query("sourceType") sourceType: Int?
    ): Observable<BaseBean<ExchangePointDetailResponse>>
    @GET("/v1/machine/{id}/activity/prize/{prizeId}/progress")
    fun getExchangeProgress(
        @Path("id") id: Long,
        @Path("prizeId") prize_id: Int,
        @Query("sourceType") sourceType: Int?
    ): Observable<BaseBean<ExchangeRuleProgresses>>

    @POST("/v1/machine/{id}/favorite")
    fun addFavorite(@Path("id") id: Long, @Body body: EmptyRequestBean): Observable<BaseBeanNoData>

    @GET("/v1/helps")
    fun getHelps(): Observable<BaseBean<HelpContainer>>

    @GET("/v2/gacha/filterConfig")
    fun getFilterConfig(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<FilterConfig>>

    @GET("/v2/gacha/sku/filter")
    fun getFilterData(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<MachineContainer>>

    /**
     * This is the only endpoint in this interface decoded as BaseBeanList instead of BaseBean.
     */
    @GET("/v1/launch/ads")
    fun getAdverImg(): Observable<BaseBeanList<AdverResponseBean>>

    @GET("/v1/gacha/machine/{id}")
    fun getEggDetail(@Path("id") id: Long): Observable<BaseBean<EggDetailResponseBean>>

    @POST("/v1/feedback/new")
    fun feedbackNew(@Body body: FeedBackRequest): Observable<BaseBean<FeedBackResponse>>

    /**
     * page, date and action are each dropped when null.
     */
    @GET("/v1/me/log/wallet/month")
    fun getWalletInfo(@Query("page") page: Int?, @Query("date") date: String?, @Query("action") action: String?): Observable<BaseBean<WalletResponse>>

    /**
     * Lists the wallet actions. Their values can presumably be passed back as getWalletInfo's
     * action filter, but that pairing is not enforced here.
     */
    @GET("/v1/me/log/wallet/actions")
    fun getWalletActions(): Observable<BaseBean<WalletActions>>

    @GET("/v1/me/share/logs")
    fun getIncomeExpenseDetailData(@Query("page") page: Int): Observable<BaseBean<IncomeExpenseDetailResponseBean>>

    @GET("/v1/yifan/banners")
    fun getYiFanBanner(): Observable<BaseBean<YiFanHeadResponse>>

    /**
     * page and sort are nullable, so either can be dropped from the query by passing null.
     */
    @GET("/v1/yifan/index")
    fun getYiFanList(@Query("page") page: Int?, @Query("sort") sort: Int?): Observable<BaseBean<YiFanResponse>>


    @GET("/v1/yifan/index/blocks")
    fun getOuQiListNew(): Observable<BaseBean<OuQiRecommendResponse>>

    /**
     * queryMap is a non-null HashMap<String, String>. An empty map adds nothing, leaving only
     * page, and page itself is dropped when null. A key named page in the map would be sent in
     * addition to the page argument.
     */
    @GET("/v1/yifan/list")
    fun getOuQiList(@Query("page") page: Int?, @QueryMap queryMap: HashMap<String, String>): Observable<BaseBean<OuQiResponse>>

    /**
     * Decoded as OuQiRecommendResponse, the same bean getOuQiListNew reads from
     * /v1/yifan/index/blocks.
     */
    @GET("/v1/yifan/indexNew")
    fun getOuQiRecommend(): Observable<BaseBean<OuQiRecommendResponse>>

    @GET("/v1/yifan/box/{id}")
    fun getYiFanDetail(@Path("id") id: Long): Observable<BaseBean<OuQiClassifyBox>>

    @GET("/v1/yifan/filterConfig")
    fun getFilterYiFanConfig(): Observable<BaseBean<FilterConfig>>

    /**
     * page is optional. The box id selects which box the recommendations are for.
     */
    @GET("/v1/yifan/box/{id}/recommend")
    fun getYiFanBoxRecommend(@Path("id") id: Long, @Query("page") page: Int?): Observable<BaseBean<YiFanResponse>>

    @POST("/v1/yifan/extra")
    fun getYiFanExtra(@Body body: ClassifyDescRequestBean): Observable<BaseBean<DescribeMachineContainer>>

    /**
     * Unlike addFavorite for machines, this POST takes no body. deleteYiFanFavorite removes the
     * favorite on the same path with DELETE.
     */
    @POST("/v1/yifan/{id}/favorite")
    fun addYiFanFavorite(@Path("id") id: Long): Observable<BaseBeanNoData>

    @HTTP(method = "DELETE", hasBody = true, path = "/v1/yifan/{id}/favorite")
    fun deleteYiFanFavorite(@Path("id") id: Long): Observable<BaseBeanNoData>

    /**
     * Takes an Int id, while goBuy, which sends the same GoBuyRequestBean under /v1/buy/yifan,
     * takes a Long. The answer is decoded as AlipayOrderResponse.
     */
    @POST("/v1/direct/buy/yifan/{id}/app/alipay")
    fun directPaymentYiFanAlipay(
        @Path("id") id: Int,
        @Body body: GoBuyRequestBean
    ): Observable<BaseBean<AlipayOrderResponse>>

    @GET("/v1/yifan/box/{id}/recommend/tag")
    fun yifanBoxIdRecommendTag(@Path("id") id: Long): Observable<BaseBean<RecommendBoxs>>

    /**
     * page and pageSize are both required, so every call states its page size explicitly.
     */
    @GET("/v1/yifan/hot/list")
    fun yifanHotList(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Observable<BaseBean<HotIdsResponse>>

    @POST("/v1/me/tags/modify")
    fun modifyLabel(@Body body: ModifyLabelRequestBean): Observable<BaseBeanNoData>

    /**
     * Relative path without a leading slash, resolved against the base URL's path as described at
     * getPayOrder.
     */
    @POST("v2/me/extra")
    fun modifyMeInfo(@Body body: ModifyMeInfoRequest): Observable<BaseBeanNoData>

    @POST("/v1/auth/mobile/check")
    fun judgeRegister(@Body body: RegisterJudgeRequestBean): Observable<BaseBean<RegisterJudgeResponseBean>>

    /**
     * Posts to the same path as register but with ForgetPwdRequestBean. Both answers are decoded
     * as LoginAuthResponseBean.
     */
    @POST("/v1/authenticate/mobile/new")
    fun forgetPwd(@Body body: ForgetPwdRequestBean): Observable<BaseBean<LoginAuthResponseBean>>

    @POST("/v1/authenticate/mobile/code/new")
    fun verifyCodeLogin(@Body bean: LoginAuthRequestBean): Observable<BaseBean<LoginAuthResponseBean>>

    /**
     * platform becomes a path segment. thirdAuth follows the same form with a {provider} segment
     * under /v1/authenticate, but adds /token, takes ThirdAuthRequest and returns AuthResponse.
     */
    @POST("/v1/authenticate/{platform}")
    fun thirdLogin(@Path("platform") platform: String, @Body body: ThirdLoginRequestBean): Observable<BaseBean<ThirdLoginResponseBean>>

    /**
     * Decoded as EggDetailResponseBean, like getEggDetail, but read from the shop path instead of
     * the machine path.
     */
    @GET("/v1/gacha/shop/{id}")
    fun getSolvaTix(@Path("id") id: Long): Observable<BaseBean<EggDetailResponseBean>>

    @GET("v1/machine/{id}/collects")
    fun getCollList(@Path("id") id: Long): Observable<BaseBean<CollListResponseBean>>

    @GET("/v1/ad/init")
    fun initUploadPhoneInfo(@QueryMap map: HashMap<String, Any>): Observable<AdResultResponse>

    @GET("/v1/ad/channel/init")
    fun uploadPhoneInfo(@QueryMap map: HashMap<String, Any>): Observable<AdResultResponse>

    @GET("/v1/upload/token")
    fun uploadToken(): Observable<BaseBean<QiniuToken>>

    @GET("/v1/yifan/box/{id}/records")
    fun getYiFanRecordDetail(@Path("id") id: Long, @Query("page") page: Int): Observable<BaseBean<YiFanDetailRecordResponseBean>>

    /**
     * q is nullable, and a null search text drops the q parameter while page is still sent.
     */
    @GET("/v1/yifan/search")
    fun getSearchYifanData(@Query("q") q: String?, @Query("page") page: Int): Observable<BaseBean<YiFanResponse>>

    @GET("/v1/circle/black/relation")
    fun judgeIsInBlackList(@Query("userId") userId: Long): Observable<BaseBean<InBlackListResBean>>

    /**
     * joinBlackList and deleteBlackList send the same BlackRequest to one path and are told apart
     * only by POST versus a DELETE with a body.
     */
    @POST("/v1/circle/black")
    fun joinBlackList(@Body body: BlackRequest): Observable<BaseBeanNoData>
    @HTTP(method = "DELETE", hasBody = true, path = "/v1/circle/black")
    fun deleteBlackList(@Body body: BlackRequest): Observable<BaseBeanNoData>
    @GET("/v1/circle/blackList")
    fun getBlackList(@Query("page") page: Int): Observable<BaseBean<BlackList>>

    @GET("/v1/im/token")
    fun getImToken(): Observable<BaseBean<ImTokenResBean>>

    /**
     * Posts InitImUserRequestBean and expects no payload. getImToken above fetches an
     * ImTokenResBean from a separate path.
     */
    @POST("/v1/im/user/init")
    fun initImUser(@Body body: InitImUserRequestBean): Observable<BaseBeanNoData>

    @GET("/v1/user/{id}/info")
    fun getUserInfo(@Path("id") id: Long): Observable<BaseBean<UserInfoResponseBean>>

    @POST("/v1/authenticate/{provider}/token")
    fun thirdAuth(@Path("provider") provider: String, @Body body: ThirdAuthRequest): Observable<BaseBean<AuthResponse>>

    /**
     * getUserPostList uses a Long user id in the path, while post ids elsewhere, in postLike,
     * postDelete and getPostDetail, are Strings.
     */
    @GET("/v1/user/{id}/posts")
    fun getUserPostList(@Path("id") id: Long, @Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @POST("/v1/report")
    fun report(@Body body: ReportRequest): Observable<BaseBeanNoData>

    /**
     * postLike and postUnLike share this path with a String id. POST adds the like and DELETE
     * removes it, and neither returns a payload.
     */
    @POST("/v1/circle/post/{id}/like")
    fun postLike(@Path("id") id: String): Observable<BaseBeanNoData>

    /**
     * Returns the saved Post, decoded from the same BaseBean wrapper as the other calls.
     */
    @POST("/v1/circle/publish")
    fun publishPost(@Body body: PostRequest): Observable<BaseBean<Post>>

    @DELETE("/v1/circle/post/{id}")
    fun postDelete(@Path("id") id: String): Observable<BaseBeanNoData>

    @GET("/v1/answer/{id}")
    fun getAnswerDetail(@Path("id") id: Long): Observable<BaseBean<AnswerResponse>>

    /**
     * parentId and page are nullable, and each null drops its parameter. getPostComments uses the
     * same optional parentId for post comments, though there page is required.
     */
    @GET("v1/answer/{id}/comment/list")
    fun getAnswerCommentList(
        @Path("id") id: Long,
        @Query("parentId") parentId: String?,
        @Query("page") page: Int?
    ): Observable<BaseBean<CommentContainer>>

    @DELETE("/v1/answer/{id}")
    fun answerDelete(@Path("id") id: Long): Observable<BaseBeanNoData>


    /**
     * answerComment and sendPostComment both send AddCommentRequestBean and get back a Comment.
     * addComment and addBraleLiaComment send the same body but are decoded as MachineComment.
     */
    @POST("/v1/answer/{id}/comment")
    fun answerComment(@Path("id") id: Long, @Body body: AddCommentRequestBean): Observable<BaseBean<Comment>>

    @POST("/v1/answer/{id}/like")
    fun answerLike(@Path("id") id: Long): Observable<BaseBeanNoData>

    @POST("/v1/question/{id}/answer")
    fun publishQuestionAnswer(@Path("id") id: Long, @Body body: AnswerPublishRequest): Observable<BaseBeanNoData>

    @GET("/v1/question/{id}")
    fun getQuestionDetail(@Path("id") id: Long): Observable<BaseBean<QuestionDetailResponse>>

    @DELETE("/v1/question/{id}")
    fun questionDelete(@Path("id") id: Long): Observable<BaseBeanNoData>

    /**
     * getMeQuestionList and getMeAnswerList are decoded into the same RalteRixAnswerResponse bean
     * from two paths. page is optional in both.
     */
    @GET("/v1/me/question")
    fun getMeQuestionList(@Query("page") page: Int?): Observable<BaseBean<RalteRixAnswerResponse>>

    @GET("/v1/me/answer")
    fun getMeAnswerList(@Query("page") page: Int?): Observable<BaseBean<RalteRixAnswerResponse>>

    @GET("/v1/question/{id}/answer/list")
    fun getQuestionAnswerList(
        @Path("id") id: Long,
        @Query("page") page: Int?
    ): Observable<BaseBean<QuestionAnswerListResponse>>

    /**
     * page is sent first, then every map entry. If the map also holds a page key, both values
     * appear in the URL.
     */
    @GET("/v2/circle/posts")
    fun getPosts(@Query("page") page: Int, @QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<PostNewContainer>>

    /**
     * Retrofit refuses a null path value with an IllegalArgumentException when it builds the
     * request. The nullable path ids here and in getPostDetail, getSortData, getMangheBoxCellTips,
     * getBradeLiaSwapWishList and getSolvaTixGroupOnBuy therefore still need a value.
     */
    @GET("/v2/gacha/sku/{id}/list")
    fun getGachaSkuList(@Path("id") id: Long?): Observable<BaseBean<MachineContainer>>

    @GET("v2/circle/search")
    fun getSearchPostList(@Query("q") q: String?, @Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v1/recommend/machine/{id}")
    fun getRecommendMachines(@Path("id") id: Long): Observable<BaseBean<RecommendMachineContainer>>

    @GET("/v2/circle/post/index/recommend")
    fun getPostsRecommend(@Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v2/circle/following")
    fun getPostFollowing(@Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v2/circle/discover")
    fun getPostDiscover(@Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v2/circle/post/{id}")
    fun getPostDetail(@Path("id") id: String?): Observable<BaseBean<PostNew>>

    /**
     * id and page are required. A null parentId omits that parameter.
     */
    @GET("/v2/circle/post/{id}/comments")
    fun getPostComments(
        @Path("id") id: String, @Query("page") page: Int, @Query(
            "parentId"
        ) parentId: String?
    ): Observable<BaseBean<CommentContainer>>

    /**
     * Unlike the other delete calls, the answer is read as a BaseBean wrapping a BaseBeanNoData.
     */
    @HTTP(method = "DELETE", hasBody = true, path = "/v1/circle/comment/{id}")
    fun deletePostComment(
        @Path("id") commentId: String,
        @Body body: EmptyRequestBean
    ): Observable<BaseBean<BaseBeanNoData>>

    @POST("/v1/circle/post/{id}/comment")
    fun sendPostComment(
        @Path("id") id: String, @Body body: AddCommentRequestBean
    ): Observable<BaseBean<Comment>>

    /**
     * getRecommendQuestions takes a Long id, while getRecommendPosts takes a String id. Both
     * return PostNewContainer pages.
     */
    @GET("/v1/question/{id}/recommend")
    fun getRecommendQuestions(@Path("id") id: Long, @Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v2/circle/post/recommend/{id}")
    fun getRecommendPosts(@Path("id") id: String, @Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    /**
     * shopCirclePublish and getShopGroupGroup use relative paths, so the base URL's path is kept
     * in front of them.
     */
    @POST("v1/group/circle/publish")
    fun shopCirclePublish(@Body body: GroupPublicRequest): Observable<BaseBeanNoData>

    @GET("v1/shop/group/{groupId}")
    fun getShopGroupGroup(@Path("groupId") groupId: Long): Observable<BaseBean<ShopGroupDetailResponse>>

    /**
     * The answer is a raw ResponseBody that bypasses the bean converter. The caller reads the
     * bytes itself, and the body must be closed once it has been read, as OkHttp requires. A null
     * machineId is rejected as at getGachaSkuList.
     */
    @GET("/v1/shop/{machineId}/miniCode")
    fun getShopGroupMiniCode(@Path("machineId") machineId: Long?): Observable<ResponseBody>

    /**
     * Looks up a shop purchase result by its String trade number. The result type is the same
     * BriviTixResponseBean that the buy calls return.
     */
    @GET("/v1/shop/{tradeNo}/result")
    fun getShopResult(@Path("tradeNo") tradeNo: String): Observable<BaseBean<BriviTixResponseBean>>

    @GET("/v2/user/{id}/collection")
    fun getUserCollections(@Path("id") userId: Long): Observable<BaseBean<CollectionResponseBean>>

    /**
     * getGiftExchange and getLotteryExchange both post a String-to-String HashMap to gift exchange
     * paths. They are decoded as RedeemResponse and RedeemLotteryResponse respectively.
     */
    @POST("/v1/gift/exchange")
    fun getGiftExchange(@Body body: HashMap<String, String>): Observable<BaseBean<RedeemResponse>>

    @GET("/v1/gift/card/configs")
    fun getRedeemContent(): Observable<BaseBean<RedeemPageContentResponse>>

    @GET("/v1/me/register/prizes")
    fun getMeRegisterPrizes(): Observable<BaseBean<RegisterPrizesResponse>>

    @POST("/v1/gift/exchange/lottery")
    fun getLotteryExchange(@Body body: HashMap<String, String>): Observable<BaseBean<RedeemLotteryResponse>>

    @GET("/v1/me/share/month")
    fun getMeShareMonth(): Observable<BaseBean<MeShareMonthRedeemResponse>>

    /**
     * The card id is a String in the path, and the answer type PayCardLogsResponse comes from the
     * recharge bean package.
     */
    @GET("/v1/me/pay/card/{id}/logs")
    fun mePayCardLogs(@Path("id") id: String)
            : Observable<BaseBean<PayCardLogsResponse>>

    @GET("v1/me/pay/card")
    fun getMineRechargeCards(@Query("page") page: Int?): Observable<BaseBean<MineRechargeCardsResBean>>

    @GET("/v1/search/keywords")
    fun searchKeywords(): Observable<BaseBean<SearchKeyWords>>

    @GET("/v1/me/share/yesterday")
    fun getMeShareYesterday(): Observable<BaseBean<MeShareYesterdayResponse>>

    @GET("/v1/me/share/customer")
    fun getMeShareCustomer(@Query("page") page: Int): Observable<BaseBean<MeShareCustomerResponse>>

    @GET("/v2/me/share/machine")
    fun getMeShareMachine(@Query("page") page: Int): Observable<BaseBean<MachineContainer>>

    @GET("/v1/me/share/redeem")
    fun getMeShareRedeem(): Observable<BaseBean<IncomeRedeemResponse>>

    /**
     * date is a required String, sent exactly as the caller formats it, together with the page
     * number.
     */
    @GET("/v1/me/share/month/detail")
    fun getIncomeDetailForMonth(
        @Query("date") date: String,
        @Query("page") page: Int
    ): Observable<BaseBean<IncomeListResponse>>

    @GET("/v1/home/rank/configs")
    fun getRankConfigs(): Observable<BaseBean<RankLabels>>

    @GET("/v1/gacha/machine/{id}/discount")
    fun getDiscount(@Path("id") id: Long): Observable<BaseBean<Discount>>

    @GET("/v1/gacha/machine/{id}/related")
    fun getDirectBuyMoreData(@Path("id") id: Long, @Query("page") page: Int?): Observable<BaseBean<MachineContainer>>

    /**
     * quantity and productId are required query values, and the machine id fills the path.
     */
    @GET("v1/gacha/coupon/{id}")
    fun getGachaSolvaTixCoupon(
        @Path("id") id: Long,
        @Query("quantity") quantity: Int,
        @Query("productId") productId: Long
    ): Observable<BaseBean<CouponValidList>>

    /**
     * The four shop direct-buy channels share DirectBuyCommitOrderRequestBean with
     * solvaTixCommitOrder and getShopTicket. They differ only in the path suffix and the
     * response type.
     */
    @POST("v1/direct/buy/shop/{id}/app/wx")
    fun directPaymentShopWx(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<WXPlaceOrderResponseBean>>

    @POST("v1/direct/buy/shop/{id}/app/unalipay")
    fun directPaymentShopUnalipay(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<UnaliPayOrderResponse>>

    @POST("v1/direct/buy/shop/{id}/app/unionpay")
    fun directPaymentShopUnionpay(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<UPPayOrderResponse>>

    @POST("v1/direct/buy/shop/{id}/app/alipay")
    fun directPaymentShopAliPay(
        @Path("id") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<AlipayOrderResponse>>

    @GET("/v1/configs")
    fun getConfigs(): Observable<BaseBean<Configs>>

    /**
     * Only page is sent. Results are decoded as MysticalMachineContainer.
     */
    @GET("/v1/mystical/machines")
    fun getMysticalMachines(@Query("page") page: Int): Observable<BaseBean<MysticalMachineContainer>>



    @GET("v1/gacha/machine/coupon/{id}")
    fun getGachaMachineCoupon(@Path("id") id: Long): Observable<BaseBean<CouponValidList>>

    @GET("/v1/me/favorite/yifan")
    fun getMeFavoriteYiFan(@Query("page") page: Int): Observable<BaseBean<YiFanResponse>>

    /**
     * The {shopId} placeholder is filled from the parameter named id. Retrofit binds by the
     * annotation's name, not by the Kotlin parameter name.
     */
    @POST("/v1/shop/{shopId}/ticket")
    fun getShopTicket(
        @Path("shopId") id: Long,
        @Body body: DirectBuyCommitOrderRequestBean
    ): Observable<BaseBean<InDistinctResponse>>

    /**
     * A bodiless DELETE on the account path. The answer carries no payload.
     */
    @DELETE("/v1/me/delete")
    fun deleteAccount(): Observable<BaseBeanNoData>


    @GET("v1/me/tags")
    fun getMineLabel(@Query("userId") userId: Long): Observable<BaseBean<UserLabelResBean>>


    @GET("v1/tags/type")
    fun getLabelCategory(): Observable<BaseBean<LabelCategoryResBean>>

    @GET("v1/pay/card/config")
    fun getRechargeCardConfig(): Observable<BaseBean<RechargeCardConfigResBean>>

    @GET("/v1/feedback/unread")
    fun fetchFeedbackUnread(): Observable<BaseBean<FeedbackUnReadResponse>>

    /**
     * 问题反馈
     */
    @GET("/v1/feedback")
    fun fetchFeedbackList(@Query("status") status: Int?, @Query("page") page: Int): Observable<BaseBean<Feedbacks>>

    /**
     * 问题反馈
     */
    @GET("/v1/feedback/detail/{id}")
    fun feedbackDetail(@Path("id") id: Int): Observable<BaseBean<FeedbackDetailResponse>>

    @GET("/v1/machine/collect/activity/list")
    fun getMachineCollectActivityList(@Query("page") page: Int): Observable<BaseBean<MachineCollectActivityList>>

    @GET("/v1/feedback/type")
    fun getFeedbackType(): Observable<BaseBean<FeedbackTypes>>

    /**
     * 获取朋友页
     */
    @GET("/v2/circle/user/index")
    fun getCircleUserInfo(@Query("userId") userId: Long?): Observable<BaseBean<PostUser>>

    /**
     * id and page are required, while filter and sort are dropped from the query when null.
     */
    @GET("/v2/topic/index")
    fun getTopic(
        @Query("id") id: Long, @Query("page") page: Int,
        @Query("filter") filter: String?, @Query("sort") sort: String?
    ): Observable<BaseBean<MachineContainer>>

    /**
     * The path begins with /api, and because it starts with a slash it replaces any path the base
     * URL has. The GoBuyRequestBean body is the same type goBuy sends.
     */
    @POST("/api/v1/yifan/box/{boxId}/fanpai/unlock/cards")
    fun cancelFanPaiBuyUnlock(
        @Path("boxId") boxId: Int,
        @Body body: GoBuyRequestBean
    ): Observable<BaseBeanNoData>

    /**
     * Relative path, so it is appended to the base URL's path instead of replacing it.
     */
    @POST("api/v1/user/refund/prepaid/cards")
    fun getUserRefundPrepaidCards(@Body body: MineRechargeRefundRequest): Observable<BaseBeanNoData>

    @GET("v1/machine/{id}/rarities")
    fun getMachineRarities(
        @Path("id") id: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<CommentRarities>>

    /**
     * One points-shop prize by id; type is the ExchangeItemType code. The coupon screen reads it
     * as a coupon prize, the product screen as a product prize.
     */
    @GET("/v1/points/redeem/{id}/detail")
    fun getExchangeCouponPrize(@Path("id") id: Int, @Query("type") type: Int): Observable<BaseBean<ExchangeCouponPrize>>

    /**
     * Same path and parameters as getExchangeCouponPrize. Only the bean the answer is decoded into
     * differs, so the caller picks the method by the kind of prize it expects.
     */
    @GET("/v1/points/redeem/{id}/detail")
    fun getExchangeProductPrize(@Path("id") id: Int, @Query("type") type: Int): Observable<BaseBean<ExchangeProductPrize>>

    /**
     * getRedeemCount uses an Int points id. getRedeemExchangeCount below returns the same
     * ExchangeRedeemCount for a machine and prize pair.
     */
    @GET("/v1/points/redeem/{id}/count")
    fun getRedeemCount(@Path("id") id: Int): Observable<BaseBean<ExchangeRedeemCount>>

    /**
     * The placeholders are machine_id and prize_id, filled from machineId and prizeId through the
     * annotation names. A null sourceType is left off the query.
     */
    @GET("/v1/machine/{machine_id}/activity/prize/{prize_id}/exchange/count")
    fun getRedeemExchangeCount(
        @Path("machine_id") machineId: Long,
        @Path("prize_id") prizeId: Int,
        @Query("sourceType") sourceType: Int?
    ): Observable<BaseBean<ExchangeRedeemCount>>

    /**
     * Kotlin overload of goExchange for the points shop. It takes an Int id and the same
     * ExchangeRequest body, and never sends sourceType.
     */
    @POST("v1/points/redeem/{id}")
    fun goExchange(@Path("id") id: Int, @Body body: ExchangeRequest): Observable<BaseBeanNoData>

    @GET("api/v2/cabinet/{id}/complete/available/coupons")
    fun getCabinetCompleteCoupon(@Path("id") id: Long): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>>

    /**
     * With listType null, the bare path is requested, which is the same request getCoupons makes.
     * Only the bean the answer is decoded into differs.
     */
    @GET("v1/me/coupons")
    fun getMeCoupons(@Query("list_type") listType: String?): Observable<BaseBean<CouponResponseBean>>

    /**
     * The same list read into the older coupon bean that the coupon list screen and direct buy use.
     */
    @GET("v1/me/coupons")
    fun getCoupons(): Observable<BaseBean<cc.topop.gacha.bean.reponsebean.CouponResponseBean>>

    @GET("/v1/function/card/me")
    fun getFunctionMeCard(@Query("page") page: Int): Observable<BaseBean<FunctionCardsResponse>>

    /**
     * kind, cardId and page are all required, so each call targets one card and one page.
     */
    @GET("/v1/function/card/machines")
    fun getFunctionCardMachines(
        @Query("kind") kind: Int,
        @Query("cardId") cardId: Int,
        @Query("page") page: Int
    ): Observable<BaseBean<MachineContainer>>

    /**
     * The display, tips and purchasingright calls all take a required listType and are decoded
     * into the same FunctionCardPurchasingRightsResponse bean.
     */
    @GET("/v1/function/card/me/display")
    fun getFunctionCardMeDisplay(@Query("list_type") listType: String): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

    @GET("/v1/function/card/me/tips")
    fun getFunctionCardMeTips(@Query("list_type") listType: String): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

    @GET("/v1/function/card/purchasingright")
    fun getFunctionCardPurchasingRight(@Query("list_type") listType: String): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

    @GET("/v1/vip/card")
    fun getVipCardInfo(): Observable<BaseBean<VipCardResponse>>

    /**
     * The product id goes into the path, and every queryMap entry becomes an extra query
     * parameter.
     */
    @GET("/v1/digital/product/{id}")
    fun getDigitalProductDetail(@Path("id") id: Long, @QueryMap queryMap: HashMap<String, Any>): Observable<BaseBean<ProductNft>>

    @GET("/v1/me/digital/cabinet/list")
    fun getMeDigitalCabinetList(): Observable<BaseBean<DigitalListResponse>>

    @GET("/v1/me/digital/cabinet/{cabinetId}")
    fun getMeDigitalCabinetDetail(@Path("cabinetId") cabinetId: Long): Observable<BaseBean<Nft>>

    /**
     * Returns raw bytes like getShopGroupMiniCode, and a null cabinetId is rejected in the same
     * way.
     */
    @GET("/v1/me/digital/cabinet/{cabinetId}/miniCode")
    fun getMeDigitalCabinetMiniCode(@Path("cabinetId") cabinetId: Long?): Observable<ResponseBody>

    @GET("/v1/openPlatform/userInfo")
    fun getOpenPlatformUserInfo(@QueryMap queryMap: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /**
     * The machine direct-buy channels share the BriviTixRequestBean that briviTix sends. Only the
     * path suffix and the response type change.
     */
    @POST("/v1/direct/buy/machine/{id}/app/wx")
    fun dircetPaymentMachineWx(
        @Path("id") id: Long,
        @Body body: BriviTixRequestBean
    ): Observable<BaseBean<WXPlaceOrderResponseBean>>

    @POST("/v1/direct/buy/machine/{id}/app/alipay")
    fun dircetPaymentMachineAliPay(
        @Path("id") id: Long,
        @Body body: BriviTixRequestBean
    ): Observable<BaseBean<AlipayOrderResponse>>

    @POST("/v1/direct/buy/machine/{id}/app/unalipay")
    fun dircetPaymentMachineUnalipay(
        @Path("id") id: Long,
        @Body body: BriviTixRequestBean
    ): Observable<BaseBean<UnaliPayOrderResponse>>

    @POST("/v1/direct/buy/machine/{id}/app/unionpay")
    fun dircetPaymentMachineUnionpay(
        @Path("id") id: Long,
        @Body body: BriviTixRequestBean
    ): Observable<BaseBean<UPPayOrderResponse>>

    /**
     * Sends the same ClassifyDescRequestBean as getClassifyDescData. The absolute path starting
     * with /api replaces any path in the base URL.
     */
    @POST("/api/v1/yifan/boxes/resume")
    fun resumeBoxs(@Body bean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>>

    @POST("/v1/vote/extra")
    fun getVoteExtra(@Body body: VoteExtraRequest): Observable<BaseBean<VoteExtraResponse>>

    /**
     * The vote id goes into the path, and the VoteJoinRequest body carries the choice. The answer
     * is decoded as JoinResultPrizeResponse.
     */
    @POST("/v1/vote/{id}/join")
    fun joinVote(@Path("id") id: Long, @Body body: VoteJoinRequest): Observable<BaseBean<JoinResultPrizeResponse>>

    @GET("/v1/vote/{id}/recommend")
    fun getVoteRecommends(@Path("id") id: Long, @Query("page") page: Int): Observable<BaseBean<PostNewContainer>>

    @GET("/v1/vote/{id}")
    fun getVoteDetail(@Path("id") id: Long): Observable<BaseBean<VoteDetailResponse>>

    /**
     * configRepick, getRepickDetail and getRepickProps read the re-pick configuration, the paged
     * records and the paged props. useRepick then posts a RepickRequestBody.
     */
    @GET("/v1/re-pick/config/float")
    fun configRepick(): Observable<BaseBean<RepickConfigResponse>>

    @GET("/v1/re-pick/detail")
    fun getRepickDetail(@Query("page") page: Int): Observable<BaseBean<RepickResponse>>

    /**
     * kind, page and list_type are all required. The Kotlin parameter name list_type matches the
     * query name.
     */
    @GET("/v1/props")
    fun getRepickProps(
        @Query("kind") kind: Int,
        @Query("page") page: Int,
        @Query("list_type") list_type: String
    ): Observable<BaseBean<RepickRecordResponse>>

    /**
     * Returns the same BriviTixResponseBean as briviTix, so the existing result handling can display
     * a re-pick.
     */
    @POST("/v1/re-pick/use")
    fun useRepick(@Body body: RepickRequestBody): Observable<BaseBean<BriviTixResponseBean>>

    /*重抽 end*/

    @POST("/v1/yifan/hot/resume")
    fun yifanHotResume(@Body bean: ClassifyDescRequestBean): Observable<BaseBean<YiFanResponse>>

    /**
     * getRaffleDetail and getRaffleInviteAssist read different paths for the same raffle id but
     * decode into the same RaffleAssist bean.
     */
    @GET("/v1/raffle/{id}/detail")
    fun getRaffleDetail(@Path("id") id: Long): Observable<BaseBean<RaffleAssist>>

    @GET("/v1/raffle/{id}/assist")
    fun getRaffleInviteAssist(@Path("id") id: Long): Observable<BaseBean<RaffleAssist>>

    @POST("/v1/raffle/{id}/join ")
    fun raffleJoin(@Path("id") id: Long, @Body bean: RaffleJoinRequest): Observable<BaseBeanNoData>

    /**
     * Decoded as RaffleAssistBoxPrize, the same bean noobMachineDraw returns.
     */
    @POST("/v1/raffle/{id}/openbox")
    fun openBox(@Path("id") id: Long): Observable<BaseBean<RaffleAssistBoxPrize>>

    @GET("/v1/raffles")
    fun getRaffles(@Query("page") page: Int): Observable<BaseBean<Raffles>>

    @POST("/v2/feed/extra")
    fun feedExtra(@Body body: ClassifyDescRequestBean): Observable<BaseBean<DescribeMachineContainer>>

    /**
     * noobConfig and noobInfo take no parameters and are decoded into their own beans.
     */
    @GET("/v1/noob/config")
    fun noobConfig(): Observable<BaseBean<NoobConfig>>

    @GET("/v1/noob/info")
    fun noobInfo(): Observable<BaseBean<NoobInfo>>

    @GET("v1/noob/del")
    fun deleteNoobInfo(@Query("id") id: Long): Observable<BaseBeanNoData>

    /**
     * noobSignUp returns no payload, while noobSigin returns SignBoxPrizes. Both are POSTs without
     * a body.
     */
    @POST("/v1/noob/signup")
    fun noobSignUp(): Observable<BaseBeanNoData>

    @POST("v1/noob/signin")
    fun noobSigin(): Observable<BaseBean<SignBoxPrizes>>

    @GET("v1/noob/signin/boxs")
    fun noobSigninBoxs(): Observable<BaseBean<SignInBoxs>>

    /** This month's daily check-in rewards, the days already checked in and the cumulative rewards. */
    @GET("/v1/checkins")
    fun getSignInData(): Observable<BaseBean<SignInDataGetResponse>>

    /** Checks in for today; answers with the month's check-in days and the coupons won. */
    @POST("/v1/checkin")
    fun signIn(): Observable<BaseBean<SignInResponse>>

    /**
     * noobMachine, noobMachineTasks and noobDepositTasks are parameterless reads.
     * noobDepositTaskReceive posts without a body and returns the received prizes.
     */
    @GET("v1/noob/machine")
    fun noobMachine(): Observable<BaseBean<NoobMachine>>

    @POST(" /v1/noob/machine/draw")
    fun noobMachineDraw(): Observable<BaseBean<RaffleAssistBoxPrize>>

    @GET("/v1/noob/machine/tasks")
    fun noobMachineTasks(): Observable<BaseBean<NoobTasks>>

    @GET("v1/noob/deposit/tasks")
    fun noobDepositTasks(): Observable<BaseBean<NoobDepositTaskInfo>>

    @POST("v1/noob/deposit/task/receive")
    fun noobDepositTaskReceive(): Observable<BaseBean<NoobDepositReceivePrizes>>

    /**
     * Home data comes from /v3/home/index here, while getHomeRankData and getHomeConfigs use /v2
     * paths.
     */
    @GET("/v3/home/index")
    fun getHomeNew(): Observable<BaseBean<HomeRecommendResponse>>

    @GET("/v1/app/layout")
    fun getHomeLayoutData(): Observable<BaseBean<HomeLayoutResponse>>

    /**
     * id and page are both required Ints.
     */
    @GET("/v2/home/rank")
    fun getHomeRankData(@Query("id") id: Int, @Query("page") page: Int): Observable<BaseBean<MachineContainer>>

    @GET("/v2/home/configs")
    fun getHomeConfigs(): Observable<BaseBean<HomeConfig>>

    @GET("/v1/explore/categories")
    fun getSortCategory(): Observable<BaseBean<SortCategoryBean>>


    /**
     * id is nullable, so getSortDetail can send the tags request without an id.
     */
    @GET("/v1/explore/tags")
    fun getSortDetail(@Query("id") id: Int?): Observable<BaseBean<GetSortDetailResponseBean>>

    /**
     * Unlike getSortDetail, the nullable id here goes into the path, where a null is rejected as
     * described at getGachaSkuList.
     */
    @GET("/v1/explore/category/{id}")
    fun getSortData(@Path("id") id: Int?): Observable<BaseBean<GetSortDataResponseBean>>

    @GET
    fun refreshTry(@Url url: String): Observable<BaseBean<Blocks<Any>>>

    @GET("/v1/topics")
    fun getSpecialTopic(@Query("page") page: Int): Observable<BaseBean<TopicGroup>>



    /**
     * circleConfig takes a required group number. circleOnlyConfigNav and bradeLiaConfig return
     * the same BradeLiaBanner bean without one.
     */
    @GET("/v1/circle/config")
    fun circleConfig(@Query("group") group: Int): Observable<BaseBean<BradeLiaBanner>>

    @GET("/v2/circle/config")
    fun circleOnlyConfigNav(): Observable<BaseBean<BradeLiaBanner>>

    @GET("/v2/circle/machines/search")
    fun circleSearch(@Query("q") q: String, @Query("page") page: Int): Observable<BaseBean<MachineContainer>>

    /**
     * The configuration payload is left untyped as Any.
     */
    @GET("/v1/manghe/configs")
    fun getMangeHeConfigs(): Observable<BaseBean<Any>>

    @GET("/v1/manghe/{id}/comments")
    fun getBraleLiaComments(
        @Path("id") id: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<CommentResponseBean>>

    /**
     * boxId is optional and dropped from the query when null. The machine id is always in the
     * path.
     */
    @GET("/v1/manghe/machine/{id}")
    fun getMangHeMachine(@Path("id") id: Long, @Query("boxId") boxId: Long?): Observable<BaseBean<MangHeBoxDetailResponse>>

    @GET("/v1/manghe/box/{boxId}/products")
    fun getMangHeBoxProducts(@Path("boxId") boxId: Long): Observable<BaseBean<MangHeProductsResponse>>

    @POST("v1/manghe/{id}/comment")
    fun addBraleLiaComment(
        @Path("id") id: Long,
        @Body body: AddCommentRequestBean
    ): Observable<BaseBean<MachineComment>>

    /**
     * Looks up a purchase by its String trade number, like getShopResult, and is decoded into the
     * same BriviTixResponseBean.
     */
    @GET("/v1/manghe/buy/{tradeNo}/result")
    fun mangheBuyTradeNoResult(@Path("tradeNo") trade_no: String): Observable<BaseBean<BriviTixResponseBean>>

    /**
     * A GET that returns no payload. Only the box id in the path identifies what it refers to.
     */
    @GET("/v1/manghe/box/{boxId}/heartbeat")
    fun getMangHeBoxHeartBeat(@Path("boxId") boxId: Long): Observable<BaseBeanNoData>

    @POST("/v1/manghe/box/{boxId}/cell")
    fun getMangHeBoxCell(
        @Path("boxId") boxId: Long,
        @Body body: MangHeCellRequest
    ): Observable<BaseBean<MangHeCellBoxResponse>>

    /**
     * {cellId} is bound from the parameter cell_id. The answer is an InDistinctResponse, the same
     * bean getShopTicket and bradeLiaDirectBuy return.
     */
    @POST("/v1/manghe/buy/cell/{cellId}/ticket")
    fun mangheBuyCellTicket(
        @Path("cellId") cell_id: Long,
        @Body body: MangHeBuyCellRequest
    ): Observable<BaseBean<InDistinctResponse>>

    @GET("v1/manghe/machine/{id}/coupon")
    fun getMangheMachineCoupon(@Path("id") id: Long): Observable<BaseBean<CouponValidList>>

    /**
     * Decoded into ExchangePointDetailResponse, the bean getExchangeDetailForH5 also uses.
     */
    @GET("/v1/manghe/machine/{id}/progress")
    fun getMangheProgress(@Path("id") id: Long): Observable<BaseBean<ExchangePointDetailResponse>>

    @GET("/v1/me/favorite/manghe")
    fun meFavoriteManghe(@Query("page") page: Int): Observable<BaseBean<MangHeContainerResponse>>

    @GET("v1/manghe/box/{id}/cell/{cellId}/tips")
    fun getMangheBoxCellTips(@Path("id") id: Long?, @Path("cellId") cellId: Long): Observable<BaseBean<BoxCellTipsResponse>>

    /**
     * Favoriting a box machine uses POST on this path and removing it uses DELETE on the same
     * path. Neither sends a body.
     */
    @POST("/v1/manghe/machine/{id}/favorite")
    fun mangHeMachineIdFavorite(@Path("id") id: Long): Observable<BaseBeanNoData>

    @DELETE("/v1/manghe/machine/{id}/favorite")
    fun mangHeMachineIdFavoriteDelete(@Path("id") id: Long): Observable<BaseBeanNoData>

    /**
     * The box id is in the path and the second id travels as a query parameter. Both are required.
     */
    @GET("/v1/manghe/box/{boxId}/quit")
    fun mangeHeBoxQuit(@Path("boxId") boxId: Long, @Query("id") id: Long): Observable<BaseBeanNoData>

    /**
     * The shake, tips and display uses each post to a different path for one cell id and are all
     * decoded as BoxCardUseResponse.
     */
    @POST("/v1/manghe/cell/{cellId}/use/shake")
    fun useMangHeCellShake(@Path("cellId") cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

    @POST("/v1/manghe/cell/{cellId}/use/tips")
    fun useMangHeCellTips(@Path("cellId") cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

    @POST("/v1/manghe/cell/{cellId}/use/display")
    fun useMangHeCellDisplay(@Path("cellId") cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

    /**
     * Relative path, resolved against the base URL's path.
     */
    @GET("v1/pay/config")
    fun getPageConfigInfo(): Observable<BaseBean<PayConfigResponse>>

    /**
     * Returns BriviTixResponseBean, while bradeLiaDirectBuy takes the same BradeLiaTradeRequest
     * and returns an InDistinctResponse.
     */
    @POST("/v1/fleaMarket/trading")
    fun bradeLiaTrading(@Body body: BradeLiaTradeRequest): Observable<BaseBean<BriviTixResponseBean>>

    @POST("/v1/direct/pay/fleaMarket")
    fun bradeLiaDirectBuy(@Body body: BradeLiaTradeRequest): Observable<BaseBean<InDistinctResponse>>

    /**
     * sort and page are required Ints.
     */
    @GET("/v1/fleaMarket/wanted/list")
    fun getBradeLiaList(@Query("sort") sort: Int, @Query("page") page: Int): Observable<BaseBean<BradeLiaWantedListResponse>>

    @GET("/v1/bradeLia/wanted/product/{productId}/users")
    fun getBradeLiaWantedProductUsers(@Path("productId") productId: Long, @Query("sort") sort: Int, @Query("page") page: Int)
            : Observable<BaseBean<BradeLiaWantedUsersResponse>>

    @GET("/v2/fleaMarket/swap/list")
    fun getBradeLiaSwapProducts(@Query("page") page: Int): Observable<BaseBean<BradeLiaWantedListResponse>>

    /**
     * ableSwap is a required Boolean, always sent as its text.
     */
    @GET("/v2/bradeLia/swap/product/{productId}/users")
    fun getBradeLiaSwapProductUsers(@Path("productId") productId: Long, @Query("ableSwap") ableSwap: Boolean): Observable<BaseBean<BradeLiaSwapUsersResponse>>

    /**
     * Every parameter is nullable. A null id is rejected in the path, as at getGachaSkuList, while
     * a null machineId or targetSourceType only drops that query value.
     */
    @GET("/v1/bradeLia/swap/product/{id}/preview")
    fun getSwapProductList(@Path("id") id: Long?, @Query("machineId") machineId: Long?, @Query("targetSourceType") targetSourceType: Int?): Observable<BaseBean<SwapMachineProductResponse>>

    /**
     * All three query values are nullable, so passing nulls leaves out the matching parameters and
     * all nulls request the bare path.
     */
    @GET("/v1/fleaMarket/swap/cabinet")
    fun bradeLiaSwapOutCabinet(
        @Query("targetProductId") targetProductId: Long?,
        @Query("targetCabinetId") targetCabinetId: Long?,
        @Query("targetSourceType") targetSourceType: Int?
    ): Observable<BaseBean<SwapMachineListResponse>>

    /**
     * sourceCabinetId and targetProductId are always sent. ownerId and targetSourceType are
     * dropped when null.
     */
    @GET("/v1/fleaMarket/swap/preview")
    fun bradeLiaSwapOutUser(
        @Query("sourceCabinetId") sourceCabinetId: Long, @Query("targetProductId") targetProductId: Long,
        @Query("ownerId") ownerId: Long?,
        @Query("targetSourceType") targetSourceType: Int?
    ): Observable<BaseBean<SwapUserResponse>>

    /**
     * Creating a swap deal POSTs a BradeLiaSwapRequest here. bradeLiaSwapDealModify PUTs the same
     * bean type under a per-cabinet path.
     */
    @POST("/v1/fleaMarket/swap/deal")
    fun bradeLiaSwapCabinet(@Body body: BradeLiaSwapRequest): Observable<BaseBeanNoData>

    @POST("/v1/fleaMarket/wanted/deal/trading")
    fun getBradeLiaWantedDealTrading(@Body body: WantedDealRequest): Observable<BaseBeanNoData>

    @GET("/v1/fleaMarket/shop/wanted")
    fun getBradeLiaShopWanted(@Query("sellerId") sellerId: Long): Observable<BaseBean<UserWantedDealResponse>>

    /**
     * bradeLiaShopGroup, bradeLiaShopConsignment and bradeLiaShopSwap all take an optional
     * sellerId and page, and each null is left off the query.
     */
    @GET("/v1/fleaMarket/shop/group")
    fun bradeLiaShopGroup(@Query("sellerId") sellerId: Long?, @Query("page") page: Int?): Observable<BaseBean<MachineContainer>>

    @GET("v1/fleaMarket/shop/consignment")
    fun bradeLiaShopConsignment(@Query("sellerId") sellerId: Long?, @Query("page") page: Int?): Observable<BaseBean<MyBradeLiaToys>>

    @GET("/v1/fleaMarket/shop/swap")
    fun bradeLiaShopSwap(@Query("sellerId") sellerId: Long?, @Query("page") page: Int?): Observable<BaseBean<MyBradeLiaToys>>

    /**
     * page is required and user_id optional. The answer is the same MyBradeLiaToys bean that the
     * consignment and swap shop lists use.
     */
    @GET("v1/fleaMarket/shop")
    fun bradeLiaShop(@Query("page") page: Int, @Query("user_id") user_id: Long?): Observable<BaseBean<MyBradeLiaToys>>

    /**
     * codeMyShopApp and codeApp both return a raw ResponseBody that the caller reads and closes
     * itself. Only codeMyShopApp sends a String map body.
     */
    @POST("/v1/mini/code")
    fun codeMyShopApp(@Body body: HashMap<String, String>): Observable<ResponseBody>

    @GET("/v1/fleaMarket/miniCode")
    fun codeApp(): Observable<ResponseBody>

    @GET("/v1/bradeLia/consignment/{cabinetId}")
    fun bradeLiaConsignmentDetail(
        @Path("cabinetId") cabinetId: Long
    ): Observable<BaseBean<BradeLiaConsignmentDetail>>

    /**
     * bradeLiaConsignment and modifyBradeLiaConsignmentPrice send the same
     * CabinetConsignmentRequest to different paths.
     */
    @POST("v1/fleaMarket/consignment")
    fun bradeLiaConsignment(@Body body: CabinetConsignmentRequest): Observable<BaseBeanNoData>

    @POST("/v1/fleaMarket/modifyPrice")
    fun modifyBradeLiaConsignmentPrice(@Body body: CabinetConsignmentRequest): Observable<BaseBeanNoData>

    @HTTP(method = "DELETE", hasBody = false, path = "/v1/bradeLia/consignment/{cabinet_id}")
    fun cancelBradeLiaConsignment(@Path("cabinet_id") cabinetId: Long): Observable<BaseBeanNoData>

    @GET("/v1/cmb/machines")
    fun getZsBankMachineData(@Query("page") page: Int): Observable<BaseBean<MachineContainer>>

    /**
     * The answer is decoded into BaseBeanNoData.ReceiveBean, a type nested in the no-data wrapper,
     * inside a BaseBean.
     */
    @POST("/v2/me/redeem")
    fun getRedeemV2(@Body map: HashMap<String, String>): Observable<BaseBean<BaseBeanNoData.ReceiveBean>>

    @POST("v1/me/redeem/type")
    fun getRedeemType(@Body map: HashMap<String, String>): Observable<BaseBean<RedeemTypeResponse>>

    /**
     * Kotlin callers who omit skuType send skuType=1. Passing null explicitly drops the parameter,
     * and a null q drops the search text.
     */
    @GET("/v2/search/feed")
    fun search(
        @Query("q") q: String?,
        @Query("page") page: Int,
        @Query("skuType") skuType: Int? = 1
    ): Observable<BaseBean<MachineContainer>>

    /**
     * Same path as search, with sourceTypes and skuType required and preorder optional. Query
     * values are appended in declaration order, so page comes first.
     */
    @GET("/v2/search/feed")
    fun getBradeLiaV2SearchFeed(
        @Query("page") page: Int,
        @Query("q") q: String?,
        @Query("sourceTypes") sourceTypes: String,
        @Query("skuType") skuType: Int,
        @Query("preorder") preorder: Int?
    ): Observable<BaseBean<MachineContainer>>

    @GET("/v2/fleaMarket/swap/recommend/machines")
    fun getBradeLiaSwapRecommendMachines(@Query("cabinetId") cabinetId: Long): Observable<BaseBean<MachineContainer>>

    /**
     * bradeLiaSwapTopicMangHeMachine and bradeLiaSwapTopicMachine take a required filterEnable
     * Boolean and are decoded into the same SwapMachineListResponse bean.
     */
    @GET("/v1/bradeLia/swap/manghe/{machineId}")
    fun bradeLiaSwapTopicMangHeMachine(
        @Path("machineId") machineId: Long,
        @Query("filterEnable") filterEnable: Boolean
    ): Observable<BaseBean<SwapMachineListResponse>>

    @GET("/v1/bradeLia/swap/machine/{machineId}")
    fun bradeLiaSwapTopicMachine(
        @Path("machineId") machineId: Long,
        @Query("filterEnable") filterEnable: Boolean
    ): Observable<BaseBean<SwapMachineListResponse>>

    /**
     * Decoded as BradeLiaSwapDetailResponse, the same bean getBradeLiaSwapDealDetailPreview
     * returns for a deal id.
     */
    @GET("/v2/bradeLia/swap/{cabinetId}")
    fun getBradeLiaSwapDetail(@Path("cabinetId") cabinetId: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>>

    @GET("/v2/bradeLia/swap/{cabinetId}/wish/list")
    fun getBradeLiaSwapWishList(@Path("cabinetId") cabinetId: Long?): Observable<BaseBean<WishListResponse>>

    /**
     * modifyBradeLiaSwap and publishBradeLiaSwap share this path and the WishListRequest body. PUT
     * changes an existing entry and POST creates one.
     */
    @PUT("/v2/bradeLia/swap/{cabinetId}")
    fun modifyBradeLiaSwap(@Path("cabinetId") cabinetId: Long, @Body body: WishListRequest): Observable<BaseBeanNoData>

    @POST("/v2/bradeLia/swap/{cabinetId}")
    fun publishBradeLiaSwap(@Path("cabinetId") cabinetId: Long, @Body body: WishListRequest): Observable<BaseBeanNoData>

    @GET("/v2/bradeLia/swap/deal/{dealId}/preview")
    fun getBradeLiaSwapDealDetailPreview(@Path("dealId") dealId: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>>

    /**
     * The older swap dialog's preview of a deal: its wished products and the user's own cabinet
     * entries of them.
     */
    @GET("/v1/bradeLia/swap/deal/{dealId}/preview")
    fun getSwapMachineDealPreview(@Path("dealId") dealId: Long): Observable<BaseBean<SwapMachineDealPreviewResponse>>

    /**
     * The swap deal at this path is modified with PUT and cancelled with DELETE by
     * bradeLiaSwapDealCancel.
     */
    @PUT("/v1/bradeLia/swap/deal/{cabinetId}")
    fun bradeLiaSwapDealModify(
        @Path("cabinetId") cabinetId: Long,
        @Body body: BradeLiaSwapRequest
    ): Observable<BaseBeanNoData>

    /**
     * bradeLiaSwapOverview and bradeLiaSwapMachines both take a required page and are decoded into
     * SwapShopResponse.
     */
    @GET("/v1/fleaMarket/swap/overview")
    fun bradeLiaSwapOverview(@Query("page") page: Int): Observable<BaseBean<SwapShopResponse>>

    @GET("/v1/fleaMarket/swap/machine")
    fun bradeLiaSwapMachines(@Query("page") page: Int): Observable<BaseBean<SwapShopResponse>>

    @DELETE("/v1/bradeLia/swap/deal/{cabinetId}")
    fun bradeLiaSwapDealCancel(@Path("cabinetId") cabinetId: Long): Observable<BaseBeanNoData>

    /**
     * Posts a BradeLiaSwapTrading body and expects no payload back.
     */
    @POST("/v1/fleaMarket/swap/trading")
    fun bradeLiaSwapTrading(@Body body: BradeLiaSwapTrading): Observable<BaseBeanNoData>

    @GET("/v1/bradeLia/swap/cabinet/{id}")
    fun bradeLiaSwapCabinetDetail(@Path("id") id: Long): Observable<BaseBean<SwapDetailResponse>>

    @DELETE("/v1/bradeLia/wanted/deal/{dealId}")
    fun bradeLiaWantedDealCancel(@Path("dealId") dealId: Long): Observable<BaseBeanNoData>

    /**
     * The wanted deal at this path is modified with PUT and cancelled with DELETE;
     * dealBradeLiaWanted creates one with POST.
     */
    @PUT("/v1/bradeLia/wanted/deal/{dealId}")
    fun bradeLiaWantedDealModify(
        @Path(
            "dealId"
        ) dealId: Long, @Body body: WantedRequest
    ): Observable<BaseBeanNoData>

    @GET("/v1/fleaMarket/wanted/recommend/machines")
    fun getBradeLiaWantedRecommendMachines(): Observable<BaseBean<MachineContainer>>

    @POST("/v1/fleaMarket/wanted/deal")
    fun dealBradeLiaWanted(@Body body: WantedRequest): Observable<BaseBeanNoData>

    /**
     * page and sourceType are both required, and the shop id is in the path.
     */
    @GET("/v1/shop/{id}/group/list")
    fun getSolvaTixGroupOnList(
        @Path("id") id: Long,
        @Query("page") page: Int, @Query("sourceType") sourceType: Int
    ): Observable<BaseBean<SolvaTixGroupOnListResponse>>

    @POST("/v1/shop/{id}/group/buy")
    fun getSolvaTixGroupOnBuy(
        @Path(
            "id"
        ) id: Long?, @Body body: SolvaTixGroupOnRequest
    ): Observable<BaseBean<SolvaTixGroupOnResultResponse>>

    /**
     * state and page are required Ints.
     */
    @GET("/v1/me/group/list")
    fun getMineGroupOnList(
        @Query("state") state: Int,
        @Query("page") page: Int
    ): Observable<BaseBean<MineGroupOnResponse>>

    /**
     * bradeLiaDealMachineList and bradeLiaDealRecommendMachineList take the same source id and
     * page and are decoded into BradeLiaMachineProducts.
     */
    @GET("/v1/bradeLia/deal/machine/{sourceId}")
    fun bradeLiaDealMachineList(
        @Path("sourceId") sourceId: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>>

    @GET("/v1/bradeLia/{sourceId}/recommend")
    fun bradeLiaDealRecommendMachineList(
        @Path("sourceId") sourceId: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>>

    @GET("/v1/bradeLia/manghe/{sourceId}/recommend")//盲盒推薦接口
    fun bradeLiaDealMangHeRecommendMachineList(
        @Path("sourceId") sourceId: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>>


    /**
     * A relative path, unlike the leading-slash deal paths above. The answer is the same
     * BradeLiaMachineProducts bean.
     */
    @GET("v1/bradeLia/deal/manghe/{sourceId}")
    fun getfleaMarketDealMangHe(
        @Path(
            "sourceId"
        ) sourceId: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>>



    /**
     * page is optional. Each queryMap entry is appended as one parameter, and an empty map adds
     * nothing.
     */
    @GET("v1/fleaMarket/filterGacha")
    fun bradeLiaFilterGacha(
        @Query("page") page: Int?,
        @QueryMap queryMap: HashMap<String, String>
    ): Observable<BaseBean<BradeLiaMachineProducts>>


    /**
     * The gacha detail and the users list both take sourceType and productId. Only the users list
     * also takes a page, and both are decoded into BradeLiaMachineDeal.
     */
    @GET("/v1/bradeLia/deal/machine/{sourceId}/gacha")
    fun bradeLiaDealMachineGachaDetail(
        @Path("sourceId") sourceId: Long,
        @Query("sourceType") sourceType: Int,
        @Query("productId") productId: Long
    ): Observable<BaseBean<BradeLiaMachineDeal>>


    @GET("/v1/bradeLia/deal/machine/{sourceId}/users")
    fun bradeLiaDealMachineForBuy(
        @Path(
            "sourceId"
        ) sourceId: Long,
        @Query("sourceType") sourceType: Int,
        @Query("productId") productId: Long,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineDeal>>

    @GET("/v1/fleaMarket/config")
    fun bradeLiaConfig(): Observable<BaseBean<BradeLiaBanner>>

    @GET("v1/fleaMarket/filterConfig")
    fun bradeLiaFilterConfig(): Observable<BaseBean<FilterConfig>>

    /**
     * A null q drops the search text while page is always sent.
     */
    @GET("v1/fleaMarket/search")
    fun bradeLiaSearch(
        @Query("q") q: String?,
        @Query("page") page: Int
    ): Observable<BaseBean<BradeLiaMachineProducts>>

    @GET("v1/fleaMarket/hotMachines")
    fun bradeLiaHotMachines(@Query("page") page: Int): Observable<BaseBean<BradeLiaHotMachines>>


    /**
     * followingMe and followingMeCancel both POST a FollowingRequest. Cancelling uses its own
     * /cancel path instead of DELETE.
     */
    @POST("/v2/me/following")
    fun followingMe(@Body body: FollowingRequest): Observable<BaseBeanNoData>

    @POST("/v2/me/following/cancel")
    fun followingMeCancel(@Body body: FollowingRequest): Observable<BaseBeanNoData>

    /**
     * getMeFollowing and getMeFollowers take an optional userId, dropped when null, and a required
     * page. Both are decoded into FansUserList.
     */
    @GET("/v2/me/following")
    fun getMeFollowing(@Query("userId") userId: Long?, @Query("page") page: Int): Observable<BaseBean<FansUserList>>

    @GET("/v2/me/followers")
    fun getMeFollowers(@Query("userId") userId: Long?, @Query("page") page: Int): Observable<BaseBean<FansUserList>>

    @GET("/v1/user/{id}/relation")
    fun fetchUserRelation(@Path("id") id: Long): Observable<BaseBean<UserRelationResponse>>

    @GET("/v1/me/cabinet/level")
    fun getCabinetLevel(): Observable<BaseBean<CabinetLevels>>

    /**
     * A null state drops the filter from the query.
     */
    @GET("/v1/me/cabinet/count")
    fun getCabinetCount(@Query("state") state: Int?): Observable<BaseBean<CabinetCount>>

    @GET("/v1/me/share/index/new")
    fun fetchMeShareIndexNew(): Observable<BaseBean<MachineGuestResponse>>

    @GET("/v1/bradeLia/deal/{id}/detail")
    fun bradeLiaDealDetail(@Path("id") id: Long): Observable<BaseBean<BradeLiaDealDetailResponse>>

    @DELETE("/v1/circle/post/{id}/like")
    fun postUnLike(@Path("id") id: String): Observable<BaseBeanNoData>

    /**
     * Posts a ShareGachaRequest and expects no payload.
     */
    @POST("/v1/share/gacha")
    fun shareGacha(@Body body: ShareGachaRequest): Observable<BaseBeanNoData>

    /**
     * Sends the same CommitOrderRequestBean as commitOrder but to /v1/pay/place/order, and the
     * answer is decoded as an InDistinctResponse instead of a CommitOrderResponseBean.
     */
    @POST("/v1/pay/place/order")
    fun commitPayPlaceOrder(@Body body: CommitOrderRequestBean): Observable<BaseBean<InDistinctResponse>>

    @POST
    fun directPayForH5(@Url url: String,@Body body: RequestBody): Observable<BaseBean<InDistinctResponse>>

    /**
     * The preorder payment channels send the SolvaTixCompleteRequest that solvaTixComplete
     * uses. Only the path suffix and the response type vary.
     */
    @POST("/v1/direct/pay/preorder/{id}/app/wx")
    fun directPaymentPreorderWx(
        @Path("id") id: Long,
        @Body body: SolvaTixCompleteRequest
    ): Observable<BaseBean<WXPlaceOrderResponseBean>>

    @POST("/v1/direct/pay/preorder/{id}/app/alipay")
    fun directPaymentPreorderAliPay(
        @Path("id") id: Long,
        @Body body: SolvaTixCompleteRequest
    ): Observable<BaseBean<AlipayOrderResponse>>

    @POST("/v1/direct/pay/preorder/{id}/app/unalipay")
    fun directPaymentPreorderUnalipay(
        @Path("id") id: Long,
        @Body body: SolvaTixCompleteRequest
    ): Observable<BaseBean<UnaliPayOrderResponse>>

    @POST("/v1/direct/pay/preorder/{id}/app/unionpay")
    fun directPaymentPreorderUnionpay(
        @Path("id") id: Long,
        @Body body: SolvaTixCompleteRequest
    ): Observable<BaseBean<UPPayOrderResponse>>
}
