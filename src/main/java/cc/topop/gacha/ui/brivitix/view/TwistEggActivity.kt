package cc.topop.gacha.ui.brivitix.view

import android.annotation.SuppressLint
import callback.PlayEggCallback
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.AudioUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.post.view.PostDetailActivity
import cc.topop.gacha.ui.widget.TwistEggKnobView
import pay.MachinePaySelectInfo
import pay.PayConfirmListener
import provider.ActivityProvider
import requester.PlayEggModelRequester
import session.TPaySession

/**
 * 扭蛋的基类
 */
@SuppressLint("Registered")
open class TwistEggActivity : BaseGachaPlayActivity() {

    /**
     * The play flow runs only after the privacy agreement is accepted and the mobile check passes.
     * The sound and knob animation come first, and the request starts inside the animation
     * callback.
     */
    protected inner class TwistEggConfirmListener : PayConfirmListener {

        override fun onCancel() {
            hideKeyboardMask()
        }

        override fun onConfirmBtnClick(mMachinePaySelectInfo: MachinePaySelectInfo, mDialog: BaseDialogFragment) {
            GachaCheckUtils.checkPrivacyAgree {
                if (it) {
                    GachaCheckUtils.checkUserBindMobile(machine?.reserve, this@TwistEggActivity, {
                        AudioUtils.playAudio(R.raw.gacha_game_button_trigger)
                        findViewById<TwistEggKnobView>(R.id.twist_egg_start_play).startRotateAnim {
                            // Dismissing with state loss allowed avoids an exception if the
                            // activity state was already saved.
                            mDialog.dismissAllowingStateLoss()
                            PlayEggModelRequester(object : PlayEggCallback {
                                override fun provideActivity(): ActivityProvider {
                                    return this@TwistEggActivity
                                }

                                // The server play call carries the same count, coupon and card as
                                // the pay request, plus the returned token.
                                override fun onPaySuccess(payToken: String) {
                                    presenter.briviTix(eggId, BriviTixRequestBean(mMachinePaySelectInfo.playCount, mMachinePaySelectInfo.couponId,
                                            mMachinePaySelectInfo.cardId?.toLong()).apply {
                                        pay_trade_no = payToken
                                    })
                                }
                            }, TPaySession()).requestPlay(eggId, BriviTixRequestBean(mMachinePaySelectInfo.playCount, mMachinePaySelectInfo.couponId, mMachinePaySelectInfo.cardId?.toLong()), mMachinePaySelectInfo.payType)
                            hideKeyboardMask()
                            // Statistics must not break the play flow. Any failure here is
                            // swallowed, including a stack with fewer than two activities.
                            runCatching {
                                // Counts the purchase only when the activity below this one is
                                // PostDetailActivity. A missing machine id is reported as 0.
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
