/*
 * Drives the V4 home screen by building a header view, a banner pager and a two-column staggered
 * recommendation list inside a view-bound layout. Each resume asks several lazily created
 * presenters for notifications, banners, recommendations and home-page data, and the callbacks
 * render the results. Most callbacks return early when the view is gone, because replies can
 * arrive after it is destroyed. For a logged-in user, home-page data starts the privacy-protocol
 * check, the member-sync prompt and the activity popups, each tracked in shared preferences. RxBus
 * subscriptions made in initView2 push favorite changes into the adapter and queue a newer-prize
 * dialog for the next resume.
 */
package cc.topop.gacha.ui.v4.homev4.fragment

import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zhpan.bannerview.BannerViewPager
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MessageResponseBean
import cc.topop.gacha.bean.responsebean.NewerPrize
import cc.topop.gacha.bean.responsebean.PopupInfo
import cc.topop.gacha.bean.responsebean.PopupInfoCache
import cc.topop.gacha.bean.responsebean.PopupInfoSyncMemberCenterCache
import cc.topop.gacha.bean.responsebean.RecommendCombineResponseBean
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.GachaCalendarAds
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.OrderProtocolProtocolResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.bean.responsev4.UserProfileWrapper
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.expand.doOnApplyWindowInsets
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentHomeV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.noob.view.fragment.ActivityDialogFragment
import cc.topop.gacha.ui.recommend.contract.RecommendContract
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract
import cc.topop.gacha.ui.v4.homev4.dialog.CycleNewerProductDialogFragment
import cc.topop.gacha.ui.v4.homev4.view.HomeHeaderV4View
import cc.topop.gacha.ui.v4.homev4.view.OnHomeHeaderMemberShipDialogShowListener
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import app.adapter.home.RecommendMultiAdapter
import ui.home.adapter.BannerImageAdapter
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import app.homev4.HomeV4Model
import app.homev4.SyncMemberCenterModel
import presenter.HomeV4Presenter
import presenter.SyncMemberCenterPresenter
import app.popup.PopupPresenter
import app.message.MessageRepository
import app.protocol.OrderProtocolPresenter
import app.memberdiscount.OrderProtocolModel
import app.recommend.presenter.RecommendPresenter
import ui.home.model.HomeRecommendModel
import app.user.UserSession
import unnamed.PopupContract
import unnamed.MessageView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cn.jpush.android.api.JPushInterface
import java.util.ArrayList

/**
 * 首页V4
 */
class HomeFragmentV4 : BaseFragment(R.layout.fragment_home_v4), MessageView, CollectionContract.IView, HomeV4Contract.IView,
	SyncMemberCenterContract.IView, RecommendContract.IView, OrderProtocolContract.IView {

	/**
	 * The binding is made on first access once the view exists and is cached until the view
	 * lifecycle is destroyed. Reading it while there is no view throws IllegalStateException,
	 * which is why callbacks check view == null before touching it.
	 */
	private val binding: FragmentHomeV4Binding by FragmentBindingDelegate()

	/**
	 * Created on first access. The first access comes from refreshData in onResume, or from
	 * onSyncMemberCenterSuccess.
	 */
	private val homePresenter: HomeV4Contract.IPresenter by lazy {
		initHomePresenter()
	}

	/**
	 * Each init function logs, then builds its presenter with this fragment as the view and a new
	 * model. They are called only from the lazy delegates, so each presenter is built at most once
	 * per fragment instance.
	 */
	private fun initCollectionPresenter(): CollectionPresenter {
		TLog.d(TAG, "mCollectionPresenter init")
		return CollectionPresenter(this, CollectionModel())
	}

	private fun initMessagePresenter(): PopupPresenter {
		TLog.d(TAG, "mMessagePresenter init")
		return PopupPresenter(this, MessageRepository())
	}

	private fun initHomePresenter(): HomeV4Presenter {
		TLog.d(TAG, "initmPresenter init")
		return HomeV4Presenter(this, HomeV4Model())
	}

	private fun initProtocolPresenter(): OrderProtocolPresenter {
		TLog.d(TAG, "mProtocolPresenter init")
		return OrderProtocolPresenter(this, OrderProtocolModel())
	}

	private fun initRecommendPresenter(): RecommendPresenter {
		TLog.d(TAG, "mRecommendPresenter init")
		return RecommendPresenter(this, HomeRecommendModel())
	}

	private fun initSyncMemberPresenter(): SyncMemberCenterPresenter {
		TLog.d(TAG, "mSyncMemberCenterPresenter init")
		return SyncMemberCenterPresenter(this, SyncMemberCenterModel())
	}

	private val recommendPresenter: RecommendContract.IRecommendPresenter by lazy {
		initRecommendPresenter()
	}

	private val messagePresenter: PopupContract by lazy {
		initMessagePresenter()
	}

	private val syncMemberPresenter: SyncMemberCenterContract.IPresenter by lazy {
		initSyncMemberPresenter()
	}

	/**
	 * Assigned in initContentView. It stays nullable so that onResume, onPause and onDestroy skip
	 * starting or stopping the loop when the pager was never built.
	 */
	private var bannerViewPager: BannerViewPager<Banner>? = null
	/**
	 * The filtered banner list last handed to the pager. onBannerPageClick looks up the clicked
	 * page in it by position.
	 */
	private var banners: ArrayList<Banner>? = null
	private var headerView: HomeHeaderV4View? = null
	/**
	 * Vertical pixels scrolled since the list was last at its top. It is reset to 0 at the top,
	 * and any value above 10 hides the header's up arrow.
	 */
	private var scrollDistance = 0L
	/**
	 * Stored from onSubscribe, because subscribing with an Observer object returns no Disposable.
	 */
	private var busDisposable: Disposable? = null
	private var prizeDisposable: Disposable? = null
	/**
	 * Set together by the NewerPrize RxBus event and cleared together in onResume after the prize
	 * dialog is shown, so each received prize is shown once.
	 */
	private var hasNewerPrize = false
	private var newerPrize: NewerPrize? = null
	/**
	 * Created with the fragment instead of the view. The same instance is attached to rvData in
	 * initContentView and receives all later data.
	 */
	private val adapter = RecommendMultiAdapter()
	private val collectionPresenter: CollectionContract.IPresenter by lazy {
		initCollectionPresenter()
	}
	/**
	 * Only the first onResume passes true to refreshData, so the banners are fetched there. Later
	 * resumes skip the banner request.
	 */
	private var isFirstResume = true

	/**
	 * 协议presenter
	 */
	private val protocolPresenter: OrderProtocolContract.IPresenter by lazy {
		initProtocolPresenter()
	}

	/**
	 * 订阅事件
	 */
	private fun subscribeRxEvents() {
		// The Observer form is used so that onSubscribe can hand the Disposable to
		// setBusDisposable, and onDestroy can then dispose it.
		RxBus.default?.toObservable(MachineFavoriteEvent::class.java)?.subscribe(object : Observer<MachineFavoriteEvent> {

			override fun onComplete() = Unit

			override fun onSubscribe(d: Disposable) {
				setBusDisposable(d)
			}

			override fun onNext(t: MachineFavoriteEvent) {
				// Any exception from updateFavorite is caught and dropped here, so it does not
				// leave onNext.
				kotlin.runCatching {
					adapter.updateFavorite(t)
				}
			}

			// Errors are ignored. Under the RxJava contract, no further favorite events arrive
			// after an error.
			override fun onError(e: Throwable) = Unit
		})

		// The lambda subscribe returns its Disposable directly. The event only records the prize;
		// the dialog is shown in onResume while the fragment is in front.
		prizeDisposable = RxBus.default?.toObservable(NewerPrize::class.java)?.subscribe { t ->
			newerPrize = t
			hasNewerPrize = true
		}
	}

	/**
	 * These runnables all rerun applyWindowInsets. Each one is posted to a different view when
	 * that view has not been laid out yet.
	 */
	private val retryApplyInsets = Runnable { applyWindowInsets() }
	private val retryApplyInsetsHeader = Runnable { applyWindowInsets() }
	private val retryApplyInsetsRoot = Runnable { applyWindowInsets() }

	/**
	 * Always passes the flag to the application's post-agreement initialisation. Push permissions
	 * are requested only when isAgreePrivacy is true and the host is a BaseActivity. The check
	 * rule runs whenever the application's newbie flag is set, whatever the agreement.
	 */
	private fun handlePrivacyAgreed(isAgreePrivacy: Boolean) {
		GachaApplication.getApplication()?.initAfterAgreement(isAgreePrivacy)
		if (isAgreePrivacy) {
			(activity as? BaseActivity)?.let {
				JPushInterface.requestRequiredPermission(it)
			}
		}
		GachaApplication.getApplication()?.let {
			if (it.isHuaweiNewbie) {
				GachaCheckUtils.checkHuaweiCheckRule()
			}
		}
	}

	/**
	 * Sizes vTop to the space left after the other parts. For example, root 2000, header 600,
	 * inset 80, bottom 120 and search bar 100 give 2000 - 600 - 80 - 120 - 100 = 1100. If the
	 * root, header or search bar height is still 0, a retry is posted to that view and the pass
	 * ends. When headerView is null, its height counts as 0 and no retry is posted.
	 */
	private fun applyWindowInsets() {
		if (view == null) {
			return
		}
		binding.root.doOnApplyWindowInsets { _, insetPx, _ ->
			if (view == null) {
				return@doOnApplyWindowInsets
			}
			val rootHeight = binding.root.height
			if (rootHeight <= 0) {
				binding.root.post(retryApplyInsets)
				return@doOnApplyWindowInsets
			}
			val headerHeight = headerView?.height ?: 0
			if (headerHeight <= 0) {
				headerView?.post(retryApplyInsetsHeader)
				return@doOnApplyWindowInsets
			}
			val placeHeight = binding.clSearchLayout.height
			if (placeHeight <= 0) {
				binding.clSearchLayout.post(retryApplyInsetsRoot)
				return@doOnApplyWindowInsets
			}
			val params = binding.vTop.layoutParams as? CoordinatorLayout.LayoutParams
			// 剩余高度 = 根布局 - 头部 - 插入距离 - 底部 - 搜索栏
			val targetHeight = rootHeight - headerHeight - insetPx - binding.vBottom.height - placeHeight
			// The params are reassigned only when the height actually changes, because setting
			// layoutParams requests a new layout. If vTop's params are not CoordinatorLayout
			// params, nothing is changed and only the log runs.
			if (params != null && params.height != targetHeight) {
				params.height = targetHeight
				binding.vTop.layoutParams = params
				TLog.d(TAG, "setVTopViewHeight Optimized: root=$rootHeight, header=$headerHeight, target=$targetHeight")
			} else {
				TLog.d(TAG, "setVTopViewHeight Optimized: root=$rootHeight, header=$headerHeight, target=$targetHeight, " +
					"params.height = ${params?.height}")
			}
		}
	}

	/**
	 * The header exists only after initContentView. The view check skips calls that arrive without
	 * a view.
	 */
	override fun setNoobFloatIcon(floatIcon: FloatIcon?) {
		if (view == null) {
			return
		}
		headerView?.setNoobFloatIcon(floatIcon)
	}

	private fun updateHeaderMembership(isAuthenticated: Boolean, userProfile: UserProfile?) {
		headerView?.updateProfile(isAuthenticated, userProfile)
	}

	/**
	 * Clears the list and ends load-more, so a failed load shows an empty list with no further
	 * load-more trigger.
	 */
	override fun showError(error: String) {
		super.showError(error)
		if (view == null) {
			return
		}
		adapter.setNewData(arrayListOf())
		adapter.setEnableLoadMore(false)
		adapter.loadMoreEnd()
		TLog.d("show_error", "category home fragment error is $error")
	}

	override fun initListener() {
	}

	override fun initView2() {
		TLog.d(TAG, "  init method start")
		initContentView()
		subscribeRxEvents()
	}

	/**
	 * Restarts the banner loop that onPause stopped. The first resume refreshes with banners and
	 * later resumes refresh without them.
	 */
	override fun onResume() {
		super.onResume()
		TLog.d(TAG, "  onResume method start")
		bannerViewPager?.startLoop()
		if (isFirstResume) {
			refreshData(true)
			isFirstResume = false
		} else {
			refreshData(false)
		}

		// 根据标记位弹出弹框
		if (hasNewerPrize && activity is BaseActivity) {
			// The dialog needs both the flag and a non-null prize. Both are cleared after showing,
			// so the same prize is not shown again.
			newerPrize?.let {
				CycleNewerProductDialogFragment().setPrize(it)
					.showDialogFragment(activity as BaseActivity)
				newerPrize = null
				hasNewerPrize = false
			}
		}
	}

	/**
	 * When logged in, this loads notifications and the noob config; otherwise the header is reset
	 * to the logged-out state. Banners are requested only for isEnabledNoob. Recommendations and
	 * home-page data are requested every time. The home-page callback drives the privacy, profile
	 * and popup logic.
	 */
	private fun refreshData(isEnabledNoob: Boolean) {
		// 是否登录
		if (UserSession.isLoggedIn()) {
			messagePresenter?.loadNotifications()
			homePresenter.noobConfig(requireContext())
		} else {
			updateHeaderMembership(false, null)
		}
		if (isEnabledNoob) {
			homePresenter.getHomeBanners()
		}
		recommendPresenter?.getV4HomeData()

		// 用户数据加载
		homePresenter.getHomePageData(UserSession.isLoggedIn())
	}

	/**
	 * Both RxBus subscriptions are made in initView2 and live until the fragment itself is
	 * destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()
		busDisposable?.dispose()
		prizeDisposable?.dispose()
		bannerViewPager?.stopLoop()
	}

	/**
	 * Stops auto-scroll while the fragment is not in front. onResume restarts it.
	 */
	override fun onPause() {
		TLog.d(TAG, "  onPause method start")
		bannerViewPager?.stopLoop()
		super.onPause()
	}

	/**
	 * A public full refresh. It calls refreshData(true), then also requests banners and V4 home
	 * data directly.
	 */
	fun onRefresh() {
		TLog.d(TAG, "  onRefresh method start")
		refreshData(true)
		homePresenter.getHomeBanners()
		recommendPresenter.getV4HomeData()
	}

	/**
	 * 隐私协议弹框回调
	 */
	private fun onProtocolDialogResult(
		mOrderProtocolProtocolResponse: OrderProtocolProtocolResponse,
		isAgreePrivacy: Boolean, isConfirm: Boolean
	) {
		// 上报
		if (isConfirm) protocolPresenter.pushUserAgreeProtocol(
			OrderProtocolProtocolRequest(
				protocol_type = OrderProtocolProtocolType.ProtocolPrivacy,
				protocol_version = mOrderProtocolProtocolResponse.protocol_version
			)
		)
		// The agreement with the server's version is pushed above only when the dialog was
		// confirmed. Initialization also only runs on confirm.
		if (isConfirm) {
			// Declining only logs. A logged-in user whose server record is still not agreed can
			// see the dialog again on a later home-page data callback. On confirm, initialisation
			// receives the server's earlier is_agreed value, not the confirm result.
			TLog.d(TAG, "服务器已同意隐私协议")
			handlePrivacyAgreed(isAgreePrivacy)
		} else {
			TLog.d(TAG, "本地未同意隐私协议")
		}
	}

	/**
	 * 隐私协议弹框回调
	 */
	private fun onPrivacyDialogResult(confirmed: Boolean) {
		// This is the logged-out path. A confirm runs initialisation as agreed without any server
		// push, since there is no session to push for.
		if (confirmed) {
			TLog.d(TAG, "服务器已同意隐私协议")
			handlePrivacyAgreed(true)
		} else {
			TLog.d(TAG, "本地未同意隐私协议")
		}
	}

	override fun onGetUserNewerPopup(mUserNewerPopupResponse: UserNewerPopupResponse?) {
		// A null response or a missing view ends the call. The cycle-prize dialog opens only when
		// is_resend_prizes is true and the host is a BaseActivity.
		if (view == null || mUserNewerPopupResponse == null) {
			return
		}
		TLog.d("user_newer_popup", "mUserNewerPopupResponse.is_resend_prizes = ${mUserNewerPopupResponse.is_resend_prizes}")
		if (mUserNewerPopupResponse.is_resend_prizes) {
			(activity as? BaseActivity)?.let {
				CycleNewerProductDialogFragment()
					.setPrize(mUserNewerPopupResponse.prizes)
					.showDialogFragment(it)
			}
		}
	}

	// OrderProtocolContract
	override fun onGetUserAgreedProtocolSuccess(mOrderProtocolProtocolResponse: OrderProtocolProtocolResponse) {
		// isRestoring is set before the view check, so the application flag updates even when the
		// view is gone.
		super.onGetUserAgreedProtocolSuccess(mOrderProtocolProtocolResponse)
		// 是否同意隐私协议
		val isAgreePrivacy = mOrderProtocolProtocolResponse.is_agreed
		GachaApplication.getApplication()?.isRestoring = isAgreePrivacy
		if (view == null) {
			return
		}
		// '网络协议版本' ～ '本地存储版本'
		val localVersion = SPUtils.getInstance()
			.getString(context, "SP_AGREE_PRIVACY_VERSION_NEW", "")
		// No stored version (an empty string) counts as matching. For example, agreed with local
		// "" and server "3" initialises, stores "3" and pushes the agreement. Agreed with local
		// "2" and server "3" shows the dialog again.
		val isVersionGood =
			localVersion == mOrderProtocolProtocolResponse.protocol_version || localVersion == ""
		TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "localVersion = $mOrderProtocolProtocolResponse ")
		TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "localVersion = $localVersion ,netVersion = ${mOrderProtocolProtocolResponse.protocol_version} ")
		TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "isAgreePrivacy = $isAgreePrivacy ")
		if (isAgreePrivacy && isVersionGood) {
			TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "用户同意了隐私协议,直接进行初始化")
			handlePrivacyAgreed(isAgreePrivacy)
			// 如果同意用户隐私协议的版本没有存到SP里边，需要重新设置一下。
			//如果版本号已经和我的SP一致了，就不用继续操作了。
			if (localVersion == "") {
				SPUtils.getInstance().putString(
					context, "SP_AGREE_PRIVACY_VERSION_NEW",
					mOrderProtocolProtocolResponse.protocol_version
				)
				//向后端协议版本上传记录。
				protocolPresenter.pushUserAgreeProtocol(
					OrderProtocolProtocolRequest(
						protocol_type = OrderProtocolProtocolType.ProtocolPrivacy,
						protocol_version = mOrderProtocolProtocolResponse.protocol_version
					)
				)
			}
		} else {
			TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "用户未同意了隐私协议,弹出隐私协议弹窗")
			GachaCheckUtils.showPrivacyContractDialog(
				isNewPolicy = true,
				action = {
					onProtocolDialogResult(
						mOrderProtocolProtocolResponse,
						isAgreePrivacy, it
					)
				}
			)
		}
	}

	/**
	 * This requires the host context to be a BaseActivity; the cast throws otherwise.
	 */
	private fun onSearchClick(view: View?) {
		DIntent.showSearchActivityForResult(requireContext() as BaseActivity)
	}

	private fun onMessageClick(view: View?) {
		DIntent.showMessageActivity(requireContext())
	}

	/**
	 * runCatching turns an out-of-range or missing index into null. A click on a stale position,
	 * or on a banner without target_uri, does nothing.
	 */
	private fun onBannerPageClick(view: View, position: Int) {
		TLog.d("view_page", "view page position = $position")
		val banner = runCatching {
			banners?.get(position)
		}.getOrNull()
		banner?.target_uri?.let {
			RouterUtils.startActivity(requireContext(), it)
		}
	}

	/**
	 * The order matters. headerView must exist before the adapter header is set and before
	 * applyWindowInsets measures it. The pager gets its adapter and lifecycle before create().
	 */
	private fun initContentView() {
		binding.apply {
			tvSearchText.setOnClickListener { onSearchClick(it) }
			vRightMessageBg.setOnClickListener { onMessageClick(it) }

			headerView = HomeHeaderV4View(requireContext())
			headerView?.apply {
				// The header reports back through this listener. onShow opens the same member-sync
				// dialog used by handleUserProfile. A tab item without a target_uri is routed with
				// an empty uri.
				mOnHomeHeaderMemberShipDialogShowListener = object : OnHomeHeaderMemberShipDialogShowListener {
					override val memberShipView = this@HomeFragmentV4

					override fun onShow(userProfile: UserProfile) {
						showSyncMemberDialog(userProfile)
					}

					override fun onTabButtonNavigationItemClick(banner: Banner?) {
						RouterUtils.startActivity(requireContext(), banner?.target_uri ?: "")
					}
				}
			}
			bannerViewPager = (binding.bannerView as BannerViewPager<Banner>).apply {
				setAdapter(BannerImageAdapter())
				setLifecycleRegistry(lifecycle)
				create()
				setOnPageClickListener { clickedView, position ->
					onBannerPageClick(clickedView, position)
				}
				setIndicatorVisibility(View.GONE)
				// Mirrors the pager's selected page onto the header's own indicator, since the
				// pager's built-in indicator is hidden.
				registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
					override fun onPageSelected(position: Int) {
						super.onPageSelected(position)
						headerView?.setIndicatorIndex(position)
					}
				})
			}

			// Stable ids must be set before the adapter is attached. RecyclerView rejects changing
			// this once observers are registered.
			adapter.setHasStableIds(true)
			binding.rvData.apply {
				// 设置布局管理器
				layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
				// 设置分隔线
				addItemDecoration(
					GridItemDecoration.Builder(this@HomeFragmentV4.context)
						.setHor(true)
						.setHead(true)
						.setDrawFirstTopLine(true)
						.color(resources.getColor(R.color.transparent))
						.size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
						.build()
				)
				setHasFixedSize(true)
				adapter = this@HomeFragmentV4.adapter
				addOnScrollListener(object : BaseRecycleViewScrollListener() {
					override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
						super.onScrolled(recyclerView, dx, dy)
						// Distance accumulates dy between top visits. For example, scrolls of 4
						// and then 8 give 12, which is above 10, so the up arrow is hidden.
						// Nothing in this file shows it again.
						if (isScrollTop(recyclerView)) {
							setScrollDistance(0)
						} else {
							setScrollDistance(scrollDistance + dy)
						}
						if (scrollDistance > 10) {
							headerView?.hideUpArrow()
						}
						TLog.d("scroll distance", "distance = $scrollDistance , distance = ${binding.rvData.translationY}")
					}
				})
			}
			// The header scrolls as the first row of the list instead of staying fixed.
			adapter.setHeaderView(headerView)
			adapter.setOnItemChildClickListener { baseAdapter, view, position ->
				onItemChildClick(baseAdapter, view, position)
			}
			// A machine click records two statistics events, then opens the machine's purchase
			// screen. A LocalMachine without an inner machine is ignored.
			adapter.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
				override fun onClickMachine(machine: LocalMachine?, position: Int) {
					machine?.machine?.let {
						// 精准埋点
						StatisticsUtils.eventProductDetail(
							context, MtaProductType.RecommendMachine,
							it.id.toString(), MtaTargetType.judgeMachineTargetType(it.is_shop)
						)
						StatisticsUtils.eventHomeDetail(context, TrackData.Home.recommendedCommodityArea)
						DIntent.showSwitchTwistEggDirectBuyActivity(context, it)
					}
				}
			}

			// When the list nears its end, the adapter asks loadMoreRecommend for another page for
			// rvData.
			adapter.setOnLoadMoreListener({
				loadMoreRecommend()
			}, rvData)

			// Runs last, so that headerView and the banner pager already exist when heights are
			// measured.
			applyWindowInsets()
		}
	}


	/**
	 * position is the adapter index that onItemChildClick passed to the presenter. The favorite
	 * state of the item at that index is switched.
	 */
	override fun onCancelCollectionSuccess(position: Int) {
		if (view == null) {
			return
		}
		context?.let {
			adapter.unFavorite(it, position)
		}
	}

	override fun onAddCollectionSuccess(position: Int) {
		if (view == null) {
			return
		}
		context?.let {
			adapter.favorite(it, position)
		}
	}

	override fun onGetCollectionSuccess(collectionResponseBean: GetCollectionResponseBean, isLoadMore: Boolean) {

	}

	/**
	 * Only the like count and like icon are handled. The item is cast to MultiItemEntity, which
	 * throws for other types. Non-LocalMachine items are ignored. The toggle goes by
	 * descMachine.is_favorite and uses descMachine.id with the inner machine's source_type.
	 */
	private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		when (view.id) {
			R.id.tv_like_num, R.id.iv_like -> {
				when (val o = adapter.data[position] as MultiItemEntity) {
					is LocalMachine -> {
						val machine = o
						machine.descMachine?.let {
							val sourceType = machine.machine?.source_type
							if (it.is_favorite) {
								collectionPresenter.cancelCollection(it.id, position, sourceType)
							} else {
								collectionPresenter.addCollection(it.id, position, sourceType)
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Requests the next page with isLoadMore true. The results arrive in onGetClassifyBeanSuccess
	 * and are appended.
	 */
	private fun loadMoreRecommend() {
		recommendPresenter?.getClassifyData(null, null, null, true)
	}

	/**
	 * Posts the config on RxBus first. Popups are deduplicated per calendar day through a JSON
	 * cache in preferences; a cache from another day is replaced. Each unseen popup is recorded,
	 * and shown only if it has an image. For example, a popup seen this morning is skipped on
	 * later refreshes today and shown again tomorrow.
	 */
	private fun getConfigsSuccess(mHomeConfig: HomeConfig) {
		RxBus.default?.post(mHomeConfig)
		mHomeConfig.activity_popups?.let { popups ->
			val popupInfos = SPUtils.getInstance().getString(
				context,
				"AD_ACTIVITY_POPUPS_INFO", ""
			)
			val todayTime = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE)
			var isException = false

			try {
				var cache = if (popupInfos.isEmpty()) {
					PopupInfoCache(ArrayList<PopupInfo>(), todayTime)
				} else {
					PopupInfoCache.fromJson(popupInfos)
				}
				// 如果日期不一致，清除记录
				if (cache.time != todayTime) cache = PopupInfoCache(ArrayList<PopupInfo>(), todayTime)
				popups.forEach {
					if (!cache.checkPopupInfo(it)) {
						cache.add(it)
						if (it.image != null) {
							val fragment = ActivityDialogFragment().setPopup(it)
							(activity as? BaseActivity)?.let { act -> fragment.showDialogFragment(act) }
						}
					}
				}
				SPUtils.getInstance().putString(
					context,
					"AD_ACTIVITY_POPUPS_INFO",
					PopupInfoCache.toJson(cache)
				)
			} catch (e: Throwable) {
				// Any failure, such as an unreadable cache, clears the stored record, so the next
				// call starts with an empty cache for today.
				isException = true
			} finally {
				if (isException) SPUtils.getInstance().putString(
					context,
					"AD_ACTIVITY_POPUPS_INFO",
					""
				)
				// This gray-window check sits inside the activity_popups branch. It runs only when
				// popups is non-null, color_blindness_mode is true and the host is MainActivityV4.
				val isSuccess = mHomeConfig.color_blindness_mode

				isSuccess?.let { isvalid ->
					val act = activity
					if (act is MainActivityV4 && isvalid) act.setWindowGray()
				}
			}
		}
	}

	override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {
		if (view == null) {
			return
		}
		showHomeBanners(homeBanner)
	}

	/**
	 * Keeps only banners that have a tall image or a plain image, then copies the tall image into
	 * image when it is present. This changes the Banner objects themselves. The header always gets
	 * the full response. Insets are reapplied because the header height may change.
	 */
	fun showHomeBanners(bannerResponse: HomeBannerResponse) {
		bannerResponse.index_banners?.let { bannerList ->
			val validBanners = ArrayList<Banner>()
			for (item in bannerList) {
				if (item.image_750_1624 != null || item.image != null) {
					validBanners.add(item)
				}
			}

			val processedBanners = ArrayList<Banner>()
			processedBanners.addAll(validBanners.map { banner ->
				banner.apply { image = image_750_1624 ?: image }
			})

			banners = processedBanners
			bannerViewPager?.refreshData(processedBanners)
			headerView?.updateIndicator(processedBanners.size)
		}
		headerView?.setHomeBanners(bannerResponse)
		applyWindowInsets()
	}

	// 我的资料
	// 我的信息接口，如果没有是否同步提示，弹出 同步框
	override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
		if (view == null) {
			return
		}
		handleUserProfile(mUserProfile)
	}

	/**
	 * Called from both the profile callback and the home-page data callback. It stores the profile
	 * in the application and updates the header. For an unsynced user, the sync prompt shows at
	 * most once a day: it shows when the stored date differs or isShow is false, then saves isShow
	 * true with today's date.
	 */
	private fun handleUserProfile(mUserProfile: UserProfile) {
		TLog.d(TAG, "用户是否同步信息 ${mUserProfile.is_synced_center}")
		GachaApplication.getApplication()?.userProfile = mUserProfile
		updateHeaderMembership(UserSession.isLoggedIn(), mUserProfile)
		if (!mUserProfile.is_synced_center) {
			val spSeverSyncInfo: String =
				SPUtils.getInstance().getString(context, "SP_SYC_MEMBER_CENTER_V4", "")
			val todayTime = TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.DATE_FORMAT_DATE)
			var popupInfoCacheSyncMemberCenter = if (spSeverSyncInfo.isEmpty()) {
				PopupInfoSyncMemberCenterCache(
					isShow = false,
					time = todayTime
				)
			} else {
				PopupInfoSyncMemberCenterCache.fromJson(spSeverSyncInfo)
			}
			TLog.d(
				TAG,
				"save info is 'current time = $spSeverSyncInfo' today dialog state = is ${popupInfoCacheSyncMemberCenter.isShow} , time is ${popupInfoCacheSyncMemberCenter.time}"
			)
			// 如果日期不同或者状态为未显示时
			if (todayTime != popupInfoCacheSyncMemberCenter.time || !popupInfoCacheSyncMemberCenter.isShow) {
				showSyncMemberDialog(mUserProfile)
				// 同步显示历史记录
				popupInfoCacheSyncMemberCenter.isShow = true
				popupInfoCacheSyncMemberCenter.time = todayTime
				SPUtils.getInstance().putString(
					context,
					"SP_SYC_MEMBER_CENTER_V4",
					PopupInfoSyncMemberCenterCache.toJson(popupInfoCacheSyncMemberCenter)
				)
			}
		}
	}

	private fun showSyncMemberDialog(mUserProfile: UserProfile) {
		(activity as? BaseActivity)?.let {
			// Confirming starts the member-center sync, and cancelling does nothing. The result
			// comes back through onSyncMemberCenterSuccess.
			AlertDialogFragmentNew()
				.setTitleTxt("会员同步提示")
				.setConfirmText("同意")
				.setCancelText("不同意")
				.setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
					override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}

					override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
						syncMemberPresenter.syncMemberCenter()
					}
				})
				.setTvContentGravity(Gravity.LEFT)
				.setCenterMsg(mUserProfile.sync_center_tips.toString())
				.showDialogFragment(it)
		}
	}

	// 同步会员成功
	override fun onSyncMemberCenterSuccess() {
		// 重新获取数据
		homePresenter.getMeProfile()
		if (view == null) {
			return
		}
		context?.let {
			ToastUtils.showShortToast(it.getString(R.string.has_member_center_plase_wait))
		}
	}

	// 首页推荐数据
	override fun <T : MultiItemEntity> onGetClassifyBeanSuccess(list: List<T>?) {
		if (view == null) {
			return
		}
		// An empty page ends load-more and a non-empty page is appended. A null list leaves the
		// load-more state unchanged.
		list?.apply {
			if (isEmpty()) {
				adapter.loadMoreEnd()
			} else {
				adapter.loadMoreComplete()
				adapter.addData(this)
			}
		}
	}

	/**
	 * 展示推荐数据
	 *
	 * @param combineBean 推荐数据信息
	 */
	override fun showRecommend(combineBean: RecommendCombineResponseBean, machineSize: Int) {
		if (view == null) {
			return
		}
		// A missing machine list, or missing machines, keeps the current list unchanged.
		val localMachineList = combineBean.mLocalMachineList ?: return
		val mLocalMachines = localMachineList.mLocalMachines ?: return
		val productSize = combineBean.mGachaCalendarListResponse?.products?.size ?: 0
		if (productSize > 0) {
			// 最多取前5个日历商品作为广告位，其后接机器列表
			val list = ArrayList<MultiItemEntity>()
			try {
				// Takes min(5, n) calendar covers. For example, 7 products give 5 banners and 3
				// products give 3. They are wrapped in one GachaCalendarAds placed ahead of the
				// machines. If building the ad fails, the finally block still adds the machines.
				val mProducts = combineBean.mGachaCalendarListResponse?.products?.subList(0, if (productSize >= 5) 5 else productSize)?.map {
					Banner().apply {
						image = it.cover
					}
				} as ArrayList<Banner>?
				list.add(GachaCalendarAds(mProducts))
			} catch (e: Exception) {
			} finally {
				list.addAll(mLocalMachines)
			}
			adapter.setNewData(list)
		} else {
			adapter.setNewData(mLocalMachines)
		}
	}

	// 首页数据
	override fun onGetHomePageDataSuccess(userProfileWrapper: UserProfileWrapper, isRefresh: Boolean) {
		if (view == null) {
			return
		}
		// When logged in, this requests the server privacy status (the reply goes to
		// onGetUserAgreedProtocolSuccess), then handles the profile and the config carried in the
		// wrapper.
		if (UserSession.isLoggedIn()) {
			protocolPresenter.getUserAgreedProtocol(
				OrderProtocolProtocolRequest(
					protocol_type = OrderProtocolProtocolType.ProtocolPrivacy
				)
			)
			TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "请求隐私协议信息判断是否用户同意了隐私协议")

			// 活动弹框
			TLog.d(TAG, "登录后 广告弹窗判断")
			userProfileWrapper.userProfile?.let {
				handleUserProfile(it)
			}
			userProfileWrapper.homeConfig?.let {
				getConfigsSuccess(it)
			}
		} else {
			TLog.d(
				"SP_AGREE_PRIVACY_VERSION_NEW",
				"未登录 按照老逻辑弹窗隐私协议弹窗"
			)
			// When logged out, the local privacy_show flag decides the matter. The dialog appears
			// whenever it is false.
			val isAgreePrivacy = SPUtils.getInstance()
				.getBoolean(
					GachaApplication.getApplication(),
					"privacy_show", false
				)
			TLog.d("SP_AGREE_PRIVACY_VERSION_NEW", "isAgree = $isAgreePrivacy")
			if (!isAgreePrivacy) {
				GachaCheckUtils.showPrivacyContractDialog(
					action = {
						onPrivacyDialogResult(it)
					}
				)
			}
		}
	}

	private fun setBusDisposable(busDisposable: Disposable) {
		this.busDisposable = busDisposable
	}

	private fun setScrollDistance(scrollDistance: Long) {
		this.scrollDistance = scrollDistance
	}

	override fun onRefreshTry(mRefresh: BlockRefresh, mTrys: Blocks<Any>?) {

	}

	override fun showMessages(bean: MessageResponseBean, isLoadMore: Boolean) {

	}

	override fun onMessagesError() {
		if (view == null) {
			return
		}
		headerView?.refreshCheckInState()
		// The message badge is shown when a max message id is stored for the current user and
		// hidden when it is null. The check-in state of the header is refreshed either way.
		val mesId = UserSession.getMaxMessageId(UserSession.getUserId())
		mesId?.let {
			binding.tvNotifyMsgCount.visibility = View.VISIBLE
		}?: kotlin.run {
			binding.tvNotifyMsgCount.visibility = View.GONE
		}
	}

	/**
	 * Caches one binding per view. The first read binds the current view and registers an observer
	 * on the view lifecycle. That observer clears the cache when the view is destroyed, so a
	 * recreated view gets a fresh binding.
	 */
	class FragmentBindingDelegate : ReadOnlyProperty<Fragment, FragmentHomeV4Binding> {
		private var binding: FragmentHomeV4Binding? = null

		override operator fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentHomeV4Binding {
			if (binding != null) return binding!!

			val view = try {
				// requireView throws before onCreateView and after onDestroyView. That error is
				// replaced with a message naming the misuse.
				thisRef.requireView()
			} catch (e: IllegalStateException) {
				throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
			}

			// isAtLeast(INITIALIZED) fails only in DESTROYED, so binding a view whose lifecycle
			// has already ended is refused.
			check(thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
				"试图在 Fragment 视图销毁后访问 Binding"
			}

			binding = FragmentHomeV4Binding.bind(view)
			TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
			thisRef.viewLifecycleOwner.lifecycle.addObserver(BindingClearObserver(thisRef, this))
			return binding!!
		}

		internal class BindingClearObserver(
			private val fragment: Fragment,
			private val delegate: FragmentBindingDelegate
		) : DefaultLifecycleObserver {
			/**
			 * Fires with the view lifecycle's destroy. The next getValue therefore binds anew
			 * instead of returning a binding that holds the old views.
			 */
			override fun onDestroy(owner: LifecycleOwner) {
				TLog.d("viewBinding_log", "${fragment.javaClass.simpleName} onDestroyView (Binding cleared)")
				delegate.binding = null
			}
		}
	}

	companion object {
		fun newInstance() = HomeFragmentV4()
	}
}
