/*
 * Builds a market header holding a banner carousel, a horizontally scrolling grid of hot machines,
 * fixed tabs, a filter bar and a wanted-sort bar. Callers push data in through `setBanner` and
 * `setData`, and attach listeners through `setSelectListeners` and
 * `mOnWantedSortViewItemClickListener`. A separate container holds at most one filter view.
 * `addFilterLayout` and `removeFilterLayout` let a caller move that single view out of the header
 * and back, and they report its presence through the child count and the container's top.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget

import app.bradelia.adapter.HotMachineSizedAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.WantedListSortType
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachine
import cc.topop.gacha.bean.responsebean.BradeLiaHotMachines
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBradeLiaHeadViewBinding
import cc.topop.gacha.ui.bradelia.widget.OnWantedSortViewItemClickListener
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

class BradeLiaHeadView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * Forwards each of the three sort callbacks unchanged to the wrapped listener.
     * `setSelectListeners` wraps the caller's listener in this before passing it to the filter
     * layout.
     */
    internal class SortSelectDelegate(private val listener: OnSortSelectListener) :
        OnSortSelectListener {
        override fun onSorDependOnLayout(): View? {
            return listener.onSorDependOnLayout()
        }

        override fun onSortClick(sort: Sort?) {
            listener.onSortClick(sort)
        }

        override fun onSortShowWindowBefore(senderType: Int?) {
            listener.onSortShowWindowBefore(senderType)
        }
    }

    init {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
    }

    /**
     * The two-argument inflate places the layout's views directly into this ConstraintLayout. The
     * `init` block below uses `binding`, and initializers run in declaration order, so the block
     * must stay after this line.
     */
    val binding = ItemBradeLiaHeadViewBinding.inflate(LayoutInflater.from(context),this)
    var mAdapter: HotMachineSizedAdapter? = null
    var mOnWantedSortViewItemClickListener: OnWantedSortViewItemClickListener? = null
    init {
        mAdapter = HotMachineSizedAdapter()
        // Two spans with horizontal orientation lay the items out in two rows that scroll
        // sideways.
        binding.hotMachineList.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
        binding.hotMachineList.adapter = mAdapter
        binding.nameLabelText.setOnClickListener {
            DIntent.showMyMachineHotBradeLiaActivity(context)
        }
        // Only clicks on the `ccl_container` child open the deal screen, and they pass the
        // machine's `id` and `source_type`.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ccl_container) {
                // If the item is missing or not a BradeLiaHotMachine, the failure becomes null
                // and the click is ignored.
                val machine = runCatching {
                    adapter.getItem(position) as BradeLiaHotMachine
                }.getOrNull()

                machine?.let {
                    DIntent.showMachineDealBradeLiaActivity(context, it.id, it.source_type)
                }
            }
        }

        // Three tab titles are set once, and `BradeLiaTopicHeadView` uses the first two of them.
        val items: MutableList<PagerSlidingTabStrip2.DefaultTab> = ArrayList()
        items.add(PagerSlidingTabStrip2.DefaultTab("寄售"))
        items.add(PagerSlidingTabStrip2.DefaultTab("交换"))
        items.add(PagerSlidingTabStrip2.DefaultTab("求购"))
        binding.slidingTabStrip.setData(items)
        // The click goes to the outer field at the moment of the click, so a listener assigned
        // after construction still receives it. While that field is null, clicks are dropped.
        binding.flWantedSortLayout.mOnWantedSortViewItemClickListener = object :
            OnWantedSortViewItemClickListener {
            override fun onItemClick(type: WantedListSortType?) {
                mOnWantedSortViewItemClickListener?.onItemClick(type)
            }

        }
    }

    /**
     * A second add is ignored while the container is occupied, and a null view is ignored too, so
     * the container never holds more than one filter view.
     */
    fun addFilterLayout(view: View?) {
        if (binding.layoutContainer.childCount < 1 && view != null) {
            binding.layoutContainer.addView(view)
        }
    }

    fun bindFilterConfig(mConfig:FilterConfig){
        binding.filterLayout.bindData(mConfig)
    }

    /**
     * 0 means the filter view is currently removed.
     */
    val filterLayoutChildCount: Int get() {
        return binding.layoutContainer.childCount
    }

    /**
     * This is the container's top edge in pixels relative to this view. It is never null despite
     * the nullable type.
     */
    val sortLayoutTop: Int? get() {
        return binding.layoutContainer.top
    }

    /**
     * Takes the first child before clearing, and gives null if the container was already empty, so
     * the caller can re-add the view later with `addFilterLayout`.
     */
    fun removeFilterLayout(): View? {
        val vs = binding.layoutContainer.getChildAt(0)
        binding.layoutContainer.removeAllViews()
        return vs
    }

    /**
     * The filter listener goes to the filter layout directly, while the sort listener is first
     * wrapped in `SortSelectDelegate`.
     */
    fun setSelectListeners(
        mOnSortSelectListener: OnSortSelectListener,
        mOnFilterSelectListener: OnFilterSelectListener
    ) {
        binding.filterLayout.setOnFilterSelectListener(mOnFilterSelectListener)
        binding.filterLayout.setOnSortSelectListener(SortSelectDelegate(mOnSortSelectListener))
    }


    fun setBanner(mBradeLiaBanner: BradeLiaBanner) {
        // The elvis binds tighter than `>`, so a null banner list counts as size 0 and the
        // carousel is hidden.
        if (mBradeLiaBanner.banners?.size ?: 0 > 0) {
            val bannerBeans = mBradeLiaBanner.banners
            binding.bannerHead.visibility = View.VISIBLE
            binding.bannerHead.setBannerBeans(bannerBeans)
            binding.bannerHead.setImageLoader(object : BizerVpBannerLayout.ImageLoader {
                override fun displayImage(
                    context: Context?, bannerBean: String?, imageView: ImageView?,
                    position: Int
                ) {
                    LoadImageUtils.loadRoundImage(imageView!!, bannerBean)
                }
            })
            // With exactly one banner, the indicator is hidden and auto-play stops. With two or
            // more, both are turned on.
            if (bannerBeans?.size == 1) {
                binding.bannerHead.setShowIndicator(false)
                binding.bannerHead.stopAutoPlay()
            } else {
                binding.bannerHead.setShowIndicator(true)
                binding.bannerHead.startAutoPlay()
            }
            // `position` indexes the same list given to `setBannerBeans`. A banner without a
            // `target_uri` does nothing when clicked.
            binding.bannerHead.setOnBannerItemClickListener { position ->
                val banner = bannerBeans?.get(position)
                if (banner != null) {
                    banner.target_uri?.let { RouterUtils.startActivity(context, it) }
                }
            }
        } else {
            binding.bannerHead.visibility = View.GONE
        }
        mBradeLiaBanner.banners?.let { }
    }

    /**
     * A non-empty list replaces the adapter data and shows the title, the find-more text and the
     * list. An empty list hides all three. A null list hides only the two texts, and leaves the
     * list's visibility and the adapter's old data unchanged.
     */
    fun setData(bradeLiaHotMachines: BradeLiaHotMachines) {
        val bradeLiaHotMachine = bradeLiaHotMachines.hot_machines
        bradeLiaHotMachine?.let {
            if (it.size > 0) {
                binding.nameLabelText.visibility = View.VISIBLE
                binding.findMoreText.visibility = View.VISIBLE
                binding.hotMachineList.visibility = View.VISIBLE
                mAdapter?.setNewData(bradeLiaHotMachines.hot_machines)
            } else {
                binding.nameLabelText.visibility = View.GONE
                binding.findMoreText.visibility = View.GONE
                binding.hotMachineList.visibility = View.GONE
            }
        } ?: run {
            // 没有数据或没有适配器时隐藏标题
            binding.findMoreText.visibility = View.GONE
            binding.nameLabelText.visibility = View.GONE
        }
    }

    /**
     * `visible()` and `gone()` are extension helpers. Gone also frees the bar's layout space.
     */
    fun setWantedSortViewVisible(visible:Boolean){
        if(visible){
            binding.flWantedSortLayout.visible()
        }else{
            binding.flWantedSortLayout.gone()
        }
    }
}
