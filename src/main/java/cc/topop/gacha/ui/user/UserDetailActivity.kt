/*
 * Shows one user's profile page: a MinePostHead header with the user's info, labels and two tab
 * bars, above a six-span grid RecyclerView. The grid's contents switch between posts, collections,
 * machines, products and wanted deals. init reads the intent extras, then wires the title bar, the
 * pull-to-refresh layout, the adapter, the presenters and the RxBus subscriptions, and finally
 * calls loadUserData. The profile result reaches onGetPostUserSuccess, which binds the header and
 * then calls loadCurrentTab to request the active tab. Each tab's success callback stores its list
 * in a per-tab cache field, and refreshList pushes the cache for currentTab into the single
 * adapter; a tab click reuses a non-null cache and otherwise reloads the whole page.
 */
package cc.topop.gacha.ui.user

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.requestbean.WantedDealRequest
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.Collection
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.FansUserList
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.BradeLiaWantedUsersResponse
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MinePost
import cc.topop.gacha.bean.responsebean.MinePostNoData
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserInfoResponseBean
import cc.topop.gacha.bean.responsebean.UserLabelCategoryZipBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.bean.responsebean.UserWantedDealResponse
import cc.topop.gacha.common.expand.checkTradeUpgrading
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.registerUpdatePostFollow
import cc.topop.gacha.common.expand.registerUpdatePostLike
import cc.topop.gacha.common.expand.showTradeUpgradingDialog
import cc.topop.gacha.common.expand.showXiaoMiEmasculatedDialog
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityUserDetailBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract
import cc.topop.gacha.ui.ixrino.view.CabinetDialogFragment
import cc.topop.gacha.ui.bradelia.OnDialogCompleteOptionListener
import cc.topop.gacha.ui.bradelia.contract.BradeLiaBuyContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaWantedDealContract
import cc.topop.gacha.ui.bradelia.contract.MyToysStoreContract
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaPayDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaSwapDealSuccessDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.BradeLiaWantedPayDialogFragment
import cc.topop.gacha.ui.bradelia.fragment.OnCommitListener
import cc.topop.gacha.ui.solvatix.view.OnRefreshListener
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.following.contract.FollowingContract
import cc.topop.gacha.ui.mine.label.contract.LabelContract
import cc.topop.gacha.ui.post.contract.PostDeleteContract
import cc.topop.gacha.ui.post.contract.PostLikeContract
import cc.topop.gacha.ui.post.contract.UserToysContract
import cc.topop.gacha.ui.post.view.MinePostHead
import cc.topop.gacha.ui.post.view.MinePostHeadButtonClickListener
import cc.topop.gacha.ui.post.view.MinePostHeadFirstTabClickListener
import cc.topop.gacha.ui.post.view.MinePostHeadSecondTabClickListener
import cc.topop.gacha.ui.post.view.MyButtonClickListener
import cc.topop.gacha.ui.post.view.MyToysShare
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.user.contract.PostUserInfoContract
import cc.topop.gacha.ui.user.contract.UserPostContract
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper2
import cc.topop.gacha.ui.widget.refresh.GachaRefreshHeader
import app.adapters.MixedPostAdapter
import app.adapters.PostItemType
import app.buy.DirectBuyPresenter
import app.donation.IxriNoDetailPresenter
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import app.cabinet.IxriNoRepository
import app.bradelia.BradeLiaBuyModel
import app.bradelia.BradeLiaWantedDealModel
import app.bradelia.MyToysStoreModel
import following.FollowingPresenter
import app.following.FollowingModel
import app.mine.label2.LabelPresenter
import app.mine.label.LabelModel
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.post.PostDeletePresenter
import app.post.PostLikePresenter
import app.post.PostUserInfoPresenter
import app.post.UserToysPresenter
import presenter.BradeLiaBuyPresenter
import app.bradelia.presenter.BradeLiaWantedDealPresenter
import app.bradelia.presenter.MyToysStorePresenter
import app.remote.PostDeleteModel
import app.remote.PostLikeModel
import app.remote.PostUserInfoModel
import app.remote.UserToysModel
import app.user.UserSession
import user.UserPostPresenter
import app.userpost.UserPostModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import kotlin.math.min

/**
 * Every presenter built in initPresenters receives this activity as its view, so all of their
 * results come back here. Callbacks this page has no use for are either left empty or forward to
 * the interface's own default through super<...>.
 */
class UserDetailActivity : BaseActivity(), MyToysStoreContract.IView,
    IxriNoContract.ICabinetDetailView, CollectionContract.IView, BradeLiaBuyContract.IView,
    UserToysContract.IView, UserPostContract.IView, FollowingContract.IView, PostLikeContract.IView,
    PostDeleteContract.IView, PostUserInfoContract.IView, MinePostHeadFirstTabClickListener,
    MinePostHeadSecondTabClickListener, LabelContract.IView, BradeLiaWantedDealContract.IView {

    /**
     * One adapter serves every tab, and refreshList replaces its whole data list on each switch.
     * Positions handed to presenters from the click listeners are indexes into adapter.data, not
     * layout positions, because the header occupies layout position 0.
     */
    private lateinit var postAdapter: MixedPostAdapter
    /**
     * Added as the adapter's header, so it is always layout position 0. Its measured height sets
     * how far the list must scroll before the title bar turns opaque, and its tab bars report back
     * through onFirstTabClick and onSecondTabClick.
     */
    private lateinit var postHead: MinePostHead
    private lateinit var deletePresenter: PostDeleteContract.IPresenter
    private lateinit var cabinetDetailPresenter: IxriNoContract.ICabinetDetailPresenter
    private lateinit var buyPresenter: BradeLiaBuyContract.IPresenter
    private lateinit var likePresenter: PostLikeContract.IPresenter
    private lateinit var collectionPresenter: CollectionContract.IPresenter
    private lateinit var userToysPresenter: UserToysContract.IPresenter
    private lateinit var toysStorePresenter: MyToysStoreContract.IPresenter
    private lateinit var userPostPresenter: UserPostContract.IPresenter
    private lateinit var userInfoPresenter: PostUserInfoContract.IPresenter
    private lateinit var followingPresenter: FollowingContract.IPresenter
    private lateinit var labelPresenter: LabelContract.IPresenter
    private lateinit var wantedDealPresenter: BradeLiaWantedDealContract.IPresenter
    /**
     * Created in init before any list click can happen. onBackPressed asks it first, so an open
     * image viewer consumes the back press.
     */
    private var imageWatcherHelper: ImageWatcherHelper2? = null
    /**
     * Set from the "id" extra, and replaced by the signed-in user's id when that extra is 0 or
     * absent. It is therefore non-null after readIntentExtras, although call sites still guard it
     * with ?. or ?: 0L.
     */
    private var userId: Long? = null
    /**
     * Vertical distance in pixels scrolled since the list was last at its top, summed from the dy
     * values of the scroll listener. It goes back to 0 at the top or when the listener throws.
     */
    private var scrollY: Long = 0
    private var userName = ""
    /**
     * Per-tab caches. Null means the tab was never loaded, and a tab click then triggers
     * loadUserData. An empty list means the tab was loaded with nothing in it, and refreshList
     * then shows a MinePostNoData placeholder instead.
     */
    private var allPosts: ArrayList<MinePost>? = null
    private var tradePosts: ArrayList<MinePost>? = null
    private var defaultPosts: ArrayList<MinePost>? = null
    private var collectionList: ArrayList<Collection>? = null
    private var consignmentProducts: ArrayList<BradeLiaProduct>? = null
    private var swapProducts: ArrayList<BradeLiaProduct>? = null
    private var groupMachines: ArrayList<LocalMachine>? = null
    private var wantedsCabinet: ArrayList<UserWantedDeal>? = null
    /**
     * Holds a MinePostHeadTab value. It starts from the "tab_position" extra and is overwritten by
     * each tab click; loadMore, loadCurrentTab, postType and every success callback branch on it.
     */
    private var currentTab = MinePostHeadTab.TAB_ALL
    /**
     * These four disposables are released in onDestroy. The PostRefresh subscription goes through
     * addDisposable instead.
     */
    private var postLikeDisposable: Disposable? = null
    private var observerDisposable: Disposable? = null
    private var refreshDisposable: Disposable? = null
    private var postFollowDisposable: Disposable? = null
    /**
     * True when the loaded profile's id equals the signed-in user's id. It is passed to the bottom
     * toys button as ownToys.
     */
    private var isOwnUser = false
    /**
     * One dialog instance is reused for every wanted-deal tap on another user's page. Each tap
     * resets its deal and its completion listener before showing it.
     */
    private val wantedPayDialog = BradeLiaWantedPayDialogFragment()

    /**
     * Inflated on first access with no locking, which holds as long as it is only read on the main
     * thread. getPageView hands its root to the base activity.
     */
    private val binding: ActivityUserDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityUserDetailBinding.inflate(layoutInflater)
    }

    // Result of the swap detail page: reload the page and show the completed swap deal
    private val resultLauncher: ActivityResultLauncher<Intent> =
        DIntent.registerForDefaultActivityResult(this) { result ->
            result?.data?.let { data ->
                val dealData = data.getStringExtra("data")
                // Runs only when the returned result carries a data Intent; a result without one
                // leaves the page unchanged.
                loadUserData()
                // Other screens listening for BradeLiaSwapComplete refresh as well.
                RxBus.default?.post(RefreshType.BradeLiaSwapComplete)
                // dealData is the "data" string extra and is null when that extra is missing; it
                // reaches setImageUrl unchanged.
                BradeLiaSwapDealSuccessDialogFragment().setImageUrl(dealData).showDialogFragment(this)
            }
        }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Only the three post tabs page through the server, with loadMore=true and the group type
        // from postType(). The collection, group, swap and consignment tabs load a single page, so
        // their branches end paging at once.
        when (currentTab) {
            MinePostHeadTab.TAB_TRADE, MinePostHeadTab.TAB_DEFAULT, MinePostHeadTab.TAB_ALL -> {
                userId?.let { userPostPresenter.getUserPostList(true, it, postType()) }
            }

            MinePostHeadTab.TAB_COLLECT -> {
                postAdapter.loadMoreEnd()
            }

            MinePostHeadTab.TAB_GROUP -> {
                postAdapter.loadMoreEnd()
            }

            MinePostHeadTab.TAB_SWAP -> {
                postAdapter.loadMoreEnd()
            }

            MinePostHeadTab.TAB_CONSIGNMENT -> {
                postAdapter.loadMoreEnd()
            }
        }
        postAdapter.loadMoreEnd()
    }

    /**
     * Every full reload starts here. The profile request leads to onGetPostUserSuccess, which in
     * turn reloads the current tab, while the labels go straight into the header. A null userId is
     * sent as 0L for the profile but skips the label request.
     */
    private fun loadUserData() {
        userInfoPresenter.getPostUserInfo(userId ?: 0L)
        userId?.let { labelPresenter.getUserLabels(it) }
    }

    /**
     * The "id" extra is read as an Int and widened to Long, and 0, which is also the default when
     * the extra is missing, means the signed-in user's own page. Both "user_name" and
     * "tab_position" fall back to defaults when absent.
     */
    private fun readIntentExtras() {
        userId = intent.getIntExtra("id", 0).toLong()
        if (userId == 0L) {
            userId = UserSession.currentUserId().toLong()
        }
        userName = intent.getStringExtra("user_name") ?: "用户"
        currentTab = intent.getIntExtra("tab_position", 0)
    }

    /**
     * Each presenter gets this activity as its view and a fresh model. init runs initRecyclerView
     * before this method, which works because those listeners only reach the presenters when an
     * item is tapped.
     */
    private fun initPresenters() {
        userPostPresenter = UserPostPresenter(this, UserPostModel())
        cabinetDetailPresenter = IxriNoDetailPresenter(this, IxriNoRepository())
        collectionPresenter = CollectionPresenter(this, CollectionModel())
        buyPresenter = BradeLiaBuyPresenter(this, BradeLiaBuyModel())
        userInfoPresenter = PostUserInfoPresenter(this, PostUserInfoModel())
        followingPresenter = FollowingPresenter(this, FollowingModel())
        userToysPresenter = UserToysPresenter(this, UserToysModel())
        deletePresenter = PostDeletePresenter(this, PostDeleteModel())
        likePresenter = PostLikePresenter(this, PostLikeModel())
        toysStorePresenter = MyToysStorePresenter(this, MyToysStoreModel())
        labelPresenter = LabelPresenter(this, LabelModel())
        wantedDealPresenter = BradeLiaWantedDealPresenter(this, BradeLiaWantedDealModel())
    }

    private fun initRecyclerView() {
        postAdapter = MixedPostAdapter()
        // Sets the footer shown while a page is loading, or once paging has ended, through
        // loadMoreComplete or loadMoreEnd.
        postAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        postAdapter.bindToRecyclerView(binding.recyclerView)

        // Only LocalMachine items react to a tap, opening the direct-buy screen for their machine.
        // A null machine or any other item type does nothing.
        postAdapter.setOnItemClickListener { adapter, _, position ->
            when (val item = adapter.data[position]) {
                is LocalMachine -> {
                    item.machine?.let { DIntent.showSwitchTwistEggDirectBuyActivity(this, it) }
                }
            }
        }

        // Dispatches on the runtime type of the tapped item and then on the tapped view's id. Taps
        // on any other view or item type are ignored.
        postAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position]
            if (item is LocalMachine) {
                when (view.id) {
                    // The current is_favorite flag picks the call. The position travels with the
                    // request and comes back to onAddCollectionSuccess or
                    // onCancelCollectionSuccess, which update that row in the adapter.
                    R.id.tv_like_num, R.id.iv_like -> {
                        item.descMachine?.let {
                            if (it.is_favorite) {
                                collectionPresenter.cancelCollection(
                                    it.id,
                                    position,
                                    item.machine?.source_type
                                )
                            } else {
                                collectionPresenter.addCollection(
                                    it.id,
                                    position,
                                    item.machine?.source_type
                                )
                            }
                        }
                    }
                }
            } else if (item is BradeLiaProduct) {
                if (view.id == R.id.ccl_container) {
                    // The callback gets true while trading is being upgraded; in that case only
                    // the upgrading dialog is shown and nothing else happens.
                    checkTradeUpgrading {
                        if (it) showTradeUpgradingDialog()
                        else {
                            // For swap items, the owner's page fetches the cabinet detail, which
                            // opens CabinetDialogFragment in onGetMeCabinetDetailSuccess. Another
                            // user's page opens the swap detail with resultLauncher, so its result
                            // returns to the launcher above.
                            if (item.isSwap) {
                                if (isSelfPage()) cabinetDetailPresenter.getMeCabinetDetail(
                                    item.cabinet_id
                                )
                                else DIntent.showBradeLiaSwapDetailActivity(
                                    this,
                                    item.cabinet_id,
                                    resultLauncher
                                )
                            } else {
                                // Non-swap items follow the same rule on the owner's page. On
                                // another user's page a pay dialog is built from the item's own
                                // fields.
                                if (isSelfPage()) {
                                    cabinetDetailPresenter.getMeCabinetDetail(item.cabinet_id)
                                } else {
                                    val dialogFragment = BradeLiaPayDialogFragment()
                                    // Null name, image and source strings become empty strings
                                    // before they reach the dialog's product.
                                    val product = BradeLiaMachineProduct(
                                        product_name = item.product_name ?: "",
                                        image = item.image ?: "",
                                        source_name = item.source_name ?: ""
                                    )
                                    // item.id is widened to Long as the deal id; the expiry, state
                                    // and price are copied unchanged.
                                    val deal = BradeLiaDealUser(
                                        expire_time = item.expires,
                                        deal_id = item.id.toLong(),
                                        state = item.origin_state,
                                        price = item.price
                                    )
                                    dialogFragment.setPayData(product, deal)
                                        .setCommitListener(object : OnCommitListener {
                                            override fun onCommit(
                                                request: BradeLiaTradeRequest,
                                                type: PayType?
                                            ) {
                                                // A null payment type ends the commit without
                                                // sending any request.
                                                if (type == null) return
                                                // A DirectBuyPresenter is built for each commit. The
                                                // default-payment path goes through
                                                // buyPresenter.bradeLiaTrading, whose success
                                                // reloads the page and opens the egg result.
                                                DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                                                    override fun defaultPayment(requestUrl: String?) {
                                                        buyPresenter.bradeLiaTrading(request)
                                                    }

                                                    // Null error messages are dropped silently.
                                                    override fun onError(msg: String?) {
                                                        msg?.let { showError(it) }
                                                    }

                                                    // Hands this activity to the presenter as the view
                                                    // it reports to.
                                                    override fun getDirectBuyPageView(): BaseView {
                                                        return this@UserDetailActivity
                                                    }
                                                }).payBradeLia(request.deal_id, type)
                                            }
                                        }).showDialogFragment(this)
                                }
                            }
                        }
                    }
                }
            } else if (item is UserWantedDeal) {
                // On the owner's page the tapped position is passed as the dialog type, and
                // refreshing from the dialog reloads the page. Otherwise the shared
                // wantedPayDialog opens; completing it sends a WantedDealRequest for this deal,
                // and a success reloads the page through onGetBradeLiaWantedDealTradingSuccess.
                if (view.id == R.id.wanted_container) {
                    if (isSelfPage()) {
                        CabinetDialogFragment()
                            .setHideProtect(true)
                            .setRefreshListener(object : OnRefreshListener {
                                override fun onRefresh() {
                                    loadUserData()
                                }
                            })
                            .setDialogType(position)
                            .setWantedDeal(item).showWithProduct(this, null)
                    } else {
                        wantedPayDialog
                            .setWantedDeal(item).setOnDialogCompleteOptionListener(object :
                                OnDialogCompleteOptionListener {
                                override fun onDialogCompleteOption() {
                                    wantedDealPresenter.getBradeLiaWantedDealTrading(
                                        WantedDealRequest(
                                            item.deal_id
                                        )
                                    )
                                }
                            })
                            .showDialogFragment(this)
                    }
                }
            }
        }

        // Six spans allow items to take 2 spans (three per row) or 3 spans (two per row). Position
        // 0 is the header, so each item's type is read from getItem(position - 1), and a null item
        // counts as type 0. For example, position 5 looks at data index 4: a BradeLia product
        // there gets span 2, a machine gets span 3 and a post gets span 6.
        val layoutManager = GridLayoutManager(this, 6)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The header always takes the full width.
                if (position == 0) {
                    return 6
                }
                // Illustration, BradeLia and user-wanted items: three per row.
                if (postAdapter.getItem(position - 1)?.getItemType() ?: 0 == PostItemType.getIllustrationType() || postAdapter.getItem(
                        position - 1
                    )?.getItemType() ?: 0 == PostItemType.getBradeLiaType() || postAdapter.getItem(position - 1)?.getItemType() ?: 0 == PostItemType.getUserWantedType()
                ) {
                    return 2
                }
                // Machine items: two per row.
                if (postAdapter.getItem(position - 1)?.getItemType() ?: 0 == PostItemType.getMachineType()) {
                    return 3
                }
                // Posts and every other type take the full width.
                return 6
            }
        }
        binding.recyclerView.layoutManager = layoutManager

        postHead = MinePostHead(this, null)
        // Fades the title bar from transparent to white as the header scrolls away.
        binding.recyclerView.addOnScrollListener(object : BaseRecycleViewScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // At the top the offset resets and the bar becomes transparent with white
                    // icons, the state set up in initTitleBar.
                    if (isScrollTop(recyclerView)) {
                        TLog.d("recycle_scroll", "recyeleview scorll to top and diatance y = $scrollY")
                        scrollY = 0
                        binding.titleBar.setBackgroundColor(resources.getColor(android.R.color.transparent))
                        setTopBarColor(resources.getColor(R.color.gacha_color_white))
                    } else {
                        // dy is positive when scrolling down and negative when scrolling up, so
                        // scrollY follows the net offset from the top.
                        scrollY += dy.toLong()
                        TLog.d("recycle_scroll", "recyeleview scorll and diatance y = $scrollY")
                    }
                    // headDelta is the distance over which the fade runs. Example: a 600 px header
                    // and a 150 px title bar give 450; scrollY 225 gives percent 0.5, so the
                    // background and the title text are drawn at alpha 127. From 405 px (0.9)
                    // onward the else branch switches to solid colours.
                    val headDelta = postHead.measuredHeight - binding.titleBar.measuredHeight
                    val percent = scrollY.toFloat() / headDelta
                    if (percent < 0.9f) {
                        binding.titleBar.setBackgroundColor(Color.argb((255 * percent).toInt(), 255, 255, 255))
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.tvTitle.setTextColor(Color.argb((255 * percent).toInt(), 0, 0, 0))
                    } else {
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.titleBar.setBackgroundColor(resources.getColor(R.color.gacha_color_white))
                        setTopBarColor(resources.getColor(R.color.gacha_color_font_dark))
                        binding.tvTitle.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                        binding.tvWallet.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                    }
                } catch (t: Throwable) {
                    scrollY = 0
                }
            }
        })
        postHead.mMinePostHeadButtonClickListener = (object : MinePostHeadButtonClickListener {
            override fun onFollowingClick(postUser: PostUser?) {
                DIntent.showFollowingActivity(this@UserDetailActivity, postUser?.user?.id)
            }

            override fun onFansClick(postUser: PostUser?) {
                DIntent.showFansActivity(this@UserDetailActivity, postUser?.user?.id)
            }

            // true cancels the follow, while false or null follows. The results arrive in
            // onFollowingMeSuccess and onUnFollowingMeSuccess, which post a FollowEvent.
            override fun onFollowingButtonClick(hasFollowing: Boolean?, userId: Int?) {
                if (hasFollowing == true) {
                    followingPresenter.followingMeCancel(userId?.toLong(), null)
                } else followingPresenter.followingMe(userId?.toLong(), null)
            }
        })
        // Tab taps on the header come back to this activity's onFirstTabClick and
        // onSecondTabClick.
        postHead.mMinePostHeadFirstTabClickListener = this
        postHead.mMinePostHeadSecondTabClickListener = this
        postAdapter.addHeaderView(postHead)
        // Paging calls loadMore, which looks at currentTab to decide whether a next page exists.
        postAdapter.setOnLoadMoreListener({
            loadMore()
            Log.e("loadmore", "loadmore")
        }, binding.recyclerView)
        postAdapter.mOnPostItemChildViewClickListener = (object :
            OnPostItemChildViewClickListener {
            override fun onClickFollowButton(
                userId: Int?,
                isFollow: Boolean?,
                currentPosition: Int?
            ) {
            }

            // Returns early when the item, its is_like flag or its id is null. The current like
            // state picks like or unLike, and currentPosition comes back to onLikeSuccess or
            // onUnLikeSuccess.
            override fun onClickLikeButton(
                item: PostNew?,
                currentPosition: Int?
            ) {
                val hasLike = item?.is_like ?: return
                val id = item.id ?: return
                if (!hasLike) {
                    likePresenter.like(id, currentPosition)
                } else {
                    likePresenter.unLike(id, currentPosition)
                }
            }

            override fun onClickPostImageClick(
                view: ImageView?,
                imageViews: SparseArray<ImageView>,
                urls: MutableList<String>?,
                item: PostNew?
            ) {
                // A null url list gives an empty Uri list. The post is attached to the viewer
                // first, and the viewer opens only when the tapped view is non-null.
                val uirs: MutableList<Uri> = ArrayList()
                for (url in urls.orEmpty()) {
                    uirs.add(Uri.parse(url))
                }
                if (item != null) {
                    imageWatcherHelper?.setPost(item)
                }
                view?.let { imageWatcherHelper?.show(it, imageViews, uirs) }
            }
        })
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setHeader(GachaRefreshHeader.getHomeHeader(this))
        // A pull reloads the whole page. Each data callback calls finishRefresh to stop the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadUserData()
        }
        // While dragging, the title bar fades out. ratio = 1 - min(progress, 1): a progress of
        // 0.25 gives alpha 0.75, and anything from 1 up gives 0.
        binding.swipeRefreshLayout.setOnGachaDragListener { isDragging, progressRatio, intTranslationOffset, intFooterTranslationOffset, deltaTranslationOffset ->
            val ratio = 1 - min(progressRatio, 1f)
            binding.titleBar.alpha = ratio
            TLog.d("recycle_scroll", "isDragging = $  percent  =$progressRatio  ")
        }
    }

    private fun registerEvents() {
        // Only sell-success and wanted-modify events reload the page. BradeLiaSwapComplete, which
        // resultLauncher posts itself, falls to else, so it causes no second reload here.
        RxBus.default?.toObservable(RefreshType::class.java)?.subscribe {
            when (it) {
                RefreshType.BradeLiaSellSuccess, RefreshType.BradeLiaWantedModifySuccess -> {
                    loadUserData()
                }
                else -> {}
            }
        }?.run {
            refreshDisposable = this
        }
        // Both helpers return the disposable that onDestroy releases.
        postLikeDisposable = postAdapter.registerUpdatePostLike()
        postFollowDisposable = postAdapter.registerUpdatePostFollow {
            // Only follow changes about this page's user touch the header; a null is_following
            // counts as not following.
            if (userId == it?.userId) {
                when (it?.is_following) {
                    true -> postHead.setFollowingInfo(true)
                    else -> postHead.setFollowingInfo(false)
                }
            }
        }
        // The disposable is captured in onSubscribe because this Observer form returns none.
        // Errors from updateFavorite are caught so they never escape onNext.
        RxBus.default?.toObservable(MachineFavoriteEvent::class.java)
            ?.subscribe(object : Observer<MachineFavoriteEvent> {
                override fun onSubscribe(d: Disposable) {
                    observerDisposable = d
                }

                override fun onNext(t: MachineFavoriteEvent) {
                    try {
                        postAdapter.updateFavorite(t)
                    } catch (e: Throwable) {
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
        // Only PostRefresh events whose tag equals PSOT_REFRESH_DEFAUL_TAG reload the page. The
        // disposable goes to the base class through addDisposable rather than to onDestroy here.
        RxBus.default?.toObservable(PostRefresh::class.java)?.compose(
            RxHttpReponseCompat.normalTransformer()
        )?.subscribe {
            if (PostRefresh.PSOT_REFRESH_DEFAUL_TAG == it.tag) {
                loadUserData()
            }
        }?.run {
            addDisposable(this)
        }
    }

    private fun initTitleBar() {
        // Back finishes the activity through AppActivityManager rather than by calling finish()
        // directly.
        binding.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        setTopBarColor(resources.getColor(R.color.gacha_color_white))
        // The title stays invisible until scrolling fades it in.
        setTitleTextColor(Color.TRANSPARENT)
        // This uses the userName from the intent until onGetPostUserSuccess replaces the title
        // with the loaded nickname. userId is non-null once readIntentExtras has run, so the null
        // test only matters if init's order changes.
        if (userId == null || userId != UserSession.currentUserId().toLong()) {
            binding.tvTitle.text = "$userName".plus("的主页")
        } else {
            binding.tvTitle.text = "我的主页"
        }
    }

    private fun initData() {
        loadUserData()
    }

    /**
     * Clears the adapter so the previous tab's rows never show under the new tab, then requests
     * the first page. Each result comes back with loadMore=false, which replaces the cache and
     * calls refreshList.
     */
    private fun loadCurrentTab() {
        when (currentTab) {
            MinePostHeadTab.TAB_ALL, MinePostHeadTab.TAB_TRADE, MinePostHeadTab.TAB_DEFAULT -> {
                postAdapter.setNewData(ArrayList())
                userId?.let {
                    userPostPresenter.getUserPostList(
                        false,
                        it,
                        postType()
                    )
                }
            }

            MinePostHeadTab.TAB_COLLECT -> {
                postAdapter.setNewData(ArrayList())
                // A null userId is sent as 0L here.
                userInfoPresenter.getPostCollections(userId ?: 0L)
            }

            MinePostHeadTab.TAB_GROUP -> {
                postAdapter.setNewData(ArrayList())
                // The three shop requests receive userId as it is, nullable.
                userToysPresenter.bradeLiaShopGroup(userId, false)
            }

            MinePostHeadTab.TAB_CONSIGNMENT -> {
                postAdapter.setNewData(ArrayList())
                userToysPresenter.bradeLiaShopConsignment(userId, false)
            }

            MinePostHeadTab.TAB_SWAP -> {
                postAdapter.setNewData(ArrayList())
                userToysPresenter.bradeLiaShopSwap(userId, false)
            }

            MinePostHeadTab.TAB_WANTED -> {
                postAdapter.setNewData(ArrayList())
                // The wanted request is skipped entirely when userId is null.
                userId?.let { userToysPresenter.getBradeLiaShopWanted(it) }
            }
        }
    }

    /**
     * Tints the back icon and the wallet text together; the scroll listener and initTitleBar call
     * it.
     */
    fun setTopBarColor(color: Int) {
        binding.ivBack.setColorFilter(color)
        binding.tvWallet.setTextColor(color)
    }

    /**
     * Inserted at index 0 so that refreshList and onSecondTabClick can remove it again with
     * removeItemDecorationAt(0) before a tab adds a fresh one.
     */
    fun addGridDecoration() {
        binding.recyclerView.addItemDecoration(GridItemDecoration.Builder(this)
            .color(resources.getColor(R.color.gacha_interal_line)).setHead(true)
            .setDrawFirstTopLine(true).setHor(true)
            .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt()).build(), 0)
    }

    /**
     * Maps currentTab to the server group type and gives null for the all-posts tab and every
     * non-post tab. onGetUserPostList uses the echoed group type to pick its cache, with null
     * meaning allPosts.
     */
    fun postType(): Int? {
        return if (currentTab == MinePostHeadTab.TAB_DEFAULT) {
            PostGroupType.POST_DEFAULT.value
        } else if (currentTab == MinePostHeadTab.TAB_TRADE) {
            PostGroupType.POST_TRADE.value
        } else {
            null
        }
    }

    /**
     * Removing decoration 0 fails when none is present, and that failure is ignored. Each branch
     * sets the bottom toys button, adds the grid decoration for the grid tabs, and then shows
     * either the tab's cache or a single MinePostNoData carrying that tab's item type. The cache
     * list itself goes to setNewData, which the identity check in onGetUserPostList depends on.
     */
    private fun refreshList(tab_position: Int) {
        try {
            binding.recyclerView.removeItemDecorationAt(0)
        } catch (t: Throwable) {
        }
        // The all and default post tabs, like the collection tab below, hide the bottom toys
        // button; the trade and shop tabs show it.
        if (tab_position == MinePostHeadTab.TAB_ALL) {
            binding.userToysBottomButton.visibility = View.GONE
            if (allPosts == null || allPosts!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getPostType())))
            } else {
                postAdapter.setNewData(allPosts)
            }
        } else if (tab_position == MinePostHeadTab.TAB_DEFAULT) {
            binding.userToysBottomButton.visibility = View.GONE
            if (defaultPosts == null || defaultPosts!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getPostType())))
            } else {
                postAdapter.setNewData(defaultPosts)
            }
        } else if (tab_position == MinePostHeadTab.TAB_COLLECT) {
            binding.userToysBottomButton.visibility = View.GONE
            // The collection, consignment, swap, group and wanted tabs draw grid lines; the post
            // tabs do not.
            addGridDecoration()
            if (collectionList == null || collectionList!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getIllustrationType())))
            } else {
                postAdapter.setNewData(collectionList)
            }
        } else if (tab_position == MinePostHeadTab.TAB_TRADE) {
            binding.userToysBottomButton.visibility = View.VISIBLE
            if (tradePosts == null || tradePosts!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getPostType())))
            } else {
                postAdapter.setNewData(tradePosts)
            }
        } else if (tab_position == MinePostHeadTab.TAB_CONSIGNMENT) {
            binding.userToysBottomButton.visibility = View.VISIBLE
            addGridDecoration()
            if (consignmentProducts == null || consignmentProducts!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getBradeLiaType())))
            } else {
                postAdapter.setNewData(consignmentProducts)
            }
        } else if (tab_position == MinePostHeadTab.TAB_SWAP) {
            binding.userToysBottomButton.visibility = View.VISIBLE
            addGridDecoration()
            if (swapProducts == null || swapProducts!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getBradeLiaType())))
            } else {
                postAdapter.setNewData(swapProducts)
            }
        } else if (tab_position == MinePostHeadTab.TAB_GROUP) {
            binding.userToysBottomButton.visibility = View.VISIBLE
            addGridDecoration()
            if (groupMachines == null || groupMachines!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getMachineType())))
            } else {
                postAdapter.setNewData(groupMachines)
            }
        } else if (tab_position == MinePostHeadTab.TAB_WANTED) {
            binding.userToysBottomButton.visibility = View.VISIBLE
            addGridDecoration()
            if (wantedsCabinet == null || wantedsCabinet!!.size == 0) {
                postAdapter.setNewData(listOf(MinePostNoData(PostItemType.getUserWantedType())))
            } else {
                postAdapter.setNewData(wantedsCabinet)
            }
        }
    }

    private fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    /**
     * The share action asks for the shop of this page's user; the result arrives in
     * onGetMyToysShopSuccess.
     */
    private fun initMyToysButton() {
        binding.userToysBottomButton.mMyButtonClickListener = (object : MyButtonClickListener {
            override fun loadDisplayData(shareToys: MyToysShare) {
                toysStorePresenter.getMyToysShop(userId, shareToys)
            }
        })
    }

    override fun getImmersionBarColor() = Color.TRANSPARENT

    /**
     * Forwards to the contract's default implementation; this page applies nothing else.
     */
    override fun getLabelCategoryAndUserLabels(labelCategoryZipBean: UserLabelCategoryZipBean) {
        super<LabelContract.IView>.getLabelCategoryAndUserLabels(labelCategoryZipBean)
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "用户主页"

    /**
     * Order matters here. readIntentExtras must run before initTitleBar, which reads userId and
     * userName. initRecyclerView creates postAdapter and postHead, which registerEvents uses.
     * initPresenters must run before initData starts the first request.
     */
    override fun init(savedInstanceState: Bundle?) {
        applySystemBarInsets(binding.titleBar, true, false, true)
        imageWatcherHelper = ImageWatcherHelper2.with(this, SimpleLoader())
        readIntentExtras()
        initTitleBar()
        initRefreshLayout()
        initRecyclerView()
        initPresenters()
        registerEvents()
        initMyToysButton()
        initData()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * position is the adapter data index passed in by the child-click listener.
     */
    override fun onAddCollectionSuccess(position: Int) {
        postAdapter.favorite(this, position)
    }

    /**
     * An open image viewer takes the back press first, and the activity only closes when there is
     * no helper or the helper does not handle it.
     */
    override fun onBackPressed() {
        if (imageWatcherHelper == null || !imageWatcherHelper!!.handleBackPressed()) {
            super.onBackPressed()
        }
    }


    override fun onCancelCollectionSuccess(position: Int) {
        postAdapter.unFavorite(this, position)
    }

    /**
     * A null position skips both the toast and the removal; remove takes a data index.
     */
    override fun onDeleteSuccess(postNew: PostNew, position: Int?) {
        position?.let {
            ToastUtils.show(this, getString(R.string.delete_success))
            postAdapter.remove(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These four subscriptions are released here; the PostRefresh one, registered through
        // addDisposable, is left to the base class.
        postLikeDisposable?.dispose()
        observerDisposable?.dispose()
        refreshDisposable?.dispose()
        postFollowDisposable?.dispose()
    }

    /**
     * A null cache reloads the whole page, and the new currentTab is then requested by
     * loadCurrentTab. A non-null cache, even an empty one, is shown without a request. Any other
     * tab value only updates currentTab.
     */
    override fun onFirstTabClick(tab_position: Int) {
        currentTab = tab_position
        if (tab_position == MinePostHeadTab.TAB_COLLECT) {
            if (collectionList == null) {
                loadUserData()
                return
            }
            refreshList(tab_position)
        } else if (tab_position == MinePostHeadTab.TAB_ALL) {
            if (allPosts == null) {
                loadUserData()
                return
            }
            refreshList(tab_position)
        } else if (tab_position == MinePostHeadTab.TAB_DEFAULT) {
            if (defaultPosts == null) {
                loadUserData()
                return
            }
            refreshList(tab_position)
        }
    }

    override fun onBradeLiaDealMachineForBuySuccess(
        bradeLiaMachineDeal: BradeLiaMachineDeal,
        origin_state: Boolean
    ) {
    }

    override fun onBradeLiaDealMachineGachaDetailSuccess(bradeLiaMachineDeal: BradeLiaMachineDeal) {
    }

    override fun onBradeLiaShopConsignmentSuccess(
        myBradeLiaToys: MyBradeLiaToys,
        loadMore: Boolean
    ) {
        // Null products are ignored entirely, and in that case the refresh spinner is not stopped.
        // On load-more an empty page ends paging; otherwise the products are appended, which does
        // nothing while the cache is still null.
        myBradeLiaToys.products?.let { products ->
            if (loadMore) {
                if (products.isEmpty()) {
                    postAdapter.loadMoreEnd()
                } else {
                    consignmentProducts?.addAll(products)
                    postAdapter.loadMoreComplete()
                }
            } else {
                // A fresh page replaces the cache. refreshList then shows whichever tab is
                // current, so a tab switched to during the request displays its own cache.
                consignmentProducts = myBradeLiaToys.products as ArrayList<BradeLiaProduct>
                finishRefresh(binding.swipeRefreshLayout)
                refreshList(currentTab)
            }
        }
    }

    override fun onBradeLiaShopGroupSuccess(
        mLocalMachineList: LocalMachineList,
        loadMore: Boolean
    ) {
        val machines = mLocalMachineList.mLocalMachines
        // On load-more, a non-null empty list ends paging. A first page with null machines becomes
        // an empty list, which refreshList shows as the placeholder.
        if (loadMore) {
            if (machines != null && machines.isEmpty()) {
                postAdapter.loadMoreEnd()
            } else {
                groupMachines?.addAll(machines as ArrayList<LocalMachine>)
                postAdapter.loadMoreComplete()
            }
        } else {
            finishRefresh(binding.swipeRefreshLayout)
            groupMachines = (mLocalMachineList.mLocalMachines as? ArrayList<LocalMachine>) ?: ArrayList()
            refreshList(currentTab)
        }
    }

    override fun onBradeLiaShopSuccess(toys: MyBradeLiaToys, loadMore: Boolean) {
        super<MyToysStoreContract.IView>.onBradeLiaShopSuccess(toys, loadMore)
    }

    override fun onBradeLiaShopSwapSuccess(
        myBradeLiaToys: MyBradeLiaToys,
        loadMore: Boolean
    ) {
        // Same flow as onBradeLiaShopConsignmentSuccess, writing to swapProducts.
        myBradeLiaToys.products?.let {
            if (loadMore) {
                if (it.isEmpty()) {
                    postAdapter.loadMoreEnd()
                } else {
                    swapProducts?.addAll(it)
                    postAdapter.loadMoreComplete()
                }
            } else {
                swapProducts = myBradeLiaToys.products as ArrayList<BradeLiaProduct>
                finishRefresh(binding.swipeRefreshLayout)
                refreshList(currentTab)
            }
        }
    }

    override fun onBradeLiaTradingSuccess(data: BriviTixResponseBean) {
        // Reloads the page and opens the result screen. This is the success path of the pay
        // dialog's default payment.
        loadUserData()
        DIntent.showEggResultActivity(this, data)
    }

    override fun onFollowingMeSuccess(userId: Long?, action_type: Int?) {
        // The FollowEvent lets other screens, and the registerUpdatePostFollow subscription above,
        // update their follow state.
        RxBus.default?.post(FollowEvent(userId, true))
    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
    }

    override fun onGetBradeLiaShopWanted(mUserWantedDealResponse: UserWantedDealResponse) {
        // Null deals are ignored without stopping the refresh spinner. This tab has no load-more
        // path.
        mUserWantedDealResponse.deals?.let {
            finishRefresh(binding.swipeRefreshLayout)
            wantedsCabinet = it as ArrayList<UserWantedDeal>
            refreshList(currentTab)
        }
    }

    override fun onGetBradeLiaWantedDealTradingSuccess() {
        loadUserData()
    }

    override fun onGetBradeLiaWantedProductUsersSuccess(
        mBradeLiaWantedUsersResponse: BradeLiaWantedUsersResponse, isMore: Boolean
    ) {
    }

    /**
     * Reached when the owner taps a product. dialogType comes from the presenter, and refreshing
     * from the dialog reloads the page.
     */
    override fun onGetMeCabinetDetailSuccess(
        mCabinetDetailProductResponse: CabinetDetailProductResponse,
        dialogType: Int
    ) {
        CabinetDialogFragment()
            .setHideProtect(true)
            .setRefreshListener(object : OnRefreshListener {
                override fun onRefresh() {
                    loadUserData()
                }
            })
            .setDialogType(dialogType)
            .showWithProduct(this, mCabinetDetailProductResponse.product)
    }

    override fun onGetMeFollowersSuccess(data: FansUserList, loadMore: Boolean) {
        super<FollowingContract.IView>.onGetMeFollowersSuccess(data, loadMore)
    }

    override fun onGetMeFollowingSuccess(data: FansUserList, loadMore: Boolean) {
        super<FollowingContract.IView>.onGetMeFollowingSuccess(data, loadMore)
    }

    override fun onGetMyToysShopSuccess(myBradeLiaToys: MyBradeLiaToys, shareToys: MyToysShare) {
        // Ends the loading state and passes the header's loaded user id and nickname to the share
        // action.
        dismissLoading()
        binding.userToysBottomButton.shareButtonClick(
            myBradeLiaToys, shareToys,
            postHead.mUserInfo?.user?.id?.toLong(),
            postHead.mUserInfo?.user?.nickname
        )
    }

    override fun onGetPostCollectionsSuccess(mCollectionResponseBean: CollectionResponseBean) {
        // The cache is always stored, but the list is only redrawn while the collection tab is
        // still current; otherwise the stored data is used on the next collection tab click.
        collectionList = mCollectionResponseBean.collects
        if (currentTab == MinePostHeadTab.TAB_COLLECT) {
            finishRefresh(binding.swipeRefreshLayout)
            refreshList(currentTab)
        }
    }

    override fun onGetPostUserSuccess(postUser: PostUser) {
        // Binds the header before anything else, because isOwnUser, the title and the wallet all
        // come from this profile.
        postHead.bindData(postUser, currentTab)
        isOwnUser = (postUser.user?.id == UserSession.currentUser()?.id)
        binding.userToysBottomButton.ownToys = isOwnUser
        binding.tvTitle.text = "${postUser.user?.nickname}的主页"
        // The wallet entry appears only when the profile reports isMe.
        if (postUser.user?.isMe == true) {
            binding.tvWallet.visibility = View.VISIBLE
            binding.tvWallet.setOnClickListener { DIntent.openWalletActivity(this) }
        } else {
            binding.tvWallet.visibility = View.GONE
        }
        postAdapter.setUserRelation(postUser.userRelation)
        // Runs last, so tab data is always requested after the header has been bound and the user
        // relation has been passed to the adapter.
        loadCurrentTab()
    }

    override fun onGetUserInfoSuccess(mUserInfoResponseBean: UserInfoResponseBean) {
    }

    override fun onGetUserLabelsSuccess(labelBean: UserLabelResBean) {
        postHead.setLabelData(labelBean)
    }


    /**
     * The group type echoed by the presenter picks the cache: null goes to allPosts, trade goes to
     * tradePosts, and any other value goes to defaultPosts. A refresh replaces that cache and then
     * shows currentTab, while a load-more appends to it.
     */
    override fun onGetUserPostList(
        loadMore: Boolean, posts: MutableList<PostNew>,
        groupType: Int?
    ) {
        // Called for both refresh and load-more results.
        finishRefresh(binding.swipeRefreshLayout)
        val minePostList: ArrayList<MinePost> = ArrayList()
        for (element in posts) {
            minePostList.add(MinePost(element))
        }
        if (loadMore) {
            if (groupType == null) {
                if (allPosts == null) {
                    allPosts = ArrayList()
                }
                allPosts?.addAll(minePostList)
            } else if (groupType == PostGroupType.POST_TRADE.value) {
                if (tradePosts == null) {
                    tradePosts = ArrayList()
                }
                tradePosts?.addAll(minePostList)
            } else {
                if (defaultPosts == null) {
                    defaultPosts = ArrayList()
                }
                defaultPosts?.addAll(minePostList)
            }
            if (posts.isEmpty()) {
                postAdapter.loadMoreEnd()
            } else {
                postAdapter.loadMoreComplete()
                // When the adapter is already showing this very cache list, addAll has put the
                // rows into its data, so it only needs a notification. Example: with 1 header, 5
                // new posts and a data size of 25 after the append, the insert runs from layout
                // position 1 + 25 - 5 = 21 for 5 items. Otherwise addData appends to the adapter's
                // own list.
                val cache = if (groupType == null) {
                    allPosts
                } else if (groupType == PostGroupType.POST_TRADE.value) {
                    tradePosts
                } else {
                    defaultPosts
                }
                if ((postAdapter.data as Any?) === cache) {
                    postAdapter.notifyItemRangeInserted(
                        postAdapter.headerLayoutCount + postAdapter.data.size - minePostList.size,
                        minePostList.size
                    )
                } else {
                    postAdapter.addData(minePostList)
                }
            }
        } else {
            // A refresh swaps in a new list object, so the adapter holds the old one until
            // refreshList hands it the new cache.
            if (groupType == null) {
                allPosts = minePostList
            } else if (groupType == PostGroupType.POST_TRADE.value) {
                tradePosts = minePostList
            } else {
                defaultPosts = minePostList
            }
            refreshList(currentTab)
        }
    }

    /**
     * position is an index into postAdapter.data. The notify adds headerLayoutCount to turn
     * it into a layout position. If the list changed in the meantime, an index failure is ignored.
     */
    override fun onLikeSuccess(id: String, position: Int?) {

        try {
            position?.apply {
                (postAdapter.data[this] as? MinePost)?.let {
                    // When counts is null the like count is left alone; otherwise null likes count
                    // as 0, so 3 becomes 4 and null becomes 1.
                    it.post.is_like = true
                    it.post.counts?.likes = (it.post.counts?.likes ?: 0) + 1
                    postAdapter.notifyItemChanged(this + postAdapter.headerLayoutCount)
                }
            }
        } catch (t: Throwable) {
        }
    }

    override fun onModifyLabelSuccess() {
        super<LabelContract.IView>.onModifyLabelSuccess()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The decoration is removed before the branch, and refreshList removes it again before adding
     * a new one. As in onFirstTabClick, a null cache reloads the page and a non-null one is shown
     * directly.
     */
    override fun onSecondTabClick(tab_position: Int) {
        currentTab = tab_position
        try {
            binding.recyclerView.removeItemDecorationAt(0)
        } catch (t: Throwable) {
        }

        if (tab_position ==  MinePostHeadTab.TAB_CONSIGNMENT) {
            if (consignmentProducts == null) {
                loadUserData()
            } else {
                refreshList(tab_position)
            }
            // The consignment, swap and wanted tabs also run a check. When the application reports
            // isBackgroundAllowed, its dialog is shown; otherwise the trade-upgrading dialog
            // appears only while checkTradeUpgrading reports true. The trade and group tabs skip
            // this check.
            val application = GachaApplication.getInstance()
            if (application != null && application.isBackgroundAllowed())
                showXiaoMiEmasculatedDialog()
            else
                checkTradeUpgrading { if (it) showTradeUpgradingDialog() }
        } else if ( tab_position ==  MinePostHeadTab.TAB_SWAP) {
            if (swapProducts == null) {
                loadUserData()
            } else {
                refreshList(tab_position)
            }
            val application = GachaApplication.getInstance()
            if (application != null && application.isBackgroundAllowed())
                showXiaoMiEmasculatedDialog()
            else
                checkTradeUpgrading { if (it) showTradeUpgradingDialog() }
        } else if ( tab_position ==  MinePostHeadTab.TAB_TRADE) {
            if (tradePosts == null) {
                loadUserData()
            } else {
                refreshList(tab_position)
            }
        } else if ( tab_position ==  MinePostHeadTab.TAB_GROUP) {
            if (groupMachines == null) {
                loadUserData()
            } else {
                refreshList(tab_position)
            }
        } else if ( tab_position ==  MinePostHeadTab.TAB_WANTED) {
            if (wantedsCabinet == null ) {
                loadUserData()
            } else
                refreshList(tab_position)
            val application = GachaApplication.getInstance()
            if (application != null && application.isBackgroundAllowed())
                showXiaoMiEmasculatedDialog()
            else
                checkTradeUpgrading { if (it) showTradeUpgradingDialog() }
        }
    }

    override fun onUnFollowingMeSuccess(userId: Long?, action_type: Int?) {
        // Posts the same FollowEvent as onFollowingMeSuccess, with following set to false.
        RxBus.default?.post(FollowEvent(userId, false))
    }


    override fun onUnLikeSuccess(id: String, position: Int?) {
        try {
            // Mirrors onLikeSuccess. position is a data index and headerLayoutCount turns it into
            // a layout position; a count of 3 becomes 2. Index failures from a list that changed
            // in the meantime are ignored.
            if (position != null) {
                val post = postAdapter.data[position]
                if (post is MinePost) {
                    post.post.is_like = false
                    post.post.counts?.likes = (post.post.counts?.likes ?: 0) - 1
                    postAdapter.notifyItemChanged(position + postAdapter.headerLayoutCount)
                }
            }
        } catch (t: Throwable) {
        }
    }

    private fun isSelfPage(): Boolean {
        // Narrows userId to Int and compares it with the signed-in user's id, so with no signed-in
        // user this returns false for any page.
        return userId?.toInt() == UserSession.currentUser()?.id
    }

}
