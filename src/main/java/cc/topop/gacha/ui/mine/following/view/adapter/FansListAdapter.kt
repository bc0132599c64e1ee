/*
 * Binds each fan row into a PostItemTitleView card. Each card gets the adapter's shared click
 * listener, a margin and background chosen by row position, the fan data and a follow-button flag.
 * The first, last and middle rows are styled so they read as one rounded white block.
 */
package cc.topop.gacha.ui.mine.following.view.adapter

import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FansUser
import cc.topop.gacha.ui.postnew.PostItemTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import app.user.UserSession

class FansListAdapter : BaseQuickAdapter<FansUser, BaseViewHolder>(R.layout.item_fans_list) {
    /**
     * Copied onto each card during convert, so set it before rows are bound; cards bound earlier
     * keep whatever listener they received.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null

    override fun convert(holder: BaseViewHolder?, item: FansUser?) {
        val cardView = holder?.getView<PostItemTitleView>(R.id.post_title_fans_list)
        cardView?.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener
        val position = holder?.adapterPosition
        // Branches are tried in order, so with a single fan, position 0 matches first and that row
        // gets only the rounded-top background.
        when (position) {
            0 -> {
                (cardView?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                cardView.background =
                    mContext.resources.getDrawable(R.drawable.gacha_shap_round_white_top)
            }
            data.size - 1 -> {
                (cardView?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    0
                cardView.background =
                    mContext.resources.getDrawable(R.drawable.gacha_shap_round_white_bottom)
            }
            else -> {
                (cardView?.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    0
                cardView.background =
                    ColorDrawable(mContext.resources.getColor(R.color.gacha_color_white))
            }
        }
        // The index passed to the card excludes header rows; with one header, adapter position 3
        // binds as index 2.
        cardView?.bindFansUser(item, position!! - headerLayoutCount)
        // The flag is true when the logged-in user's id differs from this fan's id, which includes
        // the case where no user is logged in and the fan has an id.
        cardView?.setGoneFollowButton(UserSession.instance.getCurrentUser()?.id != item?.user?.id)
    }
}
