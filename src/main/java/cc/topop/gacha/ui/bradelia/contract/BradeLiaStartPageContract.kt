/*
 * Contract with view and presenter roles only: a refreshable load whose IxriNoResponseBean result
 * returns to the view together with its isRefresh flag.
 */
package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaStartPageContract {
    interface IView : BaseView {
        fun onGetIxriNoDataSuccess(response: IxriNoResponseBean, isRefresh: Boolean)
    }

    interface IPresenter {
        fun getIxriNoData(isRefresh: Boolean)
    }
}
