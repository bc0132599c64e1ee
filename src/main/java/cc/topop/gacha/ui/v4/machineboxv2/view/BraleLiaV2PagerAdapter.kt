/*
 * Binds each MangHeCellBoxResponseV2 into a BraleLiaV2ContentLayout row, giving the row a
 * transition name built from its position and reporting taps on its image view as child clicks. It
 * also lets a caller find the content layout on screen for a given position, so that a
 * shared-element transition can start from it.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.common.utils.TLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BraleLiaV2PagerAdapter : BaseQuickAdapter<MangHeCellBoxResponseV2, BaseViewHolder>(R.layout.item_machine_box_v2_pager_layout_item) {

    interface OnItemClickListener {
        /**
         * Callback method to be invoked when an item in the
         * adapter has been clicked.
         *
         * @param position The position of the view
         * in the adapter.
         */
        fun onItemClick(position: Int)
    }

    override fun convert(helper: BaseViewHolder?, item: MangHeCellBoxResponseV2?) {

        val contentLayout = helper?.getView<BraleLiaV2ContentLayout>(R.id.content_layout)

        if(item != null && contentLayout != null) {

            contentLayout.bindData(item)

            // The name depends on the holder's adapter position, so position 1 gives
            // "shared_box_transition_1". Whatever starts the transition must build the same name
            // from the same position.
            val transName = "shared_box_transition_${helper?.adapterPosition}"
            contentLayout.transitionName = transName
        }

        // register click callback for the image view
        helper?.addOnClickListener(R.id.custom_image_view)

    }
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
    }

    fun findContentLayout(currentPosition: Int):BraleLiaV2ContentLayout? {

        val recyclerView = this.recyclerView

        // get display box cell in current layout manager
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        TLog.d("getCurrentLayoutTransitionLayout", "firstVisible = $firstVisible ,lastVisible = $lastVisible")

        // Only positions that are on screen are looked up; anything else returns null. With rows 0
        // and 1 visible, position 3 gives null, and an empty list gives -1..-1, so no position
        // matches.
        if (currentPosition in firstVisible..lastVisible) {

            // The lookup is by layout position, and the content layout is found by id inside that
            // holder's item view.
            val holder = recyclerView.findViewHolderForLayoutPosition(currentPosition)
            return holder?.itemView?.findViewById(R.id.content_layout) ?: null

        }else {

            return null
        }
    }
}
