/*
 * Callback that receives a post when its jump-to-toys action fires.
 */
package cc.topop.gacha.ui.postnew

import cc.topop.gacha.bean.responsebean.PostNew

interface OnToJumpMyToysButtonClickListener {
    fun onJumpMyToys(item: PostNew?)
}
