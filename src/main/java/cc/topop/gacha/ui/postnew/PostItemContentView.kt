/*
 * Binds the body of a post: an optional question title, the caption, a horizontal strip of images
 * and, for votes, a participation line. bindPost creates a fresh adapter on each call. It routes
 * image taps to mOnPostItemChildViewClickListener along with the adapter's image views and the URL
 * list. The listener is read when a tap happens, so it can be assigned before or after bindPost.
 */
package cc.topop.gacha.ui.postnew

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapters.EggRingAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.expand.setCaptionView
import cc.topop.gacha.common.expand.setQuestionTitleView
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostItemContentViewBinding

class PostItemContentView : ConstraintLayout {

    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null
    private val binding : ItemPostItemContentViewBinding
    private var question: Boolean? = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = ItemPostItemContentViewBinding.inflate(inflater, this, true)
    }

    fun bindPost(item: PostNew,question: Boolean? =false) {
        this.question = question
        binding.tvQuestionTitle.visibility =  if(question == true) View.VISIBLE else View.GONE
        if(question == true){
            binding.tvQuestionTitle.setQuestionTitleView(item.content?.card?.title)
        }
        binding.tvCaption.setCaptionView(item)

        // A new adapter is created on every bind, replacing the previous one and its click
        // handler.
        val mEggRingAdapter = EggRingAdapter()
        mEggRingAdapter.showCert = item.is_cert ?: false
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyData.layoutManager = linearLayoutManager
        binding.recyData.adapter = mEggRingAdapter
        mEggRingAdapter.setOnItemClickListener { adapter, view, position ->
            val ivEggRing = view?.findViewById<ImageView>(R.id.iv_egg_ring_item) as ImageView
            // Only the String entries of the adapter data are passed on as URLs; a null adapter or
            // null data gives an empty list.
            val imageUrls : ArrayList<String> = adapter?.data?.filterIsInstance<String>()?.let { ArrayList(it) }?: arrayListOf()
            mOnPostItemChildViewClickListener?.onClickPostImageClick(ivEggRing,
                mEggRingAdapter.imageViews,
                imageUrls,
                item)
        }
        mEggRingAdapter.setNewData(item.content?.card?.images)

        val content = item.content
        if (item.isVote) {
            binding.tvVoteDescription.visibility = View.VISIBLE
            val card = content?.card
            val voteExtra = card?.voteExtra
            // When voteExtra is null, the description is made visible but its text is left as it
            // was.
            voteExtra?.apply {
                // For example, 12 participants give "12人参与 进行中" or "12人参与 已结束", depending on
                // isEnd().
                var voteText = join_users.toString() + "人参与 " + if(isEnd()) "已结束" else "进行中"
                // end_time is multiplied by 1000 to compare with milliseconds; a null end_time
                // counts as 0, so the plain-text branch is taken.
                if(System.currentTimeMillis() > (end_time ?: 0) * 1000){
                    //投票已结束
                    binding.tvVoteDescription.setText(voteText)
                }else{
                    //投票进行中
                    binding.tvVoteDescription.text = GachaSpannableStringBuilder(voteText)
                        .setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_swap_contract_desc)), "进行中").build()
                }
            }
        }else{
            binding.tvVoteDescription.visibility = View.GONE
        }

    }

    /**
     * Only updates the stored flag; the question title view changes only on the next bindPost,
     * which also overwrites this flag.
     */
    fun setQuestion(question: Boolean?) {
        this.question = question
    }


}
