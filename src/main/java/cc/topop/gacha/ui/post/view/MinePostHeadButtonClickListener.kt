/*
 * Callbacks the profile header uses for its follow button and its following and fans entries.
 */
package cc.topop.gacha.ui.post.view

import cc.topop.gacha.bean.responsebean.PostUser

/**
 * 控件点击事件回调
 */
interface MinePostHeadButtonClickListener {
    fun onFollowingButtonClick(following: Boolean?, userId: Int?)

    fun onFollowingClick(userInfo: PostUser?)

    fun onFansClick(userInfo: PostUser?)
}
