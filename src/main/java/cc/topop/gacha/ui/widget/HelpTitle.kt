/*
 * A title-bar compound view: a centered title flanked by two icons. The XML attributes for text
 * size, color, text, icon and alignment are applied once in the constructor. The left icon is
 * mirrored so the pair is symmetric. Afterwards only the title text can change, through setText.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemHelpTitleBinding

class HelpTitle : ConstraintLayout{
    private val binding: ItemHelpTitleBinding

    /**
     * These values match the title_align_type integers. Only ALIGN_BOTTOM changes the layout; top
     * and center keep the constraints the layout already has.
     */
    val ALIGN_TOP:Int = 0
    val ALIGN_CENTER:Int = 1
    val ALIGN_BOTTOM:Int = 2

    constructor(context: Context,attrs:AttributeSet) : super(context,attrs){
        val TAG: String = "viewBinding_log"
        TLog.d(TAG, this.javaClass.simpleName + " binding created (ViewGroup Merge)")
        val inflater: LayoutInflater = LayoutInflater.from(getContext())
        binding = ItemHelpTitleBinding.inflate(inflater, this)
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.HelpTitle);
        // getDimensionPixelSize already returns pixels, hence COMPLEX_UNIT_PX below. Missing
        // attributes fall back to the font_large_20 dimension and the dark font color.
        val m_title_text_size = attributes.getDimensionPixelSize(R.styleable.HelpTitle_title_text_size,
            resources.getDimensionPixelSize(R.dimen.font_large_20));
        val m_title_text_color = attributes.getColor(R.styleable.HelpTitle_title_color,
            resources.getColor(R.color.gacha_color_font_dark));
        val title: String? = attributes.getString(R.styleable.HelpTitle_title_text);
        val m_title_icon_resid = attributes.getResourceId(R.styleable.HelpTitle_title_icon, 0);
        val m_align_type = attributes.getInt(R.styleable.HelpTitle_title_align_type, ALIGN_CENTER);
        attributes.recycle();

        binding.middleTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            m_title_text_size.toFloat()
        );
        binding.middleTitle.setText(title);
        binding.middleTitle.setTextColor(m_title_text_color);
        // A resource id of 0 means no icon attribute was given, so the layout's own icons stay.
        if (m_title_icon_resid != 0) {
            binding.leftIcon.setImageResource(m_title_icon_resid);
            binding.rightIcon.setImageResource(m_title_icon_resid);
        }

        // A 180° Y rotation mirrors the left icon horizontally. This happens whether or not a
        // custom icon was set.
        binding.leftIcon.setRotationY(180f);

        // Bottom alignment puts each icon's baseline at its bottom and ties that baseline to the
        // title's baseline.
        if (m_align_type == ALIGN_BOTTOM) {
            binding.leftIcon.setBaselineAlignBottom(true);
            binding.rightIcon.setBaselineAlignBottom(true);

            val layoutParams_left = binding.leftIcon.getLayoutParams();
            (layoutParams_left as LayoutParams).baselineToBaseline =
                R.id.tv_title_middle
            val layoutParams_right = binding.rightIcon.getLayoutParams();
            (layoutParams_right as LayoutParams).baselineToBaseline =
                R.id.tv_title_middle
        }
    }

    fun setText(title: String) {
        binding.middleTitle?.text = title
    }


}
