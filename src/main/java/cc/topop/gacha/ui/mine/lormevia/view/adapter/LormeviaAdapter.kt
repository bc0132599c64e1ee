/*
 * Renders VIP levels as one continuous card. Each row shows the level name, a check mark when the
 * user's level reaches that level, a rounded background chosen by position and a strip of prize
 * views rebuilt on every bind. The user level is stored in the adapter and compared on each bind.
 * Backgrounds come from a Triple of top, middle and bottom drawables. This class builds them
 * itself unless the isNoobStyle hook returns true, in which case BackgroundFactory supplies them.
 */
package cc.topop.gacha.ui.mine.lormevia.view.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import background.BackgroundFactory
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.Prize
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class LormeviaAdapter : BaseQuickAdapter<LormeviaResponseBean.LevelsBean, BaseViewHolder>(R.layout.item_lormevia) {
    //用户的VIP等级
    private var userLevel = 0

    override fun convert(helper: BaseViewHolder, item: LormeviaResponseBean.LevelsBean) {
        val tvVip = helper.getView<TextView>(R.id.tv_vip)
        val borderLevel = helper.getView<View>(com.le.videoplayer.R.id.container)
        val bottomGapLevel = helper.getView<View>(R.id.view_bottom_ge)
        tvVip.setText(StringUtils.genStrByStringBuilder("VIP", item.level.toString()))

        // With user level 3, for example, rows VIP1 to VIP3 show the check mark and VIP4 onward
        // hide it.
        if (userLevel >= item.level) {
            helper.getView<View>(R.id.iv_ok_state).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.iv_ok_state).visibility = View.GONE
        }


        // Subtracting header rows lines the index up with data; with one header, layout position 1
        // is the first level.
        val index = helper.layoutPosition - headerLayoutCount

        val backgrounds = buildBackgrounds(isNoobStyle())
        // A one-item list takes this branch, so its only row gets the top-rounded background and
        // no bottom gap.
        if (index == 0) {
            borderLevel.background = backgrounds.first
            bottomGapLevel.visibility = View.GONE
        } else if (index == data.size - 1) {
            borderLevel.background = backgrounds.third
            bottomGapLevel.visibility = View.VISIBLE
        } else {
            borderLevel.background = backgrounds.second
            bottomGapLevel.visibility = View.GONE
        }


        val cellContainer = helper.getView<LinearLayout>(R.id.cell_container)
        cellContainer?.let {
            // Recycled rows still hold the previous level's prize views, so they are cleared
            // before this level's prizes are added.
            it.removeAllViews()
            item.prizes?.forEach { prize: Prize ->
                val view = LayoutInflater.from(it.context).inflate(R.layout.item_lormevia_prize, null)
                val tvAmount: TextView? = view.findViewById<TextView>(R.id.tv_center_msg)
                val image = view.findViewById<ImageView>(R.id.iv_red_bag)
                LoadImageUtils.loadImage(image, prize.image)
                prize.let{
                    tvAmount?.text = it.title
                }
                it.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    /**
     * Only stores the value; rows already bound keep their check-mark state until they are bound
     * again.
     */
    fun setUserLevel(userLevel: Int) {
        this.userLevel = userLevel
    }

    /**
     * Subclasses return true to take backgrounds from BackgroundFactory instead of the drawables
     * built here.
     */
    protected open fun isNoobStyle(): Boolean {
        return false
    }

    /**
     * 负责构建不同位置的背景,分别代表Top,Middle,Bottom
     *
     * @return 包含了三个背景的Triple
     */
    private fun buildBackgrounds(isNoobLevelPage: Boolean): Triple<Drawable, Drawable, Drawable> {
        val twelvePx = mContext.resources.getDimension(R.dimen.gacha_redius_large)
        val zeroPx = 0f
        val solidColor = mContext.resources.getColor(R.color.gacha_color_white)

        // The top shape rounds the first four radius values and leaves the last four at zero; the
        // bottom shape mirrors this, and the middle shape has no rounding.
        val cornersTop = floatArrayOf(twelvePx, twelvePx, twelvePx, twelvePx, zeroPx, zeroPx, zeroPx, zeroPx)
        val cornersMiddle = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
        val cornersBottom = floatArrayOf(zeroPx, zeroPx, zeroPx, zeroPx, twelvePx, twelvePx, twelvePx, twelvePx)

        val background1 = SimpleDrawable()
                .setSolid(solidColor)
                .setCornerRadii(cornersTop)
                .build()
        val background2 = SimpleDrawable()
                .setSolid(solidColor)
                .setCornerRadii(cornersMiddle)
                .build()
        val background3 = SimpleDrawable()
                .setSolid(solidColor)
                .setCornerRadii(cornersBottom)
                .build()

        // In noob style, the factory's Triple is returned instead of the three drawables built
        // above.
        val backgrounds = if (isNoobLevelPage) BackgroundFactory.create(mContext) else Triple(background1, background2, background3)



        return backgrounds
    }

}
