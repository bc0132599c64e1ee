/*
 * On a row tap, shows a short toast with the first prize's title and amount, for example "Xx2张".
 * With no prizes there is no toast, and any exception is swallowed.
 */
package cc.topop.gacha.ui.mine.achieve.view

import cc.topop.gacha.bean.responsebean.Achieve
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.mine.achieve.adapter.AchieveAdapter

class PrizeToastListener : AchieveAdapter.OnClickItemListener {
    override fun onClick(achieve: Achieve) {
        try {
            if (achieve.prizes != null && achieve.prizes!!.size > 0) {
                ToastUtils.showShortToast("${achieve.prizes!![0]?.title}x${achieve.prizes!![0]!!.amount}张")
            }
        } catch (ignore: Exception) {
        }
    }

}
