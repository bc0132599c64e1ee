/*
 * Shows one wanted deal in a full-height bottom dialog: its cover image, name, price and remaining
 * time. The close icon dismisses the dialog. The main button calls the listener and then
 * dismisses. Both setters return the fragment so they can be chained. initView reads whatever deal
 * was stored by setWantedDeal, and with none set, each field falls back to null text or a value of
 * 0.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.ui.bradelia.OnDialogCompleteOptionListener
import cc.topop.gacha.bean.responsebean.UserWantedDeal
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4

class BradeLiaWantedPayDialogFragment : BaseBottomDialogFragment() {
    override fun getLayout(): Int = R.layout.dialog_fragment_flea_market_wanted_pay

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * Null until setWantedDeal is called; initView reads it through safe calls, so a missing deal
     * never throws here.
     */
    private var wantedDeal : UserWantedDeal? = null
    private var mOnDialogCompleteOptionListener: OnDialogCompleteOptionListener? = null

    fun setOnDialogCompleteOptionListener(listener: OnDialogCompleteOptionListener) = apply {
        mOnDialogCompleteOptionListener = listener
    }

    override fun initView() {
        mContentView.findViewById<ImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        // Unlike the other lookups, this one uses !!, so the layout must contain iv_product_cover
        // or initView throws.
        mContentView.findViewById<ImageView>(R.id.iv_product_cover)!!.apply {
            LoadImageUtils.loadImage(this, wantedDeal?.product_image)
        }

        mContentView.findViewById<TextView>(R.id.tv_product_name)?.apply {
            text = wantedDeal?.product_name
        }

        mContentView.findViewById<TextView>(R.id.tv_wanted_price)?.apply {
            // The money label is joined directly to the converted price with no space between
            // them; a missing deal or price converts 0.
            text = resources.getString(R.string.gacha_money_label) +
                    ConvertUtil.convertPrice(wantedDeal?.price?:0)
        }

        mContentView.findViewById<TextView>(R.id.tv_wanted_expire)?.apply {
            // The fixed prefix is followed by the gap TimeUtils.getGapTime computes from
            // expired_at, using 0 when the deal or its expiry is missing.
            text = "剩余" + TimeUtils.getGapTime(wantedDeal?.expired_at?:0)
        }

        mContentView.findViewById<GachaButtonViewV4>(R.id.gacha_button)?.apply {
            setOnClickListener {
                // The listener is called before dismissing; with no listener set, the button only
                // dismisses.
                mOnDialogCompleteOptionListener?.onDialogCompleteOption()
                dismissAllowingStateLoss()
            }
        }
    }

    fun setWantedDeal(mUserWantedDeal : UserWantedDeal) : BradeLiaWantedPayDialogFragment {
        wantedDeal = mUserWantedDeal
        return this
    }
}
