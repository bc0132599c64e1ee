/*
 * Binds each fan entry into a PostItemTitleView inside a list row, styling the rows so together
 * they form one rounded card. convert runs for every bound row. It passes the adapter's click
 * listener to the title view, picks margin and background by position, then fills the view with
 * the user and a data index. Because rows are recycled, every branch sets both margin and
 * background, so no styling carries over from an earlier position.
 */
package app.fans

import android.graphics.drawable.ColorDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FansUser
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.postnew.PostItemTitleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FansListAdapter : BaseQuickAdapter<FansUser, BaseViewHolder>(R.layout.item_fans_list) {

    /**
     * Copied into each title view at bind time, so setting it only reaches rows bound afterwards.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null

    override fun convert(helper: BaseViewHolder?, item: FansUser?) {

        val view = helper?.getView<PostItemTitleView>(R.id.post_title_view)
        view?.mOnPostItemChildViewClickListener = mOnPostItemChildViewClickListener

        // first item gets a top margin and rounded top, last item a rounded bottom
        when (helper?.adapterPosition) {
            0 -> {
                (view?.layoutParams as ConstraintLayout.LayoutParams).topMargin = mContext.resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                view.background = mContext.resources.getDrawable(R.drawable.gacha_shap_round_white_top)
            }
            // Position 0 is tested first, so in a one-item list the single row gets the top margin
            // and top-rounded background, never the bottom one; with three items, row 0 is top,
            // row 1 plain white, row 2 bottom.
            data.size -1 -> {
                (view?.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                view.background = mContext.resources.getDrawable(R.drawable.gacha_shap_round_white_bottom)
            }
            else -> {
                (view?.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                view.background = ColorDrawable(mContext.resources.getColor(R.color.gacha_color_white))
            }
        }
        // adapterPosition counts header rows, so headerLayoutCount is subtracted to give the index
        // within data; with one header, adapter position 1 becomes 0.
        view?.bindFansUser(item, helper!!.adapterPosition - headerLayoutCount)
        // Passes true when the row's user differs from the signed-in user; with no signed-in user
        // the left side is null, which equals the item's id only if that id is null too.
        view?.setGoneFollowButton(UserSession.currentUser()?.id != item?.user?.id)
    }
}
