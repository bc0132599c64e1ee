/*
 * Turns navigation requests into started screens. Each launcher in the DIntent singleton builds an
 * explicit Intent for one activity class and writes its arguments as extras under string keys. The
 * target must read each key back with the same name and type, and the launcher then starts the
 * Intent from the caller's context, with most launchers guarding that start with a null check on
 * the context. Some methods choose between screens and hand off to sibling launchers, based on
 * post kind, machine kind, the application's channel flag, box display type, source type or card
 * kind. Results come back through startActivityForResult on a BaseActivity or Fragment, or through
 * an ActivityResultLauncher such as the one registerForDefaultActivityResult builds, and a few
 * payloads travel outside typed extras, through DataHolder, RxBus or Gson JSON strings.
 */
package cc.topop.gacha.common.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.ImChatUserInfo
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import cc.topop.gacha.bean.local.enumtype.BradeLiaPublishStartPageType
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.AppTip
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.FeedbackType
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.test.view.TestApp2Activity
import cc.topop.gacha.test.view.TestAppActivity
import cc.topop.gacha.ui.RouterActivity
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.view.CommitOrderActivity
import cc.topop.gacha.ui.buy.view.DontWantBuyActivity
import cc.topop.gacha.ui.buy.view.PlaceOrderActivity
import cc.topop.gacha.ui.check.xiaomicheck.MachineForCheckActivity
import cc.topop.gacha.ui.digital.activity.DigitalDetailDefaultActivity
import cc.topop.gacha.ui.digital.activity.DigitalDetailMeActivity
import cc.topop.gacha.ui.digital.activity.DigitalListActivity
import cc.topop.gacha.ui.ixrino.view.CabinetActivity
import cc.topop.gacha.ui.ixrino.view.RepickMachineActivity
import cc.topop.gacha.ui.ixrino.view.RepickPackageActivtiy
import cc.topop.gacha.ui.bradelia.activity.BradeLiaHotMachineActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaPublishStartActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapDetailActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapPublishActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapSelectActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaSwapUsersActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaTopicActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantPublishActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantSearchProductActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantSelectActivity
import cc.topop.gacha.ui.bradelia.activity.BradeLiaWantedDealActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandBuyActivity
import cc.topop.gacha.ui.bradelia.activity.SecondHandMarketActivity
import cc.topop.gacha.ui.bradelia.activity.SellPublishActivity
import cc.topop.gacha.ui.function.FunctionCardMeActivity
import cc.topop.gacha.ui.function.FunctionCardSimpleActivity
import cc.topop.gacha.ui.groupon.view.MineGroupOnActivity
import cc.topop.gacha.ui.groupon.view.MineGroupOnDetailActivity
import cc.topop.gacha.ui.home.FilterKey
import cc.topop.gacha.ui.login.view.ForgetPwdActivity
import cc.topop.gacha.ui.login.view.GuideLoginActivity
import cc.topop.gacha.ui.login.view.LoginActivity
import cc.topop.gacha.ui.login.view.LoginOutActivity
import cc.topop.gacha.ui.login.view.LoginMainActivity
import cc.topop.gacha.ui.login.view.PasswordLoginAcitvity
import cc.topop.gacha.ui.login.view.RegisterActivity
import cc.topop.gacha.ui.login.view.VerifyLoginActivity
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.machine.activity.BraleLiaV3Activity
import cc.topop.gacha.ui.machine.activity.BraleLiaV3TryActivity
import cc.topop.gacha.ui.bralelia.MysteryBoxActivity
import cc.topop.gacha.ui.bralelia.MysteryBoxTryActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixCommitActivity
import cc.topop.gacha.ui.solvatix.view.SolvaTixOrderPayActivity
import cc.topop.gacha.ui.solvatix.view.MachineSkuListActivity
import cc.topop.gacha.ui.solvatix.view.PayDataIntent
import cc.topop.gacha.ui.mine.about.AboutActivity
import cc.topop.gacha.ui.mine.achieve.view.AchieveActivity
import cc.topop.gacha.ui.mine.address.view.AddUpdateAddressActivity
import cc.topop.gacha.ui.mine.address.view.MineAddressActivity
import cc.topop.gacha.ui.mine.bindphonenumber.ChangePhoneNumActivity
import cc.topop.gacha.ui.mine.chat.view.activity.ChatActivity
import cc.topop.gacha.ui.mine.bindphonenumber.view.BindPhoneNumActivity
import cc.topop.gacha.ui.mine.catchfish.view.MinePointsActivity
import cc.topop.gacha.ui.mine.catchfish.view.PointExchangeDetailActivity
import cc.topop.gacha.ui.mine.collectbook.CollectBookActivity
import cc.topop.gacha.ui.mine.collection.view.CollectionActivity
import cc.topop.gacha.ui.mine.collection.view.MachineRelateActiviy
import cc.topop.gacha.ui.mine.collection.view.YiFanRelateActivity
import cc.topop.gacha.ui.mine.dradevio.view.DradeVioActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareLogsActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareMonthRedeemActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareRedeemActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareUserActivity
import cc.topop.gacha.ui.mine.dradevio.view.MeShareYesterdayRedeemActivity
import cc.topop.gacha.ui.mine.dradevio.view.PutForwardActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeCouponActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeHomeActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeMoreActivity
import cc.topop.gacha.ui.mine.exchange.ExchangeProductActivity
import cc.topop.gacha.ui.mine.following.view.FansActivity
import cc.topop.gacha.ui.mine.following.view.FollowingActivity
import cc.topop.gacha.ui.mine.help.view.HelpActivity
import cc.topop.gacha.ui.mine.illustration.view.IllustrationActivity
import cc.topop.gacha.ui.mine.label.view.LabelSelectActivity
import cc.topop.gacha.ui.mine.mecoupon.view.MeCouponActivity
import cc.topop.gacha.ui.mine.myinfo.view.ModifyMeIntroductionActivity
import cc.topop.gacha.ui.mine.order.view.LogisticsActivity
import cc.topop.gacha.ui.mine.order.view.MineOrderActivity
import cc.topop.gacha.ui.mine.redeem.RedeemNewActivity
import cc.topop.gacha.ui.mine.redeem.RedeemResultActivity
import cc.topop.gacha.ui.mine.setting.view.BlackListActivity
import cc.topop.gacha.ui.mine.setting.view.ChangeNameActivity
import cc.topop.gacha.ui.mine.setting.view.CommonSettingActivity
import cc.topop.gacha.ui.mine.setting.view.FeedBackSelectTypeActivity
import cc.topop.gacha.ui.mine.setting.view.FeedbackActivity
import cc.topop.gacha.ui.mine.setting.view.FeedbackDetailActivity
import cc.topop.gacha.ui.mine.setting.view.MineFeedbackListActivity
import cc.topop.gacha.ui.mine.setting.view.MyPhotoActivity
import cc.topop.gacha.ui.mine.setting.view.SettingActivity
import cc.topop.gacha.ui.mine.wallet.WalletActivity
import cc.topop.gacha.ui.msg.view.activity.MessageActivity
import cc.topop.gacha.ui.noob.view.NoobExclusiveActivity
import cc.topop.gacha.ui.noob.view.NoobMainAcitivity
import cc.topop.gacha.ui.noob.view.NoobV3MachineActivity
import cc.topop.gacha.ui.order.activity.OrderResultActivity
import cc.topop.gacha.ui.brivitix.view.CutPriceActivity
import cc.topop.gacha.ui.brivitix.view.EggResultActivity
import cc.topop.gacha.ui.brivitix.view.EmptyZsBankResultActivity
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.post.view.PostRelateActivity
import cc.topop.gacha.ui.post.view.PostTopicActivity
import cc.topop.gacha.ui.post.view.ReportActivity
import cc.topop.gacha.ui.publish.view.PublishActivity
import cc.topop.gacha.ui.question.view.AnswerDetailActivity
import cc.topop.gacha.ui.question.view.AnswerPublishActivity
import cc.topop.gacha.ui.question.view.RalteRixActivity
import cc.topop.gacha.ui.question.view.QuestionDetailActivity
import cc.topop.gacha.ui.raffle.RaffleAssistActivity
import cc.topop.gacha.ui.raffle.RaffleDetailActivity
import cc.topop.gacha.ui.recharge.view.MineRechargeCardsActivity
import cc.topop.gacha.ui.recharge.view.RechargeActivity2
import cc.topop.gacha.ui.recommend.view.MachineRankActivity
import cc.topop.gacha.ui.search.view.SearchActivity
import cc.topop.gacha.ui.search.view.SearchLabelActivity
import cc.topop.gacha.ui.sort.SortDetailListActivity
import cc.topop.gacha.ui.sort.view.RouterDetailListActivity
import cc.topop.gacha.ui.sort.view.SortActivity
import cc.topop.gacha.ui.sort.view.SortPopActivity
import cc.topop.gacha.ui.splash.view.AdverActivity
import cc.topop.gacha.ui.topic.view.TopicActivity
import cc.topop.gacha.ui.user.UserDetailActivity
import cc.topop.gacha.ui.v4.activitys.ExhibitionActivity
import cc.topop.gacha.ui.v4.activitys.ExhibitionShopActivity
import cc.topop.gacha.ui.v4.coupon.CouponHistoryActivity
import cc.topop.gacha.ui.v4.coupon.CouponVerificationCodeActivity
import cc.topop.gacha.ui.v4.fanpai.FanPaiDetailActivity
import cc.topop.gacha.ui.v4.grade.RightsAndInterestsGradeActivity
import cc.topop.gacha.ui.v4.homev4.activity.CycleNewerProductListActivity
import cc.topop.gacha.ui.v4.homev4.activity.GachaCalendarActivity
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaEnterActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2Activity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2DonationListActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2GiftDescriptionActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2PayOrderActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2ResultActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2ResultArg
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectMoreActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectOrderMoreActivityActivity
import cc.topop.gacha.ui.v4.machineboxv2.activity.PointInfo
import cc.topop.gacha.ui.v4.fendato.FendaToActivity
import cc.topop.gacha.ui.v4.minev4.MineInfoActivityV4
import cc.topop.gacha.ui.v4.minev4.QRActivity
import cc.topop.gacha.ui.v4.minev4.chooseimage.view.ChooseUserImageActivity
import cc.topop.gacha.ui.v4.point.PointDetailActivity
import cc.topop.gacha.ui.v4.productip.IpActivity
import cc.topop.gacha.ui.v4.productip.activity.GachaHomeActivity
import cc.topop.gacha.ui.v4.shop.activity.ShopListActivity
import cc.topop.gacha.ui.v4.lorbebex.activity.LorbeBexDetailActivity
import cc.topop.gacha.ui.v4.yearcard.MemberGameContentActivity
import cc.topop.gacha.ui.v4.yearcard.MemberGameMainActivity
import cc.topop.gacha.ui.v4.yearcard.QRCodeScanActivity
import cc.topop.gacha.ui.v4.yearcard.QRCodeScanDetailActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardActivateListActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardExchangeRecordActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardJoinRecordActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardProductDetailActivity
import cc.topop.gacha.ui.v4.yearcard.YearCardWinPrizeRecordActivity
import cc.topop.gacha.ui.vote.view.VoteDetailActivity
import cc.topop.gacha.ui.web.CommonWebAcitvity
import cc.topop.gacha.ui.widget.BottomNotificationType
import cc.topop.gacha.ui.widget.imagewatcher.PhotoActivity
import cc.topop.gacha.ui.yifan.ouqi.view.OuQiActivity

import com.google.gson.Gson

import java.io.Serializable

import app.user.UserSession

/**
 * Holds no fields of its own. The only shared state the launchers touch lives outside it, in
 * DataHolder, RxBus, AppActivityManager, UserSession and the application's channel flag.
 */
object DIntent {
    /**
     * Starts RouterActivity with the url as the Intent data rather than as an extra, so the router
     * has to read its destination from getData.
     */
    fun showRouterActivity(context: Context?, url: String?) {
        context?.apply {
            this.startActivity(
                Intent(this, RouterActivity::class.java).apply {
                    // NEW_TASK lets a context that is not an activity, such as the application,
                    // start the router. The plain assignment replaces the flag set, which loses
                    // nothing because the Intent was just created.
                    this.flags=(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) // 当运行的页面存在此页面时直接跳转
                    // A null url leaves the Intent with no data at all. Uri.parse does not
                    // validate its input, so any non-null string, even a malformed one, becomes
                    // the data.
                    url?.let {
                        this.data = Uri.parse(url)
                    }
                }
            )
        }
    }

    /**
     * Uses the same NEW_TASK flag as the router, so callers that hold only an application context
     * can open the home screen. showMainActivityByLogin calls this only when no MainActivityV4 is
     * on record.
     */
    fun showMainActivityV4(context: Context?) {
        context?.apply {
            this.startActivity(
                Intent(this, MainActivityV4::class.java).apply {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }
    }

    /**
     * Sends a feed item to one of three detail screens. Each check compares with == true, so a
     * null PostNew or a null flag falls through to the next branch.
     */
    fun switchPostPageActivity(
        context: Context?,
        pn: PostNew?,
        showKeyBoard: Boolean? = false
    ) {
        when {
            // This branch is checked first, so an item flagged as both question and vote opens the
            // question screen, keyed by questionId rather than id.
            pn?.isQuestion == true -> {
                DIntent.showQuestionDetailActivity(context, pn.questionId)
            }

            pn?.isVote == true -> {
                DIntent.showVoteDetailActivity(context, pn.voteId)
            }

            else -> {
                // A null pn still reaches this branch and starts PostDetailActivity with a null
                // post id. showKeyBoard is passed on only in this branch; the question and vote
                // launchers take no such argument.
                DIntent.showPostDetailActivity(context, pn?.id, showKeyBoard)
            }
        }
    }

    /**
     * The post id travels as a String under JUMP_POST_DETAIL_ID, unlike the vote and question
     * launchers, which send narrowed Int ids.
     */
    fun showPostDetailActivity(
        context: Context?,
        postId: String?,
        showKeyBoard: Boolean? = false
    ) {
        val intent = Intent(context, PostDetailActivity::class.java)
        intent.putExtra("JUMP_POST_DETAIL_ID", postId)
        // A Boolean? argument resolves to the Serializable overload of putExtra, so a null value
        // is stored as null and a reader calling getBooleanExtra gets its own default back.
        intent.putExtra("SHOW_KEY_BOARD", showKeyBoard)
        context?.startActivity(intent)
    }

    fun showVoteDetailActivity(context: Context?, postId: Long?) {
        context?.apply {
            val intent = Intent(this, VoteDetailActivity::class.java)
            // Long.toInt keeps only the low 32 bits, so 4294967301L arrives as 5. A null id is
            // stored as a null Int under vote_post_id.
            intent.putExtra("vote_post_id", postId?.toInt())
            startActivity(intent)
        }
    }

    fun showQuestionDetailActivity(context: Context?, questionId: Long?) {
        context?.apply {
            val intent = Intent(this, QuestionDetailActivity::class.java)
            // Uses the same narrowing as the vote launcher. question_id is also the key
            // showAnswerPublishActivity writes for AnswerPublishActivity.
            intent.putExtra("question_id", questionId?.toInt())
            startActivity(intent)
        }
    }

    /**
     * Opens RouterDetailListActivity with filter pairs. The other showSortDetailActivity overload
     * takes only a title and opens SortDetailListActivity instead.
     */
    fun showSortDetailActivity(
        context: Context?,
        map: HashMap<String, String>?,
        title: String? = "商品"
    ) {
        val intent = Intent(context, RouterDetailListActivity::class.java)
        // A null map leaves JUMP_SORT_DETAIL_BEAN unset. A present HashMap goes in through the
        // Serializable overload.
        map?.apply {
            intent.putExtra("JUMP_SORT_DETAIL_BEAN", this)
        }
        // The title is always written. The default literal applies only when the argument is
        // omitted; an explicit null is sent as null.
        intent.putExtra("JUMP_SORT_DETAIL_TITLE", title)
        context?.startActivity(intent)
    }

    /**
     * 密码登录界面
     * @param context
     */
    fun showLoginActivity(context: Context?) {
        // This overload, with no phone number, opens PasswordLoginAcitvity, while the overload
        // below opens LoginActivity. The two share a name but not a target.
        val loginIntent = Intent(context, PasswordLoginAcitvity::class.java)
        context?.startActivity(loginIntent)
    }

    /**
     * 手机号已注册: 输入密码登录
     */
    fun showLoginActivity(context: Context?, phoneNum: String) {
        val loginIntent = Intent(context, LoginActivity::class.java)
        // phoneNum cannot be null here, and it is written under phoneNum, the same key
        // RegisterActivity receives from showRegisterActivity.
        loginIntent.putExtra("phoneNum", phoneNum)
        context?.startActivity(loginIntent)
    }

    /**
     * 手机号未注册: 注册
     */
    fun showRegisterActivity(context: Context?, phoneNum: String) {
        val registerIntent = Intent(context, RegisterActivity::class.java)
        registerIntent.putExtra("phoneNum", phoneNum)
        context?.startActivity(registerIntent)
    }

    /**
     * 注销账号
     */
    fun showLoginOutActivity(context: Context?, userId: String) {
        val loginOutIntent = Intent(context, LoginOutActivity::class.java)
        // The user id goes in as a String under id. Several other launchers here use the id key
        // with a narrowed Int instead.
        loginOutIntent.putExtra("id", userId)
        context?.startActivity(loginOutIntent)
    }

    /**
     * 私信聊天界面
     */
    fun showP2PMessageActivity(context: Context, imChatUserInfo: ImChatUserInfo) {
        // Hands everything to ChatActivity.start, so that method decides the extras and flags for
        // the chat screen, not this one.
        ChatActivity.start(context, imChatUserInfo)
    }

    /**
     * 忘记密码界面
     * @param context
     */
    fun showForgetPwdActivity(context: Context?) {
        val forgetPwdActivity = Intent(context, ForgetPwdActivity::class.java)
        context?.startActivity(forgetPwdActivity)
    }

    /**
     * 登录主界面
     * @param context
     */
    fun showMobilLoginAcitvity(context: Context?) {
        context?.apply {
            val mobileLoginAcitvity = Intent(this, LoginMainActivity::class.java)
            startActivity(mobileLoginAcitvity)
        }
    }

    /**
     * 验证码验证界面
     * @param context
     */
    fun showVerifyCodeActivity(context: Context?, number: String?) {
        context?.apply {
            val loginIntent = Intent(this, VerifyLoginActivity::class.java)
            // number may be null, and it is written as a String extra either way.
            loginIntent.putExtra("number", number)
            startActivity(loginIntent)
        }
    }

    /**
     * Works through results. The context only supplies the component for the Intent, and the
     * launch goes through the caller's launcher, whose registered callback receives whatever the
     * detail screen returns.
     */
    fun showBradeLiaSwapDetailActivity(
        context: Context?,
        cabinetId: Long,
        launcher:ActivityResultLauncher<Intent>
    ){
        val intent = Intent(context, BradeLiaSwapDetailActivity::class.java)
        // cabinetId is narrowed to Int under cabinet_id. showWantSearchProductActivity and
        // showBradeLiaSwapPublishActivity use the same key and the same narrowing.
        intent.putExtra("cabinet_id", cabinetId.toInt())
        launcher.launch(intent)
    }


    /**
     * Product and coupon exchange details share PointExchangeDetailActivity. type and freeTime are
     * Int?, so they go through the Serializable overload, and a null argument still creates the
     * key, holding null.
     */
    fun showExProductDetailActivity(context: Context,id:Int,type:Int?,freeTime:Int?){
        val intent = Intent(context, PointExchangeDetailActivity::class.java)
        intent.putExtra("prize_id",id)
        intent.putExtra("prize_free_shipping_quantity",freeTime)
        intent.putExtra("prize_type",type)
        context.startActivity(intent)
    }

    fun showExCouponDetailActivity(context: Context,id:Int){
        // Calls the product launcher with type and the free-shipping count both null, so this
        // Intent differs from a product launch only in those two null extras.
        showExProductDetailActivity(context,id,null,null)
    }



    /**
     * 积分兑换界面
     * @param context
     */
    fun showGoFishActivity(context: Context?) {
        context?.apply {
            val catchIntent = Intent(this, ExchangeHomeActivity::class.java)
            startActivity(catchIntent)
        }
    }


    /**
     * 积分兑换更多商品界面
     * @param context
     */
    fun showExchangeMoreActivity(context: Context?, level: Int) {
        context?.apply {
            val catchMoreIntent = Intent(this, ExchangeMoreActivity::class.java)
            // level is a non-null Int, so it is written through the primitive int overload.
            catchMoreIntent.putExtra("level", level)
            this.startActivity(catchMoreIntent)
        }
    }


    /**
     * 商品兑换界面
     * @param context
     */
    fun showExchangeProductDetailActivityNew(context: Context?, machineId:Int,id: Int,sourceType:Int?) {
        // Writes the same three keys as showExchangeCouponDetailActivityNew, and only the target
        // class differs. sourceType may be null and is still written.
        context?.apply {
            val catchIntent = Intent(this, ExchangeProductActivity::class.java)
            catchIntent.putExtra("prize_id", id)
            catchIntent.putExtra("machine_id", machineId)
            catchIntent.putExtra("source_type", sourceType)
            this.startActivity(catchIntent)
        }
    }

    /**
     * 优惠券兑换界面
     * @param context
     */
    fun showExchangeCouponDetailActivityNew(context: Context?, machineId:Int,couponId: Int,sourceType:Int?) {
        context?.apply {
            val catchIntent = Intent(this, ExchangeCouponActivity::class.java)
            // The coupon id is stored under prize_id, the key the product variant uses for its
            // product id, so both screens look up their item under the same name.
            catchIntent.putExtra("prize_id", couponId)
            catchIntent.putExtra("machine_id", machineId)
            catchIntent.putExtra("source_type",sourceType)
            this.startActivity(catchIntent)
        }
    }

    /**
     * 优惠券界面
     * @param context
     */
    fun showCouponActivity(
        context: Context?,
        pageType: String? = ConstantsV4.couponModeCoupon
    ) {
        context?.apply {
            val meCouponIntent = Intent(this, MeCouponActivity::class.java)
            // When pageType is omitted, ConstantsV4.couponModeCoupon is sent. Passing null
            // explicitly sends null under page_type.
            meCouponIntent.putExtra("page_type", pageType)

            this.startActivity(meCouponIntent)
        }
    }

    /**
     * 优惠券核销码界面
     * @param context
     */
    fun showCouponVerificationCodeActivity(
        context: Context?,
        code: String?
    ) {
        context?.apply {
            val meCouponIntent = Intent(this, CouponVerificationCodeActivity::class.java)
            // Calling toString on a nullable String yields the four-letter text null when code is
            // null, so the extra is always a non-null String.
            meCouponIntent.putExtra("code", code.toString())

            this.startActivity(meCouponIntent)
        }
    }

    /**
     * 券历史
     * @param context
     */
    fun showMeCouponHistoryActivity(context: Context?) {
        context?.apply {
            val meCouponIntent = Intent(this, CouponHistoryActivity::class.java)
            this.startActivity(meCouponIntent)
        }
    }

    /**
     * 添加地址界面
     *
     * @param context
     */
    fun showAddNewAddress(context: BaseActivity) {
        val intent = Intent(context, AddUpdateAddressActivity::class.java)
        // Uses request code 1. showAlterAddress, showMineAddressActivity,
        // showSearchActivityForResult, showSearchLabelActivityForResult and
        // showEmptyZsBankResultActivity use the same code, so a BaseActivity that opens several of
        // them sees the same code in onActivityResult for each.
        context.startActivityForResult(intent, 1)
    }

    /**
     * 修改已有地址 界面
     *
     * @param context
     */
    fun showAlterAddress(
        context: BaseActivity,
        bean: AddressesBean?
    ) {
        val intent = Intent(context, AddUpdateAddressActivity::class.java)
        // The address is turned into a Gson JSON string under ADD_UPDATE_ADDRESS_IMGURL, so the
        // editor has to parse the string back into an AddressesBean. Gson serializes a null bean
        // as the text null.
        intent.putExtra("ADD_UPDATE_ADDRESS_IMGURL", Gson().toJson(bean))
        context.startActivityForResult(intent, 1)
    }

    /**
     * 确认订单
     */
    fun showCommitOrderActivity(context: Context?, responseBean: IxriNoResponseBean) {
        val intent = Intent(context, CommitOrderActivity::class.java)
        // The bean is not placed in the Intent. It is stored in DataHolder under EGG_CABINET_BEAN
        // before the start, so CommitOrderActivity has to fetch it from there. showDontBuyActivity
        // and showGoBuyActivity write the same key.
        DataHolder.getInstance().setData("EGG_CABINET_BEAN", responseBean)
        context?.startActivity(intent)
    }

    /**
     * 确认订单-地址返回操作
     *
     * @param mineAddressActivity
     * @param addressBean
     */
    fun showCommitOrderActivityAddressBack(
        mineAddressActivity: MineAddressActivity, addressBean: AddressesBean
    ) {
        // The chosen address is broadcast on the default RxBus before the address screen is
        // finished. It reaches its listeners that way instead of coming back through setResult.
        RxBus.getDefault()!!.post(addressBean)
        // 关闭地址界面
        AppActivityManager.getAppManager().finishActivity(mineAddressActivity)
    }

    /**
     * 地址界面
     *
     * @param context
     */
    fun showMineAddressActivity(
        context: BaseActivity,
        isCommitOrder: Boolean? = false,
        addressId: Int? = -1
    ) {
        val intent = Intent(context, MineAddressActivity::class.java)
        // Both values are nullable and go through the Serializable overload. The defaults false
        // and -1 apply only when the caller omits the arguments.
        intent.putExtra("MINE_ADDRESS_IS_FROM_COMMIT_ORDER", isCommitOrder).putExtra("MINE_ADDRESS_ID", addressId)
        context.startActivityForResult(intent, 1)
    }


    /**
     * 确认订单点击收货地址的跳转
     *
     * @param context
     */
    fun showMineAddressActivityForCheckAddress(context: Context?) {
        val intent = Intent(context, AddUpdateAddressActivity::class.java)
        // Opens the address editor, not the address list, with
        // MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON set to true. The list variant below sets the
        // same flag on MineAddressActivity.
        intent.putExtra("MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON", true)
        context?.startActivity(intent)
    }

    /**
     * 确认订单点击收货地址的跳转
     *
     * @param context
     */
    fun showMineAddressListActivityForCheckAddress(context: Context?) {
        // There is no request code here, so a selection made in the list cannot come back through
        // onActivityResult and has to travel some other way, such as the RxBus post in
        // showCommitOrderActivityAddressBack.
        val intent = Intent(context, MineAddressActivity::class.java)
        intent.putExtra("MINE_ADDRESS_IS_FROM_COMMIT_CHECK_BUTTON", true)
        context?.startActivity(intent)
    }

    /**
     * 盲盒入口
     *
     * @param cabinetBuyEntryActivity
     */
    fun showBraleLiaActivity(cabinetBuyEntryActivity: Context?, machineId: Long?) {
        cabinetBuyEntryActivity?.apply {
            val intent = Intent(this, BraleLiaEnterActivity::class.java)
            // Unlike the other machine launchers, machine_id is sent here as a Long, not an Int.
            // BraleLiaEnterActivity must read it as a Long.
            intent.putExtra("machine_id", machineId)
            startActivity(intent)
        }
    }

    /**
     * 开盒试玩模式
     *
     * @param cabinetBuyEntryActivity
     */
    fun showBraleLiaTryActivity(cabinetBuyEntryActivity: Context?, machineId: Long?,boxId:Long?) {
        cabinetBuyEntryActivity?.apply {
            val intent = Intent(this, BraleLiaV3TryActivity::class.java)
            // Both ids are narrowed to Int, and either may be null. This opens
            // BraleLiaV3TryActivity, while showBraleLiaActivity opens BraleLiaEnterActivity with a
            // Long id.
            intent.putExtra("machine_id", machineId?.toInt())
            intent.putExtra("box_id", boxId?.toInt())
            startActivity(intent)
        }
    }

    /**
     * @param cabinetBuyEntryActivity
     */
    fun showBraleLiaV3Activity(cabinetBuyEntryActivity: Context?, machineId: Long?) {
        cabinetBuyEntryActivity?.apply {
            val intent = Intent(this, BraleLiaV3Activity::class.java)
            // Follows the same Int machine_id rule as the try launcher above.
            intent.putExtra("machine_id", machineId?.toInt())
            startActivity(intent)
        }
    }

    /**
     * 带折扣进入扭蛋详情
     *
     * @param context
     */
    fun showTwistEggActivityForDiscount(
        context: Context?,
        eggId: Int,
        bean: CutPriceResponseBean.DiscountsBean
    ) {
        // When GachaApplication reports its channel flag as true, the check screen opens instead
        // and the discount bean is dropped. Because the test is == true, a null application counts
        // as false.
        if (GachaApplication.application?.isXiaomiChannel == true) {
            showMachineForCheckActivity(context, eggId.toLong())
            return
        }
        val intent = Intent(context, MachineActivity::class.java)
        // The Int eggId is written unchanged here, while showMachineActivity narrows a Long into
        // the same EGG_ID key.
        intent.putExtra("EGG_ID", eggId)

        // The discount bean travels as an extra under DISCOUNT_BEAN, so its class must be
        // Parcelable or Serializable for this putExtra call to compile.
        intent.putExtra("DISCOUNT_BEAN", bean)
        context?.startActivity(intent)
    }

    /**
     * 详情界面跳转
     *
     * @param cabinetBuyEntryActivity
     */

    fun showTwistEggActivity(cabinetBuyEntryActivity: Context?, machineId: Long) {
        // Only forwards to showMachineActivity, so it inherits that method's channel check.
        showMachineActivity(cabinetBuyEntryActivity, machineId)
    }

    fun showBraleLiaCellActivity(cabinetBuyEntryActivity: Context?, data:BoxCellIntentData?) {
        cabinetBuyEntryActivity?.apply {
            val intent = Intent(this, MysteryBoxActivity::class.java)
            // data goes under the data key and may be null. BoxCellIntentData has to fit one of
            // the Parcelable or Serializable overloads.
            intent.putExtra("data", data)
            startActivity(intent)
        }
    }

    fun showBraleLiaCellTryActivity(cabinetBuyEntryActivity: Context?, data:BoxCellIntentData?) {
        cabinetBuyEntryActivity?.apply {
            val intent = Intent(this, MysteryBoxTryActivity::class.java)
            // The try screen receives the same data key with the same type as MysteryBoxActivity,
            // so one BoxCellIntentData can open either screen.
            intent.putExtra("data", data)
            startActivity(intent)
        }
    }

    fun showMachineForCheckActivity(context: Context?, mEggId: Long) {
        val intent = Intent(context, MachineForCheckActivity::class.java)
        // The narrowed Int goes under EGG_ID, the same key and type that MachineActivity receives.
        intent.putExtra("EGG_ID", mEggId.toInt())
        context?.startActivity(intent)
    }

    fun showMachineActivity(context: Context?, mEggId: Long) {
        // Every launch that comes through this method passes this check, so while the channel flag
        // is true this method opens MachineForCheckActivity and not MachineActivity.
        if (GachaApplication.application?.isXiaomiChannel == true) {
            showMachineForCheckActivity(context, mEggId)
            return
        }
        val intent = Intent(context, MachineActivity::class.java)
        intent.putExtra("EGG_ID", mEggId.toInt())
        context?.startActivity(intent)
    }


    /**
     * 详情界面跳转
     *
     * @param cabinetBuyEntryActivity
     */

    fun showSwitchTwistEggDirectBuyActivity(cabinetBuyEntryActivity: Context?, machine: Machine?) {
        // A null machine opens nothing. Otherwise the branches are tried in order: isMangHeMachine
        // takes priority over is_shop, and only a machine that matches neither reaches the detail
        // screen.
        machine?.apply {
            if (isMangHeMachine()) {
                showBraleLiaActivity(cabinetBuyEntryActivity, this.id)
            } else if (is_shop) {
                showSolvaTixActivity(cabinetBuyEntryActivity, this.id)
            } else {
                // This check repeats the one inside showMachineActivity, which
                // showTwistEggActivity reaches anyway, so both paths end at
                // MachineForCheckActivity while the flag is true.
                if (GachaApplication.application?.isXiaomiChannel == true) {
                    showMachineForCheckActivity(cabinetBuyEntryActivity, this.id)
                    return
                }
                showTwistEggActivity(cabinetBuyEntryActivity, this.id)
            }
        }
    }

    /**
     * 抽奖详情
     *
     * @param context
     */
    fun showRaffleDetailActivity(context: Context?, raffleId: Long,auto:Boolean=false) {
        context?.apply {
            val intent = Intent(this, RaffleDetailActivity::class.java)
            // The raffle id is narrowed to Int under id. is_auto_jump defaults to false and is
            // written as a primitive boolean.
            intent.putExtra("id", raffleId.toInt())
            intent.putExtra("is_auto_jump", auto)
            startActivity(intent)
        }
    }

    /**
     * 抽奖助力
     *
     * @param context
     */
    fun showRaffleAssistActivity(context: Context?, raffleId: Long) {
        context?.apply {
            val intent = Intent(this, RaffleAssistActivity::class.java)
            // Uses the same id key and Int narrowing as the raffle detail launcher.
            intent.putExtra("id", raffleId.toInt())
            startActivity(intent)
        }
    }

    /**
     * 关于界面跳转
     *
     * @param context
     */
    fun showAboutActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, AboutActivity::class.java))
        }
    }

    /**
     * 兑换结果界面
     *
     * @param context
     */
    fun showRedeemResultActivity(context: Context?) {
        val redeemResultActivity = Intent(context, RedeemResultActivity::class.java)
        context?.startActivity(redeemResultActivity)
    }

    /**
     * 兑换界面
     *
     * @param context
     */
    fun openGiftExchangeActivity(context: Context?) {
        val redeemActivity = Intent(context, RedeemNewActivity::class.java)
        context?.startActivity(redeemActivity)
    }

    /**
     * 充值列表
     *
     * @param context
     */
    fun showMineRechargeCardsActivity(context: Context?, payConfig: Serializable?) {
        context?.apply {
            startActivity(Intent(this, MineRechargeCardsActivity::class.java).apply {
                // payConfig may be null. It is written through the Serializable overload inside
                // the apply block, before the Intent is started.
                putExtra("pay_config", payConfig)
            })
        }
    }

    /** 用户设置界面跳转 */
    fun showSettingActivity(fragment: Fragment?, requestCode: Int) {
        // The result returns to the fragment's own onActivityResult with the caller's requestCode.
        // A null fragment opens nothing, and the Intent is built from the fragment's context.
        fragment?.startActivityForResult(
            Intent(
                fragment.context,
                SettingActivity::class.java
            ), requestCode
        )
    }

    /**
     * 修改个人信息界面(新)
     *
     * @param context
     */
    fun showModifyActivity(context: Context?) {
        if (context != null) {
            val meInfoIntent = Intent(context, MineInfoActivityV4::class.java)
            context.startActivity(meInfoIntent)
        }
    }


    /**
     * 更多商品界面(新)
     *
     * @param context
     */
    fun showSortDetailActivity(context: Context?, title: String) {
        // This overload takes no map and opens SortDetailListActivity, while the map overload
        // opens RouterDetailListActivity. Both write the title under JUMP_SORT_DETAIL_TITLE.
        val intent = Intent(context, SortDetailListActivity::class.java)
        intent.putExtra("JUMP_SORT_DETAIL_TITLE", title)
        context?.startActivity(intent)
    }
    fun showYiFanDetailActivity(context: Context?, id: Long, type: BoxDisplayType = BoxDisplayType.BOX_NOMAL) {
        // Only BOX_FAN_PAI opens the fan pai screen, with the id narrowed to Int. Every other
        // type, including the default, opens LorbeBex with the full Long id.
        if (type == BoxDisplayType.BOX_FAN_PAI) {
            showFanPaiDetailActivity(context, id.toInt())
        } else {
            showLorbeBexDetailActivity(context, id)
        }
    }

    fun showLorbeBexDetailActivity(context: Context?, id: Long?) {
        context?.apply {
            val intent = Intent(this, LorbeBexDetailActivity::class.java)
            // The id stays a nullable Long under wan_qu_shang_id, so LorbeBexDetailActivity has to
            // read it as a Long.
            intent.putExtra("wan_qu_shang_id", id)
            startActivity(intent)
        }
    }

    fun showFanPaiDetailActivity(context: Context?, boxId: Int) {
        context?.apply {
            val intent = Intent(this, FanPaiDetailActivity::class.java)
            intent.putExtra("box_id", boxId)
            startActivity(intent)
        }
    }
    /**
     * 二手市场话题页
     *
     * @param context
     */
    fun showMachineDealBradeLiaActivity(context: Context?, mineFleaRequest:Long?,sourceType:Int?,tabPosition:Int =0) {
        context?.apply {
            val intent = Intent(this, BradeLiaTopicActivity::class.java)
            // The source id is narrowed to Int. tab_position defaults to 0 and is sent as a
            // primitive int.
            intent.putExtra("source_id", mineFleaRequest?.toInt())
            intent.putExtra("source_type", sourceType)
            intent.putExtra("tab_position",tabPosition)
            startActivity(intent)
        }
    }

    /**
     * 二手购买页
     *
     * @param context
     */
    fun showMachineDealBradeLiaBuyActivity(context: Context?, mBradeLiaBuyRequest:BradeLiaBuyRequest) {
        context?.apply {
            val intent = Intent(this, SecondHandBuyActivity::class.java)
            // The whole BradeLiaBuyRequest is attached under data, the same literal key the pay
            // and selection launchers use for their own types.
            intent.putExtra("data", mBradeLiaBuyRequest)
            startActivity(intent)
        }
    }

    fun showGachaHomeActivity(context: Context?, sourceType: Int?) {
        // A null sourceType, or any value other than Machine.SOURCE_TYPE_SHOP, opens
        // GachaHomeActivity and forwards that value. Only an exact match goes to the shop list,
        // which receives no source_type at all.
        if (sourceType == null || Machine.SOURCE_TYPE_SHOP != sourceType) {
            context?.apply {
                val intent = Intent(this, GachaHomeActivity::class.java)
                intent.putExtra("source_type", sourceType)
                startActivity(intent)
            }
        } else {
            showShopHomeActivity(context)
        }
    }

    fun showShopHomeActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, ShopListActivity::class.java)
            startActivity(intent)
        }
    }

    fun showGachaIpActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, IpActivity::class.java)
            startActivity(intent)
        }
    }

    fun showGachaCalendarActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, GachaCalendarActivity::class.java)
            startActivity(intent)
        }
    }

    fun showYiFanRelateActivity(
        context: Context?,
        relateBox: RelateBox
    ) {
        context?.apply {
            val intent = Intent(this, YiFanRelateActivity::class.java)
            // relateBox is a non-null parameter, so the data extra is always present for
            // YiFanRelateActivity.
            intent.putExtra("data", relateBox)
            startActivity(intent)
        }
    }

    fun showMachineRelateActiviy(
        context: Context?,
        relateMachine: RelateBox,boolean: Boolean
    ) {
        context?.apply {
            val intent = Intent(this, MachineRelateActiviy::class.java)
            intent.putExtra("data", relateMachine)
            // The Boolean parameter is stored as is_shop, next to the same data key that
            // YiFanRelateActivity reads.
            intent.putExtra("is_shop",boolean)
            startActivity(intent)
        }
    }

    /**
     * 图鉴界面
     */
    fun showIllustrationActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, IllustrationActivity::class.java))
        }
    }

    /**
     * 积分详情界面
     *
     * @param context
     */
    fun showCatchFishActivity(context: Context) {
        // context is non-null here, so there is no guard and startActivity is always called.
        val catchIntent = Intent(context, MinePointsActivity::class.java)
        context.startActivity(catchIntent)
    }

    /**
     * 邀请列表
     *
     * @param context
     */
    fun showDradeVioActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, DradeVioActivity::class.java))
        }
    }

    /**
     * 帮助界面跳转
     *
     * @param context
     */
    fun openHelpActivity(context: Context?) {
        val intent = Intent(context, HelpActivity::class.java)
        context?.startActivity(intent)
    }


    /** 修改昵称的界面跳转 */
    fun openChangeNameActivity(context: Context?) {
        val intent = Intent(context, ChangeNameActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 修改手机号码
     */
    fun openChangePhoneNumActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, ChangePhoneNumActivity::class.java))
        }
    }

    /**
     * 绑定手机
     */
    fun openBindPhoneNumActivity(
        context: Context?,
        fromGuideLogin: Boolean,
        ticket: String? = null,
        needJumpButton: Boolean = true
    ) {
        val intent = Intent(context, BindPhoneNumActivity::class.java)
        // All three values are written even when ticket is null. Callers that omit needJumpButton
        // send true under BIND_PHONE_SHOW_JUMP_BUTTON.
        intent.putExtra("BIND_PHONE_NUM_FROM_GUIDE", fromGuideLogin)
        intent.putExtra("BIND_PHONE_NUM_TICKET", ticket)
        intent.putExtra("BIND_PHONE_SHOW_JUMP_BUTTON", needJumpButton)
        context?.startActivity(intent)
    }

    /** 钱包界面 */
    fun openWalletActivity(context: Context?) {
        val intent = Intent(context, WalletActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 更新我的头像
     */
    fun openMyPhotoActivity(context: Context?, path: String?) {
        val intent = Intent(context, MyPhotoActivity::class.java)
        // path may be null and is written as a String under image.
        intent.putExtra("image", path)
        context?.startActivity(intent)
    }

    /**
     * 专题页
     */
    fun showTopicActivity(context: Context?, id: Int) {
        // Both topic launchers open TopicActivity with an Int under id. This one takes the Int
        // directly, while openTopicActivity converts Topic.id with toInt.
        val intent = Intent(context, TopicActivity::class.java)
        intent.putExtra("id", id)
        context?.startActivity(intent)
    }


    /**
     * 专题页
     */
    fun openTopicActivity(context: Context?, topic: Topic) {
        val intent = Intent(context, TopicActivity::class.java)
        intent.putExtra("id", topic.id.toInt())
        context?.startActivity(intent)
    }

    /**
     * 榜单页
     */
    fun showMachineRankActivity(context: Context?, id: Int) {
        context?.apply {
            val intent = Intent(this, MachineRankActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
    }

    /** 广告页 */
    fun showAdverActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, AdverActivity::class.java))
        }
    }

    /**
     * 用户详情界面
     *
     * @param context
     */
    fun showUserDetailActivity(
        context: Context?,
        userId: Long?,
        userName: String?,
        tabPosition: Int? = 0
    ) {
        val intent = Intent(context, UserDetailActivity::class.java)
        // userId is narrowed to Int and may be null. tabPosition defaults to 0, but an explicit
        // null is sent as null.
        intent.putExtra("id", userId?.toInt())
        intent.putExtra("user_name", userName)
        intent.putExtra("tab_position", tabPosition)
        context?.startActivity(intent)
    }

    //扭蛋去购买
    fun showSolvaTixActivity(context: Context?, mEggId: Long) {
        val intent = Intent(context, SolvaTixActivity::class.java)
        // Unlike showMachineActivity, this makes no channel check and writes the machine id under
        // JUMP_MACHINE_ID instead of EGG_ID.
        intent.putExtra("JUMP_MACHINE_ID", mEggId.toInt())
        context?.startActivity(intent)
    }

    //扭蛋零售去购买详情
    fun showMachineSkuListActivity(context: Context, mEggDetailId: Long?) {
        val intent = Intent(context, MachineSkuListActivity::class.java)
        // context is non-null. The narrowed detail id may be null and is still written.
        intent.putExtra("JUMP_MACHINE_SKU_DETAIL_ID", mEggDetailId?.toInt())
        context.startActivity(intent)
    }


    fun showSolvaTixOrderPayActivity(context: Context?, mPayDataIntent:PayDataIntent) {
        context?.apply {
            val intent = Intent(this, SolvaTixOrderPayActivity::class.java)
            // The order-pay screen and the commit screen both receive a PayDataIntent under data,
            // so one object can be passed to either.
            intent.putExtra("data", mPayDataIntent)
            startActivity(intent)
        }
    }

    fun showCommitSolvaTixActivity(context: Context?, payDataIntent:PayDataIntent) {
        context?.apply {
            val intent = Intent(this, SolvaTixCommitActivity::class.java)
            intent.putExtra("data", payDataIntent)
            startActivity(intent)
        }
    }

    fun showBraleLiaV2Activity(context: Context?, braleLiaId: Long) {
        context?.apply {
            val intent = Intent(this, BraleLiaV2Activity::class.java)
            // The key comes from BraleLiaV2Activity's own constant, and the id stays a Long.
            intent.putExtra(
                BraleLiaV2Activity.getExtraBraleLiaIdKey(),
                braleLiaId
            )
            startActivity(intent)
        }
    }

    fun showBraleLiaV2SelectActivity(
        context: Context?,
        data: BraleLiaV2SelectData
    ) {
        context?.apply {
            val intent = Intent(this, BraleLiaV2SelectActivity::class.java)
            // The selection data goes under the literal EXTRA_DATA. showBraleLiaV2PayOrderActivity
            // uses the same literal for a String, so each target has to read its own type.
            intent.putExtra(
                "EXTRA_DATA",
                data
            )
            startActivity(intent)
        }
    }

    fun showBraleLiaV2PayOrderActivity(
        context: Context?,
        data: String?
    ) {
        context?.apply {
            val intent = Intent(this, BraleLiaV2PayOrderActivity::class.java)
            intent.putExtra(
                "EXTRA_DATA",
                data
            )
            startActivity(intent)
        }
    }


    fun showBraleLiaV2GiftDescriptionActivity(
        context: Context,
        string: String
    ) {
        val intent = Intent(context, BraleLiaV2GiftDescriptionActivity::class.java)
        intent.putExtra(
            "description",
            string
        )
        context.startActivity(intent)
    }

    fun showBraleLiaV2SelectMoreActivity(
        context: Activity?,
        data: String?,
        v: View?,
        name: String?,
        pointInfo: PointInfo
    ) {
        // The shared-element transition is built from view v and the name before the null check on
        // the activity. Its bundle then goes to startActivity, so the target can animate that view
        // in.
        val activityOptionsCompat
                = ActivityOptions.makeSceneTransitionAnimation(
            context,
            v,
            name
        )
        context?.apply {
            val intent = Intent(this, BraleLiaV2SelectMoreActivity::class.java)
            // Both keys are constants owned by BraleLiaV2SelectMoreActivity, so the writer and the
            // reader cannot drift apart on spelling.
            intent.putExtra(BraleLiaV2SelectMoreActivity.EXTRA_MACHINE_PAGE_DATA, data)
            intent.putExtra(BraleLiaV2SelectMoreActivity.EXTRA_POINT_INFO, pointInfo)

            startActivity(intent,activityOptionsCompat.toBundle())
        }
    }


    fun showDonationListActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, BraleLiaV2DonationListActivity::class.java)
            startActivity(intent)
        }
    }

    fun showBraleLiaV2PayMoreOrderActivity(
        activity: Activity?,
        data: String?,
        v: View?,
        name: String?,
        pointInfo: PointInfo
    ) {
        // Sets up the same shared-element transition as showBraleLiaV2SelectMoreActivity, here for
        // the order variant.
        val activityOptionsCompat
                = ActivityOptions.makeSceneTransitionAnimation(
            activity,
            v,
            name
        )
        activity?.apply {
            val intent = Intent(this, BraleLiaV2SelectOrderMoreActivityActivity::class.java)
            intent.putExtra(BraleLiaV2SelectOrderMoreActivityActivity.EXTRA_PAGE_DATA, data)
            // This reuses BraleLiaV2SelectMoreActivity's pointInfo key, so
            // BraleLiaV2SelectOrderMoreActivityActivity must read that same key.
            intent.putExtra(BraleLiaV2SelectMoreActivity.EXTRA_POINT_INFO, pointInfo)
            startActivity(intent,activityOptionsCompat.toBundle())
        }
    }


    /**
     * The name defaults to an empty string and the id to 0 when the caller has neither. All three
     * values are packed into one BraleLiaV2ResultArg.
     */
    fun showBraleLiaV2BuyResultActivity(activity: Activity?,data: BraleLiaV2BuyResultResponse,machineName: String="",machineId: Long=0) {
        activity?.apply {
            val intent = Intent(this, BraleLiaV2ResultActivity::class.java)
            intent.putExtra(
                "extra_data",
                BraleLiaV2ResultArg(data,machineName,machineId)
            )
            startActivity(intent)
        }
    }



    /**
     * 关注列表
     *
     * @param context
     */
    fun showFollowingActivity(context: Context?, userId: Int?) {
        context?.apply {
            // userId is written under userId even when it is null. showFansActivity uses the same
            // key.
            startActivity(
                Intent(
                    this,
                    FollowingActivity::class.java
                ).apply { putExtra("userId", userId) })
        }
    }

    /**
     * 粉丝列表
     *
     * @param context
     */
    fun showFansActivity(context: Context?, userId: Int?) {
        context?.apply {
            startActivity(Intent(this, FansActivity::class.java).apply {
                putExtra(
                    "userId",
                    userId
                )
            })
        }
    }

    fun showDontBuyActivity(context: Context?, bean: IxriNoResponseBean?) {
        // Uses the same DataHolder key, EGG_CABINET_BEAN, as showCommitOrderActivity. The
        // TYPE_GO_BUY extra holds TYPE_DONT_WANT_BUY here and TYPE_PLACE_ORDER in
        // showGoBuyActivity, so these two launchers differ only in that value and in the target
        // class.
        val intent = Intent(context, DontWantBuyActivity::class.java)
        intent.putExtra("TYPE_GO_BUY", "TYPE_DONT_WANT_BUY")
        DataHolder.getInstance().setData("EGG_CABINET_BEAN", bean)
        context?.startActivity(intent)
    }

    fun showGoBuyActivity(context: Context?, bean: IxriNoResponseBean?) {
        val intent = Intent(context, PlaceOrderActivity::class.java)
        intent.putExtra("TYPE_GO_BUY", "TYPE_PLACE_ORDER")
        DataHolder.getInstance().setData("EGG_CABINET_BEAN", bean)
        context?.startActivity(intent)
    }

    fun showPostTopicActivity(context: Context?, postIntentParams: PostIntentParams) {
        val intent = Intent(context, PostTopicActivity::class.java)
        // A null topic is replaced with the text 0.
        var topic = postIntentParams.topic ?: "0"
        // 去掉话题首尾的包裹字符
        if (topic.length > 2) {
            // For example, #abc#, of length 5, becomes abc. A string of length 2 or less,
            // including the fallback 0, passes through unchanged, so ## stays ##.
            topic = topic.substring(1, topic.length - 1)
        }
        // Only the trimmed topic is forwarded, in a new PostIntentParams. Every other field of the
        // caller's params falls back to that constructor's defaults.
        intent.putExtra(
            PostIntentParams.INTENT_KEY_PARAMS, PostIntentParams(
                topic = topic
            )
        )
        context?.startActivity(intent)
    }

    fun showPostRelateActivity(context: Context?, postIntentParams: PostIntentParams) {
        val intent = Intent(context, PostRelateActivity::class.java)
        // Unlike the topic launcher, this forwards the caller's PostIntentParams as it is.
        intent.putExtra(PostIntentParams.INTENT_KEY_PARAMS, postIntentParams)
        context?.startActivity(intent)
    }

    fun showMyMachineHotBradeLiaActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, BradeLiaHotMachineActivity::class.java))
        }
    }

    /**
     * 跳转至发布页
     */
    fun openPublishActivity(context: Context?) {
        val intent = Intent(context, PublishActivity::class.java)
        context?.startActivity(intent)
    }

    /**
     * 跳转至发布页
     */
    fun openPublishActivity(context: Context?, postIntentParams: PostIntentParams) {
        val intent = Intent(context, PublishActivity::class.java)
        // Uses the same INTENT_KEY_PARAMS key. The overload above sends no params, so
        // PublishActivity can be opened with this extra absent.
        intent.putExtra(PostIntentParams.INTENT_KEY_PARAMS, postIntentParams)
        context?.startActivity(intent)
    }

    /**
     * 跳转 搜索界面
     */
    fun showSearchActivityForResult(context: BaseActivity) {
        val intent = Intent(context, SearchActivity::class.java)
        context.startActivityForResult(intent, 1)
    }


    /** 跳转 通用Web界面 */
    fun showWebActivity(context: Context?, url: String) {
        val intent = Intent(context, CommonWebAcitvity::class.java)
        // url is non-null and is written under url.
        intent.putExtra("url", url)
        context?.startActivity(intent)
    }

    /**
     * 跳转 OuQi界面
     * */
    fun showOuQiActivity(context: Context?, paramsMap: HashMap<String, String>, router: String) {
        context?.apply {
            val intent = Intent(this, OuQiActivity::class.java)
            // paramsMap goes in as a Serializable HashMap under map, and router goes in as a
            // separate String.
            intent.putExtra("map", paramsMap)
            intent.putExtra("router", router)
            startActivity(intent)
        }
    }

    /** 跳转 搜索Post界面 */
    fun showPostSearchActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, SearchActivity::class.java)
            // The three search launchers differ only in the Int written under position: 3 here, 1
            // for the OuQi search and 2 for the BradeLia search. showSearchActivityForResult
            // writes none and waits for a result.
            intent.putExtra("position", 3)
            startActivity(intent)
        }
    }

    /** 跳转 搜索OuQi界面 */
    fun showOuQiSearchActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("position", 1)
            startActivity(intent)
        }
    }

    /** 跳转 搜索二手 */
    fun showBradeLiaSearchActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra("position", 2)
            startActivity(intent)
        }
    }

    /** 跳转 查看大图界面 */
    fun showPhotosActivity(context: Context?, urls: ArrayList<String>) {
        context?.apply {
            val intent = Intent(this, PhotoActivity::class.java)
            // The list is written with putStringArrayListExtra, so PhotoActivity has to read it
            // with getStringArrayListExtra under urls.
            intent.putStringArrayListExtra("urls", urls)
            startActivity(intent)
        }
    }

    fun showUserModelImageActivity(context: Context?) {
        context?.apply {
            val intent = Intent(this, ChooseUserImageActivity::class.java)
            startActivity(intent)
        }
    }


    fun showSettingActivity2(context: Context?) {
        context?.apply {
            // A plain start of SettingActivity with no request code, unlike showSettingActivity,
            // which returns a result to a fragment.
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }
    }

    fun showModifyMeInfoAcitivy(context: Context) {
        val intent = Intent(context, ModifyMeIntroductionActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 普通充值界面
     *
     * @param context
     */
    fun showRechargeActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, RechargeActivity2::class.java))
        }
    }

    /**
     * 商品分类详情界面(新)
     *
     * @param context
     */
    fun showSortActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, SortActivity::class.java))
        }
    }

    /**
     * 排序界面
     */
    fun showSortPopActivity(
        context: Context?,
        filterKey: FilterKey,
        type: Int = SortIntentParams.TYPE_MACHINE
    ) {
        val intent = Intent(context, SortPopActivity::class.java)
        // filterKey and type are packed into one SortIntentParams under datas. type defaults to
        // SortIntentParams.TYPE_MACHINE.
        intent.putExtra("datas", SortIntentParams(filterKey, type))
        // Right after the start, the window transition is overridden with the egg result enter and
        // exit animations through a cast to BaseActivity, the same pair that showEggResultActivity
        // and showNoobResultActivity2 use.
        context?.startActivity(intent)
        (context as BaseActivity).overridePendingTransition(
            R.anim.egg_result_activity_anim_in,
            R.anim.egg_result_activity_anim_out
        )
    }

    /**
     * 积分明细
     *
     * @param context
     */
    fun showPointDetailActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, PointDetailActivity::class.java))
        }
    }

    /**
     * 新手机台
     *
     * @param context
     */
    fun showNoobMachineActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, NoobV3MachineActivity::class.java))
        }
    }

    /**
     * 新手专属
     *
     * @param context
     */
    fun showNoobExclusiveActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, NoobExclusiveActivity::class.java))
        }
    }

    /**
     * 会员权益等级
     *
     * @param context
     */
    fun showRightsAndInterestsGradeActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, RightsAndInterestsGradeActivity::class.java))
        }
    }
    /**
     * 会员日
     *
     * @param context
     */
    fun showFendaToActivity(context: Context?, id: Long) {
        context?.apply {
            startActivity(Intent(this, FendaToActivity::class.java).apply {
                // The Long id is narrowed to Int under id.
                this.putExtra("id", id.toInt())
            })
        }
    }

    /**
     * 循环新品
     *
     * @param context
     */
    fun showCycleNewerProductListActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, CycleNewerProductListActivity::class.java))
        }
    }

    /**
     * 新手主页
     *
     * @param context
     */
    fun showNoobActivity(context: Context?, extra_tab: String?) {
        context?.apply {
            // The key is NoobMainAcitivity's own constant. extra_tab may be null and is still
            // written.
            startActivity(Intent(this, NoobMainAcitivity::class.java).apply {
                this.putExtra(
                    NoobMainAcitivity.tabKey,
                    extra_tab
                )
            })
        }
    }

    /**
     * 我的收藏
     *
     * @param context
     */
    fun showCollectionActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, CollectionActivity::class.java))
        }
    }

    /**
     * 收藏册
     *
     * @param context
     */
    fun showCollectBookActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, CollectBookActivity::class.java))
        }
    }

    /**
     * 开始发布第一步选择页面
     *
     */

    fun showBradeLiaPublishStartPageActivity(
        context: Context?,
        pageType: BradeLiaPublishStartPageType
    ) {
        context?.let {
            val intent = Intent(it, BradeLiaPublishStartActivity::class.java)
            // Only the enum's type value is sent, not the enum itself, so the target reads that
            // value under page_type.
            intent.putExtra("page_type", pageType.type)
            it.startActivity(intent)
        }
    }

    /**
     * 扫描页面
     */
    fun showScanCodeActivity(context: Context?,from:String?=null) {
        context?.apply {
            startActivity(Intent(context, QRCodeScanActivity::class.java).apply {
                // from_page is written only when from is non-null, so an omitted from leaves the
                // key absent instead of null.
                from?.let {
                    this.putExtra("from_page",from)
                }
            })
        }
    }

    /**
     * 扫描页面结果
     */
    fun showScanCodeDetailActivity(context: Context?,code:String?) {
        context?.apply {
            startActivity(Intent(context, QRCodeScanDetailActivity::class.java).apply {
                this.putExtra("code",code)
            })
        }
    }

    /**
     * 会员游戏页面
     */
    fun showYearCardVipGetBonusMainActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(context, MemberGameMainActivity::class.java))
        }
    }

    /**
     * 会员游戏内容页面
     */
    fun showYearCardVipGetBonusContentActivity(context: Context?,id:Int) {
        context?.apply {
            startActivity(Intent(context, MemberGameContentActivity::class.java).apply {
                // The content, join-record and prize-record launchers all put the same Int under
                // activity_id.
                this.putExtra("activity_id",id)
            })
        }
    }

    /**
     * 会员游戏加入记录
     */
    fun showYearCardJoinRecordActivity(context: Context?,id:Int) {
        context?.apply {
            startActivity(Intent(context, YearCardJoinRecordActivity::class.java).apply {
                this.putExtra("activity_id",id)
            })
        }
    }

    /**
     * 会员游戏中奖记录
     */
    fun showYearCardGetPrizeRecordActivity(context: Context?,id:Int) {
        context?.apply {
            startActivity(Intent(context, YearCardWinPrizeRecordActivity::class.java).apply {
                this.putExtra("activity_id",id)
            })
        }
    }

    /**
     * 会员游戏兑换记录
     */
    fun showYearCardExchangeRecordActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(context, YearCardExchangeRecordActivity::class.java))
        }
    }

    /**
     * 会员卡激活列表
     */
    fun showYearCardActivateListActivity(context: Context?,type:Int) {
        context?.apply {
            startActivity(Intent(context, YearCardActivateListActivity::class.java).apply {
                // The type parameter is sent under position.
                this.putExtra("position",type)
            })
        }
    }

    /**
     * 会员卡兑换商品
     */
    fun showYearCardProductDetailActivity(context: Context?,cardId:Long?,productId:Int?) {
        context?.apply {
            startActivity(Intent(context, YearCardProductDetailActivity::class.java).apply {
                // card_id stays a nullable Long. The Int product id is widened to Long, which
                // never changes its value, so the target reads both ids as Long.
                this.putExtra("card_id",cardId)
                this.putExtra("product_id",productId?.toLong())
            })
        }
    }

    fun showWantSearchProductActivity(
        context: Context?,
        cabinetId: Long? = null,
        isWanted: Boolean = true,
        isReserve: Boolean = false,
        launcher:ActivityResultLauncher<Intent>,
        productId: Int? =null
    ){
        // The context only supplies the component, and the launcher owns the launch and the
        // result. cabinet_id is narrowed, product_id stays a nullable Int, and the two flags
        // default to true and false.
        val intent = Intent(context, BradeLiaWantSearchProductActivity::class.java)
        intent.putExtra("cabinet_id", cabinetId?.toInt())
        intent.putExtra("is_wanted", isWanted)
        intent.putExtra("is_reserve", isReserve)
        intent.putExtra("product_id",productId)
        launcher.launch(intent)
    }

    fun showWantPublishActivity(context: Context?,deal:UserWantedDeal?=null) {
        context?.apply {
            val intent = Intent(context, BradeLiaWantPublishActivity::class.java)
            // A deal is written under data only when it is non-null. Without one, the publish
            // screen starts with no data extra.
            deal?.apply {
                intent.putExtra("data",deal)
            }
            startActivity(intent)
        }
    }

    fun showWantSelectProductActivity(
        context: Context?,
        launcher:ActivityResultLauncher<Intent>,
        sourceId: Long?,
        sourceType:Int?
    ) {
        val intent = Intent(context, BradeLiaWantSelectActivity::class.java)
        // "source_id" is sent as a Long here, unlike the Int sent by
        // showMachineDealBradeLiaActivity.
        intent.putExtra("source_id",sourceId)
        intent.putExtra("source_type", sourceType)
        launcher.launch(intent)
    }

    fun showWantedDealUserActivity(context: Context?,productId:Long) {
        context?.apply {
            val intent = Intent(context, BradeLiaWantedDealActivity::class.java)
            intent.putExtra("product_id",productId.toInt())
            startActivity(intent)
        }
    }

    fun showSecondHandMarketActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, SecondHandMarketActivity::class.java))
        }
    }

    fun showBradeLiaSwapSelectActivity(
        context: Context?,
        launcher:ActivityResultLauncher<Intent>,
        sourceId: Long?,
        sourceType:Int?,
        machineName:String?,
        machineId:Long?=null,
        productId:Int
    ) {
        val intent = Intent(context, BradeLiaSwapSelectActivity::class.java)
        // cabinet_id comes from machineId, not sourceId, and is null when machineId is omitted.
        // sourceId goes under source_id as a Long, without narrowing.
        intent.putExtra("cabinet_id", machineId?.toInt())
        intent.putExtra("source_id", sourceId)
        intent.putExtra("source_type", sourceType)
        intent.putExtra("machine_name", machineName)
        intent.putExtra("product_id", productId)
        launcher.launch(intent)
    }

    fun showBradeLiaSwapPublishActivity(
        context: Context?,
        cabinetId: Long?,
        productId:Int?,
        isModify:Boolean = false,
        isReserve: Boolean = false
    ){
        context?.apply {
            val intent = Intent(this, BradeLiaSwapPublishActivity::class.java)
            // product_id stays a nullable Int and cabinet_id is narrowed. is_modify and is_reserve
            // both default to false and are always written.
            intent.putExtra("product_id", productId)
            intent.putExtra("cabinet_id", cabinetId?.toInt())
            intent.putExtra("is_modify", isModify)
            intent.putExtra("is_reserve", isReserve)
            startActivity(intent)
        }
    }

    fun showBradeLiaSwapUsersActivity(context: Context?,productId:Int) {
        context?.apply {
            val intent = Intent(context, BradeLiaSwapUsersActivity::class.java)
            intent.putExtra("product_id",productId)
            startActivity(intent)
        }
    }

    fun showGroupOnDetailActivity(context: Context?,groupId:Long) {
        context?.apply {
            val intent = Intent(context, MineGroupOnDetailActivity::class.java)
            // groupId stays a Long under groupId.
            intent.putExtra("groupId",groupId)
            startActivity(intent)
        }
    }

    fun showMineGroupOnActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(context, MineGroupOnActivity::class.java))
        }
    }

    fun showOrderResultActivity(context: Context?, orderId:Long?) {
        context?.apply {
            val intent = Intent(context, OrderResultActivity::class.java)
            // orderId stays a nullable Long under order_id.
            intent.putExtra("order_id",orderId)
            startActivity(intent)
        }
    }

    /**
     * 引导登录界面跳转
     *
     * @param context
     */
    fun showGuideLoginActivity(context: Context?){
        context?.apply{
            val intent = Intent(context,GuideLoginActivity::class.java)
            startActivity(intent)
        }
    }

    fun showTest2Activity(context: Context?){
        context?.apply{
            val intent = Intent(context,TestApp2Activity::class.java)
            startActivity(intent)
        }
    }

    fun showTestActivity(context: Context?){
        context?.apply{
            val intent = Intent(context,TestAppActivity::class.java)
            startActivity(intent)
        }
    }

    fun showMessageActivity(context: Context?){
        context?.apply{
            val intent = Intent(context,MessageActivity::class.java)
            startActivity(intent)
        }
    }

    fun showCommonSettingActivity(context: Context?){
        context?.apply{
            val intent = Intent(context,CommonSettingActivity::class.java)
            startActivity(intent)
        }
    }

    fun showFeedBackSelectTypeActivity(context: Context?,requestCode: Int=0, isSelect:Boolean=false){
        context?.apply{
            // When asActivity returns null nothing starts, because startActivityForResult is
            // called on the Activity it returns, not on the context.
            val activity = asActivity()
            if (activity != null) {
                val intent = Intent(context,FeedBackSelectTypeActivity::class.java)
                intent.putExtra("is_select", isSelect)
                // requestCode defaults to 0, and the result returns to that activity's
                // onActivityResult.
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    fun showMineFeedbackActivity(context: Context?){
        context?.apply{
            val intent = Intent(context,MineFeedbackListActivity::class.java)
            startActivity(intent)
        }
    }

    fun showFeedbackDetailActivity(context: Context?,id:Int){
        context?.apply{
            val intent = Intent(context,FeedbackDetailActivity::class.java)
            intent.putExtra("id",id)
            startActivity(intent)
        }
    }


    fun showFeedbackActivity(context: Context?,type:FeedbackType?){
        context?.apply{
            val intent = Intent(context,FeedbackActivity::class.java)
            // type is a nullable FeedbackType, written through whichever Parcelable or
            // Serializable overload it fits.
            intent.putExtra("type",type)
            startActivity(intent)
        }
    }

    fun showPostBlackActivity(context: Context?){
        context?.apply{
            val intent = Intent(context, BlackListActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Builds a BriviTixResponseBean by hand and serializes it under the key showEggResultActivity
     * uses for server responses, so EggResultActivity parses both the same way.
     */
    fun showNoobResultActivity2(context: Context?,title:String,image:String,gachaTypeId:Int,itemType:Int,desc:String=""){
        val intent = Intent(context, EggResultActivity::class.java)
        val gson = Gson()
        // The tips field is a list of rows. Here there is one row holding a single AppTip built
        // from an empty string and #FFFFFF.
        val tips1 = ArrayList<AppTip>().apply {
            this.add(AppTip("","#FFFFFF"))
        }
        val tips = ArrayList<ArrayList<AppTip>>().apply {
            this.add(tips1)
        }

        var des = desc
        var needShowGoCabinet=false
        var gachaType: Int? = null
        // A non-empty desc is used as it is and skips the when, so needShowGoCabinet stays false
        // and gachaType stays null whatever itemType is.
        if(desc==""){
            // With an empty desc, the message is chosen by itemType from four ItemBean types, and
            // any other type gets the generic message from the else branch.
            des = when (itemType) {
                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_COUPON -> {
                    "奖品已发放至您的[我的]--[优惠券]"
                }
                BaseBeanNoData.ReceiveBean.ItemBean.TYPE_POINT -> {
                    "奖品已发放至您的[积分]余额，可用于在[喵の杂货铺]兑换商品"
                } BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GACHA -> {
                    // Only the gacha type sets the go-cabinet flag and records gachaTypeId. For
                    // example, TYPE_GACHA with gachaTypeId 12 and an empty desc gives mMachineId
                    // 12L and isNeedShowGoCabinet true, while TYPE_COUPON gives null and false.
                    needShowGoCabinet=true
                    gachaType=gachaTypeId
                    "奖品已发放至您的[玩具柜]，请在 10 天内下单，否则过期将被系统 0 元回收"
                } BaseBeanNoData.ReceiveBean.ItemBean.TYPE_GOLE -> {
                    "奖品已发放至您的余额，可用于购物消费"
                } else -> {
                    "奖品已发放"
                }
            }
        }
        // The result list holds one product, and only its name and image are set.
        val result = ArrayList<EggDetailResponseBean.ProductsBean>().apply {
            this.add(EggDetailResponseBean.ProductsBean().apply {
                this.name = title
                this.image = image
            })
        }
        val briviTixResponseBeanBean = BriviTixResponseBean().apply {
            // null?.toLong() stays null, so mMachineId is set only when the gacha branch ran.
            mMachineId= gachaType?.toLong()
            mNotificationType= BottomNotificationType.TYPE_MACHINE
            this.simple_tips = des
            this.tips = tips
            this.result = result
            this.isNeedShowGoCabinet = needShowGoCabinet
            // mFromType is set to 5 on every call, whatever the arguments.
            this.mFromType = 5
        }
        // The whole bean travels as one Gson JSON string, so EggResultActivity has to parse it
        // back instead of reading typed extras.
        intent.putExtra("PLAY_EGG_RESPONSE_BEAN", gson.toJson(briviTixResponseBeanBean))
        context?.startActivity(intent)
        (context as BaseActivity).overridePendingTransition(
            R.anim.egg_result_activity_anim_in,
            R.anim.egg_result_activity_anim_out
        )
    }

    /**跳转 0元结果中间页面**/
    fun showEmptyZsBankResultActivity(activity: BaseActivity?, requestData: String){
        // requestData is passed unchanged as a String under JUMP_EMPTY_ZS_BANK_RESULT. The result
        // comes back to the activity with request code 1, and a null activity starts nothing.
        val intent = Intent(activity, EmptyZsBankResultActivity::class.java)
        intent.putExtra("JUMP_EMPTY_ZS_BANK_RESULT", requestData)
        activity?.startActivityForResult(intent,1)
    }

    /**
     * 跳转扭蛋结果
     */
    fun showEggResultActivity(
        context: Context?,
        requestData: BriviTixResponseBean?
    ) {
        val intent = Intent(context, EggResultActivity::class.java)
        // The response travels as a Gson JSON string under PLAY_EGG_RESPONSE_BEAN. A null
        // requestData serializes to the text null.
        intent.putExtra("PLAY_EGG_RESPONSE_BEAN", Gson().toJson(requestData))
        context?.startActivity(intent)

        (context as BaseActivity).overridePendingTransition(
            R.anim.egg_result_activity_anim_in,
            R.anim.egg_result_activity_anim_out
        )
    }


    /**
     * 展会
     */
    fun showExhibitionGuestActivity(
        context: Context?,
        requestData: Long
    ) {
        context?.apply {
            startActivity(Intent(this, ExhibitionActivity::class.java).apply {
                // The id is narrowed to Int under id. showExhibitionShopActivity uses the same key
                // and the same narrowing.
                this.putExtra("id",requestData.toInt())
            })
        }
    }

    /**
     * 进入门店
     */

    fun showExhibitionShopActivity(
        context: Context?,
        requestData: Long
    ) {
        context?.apply {
            startActivity(Intent(this, ExhibitionShopActivity::class.java).apply {
                this.putExtra("id",requestData.toInt())
            })
        }
    }

    /**
     * 砍价页面
     */
    fun showCutPriceActivity(
        context: Context?
    ) {
        context?.apply {
            startActivity(Intent(this, CutPriceActivity::class.java))
        }
    }


    /**
     * 跳转 标签选择界面
     */
    fun showLabelSelectActivity(context: Context?) {
        context?.apply {
            val i = Intent(this, LabelSelectActivity::class.java)
            startActivity(i)
        }

    }

    /**
     * 跳转 标签选择界面，并用于获取返回值
     */
    fun showSearchLabelActivityForResult(context: BaseActivity) {
        val intent = Intent(context, SearchLabelActivity::class.java)
        // The chosen label comes back to the activity's onActivityResult under request code 1.
        context.startActivityForResult(intent, 1)
    }

    fun showMineOrderActivity(context: Context?, index: Int) {
        val intent = Intent(context, MineOrderActivity::class.java)
        // index is written under ORDER_POS as a primitive int.
        intent.putExtra("ORDER_POS", index)
        context?.startActivity(intent)
    }

    /**
     * 跳转 作答
     */
    fun showAnswerPublishActivity(context: Context?, id: Long?) {
        context?.apply {
            val intent = Intent(this, AnswerPublishActivity::class.java)
            // question_id is narrowed, just as showQuestionDetailActivity narrows it.
            intent.putExtra("question_id", id?.toInt())
            startActivity(intent)
        }
    }

    /**
     * 跳转 解答详情
     */
    fun showAnswerDetailActivity(context: Context?, id: Long?) {
        context?.apply {
            val intent = Intent(this, AnswerDetailActivity::class.java)
            // The answer id is narrowed to Int and may be null.
            intent.putExtra("answer_id", id?.toInt())
            startActivity(intent)
        }
    }

    /**
     * 跳转 问答列表
     */
    fun showRalteRixListActivity(context: Context?,pageTag: String) {
        context?.apply {
            startActivity(
                Intent(context, RalteRixActivity::class.java).apply {
                    putExtra("page_tag",pageTag)
                }
            )

        }
    }

    fun showReportActivity(context: Context?, id: String?, type: Int) {
        val intent = Intent(context, ReportActivity::class.java)
        // id is a nullable String, while type is always a primitive int.
        intent.putExtra("id", id)
        intent.putExtra("type", type)
        context?.startActivity(intent)
    }

    fun openAchievementActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, AchieveActivity::class.java))
        }
    }

    fun showIncomeExpenseActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, MeShareLogsActivity::class.java))
        }
    }

    fun showMeShareRedeemActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, MeShareRedeemActivity::class.java))
        }
    }

    fun showMeShareUserActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, MeShareUserActivity::class.java))
        }
    }

    fun showMeShareYesterdayRedeemActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, MeShareYesterdayRedeemActivity::class.java))
        }
    }

    fun showMeShareMonthRedeemActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, MeShareMonthRedeemActivity::class.java))
        }
    }

    fun showPutForwardActivity(context: Context?,response: MachineGuestResponse?) {
        val intent = Intent(context, PutForwardActivity::class.java)
        // The MachineGuestResponse travels as a Gson JSON string under PUT_FORWARD_BALANCE. A null
        // response becomes the text null.
        intent.putExtra("PUT_FORWARD_BALANCE",Gson().toJson(response))
        context?.startActivity(intent)
    }

    fun showSellPublishActivity(context: Context?,product: CabinetSellProduct) {
        context?.apply {
            startActivity(Intent(context, SellPublishActivity::class.java).apply {
                // product is a non-null parameter, so the product extra is always present.
                this.putExtra("product",product)
            })
        }
    }

    fun showFunctionCardDetailActivity(context: Context?,cardKind:FunctionCardKind) {
        // Three kinds share FunctionCardSimpleActivity and pass only cardKind.kind. The repick
        // kind opens the repick package screen, and every other kind shows a toast instead of
        // opening anything.
        when (cardKind) {
            FunctionCardKind.Kind_Tip_Card,FunctionCardKind.Kind_Display_Card,FunctionCardKind.Kind_Buy_Card ->{
                context?.apply {
                    startActivity(Intent(this, FunctionCardSimpleActivity::class.java).apply {
                        putExtra("kind",cardKind.kind)
                    })
                }
            }
            FunctionCardKind.Kind_Repick_Card -> {
                showCabinetRepickPackageActivity(context)
            }
            else -> {
                // With a null context the resource lookup yields null, so the toast text falls
                // back to an empty string.
                ToastUtils.showShortToast(context?.resources?.getString(R.string.please_contract_customer_to_update_version)?:"")
            }
        }
    }
    fun showCabinetRepickPackageActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, RepickPackageActivtiy::class.java))
        }
    }

    fun showCabinetRepickActivity(context: Context?,select_id:Long?=null) {
        context?.apply {
            startActivity(Intent(this, RepickMachineActivity::class.java).apply {
                // select_id defaults to null and is still written as a nullable Long.
                this.putExtra("select_id",select_id)
            })
        }
    }

    fun showDigitalListActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, DigitalListActivity::class.java))
        }
    }

    fun showFunctionCardMeActivity(context: Context?) {
        context?.apply {
            startActivity(Intent(this, FunctionCardMeActivity::class.java))
        }
    }

    fun showDigitalDetailMeActivity(context: Context?,cabinetId:Long?) {
        context?.apply {
            startActivity(Intent(this, DigitalDetailMeActivity::class.java).apply {
                // cabinetId stays a nullable Long under cabinetId.
                this.putExtra("cabinetId",cabinetId)
            })
        }
    }

    fun showDigitalDetailDefaultActivity(context: Context?,paramsUrl:String?) {
        context?.apply {
            startActivity(Intent(this, DigitalDetailDefaultActivity::class.java).apply {
                // paramsUrl is passed unchanged as a String under params_url.
                this.putExtra("params_url",paramsUrl)
            })
        }
    }

    /**
     * 注册一个直接启动传入 Intent 并原样回传结果的启动器
     */
    fun registerForDefaultActivityResult(
        context: BaseActivity,
        resultAction: (ActivityResult) -> Unit
    ): ActivityResultLauncher<Intent> {
        // Must be called while the BaseActivity is being set up, because AndroidX requires
        // registerForActivityResult before the lifecycle reaches STARTED. The returned launcher is
        // what the swap detail, want search, want select and swap select launchers expect.
        return context.registerForActivityResult(object : ActivityResultContract<Intent, ActivityResult>() {
            // The caller's Intent is launched unchanged, so the target class and every extra come
            // from the launcher methods above.
            override fun createIntent(context: Context, input: Intent): Intent = input

            // The result code and data Intent are wrapped back into an ActivityResult without
            // interpretation, and resultAction receives it for every result code, including
            // cancellations.
            override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
                ActivityResult(resultCode, intent)
        }) { resultAction.invoke(it) }
    }

    /**
     * 客服(跳转小程序)
     */
    fun showCustServiceActivity(context: Context?, bean: MineOrderResponseBean.OrdersBean?) {
        WeChatUtils.jumpMinProgrom(context, "pages/index/wxgroup/wxgroup")
    }

    /**
     * 玩具柜
     */
    fun showIxriNoActivity(context: Context?, resultJson: String? = null) {
        val intent = Intent(context, CabinetActivity::class.java)
        // result_json and is_guide are written only when resultJson is present, so a null leaves
        // both keys absent.
        if (resultJson != null) {
            intent.putExtra("result_json", resultJson)
            intent.putExtra("is_guide", true)
        }
        // addFlags adds NEW_TASK to the Intent's flags without replacing them, so a context that
        // is not an activity can start the cabinet.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * 物流信息
     */
    fun showLogisticsActivity(context: Context?, orderId: Int) {
        val intent = Intent(context, LogisticsActivity::class.java)
        // orderId is written as a primitive int under orderId.
        intent.putExtra("orderId", orderId)
        context?.startActivity(intent)
    }

    /**
     * 登录完成后回到主界面，并关闭所有登录相关界面
     */
    fun showMainActivityByLogin(context: Context?) {
        // MainActivityV4 is started only when AppActivityManager has none on record, so the login
        // flow does not open a second one.
        if (AppActivityManager.getAppManager().getTargetActivity(MainActivityV4::class.java) == null) {
            showMainActivityV4(context)
        }
        // After that, every activity whose class is in getAllLoginActivityClasses is finished, and
        // only then does UserSession.onLoginSuccess run.
        AppActivityManager.getAppManager()
            .finishRemoveAllActivitys(AppActivityManager.getAppManager().getAllLoginActivityClasses())
        UserSession.onLoginSuccess()
    }

    /**
     * 二维码展示页
     */
    fun showQRActivity(context: Context?, content: String) {
        context?.apply {
            val intent = Intent(this, QRActivity::class.java)
            // content is non-null and is written as a String under content.
            intent.putExtra("content", content)
            startActivity(intent)
        }
    }
}
