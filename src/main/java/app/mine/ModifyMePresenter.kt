/*
 * Supplies the data for a three-level year, month and day picker and saves profile edits.
 * initPickerDate fills years and the parallel nested lists of months, days and their text labels,
 * all indexed first by year position, then month position, then day position. The getPicker
 * methods read values back by those same indexes. modifyMeInfo sends the edit and then chains a
 * fresh profile fetch. ModifyMeSubscriber stores the returned User, pushes it to
 * User.userPublishSubject and then tells the view.
 */
package app.mine

import android.content.Context
import app.mvp.BasePresenter
import app.user.UserSession
import io.reactivex.ObservableSource
import mine.MineModel
import cc.topop.gacha.bean.local.MonthBean
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract

class ModifyMePresenter(
        view: ModifyMeContract.IView, model: ModifyMeContract.IModel) :
        BasePresenter<ModifyMeContract.IView, ModifyMeContract.IModel>(view, model), ModifyMeContract.IPresenter {

    /**
     * Filled by initPickerDate, with firstYear at position 0, so getPickerYear(0) returns 1921.
     */
    val years = arrayListOf<Int>()
    private var firstYear = 1921

    var yearLabels: List<String>? = null
        private set
    private var monthsByYear: List<List<MonthBean>>? = null
    var monthValuesByYear: List<List<String>>? = null
        private set
    private var daysByYearMonth: List<List<List<Int>>>? = null
    var dayLabels: List<List<List<String>>>? = null
        private set

    /**
     * Returns null instead of throwing when any index is out of range or before initPickerDate has
     * filled the lists.
     */
    override fun getPickerDay(yearIndex: Int, monthIndex: Int, dayIndex: Int): Int? {
        return daysByYearMonth?.getOrNull(yearIndex)?.getOrNull(monthIndex)?.getOrNull(dayIndex)
    }

    override fun getPickerMonth(yearIndex: Int, monthIndex: Int): MonthBean? {
        return monthsByYear?.getOrNull(yearIndex)?.getOrNull(monthIndex)
    }

    override fun getPickerYear(yearIndex: Int): Int? {
        return years.getOrNull(yearIndex)
    }

    override fun initPickerDate() {
        // Adding 1 lets the exclusive until range below still include the year getCurYear returns.
        val curYear = TimeUtils.getCurYear() + 1
        for (i in firstYear until curYear) {
            years.add(i)
        }
        yearLabels = years.map { "${it}年" }

        val months = years.map { year ->
            arrayListOf(
                    MonthBean(1, "1月", year),
                    MonthBean(2, "2月", year),
                    MonthBean(3, "3月", year),
                    MonthBean(4, "4月", year),
                    MonthBean(5, "5月", year),
                    MonthBean(6, "6月", year),
                    MonthBean(7, "7月", year),
                    MonthBean(8, "8月", year),
                    MonthBean(9, "9月", year),
                    MonthBean(10, "10月", year),
                    MonthBean(11, "11月", year),
                    MonthBean(12, "12月", year)
            )
        }
        monthsByYear = months
        monthValuesByYear = months.map { list -> list.map { it.monthValue } }

        // Month index i of a year has monthPos i+1. If getDayOfMonth gives a count n, the list
        // becomes 1..n, so day index 0 is day 1.
        daysByYearMonth = months.map { yearMonths ->
            yearMonths.map { month ->
                val count = TimeUtils.getDayOfMonth(month.curYear, month.monthPos)
                (0 until count).map { it + 1 }
            }
        }
        dayLabels = daysByYearMonth?.map { yearMonths ->
            yearMonths.map { days -> days.map { "${it}日" } }
        }
    }

    override fun modifyMeInfo(body: ModifyMeInfoRequest) {
        // Does nothing unless context, view and model are all non-null. The casts to BaseActivity
        // require the context to be one.
        attachedContext?.let { context ->
            view?.let { view ->
                model?.let { model ->
                    model.modifyMeInfo(body)
                            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
                            ?.flatMap { return@flatMap fetchMyInfo(context, it) }
                            ?.subscribe(ModifyMeSubscriber(context, view, this))
                }
            }
        }
    }

    companion object {
        // Reloads the user's profile once the change has been saved.
        fun fetchMyInfo(context: Context, it: Any): ObservableSource<User>? {
            // Builds a new MineModel rather than using this presenter's model, and never reads its
            // second argument.
            return MineModel()
                    .getMyInfo()
                    ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        }

        class ModifyMeSubscriber(context: Context, view: ModifyMeContract.IView,
                                 private val presenter: ModifyMePresenter)
            : ProgressSubscriber<User>(context, view) {
            override fun onNext(user: User) {
                // The user is saved and published before the view is told. presenter.view is read
                // only when the result arrives, so if it is null by then only the save and the
                // publish happen.
                UserSession.saveUser(user)
                User.userPublishSubject.onNext(user)
                presenter.view?.onModifyMeInfoSuccess(user)
            }
        }
    }
}
