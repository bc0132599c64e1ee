/*
 * Fetches the income and expense detail for one page by delegating to the inherited mApiService
 * and returning its Observable, with no scheduling or error handling added.
 */
package app.dradevio

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.ui.mine.dradevio.contract.IncomeExpenseDetailContract
import io.reactivex.Observable

class IncomeExpenseDetailModel : BaseModel(), IncomeExpenseDetailContract.IModel {
    override fun getDetail(page:Int): Observable<BaseBean<IncomeExpenseDetailResponseBean>> {
        return mApiService.getIncomeExpenseDetailData(page)
    }

}
