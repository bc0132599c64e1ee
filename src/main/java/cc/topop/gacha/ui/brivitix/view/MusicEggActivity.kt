/*
 * Shows the result of a draw: it reads a JSON response from the launching intent, lays the
 * products out in a grid whose column count depends on how many products there are, and opens a
 * full-screen image viewer when any product is tapped. init parses the response, optionally merges
 * duplicate products into counts, builds the adapter, wires the clicks, and then calls
 * setupFirstRecycler. setupFirstRecycler does its sizing in a posted runnable because it needs the
 * measured RecyclerView height. For odd counts of five or more, that runnable sends the first
 * spanCount items to the grid adapter and inflates the rest into a separate bottom row. The image
 * viewer later joins both sets by index.
 */
package cc.topop.gacha.ui.brivitix.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils as MTA
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.view.adapter.MusicEggResultAdapter as EggProductAdapter
import cc.topop.gacha.ui.share.ShareDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson

class MusicEggActivity : BaseActivity() {

    /**
     * True when the intent carries a non-empty EGG_RESULT_TYPE_YIFAN_DETAIL extra; it turns on
     * deduplication and the "xN" count labels.
     */
    private var isYifanDetail = false
    private var adapter: EggProductAdapter? = null
    private var products: List<EggDetailResponseBean.ProductsBean>? = null
    private var bottomProducts: List<EggDetailResponseBean.ProductsBean>? = null
    private var imageWatcherHelper: ImageWatcherHelper? = null
    private var briviTixResponse: BriviTixResponseBean? = null
    /**
     * Created lazily by getCachedView on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Maps a product id to how many times it appears in the result; dedupeProducts fills it and
     * the adapter reads it as countsById.
     */
    private val productCounts = HashMap<Int, Int>()

    /**
     * Item layouts hold two image views, and only one is visible; view must be non-null and
     * contain both ids, or the cast throws.
     */
    private fun pickVisibleImage(view: View?): ImageView {
        val iv1 = view?.findViewById<View>(R.id.iv_content_one) as ImageView
        val iv2 = view?.findViewById<View>(R.id.iv_content_match) as ImageView
        return if (iv1.visibility == View.VISIBLE) iv1 else iv2
    }

    /**
     * Adds the bottom-row images after the grid images. It returns unless a bottom row exists and
     * the grid holds 3, 4 or 5 items. For example, 7 products give a grid of 4 at indices 0-3 and
     * a bottom row of 3 at indices 4-6.
     */
    private fun collectWatchImages(
        imageMap: SparseArray<ImageView>,
        imageUrls: ArrayList<Uri>
    ) {
        val adapter = adapter ?: return
        val bottomProducts = bottomProducts ?: return
        if (bottomProducts.isEmpty()) return
        val firstRecycler = products
        if (firstRecycler == null ||
            firstRecycler.size != 3 &&
            firstRecycler.size != 4 &&
            firstRecycler.size != 5
        ) {
            return
        }

        val firstData = adapter.getData()
        // The grid size is the index at which bottom-row images start in the viewer's map.
        val offsets = firstData!!.size

        // Bottom row images follow the grid images in the watcher's index order
        for (i in 0 until bottomProducts.size) {
            imageUrls.add(Uri.parse(bottomProducts[i].image))
            val llRecy = getCachedView(R.id.ll_recy_bottom) as LinearLayout
            val view = llRecy.getChildAt(i)
            imageMap.put(offsets + i, pickVisibleImage(view))
        }
    }

    /**
     * Builds the URL list from the grid data, takes the tapped thumbnail and the adapter's
     * index-to-ImageView map, appends the bottom row, then opens the viewer at that thumbnail.
     */
    private fun showIwHelper(view: View) {
        val adapter = adapter ?: return
        val imageUrls: ArrayList<Uri> = buildImageUris()
        val clickThumbnail: ImageView = pickVisibleImage(view)
        val imageMap: SparseArray<ImageView> = adapter.imageViews
        collectWatchImages(imageMap, imageUrls)
        imageWatcherHelper?.show(clickThumbnail, imageMap, imageUrls)
    }

    /**
     * Keeps the first occurrence of each id in its original order and counts the repeats: ids [7,
     * 7, 9] give [7, 9] with counts {7: 2, 9: 1}. productCounts is never cleared, so a second call
     * would add to the old counts.
     */
    private fun dedupeProducts(source: List<EggDetailResponseBean.ProductsBean>): List<EggDetailResponseBean.ProductsBean> {
        val result = ArrayList<EggDetailResponseBean.ProductsBean>()
        for (bean in source) {
            if (productCounts.containsKey(bean.id)) {
                productCounts[bean.id] = (productCounts[bean.id] ?: 0) + 1
            } else {
                productCounts[bean.id] = 1
                result.add(bean)
            }
        }
        return result
    }

    private fun buildImageUris(): ArrayList<Uri> {
        // Throws if the adapter has not been created yet.
        val source: List<EggDetailResponseBean.ProductsBean> =
            adapter?.getData() ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.List<cc.topop.gacha.bean.reponsebean.EggDetailResponseBean.ProductsBean>")
        val urls = ArrayList<Uri>()
        for (bean in source) {
            urls.add(Uri.parse(bean.image))
        }
        return urls
    }

    private fun setupFirstRecycler() {
        val count = products?.size ?: return
        if (count == 0) {
            return
        }
        // spanCount rule: counts 1-3 keep one row; 4 gives 2 columns; 10 gives 5; any other count
        // from 5 gives half rounded up, so 5 gives 3, 6 gives 3 and 7 gives 4.
        var spanCount = count
        if (count >= 5) {
            spanCount = if (count == 10) {
                count / 2
            } else {
                count / 2 + count % 2
            }
        } else if (count == 4) {
            spanCount = count / 2
        }
        // This gap is passed to the adapter as heightOffset and also spaces the bottom-row items.
        val decorationSpace = resources.getDimension(R.dimen.dp_3).toInt()
        val firstRecy = getCachedView(R.id.first_recy) as RecyclerView
        firstRecy.layoutManager = GridLayoutManager(this, spanCount)
        adapter!!.containerWidth = SystemUtils.getScreenWidth(this)
        adapter!!.layoutType = count
        adapter!!.heightOffset = decorationSpace
        // Deferred until after layout so that recyclerView.height is measured; each margin below
        // is a fraction of that height.
        firstRecy.post {
            val recyclerView = getCachedView(R.id.first_recy) as RecyclerView
            val layoutParams = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            when (count) {
                1 -> {
                    layoutParams.topMargin = (recyclerView.height * 0.08).toInt()
                    layoutParams.bottomMargin = (recyclerView.height * 0.15).toInt()
                    recyclerView.setPadding(0, 0, 0, 0)
                }
                2 -> {
                    layoutParams.topMargin = (recyclerView.height * 0.12).toInt()
                    layoutParams.bottomMargin = (recyclerView.height * 0.24).toInt()
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                3 -> {
                    layoutParams.topMargin = (recyclerView.height * 0.12).toInt()
                    layoutParams.bottomMargin = (recyclerView.height * 0.24).toInt()
                }
                else -> {
                    if (count != 10) {
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    layoutParams.topMargin = (recyclerView.height * 0.16).toInt()
                    layoutParams.bottomMargin = (recyclerView.height * 0.16).toInt()
                }
            }
            // Vertical space left for the items once the margins are removed.
            var height = recyclerView.height - layoutParams.topMargin - layoutParams.bottomMargin
            // Odd counts from 5 up: the products past the first row go into a separate bottom row
            if (count >= 5 && count % 2 == 1) {
                val llRecyBottom = getCachedView(R.id.ll_recy_bottom) as LinearLayout
                llRecyBottom.visibility = View.VISIBLE
                // Two rows share the space, each losing half of the gap between them.
                height = height / 2 - decorationSpace / 2
                // bottomProducts must be taken before products is replaced, since it reads past
                // spanCount in the full list; products then becomes a copy of only the first
                // spanCount items.
                bottomProducts = products?.subList(spanCount, products?.size ?: 0)
                products = ArrayList(products!!.subList(0, spanCount))
                for (i in 0 until (bottomProducts?.size ?: 0)) {
                    val ll = getCachedView(R.id.ll_recy_bottom) as LinearLayout
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.item_music_egg_one, ll, false)
                    val bean: EggDetailResponseBean.ProductsBean? = bottomProducts?.get(i)
                    val ivContent = view.findViewById<ImageView>(R.id.iv_content_one)
                    val tvName = view.findViewById<TextView>(R.id.tv_name)
                    val tvYifanNum = view.findViewById<TextView>(R.id.tv_yifan_num)
                    val ivYifanLabel = view.findViewById<ImageView>(R.id.iv_corner_yifan_label)
                    LoadImageUtils.loadImageCenterCrop(ivContent, bean?.image)
                    tvName.text = bean?.name
                    view.setOnClickListener { v -> showIwHelper(v) }
                    ll.addView(view)
                    if (isYifanDetail) {
                        // Shows the occurrence count from dedupeProducts, or x0 if the id is
                        // missing.
                        tvYifanNum.text = "x" + (productCounts[bean?.id] ?: 0)
                        ivYifanLabel.visibility = View.VISIBLE
                    }
                    val params = view.layoutParams as LinearLayout.LayoutParams
                    // Each item gets half a gap on top, and every item after the first gets a full
                    // gap on its left.
                    params.topMargin = (decorationSpace.toFloat() / 2).toInt()
                    if (i != 0) {
                        params.leftMargin = decorationSpace
                    }
                    view.layoutParams = params
                }
            }
            adapter!!.itemHeight = height
            recyclerView.layoutParams = layoutParams
            // The adapter is attached and filled only when grid items exist.
            if (products != null && products!!.size != 0) {
                recyclerView.adapter = adapter
                adapter!!.setNewData(products)
            }
        }
    }

    /**
     * Must run after the adapter is created, since grid item clicks are registered on it.
     */
    private fun initClick() {
        (getCachedView(R.id.tv_niu_again) as TextView).setOnClickListener {
            // Closes this result screen with the exit animation.
            AppActivityManager.getAppManager().finishActivity(this)
            overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
        }
        (getCachedView(R.id.iv_share_red_bag) as ImageView).setOnClickListener {
            // The share uses the first result's image and the response's hongbao_link; with no
            // results the tap does nothing.
            val response = briviTixResponse ?: return@setOnClickListener
            if (response.result.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val image = response.result!![0].image
            val redBagLink = response.hongbao_link
            val shareTitle = "神物get! 开心ing, 撒红包 !!"
            val shareUrl = "http://share.example/"
            val shareContent = "哇咔咔，你猜我再\"玩蛋趣\"里边扭到了什么?膜拜吧骚年!撒红包喽~"
            val shareTxt = "玩蛋趣"
            val wbTxt = "http://share.example/"
            val bean =
                ShareBean(shareTitle, shareUrl, shareContent, shareTxt, wbTxt, image, redBagLink)
            val fragment = ShareDialogFragment().setShareStateListener(ShareEventListener())
            val shareTip = getString(R.string.share_tip)
            fragment.setShareTip(shareTip).showShareDialog(this, bean)
        }
        // Tapping a grid item opens the viewer on that item.
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                showIwHelper(view)
            }
        })
    }

    /**
     * Records a red-bag share event when sharing completes; the poster button is ignored.
     */
    private class ShareEventListener : ShareDialogFragment.OnShareStateListener {
        override fun onClickDownloadPosterButton(fragment: ShareDialogFragment) {
        }

        override fun onShareComplete(context: Context) {
            MTA.eventShare(context, MtaShareTpye.RedBag)
        }
    }

    /**
     * Looks up each id once with findViewById and stores the result. A null lookup is stored as
     * null, so it is tried again on the next call.
     */
    fun getCachedView(id: Int): View? {
        if (null == viewCache) {
            viewCache = HashMap<Int, View?>()
        }
        var view = viewCache!![id]
        if (null == view) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun init(savedInstanceState: Bundle?) {
        val jsonStr = intent.getStringExtra("PLAY_EGG_RESPONSE_BEAN")
        isYifanDetail = !TextUtils.isEmpty(intent.getStringExtra("EGG_RESULT_TYPE_YIFAN_DETAIL"))
        imageWatcherHelper =
            ImageWatcherHelper.with(this, SimpleLoader())
        // If the extra is absent, Gson returns null for a null string; products then stays null
        // and setupFirstRecycler returns early.
        briviTixResponse = Gson().fromJson(jsonStr, BriviTixResponseBean::class.java)
        // Test responses show the test notice and hide the share button. Otherwise the bottom
        // message's bottom padding is set equal to its top padding.
        if (briviTixResponse?.isTest == true) {
            val tvTestMsg = getCachedView(R.id.tv_test_msg) as TextView
            tvTestMsg.visibility = View.VISIBLE
            val ivShareRedBag = getCachedView(R.id.iv_share_red_bag) as ImageView
            ivShareRedBag.visibility = View.GONE
        } else {
            val tvTestMsg = getCachedView(R.id.tv_test_msg) as TextView
            tvTestMsg.visibility = View.GONE
            val tvBottomMsg = getCachedView(R.id.tv_bottom_msg) as TextView
            tvBottomMsg.setPadding(
                (getCachedView(R.id.tv_bottom_msg) as TextView).paddingLeft,
                (getCachedView(R.id.tv_bottom_msg) as TextView).paddingTop,
                (getCachedView(R.id.tv_bottom_msg) as TextView).paddingRight,
                (getCachedView(R.id.tv_bottom_msg) as TextView).paddingTop
            )
        }
        // In detail mode the grid shows unique products with counts; otherwise it shows every
        // result as given.
        if (isYifanDetail) {
            val response = briviTixResponse?.result
            if (response != null) {
                products = dedupeProducts(response)
            }
        } else {
            products = briviTixResponse?.result
        }
        // The adapter must exist before initClick and setupFirstRecycler, which use it with !!.
        adapter = EggProductAdapter()
        adapter?.isYifanMode = isYifanDetail
        adapter?.countsById = productCounts
        initClick()
        setupFirstRecycler()
    }

    override fun setLayout(): Int {
        return R.layout.activity_music_egg
    }

    fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * The title depends on the mode chosen from the intent.
     */
    fun getTitleText(): String {
        return if (isYifanDetail) {
            "一番赏结果"
        } else {
            "扭蛋结果"
        }
    }

    /**
     * If the image viewer is open it consumes the back press; the exit transition is applied in
     * either case.
     */
    override fun onBackPressed() {
        if (imageWatcherHelper?.handleBackPressed() == false) {
            super.onBackPressed()
        }
        overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
    }
}
