/*
 * Declares the MVP contract for editing the user's profile. The model sends a ModifyMeInfoRequest
 * and gets back a BaseBeanNoData, the view has an optional success callback that carries a User,
 * and the presenter also supplies date-picker lookups.
 */
package cc.topop.gacha.ui.mine.myinfo.contract

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.MonthBean
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ModifyMeContract {

    interface IModel {
        fun modifyMeInfo(request: ModifyMeInfoRequest): Observable<BaseBeanNoData>
    }

    interface IView : BaseView {
        fun onModifyMeInfoSuccess(user: User) {}
    }

    interface IPresenter {
        fun modifyMeInfo(request: ModifyMeInfoRequest)

        fun initPickerDate()

        /**
         * These lookups return nullable values, so callers must handle null.
         */
        fun getPickerMonth(year : Int , month : Int) : MonthBean?

        fun getPickerYear(year : Int) : Int?

        fun getPickerDay(year : Int , month : Int , day : Int) : Int?
    }

}
