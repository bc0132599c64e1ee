/*
 * Declares the three-layer contract for the function-card screens. The screen calls IPresenter
 * methods, the presenter fetches data through IModel methods that return RxJava Observables
 * wrapping each payload in BaseBean, and results come back through IView callbacks. Presenter
 * methods return nothing, so every outcome reaches the screen as a callback. The layers take
 * different arguments for the same request, such as a load-more flag against a page number, so an
 * implementation has to keep paging and request state between calls.
 */
package cc.topop.gacha.ui.function.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * 功能卡牌 contract类
 *
 */
interface FunctionCardContract {

    /**
     * Requests started by the screen. Each use call takes a card id as a Long, while the list
     * calls take paging flags rather than explicit page numbers.
     */
    interface IPresenter {

        /**
         * 获取我的功能卡牌列表（包括我的年中回馈、我的折扣卡、我的商城券、我的安慰奖）
         */
        fun getFunctionMeCard(isLoadMore: Boolean)

        /**
         * 使用盲盒集齐的年中回馈礼盒
         * @param id 盲盒集齐的年中回馈礼盒id
         */
        fun useMangHeCellShake(id: Long)

        /**
         * 使用盲盒免抽卡
         * @param id 盲盒免抽卡ID
         */
        fun useMangHeCellTips(id: Long)

        /**
         * 使用盲盒翻倍卡
         * @param id 盲盒免抽卡ID
         */
        fun useMangHeCellDisplay(id: Long)

        /**
         * 盲盒免抽卡列表
         *
         */
        fun getFunctionCardMeTips()

        /**
         * 盲盒翻倍卡列表
         */
        fun getFunctionCardMeDisplay()

        /**
         * 获取折扣卡/商城券使用权的友友列表（包括使用过折扣卡 的友友列表、使用过折扣卡 的友友列表）
         * @param functionCardKind 功能卡类型
         */
        fun getFunctionCardPurchasingRight(
            functionCardKind: FunctionCardKind?,
            mWinItemId: String? = null,
            isRefresh: Boolean = false
        )

    }

    /**
     * Every callback has an empty default body, so a screen overrides only the results it shows.
     * The purchasing-right list has one callback for the first load and another for more items,
     * and both pass back the card kind that was requested.
     */
    interface IView : BaseView {
        /**
         * 获取我的功能卡牌成功
         * @param mFunctionCardsResponse 回调成功结果
         */
        fun onGetFunctionMeCardSuccess(isLoadMore: Boolean, mFunctionCardsResponse: FunctionCardsResponse) {}

        /**
         * 使用盲盒集齐的年中回馈礼盒成功
         * @param mBoxCardUseResponse 回调成功结果
         */
        fun onUseMangHeCellShakeSuccess(mBoxCardUseResponse: BoxCardUseResponse) {}

        /**
         * 使用盲盒免抽卡成功
         * @param mBoxCardUseResponse 回调成功结果
         */
        fun onUseMangHeCellTipsSuccess(mBoxCardUseResponse: BoxCardUseResponse) {}

        /**
         * 使用盲盒集卡卡成功
         * @param mBoxCardUseResponse 回调成功结果
         */
        fun onUseMangHeCellDisplaySuccess(mBoxCardUseResponse: BoxCardUseResponse) {}

        /**
         * 盲盒免抽卡列表成功
         * @param mFunctionCardPurchasingRightsResponse 回调成功结果
         */
        fun onGetFunctionCardMeTipsSuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {}

        /**
         * 盲盒翻倍卡列表成功
         * @param mFunctionCardPurchasingRightsResponse 回调成功结果
         */
        fun onGetFunctionCardMeDisplaySuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {}

        /**
         * 获取折扣卡/商城券使用权的友友列表成功
         * @param mFunctionCardPurchasingRightsResponse 回调成功结果
         * @param functionCardKind 功能卡类型
         */
        fun onGetFunctionCardPurchasingRightSuccess(
            mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,
            functionCardKind: FunctionCardKind
        ) {}

        /**
         * 获取更多折扣卡/商城券使用权的友友列表成功
         * @param mFunctionCardPurchasingRightsResponse 回调成功结果
         * @param functionCardKind 功能卡类型
         */
        fun onGetFunctionCardPurchasingRightMoreSuccess(
            mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse,
            functionCardKind: FunctionCardKind
        ) {}

    }

    /**
     * Data source for the presenter. The card list takes a page number here instead of a load-more
     * flag, and the list queries take a nullable String id, which the two card-list methods
     * default to null. The presenter therefore has to map its flags and item id onto these
     * arguments.
     */
    interface IModel {

        /**
         * 获取我的功能卡牌列表（包括我的年中回馈、我的折扣卡、我的商城券、我的安慰奖）
         */
        fun getFunctionMeCard(page: Int): Observable<BaseBean<FunctionCardsResponse>>

        /**
         * 使用盲盒集齐的年中回馈礼盒
         * @param cellId 盲盒集齐的年中回馈礼盒id
         */
        fun useMangHeCellShake(cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

        /**
         * 使用盲盒免抽卡
         * @param cellId 盲盒免抽卡ID
         */
        fun useMangHeCellTips(cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

        /**
         * 使用盲盒翻倍卡
         * @param cellId 盲盒免抽卡ID
         */
        fun useMangHeCellDisplay(cellId: Long): Observable<BaseBean<BoxCardUseResponse>>

        /**
         * 盲盒免抽卡列表
         */
        fun getFunctionCardMeTips(id: String? = null): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

        /**
         * 盲盒翻倍卡列表
         */
        fun getFunctionCardMeDisplay(id: String? = null): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

        /**
         * 获取折扣卡/商城券使用权的友友列表（包括使用过折扣卡 的友友列表、使用过折扣卡 的友友列表）
         */
        fun getFunctionCardPurchasingRight(id: String?): Observable<BaseBean<FunctionCardPurchasingRightsResponse>>

    }

}
