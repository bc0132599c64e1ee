/*
 * Shows a box's details as an in-place overlay: a background that fades in and a content panel
 * that slides up from the bottom. The inner list shows the detail images and uses
 * BraleLiaV2DetailContentHeadView as its adapter header, so the video, description and products
 * scroll with the images. show fills the header and the list from the same BraleLiaV2. dismiss,
 * which a tap on the top bar also triggers, reverses both animations and hides the whole view once
 * the fade ends. Product taps in the header are relayed to this view's own listener.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bralelia.CellDetailImageAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2

class BraleLiaV2DetailContentView : ConstraintLayout {

    private lateinit var mViewBackground: View
    private lateinit var mClDialogContent: ConstraintLayout
    private lateinit var mClDialogTopLayout: ConstraintLayout
    private lateinit var mRvContent: RecyclerView
    private lateinit var mAdapter: CellDetailImageAdapter

    private lateinit var mBraleLiaV2DetailContentHeadView: BraleLiaV2DetailContentHeadView

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        View.inflate(context, R.layout.item_machine_box_v2_content_view, this)
        mClDialogContent = findViewById(R.id.cl_content)
        mClDialogTopLayout = findViewById(R.id.cl_dialog_Top)
        mRvContent = findViewById(R.id.rv_detail_content)
        mViewBackground = findViewById(R.id.v_bg)

        // The header is created in code rather than found in the layout, and it is attached to the
        // adapter below.
        mBraleLiaV2DetailContentHeadView = BraleLiaV2DetailContentHeadView(context)
        mBraleLiaV2DetailContentHeadView.setOnProductItemClick(object : BraleLiaV2ProductItemClickListener {
            override fun onProductItemClick(
                position: Int,
                product: MangHeProductV2,
                imageView: ImageView,
                sparseArray: SparseArray<ImageView>,
                uris: List<Uri>
            ) {
                // The listener is read at click time, so one set after construction is still used.
                productItemClickListener?.onProductItemClick(position, product, imageView, sparseArray, uris)
            }
        })

        // Tapping the top area closes the overlay.
        mClDialogTopLayout.setOnClickListener { dismiss() }

        mRvContent.layoutManager = LinearLayoutManager(context)

        mAdapter = CellDetailImageAdapter()
        mAdapter.addHeaderView(mBraleLiaV2DetailContentHeadView)

        mRvContent.adapter = mAdapter
    }

    fun dismiss() {
        // 透明度动画
        mViewBackground.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // 动画结束
                visibility = GONE
            }
            .start()
        // 平移动画，向下移出屏幕
        mClDialogContent.animate()
            .translationY(mClDialogContent.height.toFloat())
            .setDuration(300)
            .start()
    }

    fun show(cellBox: BraleLiaV2?) {
        // The view is made visible before the animations start so that they can be seen.
        this.visibility = VISIBLE

        mViewBackground.alpha = 0f
        mViewBackground.animate()
            .alpha(1f)
            .setDuration(300)
            .start()

        // 从视图底部开始
        mClDialogContent.translationY = mClDialogContent.height.toFloat()
        // The panel starts one panel height below its resting place. Before its first layout the
        // height is 0, so the start offset is 0 as well.
        mClDialogContent.animate()
            .translationY(0f)
            .setDuration(300)
            .start()
        // Data is bound after both animations start. The header is filled in its adapter slot, and
        // the detail images replace the list.
        mBraleLiaV2DetailContentHeadView.setData(cellBox)
        mAdapter.setNewData(cellBox?.detail_images)
    }

    private var productItemClickListener: BraleLiaV2ProductItemClickListener? = null

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setOnProductItemClick(listener: BraleLiaV2ProductItemClickListener) {
        this.productItemClickListener = listener
    }


}
