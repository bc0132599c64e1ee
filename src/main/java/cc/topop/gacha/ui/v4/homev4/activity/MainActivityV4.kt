/*
 * Hosts the main screen: a bottom navigation bar switches among five tab fragments, which are kept
 * in one list and shown inside one container through hide/show transactions. init clears the app
 * badge, subscribes to RxBus events, registers WeChat binding and starts a version check. It then
 * waits for the splash config load before it builds the fragments, wires the navigation and shows
 * the first tab. showTab keeps currentFragment and currentPosition in step, and both decide
 * whether the unread dot is recomputed locally or reloaded through the notification presenter.
 * Back presses go to the post fragment first, then to a two-press exit timer.
 */
package cc.topop.gacha.ui.v4.homev4.activity

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.message.MessageRepository
import app.popup.PopupPresenter
import app.post.PostPresenter
import app.remote.PostFeedModel
import app.splash.SplashConfigLoader
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.FeedBackUnReadEvent
import cc.topop.gacha.bean.local.HomeEventPosition
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DownloadApkUtils
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.CheckApkVersionUtils
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.databinding.ActivityMainV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.ixrino.view.FragmentIxriNo
import cc.topop.gacha.ui.home.BradeLiaFragment
import cc.topop.gacha.ui.post.contract.PostContract
import cc.topop.gacha.ui.post.view.FragmentPost
import cc.topop.gacha.ui.v4.homev4.contract.BottomNavigationItemClickListener
import cc.topop.gacha.ui.v4.homev4.dialog.HomeTipInfoDialogFragment
import cc.topop.gacha.ui.v4.homev4.fragment.HomeFragmentV4
import cc.topop.gacha.ui.v4.homev4.view.HomeBottomNavigationPosition
import cc.topop.gacha.ui.v4.minev4.MineFragmentV4
import cc.topop.gacha.ui.v4.productip.fragment.IpFragment
import unnamed.MessageView

class MainActivityV4 : BaseActivity(), PostContract.IView, MessageView {

    /**
     * Stays null until the config callback builds it. A fragment's index in this list is the
     * position that getFragmentAt and showTab use for it.
     */
    private var fragments: MutableList<BaseFragment>? = null
    /**
     * The fragment shown last. showTab hides it on a switch and compares against it to detect a
     * repeat tap on the same tab.
     */
    private var currentFragment: Fragment? = null
    private var postFragment: FragmentPost? = null
    private var homeFragment: HomeFragmentV4? = null
    private var initialPosition = HomeBottomNavigationPosition.TAB_HOME.position
    private var currentPosition: Int = initialPosition
    private val circleConfigPresenter = PostPresenter(this, PostFeedModel())
    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and shows the exit
     * toast instead of exiting.
     */
    private var lastBackPressTime: Long? = 0L
    /**
     * Makes the fir-environment version check run at most once per activity instance.
     */
    private var firstApkCheck: Boolean = true
    private val notifyPresenter = PopupPresenter(this, MessageRepository())
    /**
     * Lets the first selection of the home or community tab skip the notification reload; later
     * selections perform it.
     */
    private var firstHomeSelect = true

    /**
     * Built on first access with no locking, so it must be touched from the main thread; onCreate
     * and getPageView share this one instance.
     */
    val binding: ActivityMainV4Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMainV4Binding.inflate(layoutInflater)
    }

    override fun getNavigationBottomColor(): Int? {
        return R.color.gacha_interal_line
    }

    override fun getPageView(): View = binding.root

    /**
     * Fragments do not exist yet when this returns; they are created only inside the callback
     * passed to SplashConfigLoader.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 清空角标
        NotificationsUtils.clearBadge(this)
        subscribeRxBus()

        WeChatUtils.registerBindWechat(this) {
        }
        runWhenReady(savedInstanceState)

        // In the fir environment DownloadApkUtils checks once, guarded by firstApkCheck; otherwise
        // CheckApkVersionUtils runs on every init call.
        if (ApiService.isFirEnv()) {
            if (firstApkCheck) {
                DownloadApkUtils.checkFirApkVersion()
                firstApkCheck = false
            }
        } else {
            CheckApkVersionUtils.checkApkVersion(false)
        }
    }

    override fun isImmersionBarEnabled(): Boolean = true
    override fun initInsetsAdaptation() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Each of the three subscriptions hands its disposable to addDisposable, and errors go to the
     * common consumer tagged with TAG. If RxBus.getDefault() returns null, no subscription is
     * made.
     */
    private fun subscribeRxBus() {
        RxBus.getDefault()?.toObservable(HomeEventPosition::class.java)?.let {
            val errorConsumer = RxHttpReponseCompat.commonErrorConsumer(TAG)
            it.subscribe(
                { value -> onHomePositionEvent(value) },
                { throwable -> errorConsumer.invoke(throwable) })?.let { disposable -> addDisposable(disposable) }
        }

        RxBus.getDefault()?.toObservable(FeedBackUnReadEvent::class.java)?.let {
            val errorConsumer = RxHttpReponseCompat.commonErrorConsumer(TAG)
            it.subscribe(
                { value -> onFeedBackUnRead(value) },
                { throwable -> errorConsumer.invoke(throwable) })?.let { disposable -> addDisposable(disposable) }
        }
        RxBus.getDefault()?.toObservable(RefreshType::class.java)?.let {
            val errorConsumer = RxHttpReponseCompat.commonErrorConsumer(TAG)
            it.subscribe(
                { value -> onRefreshType(value) },
                { throwable -> errorConsumer.invoke(throwable) })?.let { disposable -> addDisposable(disposable) }
        }
    }

    /**
     * Every other RefreshType value is ignored here.
     */
    private fun onRefreshType(type: RefreshType) {
        // 动态刷新未读消息红点显示
        if (type == RefreshType.AppNotify) {
            TLog.d("gacha_message","rxbus main -> top_left & mine_tab")
            updateNotifyViewState()
        }
    }

    /**
     * currentPosition is written first because onClickHomeButton reads it to pick the item to
     * dispatch.
     */
    private fun onHomePositionEvent(event: HomeEventPosition) {
        currentPosition = event.position.position
        onClickHomeButton()
    }

    private fun onFeedBackUnRead(event: FeedBackUnReadEvent) {
        // Any nonzero unread value, negative ones included, shows the dot.
        binding.bottomNavigation.showMsgCountView(event.unread != 0)
    }

    fun runWhenReady(savedInstanceState: Bundle?) {
        // setupAfterWechat runs only when the config load calls back, so navigation and fragments
        // depend on that callback firing.
        SplashConfigLoader.getConfigsFromNet(isStartService = false) {
            setupAfterWechat(savedInstanceState=savedInstanceState)
        }
    }

    private fun setupAfterWechat(savedInstanceState: Bundle?) {
        initFragments(savedInstanceState);
        setupBottomNavigation();
        // The IP button is enabled by the same two channel flags that choose IpFragment for the
        // third slot in initFragments.
        binding.bottomNavigation.setIPButton(GachaApplication.application!=null && (GachaApplication.application!!.isXiaomiChannel||GachaApplication.application!!.isBackgroundAllowed))
        configureCircleNav();
        // Runs after the fragments exist. A forced popup dialog is shown only when the loaded
        // configs carry index_force_popup, and that value is used as the image URL.
        GachaApplication.application?.let {
            it.configs?.let { configs ->
                configs.index_force_popup?.let { url ->
                    HomeTipInfoDialogFragment().setImageUrl(url).showDialogFragment(this)
                }
            }
        }
    }

    fun configureCircleNav(){
        circleConfigPresenter.circleOnlyConfigNav()
    }

    private fun onClickHomeButton() {
        binding.bottomNavigation.dispatchItemClick(currentPosition)
    }

    /**
     * Renders the view and its subtree through a hardware layer whose paint applies the
     * desaturating color filter.
     */
    private fun setViewGray(view: View) {
        val paint = Paint()
        val cm = createGrayMatrix()
        paint.setColorFilter(ColorMatrixColorFilter(cm))
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    // 创建灰色矩阵
    fun createGrayMatrix(): ColorMatrix {
        val cm = ColorMatrix()
        cm.setSaturation(0f) // 设置饱和度为0，即变为灰色
        return cm
    }


    // 获取对应的 Fragment
    fun getFragmentAt(position: Int): BaseFragment? {
        // Returns null both before fragments is built and for any out-of-range position.
        return fragments?.getOrNull(position)
    }

    // 设置底部导航点击监听
    fun setupBottomNavigation() {
        // Returning false refuses the tap. The cabinet tab requires login and opens the login
        // guide otherwise, while the empty branches fall through to showTab and return true.
        binding.bottomNavigation.mBottomNavigationItemClickListener = object : BottomNavigationItemClickListener {
            override fun onItemClickListener(position: Int): Boolean {

                if (position == HomeBottomNavigationPosition.TAB_HOME.position) {
                } else if (position == HomeBottomNavigationPosition.TAB_MINE.position) {
                } else if (position == HomeBottomNavigationPosition.TAB_CONSIGNMENT.position) {
                } else if (position == HomeBottomNavigationPosition.TAB_CABINET.position) {
                    if (!UserSession.instance.isLogin()) {
                        DIntent.showGuideLoginActivity(this@MainActivityV4)
                        return false
                    }
                } else if (position == HomeBottomNavigationPosition.TAB_COMMUNITY.position) {
                }
                showTab(position = position);
                return true;
            }
        }
    }


    // Fragment 存储
    fun initFragments(savedInstanceState: Bundle?) {
        // Runs before the new instances are created, so fragments restored by the system under the
        // same tags do not remain in the container beside the new ones.
        removeStaleFragments(savedInstanceState)

        fragments = mutableListOf<BaseFragment>().apply {
            homeFragment = HomeFragmentV4.newInstance();
            add(homeFragment!!)
            postFragment = FragmentPost.newInstance(systemBarInsetsEnabled = true);
            add(postFragment!!)
            // The third slot holds IpFragment when either channel flag is true, and
            // BradeLiaFragment otherwise.
            add(
                when {
                    GachaApplication.application?.isXiaomiChannel == true -> IpFragment.newInstance(false)
                    GachaApplication.application?.isBackgroundAllowed == true -> IpFragment.newInstance(false)
                    else -> BradeLiaFragment.newInstance(applyInsets = true)
                }
            )
             add(FragmentIxriNo.newInstance(needOffsetShift = true, needMarginTop =false))
            add(MineFragmentV4.newInstance());
        }
        // An exception from the first showTab is printed and not rethrown, so setup continues.
        try {
            showTab(initialPosition);
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    fun removeStaleFragments(savedInstanceState: Bundle?) {
        // The flag is written only by onSaveInstanceState, so a fresh launch skips the cleanup.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isActivityDestroy")) {
            // 获取 FragmentManager
            val fragmentManager = supportFragmentManager
            val fragmentTags = arrayOf(
                HomeBottomNavigationPosition.TAB_HOME,
                HomeBottomNavigationPosition.TAB_COMMUNITY,
                HomeBottomNavigationPosition.TAB_CABINET,
                HomeBottomNavigationPosition.TAB_CONSIGNMENT,
                HomeBottomNavigationPosition.TAB_MINE
            )

            // 遍历 Fragment 标签并移除在销毁前创建的 Fragment
            for (tag in fragmentTags) {
                // Tags are the position as a string, matching the tag showTab gives in add; for
                // example, position 0 is looked up as "0".
                val staleFragment = fragmentManager.findFragmentByTag(tag.position.toString())
                if (staleFragment != null) { // 如果 Fragment 存在
                    TLog.d(TAG, "remove $tag fragment");
                    fragmentManager.beginTransaction().remove(staleFragment).commitAllowingStateLoss();
                }
            }
        }

    }

    /**
     * There are three outcomes: switch to a different fragment, repeat a tap on the current one,
     * or do nothing when no fragment exists and one is already shown.
     */
    fun showTab(position: Int) {
        val targetFragment = getFragmentAt(position)
        if (targetFragment != null && targetFragment != currentFragment) { // 切换Fragment，而不是重新加载
            val transaction = supportFragmentManager.beginTransaction()
            currentFragment?.let {
                transaction.hide(it)
            }
            // If the activity is finishing, the transaction is never committed and currentFragment
            // and currentPosition keep their old values.
            if (!isFinishing) {
                if (!targetFragment.isAdded) {
                    // On first display the fragment is added with its position as the tag, which
                    // removeStaleFragments later looks up.
                    transaction.add(R.id.fl_content, targetFragment,"$position")
                } else {
                    transaction.show(targetFragment);

                }
                transaction.commit()
                // 更新当前显示的Fragment
                currentFragment = targetFragment
                currentPosition = position
                // On the home and community tabs the badge count is reloaded from the presenter,
                // except on the first selection. On other tabs it is recomputed from UserSession.
                if (position == HomeBottomNavigationPosition.TAB_HOME.position ||
                    position == HomeBottomNavigationPosition.TAB_COMMUNITY.position
                ) {
                    // 首次选中时不刷新消息
                    if (firstHomeSelect ) {
                        firstHomeSelect = false;
                    } else {
                        refreshNotifyBadge();
                    }
                } else {
                    updateNotifyViewState()
                }
            }
        } else if (targetFragment == currentFragment) {
            // A repeat tap refreshes the home fragment or scrolls another fragment to the top;
            // exceptions from either are swallowed.
            kotlin.runCatching {
                if (currentFragment is HomeFragmentV4) {
                    (currentFragment as HomeFragmentV4).onRefresh()
                } else if (currentFragment is OnScrollTopListener) {
                    (currentFragment as OnScrollTopListener).onScrollTop()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Tells removeStaleFragments on the next creation that system-restored tab fragments may
        // exist.
        outState.putBoolean("isActivityDestroy", true)
        TLog.d(TAG, "onSaveInstanceState");
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        TLog.d(TAG, "onRestoreInstanceState");
    }

    override fun onResume() {
        super.onResume()
        // Clears the badge on every resume as well as in init.
        NotificationsUtils.clearBadge(this);
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The post fragment consumes the back press first, and in that case the key is
            // reported as not handled.
            if (postFragment!=null && postFragment!!.onBackPressed()) {
                return false
            }
            // Example: a press at t shows the toast and stores t; a press at t+1500 ms exits; a
            // press at t+2500 ms shows the toast again and restarts the window.
            if (lastBackPressTime != null) {
                if (System.currentTimeMillis() - lastBackPressTime!! > 2000) {
                    ToastUtils.showShortToast("再按一次退出程序");
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    // 退出应用
                    System.exit(0);
                }
                return true;
            }

        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    override fun onGetCircleConfigSuccess(banners: BradeLiaBanner) {
        // Stores the banners on the application object when an application instance exists.
        GachaApplication.application?.bradeLiaBanner =banners
    }

    override fun showMessages(messages: MessageResponseBean, isLoadMore: Boolean) {
    }

    /**
     * When loading fails, the dot falls back to the count held in UserSession.
     */
    override fun onMessagesError() {
        updateNotifyViewState();
    }

    fun updateNotifyViewState() {
        // Example: with totalCount 3 the dot shows while currentPosition is 2; at position 4 it is
        // hidden whatever the count.
        val totalCount: Int = UserSession.getTotalCount()
        TLog.e(TAG, "MainActivity totalCount= $totalCount")
        TLog.d("gacha_message", " setNotifyViewState mian  -> top_left & mine_tab")
        // 位于第 4 个标签页时隐藏红点
        if (currentPosition == 4) {
            binding.bottomNavigation.showMsgCountView(false)
        } else {
            binding.bottomNavigation.showMsgCountView(totalCount != 0)
        }
    }

    fun refreshNotifyBadge() {
        // Results arrive through the MessageView callbacks. showMessages does nothing, while
        // onMessagesError recomputes the dot locally.
        notifyPresenter.loadNotifications()
        TLog.d("gacha_message", "refreshTotalNotifyMsg mian  -> top_left & mine_tab")
    }

    fun setWindowGray() {
        // Graying the decor view affects everything drawn in the window.
        val decorView = window.decorView
        setViewGray(decorView)
    }
}
