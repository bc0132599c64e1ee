/*
 * Renders a question's answers as a multi-type list. Answer_Type rows show an Answer through a
 * title view, content text and a foot view, while Answer_None rows show an AnswerEmptyData title
 * as the empty message. The positions given to child views subtract headerLayoutCount, so they
 * index data rather than the adapter. mOnLikeButtonClickListener must be set before rows bind,
 * because convert copies it into each foot view at that moment.
 */
package cc.topop.gacha.ui.question.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Answer
import cc.topop.gacha.bean.responsebean.AnswerEmptyData
import cc.topop.gacha.ui.postnew.PostItemFootView
import cc.topop.gacha.ui.postnew.PostItemTitleView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.postnew.OnPostFootViewLikeButtonClickListener
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener
import com.chad.library.adapter.base.entity.MultiItemEntity

class QuestionDetailAnswerAdapter:BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(arrayListOf()) {
    init {
        addItemType(Answer.Answer_Type,R.layout.item_question_detail_answer)
        addItemType(Answer.Answer_None,R.layout.item_question_detail_answer_empty)
    }
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        // Every type other than Answer_None falls into the else branch, and such an item is drawn
        // only if it is an Answer.
        when(item?.itemType){
          Answer.Answer_None ->{
              //没答案的时候 显示空
              if(item is AnswerEmptyData){
                  helper
                      ?.setText(R.id.tv_empty_answer,item.title)
              }
          }
          else -> {
           if(item is Answer){
               helper?.getView<PostItemTitleView>(R.id.post_title_view)
                   ?.bindUser(item.user,helper.adapterPosition-headerLayoutCount,item.created_at)
               helper?.setText(R.id.tv_answer_content,item.content)

               val footView = helper?.getView<PostItemFootView>(R.id.post_foot_view)
               // With one header, adapter position 3 becomes data index 2.
               footView?.bindAnswer(item,helper!!.adapterPosition - this.headerLayoutCount)
               footView?.mOnLikeButtonClickListener = mOnLikeButtonClickListener
           }
          }
        }
    }


    /**
     * 标记点赞成功
     */
    fun markAnswerLiked(answerId: Long) {
        try {
            var index=0
            // Stops at the first Answer whose id matches, sets is_like and adds one to likes; two
            // calls for the same id add two likes.
            for (idx in data.indices) {
                val it = data[idx]
                if (it is Answer && it.id == answerId) {
                    it.is_like = true
                    ++it.likes
                    index=idx
                    break
                }
            }
            // Adds headerLayoutCount back so the data index becomes an adapter position; with no
            // match, index stays 0.
            notifyItemChanged(index + headerLayoutCount)

        }catch (e:Throwable){

        }
    }

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener ?= null
    var mOnLikeButtonClickListener: OnPostFootViewLikeButtonClickListener? = null
}
