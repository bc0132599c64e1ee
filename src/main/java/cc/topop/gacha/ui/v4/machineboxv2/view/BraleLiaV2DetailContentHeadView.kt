/*
 * Builds the top part of a box detail: an optional video with its label, an optional description
 * block, and a horizontal product strip. setData passes one BraleLiaV2 to three private setters,
 * and each setter hides its section when its field is null or empty. Newly inserted products slide
 * in from the right edge with a bounce. An adapter observer drives this, and it is registered
 * before the adapter is attached. A product tap goes to the listener set through
 * setOnProductItemClick, along with the tapped cover view and an image Uri for every item.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.le.videoplayer.GachaPlayerView
import app.bralelia.MangHeProductAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil

class BraleLiaV2DetailContentHeadView : ConstraintLayout {

    private lateinit var mVideoView: GachaPlayerView
    private lateinit var mVideoLabelTextView: TextView
    private lateinit var mDescriptionTextView: TextView
    private lateinit var mClDescriptionLayout: ConstraintLayout
    private lateinit var mRvProduct: RecyclerView
    private lateinit var mAdapter: MangHeProductAdapter

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        View.inflate(context, R.layout.item_machine_box_v2_content_head_view, this)
        mVideoView = findViewById(R.id.video_view)
        mVideoLabelTextView = findViewById(R.id.tv_video_label)
        mDescriptionTextView = findViewById(R.id.tv_description)
        mClDescriptionLayout = findViewById(R.id.cl_description)
        mRvProduct = findViewById(R.id.rv_product)
        mRvProduct.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Items added to or removed from the strip animate for 500 ms each.
        val defaultItemAnimator = DefaultItemAnimator()
        defaultItemAnimator.addDuration = 500
        defaultItemAnimator.removeDuration = 500
        mRvProduct.itemAnimator = defaultItemAnimator

        mAdapter = MangHeProductAdapter()
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // lastPosition is exclusive, so inserting 3 items at position 2 visits positions
                // 2, 3 and 4.
                val lastPosition = positionStart + itemCount
                val layoutManager = mRvProduct.layoutManager as LinearLayoutManager
                var i = positionStart
                while (i < lastPosition) {
                    // findViewByPosition returns null for positions that have no view yet, so the
                    // safe calls below skip those items.
                    val itemView = layoutManager.findViewByPosition(i)

                    // 初始状态：将View移出屏幕
                    itemView?.translationX = mRvProduct.width.toFloat()

                    // 执行动画：将View移入屏幕
                    itemView?.animate()
                        ?.translationX(0f)
                        ?.setDuration(300)
                        ?.setInterpolator(BounceInterpolator())
                        ?.start()
                    i++
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // The cover is looked up inside the tapped item view, so the listener gets the
            // ImageView actually on screen.
            val cover = view.findViewById<ImageView>(R.id.iv_cover)
            item?.let {
                // Uris are built for the whole list so that position indexes into them. Entries
                // that are not MangHeProductV2 become Uri.EMPTY to keep the positions aligned.
                val imageUri = adapter.data.map {
                    if (it is MangHeProductV2) {
                        Uri.parse(it.image)
                    } else Uri.EMPTY
                }
                if (it is MangHeProductV2) {
                    // A tap is reported only for MangHeProductV2 items, and only when a listener
                    // has been set.
                    productItemClickListener?.onProductItemClick(position, it, cover, mAdapter.coverViews, imageUri)
                }
            }
        }
        mRvProduct.adapter = mAdapter
    }

    private var productItemClickListener: BraleLiaV2ProductItemClickListener? = null

    private fun setDescription(description: String?) {
        if (!description.isNullOrEmpty()) {
            mClDescriptionLayout.visible()
            mDescriptionTextView.text = description
        } else {
            mClDescriptionLayout.gone()
        }
    }

    private fun setMediaUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            mVideoView.visible()
            mVideoLabelTextView.visible()
            // The video is sized to the screen width minus px_12 on each side. For example, a 1080
            // px screen and a 36 px dimen give 1080 - 2*36 = 1008.
            mVideoView.setWidthHeightWrap(
                DensityUtil.getScreenW(context) - context.resources.getDimension(R.dimen.px_12).toInt() * 2
            )
            mVideoView.setMediaUrl(url)
        } else {
            mVideoView.gone()
            mVideoLabelTextView.gone()
        }
    }

    private fun setProductInfo(products: List<MangHeProductV2>?) {
        mAdapter.setNewData(products)
    }

    /**
     * Each section updates on its own. A null cellBox hides the video and the description and
     * passes null as the product list.
     */
    fun setData(cellBox: BraleLiaV2?) {
        setMediaUrl(cellBox?.video_url)
        setDescription(cellBox?.description)
        setProductInfo(cellBox?.products)
    }

    /**
     * Passing null clears the listener, and after that product taps are ignored.
     */
    fun setOnProductItemClick(listener: BraleLiaV2ProductItemClickListener?) {
        productItemClickListener = listener
    }
}
