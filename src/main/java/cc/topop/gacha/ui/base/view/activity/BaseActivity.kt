/*
 * Base screen for the app's activities. In onCreate it sets edge-to-edge and system bar styling,
 * chooses the content view, creates the loading dialog, registers the screen with
 * AppActivityManager and then hands off to the subclass's init. The lifecycle callbacks pair page
 * statistics between onResume and onPause, end the bound Rx subscriptions in onDestroy, and can
 * exit the process in onStop when no screens remain and memory is high. It also offers shared
 * helpers for insets, a loading dialog, a mask overlay, message and reward dialogs, and unread
 * popups. Back presses go first to the image watcher, if one was created, and otherwise finish the
 * screen.
 */
package cc.topop.gacha.ui.base.view.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.content.ContextCompat
import kotlin.Function0
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import layout.LayoutDefaults
import app.splash.SplashConfigLoader
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchange
import cc.topop.gacha.bean.responsev4.PopupType
import cc.topop.gacha.bean.responsev4.UnreadPopupsResponse
import cc.topop.gacha.common.callback.DlgBuilder
import cc.topop.gacha.common.expand.applySystemBarInsets
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.FixLeakUtils
import cc.topop.gacha.common.utils.NewComerDialogManager
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.machine.activity.MachineActivity
import cc.topop.gacha.ui.machine.activity.BraleLiaV3Activity
import cc.topop.gacha.ui.solvatix.view.SolvaTixActivity
import cc.topop.gacha.ui.msg.view.fragment.UnreadPopupBoxDialogFragment
import cc.topop.gacha.ui.msg.view.fragment.UnreadPopupDialogFragment
import cc.topop.gacha.ui.noob.view.fragment.NoobExclusiveDialogFragment
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentOld
import cc.topop.gacha.ui.widget.ReminderDialog
import cc.topop.gacha.ui.widget.TotalNotifyDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import cc.topop.gacha.ui.widget.refresh.GachaRefreshLayout

abstract class BaseActivity @JvmOverloads constructor(
    private val layoutId: Int = LayoutDefaults.unsetLayoutId()
) : AppCompatActivity(), BaseView, BaseLayout, OrderProtocolContract.IView {

    private var iwHelper: ImageWatcherHelper? = null

    /**
     * Built on first access and cached. The back handler only checks iwHelper, so an activity that
     * never reads IWHelper never creates one. Screens reach it as IWHelper, iWHelper or
     * getIWHelper().
     */
    val IWHelper: ImageWatcherHelper
        get() = iwHelper ?: ImageWatcherHelper.with(this, SimpleLoader()).also { iwHelper = it }

    @get:JvmName("iWHelperValue")
    val iWHelper: ImageWatcherHelper
        get() = IWHelper

    @JvmName("imageWatcherHelper")
    fun getIWHelper(): ImageWatcherHelper = IWHelper

    /**
     * Set by showMask and cleared by hideMask, so hideMask only looks up the mask view after
     * showMask has run.
     */
    private var mIsMaskShow: Boolean = false
    /**
     * Created in onCreate and set to null in onDestroy; showLoading and dismissLoading do nothing
     * while it is null.
     */
    var mLoadingDialog: ReminderDialog? = null

    open var TAG: String? = javaClass.simpleName

    /**
     * Collects subscriptions from addDisposable and bindToLifecycle; it is disposed once in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * 统计用的页面名称，默认使用类名
     *
     * @return 页面名称
     */
    open fun getTrackPageName(): String = javaClass.simpleName

    /**
     * 是否将Activity设置为强制竖屏
     */
    open fun canRequestOrentation(): Boolean = true

    /**
     * A non-null view returned here takes precedence over both the constructor layoutId and
     * setLayout() when onCreate sets the content.
     */
    open fun getPageView(): View? = null

    /**
     * Selects the branch in initSystemBarHandler: true gives dark bar icons and no content
     * padding; false gives light-appearance bars, the status bar color from getImmersionBarColor
     * and padding for system bars on the content view.
     */
    open fun isImmersionBarEnabled(): Boolean = false

    /**
     * Returns a color resource id, not a resolved color. It is resolved through
     * ContextCompat.getColor.
     */
    open fun getImmersionBarColor(): Int? = R.color.white

    /**
     * Color resource used as the default navigation bar color in initImmersionBar; returning null
     * leaves the window's navigation bar color unchanged.
     */
    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_white

    fun addDisposable(d: Disposable) {
        compositeDisposable.add(d)
    }

    /**
     * Ties a stream to this screen: its subscription joins the disposables ended in onDestroy.
     */
    fun <T> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.doOnSubscribe { addDisposable(it) } }

    fun setTransparentNavigationBar() {
        val sdkInt = Build.VERSION.SDK_INT
        // Android 15 及以上不设置透明导航栏
        if (sdkInt < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.navigationBarColor = Color.TRANSPARENT
            // isNavigationBarContrastEnforced exists only from API 29, so this inner check is
            // needed even inside the outer SDK range.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
    }

    /**
     * Called last in initSystemBarHandler, after the bar colors and icon appearance are set, so
     * overrides here run on top of the defaults.
     */
    open fun initInsetsAdaptation() {
        // Allow subclasses to adjust to insets if they need activity-specific tweaks.
    }

    /**
     * With no innerView, rootView gets top, bottom and left system bar padding. With an innerView,
     * the root keeps only bottom padding and the inner view takes top and left, so the top inset
     * is not applied twice. Right padding is never applied here.
     */
    fun setupStandardInsets(rootView: View, innerView: View? = null) {
        if (innerView == null) {
            applySystemBarInsets(
                rootView,
                applyTop = true,
                applyBottom = true,
                applyLeft = true
            )
        } else {
            applySystemBarInsets(
                rootView,
                applyTop = false,
                applyBottom = true,
                applyLeft = false
            )
            applySystemBarInsets(
                innerView,
                applyTop = true,
                applyBottom = false,
                applyLeft = true
            )
        }
    }

    /**
     * Falls back to the android.R.id.content frame when targetView is null and returns without
     * doing anything if that is missing. Inside, view.applySystemBarInsets resolves to the
     * imported View extension and not to this member, because the receiver is a View.
     */
    open fun applySystemBarInsets(
        targetView: View? = null,
        applyTop: Boolean = true,
        applyBottom: Boolean = true,
        applyLeft: Boolean = false,
        applyRight: Boolean = false
    ) {
        val view = targetView ?: findViewById<View>(android.R.id.content) ?: return
        view.applySystemBarInsets(
            applyTopPadding = applyTop,
            applyBottomPadding = applyBottom,
            applyLeftPadding = applyLeft,
            applyRightPadding = applyRight
        )
    }

    /**
     * Bar colors are color resource ids resolved through ContextCompat.getColor; a null id leaves
     * that bar's current color. isaddStatusViewWithColor sets light icon appearance for both bars
     * at once.
     */
    open fun initImmersionBar(
        fitsSystemWindows: Boolean = false,
        changeStatusBarColor: Boolean = false,
        isaddStatusViewWithColor: Boolean = true,
        @ColorRes barcolor: Int? = getNavigationBottomColor(),
        @ColorRes statusBarColor: Int? = null
    ) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.setAppearanceLightStatusBars(isaddStatusViewWithColor)
        controller.setAppearanceLightNavigationBars(isaddStatusViewWithColor)
        if (statusBarColor != null) {
            window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
        }
        if (barcolor != null) {
            window.navigationBarColor = ContextCompat.getColor(this, barcolor)
        }
        // When true, the platform's own fitsSystemWindows handling is turned off on the content
        // frame and manual padding from setupStandardInsets is used in its place.
        if (fitsSystemWindows) {
            findViewById<View>(android.R.id.content).run {
                this.fitsSystemWindows = false
                setupStandardInsets(this)
            }
        }
    }

    /**
     * Declared as a member extension, so it can only be called from inside BaseActivity and its
     * subclasses. Before Android 11 it also toggles the legacy SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
     * bit. From Android 11 it also sets the navigation bar appearance.
     */
    fun BaseActivity.setupSystemBars(lightIcons: Boolean = true) {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.setAppearanceLightStatusBars(lightIcons)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { // < Android 11
            val decorView = window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (lightIcons) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        } else {
            windowInsetsController.setAppearanceLightNavigationBars(lightIcons)
        }
    }

    /**
     * Called near the end of onCreate, after the content view, system bars and loading dialog are
     * ready and before the newcomer dialog check.
     */
    abstract fun init(savedInstanceState: Bundle?)
    /**
     * Returns the unset id, so a subclass that overrides neither this, getPageView nor the
     * constructor layoutId gets no content view from onCreate.
     */
    override fun setLayout(): Int = LayoutDefaults.unsetLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the edge-to-edge window setup is in place before any view
        // is created. Both transparent colors make the navigation bar transparent whatever the
        // light or dark mode.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        initBackListener()

        if (canRequestOrentation()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val contentView = getPageView()
        contentView?.let {
            setContentView(it)
        } ?: run {
            // Content source order: getPageView(), then the constructor layoutId, then
            // setLayout(). For example, a subclass constructed with a layout id never has
            // setLayout() called.
            when {
                layoutId != LayoutDefaults.unsetLayoutId() -> setContentView(layoutId)
                else -> {
                    val layout = setLayout()
                    if (layout != LayoutDefaults.unsetLayoutId()) {
                        setContentView(layout)
                    }
                }
            }
        }
        // When no page view was given this is the android.R.id.content frame, which exists even if
        // no layout was set.
        val rootView = contentView ?: findViewById<View>(android.R.id.content)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Must run after setContentView, because the inset helpers look up android.R.id.content
        // and apply padding to it.
        initSystemBarHandler(rootView)
        mLoadingDialog = ReminderDialog().apply {
            mReminderMsg = this@BaseActivity.resources.getString(R.string.loading_now)
        }


        // Registered here and removed in onDestroy; onStop reads the manager's stack size to
        // decide on the memory check.
        AppActivityManager.getAppManager().addActivity(this)
        // 头部返回按钮默认关闭当前页面
        findViewById<View>(R.id.iv_left)?.setOnClickListener {
            // Closes the screen through the manager, which also tracks it, and not by calling
            // finish() directly.
            AppActivityManager.getAppManager().finishActivity(this)
        }
        init(savedInstanceState)

        // Runs after init, so the subclass's own setup is already done when the newcomer dialog
        // check happens.
        NewComerDialogManager.checkNewComerAndShowDialog(this)
    }

    @Suppress("DEPRECATION")
    private fun setMiuiStatusBarDarkMode(activity: BaseActivity, darkmode: Boolean) {
        try {
            val clazz: Class<out Window> = activity.window.javaClass
            val layoutParams =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            if (darkmode) {
                // 状态栏亮色且黑色字体
                extraFlagField.invoke(activity.window, darkModeFlag, darkModeFlag)
            } else {
                extraFlagField.invoke(activity.window, 0, darkModeFlag)
            }
        } catch (e: Exception) {
            // 忽略异常
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The check only runs once the manager holds no activities, so it never fires while any
        // tracked screen is still open.
        if (AppActivityManager.getAppManager().activityStackSize == 0) {
            try {
                val mMaxMemory = SystemUtils.getMaxAppMemory()
                TLog.d("TAG", "Max memory is " + mMaxMemory + "　MB")
                val curMemory = SystemUtils.getCurAppMemory()
                TLog.d("TAG", "curMemory is $curMemory MB")
                // Exits when current memory is above four fifths of the maximum; for example, with
                // a 512 MB maximum the threshold is 409.6 MB, so 420 MB exits and 400 MB does not.
                // Any exception from the memory reads is printed and the process keeps running.
                if (curMemory > (mMaxMemory.toDouble() * 4.0 / 5.0)) {
                    TLog.e(
                        "GachaApplication",
                        "当前app内存" + curMemory + "MB,超过限定值" + mMaxMemory + "MB,杀死进程"
                    )
                    System.exit(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with trackEndPage in onPause under the same getTrackPageName(), so an override of
        // that name must return the same value in both calls.
        StatisticsUtils.trackBeginPage(applicationContext, getTrackPageName())

        // Compares exact classes, so subclasses of these three screens do not match. For the
        // matching screens, configs are requested from the network when the application instance
        // is missing or has no configs yet.
        if (this.javaClass == SolvaTixActivity::class.java || this.javaClass == MachineActivity::class.java || this.javaClass == BraleLiaV3Activity::class.java) {
            val application = GachaApplication.getInstance()
            if (application != null) {
                if (application.configs == null) {
                    SplashConfigLoader.getConfigsFromNet(false)
                }
            } else {
                SplashConfigLoader.getConfigsFromNet(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        StatisticsUtils.trackEndPage(applicationContext, getTrackPageName())
        // Closes any showing loading dialog when the screen leaves the foreground so it does not
        // stay attached to a paused activity.
        this.dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()

        this.dismissLoading()
        AppActivityManager.getAppManager().removeActivity(this)
        // The isDisposed check keeps dispose from running twice on the same composite.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
        // Cleared after dismissLoading has run, so a later showLoading or dismissLoading does
        // nothing.
        mLoadingDialog = null
        FixLeakUtils.fixInputMethodManagerLeak(
            this
        )
    }

    override fun dismissLoading() {
        // Only dismisses a dialog that is currently showing, so calling this repeatedly or with no
        // dialog is harmless.
        if (mLoadingDialog != null && mLoadingDialog!!.isShowing()) {
            mLoadingDialog!!.dismiss()
            TLog.d("BaseActivity", "dialog is dismiss ")
        }
    }

    override fun finish() {
        // Hides the soft keyboard through the content frame before the screen closes.
        SystemUtils.hideSoftInput(findViewById(android.R.id.content))
        super.finish()
    }

    /**
     * Only ends the loading state; msg is not shown to the user here.
     */
    override fun showError(msg: String) {
        dismissLoading()
    }

    override fun showLoading() {
        // The isShowing check stops a second show while the dialog is already visible.
        if (mLoadingDialog != null && !mLoadingDialog!!.isShowing()) {
            mLoadingDialog!!.show(this)
            TLog.d("BaseActivity", "dialog is dismiss ")
        }
    }

    fun showMask() {
        // Reuses an existing mask_view when there is one; otherwise it inflates act_mask_view into
        // the content frame. Later calls then find that view and only make it visible again.
        val maskView = findViewById<View>(R.id.mask_view)
        if (maskView == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.act_mask_view, null, false)
            view.visibility = View.VISIBLE
            findViewById<ViewGroup>(android.R.id.content).addView(view)
        } else {
            maskView.visibility = View.VISIBLE
        }
        mIsMaskShow = true
    }

    fun hideMask() {
        if (mIsMaskShow) {
            try {
                // The view is looked up again by id, and any exception is printed without being
                // rethrown, so hideMask never throws from here.
                findViewById<View>(R.id.mask_view)?.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mIsMaskShow = false
        }
    }

    fun showMsgDlg(msg: String) {
        showMsgDlg(null, msg, false)
    }

    /**
     * With showCancel the builder wraps an AlertDialogFragmentOld; without it the builder's
     * default fragment is used. A null title falls back to the R.string.tip string.
     */
    fun showMsgDlg(title: String?, msg: String, showCancel: Boolean) {
        var dlgTitle = title
        val builder: DlgBuilder =
            (if (showCancel) DlgFragmentBuilder(AlertDialogFragmentOld()) else DlgFragmentBuilder())
                .showCancelBtn(showCancel).setCenterMsg(msg)
        if (dlgTitle == null) {
            dlgTitle = resources.getString(R.string.tip)
        }
        builder.setTitleTxt(dlgTitle).showDialogFragment(this)
    }

    /**
     * 展示刷新状态
     */
    fun showRefresh(refreshLayout: GachaRefreshLayout) {
        refreshLayout.refreshShow()
    }

    fun finishRefresh(refreshLayout: GachaRefreshLayout) {
        refreshLayout.refreshFinish()
    }

    /**
     * 展示结果提示弹窗，确认或关闭时回调 action
     *
     * @param receives 结果列表
     */
    fun showNoticeAltDlg(receives: List<BaseBeanNoData.ReceiveBean>, action: Function0<Unit>? = null) {
        // Shows one dialog per bean. A bean with an empty items list is skipped, while null items
        // still get a dialog.
        if (receives.isNotEmpty()) {
            for (bean in receives) {
                val items = bean.items
                if (items == null || items.size != 0) {
                    val banner = bean.banner
                    if (banner != null) {
                        // 有 banner 时使用专属弹窗
                        val fragment =
                            NoobExclusiveDialogFragment().setData(banner, bean.items)
                        fragment.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                            override fun onDismiss() {
                                action?.invoke()
                            }

                        })
                        // A non-null result means the banner dialog was shown, so the loop moves
                        // on to the next bean; a null result falls through to the generic notify
                        // dialog for the same bean.
                        if (fragment.showDialogFragment(this) != null) {
                            continue
                        }
                    }
                    // The generic dialog uses a width of dp_318 with dp_9 padding on each side.
                    // action is hooked to both the confirm click and the dismiss listener, and a
                    // missing content is shown as an empty string.
                    TotalNotifyDialogFragment().init(bean.items).setTotalWidth(
                        resources.getDimension(R.dimen.dp_318).toInt()
                    )
                        .setContainerPL(
                            resources.getDimension(R.dimen.dp_9).toInt()
                        )
                        .setContainerPR(resources.getDimension(R.dimen.dp_9).toInt())
                        .setCenterMsg(bean.content ?: "").setTitleTxt(bean.title)
                        .showCancelBtn(false)
                        .setOnAlertBtnListener(object :
                            DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                                action?.invoke()
                            }

                            override fun onCancelBtnClick(dialog: BaseDialogFragment) {

                            }
                        }).showDialogFragment(this)
                        .setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                            override fun onDismiss() {
                                action?.invoke()
                            }

                        })
                }
            }
        }
    }


    /**
     * Puts the whole receives list into one notify dialog with no title or message, unlike
     * showNoticeAltDlg, which shows one dialog per bean. An empty list shows nothing.
     */
    fun showNoticeAltDlgApiV1(receives: List<ApiV1PointsRedeemExchange>, action: Function0<Unit>? = null) {
        if (receives.isNotEmpty()) {
            TotalNotifyDialogFragment().initAPiV1Data(receives).setTotalWidth(
                resources.getDimension(R.dimen.dp_318).toInt()
            )
                .setContainerPL(
                    resources.getDimension(R.dimen.dp_9).toInt()
                )
                .setContainerPR(resources.getDimension(R.dimen.dp_9).toInt())
                .showCancelBtn(false)
                .setOnAlertBtnListener(object :
                    DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                        action?.invoke()
                    }

                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {

                    }
                }).showDialogFragment(this)
                .setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        action?.invoke()
                    }

                })
        }
    }

    /**
     * The immersion branch is called with fitsSystemWindows false and the other with true, so only
     * the other branch pads the content frame. setupSystemBars(true) runs afterwards and sets
     * light status bar icons in both branches, on top of what initImmersionBar set.
     */
    private fun initSystemBarHandler(rootView: View) {
        if (isImmersionBarEnabled()) {
            initImmersionBar(
                fitsSystemWindows = false,
                changeStatusBarColor = false,
                isaddStatusViewWithColor = false,
            )
        } else {
            initImmersionBar(
                fitsSystemWindows = true,
                changeStatusBarColor = false,
                isaddStatusViewWithColor = true,
                statusBarColor = getImmersionBarColor()
            )
        }
        setupSystemBars(true)
        initInsetsAdaptation()
    }

    /**
     * 展示未读弹窗
     *
     * @param unreadPopupsResponse 未读弹窗数据
     */
    fun showPopups(unreadPopupsResponse: UnreadPopupsResponse) {
        for (popups in unreadPopupsResponse.unread_popups) {
            // The three box popup types use the box dialog fragment and every other type uses the
            // plain popup fragment. Each unread popup gets its own dialog, in list order.
            if (popups.popup_type == PopupType.TypeBoxFirst || popups.popup_type == PopupType.TypeBoxLast || popups.popup_type == PopupType.TypeBoxW) {
                UnreadPopupBoxDialogFragment().setUnreadPopup(popups).showDialogFragment(this)
            } else {
                UnreadPopupDialogFragment().setUnreadPopup(popups).showDialogFragment(this)
            }
        }
    }

    private fun initBackListener() {
        // The callback is created enabled and tied to this activity's lifecycle, so every back
        // press comes here. An image watcher, if created, gets the press first, and the screen
        // finishes only when the watcher does not consume it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                iwHelper?.let {
                    if (it.handleBackPressed()) return
                }
                finish()
            }


        })
    }
}
