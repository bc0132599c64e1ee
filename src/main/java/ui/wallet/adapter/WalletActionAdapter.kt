/*
 * Binds wallet action tabs, marking each label selected from its isSelect flag (false when absent)
 * and registering the label as a child click target for the adapter's child click listener.
 */
package ui.wallet.adapter

import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.WalletAction

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WalletActionAdapter : BaseQuickAdapter<WalletAction, BaseViewHolder>(R.layout.item_wallet_actions) {

    override fun convert(helper: BaseViewHolder?, item: WalletAction?) {
        val title: TextView? = helper?.getView<TextView>(R.id.tv_txt)
        title?.isSelected = item?.isSelect ?: false
        helper?.setText(R.id.tv_txt, item?.title)
        helper?.addOnClickListener(R.id.tv_txt)
    }

}
