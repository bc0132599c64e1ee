/*
 * Lays out four text tabs and keeps exactly one styled as selected. highlightTab first resets all
 * four to gray regular text and then makes its target dark and bold. Each click highlights its tab
 * and then passes the matching MinePostHeadTab constant to the listener. When the application's
 * channel check is true, the toys tab is hidden, and selectTab falls back to the all tab instead.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostHeaderTabBinding

/**
 * 帖子头部四个 Tab
 */
class PostHeaderTabView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // ViewBinding 初始化
    val binding: ItemPostHeaderTabBinding

    init {
        TLog.d("viewBinding_log","${javaClass.simpleName} binding created (ViewGroup)")
        // attachToRoot is true, so the inflated tabs become children of this view.
        binding = ItemPostHeaderTabBinding.inflate(LayoutInflater.from(getContext()),this,true)

        // 设置点击监听
        with(binding) {
            tvAll.setOnClickListener { view ->
                highlightTab(tvAll)
                mOnPostHeaderTabClickListener?.onClick(MinePostHeadTab.TAB_ALL)
            }

            tvCollect.setOnClickListener { view ->
                highlightTab(tvCollect)
                mOnPostHeaderTabClickListener?.onClick(MinePostHeadTab.TAB_COLLECT)
            }

            tvDefault.setOnClickListener { view ->
                highlightTab(tvDefault)
                mOnPostHeaderTabClickListener?.onClick(MinePostHeadTab.TAB_DEFAULT)
            }

            tvToys.setOnClickListener { view ->
                highlightTab(tvToys)
                mOnPostHeaderTabClickListener?.onClick(MinePostHeadTab.TAB_TOYS)
            }

            // Visibility is decided once, at construction; a later change in the channel check
            // does not update it.
            if(GachaApplication.getInstance()?.isXiaomiChannel() == true){
                tvToys.gone()
            }else{
                tvToys.visible()
            }

        }
    }

    /**
     * This initializer runs after the init block. Because clicks can only fire later, a listener
     * set after construction is the one that gets called.
     */
    var mOnPostHeaderTabClickListener: OnPostHeaderTabClickListener? = null


    /**
     * Any value other than the all, collect and default constants reaches the last branch, so
     * unknown values are treated like the toys tab.
     */
    fun selectTab(tabType: Int) {
        if(tabType == MinePostHeadTab.TAB_ALL){
            highlightTab(binding.tvAll)
        }else if(tabType == MinePostHeadTab.TAB_COLLECT){
            highlightTab(binding.tvCollect)
        }else if(tabType == MinePostHeadTab.TAB_DEFAULT){
            highlightTab(binding.tvDefault)
        } else {
            if(GachaApplication.getInstance()?.isXiaomiChannel() == true){
                highlightTab(binding.tvAll)
            }else{
                highlightTab(binding.tvToys)
            }
        }

    }

    /**
     * A null target still clears every tab, leaving none highlighted.
     */
    fun highlightTab(targetTab: TextView?) {
        resetTabStyles()
        targetTab?.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        targetTab?.typeface = Typeface.DEFAULT_BOLD
    }


    fun resetTabStyles() {
        // The hidden toys tab is styled too, so its style stays correct if it is ever shown.
        val tabs = listOf(binding.tvAll, binding.tvDefault, binding.tvCollect, binding.tvToys)
        tabs.forEach { tab ->
            tab.setTextColor(resources.getColor(R.color.gacha_color_gray2))
            tab.typeface = Typeface.DEFAULT
        }
    }
}
