/*
 * When an item in a prize list is tapped, shows that prize's title as a short toast. Items with an
 * empty or missing title show nothing.
 */
package cc.topop.gacha.ui.widget

import android.text.TextUtils
import android.view.View

import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.common.utils.ToastUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal object PrizeClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int) {
        // Every item in the adapter must be a PrizesBean, because any other type throws
        // ClassCastException here.
        val prizesBean = adapter.data[position] as SignInDataGetResponse.RewardsBean.PrizesBean
        val title = prizesBean.title
        if (!TextUtils.isEmpty(title)) {
            ToastUtils.showShortToast(title.toString())
        }
    }
}
