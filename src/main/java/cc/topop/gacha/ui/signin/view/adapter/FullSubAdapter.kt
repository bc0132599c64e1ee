/*
 * Binds each prize entry into a full_sub_item cell, writing only its title into tv_full_sub_title;
 * the layout is the one passed to the BaseQuickAdapter constructor.
 */
package cc.topop.gacha.ui.signin.view.adapter

import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FullSubAdapter : BaseQuickAdapter<SignInDataGetResponse.RewardsBean.PrizesBean, BaseViewHolder>(R.layout.full_sub_item) {
    override fun convert(helper: BaseViewHolder, item: SignInDataGetResponse.RewardsBean.PrizesBean) {
        helper.getView<TextView>(R.id.tv_full_sub_title).setText(item.title)
    }

}
