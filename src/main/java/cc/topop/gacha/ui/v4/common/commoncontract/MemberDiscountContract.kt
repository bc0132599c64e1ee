/*
 * Declares the model calls for member discounts: one fetches discount rules, the other fetches
 * gift lists for a given machine id, both as Observables.
 */
package cc.topop.gacha.ui.v4.common.commoncontract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsev4.ConfigMemberDiscountRuleResponse
import io.reactivex.Observable

interface MemberDiscountContract {
    /**
     * Each call yields a stream of BaseBean-wrapped responses.
     */
    interface IModel {
        /***
         * 获取会员折价规则列表
         */
        fun getV1ConfigMemberDiscountRules(): Observable<BaseBean<ConfigMemberDiscountRuleResponse>>

        /***
         * 获取满额赠指定盲盒的赠品列表
         */
        fun getFullAmountGiftList(fullAmountGiftMachineId: Long): Observable<BaseBean<FullAmountGiftResponseV2>>
    }
}
