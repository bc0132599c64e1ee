/*
 * Builds the fixed list of rows for a personal menu screen. Each MineOptions row holds a divider
 * flag, an icon, an arrow resource, a localized title and an id constant from the nested data
 * object, so a handler can tell rows apart by id.
 */
package cc.topop.gacha.bean.local

import android.content.Context

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Count

class MineOptions(var isShowFatLine: Boolean, var iconResId: Int, var title: String, var navResId: Int, id: Int) {

    var otherData: Count? = null
    var isShowNav: Boolean? = true
    var id: Int? = id

    object data {
        val MINE_DATA = 1
        val MINE_ORDER = 2
        val MINE_FOOT = 3
        val MINE_ADDRESS = 4
        val MINE_GIFT = 5
        val MINE_PRIZE_CAP = 6
        val MINE_BUY_SHOW = 7
        val MINE_BUY_COUPON = 8
        val MINE_SETTING = 10
        /**
         * Returns an empty list when the context is null. Otherwise it returns four rows in fixed
         * order: gift, coupon, address, setting. Only the address row has isShowFatLine set to
         * true.
         */
        fun getData(context: Context?): ArrayList<MineOptions> {
            var options: ArrayList<MineOptions> = arrayListOf()
            if (context != null) {
                options.add(MineOptions(false, R.mipmap.mine_gift, context.resources.getString(R.string.gift_exchange), R.mipmap.mine_go_right, MINE_GIFT))
                options.add(MineOptions(false, R.mipmap.coupon, context.resources.getString(R.string.coupon), R.mipmap.mine_go_right, MINE_BUY_COUPON))
                options.add(MineOptions(true, R.mipmap.mine_address, context.resources.getString(R.string.mine_address), R.mipmap.mine_go_right, MINE_ADDRESS))
                options.add(MineOptions(false, R.mipmap.icon_setting, context.resources.getString(R.string.setting), R.mipmap.mine_go_right, MINE_SETTING))
            }

            return options
        }
    }
}
