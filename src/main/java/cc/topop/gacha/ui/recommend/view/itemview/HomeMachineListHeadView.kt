/*
 * Holds references to the home header's child sections and forwards page skin images to them.
 * setPageSkin passes each non-null skin field of a HomeLayout to the matching child view. Any
 * child that is still null is skipped by the safe call, so skins reach only the sections assigned
 * before the call.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.widget.FrameLayout
import android.widget.LinearLayout

import cc.topop.gacha.bean.responsebean.HomeLayout
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnSortSelectListener

class HomeMachineListHeadView protected constructor() : LinearLayout(null) {
    var mDefaultMargin = 0
    var mFilterParentLayout: FrameLayout? = null
    var mOnFilterSelectListener: OnFilterSelectListener? = null
    var mOnSortSelectListener: OnSortSelectListener? = null
    var recommendSortLayout: FrameLayout? = null

    var mHomeNewItemView: HomeNewItemView? = null
    var mHomeRankListView: HomeRankListView? = null
    var mHomeCheapReserveView: HomeCheapReserveView? = null
    var mHomeTotalBannerView: HomeTotalBannerView? = null
    /**
     * Returns the top of the filter parent layout in its parent's coordinates, or 0 while that
     * layout is unset.
     */
    val sortLayoutTop: Int
        get() = if (mFilterParentLayout != null) {
            mFilterParentLayout!!.top
        } else {
            0
        }


    fun setPageSkin(data: HomeLayout) {
        if (data.new_sale_bg_image != null) {
            mHomeNewItemView?.setSkinBackground(data.new_sale_bg_image!!)
        }
        if (data.new_sale_header_icon != null) {
            mHomeNewItemView?.setSkinListHeader(data.new_sale_header_icon!!)
        }
        if (data.hot_sale_bg_image != null) {
            mHomeRankListView?.setSkinBackground(data.hot_sale_bg_image!!)
        }
        if (data.hot_sale_header_icon != null) {
            mHomeRankListView?.setSkinListHeader(data.hot_sale_header_icon!!)
        }
        // The hot-sale section takes three separate images: background, list header and the view
        // above that header.
        if (data.hot_sale_top_image != null) {
            mHomeRankListView?.setSkinListHeaderTopView(data.hot_sale_top_image!!)
        }
        if (data.activity_bg_image != null) {
            mHomeCheapReserveView?.setSkinBackground(data.activity_bg_image!!)
        }
        if (data.function_list_bg_image != null) {
            mHomeTotalBannerView?.setSkinBackground(data.function_list_bg_image!!)
        }
    }
}
