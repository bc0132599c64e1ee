/*
 * Handles the confirm step of the twist-egg purchase dialog for play screens that extend this
 * class. On confirm, it checks privacy consent and then the mobile binding, plays a button sound
 * and runs the knob's rotation. Only when that animation finishes does it close the dialog, start
 * the purchase through a DirectBuyPresenter and hide the keyboard mask. If the screen below is a
 * post detail page, it also logs a related-purchase event.
 */
package cc.topop.gacha.ui.brivitix.view

import android.annotation.SuppressLint
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.AudioUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.widget.TwistEggKnobView
import cc.topop.gacha.ui.brivitix.view.listener.MachinePaySelectInfo
import cc.topop.gacha.ui.brivitix.view.listener.PayConfirmListener
import app.buy.DirectBuyPresenter
import buy.DirectBuyModel

/**
 * 扭蛋的基类
 */
@SuppressLint("Registered")
open class TwistEggActivity : BaseGachaPlayActivity() {

    /**
     * Declared inner so the listener can reach the activity's machine, eggId, presenter and view
     * helpers from its callbacks.
     */
    protected inner class TwistEggConfirmListener : PayConfirmListener {

        override fun onCancel() {
            hideKeyboardMask()
        }

        override fun onConfirmBtnClick(mMachinePaySelectInfo: MachinePaySelectInfo, mDialog: BaseDialogFragment) {
            GachaCheckUtils.checkPrivacyAgree {
                if (it) {
                    // The current machine's reserve value goes to the binding check, and the block
                    // below is the callback handed to that check.
                    GachaCheckUtils.checkUserBindMobile(machine?.reserve, this@TwistEggActivity, {
                        AudioUtils.playAudio(intArrayOf(R.raw.gacha_game_button_trigger))
                        // The purchase starts inside the animation's end callback, so the dialog
                        // stays open until the knob has finished turning.
                        findViewById<TwistEggKnobView>(R.id.twist_egg_start_play).startRotateAnim {
                            mDialog.dismissAllowingStateLoss()
                            DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                                override fun getDirectBuyPageView(): BaseView {
                                    return this@TwistEggActivity
                                }

                                // When the presenter reports the default payment, the request is
                                // sent again through the page's own presenter with the returned
                                // pay token set as pay_trade_no; a null discountId stays null
                                // after toLong.
                                override fun defaultPayment(payToken: String?) {
                                    presenter.briviTix(eggId, BriviTixRequestBean(mMachinePaySelectInfo.count, mMachinePaySelectInfo.couponId,
                                            mMachinePaySelectInfo.discountId?.toLong()).apply {
                                        pay_trade_no = payToken
                                    })
                                }
                            }, DirectBuyModel()).briviTix(eggId, BriviTixRequestBean(mMachinePaySelectInfo.count, mMachinePaySelectInfo.couponId, mMachinePaySelectInfo.discountId?.toLong()), mMachinePaySelectInfo.payType)
                            hideKeyboardMask()
                            // runCatching drops any exception from the stack lookup, so the
                            // statistics call cannot break the purchase flow; index size minus 2
                            // is the activity directly under the current one, and a missing
                            // machine id is logged as 0.
                            runCatching {
                                if (AppActivityManager.getAppManager().isChildAtActivity(AppActivityManager.getAppManager().activityStackSize - 2, PostDetailActivity::class.java)) {
                                    StatisticsUtils.circleRelateBuy("gacha", machine?.id?.toInt() ?: 0)
                                }
                            }
                        }
                    })
                }
            }
        }
    }


    protected class TwistEggDismissListener : BaseDialogFragment.OnDismissListener {
        override fun onDismiss() {
        }
    }

}
