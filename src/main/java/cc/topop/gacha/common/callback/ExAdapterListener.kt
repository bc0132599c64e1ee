/*
 * Groups the exchange-shop callbacks: a see-more button that passes a nullable type code, and
 * exchange buttons that pass the clicked coupon or product entity.
 */
package cc.topop.gacha.common.callback

import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean

class ExAdapterListener {

    interface OnSeeMoreBtnClickListener {
        fun onClickSeeMoreBtn(moreType: Int?)
    }

    interface OnCouponExBtnClickListener {
        fun onClickCouponExBtn(couponEntity: GetExchangeShopDetailResponseBean.CouponsEntity)
    }

    interface OnObjExBtnClickListener {
        fun onClickObjExBtn(objEntity: GetExchangeShopDetailResponseBean.ProductsEntity)
    }
}
