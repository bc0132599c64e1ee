/*
 * Purchase confirmation dialog that hosts a TwistDiscountView and tracks which coupon id will be
 * submitted. Callers set count, unit price, coupon list and flags through chaining setters;
 * initView then builds the view, may preselect the coupon with the largest deduction for count ×
 * unitPrice, and wires the coupon picker. Picking a coupon launches CouponActivity for a result,
 * and onActivityResult updates couponId and redraws the view. The confirm button hands the current
 * couponId to OnCommitListener and dismisses.
 */
package cc.topop.gacha.ui.widget

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout

import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.ui.mine.coupon.view.CouponActivity
import cc.topop.gacha.ui.brivitix.view.TwistDiscountView

class TwistDialogFragment : AlertDialogFragment() {
    private var responseBean: CouponResponseBean? = null
    private var unitPrice: Int = 0
    private var count: Int = 0
    private var discount = 0
    private var mTwistDiscountView: TwistDiscountView? = null
    /**
     * When true, which is the default, initView applies the best coupon from responseBean; the
     * value is also passed to the view whenever a coupon result arrives.
     */
    var isSelectedCoupon: Boolean = true
    private var isAllowCoupon = true
    /**
     * Stays Default_CouponId unless initView finds a best coupon or CouponActivity returns one;
     * this is the id onCommit receives.
     */
    private var couponId = CouponResponseBean.CouponsBean.Default_CouponId
    var showWarnStartBuy: Boolean? = false

    private var mOnCommitListener: OnCommitListener? = null

    fun setOnCommitListener(onCommitListener: OnCommitListener): TwistDialogFragment {
        mOnCommitListener = onCommitListener
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying this dialog's REQUEST_CODE and RESULT_OK are handled, so a
        // cancelled picker leaves couponId and the view unchanged.
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode) {
            val bean = if (data == null) null else data.getParcelableExtra<CouponResponseBean.CouponsBean>(CouponActivity.getDataKey())
            val couponPrice = bean?.deduct

            if (couponPrice != null) {
                val payable = count * unitPrice - couponPrice
                // A returned coupon without an id falls back to Default_CouponId.
                this.couponId = if (bean?.id == null) CouponResponseBean.CouponsBean.Default_CouponId else bean!!.id

                if (bean != null && bean.deduct != null) {
                    mTwistDiscountView?.setSelectedCoupon(isSelectedCoupon)
                    // The view is redrawn with the returned coupon's deduct; the discount field
                    // itself is not changed here.
                    mTwistDiscountView?.setData(count, unitPrice, bean.deduct)

                }
            }
        }
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    fun setSelectedCoupon(selectedCoupon: Boolean): TwistDialogFragment {
        isSelectedCoupon = selectedCoupon
        return this
    }

    fun setAllowCoupon(allowCoupon: Boolean?): TwistDialogFragment {
        // Null is treated as allowed.
        isAllowCoupon = if (allowCoupon == null) true else allowCoupon
        return this
    }

    /**
     * Reads count, unitPrice, responseBean and the flags once to seed the view, so those setters
     * need to run before this is called.
     */
    override fun initView() {
        super.initView()
        val act = context!!
        mTwistDiscountView = TwistDiscountView(act)
        mTwistDiscountView?.let {
            mLinearLayoutContainer?.apply{
                 // Clears the container so the discount view becomes its only child.
                 removeAllViews()
            }
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            mLinearLayoutContainer?.apply{
                addView(mTwistDiscountView, params)
            }

        }
        mTwistDiscountView?.setShowWarnStarBuy(showWarnStartBuy)
        mTwistDiscountView?.setAllowCoupon(isAllowCoupon)
        mTwistDiscountView?.setSelectedCoupon(isSelectedCoupon)
        if (isAllowCoupon) {
            if (isSelectedCoupon) {
                // The best coupon is looked up against the full total, e.g. count 3 at unitPrice
                // 500 queries getMaxCouponDiscount(1500); with no responseBean or no match,
                // couponId and discount keep their earlier values.
                val maxCouponBean = if (responseBean == null) null else responseBean!!.getMaxCouponDiscount(count * unitPrice)
                if (maxCouponBean != null) {
                    couponId = maxCouponBean!!.id
                }
                if (maxCouponBean != null) {
                    discount = maxCouponBean!!.deduct
                }
            }
            // The picker listener is registered only when coupons are allowed.
            mTwistDiscountView?.setSelectedCoupon(object : TwistDiscountView.OnCouponSelectedListener {
                override fun onClick(payablePrice: Int?) {
                    val intent = Intent(context!!, CouponActivity::class.java)
                    intent.putExtra(CouponActivity.getAmountKey(), payablePrice)
                    //需要自己处理返回的优惠券
                    startActivityForResult(intent, REQUEST_CODE)
                }
            })
        }
        // discount here is either the preselected coupon's deduct or the value supplied through
        // setDiscount.
        mTwistDiscountView?.setData(count, unitPrice, discount)
        mTvConfirm?.setOnClickListener {
            mOnCommitListener?.onCommit(this@TwistDialogFragment, couponId)
            // dismissAllowingStateLoss lets the dialog close even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnCommitListener {
        fun onCommit(dialog: AlertDialogFragment, couponId: Int)
    }

    fun setCouponResponseBean(responseBean: CouponResponseBean?): TwistDialogFragment {
        this.responseBean = responseBean
        return this
    }

    fun setShowWarnStartBuy(showWarnStartBuy: Boolean?): TwistDialogFragment {
        this.showWarnStartBuy = showWarnStartBuy
        return this
    }

    /**
     * Null leaves the current discount unchanged.
     */
    fun setDiscount(discount: Int?): TwistDialogFragment {
        if (discount != null) {
            this.discount = discount
        }
        return this
    }

    /**
     * A non-null second argument is stored as unitPrice, whatever its parameter name; null keeps
     * the previous unit price.
     */
    fun addContentViewData(count: Int, discount: Int?): AlertDialogFragment {
        this.count = count
        if (discount != null) {
            this.unitPrice = discount
        }
        return this
    }

    companion object {
        /**
         * The setter is private, so only this class can change the code that is used both to start
         * CouponActivity and to match its result.
         */
        var REQUEST_CODE = 100
            private set
    }

    fun setUnitPrice(mUnitPrice: Int) {
        this.unitPrice = mUnitPrice
    }

    fun getUnitPrice(): Int {
        return this.unitPrice
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun getCount(): Int {
        return this.count
    }

    fun getDiscount(): Int {
        return this.discount
    }

    fun setDiscount(mDiscount: Int) {
        this.discount = mDiscount
    }

    fun getMTwistDiscountView(): TwistDiscountView? {
        return this.mTwistDiscountView
    }

    fun setMTwistDiscountView(mTwistDiscountView: TwistDiscountView?) {
        this.mTwistDiscountView = mTwistDiscountView
    }

    fun isAllowCoupon(): Boolean {
        return this.isAllowCoupon
    }

    fun setAllowCoupon(mAllowCoupon: Boolean) {
        this.isAllowCoupon = mAllowCoupon
    }

    fun getResponseBean(): CouponResponseBean? {
        return this.responseBean
    }

    fun setResponseBean(mResponseBean: CouponResponseBean?) {
        this.responseBean = mResponseBean
    }

    fun getCouponId(): Int {
        return this.couponId
    }

    fun setCouponId(mCouponId: Int) {
        this.couponId = mCouponId
    }

    fun getMOnCommitListener(): OnCommitListener? {
        return this.mOnCommitListener
    }

    fun setMOnCommitListener(mOnCommitListener: OnCommitListener?) {
        this.mOnCommitListener = mOnCommitListener
    }
}
