/*
 * Builds a horizontally scrolling row of tag chips from a list of OuQiTag, with at most one chip
 * selected. setData rebuilds the row, hides the view for a null or empty list, and highlights the
 * chip whose position equals mSelectIndex. Clicking a chip toggles selection: clicking the
 * selected chip again clears it and reports null to mSecondNavTabClick, while any other click
 * moves the selection and reports that tag. mSelectIndex is only a position, so it carries over
 * between setData calls even when the new list differs.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiTag

class SecondNavLaout(context: Context, set: AttributeSet?) : HorizontalScrollView(context, set) {
    /**
     * The only child of the scroll view; every chip is added to it.
     */
    lateinit var mHorLayout: LinearLayout

    /**
     * -1 means no chip is selected.
     */
    var mSelectIndex: Int = -1

    var mSecondNavTabClick: SecondNavTabClick? = null

    /**
     * Pixel size of gacha_interval_medium, used for the gap between chips and for the row's bottom
     * margin.
     */
    var mDefaultMargin: Int = 0

    init {
        mHorLayout = LinearLayout(context)
        mDefaultMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
        mHorLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundResource(R.color.gacha_color_white)
        val layoutParam = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParam.topMargin = resources.getDimension(R.dimen.dp_8).toInt()
        layoutParam.bottomMargin = mDefaultMargin
        addView(mHorLayout, layoutParam)
    }

    private fun onTabClick(index: Int, view: TextView?, tag: OuQiTag, view1: View) {
        // Resets the previously selected chip first. getChildAt(-1) returns null, so nothing
        // happens when there is no selection, and runCatching absorbs any other failure.
        runCatching { mHorLayout.getChildAt(mSelectIndex) as? TextView }.getOrNull()?.setBackgroundResource(R.drawable.gacha_shap_ouqi_second_nav_unselected)
        // Example: the chip at index 2 is selected and tapped again, so mSelectIndex goes back to
        // -1 and null is reported. Tapping chip 4 instead would set mSelectIndex to 4 and report
        // that tag.
        if (mSelectIndex == index) {
            view?.setBackgroundResource(R.drawable.gacha_shap_ouqi_second_nav_unselected)
            mSelectIndex = -1
            mSecondNavTabClick?.onItemClick(null)
        } else {
            view?.setBackgroundResource(R.drawable.gacha_shap_ouqi_second_nav_selected)
            mSelectIndex = index
            mSecondNavTabClick?.onItemClick(tag)
        }
    }

    private fun getItemView(): TextView? {
        // The view is inflated without a parent, so the LinearLayout params set in setData are the
        // only ones applied.
        val layout = LayoutInflater.from(context).inflate(R.layout.item_ouqi_second_nav_item, null)
        return layout.findViewById(R.id.tv_name) as TextView?
    }

    fun setData(list: List<OuQiTag>?) {
        // An empty list hides the row but leaves the old chips and mSelectIndex untouched.
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            mHorLayout.removeAllViews()
            for (index in 0 until list.size) {
                val tag = list.get(index)
                val viewItem = getItemView()
                if (index == mSelectIndex) {
                    viewItem?.setBackgroundResource(R.drawable.gacha_shap_ouqi_second_nav_selected)
                } else {
                    viewItem?.setBackgroundResource(R.drawable.gacha_shap_ouqi_second_nav_unselected)
                }
                viewItem?.text = tag.title
                viewItem?.setOnClickListener { view ->
                    onTabClick(index, viewItem, tag, view)
                }
                val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                // Only the first chip also gets a left margin, so the spacing runs margin, chip,
                // margin, chip, margin, with equal gaps at both edges.
                if (index == 0) {
                    layoutParam.leftMargin = mDefaultMargin
                    layoutParam.rightMargin = mDefaultMargin
                } else {
                    layoutParam.leftMargin = 0
                    layoutParam.rightMargin = mDefaultMargin
                }
                mHorLayout.addView(viewItem, layoutParam)
            }
        }
    }
}
