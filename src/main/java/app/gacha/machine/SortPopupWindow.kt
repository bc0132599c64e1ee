/*
 * Shows a full-screen transparent popup listing Sort options, and a tap on the background closes
 * it. Callers set the item background first, then chain setSorts, setDismissListener and
 * setSortItemClickListener before showAt. fillSortItems rebuilds the list from row views cached by
 * index, resets every row's style, then highlights the last checked sort. A row tap moves the
 * checked flag to that sort, reports it with its index and dismisses.
 */
package app.gacha.machine

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.PopupWindowCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.home.listener.OnSortItemClickListener

class SortPopupWindow(private val context: Context) : PopupWindow(context) {

    private var sorts: List<Sort>? = null
    private var dismissListener: OnDismissListener? = null
    var mSortItemClickListener: OnSortItemClickListener? = null
    private var background: Drawable? = null
    /**
     * Rows are cached by position across refills, so text and style are reset every time, while
     * the background set at creation stays.
     */
    private val itemViews = SparseArray<View>()


    init {
        // Outside-touchable plus focusable lets the popup close on outside touches and back
        // presses; MATCH_PARENT on both sides makes the whole screen the popup.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_sort, null)
        contentView.setOnClickListener {
            dismiss()
        }
        setContentView(contentView)
    }

    override fun dismiss() {
        // Every dismiss path, including row taps and background taps, notifies the listener before
        // the window closes.
        dismissListener?.onDismiss()
        super.dismiss()
    }

    fun fillSortItems(sorts: List<Sort>?) {
        val container = contentView.findViewById<LinearLayout>(R.id.ff_layout)
        container.setOnClickListener { dismiss() }
        // Cached rows must be detached here, since adding a view that still has a parent throws
        // IllegalStateException.
        container.removeAllViews()
        if (sorts != null) {
            var lastSelectItemIndex: Int? = null
            sorts.forEachIndexed { index, sort ->

                var contentView = itemViews[index]
                if (contentView == null) {
                    contentView = createItemView(sort)
                    itemViews.put(index, contentView)
                }
                (contentView.findViewById<TextView>(R.id.tv_sort))?.text = sort.name
                (contentView.findViewById<TextView>(R.id.tv_sort))?.setTypeface(Typeface.DEFAULT)
                (contentView.findViewById<ImageView>(R.id.iv_sort_select_tip))?.visibility = View.GONE

                // Later checked sorts overwrite earlier ones, so with indices 1 and 3 checked,
                // index 3 is highlighted; with none checked, index 0 is.
                if (sort.checked == true) {
                    lastSelectItemIndex = index
                }

                contentView.setOnClickListener { view ->
                    sorts?.forEach { sort -> sort.checked = false }
                    sort.checked = true
                    mSortItemClickListener?.onSortItem(sort, index)
                    dismiss()
                }
                container.addView(contentView)

            }
            try {

                val viewLastOptionIndex = lastSelectItemIndex ?: 0
                itemViews[viewLastOptionIndex]?.let {
                    (it.findViewById<TextView>(R.id.tv_sort))?.setTypeface(Typeface.DEFAULT_BOLD)
                    (it.findViewById<ImageView>(R.id.iv_sort_select_tip))?.visibility = View.VISIBLE
                }

            } catch (throwable: Throwable) {
                // highlighting the selected item is best effort
            }
        }
    }

    fun createItemView(sort: Sort): View {
        // The background is applied only here, so setItemBackground affects only rows that are not
        // yet cached.
        val view = LayoutInflater.from(context).inflate(R.layout.item_popup_window_sort, null)
        val container = view.findViewById<ConstraintLayout>(R.id.container)
        val tvSort = view.findViewById<TextView>(R.id.tv_sort)
        val ivSelectTip = view.findViewById<ImageView>(R.id.iv_sort_select_tip)
        background?.let { container.background = it }
        tvSort.text = sort.name
        return view
    }

    fun setSorts(sorts: List<Sort>?): SortPopupWindow {
        this.sorts = sorts
        // The items render immediately, and this is returned so calls can be chained.
        fillSortItems(this.sorts)
        return this
    }

    fun setDismissListener(mDismissListener: OnDismissListener): SortPopupWindow {
        this.dismissListener = mDismissListener
        return this
    }

    fun setItemBackground(background: Drawable?) {
        this.background = background
    }

    fun showAt(anchor: View, xOffset: Int? = 0, yOffset: Int? = Gravity.BOTTOM) {
        TLog.d("popWindow", "view_top = ${anchor.top}")
        // Below Android N, the popup drops down from the anchor with no margin adjustment.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            PopupWindowCompat.showAsDropDown(this, anchor, 0, xOffset ?: 0, yOffset ?: Gravity.BOTTOM)
        } else {
            val anchorViewPos = IntArray(2)
            anchor.getLocationInWindow(anchorViewPos)
            val container = contentView.findViewById<LinearLayout>(R.id.ff_layout)
            TLog.d("popWindow", "anchorViewPos[1] = ${anchorViewPos[1]}")

            val params = container.layoutParams as LinearLayout.LayoutParams
            // The list is pushed down to the anchor's bottom edge inside the full-screen popup,
            // for example anchor y 300 plus height 120 minus status bar 60 gives a margin of 360.
            params.topMargin =
                anchorViewPos[1] + anchor.measuredHeight - SystemBarUtils.getStatusBarHeight(context)
            container.layoutParams = params

            PopupWindowCompat.showAsDropDown(this, anchor, 0, xOffset ?: 0, yOffset ?: Gravity.BOTTOM)
        }
    }

    fun setSortItemClickListener(listener: OnSortItemClickListener): SortPopupWindow {
        this.mSortItemClickListener = listener
        return this
    }
}
