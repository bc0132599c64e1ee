package cc.topop.gacha.ui.v4.lorbebex.view

import android.widget.ImageView

/**
 * @description LorbeBexDetailHeaderView item点击回调
 */
interface OnLorbeBexHeaderViewItemButtonClickListener {

    /**
     * 封面点击
     * @param cover  封面控件
     * */
    fun onCoverImageViewClick(cover: ImageView)

    /**
     * 规则按钮点击
     * */
    fun onRuleButtonViewClick()

    /**
     * 喜欢按钮点击
     * */
    fun onLikeButtonClick()

    /**
     * 分享按钮点击
     * */
    fun onShareButtonViewClick()

    /**
     * 不包售问号提示按钮点击
     * */
    fun onNotSellTipButtonClick()
}
