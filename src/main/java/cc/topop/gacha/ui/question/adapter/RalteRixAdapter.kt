/*
 * Lists RalteRix records as question rows in one of two modes chosen by currentUserId. When it
 * equals UserSession.answerType(), the review state, the see-detail visibility and the description
 * come from the item's answer; otherwise they come from the item itself. The title and time always
 * show, and taps on delete and see-detail go to the adapter's child-click listener. A change
 * through setCurrentUserId reaches only rows bound afterwards.
 */
package cc.topop.gacha.ui.question.adapter

import android.view.View
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RalteRix
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.user.UserSession

class RalteRixAdapter : BaseQuickAdapter<RalteRix, BaseViewHolder>(R.layout.item_mine_question) {

    private fun setDescriptionText(helper: BaseViewHolder?, text: String?) {
        val descriptionTextView = helper?.getView<TextView>(R.id.tv_question_description)

        // Only an empty string hides the view; null text takes the else branch and leaves the view
        // visible with no text.
        if (text?.isEmpty() == true) { //描述部分为空
            descriptionTextView?.visibility = View.GONE
        } else {
            descriptionTextView?.visibility = View.VISIBLE
            descriptionTextView?.text = text
        }
    }

    override fun convert(helper: BaseViewHolder?, item: RalteRix?) {
        helper?.setText(R.id.tv_question_title, item?.title)
            ?.setText(R.id.tv_question_time, TimeUtils.getTime((item?.created_at ?: 0L) * 1000))
            ?.addOnClickListener(R.id.v_question_delete)
            ?.addOnClickListener(R.id.v_question_see_detail)

        val inReview = if (currentUserId == UserSession.answerType()) item?.answer?.in_review else item?.in_review
        if (inReview == true) {  //tag审核中
            // In BaseViewHolder, setGone(id, true) makes a view visible and false hides it, so the
            // doubt tag shows while the row is in review.
            helper?.setGone(R.id.tv_question_doubt, true)
            if (currentUserId == UserSession.answerType()) {
                helper?.setGone(R.id.iv_question_see_detail,false)
                helper?.setGone(R.id.tv_question_see_detail,false)
            } else {
                helper?.setGone(R.id.iv_question_see_detail, true)
                helper?.setGone(R.id.tv_question_see_detail, true)
            }
        } else {
            helper?.setGone(R.id.tv_question_doubt, false)
        }

        if (currentUserId == UserSession.answerType()) {
            setDescriptionText(helper,item?.answer?.content)
        } else {
            setDescriptionText(helper, item?.description)
        }
    }

    /**
     * Defaults to questionType(), so rows use the item's own fields until setCurrentUserId is
     * called.
     */
    private var currentUserId : String = UserSession.questionType()

    fun setCurrentUserId(userId: String) {
        this.currentUserId = userId
    }

}
