/*
 * A counter widget with minus and plus buttons that keeps mTotalCount within mMinLimit and
 * mMaxLimit and shows it in a text view. After each change, setButtonStatus marks each button
 * selected only while a step in its direction is still possible. A blocked plus tap shows the
 * optional over-limit message. The listener is told about every minus tap, but only about plus
 * taps that actually increase the count.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.ToastUtils

class AddSubView @JvmOverloads constructor (context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, set, defStyleAttr) {

    /**
     * Both limits start at 0, so until setMaxLimit is called a plus tap never increases the count.
     */
    private var mMinLimit = 0
    private var mTvCount: TextView?
    private var mAddView: TextView?
    private var mTotalCount = 0
    private var mSubView: TextView?
    private var mMaxLimit = 0

    var mOnAddSubListener: OnAddSubClickListener? = null

    private var mMoreMaxLimitMsg: String? = null

    val totalCount: Int
        get() = mTotalCount

    /**
     * With count 0, min 0 and max 5, minus is unselected and plus is selected.
     */
    private fun setButtonStatus() {
        mSubView?.isSelected = mTotalCount > mMinLimit
        mAddView?.isSelected = mTotalCount < mMaxLimit
    }

    fun setAddSubViewTxtColor(colorRes: Int) {
        mAddView?.setTextColor(this.resources.getColor(colorRes))
        mSubView?.setTextColor(this.resources.getColor(colorRes))
    }

    /**
     * A null count becomes 0; only the text is updated here, not the button states.
     */
    fun setCurTotalCount(count: Int?) {
        this.mTotalCount = count?:0
        mTvCount?.text = mTotalCount.toString()
    }

    fun setMaxLimit(mMaxLimit: Int) {
        this.mMaxLimit = mMaxLimit
        setButtonStatus()
    }

    fun setMinLimitCount(mMinLimit: Int) {
        this.mMinLimit = mMinLimit
        setButtonStatus()
    }

    fun setMoreLimitMsg(msg: String) {
        mMoreMaxLimitMsg = msg
    }

    fun setNumTxtColor(colorRes: Int) {
        mTvCount?.setTextColor(this.resources.getColor(colorRes))
    }


    interface OnAddSubClickListener {
        fun onAdd()
        fun onSub()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.add_sub_view, this, true)
        mTvCount = findViewById(R.id.tv_count)
        mSubView = findViewById(R.id.tv_sub)
        // mAddView is still null at this point, so only the minus button's state is set now.
        setButtonStatus()
        mSubView?.setOnClickListener {
            // The count never drops below mMinLimit, but onSub is still called when the count is
            // already at the minimum.
            if (mTotalCount > mMinLimit) {
                mTotalCount--
            }
            mOnAddSubListener?.onSub()
            mTvCount?.text = mTotalCount.toString()
            setButtonStatus()
        }

        mAddView = findViewById(R.id.tv_add)
        mAddView?.setOnClickListener {
            // Increments only if the next value stays within the max and the two limits differ;
            // with min 3 and max 3, every tap is rejected.
            if (mTotalCount + 1 <= mMaxLimit && mMaxLimit != mMinLimit) {
                mTotalCount++
                mOnAddSubListener?.onAdd()
                mTvCount?.text = mTotalCount.toString()
            } else {
                if (mMoreMaxLimitMsg!=null)
                    ToastUtils.show(context, mMoreMaxLimitMsg!!)
            }
            setButtonStatus()
        }
    }
}
