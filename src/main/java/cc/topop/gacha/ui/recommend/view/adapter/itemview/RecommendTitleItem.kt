/*
 * Shows a home card's title. When the card's show_more flag is set, it also shows a "more" text
 * and icon that both open the card's target_uri through RouterUtils; with no card or the flag off,
 * both are hidden.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRecommendItemTitleBinding

class RecommendTitleItem: ConstraintLayout {
    private val binding: ItemRecommendItemTitleBinding

    /**
     * Only this two-argument constructor, with a non-null AttributeSet, is declared.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemRecommendItemTitleBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    fun setData(it: HomeCardDetail<*>?) {
        if (it != null) {
            binding.tvTitle.text = it.title
            if (it.show_more) {
                binding.tvMore.visibility = View.VISIBLE
                binding.ivMore.visibility = View.VISIBLE
                // One listener serves both views; it reads target_uri at click time and does
                // nothing when it is null.
                val onClickListener = View.OnClickListener { _ ->
                    val targetUri = it.target_uri
                    if (targetUri != null) {
                        RouterUtils.startActivity(binding.tvTitle.context, targetUri)
                    }
                }
                binding.tvMore.setOnClickListener(onClickListener)
                binding.ivMore.setOnClickListener(onClickListener)
            } else {
                binding.ivMore.visibility = View.GONE
                binding.tvMore.visibility = View.GONE
            }
        } else {
            binding.ivMore.visibility = View.GONE
            binding.tvMore.visibility = View.GONE
        }
    }
}
