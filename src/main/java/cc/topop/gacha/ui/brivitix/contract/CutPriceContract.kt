/*
 * Declares the view, model and presenter roles for the price-cut return list: loading the list and
 * cancelling one entry by its id.
 */
package cc.topop.gacha.ui.brivitix.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CutPriceResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface CutPriceContract {
    interface IView : BaseView {
        //获取降价退货数据成功
        fun onGetCutingPriceDataSuccess(responseBean: CutPriceResponseBean,isRefresh:Boolean)
        //成功取消降价退货成功
        fun onCancelCutPriceSuccess(pos:Int)
    }

    interface IModel {
        fun getCutPriceData():Observable<BaseBean<CutPriceResponseBean>>
        fun cancelCutPrice(id:Int):Observable<BaseBeanNoData>
    }

    interface IPresenter{
        fun getCutPriceData(isShowDialog:Boolean)
        /**
         * The model's cancelCutPrice takes only id, while pos matches the argument of
         * onCancelCutPriceSuccess, which is the list row the view is told about.
         */
        fun cancelCutPrice(id: Int,pos:Int)
    }
}
