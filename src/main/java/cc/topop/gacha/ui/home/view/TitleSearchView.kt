/*
 * Home-page title bar that combines a message shortcut with a search box whose keyword flips. The
 * layout is inflated into this view when it is built, and init() then wires the clicks. The
 * message text and icon both log a news event and open the message screen. The search box either
 * hands the tap to an outside listener or opens search itself. The style, alpha and keyword
 * setters let the hosting page restyle the bar as it scrolls.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemHomeSearchBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.listener.OnTitleSearchClickListener
import cc.topop.gacha.ui.widget.FlipTextView

class TitleSearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {


    /**
     * This is declared above the init block so it is built first, because Kotlin runs initializers
     * and init blocks in declaration order. Passing true attaches the inflated layout to this
     * view.
     */
    private val binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        ItemHomeSearchBinding.inflate(inflater, this, true)
    }

    fun hideIcons() {
        binding.msgText?.visibility = View.GONE
        binding.msgImage?.visibility = View.GONE
    }


    var mOnTitleSearchClickListener: OnTitleSearchClickListener? = null

    fun initExtras() {}

    init {
        init()
    }

    fun init() {
        binding?.msgText?.setOnClickListener {
            StatisticsUtils.eventDefault(this.context, TrackData.Home.news)
            DIntent.showMessageActivity(context)
        }

        binding?.msgImage?.setOnClickListener {
            StatisticsUtils.eventDefault(this.context, TrackData.Home.news)
            DIntent.showMessageActivity(context)
        }



        binding.searchLayout.setOnClickListener {
            // With a listener set, the tap counts as a circle-post event and is passed to the
            // listener. Without one, it logs a home search and opens the search screen, and the
            // context must be a BaseActivity or the cast throws.
            if (mOnTitleSearchClickListener != null) {
                StatisticsUtils.eventDefault(this.context, TrackData.Circle.circlePostHome)
                mOnTitleSearchClickListener!!.onClickSearch()
            } else {
                StatisticsUtils.eventDefault(this.context, TrackData.Home.search)
                DIntent.showSearchActivityForResult(context as BaseActivity)
            }
        }

        initExtras()
    }

    fun setNoBlackStyle(color: Int) {
        /*设置笑脸颜色*/
        binding.msgImage.setColorFilter(context.resources.getColor(R.color.gacha_color_white))
        /*设置消息字体颜色*/
        binding.msgText.setTextColor(color)
        // The two style setters share this background and text-colour step and differ only in
        // tinting the icon white or black.
        binding.searchLayout.setBackgroundResource(R.drawable.gacha_shap_recommend_search_bg)
    }

    fun setBlackStyle(color: Int) {
        /*设置笑脸颜色*/
        binding.msgImage.setColorFilter(context.resources.getColor(R.color.gacha_color_black))
        /*设置消息字体颜色*/
        binding.msgText.setTextColor(color)
        binding.searchLayout.setBackgroundResource(R.drawable.gacha_shap_recommend_search_bg)
    }

    /**
     * The keyword view that the home page's flip manager cycles.
     */
    val mFlipTextView: FlipTextView
        get() = binding.searchKeyText

    /**
     * Sets the search box background's alpha (0-255) as the page scrolls.
     */
    fun setSearchAlpha(alpha: Int) {
        // mutate() gives this view its own drawable state, so changing the alpha does not also
        // fade other views that use the same background resource.
        binding.searchLayout.background?.mutate()?.alpha = alpha
    }

    /**
     * 设置搜索关键词
     *
     */
    fun setFlipText(text: String) {
        binding.searchKeyText.setText(text)
    }

}
