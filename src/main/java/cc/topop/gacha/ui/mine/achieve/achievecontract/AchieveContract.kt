/*
 * Declares the model, view and presenter contract for the achievements screen; IView receives each
 * result together with an isNext flag, matching the one IPresenter.getAchieve takes.
 */
package cc.topop.gacha.ui.mine.achieve.achievecontract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.AchievesContainer
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface AchieveContract {

    interface IModel {
        fun getAchieves(): Observable<BaseBean<AchievesContainer>>
    }

    interface IView : BaseView {
        fun onSuccessGetAchieve(achieves: AchievesContainer, isNext: Boolean)
    }

    interface IPresenter {
        fun getAchieve(isNext: Boolean)
    }
}
