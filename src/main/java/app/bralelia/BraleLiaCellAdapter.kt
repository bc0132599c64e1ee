/*
 * Binds each MangHeCellBoxV2 into a grid cell whose image, footprint mask, check mark and tap
 * action follow the cell's status and selling state. When the adapter is selectable, tapping a
 * selling cell toggles its isCommitSelect flag and tells the listener whether every selling cell
 * is now committed. Otherwise tapping a selling cell copies clickNeedData with that cell's id and
 * opens the select screen. setSelectMode and clickNeedData are read at tap time, so they can
 * change without rebinding.
 */
package app.bralelia

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CellBoxV2Status
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.v4.machineboxv2.activity.BraleLiaV2SelectData
import cc.topop.gacha.ui.v4.machineboxv2.view.BoxCellContentSelectChangeListener
import cc.topop.gacha.ui.widget.SelectCheckView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BraleLiaCellAdapter(
    private val cellImageUrl: String,
    private val selectable: Boolean,
    private val mBoxCellContentSelectChangeListener: BoxCellContentSelectChangeListener
) : BaseQuickAdapter<MangHeCellBoxV2, BaseViewHolder>(R.layout.item_machine_box_v2_machine_box_cell) {

    /**
     * Template for the select screen; each detail tap copies it with the tapped cell's id. While
     * it is null, detail taps do nothing.
     */
    var clickNeedData: BraleLiaV2SelectData? = null

    /// 选择模式下不触发点击事件
    private var selectMode = false


    fun  setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }


    override fun convert(helper: BaseViewHolder?, item: MangHeCellBoxV2?) {
        val ivContent = helper?.getView<ImageView>(R.id.iv_content)
        val ivMask = helper?.getView<ImageView>(R.id.iv_foot_prints_mask)
        val selectCheckView = helper?.getView<SelectCheckView?>(R.id.select_check_view)
        // The mask appears only on footprint cards still on sale; every other cell hides it, so a
        // recycled view never keeps a stale mask.
        if(item != null && item!!.isFootPrintCard() && item!!.isSelling()) {
            ivMask?.visible()
        }else {
            ivMask?.gone()
        }
        // Three tap cases: selectable and selling toggles selection, selling alone opens detail,
        // and anything else gets a no-op handler that replaces whatever listener a recycled view
        // carried.
        if(selectable && item?.isSelling() == true) {
            selectCheckView?.visible()
            selectCheckView?.isChecked = item!!.isCommitSelect
            ivContent?.setOnClickListener {
                onCellSelectClick(selectCheckView, item, it)
            }
        }else {
            selectCheckView?.gone()
            if (item?.isSelling() == true) {
                ivContent?.setOnClickListener {
                    onCellDetailClick(item,it)
                }
            }else {
                ivContent?.setOnClickListener(View.OnClickListener { v: View ->
                    onEmptyCellClick(v)
                })
            }
        }
        if(item != null) {
            // Sale, Recycle and Occupied cells show cellImageUrl; Sold and UnKnow cells show the
            // built-in sold icon.
            when(item!!.cell_status) {
                CellBoxV2Status.Status_Sale -> {
                    ivContent?.let {
                        LoadImageUtils.loadImage(ivContent,cellImageUrl)
                    }
                }
                CellBoxV2Status.Status_Sold -> {
                    ivContent?.setImageResource(R.mipmap.gacha_icon_machine_box_v2_sold)
                }
                CellBoxV2Status.Status_Recycle -> {
                    ivContent?.let {
                        LoadImageUtils.loadImage(ivContent,cellImageUrl)
                    }
                }
                CellBoxV2Status.Status_UnKnow -> {
                    ivContent?.setImageResource(R.mipmap.gacha_icon_machine_box_v2_sold)
                }
                CellBoxV2Status.Status_Occupied -> {
                    ivContent?.let {
                        LoadImageUtils.loadImage(ivContent,cellImageUrl)
                    }
                }
            }
        }
    }



    private fun onCellSelectClick(checkView: SelectCheckView?, v: MangHeCellBoxV2,view: View) {
        //选择模式下不触发点击事件
        if (selectMode) return
        // The check view is flipped to the opposite of the stored flag, then the flag is read back
        // from the view's selected state, falling back to false when the view is null.
        checkView?.isChecked = !v.isCommitSelect
        v.isCommitSelect = checkView?.isSelected ?: false
        if (checkView?.isSelected == true) {
            // Example: four selling cells with three already committed; committing the fourth
            // makes isSelectAllCells true. If mData is null the result defaults to true.
            val canSelectCells = mData?.filter { (it.isSelling() ) }
            val isSelectAllCells = canSelectCells?.all { it.isCommitSelect } ?: true
            mBoxCellContentSelectChangeListener.onCellContentChange(isSelectAllCells)
        } else {
            mBoxCellContentSelectChangeListener.onCellContentChange(false)
        }
    }

    private fun onCellDetailClick(v: MangHeCellBoxV2,view: View) {
        //详情只能看可选格子的详情内容
        if (!v.isSelling()) return
        v.cell_id?.toLong()?.let { cellId ->
            clickNeedData?.copy(randomCellId = cellId)
        }?.let {
            // A null cell_id or null clickNeedData skips this block. An empty cellList means the
            // data has not loaded yet, so the user is told to wait, and the return leaves the
            // whole method.
            if (it.cellList.isEmpty()) {
                ToastUtils.showShortToast("数据不全，等待数据加载完毕，再进行页面切换")
                return
            }
            DIntent.showBraleLiaV2SelectActivity(mContext, it)
        }
    }

    /// 点击不可选的格子时不做处理
    private fun onEmptyCellClick(view: View) {

    }

}
