/*
 * Shows a bottom-sheet grid of cells where the user either jumps to one cell or switches into an
 * editing mode that collects several cells for checkout. The host passes data through setCellList
 * and setProductList before the view is built, and receives results through mClickItem,
 * mClickCommitItem and mJoinSelectClick. initView finds the views and posts both grid sizing and
 * bottom-bar placement so they run after layout. The editing flag decides whether a cell click
 * navigates or toggles selection. onTotalPayClick turns editing on and slides the right bottom bar
 * in, and onCancelClick turns it off and slides the bar back out. Selection state is kept as flags
 * on the cell objects, which the adapter reads and changes.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.grid.GridLayoutSetup
import app.grid.SpanCountCalculator
import com.chad.library.adapter.base.BaseQuickAdapter
import bralelia.adapter.CellSelectAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.MangHeProductV2
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment

class BraleLiaV2SelectProductDialogFragment : BaseBottomDialogFragment() {
    var tvContentDescription: TextView? = null
    var tvHelpMeSelect: TextView? = null
    var tvButtonTotalPay: TextView? = null
    var tvCancel: TextView? = null
    var tvGoPay: TextView? = null
    var clBottomLayoutRight: ConstraintLayout? = null
    var clBottomLayoutLeft: ConstraintLayout? = null
    /**
     * Zero means unset; initView then fills it with the screen width in pixels, and it serves as
     * the off-screen offset for both bottom bars.
     */
    var screenWidth: Float = 0f

    /**
     * Receives the adapter position of a cell the user jumps to in single-select mode; the dialog
     * dismisses itself right after.
     */
    var mClickItem: ((position: Int) -> Unit)? = null
    /**
     * Receives the count and the cells flagged isCommitSelect when the user confirms checkout.
     */
    var mClickCommitItem: ((Int, List<MangHeCellBoxV2>) -> Unit)? = null
    /**
     * Reports long-press pre-selection, with true when a cell is marked and false when its mark is
     * removed.
     */
    var mJoinSelectClick: ((cell: MangHeCellBoxV2, isPreSelect: Boolean) -> Unit)? = null
    /**
     * True from a total-pay click until cancel; each click handler checks it to ignore actions
     * that do not belong to the current mode.
     */
    var editing = false

    private var productList: List<MangHeProductV2> = mutableListOf()
    private var cellList: List<MangHeCellBoxV2> = mutableListOf()

    /**
     * Must be set before the posted setupCellList runs, because the grid width and span count are
     * read from this list, and the same list is then given to the adapter.
     */
    fun setCellList(cellList: List<MangHeCellBoxV2>) {
        this.cellList = cellList
    }

    /**
     * initView is the only place that copies this into the adapter, so a call made after initView
     * does not reach the grid.
     */
    fun setProductList(productList: List<MangHeProductV2>) {
        this.productList = productList
    }

    override fun getLayout(): Int {
        return R.layout.dialog_machine_box_v2_select_product
    }

    override fun initView() {
        if (screenWidth == 0f) {
            screenWidth = DensityUtil.getScreenW(context).toFloat()
        }
        clBottomLayoutRight =
            mContentView.findViewById(R.id.cl_bottom_layout_right) as ConstraintLayout?
        tvCancel = mContentView.findViewById(R.id.tv_cancel) as TextView?
        tvGoPay = mContentView.findViewById(R.id.tv_go_pay) as TextView?
        clBottomLayoutLeft =
            mContentView.findViewById(R.id.cl_bottom_layout_left) as ConstraintLayout?

        clBottomLayoutRight?.post {
            // Runs after layout so the off-screen offset takes effect before the right bar is made
            // visible.
            initBottomLayoutPosition()
        }

        adapter.productList = productList.toMutableList()

        mContentView.findViewById<TextView>(R.id.tv_dialog_title)
            .text = "选盒记录"

        mContentView.findViewById<ImageView>(R.id.iv_dialog_close)
            .setOnClickListener(this::onCloseClick)

        tvContentDescription = mContentView
            .findViewById<TextView>(R.id
            .tv_dialog_content_description)
            .apply {
                text = "点击跳转至对应单盒，长按删除选中"
            }

        // editing is still false here, so the description stays visible and the adapter starts in
        // single-select mode.
        updateEditState(tvContentDescription!!)

        mContentView
            .findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.rv_cell_list)
            ?.let {
                it.post {
                    // Deferred until the RecyclerView has been laid out, because setupCellList
                    // replaces its layout params.
                    setupCellList(it)
                }
            }

        tvHelpMeSelect = mContentView
            .findViewById<TextView>(R.id
            .tv_help_me_select)
            .apply {
                setOnClickListener(this@BraleLiaV2SelectProductDialogFragment::onHelpMeSelectClick)
            }

        tvCancel?.setOnClickListener(this::onCancelClick)
        tvGoPay?.setOnClickListener(this::onGoPayClick)

        tvButtonTotalPay = mContentView
            .findViewById<TextView>(R.id
            .button_total_pay)
            .apply {
                setOnClickListener(this@BraleLiaV2SelectProductDialogFragment::onTotalPayClick)
            }
    }

    override fun onStart() {
        super.onStart()

        // Throws if the dialog has no window.
        val window = dialog?.window!!
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.attributes.windowAnimations = R.style.BottomDialogAnimation
        window.setGravity(Gravity.BOTTOM)
    }


    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun initBottomLayoutPosition() {
        // Shifting the bar one screen width to the right keeps it hidden until
        // animateBottomLayoutIn moves it back to zero.
        clBottomLayoutRight?.translationX = screenWidth
        clBottomLayoutRight?.visible()
    }

    val animDuration = 300L

    var adapter: CellSelectAdapter = CellSelectAdapter()

    private fun setupCellList(rv: RecyclerView) {
        var params = rv.layoutParams as ConstraintLayout.LayoutParams
        rv.apply {
            // 根据盒子数量调整 RecyclerView 宽度
            when (cellList.size) {
                // The width steps up with the cell count; for example 4 cells give px_173 and 12
                // give px_345. Counts of 0 or above 25 match no branch and keep the width from the
                // layout.
                1 -> {
                    params?.width = this@BraleLiaV2SelectProductDialogFragment.resources
                        .getDimension(R.dimen.px_87)
                        .toInt()
                }
                2,4 -> {
                    params?.width = this@BraleLiaV2SelectProductDialogFragment.resources
                        .getDimension(R.dimen.px_173)
                        .toInt()
                }
                // 7 8 9  3 5 6
                in 7..9, 3,5,6 -> {
                    params?.width = this@BraleLiaV2SelectProductDialogFragment.resources
                        .getDimension(R.dimen.px_259)
                        .toInt()
                }

                // 17 18 19 20 21 22 23 24 25
                // 10 11 12 13 14 15 16
                in 17..25, in 10..16 -> {
                    params?.width = this@BraleLiaV2SelectProductDialogFragment.resources
                        .getDimension(R.dimen.px_345)
                        .toInt()
                }
            }
            setLayoutParams(params)
        }

        val cellListView = mContentView.findViewById<androidx.recyclerview.widget.RecyclerView?>(R.id.rv_cell_list)

        val cellAdapter = adapter
        // Every listener goes through the shared adapter field, so the handlers below index
        // adapter.data by the same positions.
        cellAdapter.setOnItemClickListener { baseAdapter, view, position ->
            onCellItemClick(cellAdapter, baseAdapter, view, position)
        }
        cellAdapter.setOnItemChildClickListener { baseAdapter, view, position ->
            onCellChildClick(baseAdapter, view, position)
        }
        cellAdapter.setOnItemLongClickListener { baseAdapter, view, position ->
            onCellLongClick(baseAdapter, view, position)
        }

        // 计算合适的 spanCount
        val spanCount = if (cellList.isNotEmpty()) {
            // An empty list falls back to the maximum span count rather than clamping a size of
            // zero.
            SpanCountCalculator.clampSpanCount(cellList.size)
        } else {
            SpanCountCalculator.getMaxSpanCount()
        }

        // 设置RecyclerView
        GridLayoutSetup.setupGrid(
            recyclerView = cellListView!!,
            spanCount = spanCount,
            adapter = adapter,
            spacing = cellListView.resources.getDimension(R.dimen.px_1).toInt(),
            color = cellListView.resources.getColor(R.color.gacha_color_v4_background_gray2)
        )
        adapter.setNewData(cellList)
    }

    /**
     * Sold cells ignore the click. In multi-select the click toggles checkout selection. Otherwise
     * it clears an automatic pick on that cell, reports the position and closes the dialog.
     */
    private fun onCellItemClick(cellAdapter: CellSelectAdapter, baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!adapter.data[position].isSelling()) {
            // 已售出
            return
        }
        if (cellAdapter.multiSelect) {
            toggleCell(position)
        } else {
            if (adapter.getItem(position)?.autoSelected == true) {
                adapter.getItem(position)?.autoSelected = false
                adapter.notifyItemChanged(position)
            }
            mClickItem?.invoke(position)
            dismissAllowingStateLoss()
        }
    }

    private fun onCellChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!adapter.data[position].isSelling()) {
            // 已售出
            return
        }
        when (view.id) {
            R.id.select_check_view -> {
                toggleCell(position)
            }
        }
    }

    /**
     * Always returns true so the long press is consumed. An automatic pick clears every automatic
     * pick, an existing pre-select mark is cleared and reported as false, and any other cell is
     * marked and reported as true.
     */
    private fun onCellLongClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val bean = adapter.data[position]
        if (!bean.isSelling()) {
            // 已售出
            return true
        }
        if (bean.autoSelected) {
            adapter.clearAutoSelected()
        } else if (bean.isPreSelectJoin) {
            adapter.clearSelection(position)
            mJoinSelectClick?.invoke(bean, false)
        } else {
            adapter.markPreSelectJoin(position)
            mJoinSelectClick?.invoke(bean, true)
        }

        return true
    }

    /**
     * Enters editing once. Cells that were pre-selected by long press are carried into checkout
     * selection, and cells already selected stay as they are.
     */
    private fun onTotalPayClick(v: View) {
        // 全选
        if (editing) return
        editing = true

        tvContentDescription?.let { updateEditState(it) }

        // 按顺序遍历对应的盒子就好了
        adapter.data.forEach { cell ->
            // 先点的且没有被选中的才被选中
            if(cell.isPreSelectJoin && !cell.isCommitSelect) {
                cell.isCommitSelect = true
            }
        }

        val count = adapter.countCommitSelected()
        tvGoPay?.text = "去结算($count)"

        // A full refresh is needed because both the selection flags and the adapter's multi-select
        // mode changed.
        adapter.notifyDataSetChanged()

        // 底部布局动画
        animateBottomLayoutIn()
    }

    /**
     * Does nothing in editing mode. The previous automatic pick is cleared before a new random
     * cell is chosen, so at most one automatic pick stands at a time.
     */
    private fun onHelpMeSelectClick(v: View) {
        if (editing) return

        adapter.clearAutoSelected()
        adapter.autoSelectRandomCell()
    }

    /**
     * Leaves the isCommitSelect flags on the cells unchanged, so those selections are still there
     * when editing is entered again.
     */
    private fun onCancelClick(v: View) {
        if (!editing) return
        editing = false

        tvContentDescription?.let { updateEditState(it) }

        adapter.notifyDataSetChanged()

        animateBottomLayoutOut()
    }

    private fun onGoPayClick(v: View) {
        if (!editing) return
        // Collects the flagged cells in adapter order. An empty result shows a toast and skips the
        // callback, and the dialog stays open in both cases.
        val cellList = adapter.data
        val selectCellList = mutableListOf<MangHeCellBoxV2>()
        cellList.forEach {
            if (it.isCommitSelect) {
                selectCellList.add(it)
            }
        }

        val count = selectCellList.size

        if (count <= 0) {
            ToastUtils.showShortToast("最少选中一个")
            return
        } else {
            mClickCommitItem?.invoke(count, selectCellList)
        }
    }

    /**
     * Shared by the item click in multi-select mode and the check-view child click, and it keeps
     * the go-pay label count in step with the adapter.
     */
    fun toggleCell(position: Int) {
        // 切换选中状态
        adapter.toggleCommitSelect(position)
        // 更新选中数量
        val count = adapter.countCommitSelected()

        // 更新支付按钮文字
        tvGoPay?.text = "去结算($count)"
    }

    fun updateEditState(fromView: TextView) {
        if (editing) {
            // INVISIBLE keeps the description's space in the layout, so the dialog does not change
            // height when editing starts.
            fromView.visibility = View.INVISIBLE
            adapter.multiSelect = true
        } else {
            fromView.visibility = View.VISIBLE
            adapter.multiSelect = false
        }
    }

    /**
     * Over animDuration, the right bar moves from screenWidth to 0 while the left bar moves from 0
     * to -screenWidth, so the two bars swap places.
     */
    fun animateBottomLayoutIn() {
        val animatorRight = ObjectAnimator.ofFloat(clBottomLayoutRight, "translationX", screenWidth, 0f)
        animatorRight.setDuration(animDuration)

        val animatorLeft = ObjectAnimator.ofFloat(clBottomLayoutLeft, "translationX", 0f, -screenWidth)
        animatorLeft.setDuration(animDuration)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorRight, animatorLeft)
        animatorSet.start()
    }

    /**
     * Runs the exact reverse of animateBottomLayoutIn, bringing the left bar back to 0 and pushing
     * the right bar off to screenWidth.
     */
    fun animateBottomLayoutOut() {
        val animatorRight = ObjectAnimator.ofFloat(clBottomLayoutRight, "translationX", 0f, screenWidth)
        animatorRight.setDuration(animDuration)

        val animatorLeft = ObjectAnimator.ofFloat(clBottomLayoutLeft, "translationX", -screenWidth, 0f)
        animatorLeft.setDuration(animDuration)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animatorRight, animatorLeft)
        animatorSet.start()
    }
}
