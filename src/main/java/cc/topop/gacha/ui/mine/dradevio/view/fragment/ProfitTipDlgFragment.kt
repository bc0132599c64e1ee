/*
 * Shows a dialog that summarizes commission data from a DradeVioResponseBean passed in through
 * setBean. initView inflates profit_tip_dlg_layout and puts it in place of the base class's
 * container children. It then fills two text lines, one with the pending commission and one with
 * the invited-user count, and colors the number in each red. Last, it either hands the bean's
 * new_commissions list to a ProfitTipDlgAdapter on the recycler view or shows the empty-state text
 * when that list is null or empty.
 */
package cc.topop.gacha.ui.mine.dradevio.view.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DradeVioResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.ui.mine.dradevio.view.adapter.ProfitTipDlgAdapter
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class ProfitTipDlgFragment() : AlertDialogFragmentNew(), View.OnClickListener {

    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    /**
     * Null until setBean is called; a null bean gives 0 for both numbers and shows the empty-state
     * text.
     */
    private var bean: DradeVioResponseBean? = null

    /**
     * Returning false stops taps outside the dialog from dismissing it, so tv_close is the way to
     * leave it.
     */
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun initView() {
        super.initView()
        val layout: View = LayoutInflater.from(context).inflate(R.layout.profit_tip_dlg_layout, mLinearLayoutContainer, false)

        var tvNewestCommission: TextView = layout.findViewById(R.id.tv_newest_commission)
        var tvInviteDesc: TextView = layout.findViewById(R.id.tv_invite_desc)
        var tvClose: TextView? = layout.findViewById(R.id.tv_close)
        recyclerView = layout.findViewById(R.id.rv_normal)
        emptyView = layout.findViewById(R.id.tv_empty_view)

        // The list is read once here, so a later setBean call does not change what this view
        // shows.
        var commissionList = bean?.new_commissions

        emptyView?.text = context?.resources?.getString(R.string.cur_no_record)

        mLinearLayoutContainer?.removeAllViews()
        mLinearLayoutContainer?.addView(layout)
        // Setting even an empty listener makes the container clickable, so taps on its blank area
        // are handled there.
        mLinearLayoutContainer?.setOnClickListener {  }

        // dismissAllowingStateLoss does not throw if the host has already saved its instance
        // state.
        tvClose?.setOnClickListener { dismissAllowingStateLoss() }
        // A missing bean or amount falls back to 0. The price is padded with a space on each side,
        // and those spaces fall inside the colored range.
        var strPrice = " " + ConvertUtil.convertPrice(bean?.unavailable_commission ?: 0) + " "
        var strNewProfit = "最新收益" + strPrice + "蛋币"
        val spStrPrice = SpannableStringBuilder(strNewProfit)
        try {
            // indexOf returns the first match. With the four-character prefix, beginIndex is 4, so
            // a padded price of length 6 is colored over [4, 10). Any throw is caught and the text
            // is shown uncolored.
            val beginIndex = spStrPrice.indexOf(strPrice)
            val endIndex = beginIndex + strPrice.length
            spStrPrice.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_membership_card_red)),
                beginIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Throwable) {
        }

        tvNewestCommission.text = spStrPrice

        // The padded count is put into the invite_friend_success format string. For example, 3
        // users gives " 3 ", three characters, and the span covers the first place that text
        // occurs in the result.
        var strNum = " " + (bean?.total_share_user ?: 0) + " "
        val spSNum = String.format(resources.getString(R.string.invite_friend_success), strNum)
        val spnnSNum = SpannableStringBuilder(spSNum)
        try {
            val beginIndex = spnnSNum!!.indexOf(strNum)
            val endIndex = beginIndex + strNum.length
            spnnSNum.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_membership_card_red)),
                beginIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (e: Throwable) {

        }
        tvInviteDesc.text = spnnSNum
        recyclerView?.run {
            // For a null or empty list, the empty text is shown and the recycler view gets no
            // layout manager or adapter.
            if(commissionList == null || commissionList.size == 0) {
                emptyView?.visibility = View.VISIBLE
            } else {
                emptyView?.visibility = View.GONE
                val linearLayoutManager = LinearLayoutManager(this@ProfitTipDlgFragment.context, LinearLayoutManager.VERTICAL, false)
                layoutManager = linearLayoutManager
                ProfitTipDlgAdapter().apply {
                    bindToRecyclerView(this@run)
                    setNewData(commissionList)
                }
            }
        }
    }

    /**
     * Returns this so the setter can be chained before showing; call it before the view is built.
     */
    fun setBean(bean: DradeVioResponseBean?): ProfitTipDlgFragment {
        this.bean = bean
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
