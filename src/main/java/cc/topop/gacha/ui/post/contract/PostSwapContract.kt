/*
 * The presenter loads a swap deal preview by Long id and the products of a swap machine, and each
 * result goes to its own view callback.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.ui.base.view.BaseView

interface PostSwapContract {

    interface IView:BaseView{
        fun onGetSwapDataSuccess(response: SwapMachineDealPreviewResponse)
        fun onGetSwapMachineProductDataSuccess(response: SwapMachineProductResponse)
    }

    interface IPresenter{
        fun getSwapData(id:Long)
        /**
         * All three arguments are nullable; lastId and limit suggest cursor-style paging rather
         * than page numbers.
         */
        fun getSwapMachineProductData(id:Long?,lastId:Long?, limit:Int?)
    }
}
