/*
 * Header of a staff verification screen. It holds activity and session selectors, a count of
 * reserved and verified people, a title for the verification history and a result panel for the
 * last scan. Each constructor inflates the binding into this layout, resets both selectors and
 * loads the scan hint image. A new activity list resets the session selector and the people text.
 * showVerifyResult turns a verification outcome into the panel's background, icon, text color and
 * label, and shows or hides the manual verification button.
 */
package cc.topop.gacha.ui.v4.activitys.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExhibitionVerifyResultState
import cc.topop.gacha.bean.responsev4.ExhibitionActivitiesResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.bean.responsev4.ExhibitionSessionVerifyResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.GachaV4ExhibitionShopVerificationHeaderBinding

// 店员核销，头部视图
class ExhibitionShopVerificationHeaderView:ConstraintLayout {

    /**
     * The two-argument inflate with this view as parent attaches the layout's views directly to
     * this ConstraintLayout.
     */
    val binding: GachaV4ExhibitionShopVerificationHeaderBinding

    /**
     * All three constructors do the same setup, so a change to one must be copied to the other
     * two.
     */
    constructor(context: Context) : super(context) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        binding = GachaV4ExhibitionShopVerificationHeaderBinding.inflate(LayoutInflater.from(context),
                this)

        // set default value for spinners
        binding.spinnerSession.setSessionList()
        binding.spinnerActivity.setActivityList()
       LoadImageUtils.loadImage(binding.ivScanTip,R.mipmap.gacha_icon_v4_exhibition_scan_demon)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        binding = GachaV4ExhibitionShopVerificationHeaderBinding.inflate(LayoutInflater.from(context),
            this)

        // set default value for spinners
        binding.spinnerSession.setSessionList()
        binding.spinnerActivity.setActivityList()
        LoadImageUtils.loadImage(binding.ivScanTip,R.mipmap.gacha_icon_v4_exhibition_scan_demon)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        binding = GachaV4ExhibitionShopVerificationHeaderBinding.inflate(LayoutInflater.from(context),
            this)

        // set default value for spinners
        binding.spinnerSession.setSessionList()
        binding.spinnerActivity.setActivityList()
        LoadImageUtils.loadImage(binding.ivScanTip,R.mipmap.gacha_icon_v4_exhibition_scan_demon)
    }

    // 新的活动列表到达时，重置场次并清空人数描述
    fun updateActivities(data: ExhibitionActivitiesResponse) {
        binding.spinnerActivity.setActivityList(data.activities)
        binding.spinnerSession.setSessionList()
        clearPeopleDescription()
    }

    /**
     * Only replaces the session list; unlike updateActivities, it leaves the people description
     * unchanged.
     */
    fun updateSessions(data: ExhibitionActivitySessionsResponse) {
        binding.spinnerSession.setSessionList(data.sessions)
    }

    fun setExhibitionActivitiesData(selectedItem : ExhibitionInfoActivity) {
        binding.spinnerActivity.setSelectData(selectedItem)
    }

    fun setExhibitionSessionsData(selectedItem : ExhibitionInfoSession) {
        binding.spinnerSession.setSelectData(selectedItem)
    }

    /**
     * A count of zero or less hides the title and blanks it. For example, a count of 3 shows 核销记录
     * (3条).
     */
    fun setRecycleViewTitleText(count : Int) {
        if (count > 0) {
            binding.tvRecycleViewTitle.visible()
            binding.tvRecycleViewTitle.text = "核销记录 (${count}条)"
        }
        else {
            binding.tvRecycleViewTitle.gone()
            binding.tvRecycleViewTitle.text = ""
        }

    }

    /**
     * For example, reservation_num 50 and verified_num 12 give 本场次已预约50人，已核销12人.
     */
    fun setExhibitionPeopleDescription(session : ExhibitionActivitySessionResponse) {
        val reservedCount = session.reservation_num
        val verifiedCount = session.verified_num

        binding?.tvPeopleNumberDescription?.let {
            it.text = "本场次已预约${reservedCount}人，已核销${verifiedCount}人"
        }
    }

    /**
     * Within showVerifyResult, only the not-current-activity and not-current-session outcomes pass
     * true.
     */
    fun setManualVerifyButtonState(showButton: Boolean) {
        if (showButton) {
            binding.tvVerification.visible()
        }
        else {
            binding.tvVerification.gone()
        }

    }

    /**
     * Returns the session selector's mSelectData as Any?, so callers must cast it before use.
     */
    fun getSelectSession(): Any? {
        return binding.spinnerSession.mSelectData;
    }

    /**
     * Used by every outcome that showVerifyResult handles except success.
     */
    fun setResultBackgroundRed() {
        binding?.clResultContent?.let {
            it.setBackgroundResource(R.drawable.gacha_shape_v4_exhibition_background_red_radius10)
        }
    }

    /**
     * showVerifyResult uses this only for a successful verification.
     */
    fun setResultBackgroundGreen() {
        binding?.clResultContent?.let {
            it.setBackgroundResource(R.drawable.gacha_shape_v4_exhibition_background_green_radius10)
        }
    }

    fun clearPeopleDescription() {
        binding?.tvPeopleNumberDescription?.let {
            it.text = ""
        }
    }

    /**
     * For outcomes that carry no reservation data. It hides the activity and session names and
     * shows only the icon and message. textColor is a color resource id, resolved here through
     * resources.getColor.
     */
    fun showVerifyResultWithoutSession(imageID: Int, textColor : Int, text : String) {
        binding?.tvActivityName?.let{
            it.gone()
        }
        binding?.tvSessionName?.let{
            it.gone()
        }
        binding?.tvVerifyResultTextShow?.let{
            it.text = text
            it.setTextColor(resources.getColor(textColor))
        }

        binding?.ivVerifyResultImageShow?.let{
            LoadImageUtils.loadImage(it, imageID)
        }
    }

    /**
     * Makes the activity and session names visible again, since an earlier no-appointment result
     * may have hidden them. It then fills them from the response's reservation fields, followed by
     * the message, its color and the icon.
     */
    fun showVerifyResultWithSession(data: ExhibitionSessionVerifyResponse, imageID: Int, textColor : Int, text : String) {
        binding?.tvActivityName?.let{
            it.visible()
        }
        binding?.tvSessionName?.let{
            it.visible()
        }

        binding?.tvActivityName?.let{
            it.text = data.reservation_activity.activity_name
        }

        binding?.tvSessionName?.let{
            it.text = data.reservation_session.session_name
        }

        binding?.tvVerifyResultTextShow?.let{
            it.text = text
        }

        binding?.tvVerifyResultTextShow?.let{
            it.setTextColor(resources.getColor(textColor))
        }

        binding?.ivVerifyResultImageShow?.let{
            LoadImageUtils.loadImage(it, imageID)
        }

    }

    fun showVerifyResult(data: ExhibitionSessionVerifyResponse, ignoreError: Boolean) {
        // Every call changes the scan button text and reveals the result panel, even for outcomes
        // that the when below ignores.
        binding.tvScan.text = "扫下一张"
        binding.clResultContent.visible()
        // Success shows green. Exhibition_Result_Cancelled ("已核销") and a wrong activity or session
        // show red with session details. No appointment shows red without session details. Only a
        // wrong activity or session shows the manual verification button.
        when (data.verify_result) {
            ExhibitionVerifyResultState.Exhibition_Result_Verify_Success -> {
                setManualVerifyButtonState(false)
                setResultBackgroundGreen()
                showVerifyResultWithSession(data,R.mipmap.gacha_icon_v4_exhibition_check_success,R.color.gacha_color_v4_font_green,"核销成功")
            }
            ExhibitionVerifyResultState.Exhibition_Result_Cancelled -> {
                setManualVerifyButtonState(false)
                setResultBackgroundRed()

                showVerifyResultWithSession(data,R.mipmap.gacha_icon_v4_exhibition_check_pass,R.color.gacha_color_v4_font_red7,"已核销")
            }
            ExhibitionVerifyResultState.Exhibition_Result_Not_Current_Activity -> {
                setManualVerifyButtonState(true)
                setResultBackgroundRed()
                showVerifyResultWithSession(data,R.mipmap.gacha_icon_v4_exhibition_check_refuse,R.color.gacha_color_v4_font_red7,"非当前活动")
            }
            ExhibitionVerifyResultState.Exhibition_Result_Not_Current_Session -> {
                setManualVerifyButtonState(true)
                setResultBackgroundRed()
                showVerifyResultWithSession(data,R.mipmap.gacha_icon_v4_exhibition_check_refuse,R.color.gacha_color_v4_font_red7,"非当前场次")
            }
            ExhibitionVerifyResultState.Exhibition_Result_No_Appointment -> {
                setManualVerifyButtonState(false)
                setResultBackgroundRed()
                showVerifyResultWithoutSession(R.mipmap.gacha_icon_v4_exhibition_check_unknow,R.color.gacha_color_v4_font_red7,"未查询到预约信息")

            }
            else -> {}
        }
    }
}
