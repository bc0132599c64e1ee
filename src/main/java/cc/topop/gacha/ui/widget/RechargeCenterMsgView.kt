/*
 * Shows a grid of recharge amounts, a preview card for the chosen amount, the number of cards
 * owned, and a link to the owned-card list. setData may run before the RecyclerView is set up, so
 * the cards are parked in mPendingCards until the adapter exists. initRecyclerView is also posted
 * from init and returns early once the adapter has been built. Selection lives in each Deposit's
 * isSelected flag and is mirrored into selectAmount.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.recharge.RechargeAdapter
import cc.topop.gacha.bean.responsebean.Deposit
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.LayoutRechargeCenterMsgBinding

class RechargeCenterMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mAdapter: RechargeAdapter? = null
    private val binding: LayoutRechargeCenterMsgBinding
    private var mPendingCards: List<Deposit>? = null
    /**
     * 0 means no amount has been chosen yet, which makes setData fall back to the first card.
     */
    var selectAmount : Int = 0
    var mConfig: RechargeCardConfigResBean.Config? = null

    init {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        val inflater = LayoutInflater.from(context)
        binding = LayoutRechargeCenterMsgBinding.inflate(inflater, this, true) // ViewGroup: add to parent
        // Setup is deferred to the message queue; if setData has already built the adapter, the
        // guard in initRecyclerView turns this call into a no-op.
        post {
            initRecyclerView()
        }

        binding.mineRechargeCard.setOnClickListener {
            // mConfig stays null until setData has run, so an early tap passes null.
            DIntent.showMineRechargeCardsActivity(context, mConfig)
        }
    }

    private fun initRecyclerView() {
        if (mAdapter != null) return
        binding.moneyList.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        binding.moneyList.setHasFixedSize(true)
        binding.moneyList.isNestedScrollingEnabled = false
        binding.moneyList.adapter = RechargeAdapter().apply {
            // A click clears every item's flag, marks the clicked one and redraws all rows. It
            // then pushes the new amount to the preview card through the one-argument setData,
            // leaving the company and contact text as they were.
            setOnItemClickListener { adapter, view, position ->
                (adapter.data as List<Deposit>).forEach {
                    it.isSelected = false
                }

                (adapter.getItem(position) as Deposit).isSelected = true
                adapter.notifyDataSetChanged()

                binding.rechargeCenterCardView.setData(getCurSelectedRechargeAmount())
            }
            // mAdapter is assigned before the pending cards are flushed, because the flush goes
            // through mAdapter.
            mAdapter = this
            mPendingCards?.let {
                mAdapter!!.setNewData(it)
                mPendingCards = null
            }
        }
    }

    /**
     * Returns the selected item's amount. When nothing is selected, it selects the first item and
     * redraws, so amounts [1000, 5000] with nothing selected yield 1000. With no adapter or an
     * empty list the result is 0.
     */
    fun getCurSelectedRechargeAmount() : Int? {
        val selectedBean = mAdapter?.data?.find { it.isSelected }
        if (selectedBean == null) {
            mAdapter?.data?.firstOrNull()?.isSelected = true
            mAdapter?.notifyDataSetChanged()
            selectAmount = mAdapter?.data?.find { it.isSelected }?.amount ?: 0
        } else {
            selectAmount = selectedBean.amount
        }
        return selectAmount
    }

    fun setData(dataBean: RechargeCardConfigResBean) {
        mConfig = dataBean.config
        // 未指定金额时默认取第一张卡片的金额，没有卡片时为 10
        if (selectAmount == 0) {
            selectAmount  = dataBean.cards?.firstOrNull()?.amount ?: 10
        }

        // A preset amount marks the card that matches it exactly, so 5000 among [1000, 5000]
        // selects the second card. When nothing matches, getCurSelectedRechargeAmount later falls
        // back to the first card.
        dataBean.cards?.find {
            it.amount == selectAmount
        }?.let {
            it.isSelected = true
        }

        if (mAdapter == null) {
            mPendingCards = dataBean.cards
            initRecyclerView()
        } else {
            mAdapter!!.setNewData(dataBean.cards)
        }
        binding.rechargeCenterCardView.setData(getCurSelectedRechargeAmount(),
                dataBean.config?.company,
                dataBean.config?.tel)

        // A null quantity is shown as 0.
        binding.mineCardNum.text = (dataBean.quantity ?: 0).toString()
    }
}
