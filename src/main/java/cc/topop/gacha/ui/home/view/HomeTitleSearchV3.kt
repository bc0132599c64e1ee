/*
 * The home page search bar: a clickable search area that forwards taps to
 * mOnTitleSearchClickListener, a flipping keyword text, and message and search icons whose tint
 * can be changed. The binding is inflated straight into this view. The init block then wires
 * mFlipTextView and the click listener, so every constructor gets both.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.databinding.ItemHomeSearchV3Binding
import cc.topop.gacha.ui.home.listener.OnTitleSearchClickListener
import cc.topop.gacha.ui.widget.FlipTextView

/**
 * APP 首页搜索
 */
class HomeTitleSearchV3 : ConstraintLayout {
    var mFlipTextView: FlipTextView? = null //动画View
    private var binding: ItemHomeSearchV3Binding = ItemHomeSearchV3Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * While this is null, taps on the search area do nothing.
     */
    var mOnTitleSearchClickListener: OnTitleSearchClickListener? = null

    init {
        mFlipTextView = binding.searchKeyText
        binding.searchLayout.setOnClickListener { mOnTitleSearchClickListener?.onClickSearch() }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //消息图标颜色
    fun setMessageColor(color: Int) {
        binding.msgImage.setColorFilter(color)
    }

    //搜索图标颜色
    fun setSearchColor(color: Int) {
        binding.searchImage.setColorFilter(color)
    }

    //设置动画更新内容
    fun setFlipText(text: String) {
        mFlipTextView?.setText(text)
    }

    //设置黑色文字样式
    fun setBlackStyle(r: Int) {
        // Both styles set the same search background and differ only in the message icon tint:
        // black here and white in setNoBlackStyle.
        binding.msgImage.setColorFilter(resources.getColor(R.color.gacha_color_black))
        binding.searchLayout.setBackgroundResource(R.drawable.gacha_shap_recommend_search_bg)
    }

    //设置白色文字样式
    fun setNoBlackStyle(r: Int) {
        binding.msgImage.setColorFilter(resources.getColor(R.color.gacha_color_white))
        binding.searchLayout.setBackgroundResource(R.drawable.gacha_shap_recommend_search_bg)
    }
}
