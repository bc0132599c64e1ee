/*
 * Binds one draw record into one of two layouts. First, Last and Wow records use the cover layout
 * with the user's round avatar; other levels use the plain layout with nickname and creation time.
 * The prize name gets a per-level color, and the level badge is hidden when setHideInfo(true) came
 * before binding.
 */
package cc.topop.gacha.ui.v4.lorbebex.adapter

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseViewHolder

class LorbeBexRecordViewHolder(private val view: View) : BaseViewHolder(view) {

    private var hideInfo = false

    fun bindRecord(item: YiFanRecord?) {
        val context = view.context

        // A null item or a null level falls to the plain layout; each branch shows one layout and
        // removes the other, so recycled rows switch cleanly.
        if (item?.level == BoxLevelType.Wow || item?.level == BoxLevelType.First || item?.level == BoxLevelType.Last) {
            setGone(R.id.cl_user_layout_with_cover, true)
            setGone(R.id.cl_default_layout, false)
            getView<ImageView>(R.id.iv_user_image)?.let {
                LoadImageUtils.loadCircleImage(it, item.user?.image)
            }
            setText(R.id.tv_user_name_with_cover, item.user?.nickname)

        } else {
            setGone(R.id.cl_user_layout_with_cover, false)
            setGone(R.id.cl_default_layout, true)
            setText(R.id.tv_user_default_name, item?.user?.nickname)
            // create_at is scaled by 1000 before formatting, and a null value formats 0.
            setText(R.id.tv_create_time, TimeUtils.getShortTime((item?.create_at?:0L) * 1000))
        }

        setText(R.id.tv_header_name, item?.name)

        if (hideInfo) {
            // INVISIBLE keeps the badge's space in the row.
            setVisible(R.id.iv_box_level, false)
        } else {
            setVisible(R.id.iv_box_level, true)
            getView<ImageView>(R.id.iv_box_level)?.let {
                item?.let { result ->
                    result.level?.let { type ->
                        it.setImageResource(type.getBoxImageV4())
                    }
                }
            }
        }

        when (item?.level) {
            BoxLevelType.Wow -> {
                setTextColor(R.id.tv_header_name, context.resources.getColor(R.color.gacha_color_v4_font_purple4))
            }
            BoxLevelType.First -> {
                setTextColor(R.id.tv_header_name, context.resources.getColor(R.color.gacha_color_v4_font_pink))
            }
            BoxLevelType.Last -> {
                setTextColor(R.id.tv_header_name, context.resources.getColor(R.color.gacha_color_v4_font_red5))
            }
            else -> {
                // Every other level, including null, gets yellow.
                setTextColor(R.id.tv_header_name, context.resources.getColor(R.color.gacha_color_v4_font_yellow6))
            }
        }
    }

    fun setHideInfo(hideInfo: Boolean) {
        this.hideInfo = hideInfo
    }
}
