/*
 * Declares the swap feature's view, presenter and model. The presenter issues model calls that
 * return RxJava Observables of BaseBean or BaseBeanNoData and reports each outcome to a matching
 * view callback. Every view callback has an empty default body, so a screen overrides only the
 * results it uses. Several presenter signatures differ from the model's: a Boolean where the model
 * takes an Int, a page where it takes a limit, and a postId it does not take. The presenter
 * therefore adapts arguments before each call.
 */
package cc.topop.gacha.ui.ixrino.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.bean.responsebean.SwapDetailResponse
import cc.topop.gacha.bean.responsebean.SwapMachineListResponse
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.bean.responsebean.SwapShopResponse
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * @des    换货契约类
 */
interface SwapContract {

    interface ISwapDetailView: BaseView {
        fun onBradeLiaSwapCabinetDetailSuccess(mSwapDetailResponse: SwapDetailResponse) {}
        fun onBradeLiaSwapCabinetSuccess() {}
        fun onBradeLiaSwapOutCabinetSuccess(mSwapMachineListResponse: SwapMachineListResponse) {}
        fun onBradeLiaSwapMachinesSuccess(mSwapShopResponse: SwapShopResponse, refresh: Boolean) {}
        fun onBradeLiaSwapTopicMachine(mSwapMachineListResponse: SwapMachineListResponse, bean: BradeLiaMachine?, setFilter: Boolean) {}
        fun onBradeLiaSwapOutUserSuccess(mSwapUserResponse: SwapUserResponse) {}
        fun onBradeLiaSwapCancel() {}
        fun onBradeLiaSwapTradingSuccess() {}
    }

    interface ISwapDetailPresenter {
        fun bradeLiaSwapMachines(isPayPoints: Boolean)
        fun bradeLiaSwapCabinet(request: BradeLiaSwapRequest)
        fun bradeLiaSwapCabinetDetail(id: Long)
        /**
         * Its page argument has no direct counterpart in the model, which takes a limit instead,
         * so the presenter chooses the value to send.
         */
        fun bradeLiaSwapOutCabinet(cabinetId: Long?, productId: Long?, page: Int?)
        /**
         * The result comes back through onBradeLiaSwapTopicMachine, together with the machine
         * and a setFilter flag.
         */
        fun bradeLiaSwapTopicMachine(topicId: Long, postId: Int?, serviceIns: Boolean)
        fun bradeLiaSwapOutUser(userId: Long, topicId: Long, postId: Long?, page: Int?)
        fun bradeLiaSwapDealModify(request: BradeLiaSwapRequest)
        /**
         * The cancel result reports through onBradeLiaSwapCancel, which carries no data.
         */
        fun bradeLiaSwapDealCancel(cabinetId: Long)
        fun bradeLiaSwapTrading(swapTrading: BradeLiaSwapTrading)

        /**
         * Has the same three nullable arguments as the model's getSwapProductList, whose result is
         * a SwapMachineProductResponse.
         */
        fun getSwapProductList(id: Long?, extraId: Long?, count: Int?)
    }

    interface ISwapDetailModel {
        /**
         * isPayPoints is an Int here, so the presenter's Boolean must be mapped to a number before
         * this call.
         */
        fun bradeLiaSwapMachines(isPayPoints: Int): Observable<BaseBean<SwapShopResponse>>
        /**
         * Returns BaseBeanNoData, matching the view's onBradeLiaSwapCabinetSuccess, which takes no
         * argument.
         */
        fun bradeLiaSwapCabinet(request: BradeLiaSwapRequest): Observable<BaseBeanNoData>
        fun bradeLiaSwapCabinetDetail(cabinetId: Long): Observable<BaseBean<SwapDetailResponse>>
        fun bradeLiaSwapOutCabinet(cabinetId: Long?, productId: Long?, limit: Int?): Observable<BaseBean<SwapMachineListResponse>>
        fun bradeLiaSwapTopicMachine(topicId: Long, serviceIns: Boolean): Observable<BaseBean<SwapMachineListResponse>>
        /**
         * This is a separate variant of bradeLiaSwapTopicMachine, with the same arguments and
         * result type.
         */
        fun bradeLiaSwapMangHeTopicMachine(topicId: Long, serviceIns: Boolean): Observable<BaseBean<SwapMachineListResponse>>
        fun bradeLiaSwapOutUser(userId: Long, topicId: Long, postId: Long?, limit: Int?): Observable<BaseBean<SwapUserResponse>>
        fun bradeLiaSwapDealModify(request: BradeLiaSwapRequest): Observable<BaseBeanNoData>
        fun bradeLiaSwapDealCancel(cabinetId: Long): Observable<BaseBeanNoData>
        fun bradeLiaSwapTrading(swapTrading: BradeLiaSwapTrading): Observable<BaseBeanNoData>

        fun getSwapProductList(id: Long?, extraId: Long?, count: Int?): Observable<BaseBean<SwapMachineProductResponse>>

    }
}
