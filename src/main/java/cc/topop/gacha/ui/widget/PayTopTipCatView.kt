/*
 * Shows a payment tip banner whose text carries a cat-paw reward count given by the host through
 * setData. A help icon opens a one-button dialog explaining the free-shipping rule. The dialog's
 * threshold comes from the app config, and falls back to 18 when that is missing.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.getPostageRule
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

import kotlinx.android.synthetic.main.item_pay_top_tip_cat_view.view.*

class PayTopTipCatView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_pay_top_tip_cat_view, this)

        iv_help?.setOnClickListener {
            RouterUtils.startActivity(context, getPostageRule())
        }

        // The dialog needs a BaseActivity to host it. The tracked current activity is tried first,
        // then the view's own context; if neither is a BaseActivity, the tap does nothing.
        iv_help?.setOnClickListener {
            val baseActivity = try {
                (AppActivityManager.getAppManager().currentActivity() as? BaseActivity)
            } catch (e: Throwable) {
                null
            }
            val currentActivity: BaseActivity? = if (baseActivity != null) baseActivity else if (context is BaseActivity) context else null
            if (currentActivity != null) {
                // Both button callbacks are empty, so the dialog only closes on confirm.
                AlertDialogFragmentNew().setConfirmText("我知道了").setTitleTxt("包邮规则说明")
                        .setCenterMsg("平台所有商品完成支付后到玩具柜手动发货，集满（${GachaApplication.getInstance()?.getConfigs()?.free_shipping_quantity ?: 18}猫爪）包邮。").showCancelBtn(false)
                        .showConfirmBtn(true).setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

                            }

                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {

                            }

                        }).showDialogFragment(currentActivity)
            }
        }
    }

    fun setData(data: String?) {
        // A null argument is shown as the literal text "null" inside the sentence.
        tv_description?.setText("支付后可得${data}猫爪")
    }

}
