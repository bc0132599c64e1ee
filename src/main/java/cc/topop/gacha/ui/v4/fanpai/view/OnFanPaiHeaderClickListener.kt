/*
 * Callbacks for the flip-card header's rule, reward, like and content buttons; like passes a
 * boolean and content passes the clicked ImageView.
 */
package cc.topop.gacha.ui.v4.fanpai.view

import android.widget.ImageView

interface OnFanPaiHeaderClickListener {

    /**
     * 点击了规则说明按钮
     */
    fun onRuleButtonClick()

    /**
     * 点击了奖励按钮
     */
    fun onRewardButtonClick()

    /**
     * 点击了Like按钮
     */
    fun onLikeButtonOnclick(state: Boolean)

    /**
     * 点击了内容按钮
     */
    fun onContentButtonClick(imageView: ImageView)
}
