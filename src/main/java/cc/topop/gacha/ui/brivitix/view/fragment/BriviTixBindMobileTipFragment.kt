/*
 * Shows a reminder dialog built on AlertDialogFragmentNew, whose body is an inflated tip layout
 * that takes the place of the base dialog's own buttons. Callers set it up through chained
 * setters, and initView then reads type, confirmOnly and shouldDismiss to choose the tip text and
 * the action button label. Key phrases in the text are made red, underlined and clickable. One
 * phrase opens a notice page through RouterUtils, and the other reports back through the listener.
 * The action button calls onConfirm when confirmOnly is set and onToGoBindMobile otherwise.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class BriviTixBindMobileTipFragment : AlertDialogFragmentNew() {

    /**
     * The type values are private, so callers get them through these getters and pass them to
     * setType.
     */
    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_YIFAN = 1

        val defaultType: Int
            get() {
                return TYPE_DEFAULT
            }

        val yifanType: Int
            get() {
                return TYPE_YIFAN
            }
    }

    private var shouldDismiss: Boolean = false
    private var confirmOnly: Boolean = false
    /**
     * Any value other than TYPE_DEFAULT follows the yifan text branches in initView.
     */
    private var type = TYPE_DEFAULT
    /**
     * This stays null until setListener is called, and the safe calls then make the clickable text
     * and the button do nothing.
     */
    private var listener: BriviTixBindMobilDialogListener? = null

    override fun initView() {
        setTitleTxt("提醒")
        // With both base buttons hidden, the inflated layout's own action button is the only
        // control.
        showCancelBtn(false)
        showConfirmBtn(false)
        super.initView()
        // Setting an empty listener makes the content view clickable, so taps on it are consumed
        // there and do nothing.
        mContentView?.setOnClickListener { _ -> }
        // Existing children are removed so that the container holds only the tip layout added at
        // the end.
        mLinearLayoutContainer?.removeAllViews()

        val view =
            LayoutInflater.from(context).inflate(R.layout.item_dialog_bind_mobile_tip, null)
        val tvText = view.findViewById<TextView>(R.id.tv_text)
        val tvAgreeAndBindMobile = view.findViewById<TextView>(R.id.tv_agree_and_bind_mobile)
        val tvReserveTip = view.findViewById<TextView>(R.id.tv_reserve_tip)
        if (type == TYPE_DEFAULT) {
            tvReserveTip?.visibility = View.GONE
        } else {
            tvReserveTip?.visibility = View.GONE
        }

        // 仅确认预售条款模式
        if (confirmOnly) {
            // With shouldDismiss set, the dialog is dismissed instead of getting clause text, but
            // the rest of this method still builds and adds the layout.
            if (!shouldDismiss) {
                val tip: String
                if (type == TYPE_DEFAULT) {
                    tvReserveTip?.visibility = View.GONE
                    tip = resources.getString(R.string.dialog_reserve_tip)
                } else {
                    tvReserveTip?.visibility = View.GONE
                    tip = resources.getString(R.string.dialog_reserve_tip_yifan)
                }
                // GachaSpannableStringBuilder gets the same phrase three times, which layers a
                // clickable span, a red span and an underline span on it.
                tvText.text = GachaSpannableStringBuilder(tip)
                    .setSpan(LabelClickableSpan(View.OnClickListener {
                        RouterUtils.startActivity(
                            context,
                            "https://api.shop.example/v1/notice/261"
                        )
                    }), "《预售条款》")
                    .setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                        "《预售条款》"
                    )
                    .setSpan(UnderlineSpan(), "《预售条款》")
                    .build()
                // LinkMovementMethod is needed for the clickable span to receive taps.
                tvText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            var tip: String
            if (type == TYPE_DEFAULT) {
                // The default type joins two string resources into a numbered two-line tip.
                tip =
                    "1." + resources.getString(R.string.dialog_mobile_bind_tip) + "\n2." + resources.getString(
                        R.string.dialog_reserve_tip
                    )
            } else {
                tip = resources.getString(R.string.dialog_mobile_bind_tip_yifan)
            }
            val spannableString = SpannableStringBuilder(tip)
            val keyWord = "请绑定手机号"
            // The chosen tip must contain keyWord. Otherwise indexOf returns -1 and setSpan throws
            // because of the negative start.
            val startIndex = tip.indexOf(keyWord)
            val endIndex = startIndex + keyWord.length
            spannableString.setSpan(
                LabelClickableSpan(View.OnClickListener {
                    // Tapping the phrase goes through the same callback as the action button in
                    // this mode.
                    listener?.onToGoBindMobile(this)
                }),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                UnderlineSpan(),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvText.text = spannableString
            tvText.movementMethod = LinkMovementMethod.getInstance()
        }
        // Worked example: the keyword starts at index 7 and is 6 characters long, so the spans
        // cover 7 until 13, the end of the 13-character tip.
        var tip = "购买前请先阅读《预售条款》"
        var spannableString = SpannableStringBuilder(tip)
        var keyWord = "《预售条款》"
        var startIndex = tip.indexOf(keyWord)
        var endIndex = startIndex + keyWord.length
        spannableString.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            LabelClickableSpan(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    RouterUtils.startActivity(
                        context,
                        "https://api.shop.example/v1/notice/261"
                    )
                }
            }),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvReserveTip.text = spannableString
        tvReserveTip.movementMethod = LinkMovementMethod.getInstance()
        if (!confirmOnly) {
            tvAgreeAndBindMobile?.text = "同意条款并前往绑定手机号"
        } else {
            tvAgreeAndBindMobile?.text = "同意条款"
        }

        // The button's action follows confirmOnly, which matches the label chosen just above.
        tvAgreeAndBindMobile.setOnClickListener {
            if (!confirmOnly) {
                listener?.onToGoBindMobile(this)
            } else {
                listener?.onConfirm(this)
            }
        }
        mLinearLayoutContainer?.addView(view)
    }

    /**
     * Each setter returns this for chaining. initView reads these fields, so a value takes effect
     * only if it is set before initView runs.
     */
    fun setShouldDismiss(shouldDismiss: Boolean): BriviTixBindMobileTipFragment? {
        this.shouldDismiss = shouldDismiss
        return this
    }

    fun setConfirmOnly(confirmOnly: Boolean): BriviTixBindMobileTipFragment? {
        this.confirmOnly = confirmOnly
        return this
    }

    fun setListener(listener: BriviTixBindMobilDialogListener): BriviTixBindMobileTipFragment? {
        this.listener = listener
        return this
    }

    /**
     * Expects defaultType or yifanType.
     */
    fun setType(type: Int) : BriviTixBindMobileTipFragment {
        this.type = type
        return this
    }

}
