/*
 * Binds one draw record row and picks its layout from the record's level. First, Last and Wow
 * records show a top layout with the user's round avatar and name. Every other record, including a
 * null record or level, shows a default layout with the name and draw time. The product name,
 * level icon and a level-specific text colour follow. The colour is set on every bind, and the
 * hideLevel flag from setHideLevel stays with this holder across rebinds.
 */
package lorbebex.viewholder

import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseViewHolder

class RecordViewHolder(val rootView: View): BaseViewHolder(rootView) {

    private var hideLevel: Boolean = false

    fun bindRecord(record: YiFanRecord?) {
        val context = rootView.context
        when(record?.level){
            BoxLevelType.Wow,
            BoxLevelType.First,
            BoxLevelType.Last -> {
                // Each branch shows one layout and sets the other to GONE, so only one of them
                // takes space.
                setGone(R.id.cl_top_layout,true)
                setGone(R.id.cl_default_layout,false)
                getView<ImageView>(R.id.iv_user_cover)?.let {
                    LoadImageUtils.loadCircleImage(it, record?.user?.image)
                }
                setText(R.id.tv_user_name_with_cover,record?.user?.nickname)
            }
            else -> {
                setGone(R.id.cl_top_layout,false)
                setGone(R.id.cl_default_layout,true)
                setText(R.id.tv_user_default_name,if(record != null && record.user != null){ record.user!!.nickname }else{null})
                // create_at is in seconds and is scaled to milliseconds; a null value gives 0.
                setText(R.id.tv_time,TimeUtils.getShortTime(1000 * (record?.create_at ?:0)))
            }
        }

        setText(R.id.tv_product_name,record?.name)
        if (hideLevel) {
            setVisible(R.id.iv_level_cover, false)
        } else {
            setVisible(R.id.iv_level_cover, true)
            // A null level does not reset the icon, so a recycled row keeps its earlier image.
            getView<ImageView>(R.id.iv_level_cover)?.let { levelCover ->
                record?.level?.let {
                    levelCover.setImageResource(it.getBoxImageV4())
                }
            }
        }
        when (record?.level) {
            BoxLevelType.First -> {
                setTextColor(R.id.tv_product_name, context.resources.getColor(R.color.gacha_color_v4_font_pink))
            }
            BoxLevelType.Last -> {
                setTextColor(R.id.tv_product_name, context.resources.getColor(R.color.gacha_color_v4_font_red5))
            }
            BoxLevelType.Wow -> {
                setTextColor(R.id.tv_product_name, context.resources.getColor(R.color.gacha_color_v4_font_purple4))
            }
            else -> {
                setTextColor(R.id.tv_product_name, context.resources.getColor(R.color.gacha_color_v4_font_yellow6))
            }
        }
    }
    fun setHideLevel(hidden: Boolean) {
        hideLevel = hidden
    }
}
