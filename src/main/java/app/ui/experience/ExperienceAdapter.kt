/*
 * Binds VIP level rows. Each row shows its level, a check mark once the current level reaches it,
 * a background chosen by its place in the list, and one inflated view per prize.
 * createItemBackgrounds supplies the top, middle and bottom backgrounds. usesTopMargin decides
 * whether those come from locally built shapes or from GachaDrawableFactory, and subclasses switch
 * it by overriding. setCurrentLevel only stores the level, so rows change on their next bind.
 */
package app.ui.experience

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.Prize
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import gacha.view.GachaDrawableFactory

// 经验等级列表Adapter
open class ExperienceAdapter : BaseQuickAdapter<LormeviaResponseBean.LevelsBean, BaseViewHolder>(R.layout.item_lormevia) {
    private var currentLevel: Int = 0
    override fun convert(helper: BaseViewHolder, item: LormeviaResponseBean.LevelsBean) {
        helper.getView<TextView>(R.id.tv_vip).text = StringUtils.genStrByStringBuilder("VIP", item.level.toString())
        // Levels at or below currentLevel count as reached; with currentLevel 3, rows 1 to 3 show
        // the mark and row 4 does not.
        if (currentLevel >= item.level) {
            helper.getView<View>(R.id.iv_ok_state).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.iv_ok_state).visibility = View.GONE
        }
        // Subtracting headers gives the position within mData. With one header and five levels,
        // layoutPosition 5 gives index 4, the last row, which gets the bottom background and the
        // divider. A single-item list takes the index 0 branch.
        val index = helper.layoutPosition - headerLayoutCount
        val itemBgs = createItemBackgrounds(usesTopMargin())
        if (index == 0) {
            helper.getView<View>(R.id.container).background = itemBgs.first
            helper.getView<View>(R.id.view_bottom_ge).visibility = View.GONE
        } else if (index == mData.size - 1) {
            helper.getView<View>(R.id.container).background = itemBgs.third
            helper.getView<View>(R.id.view_bottom_ge).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.container).background = itemBgs.second
            helper.getView<View>(R.id.view_bottom_ge).visibility = View.GONE
        }
        val linearLayout: LinearLayout? = helper.getView(R.id.ll_container)
        linearLayout?.let {
            // Prize views are rebuilt on every bind because a recycled row may still hold another
            // level's prizes; a null prize list leaves the container empty.
            it.removeAllViews()
            item.prizes?.let { prizes ->
                prizes.forEach { prize ->
                    val v = LayoutInflater.from(it.context).inflate(R.layout.item_lormevia_prize, null)
                    val tvMsg = v.findViewById<TextView>(R.id.tv_center_msg)
                    val ivRedBag = v.findViewById<ImageView>(R.id.iv_red_bag)
                    LoadImageUtils.loadImage(ivRedBag, prize.image)
                    tvMsg?.text = prize.title
                    it.addView(v, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

    }

    fun createItemBackgrounds(usesTopMargin: Boolean): Triple<Drawable, Drawable, Drawable> {
        var topBg: Drawable
        var middleBg: Drawable
        var bottomBg: Drawable
        //顶部、中间、底部三种圆角背景
        val radius = mContext.resources.getDimension(R.dimen.gacha_redius_large)
        // All three shapes are built on every call. The top shape sets the first four radius
        // values and the bottom shape the last four; the middle has none.
        topBg = SimpleDrawable()
                .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                .setCornerRadii(floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f))
                .build()
        middleBg = SimpleDrawable()
                .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                .setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
                .build()
        bottomBg = SimpleDrawable()
                .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                .setCornerRadii(floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius))
                .build()
        return if (usesTopMargin) {
            val itemBgs = GachaDrawableFactory.createCornerDrawables(mContext)
            itemBgs
        } else {
            Triple(topBg, middleBg, bottomBg)
        }
    }

    open fun usesTopMargin(): Boolean {
        return false
    }

    fun setCurrentLevel(level: Int) {
        currentLevel = level
    }
}
