/*
 * Shows three tappable group options (post, trade, question) as a single-choice selector.
 * Construction inflates the binding into this layout, loads the selected and unselected drawables
 * and colors, then wires the click listeners. Each click restyles all three options through
 * selectView, stores the matching PostGroupType in mGroupType and passes it to the optional
 * listener. The post option starts highlighted, which matches the default mGroupType.
 */
package cc.topop.gacha.ui.publish.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemPostGroupBinding

class PostGroupSelectView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    @JvmField
    val binding: ItemPostGroupBinding

    var mSelectDrawable: Drawable? = null
    var mUnSelectDrawable: Drawable? = null

    var mOnPostGroupSelectViewClickListener: OnPostGroupSelectViewClickListener? = null

    /**
     * These are color ints that init() replaces; Color.BLACK is only a default until then.
     */
    var mSelectTextColor = Color.BLACK
    var mUnSelectTextColor = Color.BLACK
    /**
     * The last chosen group. The click handlers keep it in step with the highlighted option, but
     * calling selectView directly does not update it.
     */
    var mGroupType = PostGroupType.POST_DEFAULT

    init {
        TLog.d("viewBinding_log", "${this@PostGroupSelectView.javaClass.simpleName}" +
                " binding created (ViewGroup)")
        val inflater = LayoutInflater.from(this.context)
        // With attachToRoot set to true, the layout's children become children of this
        // ConstraintLayout. The binding must be assigned before init() touches its views.
        binding = ItemPostGroupBinding.inflate(inflater,this@PostGroupSelectView,true)
        init()
    }

    private fun initListeners() {
        // This is initial styling only, so no listener is notified. The listener is still null
        // here because this runs inside the constructor.
        selectView(binding.tvGroupPost)
        binding.tvGroupPost.setOnClickListener {
            selectView(binding.tvGroupPost)
            mGroupType = PostGroupType.POST_DEFAULT
            mOnPostGroupSelectViewClickListener?.onClick(mGroupType)
        }

        binding.tvGroupTrade.setOnClickListener {
            selectView(binding.tvGroupTrade)
            mGroupType = PostGroupType.POST_TRADE
            mOnPostGroupSelectViewClickListener?.onClick(mGroupType)
        }

        binding.tvGroupQuestion.setOnClickListener {
            selectView(binding.tvGroupQuestion)
            mGroupType = PostGroupType.POST_TRADE_QUESTION
            mOnPostGroupSelectViewClickListener?.onClick(mGroupType)
        }
    }

    private fun init() {
        mSelectDrawable = ContextCompat.getDrawable(context,R.drawable.gacha_shap_round_product_select)
        mUnSelectDrawable = ContextCompat.getDrawable(context,R.drawable.gacha_shap_round_gray)
        // The drawables and colors must be loaded before initListeners applies the first
        // selection, or the options would be styled with the defaults.
        mSelectTextColor = ContextCompat.getColor(context,R.color.line_border)
        mUnSelectTextColor = ContextCompat.getColor(context,R.color.gray_address)
        initListeners()
    }

    /**
     * Resets all three options to the unselected background and text color, whichever option was
     * highlighted before.
     */
    fun unSelectAllView() {
        binding.tvGroupPost.background = mUnSelectDrawable
        binding.tvGroupTrade.background = mUnSelectDrawable
        binding.tvGroupQuestion.background = mUnSelectDrawable
        binding.tvGroupPost.setTextColor(mUnSelectTextColor)
        binding.tvGroupTrade.setTextColor(mUnSelectTextColor)
        binding.tvGroupQuestion.setTextColor(mUnSelectTextColor)
    }

    /**
     * Gives single-choice styling by clearing every option first and then highlighting the given
     * one. Passing null leaves all three unselected.
     */
    fun selectView(view: TextView?) {
        unSelectAllView()
        view?.background = mSelectDrawable
        view?.setTextColor(mSelectTextColor)
    }
}
