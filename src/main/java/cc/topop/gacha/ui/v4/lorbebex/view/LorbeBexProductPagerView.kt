package cc.topop.gacha.ui.v4.lorbebex.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper

/**
 * Full-screen overlay over a box detail page: the box's prizes one per page, starting at the one
 * tapped, each with its picture, name and level / chance. Tapping a picture opens it in the
 * activity's image watcher; tapping the overlay (the page's own click listener) closes it.
 */
class LorbeBexProductPagerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private var products: List<Product> = emptyList()
    private var activity: BaseActivity? = null

    private val adapter = object : PagerAdapter() {
        override fun getCount(): Int = products.size

        override fun isViewFromObject(view: View, any: Any): Boolean = view === any

        override fun getItemPosition(any: Any): Int = PagerAdapter.POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val product = products[position]
            val page = LinearLayout(container.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
            }
            val image = ImageView(container.context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            LoadImageUtils.loadImage(image, product.image)
            image.setOnClickListener { showLargeImage(image, product) }
            page.addView(image, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, resources.displayMetrics.widthPixels))
            page.addView(TextView(container.context).apply {
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                text = listOfNotNull(product.name, product.level_name?.let { "$it  ${product.showRate}" })
                    .joinToString("\n")
            })
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }
    }

    init {
        setBackgroundColor(Color.argb(0xCC, 0, 0, 0))
        pager.adapter = adapter
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
        isClickable = true
    }

    /**
     * Opens on [product]; the pages are the box's products, or that one product alone when the
     * box lists none.
     */
    fun showProduct(product: Product, box: OuQiClassifyBox?, activity: BaseActivity) {
        this.activity = activity
        val all = box?.products?.takeIf { it.isNotEmpty() } ?: listOf(product)
        products = if (all.contains(product)) all else listOf(product) + all
        adapter.notifyDataSetChanged()
        pager.setCurrentItem(products.indexOf(product), false)
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    fun dismiss() {
        hide()
    }

    /**
     * Back closes the image watcher first, then this overlay; only when neither is open does
     * [onBack] run.
     */
    fun handleBackPressed(iwHelper: ImageWatcherHelper?, onBack: () -> Unit) {
        if (iwHelper?.handleBackPressed() == true) return
        if (visibility == View.VISIBLE) {
            hide()
            return
        }
        onBack()
    }

    private fun showLargeImage(image: ImageView, product: Product) {
        val url = product.image ?: return
        val views = SparseArray<ImageView>()
        views.put(0, image)
        activity?.IWHelper?.show(image, views, listOf(Uri.parse(url)), 0)
    }
}
