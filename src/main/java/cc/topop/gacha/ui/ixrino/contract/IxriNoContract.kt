/*
 * Sets out the contracts for the cabinet screen: a detail presenter and view pair for one cabinet
 * item, plus a main presenter that pages the screen's data and toggles protection on an item. The
 * main view extends both the topic view and the detail view, so one screen implements the topic,
 * detail and cabinet callbacks together.
 */
package cc.topop.gacha.ui.ixrino.contract

import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.IxriNoProtectBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.topic.contract.TopicContract

interface IxriNoContract {

    /**
     * @des    	蛋柜详情presenter
     * */
    interface ICabinetDetailPresenter{
        fun getMeCabinetDetail(cabinetDetailId: Long, serviceIns: Int = -1)
    }

    /**
     * @des    	蛋柜详情view
     * */
    interface ICabinetDetailView : BaseView {
        fun onGetMeCabinetDetailSuccess(cabinetDetail: CabinetDetailProductResponse,serviceIns: Int)
    }

    /**
     * @des    	IxriNo Presenter
     * */
    interface IPresenter{

        fun getIxriNoData(refresh: Boolean)
        fun toProtect(cabinetDetailId: Long,isProtect: Boolean,serviceIns: Int,isUseFree:Boolean = false)
    }

    /**
     * @des    	IxriNo View
     * */
    interface IView : TopicContract.IView,ICabinetDetailView{
        fun onGetIxriNoDataSuccess(data: IxriNoResponseBean,refresh: Boolean)

        fun onProtectSuccess(bean: IxriNoProtectBean)
        fun showToProtectError(isFromWarehouse: Boolean)
    }
}
