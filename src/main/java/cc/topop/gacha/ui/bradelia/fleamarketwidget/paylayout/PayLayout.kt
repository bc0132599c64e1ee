/*
 * A vertical list of payment rows, rebuilt whenever the set of channels is loaded. loadPayChannels
 * asks PayConfigManager for the supported channels, then, on the view's own queue, clears the old
 * rows. It builds a channel list that always starts with Balance and picks the stored pay type if
 * that type is offered, otherwise Balance. Each row is given a PayTypeSelectListener, so choosing
 * one row records mSelectPayType and unselects every other row.
 */
package cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import app.user.PayTypeStorage

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.payconfig.PayConfigManager
import cc.topop.gacha.common.utils.payconfig.PayConfigType

class PayLayout(context:Context,attrs: AttributeSet?):LinearLayout(context,attrs) {
    /**
     * Toggled only through setData; when true, the rebuilt list contains Balance alone.
     */
    var isOnlyShowBlance = false
    lateinit var mConfigPayType: PayConfigType

    var supportChannles:ArrayList<PayType> = arrayListOf(PayType.Balance)
    var mDefaultPay:PayType = PayType.Balance

    var mSelectPayType:PayType = PayType.Balance

    init {
        orientation = VERTICAL
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayLayout)
        // The styleable attribute defaults to 0 when it is absent.
        mConfigPayType = PayConfigType.build((typedArray.getInt(R.styleable.PayLayout_pay_config_type,0)))
        typedArray.recycle()

        loadPayChannels()
    }

    /**
     * A reload happens only when the flag actually changes, so repeated calls with the same value
     * trigger no extra fetch.
     */
    fun setData(onlyShowBalance:Boolean){
        if(this.isOnlyShowBlance != onlyShowBalance){
            this.isOnlyShowBlance = onlyShowBalance
            loadPayChannels()
        }
    }

    private fun loadPayChannels(){
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        val context = getContext()
        val activity = context.asActivity()
        // Without an activity, nothing is fetched and any existing rows are kept.
        if (activity == null) {
            TLog.e("PayLayout", "Activity is null, cannot load pay channels")
            return
        }

        val payConfigManager= PayConfigManager()


        payConfigManager.setPayConfigType(mConfigPayType)
            .getPaySupportChannel(activity){

            // The rebuild is posted, so it runs on the view's message queue even if the callback
            // arrives elsewhere; removeAllViews keeps repeated loads from stacking rows.
            post {
                TLog.d("PayLayout", "getPaySupportChannel: " + it + ", isOnlyShowBlance: " + isOnlyShowBlance)

                removeAllViews()

                // Balance is always first. For example, the channels [Wechat, Balance, Alibaba,
                // Wechat] become [Balance, Wechat, Alibaba], and when only the balance is shown
                // the result is just [Balance].
                val channels = arrayListOf<PayType>(PayType.Balance)

                if (!isOnlyShowBlance) {
                    for (type in it) {
                        if (type != PayType.Balance && !channels.contains(type)) {
                            channels.add(type)
                        }
                    }
                }

                supportChannles = channels

                TLog.d("PayLayout", "Final supportChannles: " + supportChannles)

                var defaultPay = PayTypeStorage.loadPayType(getContext())
                // A stored type that is no longer offered falls back to Balance; for example, a
                // stored Alibaba with only the balance shown gives Balance.
                if (!supportChannles.contains(defaultPay)) {
                    defaultPay = PayType.Balance
                }
                this.mDefaultPay = defaultPay
                mSelectPayType = defaultPay
                for( index in 0.. supportChannles.size - 1){
                    val payType =  supportChannles[index]
                    val payItemLayout: PayItemLayout = PayItemLayout(getContext(),payType)
                    if(payItemLayout.payType == mDefaultPay){
                        // select runs before the listener is attached below, so it persists the
                        // type without triggering unselectOtherItems.
                        payItemLayout.select()
                    }else{
                        payItemLayout.unSelect()
                    }

                    payItemLayout.mPaySelectListener = PayTypeSelectListener(this)

                    // each item gets its own params so the first one keeps no top margin
                    val itemLayoutParams = LayoutParams(layoutParams)
                    // With three rows, only the second and third rows get the medium top margin.
                    if(index != 0){
                        itemLayoutParams.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()

                    }

                    addView(payItemLayout,itemLayoutParams)

                }
            }
        }
    }




    /**
     * Holds the layout it updates, so each row's selection is routed back to this PayLayout.
     */
    private class PayTypeSelectListener(private val layout: PayLayout) : PaySelectListener {
        override fun onSelectPayType(payType: PayType) {
            layout.mSelectPayType = payType;
            layout.unselectOtherItems()
        }
    }

    private fun unselectOtherItems() {
        for(index in 0.. childCount - 1){
            val view = getChildAt(index)
            if(view is PayItemLayout){
                // Enum entries are singletons, so the identity check behaves like equality and
                // every row except the selected type is unselected.
                if(mSelectPayType !== view.payType){
                    view.unSelect()
                }
            }
        }

    }
}
