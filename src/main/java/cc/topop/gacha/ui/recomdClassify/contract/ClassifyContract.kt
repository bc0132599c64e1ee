/*
 * Declares contracts for the classify and recommend screens: views receive either a machine list
 * or combined classify data with a flag that selects append or replace, and the presenter fetches
 * filtered data from a page, navigation and parameter map.
 */
package cc.topop.gacha.ui.recomdClassify.contract

import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.ui.base.view.BaseView
import java.util.HashMap

interface ClassifyContract {

    interface IView : BaseView{
        fun onGetClassifyBeanSuccess(beanList: LocalMachineList, isAddMore: Boolean)
    }

    /**
     * The older classify grid: isRefresh = true means a next page to append.
     */
    interface ClassifyView : BaseView {
        fun showClassifyData(classifyCombineBean: ClassifyCombineListBean, isRefresh: Boolean)
    }

    interface IRecommendPresenter {
        fun getFilterData(pageIndex: Int?, navigation: Navigation?, parameterMap: Map<String, String>?, isRefresh: Boolean, isAddMore: Boolean)
    }
}
