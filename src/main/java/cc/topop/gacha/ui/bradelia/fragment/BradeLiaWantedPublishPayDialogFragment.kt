/*
 * Confirms paying the price of publishing a wanted request in a wrap-content bottom dialog. The
 * dialog fetches the user's balance asynchronously, shows a styled total built from the price
 * given to setPrice, and hides the allowance row. Its commit button runs the agreement check,
 * passes the price to OnCommitButtonClickListener and then dismisses. Setters return the fragment
 * for chaining.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.user.BalanceRepository
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton
import cc.topop.gacha.ui.widget.AgreementCheckboxView

class BradeLiaWantedPublishPayDialogFragment : BaseBottomDialogFragment()
{
    override fun getLayout(): Int = R.layout.dialog_fragment_flea_market_wanted_publish_pay

    /**
     * This is public, so callers can also assign it directly; when it is null, committing only
     * dismisses the dialog.
     */
    var mOnCommitButtonClickListener : OnCommitButtonClickListener? = null

    override fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Holds the raw amount handed to ConvertUtil.convertPrice; it stays 0 unless setPrice supplies
     * a non-null value.
     */
    private var price = 0L

    override fun initView()
    {
        mContentView.findViewById<ImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }

        val tvBalance = mContentView.findViewById<TextView>(R.id.tv_balance)
        // The balance is fetched only when the host is a BaseActivity, and the subscription is
        // handed to that activity's addDisposable. With any other host, tv_balance keeps its
        // layout text.
        requireActivity().run {
            if (this is BaseActivity) {
                addDisposable(
                        BalanceRepository
                                .loadBalance()
                                .subscribe { showBalance(tvBalance, it) }
                )
            }
        }

        mContentView.findViewById<TextView>(R.id.tv_total_allowance_price)?.apply {
            // The total-allowance row is hidden whenever this dialog builds its views.
            gone()
        }

        mContentView.findViewById<TextView>(R.id.tv_cost)?.apply {
            // The money label, a space and the converted price; for example, without setPrice this
            // is the label, a space and convertPrice(0).
            val priceText = this@BradeLiaWantedPublishPayDialogFragment.resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(price)
            text = SpannableStringBuilder("合计: $priceText").apply {
                try {
                    // The span covers priceText alone, after the "合计: " prefix, so start is 4
                    // here. Any failure leaves the text unstyled.
                    val start = "合计: $priceText".indexOf(priceText)
                    setSpan(
                            TextAppearanceSpan(this@BradeLiaWantedPublishPayDialogFragment.context, R.style.DiscountHelpPrice),
                            start,
                            start + priceText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (t: Throwable) {
                }
            }
        }

        val tvCommit = mContentView.findViewById<GachaCommitCheckAddressButton>(R.id.tv_commit)
        val agreementView = mContentView.findViewById<AgreementCheckboxView>(R.id.agreement_view)
        // This is an unchecked cast, so the host must be a BaseActivity here, even though the
        // balance block above checks the type first. The second argument is the button's label
        // text.
        tvCommit?.attachActivity(requireActivity() as BaseActivity, "确定")

        // The price is captured when the views are built, so calling setPrice after initView does
        // not change the value passed on commit.
        val committedPrice = price
        tvCommit?.apply {
            setOnClickListener {
                // Proceeds when the agreement view is absent or its agreement is checked
                if (agreementView?.checkAgreementWithToast() != false) {
                    mOnCommitButtonClickListener?.onClickCommitButton(m_price = committedPrice)
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private fun showBalance(view: TextView?, bean: BalanceBean) {
        // The balance's cent field is shown through convertPrice alone, without the money label
        // that the total uses.
        view?.text = ConvertUtil.convertPrice(bean.cent)
    }

    fun setPrice(value : Long?) : BradeLiaWantedPublishPayDialogFragment {
        // A null value becomes 0.
        price = value?:0
        return this
    }

    fun setOnCommitButtonClickListener(mOnCommitButtonClickListener : OnCommitButtonClickListener) : BradeLiaWantedPublishPayDialogFragment {
        this.mOnCommitButtonClickListener = mOnCommitButtonClickListener
        return this
    }
}
