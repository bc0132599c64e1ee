/*
 * Custom ConstraintLayout that inflates its own layout once. Its setData fills a title, answer and
 * like counts, the author row, the answer text and a comment total from one AnswerResponse.
 * Nullable parts are read with safe calls, so missing fields show up as text instead of failing.
 */
package cc.topop.gacha.ui.question.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.AnswerResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemQuestionAnswerDetailHeadViewBinding

class QuestionAnswerDetailHeadView : ConstraintLayout {

    /**
     * Runs before the constructor; inflating with attach set to true adds the layout as this
     * view's children.
     */
    private val binding: ItemQuestionAnswerDetailHeadViewBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemQuestionAnswerDetailHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    fun setData(mAnswerResponse: AnswerResponse) {
        val answer = mAnswerResponse.answer
        val questionSimple = mAnswerResponse.question_simple
        binding.tvAnswerTitle.text = questionSimple?.title
        //获取评论数量
        val comments = questionSimple?.comments
        //获取点赞数量
        val likes = questionSimple?.likes
        // Null counts print as the text null; comments 3 and likes 5 give 共3个回答, 5个点赞.
        val answerDescription = "共${comments}个回答, ${likes}个点赞"
        binding.tvAnswerDescription.text = answerDescription
        //获取答主头像
        binding.postTitleView.bindUser(answer?.user,null,answer?.created_at)
        //获取答案
        binding.tvAnswerContent.text = answer?.content.toString()
        //获取回答评论总数
        binding.tvCommentCount.text = "共 ${answer?.comments.toString()} 条评论"
    }

}
