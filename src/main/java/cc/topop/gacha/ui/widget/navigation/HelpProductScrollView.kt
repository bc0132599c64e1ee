/*
 * Renders a horizontal row of assist treasure boxes above a progress bar that tracks the assist
 * score against the boxes' thresholds. The init block inflates the content layout once and keeps
 * its child views; setData then clears and rebuilds everything, so it may be called repeatedly.
 * Each box gets a width that fits four across the screen, an image and status text picked from its
 * status, and a click forwarded to mBoxItemListener. The bar's pixel length and percent are then
 * derived from the score, the tip image is moved to that point and the view scrolls toward it once
 * layout has run.
 */
package cc.topop.gacha.ui.widget.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AssistBoxStatus
import cc.topop.gacha.bean.responsebean.AssistBox
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog

class HelpProductScrollView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): HorizontalScrollView(context, attrs, defStyleAttr){
    var mBoxItemListener: BoxItemListener? = null
    val TAG: String = this.javaClass.name

    /**
     * These views belong to the item_help_product_list layout, which is attached to this view only
     * inside setData.
     */
    lateinit var mLinearLayout: LinearLayout
    lateinit var mConstraintLayout: ConstraintLayout
    lateinit var mTvAssistValue: TextView
    lateinit var mPbProgressBar: ProgressBar
    lateinit var mIvTip: ImageView
    init {
        isFillViewport = true
        setWillNotDraw(false)
        // Inflated without attaching so that setData can attach it itself after clearing, since a
        // HorizontalScrollView holds a single child.
        mConstraintLayout = LayoutInflater.from(context).inflate(R.layout.item_help_product_list, this, false) as ConstraintLayout
        mLinearLayout = mConstraintLayout.findViewById(R.id.ll_container)
        mTvAssistValue = mConstraintLayout.findViewById(R.id.tv_help_value)
        mPbProgressBar = mConstraintLayout.findViewById(R.id.pb_progressBar)
        mIvTip = mConstraintLayout.findViewById(R.id.iv_tip)
    }

    fun setData( mRaffleAssist: RaffleAssist){
        try {
            val lineMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            // Screen width less seven margins, split four ways: a 1080 px screen with 20 px
            // margins gives (1080 - 140) / 4 = 235 px per box.
            val boxWidth = (DensityUtil.getScreenW(context) - 7 * lineMargin) / 4
            val assistBoxList = mRaffleAssist.assist_boxs
            val boxListCount = assistBoxList?.size ?: 0
            var maxBoxAssist : AssistBox? = null
            var maxAssistIndex = -1
            val assistScore = mRaffleAssist.assist_score ?: 0
            // Both clears are needed because every call re-adds the content layout and every box;
            // otherwise boxes would pile up and this view would get a second child.
            this.removeAllViews()
            mLinearLayout.removeAllViews()
            if (assistBoxList != null) {
                for (index in assistBoxList.indices){
                    val box = assistBoxList[index]
                    if (index == assistBoxList.size - 1) {
                        maxBoxAssist = box
                    }
                    // Ends at the last index whose threshold the score reaches: thresholds 10, 30,
                    // 60 with score 35 leave 1, and a score under 10 leaves -1.
                    if ((box.assist?:0) <= assistScore){
                        maxAssistIndex = index
                    }
                    val layout =
                        LayoutInflater.from(context).inflate(R.layout.item_assist_treasure_box, mLinearLayout, false)
                    val container = layout.findViewById<ConstraintLayout>(R.id.cl_box_container)
                    val p = container.layoutParams as LinearLayout.LayoutParams
                    // Only the first box has a left margin, so n boxes take n + 1 margins.
                    if (index == 0) {
                        p.leftMargin = lineMargin
                        p.rightMargin = lineMargin
                    } else {
                        p.rightMargin = lineMargin
                    }
                    p.width = boxWidth
                    container.layoutParams = p
                    val tvAssistValue =  layout.findViewById<TextView>(R.id.tv_assist_value)
                    val tv_status =  layout.findViewById<TextView>(R.id.tv_status)
                    val ivbox =  layout.findViewById<ImageView>(R.id.iv_box)
                    val assistText = "${box.assist}"
                    TLog.d(TAG,  assistText);
                    TLog.d(TAG,  "maxBoxAssist =" + maxBoxAssist);
                    tvAssistValue.text = assistText
                    var resBoxid = R.mipmap.gacha_icon_help_treasure_box_open
                    var strStatus = "已开启"
                    // Opened image and "已开启" are the default; ready and waiting boxes switch to
                    // the closed image with their own text, and any other status keeps the
                    // default.
                    when(box.status){
                        AssistBoxStatus.STATUS_BE_READY ->{
                            strStatus =  "点击开启"
                            resBoxid = R.mipmap.gacha_icon_help_treasure_box_close
                        }
                        AssistBoxStatus.STATUS_WAITING_LOCK ->{
                            resBoxid = R.mipmap.gacha_icon_help_treasure_box_close
                            strStatus = "待解锁"
                        }
                        AssistBoxStatus.STATUS_ALREADY_OPEN ->{
                            resBoxid = R.mipmap.gacha_icon_help_treasure_box_open
                        }
                        else -> {}
                    }
                    ivbox?.setOnClickListener{
                        // index and box are captured per iteration, so each click reports its own
                        // box.
                        mBoxItemListener?.onItemBoxClick(index, box, mRaffleAssist)
                    }
                    ivbox?.let {
                        LoadImageUtils.loadImage(it, resBoxid)
                    }
                    tv_status?.text = strStatus
                    mLinearLayout.addView(
                        layout
                    )
                }
            }
            TLog.d(TAG,  "progress bar width = " + mPbProgressBar.width)

            val toWidthPiexl: Int
            val progress: Int

            // With four 235 px boxes and 20 px gaps this is 1000; half a box (117) is the distance
            // from a box's edge to its centre, so box i's centre lies at 117 + i * 255.
            val totalWidth = boxListCount * boxWidth + (boxListCount - 1) * lineMargin
            val progress_bar_left_margin = boxWidth / 2
            val progress_bar_max_width = totalWidth - progress_bar_left_margin
            // Three cases: reaching the last threshold fills the bar, lying between two thresholds
            // interpolates between their box centres, and staying below the first threshold scales
            // toward the first centre.
            if (maxAssistIndex > -1) {
                val maxIndex = boxListCount - 1
                if (maxAssistIndex >= maxIndex){
                    toWidthPiexl = progress_bar_max_width
                    progress = 100
                }else {
                    val nextIndex = maxAssistIndex + 1
                    val maxAssist = mRaffleAssist.assist_boxs?.get(maxAssistIndex)
                    val nextMaxAssist = mRaffleAssist.assist_boxs?.get(nextIndex)

                    if (nextIndex < boxListCount) {
                        val current_index_left_margin = progress_bar_left_margin + maxAssistIndex * (boxWidth + lineMargin)
                        // Linear interpolation over one box pitch: thresholds 10 and 30, score 20
                        // and pitch 255 give 255 * 10 / 20 = 127, so the tip sits at 117 + 127 =
                        // 244 and progress is 100 * 244 / 1000 = 24.
                        val offet = ((boxWidth + lineMargin) * (assistScore - (maxAssist?.assist?:0 ))) / ((nextMaxAssist?.assist?:0) - (maxAssist?.assist?:0))
                        toWidthPiexl = current_index_left_margin + offet
                        progress = (100 * toWidthPiexl) / totalWidth
                    }else{
                        toWidthPiexl = 0
                        progress = 0
                    }
                }
            }else{
                val maxAssist = if (boxListCount > 0) mRaffleAssist.assist_boxs?.get(0) else null
                if (maxAssist != null) {
                    // Threshold 10, score 5 and half-box 117 give 117 * 5 / 10 = 58.
                    toWidthPiexl = (progress_bar_left_margin * assistScore)/(maxAssist.assist?: 0)
                    progress = (100 * toWidthPiexl) / totalWidth
                } else {
                    toWidthPiexl = 0
                    progress = 0
                }
            }

            TLog.d(TAG,  "progress.  =" + progress + " toWidthPiexl=" + toWidthPiexl);
            TLog.d(TAG,  "mPbProgressBar.width =" + mPbProgressBar.measuredWidth);
            TLog.d(TAG,  "mLinearLayout.width =" + mLinearLayout.measuredWidth);
            val params = mIvTip.layoutParams as ConstraintLayout.LayoutParams
            val dp_3 = resources.getDimension(R.dimen.dp_3).toInt()
            // Moves the tip image dp_3 to the left of the bar's end, never below zero.
            params.leftMargin = if (toWidthPiexl >= dp_3) toWidthPiexl - dp_3 else 0
            mIvTip.layoutParams = params
            mTvAssistValue.text = assistScore.toString()

            // Measures the bar against totalWidth and a 10 dp height before the content is
            // attached.
            mPbProgressBar.measure(totalWidth, resources.getDimension(R.dimen.dp_10).toInt())
            // The content layout is attached only now, after the box row has been rebuilt.
            this.addView(mConstraintLayout, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT))
            TLog.d(TAG,  "mPbProgressBar.width =" + mPbProgressBar.measuredWidth);
            TLog.d(TAG,  "mLinearLayout.width =" + mLinearLayout.measuredHeight);
            TLog.d(TAG,  "mLinearLayout.width =" + measuredWidth);

            // Progress is a percentage of totalWidth, so the maximum stays at 100.
            mPbProgressBar.progress = progress
            mPbProgressBar.max = 100
            // Posting waits for the pending layout so the scroll range includes the new boxes; the
            // target keeps about two boxes visible left of the tip, so 244 - (470 + 40 - 10) =
            // -256 leaves the row at its start.
            this.post {
                this.smoothScrollTo(toWidthPiexl - (2 * boxWidth + lineMargin * 2 - lineMargin / 2), 0)
            }
        }catch (e: Throwable){
            // Any failure, such as integer division by zero when two adjacent thresholds match or
            // the first one is zero, is logged and leaves the view as built so far.
            GachaApplication.getInstance()?.logThrowable(e)
        }
    }
}
