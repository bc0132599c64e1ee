/*
 * Hosts the recommend tab: a six-column grid whose header holds a banner carousel and a card
 * strip, followed by block groups and classify machine items. initData builds the block generator
 * and the adapter before calling RecommendPresenter.loadData, because showRecommendData fills the
 * header and the list through them. Full loads and block refreshes come back through the
 * RecommendContract callbacks. Favourite toggles go through CollectionPresenter and return through
 * onCollectionSuccess or onCancelCollectionSuccess with the same data position. Load-more is
 * switched off during each full reload and back on only once recommend data arrives.
 */
package cc.topop.gacha.ui.recommend.view

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.content.Context
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.reponsebean.Banner
import cc.topop.gacha.bean.reponsebean.Blocks
import cc.topop.gacha.bean.reponsebean.Card
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.reponsebean.Machine
import cc.topop.gacha.bean.reponsebean.RecommendCombineResponseBean
import cc.topop.gacha.bean.reponsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.BaseRecycleViewScrollListener
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecorationForGachaRecommend
import cc.topop.gacha.common.utils.mta.StatisticsUtils as MTA
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.collection.model.CollectionModel
import cc.topop.gacha.ui.mine.collection.presenter.CollectionPresenter
import cc.topop.gacha.ui.recommend.contract.RecommendContract
import cc.topop.gacha.ui.recommend.model.RecommendModel
import cc.topop.gacha.ui.recommend.presenter.RecommendPresenter
import cc.topop.gacha.ui.recommend.view.adapter.RecommendAdapter
import cc.topop.gacha.ui.topic.BlockGroupFactory
import cc.topop.gacha.ui.topic.BlockGroupGenerator
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import cc.topop.gacha.ui.widget.RefreshView
import cc.topop.gacha.ui.widget.SpecialView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

import kotlinx.android.synthetic.main.fragment_recommend.*

/**
 * 推荐
 */

class FragmentRecommend : BaseLazyFragment(), CollectionContract.View, RecommendContract.View {

    // Created in setupRecyclerView. Every callback that changes the list goes through this
    // adapter.
    lateinit var mRecommendAdapter: RecommendAdapter
    lateinit var presenter: RecommendPresenter
    lateinit var mCollectionPresenter: CollectionPresenter
    // Turns the Blocks list from a recommend response into adapter items. It is assigned before
    // the first load because buildDataList reads it.
    lateinit var blockGroupDataGenerating: BlockGroupGenerator<Blocks<Any>>

    // The next three views come from the adapter's header view. Each stays null if its id is
    // missing from recommend_header_view.
    private var bannerLayout: BizerVpBannerLayout<BizerBannerBean>? = null
    private var bannerContainer: ConstraintLayout? = null
    // The RefreshView of the last block refresh whose request was not null. It is kept so that
    // updateBlocks, showError and onDestroy can stop its spinning animation.
    private var refreshView: RefreshView? = null
    private var specialView: SpecialView? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun getTitle(): String? {
        return "扭蛋推荐"
    }

    override fun initData() {
        super.initData()

        // Must run before presenter.loadData below, since showRecommendData calls buildDataList,
        // which reads this generator.
        blockGroupDataGenerating = BlockGroupFactory.create()

        //初始化swipe
        setupSwipeRefresh()
        //初始化recy_component
        setupRecyclerView()

        // The presenter's results arrive in showRecommendData, showClassifyData, updateBlocks or
        // showError, and all of them touch the adapter set up just above.
        presenter = RecommendPresenter(this, RecommendModel())
        presenter.loadData()

        // Created after the first load starts. It is only used from item click handlers.
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_layout.setColorSchemeColors(Constants.refreshColor)
        // A pull-to-refresh reloads everything through refreshData.
        swipe_refresh_layout.setOnRefreshListener { refreshData() }
    }

    private fun setupRecyclerView() {
        // Change animations are turned off so that notifyItemChanged, as used by favourite toggles
        // and block refreshes, rebinds in place without a cross-fade.
        val itemAnimator = recy_data.itemAnimator
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecommendAdapter = RecommendAdapter()

        recy_data.adapter = mRecommendAdapter

        // Six spans allow rows of one full item (span 6), two items (span 3) or three items (span
        // 2).
        val manager = GridLayoutManager(context, 6)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Layout position 0 is the header view, so every later position is shifted back by one
            // to get the adapter data item. For example, position 5 reads data item 4. If that
            // item has type 104 it takes 2 spans, so three fit in a row.
            override fun getSpanSize(position: Int): Int {
                if (position == 0) {
                    return 6
                } else {
                    // Types 105, 102 and 100 fill the whole row.
                    val item105 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item105 != null && item105.itemType == 105) {
                        return  6
                    }
                    val item102 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item102 != null && item102.itemType == 102) {
                        return  6
                    }
                    val item100 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item100 != null && item100.itemType == 100) {
                        return  6
                    }

                    // Type 104 takes a third of the row.
                    val item104 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item104 != null && item104.itemType == 104) {
                        return  2
                    }
                    // Types 103 and 101 take half the row each.
                    val item103 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item103 != null && item103.itemType == 103) {
                        return  3
                    }

                    val item101 = mRecommendAdapter.getItem(position - 1) as MultiItemEntity?
                    if (item101 != null && item101.itemType == 101) {
                        return  3
                    }

                }
                // The header, a null item and any other item type all take the full width.
                return 6
            }
        })

        recy_data.layoutManager = manager
        // Scrolling is handled by the RecyclerView alone and is not passed on to a
        // nested-scrolling parent.
        recy_data.isNestedScrollingEnabled = false

        // Load-more stays disabled until the first recommend data arrives.
        mRecommendAdapter.setEnableLoadMore(false)

        //初始化Adapter Head
        val inflater = LayoutInflater.from(context)
        // The header is inflated with no parent. Its banner, card view and banner container are
        // kept for showRecommendData, and it is added as the adapter's single header.
        val headerView = inflater.inflate(R.layout.recommend_header_view, null, false)

        this.specialView = headerView.findViewById<View>(R.id.specialView) as SpecialView?
        bannerLayout = headerView.findViewById<View>(R.id.banner_head) as BizerVpBannerLayout<BizerBannerBean>?
        bannerContainer = headerView.findViewById<View>(R.id.fl_banner) as ConstraintLayout?
        bannerLayout?.setImageLoader(BannerImageLoader)
        mRecommendAdapter.addHeaderView(headerView)

        // The position received here is used directly as an index into adapter.data. The same
        // position is handed to the collection presenter, which returns it in onCollectionSuccess
        // or onCancelCollectionSuccess.
        mRecommendAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.icon_heart -> {
                    val item = adapter.data[position] as MultiItemEntity
                    if (item is ClassifyCombinBean) {
                        val bean = item
                        // The current favourite flag decides the action. Tapping a favourited
                        // machine removes it from the collection, and tapping any other machine
                        // adds it.
                        if (bean.descMachineBeans.is_favorite) {
                            mCollectionPresenter!!.cancelCollection(bean.machinesBean.id, position)
                        } else {
                            mCollectionPresenter!!.addCollection(bean.machinesBean.id, position)
                        }
                    }
                }
                else -> {
                }
            }
        })

        mRecommendAdapter.setOnBlocksMachineListener(object : AdapterListener.OnBlocksMachineListener {
            // A statistics event is sent only when the machine came from a block (fromblock set).
            // Opening the machine screen happens in every case.
            override fun onClickBlockMachine(machine: Machine) {
                if (machine.fromblock != null) {
                    MTA.eventProductDetail(context, MtaProductType.BlockMachine, machine.fromblock!!, MtaTargetType.judgeMachineTargetType(machine.is_shop))
                }
                DIntent.showSwitchTwistEggDirectBuyActivity(context, machine)
            }
        })

        mRecommendAdapter.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
            override fun onClickMachine(classifyCombinBean: ClassifyCombinBean, position: Int) {
                MTA.eventProductDetail(context, MtaProductType.RecommendMachine,
                        classifyCombinBean.machinesBean.id.toString(), MtaTargetType.judgeMachineTargetType(classifyCombinBean.machinesBean.is_shop))
                DIntent.showSwitchTwistEggDirectBuyActivity(context, classifyCombinBean.machinesBean)
            }
        }

        mRecommendAdapter.mOnBannerLargeClickListener = object : AdapterListener.OnBannerClickListener {
            // The large and small banner handlers behave the same. Nothing happens without a
            // target_uri. A statistics event is sent only when the banner has a type and
            // judgeBannerTargetType gives a non-null result. The route is opened whenever
            // target_uri is set.
            override fun onclickBannerLarge(banner: Banner, position: Int) {
                val target_uri = banner.target_uri
                if (target_uri != null) {
                    if (banner.type != null) {
                        val type = MtaTargetType.judgeBannerTargetType(banner.target_uri)
                        type?.let { MTA.eventProductDetail(context, MtaProductType.Banner, banner.target_uri, it) }
                    }
                    RouterUtils.startActivity(context, target_uri)
                }
            }

            override fun onclickBannerSmall(banner: Banner, position: Int) {
                val target_uri = banner.target_uri
                if (target_uri != null) {
                    if (banner.type != null) {
                        val type = MtaTargetType.judgeBannerTargetType(banner.target_uri)
                        type?.let { MTA.eventProductDetail(context, MtaProductType.Banner, banner.target_uri, it) }
                    }
                    RouterUtils.startActivity(context, target_uri)
                }
            }
        }

        mRecommendAdapter.mOnMachineMoreClickListener = object : AdapterListener.OnMachineMoreClickListener {
            override fun onClickMachineMore(targetUri: String?) {
                if (targetUri != null) RouterUtils.startActivity(context, targetUri)
            }
        }

        mRecommendAdapter.mOnTopicClickListener = object : AdapterListener.OnTopicClickListener {
            override fun onClickToic(topic: Topic, position: Int) {
                val target_uri = topic.target_uri
                if (target_uri != null) {
                    RouterUtils.startActivity(context, target_uri)
                }
            }
        }

        mRecommendAdapter.setOnBlockRefreshListener(object : AdapterListener.OnBlockRefreshListener {
            // A null refresh request is ignored. Otherwise the tapped view is remembered and
            // starts spinning until updateBlocks or showError stops it.
            override fun onRefreshBlock(refresh: BlockRefresh?, refreshView: RefreshView) {
                if (refresh != null) {
                    this@FragmentRecommend.refreshView = refreshView
                    this@FragmentRecommend.refreshView?.startAnimator()
                    presenter!!.refreshBlock(refresh)
                }
            }
        })

        // The spacing size is read as a float dimension and truncated to whole pixels. The
        // unchecked `!!` throws if the fragment has no context at this point.
        val recommend = GridItemDecorationForGachaRecommend.Builder(context)
                .setHead(true)
                .setHor(true)
                .color(R.color.bg_home_page_light)
                .size(context?.resources?.getDimension(R.dimen.gacha_space_small_x)!!.toInt())
                .build()

        recy_data.addItemDecoration(recommend)
        recy_data.setHasFixedSize(true)
        recy_data.addOnScrollListener(RecommendScrollListener())
        // This callback only fires while load-more is enabled, which showRecommendData turns on.
        mRecommendAdapter.setOnLoadMoreListener({ presenter.loadBlocks(null, null, null, null, null, true)
        }, recy_data)
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        // The refresh spinner is shown by hand here because this reload is not started by a pull
        // gesture.
        swipe_refresh_layout.isRefreshing = true
        refreshData()
    }

    // Every failure path resets the pull spinner, disables load-more, ends any pending load-more
    // and stops a block refresh animation. The next successful recommend load switches load-more
    // back on.
    override fun showError(msg: String) {
        super.showError(msg)
        swipe_refresh_layout.isRefreshing = false
        mRecommendAdapter.setEnableLoadMore(false)
        mRecommendAdapter.loadMoreComplete()
        refreshView?.clearAnimator()
    }

    fun refreshData() {
        // Load-more stays off during a full reload. showRecommendData turns it back on.
        mRecommendAdapter.setEnableLoadMore(false)
        presenter.loadData()
    }

    // An empty page tells the adapter there is nothing more to load. A non-empty page is appended
    // after the existing items.
    override fun showClassifyData(bean: ClassifyCombineListBean) {
        swipe_refresh_layout.isRefreshing = false
        if (bean.data.size <= 0) {
            mRecommendAdapter.loadMoreEnd()
        } else {
            mRecommendAdapter.loadMoreComplete()
            mRecommendAdapter.addData(bean.data)
        }
    }

    // Load-more is re-enabled here, which undoes refreshData and showError.
    override fun showRecommendData(combineBean: RecommendCombineResponseBean) {
        mRecommendAdapter.setEnableLoadMore(true)
        swipe_refresh_layout.isRefreshing = false
        val mRecommendResponseBean = combineBean.mRecommendResponseBean
        val classifyCombineListBean = combineBean.classifyCombineListBean

        val banners = mRecommendResponseBean.banners
        val cards = mRecommendResponseBean.cards
        val blocks = mRecommendResponseBean.blocks

        // With no banners, both the carousel and its container are hidden. With exactly one
        // banner, the indicator and auto-play are turned off. With two or more, both are turned
        // on.
        if (null != banners && banners.size > 0) {
            bannerLayout?.visibility = View.VISIBLE
            bannerContainer?.visibility = View.VISIBLE
            bannerLayout?.setBannerBeans(banners)
            if (banners.size == 1) {
                bannerLayout?.setShowIndicator(false)
                bannerLayout?.stopAutoPlay()
            } else {
                bannerLayout?.setShowIndicator(true)
                bannerLayout?.startAutoPlay()
            }
            // The listener captures this response's banner list, so the position indexes the list
            // that was just shown.
            bannerLayout?.setOnBannerItemClickListener { position ->
                if (banners != null) {
                    val banner = banners[position]
                    // A failure while sending statistics is swallowed so that it cannot stop the
                    // navigation below.
                    try {
                        val type = MtaTargetType.judgeBannerTargetType(banner.target_uri)
                        type?.let { MTA.eventProductDetail(context, MtaProductType.Banner, banner.target_uri, it) }
                    } catch (e: Exception) {
                    }

                    val target_uri = banner.target_uri
                    if (target_uri != null) {
                        RouterUtils.startActivity(context, target_uri)
                    }
                }
            }
        } else {
            bannerLayout?.visibility = View.GONE
            bannerContainer?.visibility = View.GONE
        }

        if (null != cards) showCards(cards)
        // When blocks is null the adapter keeps its previous list. Otherwise the whole list is
        // replaced: generated block items come first, followed by the classify items.
        if (null != blocks) mRecommendAdapter.setNewData(buildDataList(blocks, classifyCombineListBean.data))
    }

    // Only Machine and Topic entries from the new block are kept, in their original order. They
    // overwrite adapter data from startPosition to endPosition inclusive, one entry for each slot.
    // For example, start 4 and end 6 with two kept entries set data[4] and data[5] and leave
    // data[6] unchanged. Any exception is logged and leaves the list partly updated.
    override fun updateBlocks(refresh: BlockRefresh, blocks: Blocks<Any>) {
        val list = java.util.ArrayList<Any>()
        refreshView?.clearAnimator()
        try {
            if (blocks.list != null) {
                val mixinList = blocks.list!!
                for (`object` in mixinList) {
                    if (`object` is Machine) {
                        list.add(`object`)
                    }
                    if (`object` is Topic) {
                        list.add(`object`)
                    }
                }

                // An index is written only when it falls inside both the kept entries and the
                // adapter data. Indices out of range are skipped rather than thrown on.
                if (refresh.startPosition <= refresh.endPosition) {
                    var i = refresh.startPosition
                    while (true) {
                        val offset = i - refresh.startPosition
                        if (offset in 0..(list.size - 1)
                                && i >= 0 && i < mRecommendAdapter.data.size) (mRecommendAdapter.data as MutableList<Any>)[i] = list[offset]
                        if (i == refresh.endPosition) {
                            break
                        }
                        i++
                    }
                }

                // Adds headerLayoutCount to convert the data index into an adapter position. The
                // count is the size of the raw block list, including entries that were not Machine
                // or Topic.
                mRecommendAdapter.notifyItemRangeChanged(refresh.startPosition + mRecommendAdapter.headerLayoutCount, blocks.list?.size!!)
            }
        } catch (e: Exception) {
            TLog.e("exception->", e.toString() + "")
        }

    }

    // Finds the SpecialView again inside the adapter header rather than using the field. Nothing
    // happens if no header has been added.
    fun showCards(cards: List<Card>) {
        val headerLayout = mRecommendAdapter.headerLayout
        if (headerLayout != null) {
            val specialView = headerLayout.findViewById<SpecialView>(R.id.specialView)
            specialView!!.setPicture(cards)
        }
    }

    // Block groups always come before the classify grid. A null grid list gives only the block
    // items.
    private fun buildDataList(blocks: List<Blocks<Any>>, grids: List<ClassifyCombinBean>?): List<MultiItemEntity> {
        val data = ArrayList<MultiItemEntity>()
        val generator = blockGroupDataGenerating
        data.addAll(generator!!.generate(blocks))
        if (null != grids) data.addAll(grids)
        return data
    }

    private object BannerImageLoader: BizerVpBannerLayout.ImageLoader {

        /**
         * Images are loaded only when both the view and the path are present. The context and
         * position are not used.
         */
        override fun displayImage(context: Context?, path: String?, imageView: ImageView?, position: Int) {
            if (imageView != null && path != null) {
                LoadImageUtils.loadImage(imageView, path)
            }
        }
    }

    class RecommendScrollListener: BaseRecycleViewScrollListener() {
        override fun onScrollBottom(recyclerView: RecyclerView?, visibleItemPostion: Int) {
            super.onScrollBottom(recyclerView, visibleItemPostion)
        }
    }

    // The card view's destory and the final animation clear run when the fragment itself is
    // destroyed, not just its view.
    override fun onDestroy() {
        super.onDestroy()
        specialView?.destory()
        refreshView?.clearAnimator()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCollectionLoaded(responseBean: GetCollectionResponseBean, flag: Boolean) {}

    // Marks the machine at this data position as favourited and adds one to its count, leaving the
    // count unchanged if it is null. The notify adds one to skip the single header view.
    override fun onCollectionSuccess(position: Int) {
        val item = mRecommendAdapter.data[position] as MultiItemEntity?
        if (item is ClassifyCombinBean) {
            val bean = item
            bean.descMachineBeans?.is_favorite = true
            bean.descMachineBeans?.favorite?.plus(1)?.let { bean.descMachineBeans?.favorite = it }
            mRecommendAdapter.notifyItemChanged(position + 1)

            context?.let {
                ToastUtils.show(it, getString(R.string.collection_success) ) }
        }
    }

    // Mirrors onCollectionSuccess: it clears the flag, subtracts one from a non-null count, and
    // notifies the position shifted past the header.
    override fun onCancelCollectionSuccess(position: Int) {

        val item = mRecommendAdapter.data[position] as MultiItemEntity?
        if (item is ClassifyCombinBean) {
            val bean = item
            bean.descMachineBeans?.is_favorite = false
            bean.descMachineBeans?.favorite?.minus(1)?.let { bean.descMachineBeans?.favorite = it }
            mRecommendAdapter.notifyItemChanged(position + 1)
            context?.let {  ToastUtils.show(it, getString(R.string.cancel_collection_success) ) }
        }
    }
}
