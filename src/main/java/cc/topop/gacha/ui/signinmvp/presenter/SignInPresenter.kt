package cc.topop.gacha.ui.signinmvp.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse.RewardsBean
import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.signinmvp.contract.SignInView
import cc.topop.gacha.ui.signinmvp.model.SignInModel
import java.util.Calendar

/**
 * Loads the month's check-in data and checks in, and works out each reward's state for the month
 * grid (checked, missed, still to come) and for the cumulative rewards.
 */
class SignInPresenter(view: SignInView, model: SignInModel) : BasePresenter<SignInView, SignInModel>(view, model) {

    fun loadSignInData() {
        requestData({ model?.getSignInData() }) { data, _ -> view?.onSignInDataLoaded(data) }
    }

    fun signIn() {
        requestData({ model?.signIn() }) { data, _ -> view?.onSignInSuccess(data) }
    }

    /**
     * The month's daily rewards with their states: a checked-in day is checked, an earlier day
     * without a check-in is missed, and today is the selected day. Past and checked days are masked.
     */
    fun getMonthRewards(responseBean: SignInDataGetResponse): MutableList<RewardsBean>? {
        val today = TimeUtils.getCurDay()
        val checkins = responseBean.checkins ?: mutableListOf()
        responseBean.rewards?.forEach { bean ->
            if (checkins.contains(bean.day)) {
                bean.setCheck(true)
            } else if (bean.day < today) {
                bean.setCheck(false)
            }
            bean.mIsShowMask = bean.day < today || checkins.contains(bean.day)
            bean.mIsSelect = bean.day == today
        }
        return responseBean.rewards
    }

    /**
     * Lays the days out for the Sunday-first, seven-column grid: the days in order, after one
     * empty cell (hidden by the grid) for each weekday before the 1st of this month.
     */
    fun arrangeMonthRewards(rewards: MutableList<RewardsBean>): MutableList<RewardsBean> {
        val firstOfMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }
        val leadingCells = firstOfMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        val arranged = MutableList(leadingCells) { RewardsBean() }
        arranged.addAll(rewards.sortedBy { it.day })
        return arranged
    }

    /** Marks the days in checkins as checked. */
    fun markSignedDays(rewards: MutableList<RewardsBean>, checkins: List<Int>) {
        rewards.forEach { bean ->
            if (checkins.contains(bean.day)) {
                bean.setCheck(true)
                bean.mIsShowMask = true
            }
        }
    }

    /** Marks the cumulative rewards reached with signedDays days checked in this month. */
    fun updateAccumulateRewards(rewards: MutableList<RewardsBean>, signedDays: Int) {
        rewards.forEach { bean ->
            if (bean.day <= signedDays) {
                bean.setCheck(true)
                bean.mIsShowMask = true
            }
        }
    }
}
