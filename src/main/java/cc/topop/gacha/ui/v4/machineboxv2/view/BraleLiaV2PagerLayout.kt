/*
 * Hosts a horizontal RecyclerView of cell boxes with left and right arrow buttons, and wires a
 * BraleLiaV2PagerAdapter to it at construction. Callers fill it through one of the two setInitData
 * overloads; each builds cellList, appends a trailing empty cell and hands the list to the
 * adapter. The arrow buttons scroll relative to the last visible item, and notScroll shows or
 * hides both arrows together. currentPosition picks which on-screen content layout is returned for
 * a transition.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.bean.responsebean.CellBoxV2Status
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponseV2
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBraleLiaV2PagerLayoutBinding

/**
 *  Horizontal pager of machine boxes backed by a RecyclerView.
 */
class BraleLiaV2PagerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    protected lateinit var adapter: BraleLiaV2PagerAdapter
    protected lateinit var recyclerView: RecyclerView

    private lateinit var leftArrowView: ImageView
    private lateinit var rightArrowView: ImageView

    var mCurrentCoverClickListener: BraleLiaV2ContentBoxPosterClickListener? = null
    var mOnBraleLiaV2PageLayoutAction: OnBraleLiaV2PageLayoutAction? = null

    /**
     * Setting true hides both arrows and false shows both again. Showing them again also undoes
     * any left-arrow hiding done by updateLeftArrowVisibility.
     */
    var notScroll: Boolean = false
        set(value) {
            field = value
            if(field) {
                setShowArrow(false)
            }else {
                setShowArrow(true)
            }
        }

    var cellList: ArrayList<MangHeCellBoxResponseV2>? = null
    /**
     * Only updateLeftArrowVisibility and getCurrentLayoutTransitionLayout read this. The arrow
     * handlers use their own local positions and never update it.
     */
    var currentPosition: Int = 0
    var defaultCoverImage: String? = null
        private set

    init {
        val binding = ItemBraleLiaV2PagerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        recyclerView = binding.rvData
        leftArrowView = binding.ivArrowLeft
        rightArrowView = binding.ivArrowRight
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = BraleLiaV2PagerAdapter()
        // Binding gives the adapter its recyclerView reference, which findContentLayout reads
        // later.
        adapter.bindToRecyclerView(recyclerView)
        leftArrowView.setOnClickListener { onLeftArrowClick() }
        rightArrowView.setOnClickListener { onRightArrowClick() }
    }

    private fun onLeftArrowClick() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The step back is taken from the last visible item, so if 3 is last visible the pager
        // scrolls to 2. If it is 0 or -1 (nothing laid out), no scroll happens.
        var currentPosition = layoutManager.findLastVisibleItemPosition()
        if (currentPosition > 0) {
            currentPosition -= 1
            layoutManager.smoothScrollToPosition(recyclerView, null, currentPosition)
        }
    }

    private fun onRightArrowClick() {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        var currentPosition = layoutManager.findLastVisibleItemPosition()
        // The target is the last visible position plus one, so 1 becomes 2.
        currentPosition += 1
        layoutManager.smoothScrollToPosition(recyclerView, null, currentPosition)
    }
    /**
     * Appends a cell whose four constructor values are null. It does nothing while cellList is
     * null.
     */
    fun addEmptyCell() {
        cellList?.add(
                MangHeCellBoxResponseV2(null, null, null, null)
        )
    }

    private fun setShowArrow(isShow:Boolean) {
        if(isShow) {
            leftArrowView.visible()
            rightArrowView.visible()
        }else {
            leftArrowView.gone()
            rightArrowView.gone()
        }
    }

    /**
     * This only ever hides the left arrow; it is shown again only through the notScroll setter.
     */
    fun updateLeftArrowVisibility() {
        if (currentPosition == 0) {
            leftArrowView.gone()
        }
    }

    /**
     * The result is null when currentPosition is not on screen.
     */
    fun getCurrentLayoutTransitionLayout(): BraleLiaV2ContentLayout? {

        val transName = adapter.findContentLayout(currentPosition)

        TLog.d("transName", "transName = $transName")
        return transName
    }

    // Shows the given cell box followed by an empty cell
    fun setInitData(boxCellData: MangHeCellBoxResponseV2?) {

        val list  = ArrayList<MangHeCellBoxResponseV2>()

        // A null box returns before cellList or the adapter's data is touched.
        if(boxCellData == null) {
            return
        }
        list.add(boxCellData)
        cellList = list
        // The list becomes [boxCellData, empty cell], two items in all.
        addEmptyCell()
        adapter.setNewData(cellList)
        updateLeftArrowVisibility()

    }

    // Builds a cell box with one cell per box slot from the machine box
    fun setInitData(boxData: BraleLiaV2?) {

        if(boxData != null && boxData.box_size != null) {

            val list = ArrayList<MangHeCellBoxResponseV2>()

            val subList = ArrayList<MangHeCellBoxV2>()
            val subSize = boxData.box_size!!

            // Every slot gets the same status, taken from boxData.isSold. For example, box_size 3
            // with isSold false gives three Status_Sale cells.
            for (i in 0 until subSize) {

                val status = if(boxData.isSold) {
                    CellBoxV2Status.Status_Sold
                }else {
                    CellBoxV2Status.Status_Sale
                }
                val v2Box =
                        MangHeCellBoxV2(0L, "", status, null)
                subList.add(v2Box)
            }

            // The slot list becomes one cell box, which copies its images, poster, cover and
            // open-time text from boxData.
            val boxV1 = MangHeCellBoxResponseV2("", CellBoxV2Status.Status_Sale, null, subList)
            boxV1.cell_image = boxData.cell_image
            boxV1.box_thumbnail = boxData.box_thumbnail
            boxV1.box_poster = boxData.box_poster
            boxV1.cover_image = boxData.cover_image
            boxV1.openTimeDescription = boxData.openTimeDescriptionText
            list.add(boxV1)
            cellList = list
        }

        // These steps also run when boxData or box_size is null. In that case the existing
        // cellList, if any, gets one more empty cell appended and is handed to the adapter again.
        addEmptyCell()
        adapter.setNewData(cellList)
        updateLeftArrowVisibility()


    }

}
