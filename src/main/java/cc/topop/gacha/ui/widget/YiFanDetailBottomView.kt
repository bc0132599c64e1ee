/*
 * Shows four buy icons whose tags 0 to 3 serve as positions. All start gray, and clicks reach
 * onDetailClickListener only for positions added with addCanClickPos, which also swaps in the
 * colored icon. The two trans methods turn a position into a count-like value for callers.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.setGray

class YiFanDetailBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var onDetailClickListener: OnDetailBottomViewClickListener? = null
    var mRootView: ConstraintLayout
    var mBuyAllImageView: ImageView
    var mBuyTenImageView: ImageView
    var mBuyFiveImageView: ImageView
    var mBuyOneImageView: ImageView
    /**
     * Positions whose clicks are forwarded; it starts empty, so no click is forwarded until
     * addCanClickPos runs.
     */
    var mCanClickList = HashSet<Int>()
    var clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(targetView: View) {
            // The tag set in init is the position; any other view given this listener must carry
            // an Int tag, or the cast throws.
            val index = targetView.tag as Int
            if (mCanClickList.contains(index)) {
                onDetailClickListener?.onClick(index)
            }
        }

    }

    init {
        LayoutInflater.from(context).inflate(R.layout.yifan_bottom_view, this, true)
        mRootView = findViewById(R.id.con_root_view)
        mBuyAllImageView = findViewById(R.id.iv_buy_all)
        mBuyAllImageView.tag = 0
        mBuyTenImageView = findViewById(R.id.iv_buy_ten)
        mBuyTenImageView.tag = 1
        mBuyFiveImageView = findViewById(R.id.iv_buy_five)
        mBuyFiveImageView.tag = 2
        mBuyOneImageView = findViewById(R.id.iv_buy_one)
        mBuyOneImageView.tag = 3

        mBuyAllImageView.setOnClickListener(clickListener)
        mBuyTenImageView.setOnClickListener(clickListener)
        mBuyFiveImageView.setOnClickListener(clickListener)
        mBuyOneImageView.setOnClickListener(clickListener)

        mBuyAllImageView.setGray(true)
        mBuyTenImageView.setGray(true)
        mBuyFiveImageView.setGray(true)
        mBuyOneImageView.setGray(true)
    }

    private fun checkOne(pos: Int) {
        // Looks the icon up by child index in mRootView, not by tag, so child pos of the root must
        // be that ImageView; out-of-range positions are skipped.
        if (pos >= 0 && pos < mRootView.childCount) {
            val one = mRootView.getChildAt(pos)
            one as ImageView
            when (pos) {
                0 -> {
                    one.setImageResource(R.mipmap.gacha_icon_buy_all)
                }
                1 -> {
                    one.setImageResource(R.mipmap.gacha_icon_buy_ten)
                }
                2 -> {
                    one.setImageResource(R.mipmap.gacha_icon_buy_five)
                }
                else -> {
                    one.setImageResource(R.mipmap.gacha_icon_buy_one)
                }
            }
            one.setGray(false)
        }
    }

    fun addCanClickPos(pos: Int): YiFanDetailBottomView {
        mCanClickList.add(pos)
        checkOne(pos)
        return this
    }

    fun removeCanClickPos(pos: Int): YiFanDetailBottomView {
        // Only stops forwarding clicks; the icon keeps its image and gray state.
        mCanClickList.remove(pos)
        return this
    }

    /**
     * Maps 0 to 0, 1 to 10, 2 to 5, 3 to 1 and anything else to -1; a click on position 2 gives 5.
     */
    fun transClickPosToType(pos: Int): Int {
        return when (pos) {
            0 -> 0
            1 -> 10
            2 -> 5
            3 -> 1
            else -> -1
        }
    }

    /**
     * Same mapping as transClickPosToType, except that unknown positions give 0 instead of -1.
     */
    fun transPosToType(pos: Int): Int {
        return when (pos) {
            0 -> 0
            1 -> 10
            2 -> 5
            3 -> 1
            else -> 0
        }
    }

    interface OnDetailBottomViewClickListener {
        fun onClick(position: Int)
    }
}
