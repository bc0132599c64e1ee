/*
 * Shows a centered dialog for one card: its name, a message, an optional cover image, the count
 * held and a scrollable description, plus a button to use the card. Callers set the data through
 * the chained with* methods and the listener setter before the view is built, because initView
 * reads these fields once. When the count is exactly 0 the use button is grayed and disabled and
 * tv_sell_all is shown; otherwise the button is yellow and enabled. Tapping the enabled button
 * dismisses the dialog first and then calls the listener.
 */
package cc.topop.gacha.ui.bralelia

import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4

class BraleLiaCardDialogFragment : BaseDialogFragment() {

    /**
     * These fields stay null until a with* method sets them. initView reads them only once, so
     * setting them after the view is built does not change what is shown.
     */
    private var cardName: String? = null
    private var contentMessage: String? = null
    private var cardNumber:Int? = null
    private var cardDesc:String? = null
    private var coverImageRes:Int? = null

    /**
     * Notified after the use button has dismissed the dialog. When it is null, the button only
     * closes the dialog.
     */
    var mBraleLiaCardUseButtonClickListener: BraleLiaCardUseButtonClickListener? = null

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_machine_box_card
    }

    override fun initView() {
        mContentView?.findViewById<ImageView>(R.id.iv_close)?.let {
            it.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        // The use button. Its enabled state, background and text color are chosen below from
        // cardNumber.
        val v: GachaButtonViewV4 = mContentView.findViewById(R.id.tv_commit)
        v.setOnClickListener {
            this.dismissAllowingStateLoss()
            mBraleLiaCardUseButtonClickListener?.onClick()
        }

        // The name is padded with one space on each side.
        mContentView.findViewById<TextView>(R.id.tv_card_name).setText(" $cardName ")
        mContentView.findViewById<TextView>(R.id.tv_dialog_box_content_tip).setText(contentMessage);

        val ivCover = mContentView.findViewById<ImageView>(R.id.iv_cover_image);
        // With no cover resource set, the image keeps whatever the layout gives it.
        coverImageRes?.let { ivCover.setImageResource(it) }

        mContentView.findViewById<TextView>(R.id.tv_card_number).setText(cardNumber.toString());

        val tvDesc = mContentView.findViewById<TextView>(R.id.tv_box_dialog_desc)
        tvDesc.setText(cardDesc)
        // ScrollingMovementMethod lets a long description scroll inside the TextView itself.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance())

        val tvSellAll = mContentView.findViewById<TextView>(R.id.tv_sell_all)
        // Only an explicit 0 takes the disabled branch. A count that was never set is null, which
        // is not 0, so it takes the enabled branch.
        if (cardNumber == 0) {
            tvSellAll?.setVisibility(View.VISIBLE)

            v.setBackgroundGrayNotWithTextColor()
            v.isEnabled = false
            v.setTextColor(resources.getColor(R.color.gacha_color_white));
        } else {
            tvSellAll?.setVisibility(View.GONE)

            v.setYellowBackground();
            v.isEnabled = true
            v.setTextColor(resources.getColor(R.color.gacha_color_border4));
        }
    }

    /**
     * Each with* method returns this so calls can chain, for example
     * withCardName(name).withCardNumber(0).
     */
    fun withCardNumber(number:Int) : BraleLiaCardDialogFragment {
        this.cardNumber = number;
        return this;
    }

    fun withCardDesc(cardDescMessage:String): BraleLiaCardDialogFragment {
        this.cardDesc = cardDescMessage;
        return this;
    }

    fun withContentMessage(contentMessage:String): BraleLiaCardDialogFragment {
        this.contentMessage = contentMessage;
        return this;
    }

    fun withCoverImage(coverImage:Int): BraleLiaCardDialogFragment {
        this.coverImageRes = coverImage;
        return this;
    }

    fun withCardName(message:String):BraleLiaCardDialogFragment {
        this.cardName = message
        return this;
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The !! throws NullPointerException if the dialog or its window is absent when onStart
        // runs.
        val lp = window!!.attributes
        // Width is the screen width minus the medium interval on both sides. For example, a 1080
        // px screen with a 30 px interval gives 1080 - 60 = 1020 px.
        lp.width = DensityUtil.getScreenW(context) - resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 2
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.attributes.windowAnimations =
                R.style.BottomDialogAnimation //添加动画
        window.setGravity(Gravity.CENTER)// 此处可以设置dialog显示的位置
    }

    /**
     * Returns this like the with* methods; the public property can also be assigned directly.
     */
    fun setBraleLiaCardUseButtonClickListener(mBraleLiaCardUseButtonClickListener:BraleLiaCardUseButtonClickListener): BraleLiaCardDialogFragment {
        this.mBraleLiaCardUseButtonClickListener = mBraleLiaCardUseButtonClickListener
        return this;
    }



}
