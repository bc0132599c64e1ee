/*
 * Renders a question's answer list with two row kinds: Answer items, bound into custom title and
 * footer views, and a placeholder row for AnswerEmptyData. The init block maps each itemType to
 * its layout, and the entity's itemType picks the row. The like listener is copied into each
 * footer view only when a row is bound, so assigning it later reaches only rows bound afterwards.
 * markAnswerLiked changes the loaded data in place and redraws one row.
 */
package app.question

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Answer
import cc.topop.gacha.bean.responsebean.AnswerEmptyData
import cc.topop.gacha.ui.postnew.OnPostFootViewLikeButtonClickListener
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import cc.topop.gacha.ui.postnew.PostItemFootView
import cc.topop.gacha.ui.postnew.PostItemTitleView
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.ArrayList
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AnswerDetailAdapter() : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(ArrayList()) {

    init {

        addItemType(Answer.Answer_Type,R.layout.item_question_detail_answer)
        addItemType(Answer.Answer_None,R.layout.item_question_detail_answer_empty)
    }

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener?=null

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // A null item has a null itemType, which differs from Answer_None, but it then fails the
        // Answer check, so nothing is bound.
        if (item?.itemType != Answer.Answer_None) {
            if (item is Answer && helper != null) {
                // Subtracting headerLayoutCount turns the adapter position into an index in data;
                // with one header, adapter position 3 becomes 2.
                helper.getView<PostItemTitleView>(R.id.post_title_view)
                        ?.bindUser(item.user,helper.adapterPosition-headerLayoutCount,item.created_at)
                helper.setText(R.id.tv_answer_description,item.content)
                var footView = helper.getView<PostItemFootView>(R.id.post_foot_view)
                footView?.bindAnswer(item,helper.adapterPosition-headerLayoutCount)
                footView?.mOnLikeButtonClickListener=mOnLikeButtonClickListener
            }
        } else if (item is AnswerEmptyData) {
            helper?.setText(R.id.tv_empty_answer,item.title)
        }
    }

    var mOnLikeButtonClickListener:OnPostFootViewLikeButtonClickListener?=null
    /**
     * Scans data for the first Answer whose id matches, sets is_like and adds one to likes, then
     * notifies that data index. When no answer matches, positionChanged stays 0, so index 0 is
     * notified with no change made.
     */
    fun markAnswerLiked(answerId:Long) {
        try {
            var positionChanged = 0
            var i = 0
            while (i < data.size) {
                val answer = data.get(i)
                if (answer is Answer) {
                    if (answer.id != null && answer.id==answerId) {
                        answer.is_like = true
                        answer.likes = answer.likes+1
                        positionChanged = i
                        break
                    }
                }
                i++
            }
            notifyItemChanged(positionChanged)
        }catch (e:Throwable){

        }
    }
}
