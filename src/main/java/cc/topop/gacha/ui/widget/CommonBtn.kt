/*
 * A composite button inflated from common_btn_layout: a background image, an optional border, a
 * grey mask and two text views that always carry the same text, one stroked and one plain. init
 * reads the CommonBtn styled attributes once during construction to pick the visible text view,
 * the background image, and the text size, colour, bold and stroke. After that, the public setters
 * change the background, text or grey state directly. onMeasure stretches the background image to
 * fill the button when both dimensions are exact.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R

class CommonBtn @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    //region view
    private var mMaskGrayView: View? = null
    private var mIvContent: ImageView? = null
    private var mTvContent: StrokeTextView? = null
    private var mTvNormal: TextView? = null
    private var mBorderView:View? = null
    //endregion
    private var mStrokeWidth: Int = -1
    //region data
    private var mText: String? = ""
    /**
     * Background image resource from the common_bgResource attribute, 0 when the attribute is
     * absent.
     */
    private var mCommonBgResourceId: Int? = null
    /**
     * 0 means no size attribute was given, so the text view keeps the size from its layout.
     */
    private var mTextSize = 0
    /**
     * 0 means no colour attribute was given, which also means a colour value of 0 is never
     * applied.
     */
    private var mTxtColor = 0
    private var mIsGray: Boolean? = false
    private var mIsBgGreen: Boolean? = false
    private var mIsBgRed: Boolean? = false
    private var mIsRoundBgRed: Boolean? = false
    private var mIsBold = true
    //endregion

    init {
        init(attrs)
    }


    /**
     * Saturation 0 gives a greyscale filter and 1 leaves colours unchanged; only 0 is passed here.
     */
    private fun getColorFilter(saturation: Int): ColorMatrixColorFilter {
        val cm = ColorMatrix()
        cm.setSaturation(saturation.toFloat())
        return ColorMatrixColorFilter(cm)
    }

    private fun init(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.common_btn_layout, this)
        mTvContent = findViewById(R.id.tv_title)
        mIvContent = findViewById(R.id.iv_bg_content)
        mMaskGrayView = findViewById(R.id.view_gray_mask)
        mBorderView = findViewById(R.id.view_border)
        mTvNormal = findViewById(R.id.tv_normal)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonBtn)
        mIsBgGreen = ta.getBoolean(R.styleable.CommonBtn_common_isSetBgGreen, false)
        mIsBgRed = ta.getBoolean(R.styleable.CommonBtn_common_isSetBgRed, false)
        mIsRoundBgRed = ta.getBoolean(R.styleable.CommonBtn_common_isSetRoundBgRed, false)
        // Defaults to false when the attribute is absent, so fake bold on the stroked text is
        // turned off below unless common_isBold is true.
        mIsBold = ta.getBoolean(R.styleable.CommonBtn_common_isBold, false)
        mTextSize = ta.getDimensionPixelSize(R.styleable.CommonBtn_common_textSize, mTextSize)
        mTxtColor = ta.getColor(R.styleable.CommonBtn_common_txtcolor, mTxtColor)
        mText = ta.getString(R.styleable.CommonBtn_common_text)
        mStrokeWidth =
            ta.getDimensionPixelSize(R.styleable.CommonBtn_common_stroke_width, mStrokeWidth)

        mCommonBgResourceId =
            ta.getResourceId(R.styleable.CommonBtn_common_bgResource, mCommonBgResourceId ?: 0)
        val isShowNormalTxt =
            ta.getBoolean(R.styleable.CommonBtn_common_isShowNormalTxtview, false)
        val isDefaultTxt = ta.getBoolean(R.styleable.CommonBtn_common_isDefaultTxt, false)
        val isChineTxtBold = ta.getBoolean(R.styleable.CommonBtn_common_isChineTxtBold, true)
        val isShowBorder = ta.getBoolean(R.styleable.CommonBtn_common_isShowBorder, true)

        if (isShowBorder){
            mBorderView?.visibility = VISIBLE
        }else{
            mBorderView?.visibility = GONE
        }

        // The hidden text view is INVISIBLE rather than GONE, so it still takes part in layout.
        if (isShowNormalTxt) {
            mTvNormal?.visibility = VISIBLE
            mTvContent?.visibility = View.INVISIBLE
        } else {
            mTvNormal?.visibility = View.INVISIBLE
            mTvContent?.visibility = VISIBLE
        }

        // getResourceId returns the 0 default when the attribute is absent, so only a set
        // attribute changes the image here.
        if (mCommonBgResourceId == null || mCommonBgResourceId != 0) {
            mCommonBgResourceId?.let { setBgResource(it) }
        }

        if (mTextSize != 0) {
            mTvContent?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        }
        if (!mIsBold) {
            val tpaint = mTvContent?.paint
            tpaint?.isFakeBoldText = false
        }
        // -1 marks an absent stroke width attribute.
        if (mStrokeWidth != -1) {
            mTvContent?.setStrokeWidth(mStrokeWidth)
        }
        if (!isChineTxtBold) {
            mTvContent?.setChineTxtBold(isChineTxtBold)
        }
        if (!isShowBorder){
            // Without the border, the background image drops its padding and fills the button.
            mIvContent?.setPadding(0,0,0,0)
        }

        setIsDefaultTxt(isDefaultTxt)
        setText(mText ?: "")
        // These flags are applied after the bgResource attribute, so any of them overrides it; if
        // several are true, green wins over red and red wins over round red.
        if (mIsBgGreen == true) {
            setBgResource(R.mipmap.bg_login_green)
        } else if (mIsBgRed == true) {
            setBgResource(R.mipmap.bg_red_btn)
        } else if (mIsRoundBgRed == true) {
            setBgResource(R.mipmap.gacha_btn_bg_red)
        }

        if (mTxtColor != 0) {
            mTvNormal?.setTextColor(mTxtColor)
            mTvContent?.setTextColor(mTxtColor)
        }

        // The TypedArray has to be recycled once reading is done; nothing reads ta after this
        // point.
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        //只有寬高都設定固定值,不為wrap,才同步改變按鈕背景的大小
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            // The params are reassigned only when they are not already MATCH_PARENT both ways,
            // because assigning layout params requests another layout pass.
            val layoutParams = mIvContent?.layoutParams as ConstraintLayout.LayoutParams?
            if (layoutParams == null || layoutParams.height != LayoutParams.MATCH_PARENT || layoutParams == null || layoutParams.width != LayoutParams.MATCH_PARENT) {
                layoutParams?.height = LayoutParams.MATCH_PARENT
                layoutParams?.width = LayoutParams.MATCH_PARENT
                mIvContent?.layoutParams = layoutParams
            }
        }
    }


    fun setIvDrawable(mDrawable: Drawable?) {
        mIvContent!!.setImageDrawable(mDrawable)
    }

    fun setBgResource(drawRes: Int) {
        mIvContent!!.setImageResource(drawRes)
    }

    fun setCommonBgResourceId(resourceId: Int) {
        mCommonBgResourceId = resourceId
        // A resource id of 0 is ignored and the current image stays.
        if (mCommonBgResourceId != null && mCommonBgResourceId != 0) {
            mCommonBgResourceId?.let { setBgResource(it) }
        }
    }

    /**
     * Greys the background with a zero-saturation colour filter and hides the mask view; isGray
     * must not be null, since it is unwrapped with !!.
     */
    fun setIsGray(isGray: Boolean?) {
        mMaskGrayView?.visibility = GONE
        mIsGray = isGray
        if (isGray!!) {
            mIvContent?.setColorFilter(getColorFilter(0))
        } else {
            mIvContent?.colorFilter = null
        }
    }


    /**
     * Greys by showing the mask view rather than filtering the image; a later setIsGray call hides
     * the mask again.
     */
    fun showGrayMask() {
        mMaskGrayView?.visibility = VISIBLE
        mIsGray = true
    }

    /**
     * Both text views get the text, so the right text shows whichever of them is visible.
     */
    fun setText(text: String) {
        mText = text
        mTvContent?.text = text
        mTvNormal?.text = mText
    }

    fun setIsDefaultTxt(isDefaultFont: Boolean) {
        mTvContent?.setDefaultFont(isDefaultFont)
    }


}
