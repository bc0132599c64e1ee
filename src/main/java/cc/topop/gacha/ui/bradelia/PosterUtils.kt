/*
 * Builds a shareable poster bitmap from a user's toy listings. createPoster turns MyBradeLiaToys
 * into card data and loads each product image through loadProductImages, which emits the item list
 * only after every product image has loaded or failed. buildPoster then inflates the poster layout
 * into the caller's FrameLayout and fills a three-column grid. It pads the swap and selling
 * sections by row count, draws the laid-out container into an ARGB_8888 bitmap and empties the
 * container again. The code image comes from a decoded ResponseBody or a ready Bitmap, and the
 * launcher icon is drawn when neither yields one.
 */
package cc.topop.gacha.ui.bradelia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BradeLiaProduct
import cc.topop.gacha.bean.responsebean.BradeLiaProductType
import cc.topop.gacha.bean.responsebean.FlearkSwapForPostCard
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.bradelia.adapter.MyToysStoreAdapter

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.entity.MultiItemEntity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import okhttp3.ResponseBody

/**
 * The primary constructor takes the code image as a raw response body, and init decodes it; the
 * secondary constructor takes an already decoded Bitmap instead.
 */
class PosterUtils(private val context: Context, body: ResponseBody?, myBradeLiaToys: MyBradeLiaToys) {
    /**
     * Code image for the poster; while it is null, buildPoster draws the launcher icon in its
     * place.
     */
    private var bitmap: Bitmap? = null
    private val myToys: MyBradeLiaToys
    /**
     * Returns a cold Observable that emits one bitmap. Capture is deferred through two post calls,
     * so the grid is laid out before its first child is measured, and the padding change is
     * applied before drawing.
     */
    private fun buildPoster(viewLayout: FrameLayout, swapLine: Int, consignmentLine: Int, productList: ArrayList<MultiItemEntity>): Observable<Bitmap> {
        TLog.d("PosterUtils", "开始生成海报2")
        //声明view
        val inflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.item_poster_layout, null)
        val recyclerView: RecyclerView? = view.findViewById(R.id.rv_machine_list)
        if (bitmap != null) {
            view.findViewById<ImageView>(R.id.iv_share_code_image).setImageBitmap(bitmap)
        } else {
            view.findViewById<ImageView>(R.id.iv_share_code_image).setImageBitmap(BitmapFactory.decodeResource(view.resources, R.mipmap.gacha_icon_v4_launcher_new))
        }
        view.findViewById<TextView>(R.id.tv_share_name).text = myToys.shop_detail?.name
        TLog.d("PosterUtils", "viewLayout width = " + viewLayout.measuredWidth.toString() + " viewLayout.measuredHeight =" + viewLayout.measuredHeight.toString() + " ")
        val adapter = MyToysStoreAdapter()
        adapter.setShowCountdown(false)
        recyclerView?.apply {
            adapter.setCollapseTitle(true)
            this.adapter = adapter
        }
        recyclerView?.apply {
            val gridLayoutManager = GridLayoutManager(this@PosterUtils.context, 3)
            // Product cells and empty placeholders take one span, so three share a row; every
            // other item type takes all three spans and fills its own row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val item = adapter.getItem(position)
                    return if ((item is BradeLiaProduct && item.itemType == BradeLiaProductType.typeBradeLiaProduct)
                            || item?.itemType == BradeLiaProductType.typeEmpty) {
                        1
                    } else 3
                }
            }
            layoutManager = gridLayoutManager
        }
        adapter.setNewData(productList)
        recyclerView?.addItemDecoration(
                GridItemDecoration.Builder(context)
                        .setDrawFirstTopLine(true)
                        .color(context.resources.getColor(R.color.gacha_color_white))
                        .size(context.resources.getDimension(R.dimen.dp_10).toInt())
                        .build())
        // WRAP_CONTENT height lets the container's measured height follow the poster's content,
        // and that measured size later sets the bitmap's size.
        viewLayout.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        return Observable.create<Bitmap> { emitter: ObservableEmitter<Bitmap> ->
            recyclerView?.post {
                // Draws the whole container at its measured size and then removes the inflated
                // view, so the same FrameLayout can hold the next poster. Both measured dimensions
                // must be above zero, or createBitmap cannot build the bitmap.
                val layoutListener: () -> Unit = {
                    val ivBitmap: Bitmap = Bitmap.createBitmap(viewLayout.measuredWidth, viewLayout.measuredHeight, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(ivBitmap)
                    viewLayout.draw(canvas)
                    viewLayout.removeAllViews()
                    emitter.onNext(ivBitmap)
                    emitter.onComplete()
                }
                // The first grid child's height is taken as the height of one product row; it is 0
                // when the grid has no children yet.
                val consignmentLineView = recyclerView?.getChildAt(0)
                val itemHeight = if (consignmentLineView?.measuredHeight != null) consignmentLineView.measuredHeight else 0
                TLog.d("viewLayout", "viewLayout.Height = ${viewLayout.height},view.Height = ${view.height} ,recycleItemView = $itemHeight")
                if (swapLine == 0) {
                    view.findViewById<ImageView>(R.id.iv_swapping)?.visibility = View.GONE
                } else {
                    view.findViewById<ImageView>(R.id.iv_swapping)?.visibility = View.VISIBLE
                    // The top padding is margin × (consignmentLine + 2) plus one row height per
                    // consignment row. With a margin of 10, two rows and an item height of 100,
                    // that is 10 × 4 + 100 × 2 = 240 px.
                    val margin = view.findViewById<ImageView>(R.id.iv_swapping)?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0
                    // place the swap section below the consignment rows
                    view.findViewById<FrameLayout>(R.id.cl_swapping)?.setPadding(0, margin * (consignmentLine + 2) + itemHeight * consignmentLine, 0, 0)
                }
                if (consignmentLine == 0) {
                    view.findViewById<ImageView>(R.id.iv_selling)?.visibility = View.GONE
                } else {
                    view.findViewById<ImageView>(R.id.iv_selling)?.visibility = View.VISIBLE
                    // The selling section is only offset by twice the margin, because it sits
                    // directly under the header rather than under other rows.
                    view.findViewById<FrameLayout>(R.id.cl_selling)?.setPadding(0, 2 * (view.findViewById<ImageView>(R.id.iv_selling)?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0), 0, 0)
                }
                view.findViewById<FrameLayout>(R.id.cl_swapping)?.requestLayout()
                // Posting after requestLayout lets the new padding take effect in a layout pass
                // before the container is drawn.
                view.findViewById<FrameLayout>(R.id.cl_swapping)?.post { layoutListener.invoke() }
            }
        }
    }

    /**
     * Entries keep their original order. Non-product entries are added as they are, and each
     * product is added before its image request, so a loaded bitmap is attached to the same object
     * that is emitted.
     */
    private fun loadProductImages(myToys: FlearkSwapForPostCard, emitter: ObservableEmitter<ArrayList<MultiItemEntity>>) {
        val context = GachaApplication.getAppContext()
        val applicationContext = context?.applicationContext
        val resultList: ArrayList<MultiItemEntity> = ArrayList()
        val products = myToys.datas
        val finishedSize = ArrayList<Long>()
        products?.forEach {
            if (it is BradeLiaProduct) {
                TLog.d("PosterUtils", "海报  id ->" + it.id)
                resultList.add(it)
                // Without an application context no image is requested, and the list is emitted at
                // the end with no bitmaps attached.
                if (applicationContext != null) {
                    LoadImageUtils.loadImageView(applicationContext, it.image ?: "", object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // An id is counted at most once, so a repeated callback for the same
                            // product cannot push the finished count past the product count.
                            if (!finishedSize.contains(it.id)) {
                                finishedSize.add(it.id)
                                resultList.filterIsInstance<BradeLiaProduct>().find { next -> next.id == it.id }?.bitmap = resource
                                TLog.d("PosterUtils", "下载海报成功 id ->" + it.id)
                                TLog.d("PosterUtils", "resultList.size = ${resultList.size} ,products.size${products!!.size}")
                                // The list is emitted only after every BradeLiaProduct has
                                // finished, whether it loaded or failed.
                                if (products.filterIsInstance<BradeLiaProduct>().size == finishedSize.size) {
                                    TLog.d("PosterUtils", "下载海报全部成功")
                                    emitter.onNext(resultList)
                                    emitter.onComplete()
                                }
                            }
                        }

                        // A failed image still counts as finished; that product is emitted without
                        // a bitmap.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            if (!finishedSize.contains(it.id)) {
                                finishedSize.add(it.id)
                                if (products!!.filterIsInstance<BradeLiaProduct>().size == finishedSize.size) {
                                    TLog.d("PosterUtils", "下载海报全部成功")
                                    emitter.onNext(resultList)
                                    emitter.onComplete()
                                }
                            }
                        }

                    })
                }
            } else {
                resultList.add(it)
            }
        }
        // With no product images to wait for, the list is emitted straight away.
        if (applicationContext == null || products?.none { it is BradeLiaProduct } != false) {
            // A null datas list also reaches this branch, because none on null yields null, and
            // null is not equal to false.
            emitter.onNext(resultList)
            emitter.onComplete()
        }
    }

    /**
     * Row counts are read before any image loads. flatMap hands the finished list to buildPoster,
     * and nothing runs until the result is subscribed.
     */
    fun createPoster(viewLayout: FrameLayout): Observable<Bitmap> {
        TLog.d("PosterUtils", "开始生成海报1")
        // This local shadows the myToys field and holds the card data derived from it.
        val myToys = myToys.getBradeLiaToysListForPostCard()
        val consignmentLine = myToys.consignmentLine
        val swapLine = myToys.swapLine
        return Observable.create<ArrayList<MultiItemEntity>> { emitter ->
            loadProductImages(myToys, emitter)
        }.flatMap { productList -> buildPoster(viewLayout, swapLine, consignmentLine, productList) }
    }

    /**
     * For a caller that has already decoded the code image.
     */
    constructor(context: Context, codeBitmap: Bitmap?, myBradeLiaToys: MyBradeLiaToys) : this(context, null as ResponseBody?, myBradeLiaToys) {
        // This runs after init has already handled a null body, so codeBitmap replaces whatever
        // init set.
        bitmap = codeBitmap
    }

    init {
        this.myToys = myBradeLiaToys
        // decodeStream returns null for data it cannot decode, which leaves the launcher-icon
        // fallback in place.
        if (body != null) bitmap = BitmapFactory.decodeStream(body.byteStream())
    }
}
