/*
 * Bottom bar of the machine detail page. It forwards taps to a
 * MachineViewBottomButtonOnclickListener and switches between a dark collapsed bar and a light
 * comment-input layout. observeKeyboard hooks layout changes on the activity's decor view. When
 * the keyboard appears, the bar switches to light style; when the keyboard hides while the light
 * input is showing, it returns to dark style. danmuInputShown records which style is active.
 * Sending trims the text, forwards it only if it is not empty, and then always clears the field
 * and hides the keyboard.
 */
package cc.topop.gacha.ui.machine.view

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineBottomViewBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.machine.interface_.MachineViewBottomButtonOnclickListener

/**
 *  扭蛋详情页底部View
 */
class MachineBottomView : ConstraintLayout {

    /**
     * Created in a property initializer declared before the init block, so the binding exists when
     * the listeners below are wired. It is inflated straight into this view, as a merge layout
     * needs.
     */
    private val binding = ItemMachineBottomViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned by the host. Every handler uses safe calls, so taps do nothing while this is null;
     * tvSend still runs reset.
     */
    var mMachineViewBottomButtonOnclickListener: MachineViewBottomButtonOnclickListener? = null
    /**
     * True while the light input layout is showing. setLightStyle sets it and setDarkStyle clears
     * it; the keyboard observer reads it to avoid switching styles twice.
     */
    private var danmuInputShown = false
    /**
     * When true, the next keyboard-visible layout pass skips the switch to light style and clears
     * the flag, so only one pass is suppressed.
     */
    private var keyboardPending = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        TLog.d("viewBinding_log",this@MachineBottomView.javaClass.simpleName + " binding created (ViewGroup Merge)")
        // Passes the switch view itself so the listener can act on it directly.
        binding.ivDanmuSwitch.setOnClickListener {
            mMachineViewBottomButtonOnclickListener?.danmuSwitchButtonClick(binding.ivDanmuSwitch)
        }
        // Opens the keyboard on etComment. If observeKeyboard was registered, the resulting layout
        // change then switches the bar to light style.
        binding.tvComment.setOnClickListener{
            SystemUtils.showKeyBoard(binding.etComment)
        }
        binding.tvDetailTip.setOnClickListener{
            mMachineViewBottomButtonOnclickListener?.detailButtonClick()
        }
        binding.ivDetailTip.setOnClickListener{
            mMachineViewBottomButtonOnclickListener?.detailButtonClick()
        }
        binding.tvRecommendMachine.setOnClickListener{
            // Recommend, danmu list and send abort only when the listener answers true. With a
            // null listener the comparison yields false, so the check passes.
            if(mMachineViewBottomButtonOnclickListener?.onCheckMachineIsNull() == true){
                return@setOnClickListener
            }
            mMachineViewBottomButtonOnclickListener?.recommendButtonClick()
        }
        binding.tvDanmuList.setOnClickListener{
            if(mMachineViewBottomButtonOnclickListener?.onCheckMachineIsNull() == true){
                return@setOnClickListener
            }
            mMachineViewBottomButtonOnclickListener?.danmuButtonClick()
        }
        // 发送评论
        binding.tvSend.setOnClickListener{
            if(mMachineViewBottomButtonOnclickListener?.onCheckMachineIsNull() == true){
                return@setOnClickListener
            }
            // Trimming means whitespace-only input becomes empty and is not sent.
            val danmu = binding.etComment.text.toString().trim()

            if (!TextUtils.isEmpty(danmu)) {
                mMachineViewBottomButtonOnclickListener?.sendDanmuButtonClick(danmu)
            }
            // Runs whether or not anything was sent. Hiding the keyboard lets the observer restore
            // the dark style.
            reset()
        }
    }

    private fun setDanMuCount(machine: Machine?) {
        // A null machine or a null danmus count maps to 0, which hides the badge.
        val danmus: Int = machine?.danmus ?:0
        if (danmus <= 0) {
            binding.tvDanmuCountShow.visibility = View.GONE
            return
        } else {
            binding.tvDanmuCountShow.visibility = View.VISIBLE
        }
        // Counts from 1 to 999 are shown exactly; larger counts are capped, so 1500 shows as
        // "999+".
        if (danmus <= 999) {
            if (danmus < 10) {
                // For single digits, the width is set to the measured height so the badge comes
                // out square. This is posted because measuredHeight is only valid after layout.
                // For example, a count of 5 with a height of 40 px gets a width of 40 px.
                binding.tvDanmuCountShow.post {
                    val countView = binding.tvDanmuCountShow
                    val params = countView.layoutParams as LayoutParams
                    params.width = countView.measuredHeight
                    countView.layoutParams = params
                }
            }
            binding.tvDanmuCountShow.text = danmus.toString()
        } else {
            binding.tvDanmuCountShow.text = "999+"
        }
    }

    fun setData(machine: Machine?){
        setDanMuCount(machine)
    }

    /**
     * Shows the collapsed bar, hides the send area and uses white text on the dark edit
     * background; it clears danmuInputShown.
     */
    fun setDarkStyle(){
        danmuInputShown = false
        binding.contBottomSendComment.visibility = View.VISIBLE
        binding.clSendDanmu.visibility = View.GONE
        binding.vEditBg.setBackgroundResource(R.drawable.gacha_shap_dark_edit_bg)
        binding.etComment.setHintTextColor(resources.getColor(R.color.gacha_color_white))
        binding.etComment.setTextColor(resources.getColor(R.color.gacha_color_white))
    }

    /**
     * 监听键盘弹出收起
     * 输入框底部的样式变化
     */
    fun observeKeyboard(activity: BaseActivity) {
        // Each call adds another listener to the decor view. The handler decides the style from
        // the keyboard state at every layout change.
        activity.window.decorView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (isKeyboardVisible(activity)) {
                // Switches to light style only if it is not already active and no suppression is
                // pending.
                if (!danmuInputShown && !keyboardPending) {
                    setLightStyle()
                }
                if (keyboardPending) {
                    keyboardPending = false
                }
            } else {
                // The keyboard is gone while the light input is still showing, so the bar reverts
                // to dark.
                if (danmuInputShown) {
                    setDarkStyle()
                }
            }
        }
    }

    fun isKeyboardVisible(activity: BaseActivity) :Boolean{
        val height: Int = activity.getWindow().getDecorView().getHeight()
        val rect: Rect = Rect()

        //获取view的可见区域
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect)
        // The keyboard counts as visible when the visible frame ends above three quarters of the
        // decor height. With a height of 2000, the threshold is 1500: a bottom of 1200 means
        // visible, and a bottom of 2000 means hidden.
        return rect.bottom < height * 1.0 / 4 * 3
    }

    /**
     * Hides the collapsed bar, shows the send area with dark text, and marks danmuInputShown so
     * repeated keyboard layouts do not reapply the style.
     */
    fun setLightStyle(){
        danmuInputShown = true
        binding.contBottomSendComment.visibility = View.GONE
        binding.clSendDanmu.visibility = View.VISIBLE
        binding.vEditBg.setBackgroundResource(R.drawable.bg_twist_egg_comment)
        binding.etComment.setHintTextColor(resources.getColor(R.color.gacha_color_unimportent))
        binding.etComment.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
    }

    /**
     * 重置界面显示
     */
    fun reset(){
        // Hides the keyboard first, then empties the field.
        SystemUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
    }
}
