/*
 * Builds a Compose debug screen whose labels and input fields are MutableState values owned by the
 * activity. The section composables and the companion helpers read and write the same state
 * objects, and the list redraws when they change. getPageView seeds that state from UserSession,
 * SPUtils and ApiService before creating the ComposeView, so the first frame already shows the
 * current token, server and flags. Action methods change app-wide settings, then refresh the
 * matching state or toast the result. The activity also acts as YearCardContract.IView, turning
 * year-card responses into toasts.
 */
package cc.topop.gacha.test.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract
import cc.topop.gacha.ui.widget.RechargeTopMsgView
import com.airbnb.lottie.LottieAnimationView

/**
 * The debug screen (DIntent.showTestActivity): server switch, token tools and test buttons, one
 * section an item of a lazy list. The sections live in the files beside this one.
 */
class TestAppActivity : BaseActivity(), YearCardContract.IView {

    /**
     * statusState and modeState are written only by refreshServerState, and debugLabelState only
     * by refreshDebugState. The oaid and registration states start out holding their button
     * captions.
     */
    val statusState = mutableStateOf("")
    val modeState = mutableStateOf("")
    val debugLabelState = mutableStateOf("")
    val oaidState = mutableStateOf("获取 OAID")
    val registrationIdState = mutableStateOf("获取 RegistrationID")
    /**
     * Private, and reached from outside through the companion's jumpTaobaoLabelState and
     * refreshScreen.
     */
    private val jumpTaobaoLabel = mutableStateOf("")
    /**
     * These input states start empty and are handed by reference to their sections in
     * TestAppScreen, so typed text lands back here.
     */
    private val ipState = mutableStateOf("")
    private val portState = mutableStateOf("")
    private val routeState = mutableStateOf("")
    private val simulationState = mutableStateOf("")
    /**
     * userTokenState starts as the session token and myTokenState as the "debug_my_self_token"
     * preference, both set in getPageView.
     */
    private val userTokenState = mutableStateOf("")
    private val myTokenState = mutableStateOf("")
    private val twistEggIdState = mutableStateOf("")
    private val solvaTixIdState = mutableStateOf("")
    private val braleLiaIdState = mutableStateOf("")
    /**
     * Stays empty until getPageView reads the session token, and is then passed to TokenToolsItem
     * next to userTokenState.
     */
    private var defaultToken = ""

    /** Set by the WebP section's AndroidView factory. */
    var rechargeTopMsgView: RechargeTopMsgView? = null

    override fun getPageView(): View {
        // The states are filled before the ComposeView is built, so the screen never composes with
        // blank token or server labels.
        defaultToken = UserSession.getToken()
        userTokenState.value = defaultToken
        // A null preference value becomes an empty string.
        myTokenState.value = SPUtils.getInstance().getString(this, "debug_my_self_token", "") ?: ""
        refreshServerState()
        refreshDebugState()
        refreshScreen(this)
        return ComposeView(this).apply { setContent { MaterialTheme { InitContent(this@TestAppActivity)() } } }
    }

    /**
     * Left empty because all setup happens in getPageView.
     */
    override fun init(savedInstanceState: Bundle?) {}

    @Composable
    fun TestAppScreen() {
        // Captured here because inside the LazyColumn block this refers to the list scope, not to
        // the activity.
        val context: Context = this
        // Each section is its own list item, so only the sections on screen are composed.
        LazyColumn(Modifier.fillMaxSize().padding(12.dp)) {
            item { StatusSectionContent(this@TestAppActivity)(this) }
            item { ServerEnvItem(this@TestAppActivity)(this) }
            item { CustomServerItem(this@TestAppActivity, ipState, portState)(this) }
            item { RouteJumpItem(this@TestAppActivity, context, routeState) }
            item {
                TokenToolsItem(this@TestAppActivity, userTokenState, defaultToken, context, myTokenState,
                    twistEggIdState, solvaTixIdState, braleLiaIdState)(this)
            }
            item { BusinessItem(this@TestAppActivity, context) }
            item { ScreenItem(this@TestAppActivity, context)(this) }
            item { CardLogItems(this@TestAppActivity, context)(this) }
            item { ImmersiveTestItems(this@TestAppActivity)(this) }
            item { ResetStatesItems(this@TestAppActivity, context)(this) }
            item { SimulationSectionContent(this@TestAppActivity, simulationState)(this) }
            item { DebugSectionContent(this@TestAppActivity, context)(this) }
            item { PlayerSectionContent(this@TestAppActivity, context)(this) }
            item { WebpSectionContent(this@TestAppActivity)(this) }
            item { WebpTestItem(this@TestAppActivity, context)(this) }
            item(content = TestAppComposables.`lambda-9`)
        }
    }

    @Composable
    fun SectionTitle(title: String) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp, bottom = 4.dp))
    }

    /**
     * The 2dp padding is appended to the caller's modifier, so buttons placed side by side keep a
     * gap.
     */
    @Composable
    fun TestButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
        Button(onClick = onClick, modifier = modifier.padding(2.dp)) { ButtonContent(label)(this) }
    }

    /** Points the app at another server; the choice is stored under "SERVER_URL" and kept across starts. */
    fun switchServer(url: String, debug: Boolean) {
        ApiService.changeServiceUrl(url)
        ApiService.VAR_DEBUG_FLAG = debug
        refreshServerState()
        ToastUtils.showShortToast("已切换到 $url")
    }

    /**
     * Called at startup and after every switchServer call, so both labels follow ApiService.
     */
    fun refreshServerState() {
        statusState.value = "当前服务器: ${ApiService.getBaseUrl()}"
        modeState.value = if (ApiService.isDebugEnabled()) "测试包" else "正式包"
    }

    fun refreshDebugState() {
        // A missing application instance counts as debug mode off.
        val debugMode = GachaApplication.getInstance()?.isDebugMode() ?: false
        debugLabelState.value = "调试模式: " + if (debugMode) "开" else "关"
    }

    fun openExceptionLog(context: Context) {
        startActivity(Intent(context, TestErrorLogActivity::class.java))
    }

    /** Opens the gacha result screen with [input] blank test results (isTest marks them). */
    fun simulateGacha(input: String) {
        // Trims first, so " 3 " gives 3. Input such as "abc", "0" or "-2" is turned away with a
        // toast. A count of 5 becomes buyCount 5 and a result list of five empty ProductsBean
        // entries.
        val count = input.trim().toIntOrNull()
        if (count == null || count <= 0) {
            ToastUtils.showShortToast("请输入结果项个数")
            return
        }
        val bean = BriviTixResponseBean()
        bean.buyCount = count
        bean.isTest = true
        bean.result = MutableList(count) { EggDetailResponseBean.ProductsBean() }
        DIntent.showEggResultActivity(this, bean)
    }

    /** Signs requests with [token] from now on, for the user already stored. */
    fun applyUserToken(token: String) {
        // The saved login info is built from the stored user id and the new token.
        UserSession.saveLoginInfo(this, LoginAuthResponseBean(UserSession.getUserId(), token, 0L))
        ToastUtils.showShortToast("Token 已应用")
    }

    /** The business section's "验证" button exchanges a code after the captcha; these report the year-card answers. */
    override fun onCodeSuccess(response: AnnualCardGetSuccessResponse) {
        ToastUtils.showShortToast("兑换成功: ${response.card_id}")
    }

    override fun onGetUserAnnualCardsSuccess(response: AnnualCardResponse) {
        // Shows only the number of cards returned.
        ToastUtils.showShortToast("年卡数: ${response.cards.size}")
    }

    override fun onGetAnnualCardProductsSuccess(response: AnnualCardProductsResponse) {
        ToastUtils.showShortToast(response.toString())
    }

    companion object {
        /**
         * The companion helpers take the activity or a state as an argument, so code outside the
         * class can reach its private state.
         */
        fun jumpTaobaoLabelState(activity: TestAppActivity): MutableState<String> = activity.jumpTaobaoLabel

        fun refreshScreen(activity: TestAppActivity) {
            val isJump = SPUtils.getInstance().getBoolean(activity, "is_jump_taobao", false)
            activity.jumpTaobaoLabel.value = "跳转淘宝: " + if (isJump) "开" else "关"
        }

        /**
         * ipValue, portValue and readInputValue all read any MutableState they are given, and the
         * setters all write one. The names only tell which field the caller passes.
         */
        fun ipValue(state: MutableState<String>): String = state.value

        fun setIpValue(state: MutableState<String>, value: String) {
            state.value = value
        }

        fun portValue(state: MutableState<String>): String = state.value

        fun setPortValue(state: MutableState<String>, value: String) {
            state.value = value
        }

        fun readInputValue(state: MutableState<String>): String = state.value

        fun setInputValue(state: MutableState<String>, value: String) {
            state.value = value
        }

        /** Plays the Lottie animation [asset] from the assets folder in a dialog. */
        fun showJsonDialog(activity: TestAppActivity, asset: String) {
            val view = LottieAnimationView(activity)
            view.setAnimation(asset)
            val dialog = Dialog(activity)
            dialog.setContentView(view)
            // Tapping the animation closes the dialog.
            view.setOnClickListener { dialog.dismiss() }
            dialog.show()
            // Playback starts only after the dialog is shown.
            view.playAnimation()
        }
    }
}
