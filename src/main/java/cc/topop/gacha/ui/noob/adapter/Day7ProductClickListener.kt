/*
 * Callback reporting which list position was tapped, with its prize, which may be null.
 */
package cc.topop.gacha.ui.noob.adapter

import cc.topop.gacha.bean.responsebean.RafflePrize

interface Day7ProductClickListener {

    fun onClick(position: Int, prize: RafflePrize?)

}
