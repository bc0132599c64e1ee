/*
 * Shows the items of one NewerPrize in a two-column grid inside a centered dialog, with an empty
 * view when there are no items and a button that only dismisses it. The prize has to be set
 * through setPrize before initView runs, because initView reads it once to fill the adapter.
 * onStart then makes the window full width, as tall as its content, and centered.
 */
package cc.topop.gacha.ui.v4.homev4.dialog

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.NewerPrize
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.DefaultEmptyView
import ui.newer.NewerPrizeAdapter

class CycleNewerProductDialogFragment : BaseDialogFragment() {
    override fun getLayout(): Int = R.layout.fragment_cycle_newer_product

    private var prize: NewerPrize? = null
    private val adapter: NewerPrizeAdapter = NewerPrizeAdapter()

    /**
     * Returns this so the call can be chained after construction. The field is only read in
     * initView, so setting a prize after that does not refresh the grid.
     */
    fun setPrize(prize: NewerPrize?): CycleNewerProductDialogFragment {
        this.prize = prize
        return this
    }

    override fun initView() {
        val rvData = mContentView.findViewById<RecyclerView>(R.id.rv_data)
        // Two columns that scroll vertically.
        val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        rvData.layoutManager = layoutManager
        rvData.adapter = adapter
        rvData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .size(requireContext().resources.getDimension(R.dimen.dp_8).toInt())
                .color(requireContext().resources.getColor(R.color.gacha_color_white))
                .setBorder(false)
                .setDrawFirstTopLine(true) // 是否绘制顶部第一行分割线
                .setHor(true)
                .build()
        )
        // The value is null when no prize was set, and the empty view set next covers a list with
        // nothing to show.
        adapter.setNewData(prize?.items)
        adapter.setEmptyView(DefaultEmptyView(requireContext()))

        mContentView.findViewById<TextView>(R.id.button_commit)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The width and height are written into the window's attributes object, which is then
        // assigned back so the window picks up the change. MATCH_PARENT with WRAP_CONTENT gives a
        // dialog that spans the screen width and is as tall as its content.
        dialog?.window?.attributes?.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.apply {
            dialog?.window?.attributes = this
        }

        // The animation style and gravity are applied after the size, on the same window
        // attributes.
        dialog?.window?.attributes?.windowAnimations = R.style.CenterDialog
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    companion object
}
