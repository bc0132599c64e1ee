/*
 * Binds reward entries into item_month cells through MonEleViewHolder; an entry whose content is
 * empty or null collapses its cell instead of showing its day and state.
 */
package cc.topop.gacha.ui.signin.view.adapter

import android.text.TextUtils
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import com.chad.library.adapter.base.BaseQuickAdapter

class MonEleAdapter : BaseQuickAdapter<SignInDataGetResponse.RewardsBean, MonEleViewHolder>(R.layout.item_month) {
    override fun convert(helper: MonEleViewHolder, item: SignInDataGetResponse.RewardsBean) {
        // Days without content are hidden
        if (!TextUtils.isEmpty(item.content)) {
            // Set back to VISIBLE explicitly because a recycled holder may still be GONE from an
            // earlier empty entry.
            helper.itemView.setVisibility(View.VISIBLE)
            helper.setText(R.id.tv_day_num, item.day.toString())
            helper.bindRewardState(item)
        } else {
            helper.itemView.setVisibility(View.GONE)
        }
    }

    override fun createBaseViewHolder(view: View): MonEleViewHolder {
        return MonEleViewHolder(view)
    }
}
