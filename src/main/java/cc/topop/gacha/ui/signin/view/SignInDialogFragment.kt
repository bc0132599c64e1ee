/*
 * Dialog that shows this month's sign-in calendar and the cumulative rewards, and lets the user
 * sign in. initView binds the views, creates SignInPresenter and asks it for data. The presenter
 * calls back onSignInDataLoaded, which caches the response and reward list and fills both views.
 * Tapping the button calls signIn, and onSignInSuccess marks the new check-ins on the cached list,
 * refreshes the cumulative rewards from the cached data, and greys out the button. Both callbacks
 * end in updateSignInState.
 */
package cc.topop.gacha.ui.signin.view

import android.view.View
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.app.config.ConfigFlags
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.bean.responsebean.SignInResponse
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.TransferUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.signinmvp.contract.SignInView
import cc.topop.gacha.ui.signinmvp.model.SignInModel
import cc.topop.gacha.ui.signinmvp.presenter.SignInPresenter
import cc.topop.gacha.ui.widget.CommonBtn
import cc.topop.gacha.ui.widget.SignInMonthView
import cc.topop.gacha.ui.widget.TotalSigninRewardView

import java.util.ArrayList

class SignInDialogFragment :BaseDialogFragment() ,  SignInView  {
    private  var signInButton: CommonBtn? = null
    private  var rewardView: TotalSigninRewardView? = null
    private  var monthView: SignInMonthView? = null
    private  var titleView: TextView? = null
    /**
     * lateinit: it must be assigned before any presenter call. The click lambda only reads it on
     * tap, after initView has set it.
     */
    lateinit var mPresenter: SignInPresenter
    /**
     * Filled by onSignInDataLoaded. While it is null, onSignInSuccess skips the calendar refresh.
     */
    private var rewardList: MutableList<SignInDataGetResponse.RewardsBean>? = null
    private var signInData: SignInDataGetResponse? = null
    override fun getLayout(): Int {
        return R.layout.activity_sign_in
    }

    override fun initView() {

        signInButton = mContentView.findViewById<CommonBtn>(R.id.iv_sign_in)
        signInButton?.setBgResource(R.mipmap.gacha_bg_button_green)
        signInButton?.setIsDefaultTxt(true)
        titleView = mContentView.findViewById<TextView>(R.id.tv_stroke_title)
        monthView = mContentView.findViewById<SignInMonthView>(R.id.my_month_view)
        rewardView = mContentView.findViewById<TotalSigninRewardView>(R.id.total_sign_in_reward_view)
        mContentView.findViewById<View>(R.id.iv_close).setOnClickListener { dismissAllowingStateLoss() }
        signInButton?.setOnClickListener {mPresenter.signIn() }

        // The presenter must exist before loadSignInData is called, or the lateinit access throws.
        mPresenter = SignInPresenter(this,SignInModel())
        mPresenter.loadSignInData()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }
    override fun onSignInSuccess(responseBean: SignInResponse) {
        ToastUtils.showShortToast("签到成功")
        rewardList?.let {
            // Missing checkins are treated as an empty list. The list is updated in place and then
            // given back to the calendar view.
            mPresenter.markSignedDays(it,responseBean.checkins?: ArrayList<Int>())
            rewardList = it
            monthView?.setData(it)
        }

        signInData?.let{signInGetData ->
            if (signInGetData.accumulate_rewards?.isNotEmpty() == true){
                // The day count is the number of check-ins, not today's date. For example, 5
                // entries give 5.
                val todayInt = responseBean.checkins?.size ?: 0
                rewardView?.let {reward ->
                    mPresenter.updateAccumulateRewards(signInGetData.accumulate_rewards!!,todayInt)
                    reward.setData(signInGetData.accumulate_rewards!!,todayInt, signInGetData.rewards?.size ?: 0)
                }
            }
        }

        updateSignInState(responseBean.checkins)
        StatisticsUtils.eventSiginIn(context);
    }



    override fun onSignInDataLoaded(responseBean: SignInDataGetResponse) {
        signInData = responseBean
        titleView?.text = TransferUtils.ToCH(TimeUtils.getCurMonth()).toString() + "月签到奖励"
        // The month rewards are extracted and then arranged. A null list is arranged as empty, so
        // the calendar always gets a non-null list.
        rewardList = mPresenter.getMonthRewards(responseBean)
        rewardList = mPresenter.arrangeMonthRewards(rewardList?: mutableListOf())
        monthView?.setData(rewardList?: mutableListOf())
        val todayInt = responseBean.checkins?.size ?: 0
        responseBean.accumulate_rewards?.let { reward ->
            rewardView?.let {
                mPresenter.updateAccumulateRewards(reward,todayInt)
                it.setData(reward,todayInt, responseBean.rewards?.size ?: 0)
            }
        }
        updateSignInState(responseBean.checkins)
    }
    private fun updateSignInState(checkinsList: List<Int>?) {
        try {
            // The button is locked only when today's day-of-month number is in the check-in list.
            // For example, a list of [1, 3, 7] on day 7 locks it, and on day 8 it stays active.
            if (checkinsList?.contains(TimeUtils.getCurDay()) == true) {
                // Resources are read only while the fragment is attached, since getResources on a
                // detached fragment throws.
                if (isAdded && activity != null ){
                    signInButton?.setText(resources.getString(R.string.already_signin))
                    signInButton?.setIsGray(true)
                    signInButton?.isClickable = false
                }
                // with this flag set the button stays clickable after signing in
                if (ConfigFlags.signInFlag.isEnabled()) {
                    signInButton?.isClickable = true
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Shows this dialog under the tag "fragment_signin_dialog" and returns the same instance, so
     * callers can chain setters such as setOnDismissListener.
     */
    fun showIn(activity: BaseActivity): SignInDialogFragment{
        val fm = activity.supportFragmentManager
        val signInDialogBuilder =
            this
        signInDialogBuilder.show(fm, "fragment_signin_dialog")
        return signInDialogBuilder
    }

}
