/*
 * Shows a dialog listing the consumption logs of one recharge card. Callers pass the card number
 * and an optional trade number through the chained setters, and initView reads them. initView
 * replaces the base dialog's container content with an inflated log layout, wires a RecyclerView
 * to the adapter and asks the presenter for that card's logs. The presenter answers through
 * onGetMePayCardLogsSuccess, which puts the returned logs into the adapter.
 */
package cc.topop.gacha.ui.recharge.view

import app.adapter.recharge.ConsumeLogAdapter
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.recharge.contract.PayCardLogsContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.DefaultEmptyView
import app.recharge.model.PayCardLogsModel
import app.recharge.presenter.PayCardLogsPresenter
import app.recharge.bean.PayCardLogsResponse

class MyCardLogDialogFragment : AlertDialogFragmentNew() , PayCardLogsContract.IView{
    /**
     * Created in initView, so onGetMePayCardLogsSuccess relies on initView having run first;
     * touching this lateinit field earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPayCardAdapter : ConsumeLogAdapter
    /**
     * Read only in initView; when null, the card number text is set to an empty string and no log
     * request is made.
     */
    private var cardNumber:String?=null

    override fun initView() {
        super.initView()
        val ivTitleBg = mContentView.findViewById<View>(R.id.iv_title_bg)
        ivTitleBg.visible()
        val ivRechargeTopTip = mContentView.findViewById<View>(R.id.iv_recharge_top_tip)
        ivRechargeTopTip.visible()

        // A new presenter is built on every initView call, and the log request below goes through
        // it.
        mPresenter = PayCardLogsPresenter(this, PayCardLogsModel())
        // Clears whatever the base dialog put in the container, so only the log layout added below
        // is shown.
        mLinearLayoutContainer?.removeAllViews()

        val inflate =
            LayoutInflater.from(context).inflate(R.layout.item_dialog_my_card_log, null)

        val tvTradeTitle = inflate.findViewById<TextView>(R.id.tv_trade_no_number_tip)
        val tvTradeNoNumber =
            inflate.findViewById<TextView>(R.id.tv_trade_no_number)
        // With a trade number, the title and the number are shown, and LinkMovementMethod lets
        // links in the text be clicked; with null, both views are hidden.
        tradeNo?.let {
            tvTradeTitle?.visible()
            tvTradeNoNumber?.visible()
            tvTradeNoNumber?.text = it.toString()
            tvTradeNoNumber?.movementMethod = LinkMovementMethod.getInstance()
        } ?: kotlin.run {
            tvTradeTitle?.gone()
            tvTradeNoNumber?.gone()
        }
        val tvCardNumber = inflate.findViewById<TextView>(R.id.tv_card_number)
        tvCardNumber?.text = cardNumber.orEmpty()

        val rvData = inflate.findViewById<RecyclerView>(R.id.rv_data)
        mPayCardAdapter = ConsumeLogAdapter()
        rvData?.adapter = mPayCardAdapter
        context?.let {
            // The empty view (text: "no consumption records yet") gets 20dp padding on all sides;
            // it is only attached while the fragment has a context.
            mPayCardAdapter.setEmptyView(DefaultEmptyView(it).showText("暂无消费记录").apply {
                val padding = resources.getDimension(R.dimen.dp_20).toInt()
                setPadding(padding, padding, padding, padding)
            })
        }
        rvData?.layoutManager = LinearLayoutManager(context)

        // The log area takes the full width and half the screen height, e.g. 960px on a
        // 1920px-high screen.
        mLinearLayoutContainer?.addView(
            inflate,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.getScreenH(context)/2
            ).apply {
                gravity = Gravity.CENTER
            })

        // The logs arrive asynchronously in onGetMePayCardLogsSuccess; without a card number the
        // list keeps its empty state.
        cardNumber?.let {
            mPresenter.mePayCardLogs(it)
        }

        bindingNew.conInnerContent.layoutParams?.let {
            val dimension =
                context?.resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0

            // Leaves a 25dp margin on each side, e.g. a 1080px screen with dp_25 = 75px gives 1080
            // - 150 = 930px; without a context the margin is 0 and the width is the full screen.
            it.width = DensityUtil.getScreenW(context) - 2 * dimension
        }

    }
    /**
     * Read only in initView, so it must be set before the dialog is shown to take effect.
     */
    private var tradeNo:String?=null

    lateinit var mPresenter:PayCardLogsContract.IPresenter
    /**
     * Returns this so it can be chained with setTradeNo before showing the dialog.
     */
    fun setCardNumber(cardId: String?):MyCardLogDialogFragment{
        cardNumber = cardId
        return this
    }

    fun setTradeNo(tradeNo: String?):MyCardLogDialogFragment{
        this.tradeNo = tradeNo
        return this
    }

    /**
     * Replaces the whole adapter list with the response's logs instead of appending to it.
     */
    override fun onGetMePayCardLogsSuccess(payCardResponse: PayCardLogsResponse) {
        mPayCardAdapter.setNewData(payCardResponse.logs)
    }

}
