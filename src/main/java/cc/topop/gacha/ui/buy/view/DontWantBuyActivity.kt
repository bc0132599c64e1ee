/*
 * Sells checked cabinet products back for balance. onOkClick gathers the checked product ids and
 * shows a confirmation dialog with the count and price highlighted; on agreement it stores the ids
 * in selectedIds and asks the presenter to sell them. onDontWantBuySuccess then uses selectedIds
 * to build the success message and to remove those products from the list, and it shows a dialog.
 * DismissHandler closes that dialog and the activity 1.5 seconds later.
 */
package cc.topop.gacha.ui.buy.view

import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.lang.ref.WeakReference
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

/**
 * 不想要 购买界面
 */
class DontWantBuyActivity : BaseBuyActivity() {
    /**
     * Held so DismissHandler can dismiss the success dialog later; it is null until a sale
     * succeeds.
     */
    var dialogFragment: BaseDialogFragment? = null
    /**
     * Ids of the last sale request, set just before it is sent; onDontWantBuySuccess reads them
     * for the sold count and for the products to remove.
     */
    private var selectedIds: ArrayList<Long> = arrayListOf()
    override fun initViewState() {
        super.initViewState()

        binding.bottomBar.orderHint.visibility = View.GONE
        binding.bottomBar.priceLayout.visibility = View.VISIBLE
        binding.bottomBar.tvPrice.text = ConvertUtil.convertPrice(getTotalPrice())

    }

    override fun getTrackPageName(): String = "玩具柜卖出"

    override fun onDontWantBuySuccess(responseBean: DontWantBuyResponseBean) {

        val showMsg = "恭喜你卖出了" + selectedIds.size + "个商品\n已获得" + ConvertUtil.convertPrice(responseBean.total_worth) + "元收入"

        onProductsRemoved(selectedIds)

        dialogFragment = DlgFragmentBuilder()
                .setTitleTxt(getString(R.string.success))
                .showCancelBtn(false)
                .showConfirmBtn(false)
                .setCenterMsg(showMsg)
                .showDialogFragment(this)
        // A new DismissHandler is made for each success; after 1500 ms it dismisses dialogFragment
        // and finishes this activity.
        DismissHandler(this).sendEmptyMessageDelayed(0, 1500L)
    }

    override fun onOkClick() {
        val selectedProductsId = ArrayList<Long>()
        val products = getCabinetBean()?.products
        // With no products from getCabinetBean the id list stays empty, and the no-selection toast
        // is shown.
        if (products != null)
            for (bean in products) {
                if (bean.isChecked)
                    selectedProductsId.add(bean.id)
            }
        if (selectedProductsId.size == 0) {
            //没有选中任何商品
            ToastUtils.showShortToast(resources.getString(R.string.have_no_select_product));

        } else {

            val allPrice =ConvertUtil.convertPrice( getTotalPrice())
            val num = selectedProductsId.size.toString()
            val showInfo = "*所有变卖返还都将直接进入余额,不会退回至支付账户,请谨慎操作!"
            var showMsg = "是否变卖所选商品\n 当前选中" + num + "个," + "变卖可得" + allPrice + "余额" + " \n 一经变卖无法找回 \n" + showInfo
            // Spans colour the sold count, the price and the notice, and set the notice's size. If
            // any indexOf returns -1, setSpan throws and runCatching falls back to the same text
            // without highlighting.
            val centerMsg = runCatching {
                val spanMsg = SpannableStringBuilder(showMsg)
                spanMsg.setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_alert)), showMsg.indexOf(allPrice), showMsg.indexOf(allPrice) + allPrice.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMsg.setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_alert)), showMsg.indexOf(num), showMsg.indexOf(num) + num.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMsg.setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_alert)), showMsg.indexOf(showInfo), showMsg.indexOf(showInfo) + showInfo.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMsg.setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.gacha_font_title_2).toInt()), showMsg.indexOf(showInfo), showMsg.indexOf(showInfo) + showInfo.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                spanMsg
            }.getOrDefault(SpannableStringBuilder(showMsg))

            DlgFragmentBuilder()
                    .setCenterMsg(centerMsg)
                    .setTitleTxt(getString(R.string.tip))
                    .setConfirmText(resources.getString(R.string.cancel))
                    .setCancelText(resources.getString(R.string.confirm))
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                            selectedIds = selectedProductsId
                            getPresenter().dontWantBuy(selectedProductsId)
                        }

                        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                        }
                    })
                    .showDialogFragment(this)
        }
    }

    /**
     * Holds the activity through a WeakReference so a pending message does not keep it alive; if
     * the activity has already been collected, the message does nothing.
     */
    class DismissHandler(mainActivity: DontWantBuyActivity) : Handler() {
        private val mainActivityWeakReference = WeakReference(mainActivity)

        override fun handleMessage(msg: Message) {
            if (mainActivityWeakReference.get() != null) {
                val mainActivity = mainActivityWeakReference.get()
               mainActivity?.dialogFragment?.dismissAllowingStateLoss()
                AppActivityManager.getAppManager().finishActivity(DontWantBuyActivity::class.java)
            }
        }
    }
}
