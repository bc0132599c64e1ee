/*
 * Binds rows for a list of the user's questions or answers, with delete and see-detail views
 * registered as child click targets. userRole decides whether the in-review flag and the
 * description come from the item itself or from its nested answer. It also decides whether the
 * detail link stays visible while a row is in review.
 */
package app.question

import android.view.View
import android.widget.TextView
import qa.QaKeys
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RalteRix
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RalteRixAdapter : BaseQuickAdapter<RalteRix,BaseViewHolder>(R.layout.item_mine_question) {

    /**
     * Defaults to QUESTION; any value other than ANSWER is treated as the question role. Set it
     * before rows are bound.
     */
    var userRole = QaKeys.QUESTION

    override fun convert(holder: BaseViewHolder?, inReview: RalteRix?) {

        // created_at is multiplied by 1000, so it is read as seconds; a null time becomes 0.
        holder?.setText(R.id.tv_question_title,inReview?.title)?.setText(R.id.tv_question_time, TimeUtils.getTime((inReview?.created_at?:0L)*1000))
                ?.addOnClickListener(R.id.v_question_delete)
                ?.addOnClickListener(R.id.v_question_see_detail)


        //是否审核中
        var inReviewShow:Boolean?=null


        if (userRole==QaKeys.ANSWER){
            inReviewShow = inReview?.answer?.in_review
        }else{
            inReviewShow = inReview?.in_review
        }

        // With this holder, setGone(id, true) shows the view. A null flag counts as not in review,
        // so the label is hidden and the detail link is shown.
        if (inReviewShow == true) {
            holder?.setGone(R.id.tv_in_review, true)

            if (userRole == QaKeys.ANSWER) {
                //work as answer
                holder?.setGone(R.id.iv_question_see_detail, false)
                holder?.setGone(R.id.tv_question_see_detail, false)

            } else {
                //查看详情可用
                holder?.setGone(R.id.iv_question_see_detail, true)
                holder?.setGone(R.id.tv_question_see_detail, true)

            }
        } else {
            holder?.setGone(R.id.tv_in_review, false)
            holder?.setGone(R.id.iv_question_see_detail, true)
            holder?.setGone(R.id.tv_question_see_detail, true)
        }

        if (userRole==QaKeys.ANSWER){
            showDescription(holder,inReview?.answer?.content)

        }else{
            showDescription(holder,inReview?.description)

        }

    }

    /**
     * Only a non-null empty string hides the description; a null description leaves the view
     * visible with its text set to null.
     */
    fun showDescription(holder: BaseViewHolder?, description: String?) {


        val tvDescription = (holder?.getView(R.id.tv_question_description) as TextView?)

        if (description != null && description.length==0){

            tvDescription?.visibility = View.GONE

        }else {

            tvDescription?.visibility = View.VISIBLE
            tvDescription?.text = description
        }
    }

}
