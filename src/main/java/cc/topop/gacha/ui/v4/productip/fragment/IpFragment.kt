/*
 * Shows a side menu whose first entry opens a grid of IP tags, whose middle entries each list the
 * machines under one tag, and whose last entry shows a fixed about text. initView2 creates the
 * presenters, wires the views and asks for the tag list. The first tag response builds the menu.
 * After that, menu clicks, grid clicks, pull-to-refresh and load-more all resolve a menu index
 * into either a tag-grid reload, a filtered machine query or the about text. selectedIndex and
 * productIpResponse are the state these paths share, and the presenters report back through the
 * IView callbacks below.
 */
package cc.topop.gacha.ui.v4.productip.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsev4.IpSloganData
import cc.topop.gacha.bean.responsev4.ProductIpResponse
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentIpV4Binding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.recomdClassify.contract.ClassifyContract
import cc.topop.gacha.ui.v4.productip.contract.ExploreCategoryTagModel
import cc.topop.gacha.ui.v4.productip.contract.ExploreCategoryTagPresenter
import cc.topop.gacha.ui.v4.productip.contract.IpContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.LeftSelectLayout
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import filterpresenter.FilterPresenter
import app.machine2.MachineFilterRepository
import app.adapter.IpTagAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.bradelia.loadview.BradeLiaLoadMoreView
import gacha.list.MachineListAdapter

class IpFragment : BaseFragment(R.layout.fragment_ip_v4),
    ClassifyContract.IView,
    CollectionContract.IView,
    IpContract.IView,
    LeftSelectLayout.OnLeftSelectLayoutClickListener {

    // Binds lazily to the fragment's view and drops the binding when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentIpV4Binding> {
        /**
         * Cached binding for the current view; null before first access and again after the view
         * lifecycle ends, so a recreated view gets a fresh bind.
         */
        private var viewBinding: ViewBinding? = null

        /**
         * Returns the cached binding if there is one. Otherwise it binds the fragment's current
         * view and registers an observer that clears the cache when that view's lifecycle is
         * destroyed. requireView fails before onCreateView and after onDestroyView, and that
         * failure is rethrown as its own IllegalStateException.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentIpV4Binding {
            viewBinding?.let { return it as FragmentIpV4Binding }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // DESTROYED is the only state below INITIALIZED, so this rejects a view lifecycle that
            // has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val binding = FragmentIpV4Binding.bind(view)
            viewBinding = binding
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return binding
        }
    }
    private lateinit var mIpPresenter: IpContract.IPresenter
    lateinit var presenter: FilterPresenter
    lateinit var mCollectionPresenter: CollectionPresenter

    /**
     * Index in the side menu, not in the tag list: 0 is the tag grid, 1..tags.size map to
     * tags[index - 1], and tags.size + 1 is the about entry. Refresh and load-more reuse it.
     */
    private var selectedIndex: Int = 0
    /**
     * Last tag response; it stays null until the first onGetExploreCategoryTagSuccess, and until
     * then loadFilterData sends an empty tag title.
     */
    private var productIpResponse: ProductIpResponse? = null

    private val ipListAdapter = MachineListAdapter()
    private val tagAdapter = IpTagAdapter()

    /**
     * True until the first tag response has built the side menu; later responses only refresh the
     * grid adapter.
     */
    private var firstLoad = true

    companion object {

        /**
         * Stores the flag under "is_show_back", which initView2 reads to show or hide the back
         * icon.
         */
        fun newInstance(isShowBack: Boolean): IpFragment {
            return IpFragment().apply {
                val args = arguments ?: Bundle().also { arguments = it }
                args.putBoolean("is_show_back", isShowBack)
            }
        }
    }

    private fun initPresenters() {
        mIpPresenter = ExploreCategoryTagPresenter(this, ExploreCategoryTagModel())
        presenter = FilterPresenter(this, MachineFilterRepository())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun loadCategoryTags() {
        mIpPresenter.getExploreCategoryTag()
    }

    /**
     * Re-runs the handler for the current menu index, so pull-to-refresh reloads whichever section
     * is showing.
     */
    private fun refreshSelectedTag() {
        OnLeftSelectItemClick(selectedIndex)
    }

    /**
     * Filters machines by the title of tags[clickPosition], sent under the key "tags"; a null
     * response or missing title sends an empty string. The null defaults on the flags become
     * false, so a plain call is a first-page, non-clearing request.
     */
    fun loadFilterData(
        response: ProductIpResponse?,
        clickPosition: Int,
        isShowLoadMore: Boolean? = false,
        clearList: Boolean? = false
    ) {
        presenter.getFilterData(
            null,
            null,
            mapOf("tags" to response?.tags?.get(clickPosition)?.title.orEmpty()),
            isShowLoadMore ?: false,
            clearList ?: false
        )
    }

    /**
     * Chooses the section from the menu index. With 3 tags the menu has indices 0..4: 0 shows the
     * tag grid and refetches tags, 4 (3 + 1) shows the about text, and 2 loads tags[1] into rvData
     * with clearList true. The about branch ends the refresh spinner itself, because it makes no
     * request whose callback would do so.
     */
    override fun OnLeftSelectItemClick(position: Int) {
        selectedIndex = position
        when (position) {
            0 -> {
                visible(binding.rvTagsData)
                gone(binding.rvData)
                gone(binding.flAbout)
                mIpPresenter.getExploreCategoryTag()
            }

            (productIpResponse?.tags?.size ?: 0) + 1 -> {
                gone(binding.rvTagsData)
                gone(binding.rvData)
                visible(binding.flAbout)
                showAboutContent()
                finishRefresh(binding.swipeRefreshLayout)
            }

            else -> {
                visible(binding.rvData)
                gone(binding.rvTagsData)
                gone(binding.flAbout)
                loadFilterData(productIpResponse, position - 1, false, true)
            }
        }
    }

    /**
     * setBounds gives the drawable a size, which an image span needs to be drawn; each "####"
     * marker in the text is then replaced by this bullet image.
     */
    fun showAboutContent() {
        val image = resources.getDrawable(R.drawable.gacha_shape_v4_ip_about_list_point)
        image.setBounds(0,0,image.intrinsicWidth,image.intrinsicHeight)
        var data = "####" +
                "  Acme创⽴于2015年，是国内⾸个提出定位于“收藏玩具”的品牌，致⼒于研发彰显“中国创造”的优质产品。\n\n" +
                "####" +
                "  业务链条涵盖IP孵化、产品创意、供应链管理、销售渠道建设及市场传播。\n\n" +
                "####" +
                "  企业核⼼优势为产品研发与设计，截⾄⽬前，已拥有潮流玩具、变形机甲、可动⼈偶等产品形式。\n\n" +
                "####" +
                "  打造⾃研IP的同时也与众多国内外知名IP达成⻓期合作。"

        binding.tvContentText.text =
            GachaSpannableStringBuilder(data)
            .setSpanAllIndexForImageSpan(image,"####")
            .build()
    }

    /**
     * Presenters must exist before initContentView registers listeners that call them and before
     * loadCategoryTags uses mIpPresenter, since reading an unset lateinit field throws.
     */
    override fun initView2() {
        if (arguments?.getBoolean("is_show_back") == true) {
            visible(binding.title.ivLeft)
        } else {
            gone(binding.title.ivLeft)
        }
        initPresenters()
        initContentView()
        loadCategoryTags()

    }

    /**
     * Called after the collection presenter confirms; marks the item at the same adapter position
     * that was sent with addCollection.
     */
    override fun onAddCollectionSuccess(position: Int) {
        ipListAdapter.favorite(requireContext(), position)
    }

    override fun onCancelCollectionSuccess(position: Int) {
        ipListAdapter.unFavorite(requireContext(), position)
    }

    /**
     * For a load-more page, an empty result ends paging and a non-empty one is appended. For a
     * first page, which must be an ArrayList, the list is rebuilt with an IpSloganData item first,
     * then either a BlockEmptyView placeholder when there are no machines or every returned
     * machine.
     */
    override fun onGetClassifyBeanSuccess(
        mLocalMachineList: LocalMachineList,
        isShowLoadMore: Boolean
    ) {
        mLocalMachineList.mLocalMachines?.let {
            if (isShowLoadMore) {
                if (it.isNullOrEmpty()) {
                    ipListAdapter.loadMoreEnd()
                } else {
                    ipListAdapter.addData(it)
                    ipListAdapter.loadMoreComplete()

                }
            } else {
                if (it is ArrayList) {
                    val list = arrayListOf<MultiItemEntity>()
                    list.add(IpSloganData())
                    if(it.size==0){
                        list.add(BlockEmptyView())
                    }else{
                        it.let { data->
                            list.gachaRuncatching {
                                addAll(data as List<MultiItemEntity>)
                            }
                        }
                    }
                    ipListAdapter.setNewData(list)
                }
            }
        }

        // Only reached with no rows when the first-page list was null or not an ArrayList, because
        // a rebuilt list always holds at least the slogan item.
        if (ipListAdapter.data.size == 0 && !isShowLoadMore) {
            ipListAdapter.setEmptyView(R.layout.no_data_empty_view)
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {

    }

    /**
     * Stores the response so later menu indexes resolve against these tags. The menu is built only
     * on the first response, so later changes to the tag set update the grid but not the menu
     * titles.
     */
    override fun onGetExploreCategoryTagSuccess(data: ProductIpResponse) {
        productIpResponse = data
        finishRefresh(binding.swipeRefreshLayout)
        if (firstLoad) {
            setupTabs(data)
            firstLoad = false
        } else {
            tagAdapter.setNewData(data.tags)
        }
    }

    /**
     * Menu titles are a fixed first entry, one entry per tag in response order, and a fixed last
     * entry, which is why tag i sits at menu index i + 1 and about at tags.size + 1.
     */
    fun setupTabs(response: ProductIpResponse) {
        val titles = arrayListOf<String>()
        titles.add("所有IP")
        response.tags
            ?.map { it.title.orEmpty() }
            ?.let { titles.addAll(it) }
        titles.add("关于我们")
        binding.leftSelectLayout.setData(titles)
        binding.leftSelectLayout.setSelectedPos(0)
    }

    private fun initContentView() {
        // Scale the list down so it fits the width left beside the side menu
        binding.rvData.post {
            context?.apply {
                val layoutParams = binding.rvData.layoutParams
                val scale =
                    (DensityUtil.getScreenW(this) - resources.getDimension(R.dimen.px_98).toInt())
                        .toFloat() / DensityUtil.getScreenW(
                        this
                    ).toFloat()
                val screenWidth = DensityUtil.getScreenW(this).toFloat()

                layoutParams?.width = screenWidth.toInt()
                layoutParams?.height =
                    ((DensityUtil.getScreenH(this) - resources.getDimension(R.dimen.height_title).toInt()) / scale).toInt()
                binding.rvData.layoutParams = layoutParams
                binding.rvData.pivotX = 0f
                binding.rvData.pivotY = 0f
                binding.rvData.scaleX = scale
                binding.rvData.scaleY = scale
            }
        }

        binding.title.tvTitle.text = "Acme官方商城"
        binding.leftSelectLayout.setOnLeftSelectLayoutClickListener(this)
        binding.swipeRefreshLayout.setOnGachaRefreshListener { refreshSelectedTag() }
        binding.rvData.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHead(true)
                .setDrawFirstTopLine(false)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .build()
        )
        binding.rvData.adapter = ipListAdapter
        ipListAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        ipListAdapter.emptyView = DefaultEmptyView(requireContext())

        // Only LocalMachine rows open the purchase screen; the slogan and empty placeholder rows
        // ignore taps.
        ipListAdapter.setOnItemClickListener { adapter, _, position ->
            when (val data = adapter.data[position]) {
                is LocalMachine -> {
                    data.machine?.let {
                        DIntent.showSwitchTwistEggDirectBuyActivity(requireContext(), it)
                    }
                }
            }
        }

        ipListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    // Non-machine rows are skipped. The current is_favorite decides whether to
                    // cancel or add, and the row position is passed along so the success callback
                    // can update that row.
                    val data = adapter.data[position] as? LocalMachine ?: return@setOnItemChildClickListener
                    data.descMachine?.let {
                        if (it.is_favorite) {
                            mCollectionPresenter.cancelCollection(it.id, position, data.machine?.source_type)
                        } else {
                            mCollectionPresenter.addCollection(it.id, position, data.machine?.source_type)
                        }
                    }
                }
                else -> {}
            }
        }

        // Loads the next page for the current menu index (selectedIndex - 1 is its tag) without
        // clearing the list.
        ipListAdapter.setOnLoadMoreListener(
            { loadFilterData(productIpResponse, selectedIndex - 1, true) },
            binding.rvData
        )

        val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.item_v4_ip_list_top, null)
        // The cast assumes iv_image sits in a ConstraintLayout inside item_v4_ip_list_top. The
        // bottom margin is set before the header is attached to the tag adapter.
        val imageParams = headerView.findViewById<ImageView>(R.id.iv_image)?.layoutParams
        (imageParams as ConstraintLayout.LayoutParams).bottomMargin =
            headerView.resources.getDimension(R.dimen.dp_20).toInt()
        tagAdapter.setHeaderView(headerView)
        binding.rvTagsData.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTagsData.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHead(true)
                .setHor(true)
                .size(resources.getDimension(R.dimen.dp_20).toInt())
                .build()
        )
        binding.rvTagsData.adapter = tagAdapter
        // Grid positions here exclude the header, so grid item n is tag n and maps to menu index n
        // + 1. The section is loaded directly, and the side menu is then moved to match.
        tagAdapter.setOnItemClickListener { _, _, position ->
            OnLeftSelectItemClick(position + 1)
            binding.leftSelectLayout.setSelectWithListener(position + 1)
        }
    }
}
