/*
 * Binds reward entries into total_sign_in_ll_item cells: the title is the day number followed by
 * 天, so day 7 reads "7天", and MonEleViewHolder shows the entry's reward state.
 */
package cc.topop.gacha.ui.signin.view.adapter

import android.view.View
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import com.chad.library.adapter.base.BaseQuickAdapter

class MonEleTotalAdapter : BaseQuickAdapter<SignInDataGetResponse.RewardsBean, MonEleViewHolder>(R.layout.total_sign_in_ll_item) {
    override fun convert(helper: MonEleViewHolder,info:SignInDataGetResponse.RewardsBean) {
        val tv_total_sign_in = helper.getView<TextView>(R.id.total_sign_in_title)
        tv_total_sign_in.setText(info.day.toString()+"天")
        helper.bindRewardState(info)
    }

    /**
     * Building MonEleViewHolder here is what gives convert its bindRewardState method.
     */
    override fun createBaseViewHolder(view: View): MonEleViewHolder {
        return MonEleViewHolder(view)
    }
}
