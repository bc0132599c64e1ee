/*
 * Shows a store coupon's verification codes and details for the code passed in the "code" intent
 * extra. init reads the extra, creates the presenter, fills in the user header, then asks the
 * presenter for the coupon. onGetStoreCouponSuccess then draws the barcode and QR code, value,
 * limit, expiry and description, and sets a used or expired mask. The companion helpers build the
 * code bitmaps at the size of their image views.
 */
package cc.topop.gacha.ui.v4.coupon

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.StoreCouponState
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.zxing.ZxingUtils
import cc.topop.gacha.databinding.ActivityCouponVerificationCodeBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract
import coupon.StoreCouponModel
import app.user.UserSession
import presenter.StoreCouponPresenter

class CouponVerificationCodeActivity : BaseActivity(), StoreCouponContract.IView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCouponVerificationCodeBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initPresenter; reading it before that throws, so getCoupon must not run earlier.
     */
    lateinit var mStoreCouponPresenter: StoreCouponContract.IPresenter
    /**
     * Null when the intent has no "code" extra; getCoupon then shows a toast instead of making a
     * request.
     */
    private var couponCode: String? = null

    override fun getPageView(): View = binding.root

    /**
     * Order matters: the code and the presenter must both be set before reloadCoupon reads them.
     */
    override fun init(savedInstanceState: Bundle?) {
        loadCodeFromIntent()
        initTitle()
        initPresenter()
        setupUserInfo()
        reloadCoupon()
    }

    private fun initTitle() {
        binding.titleBinding.titleText.text = "核销码"
    }

    private fun initPresenter() {
        mStoreCouponPresenter = StoreCouponPresenter(this, StoreCouponModel())
    }

    private fun loadCodeFromIntent() {
        couponCode = intent.getStringExtra("code")
    }

    private fun setupUserInfo() {
        // The user may be null, and each field then falls back to a null value through the safe
        // calls.
        val user = UserSession.instance.user
        binding.ivUserCover.let { LoadImageUtils.loadImage(it, user?.image) }
        binding.userNameText.text = user?.nickname
        binding.userMobileText.text = user?.mobile
        binding.vipCodeImage.setOnClickListener { showUserQr(this@CouponVerificationCodeActivity, user, it) }
    }

    private fun reloadCoupon() {
        getCoupon()
    }

    private fun getCoupon() {
        couponCode?.let {
            mStoreCouponPresenter.getStoreCoupon(it)
        } ?: ToastUtils.showShortToast("未获得优惠券请重新进入页面尝试获取数据")
    }

    override fun onGetStoreCouponSuccess(coupon: StoreCoupon) {
        // Posting defers drawing until the view has been laid out, so the bitmap is built from the
        // real width and height rather than zero.
        binding.oneBarImage.post { showBarcode(coupon, this@CouponVerificationCodeActivity) }
        binding.oneBarNumberText.text = coupon.user_coupon_code.toString()

        binding.qrImage.post { showQrCode(coupon, this@CouponVerificationCodeActivity) }

        binding.couponValueText.text = coupon.deductDescription2(this@CouponVerificationCodeActivity)
        binding.couponUseLimitText.text = coupon.conditionDescriptionWithMaxDeductAmountDescription()

        // coupon_expire is multiplied by 1000 to get milliseconds, which suggests it is in
        // seconds; a null value becomes 0.
        binding.couponUseTimeText.text = TimeUtils.getTime((coupon.coupon_expire ?: 0L) * 1000,
            TimeUtils.DEFAULT_DATE_FORMAT4)

        var clContentBottomPadding = 0

        // The dimension is converted to pixels and truncated to an int for the bottom padding of
        // the content area.
        resources.getDimension(R.dimen.dp_32).toInt().let {
            clContentBottomPadding = it
        }

        binding.tvDesc.visible()
        binding.tvUseDescTip.visible()
        binding.tvDesc.text = coupon.coupon_description
        binding.vBottomLine.visible()
        binding.clContent.setPadding(0, 0, 0, clContentBottomPadding)

        // A written-off state is checked first, so a used coupon shows "已使用" even if it has also
        // expired. A null expiry becomes 0, which is always at or before the current time, so such
        // a coupon is shown as expired.
        if (StoreCouponState.STATE_WRITTEN_OFF == coupon.state) {
            binding.tvPastDueMask.visible()
            binding.tvPastDueMask.text = "已使用"
        } else if ((coupon.coupon_expire ?: 0L) * 1000 <= System.currentTimeMillis()) {
            binding.tvPastDueMask.visible()
            binding.tvPastDueMask.text = "已过期"
        } else {
            binding.tvPastDueMask.gone()
        }

    }

    /**
     * After a coupon is obtained, the same code is fetched again so the screen reflects the new
     * state.
     */
    override fun onObtainStoreCouponSuccess() {
        getCoupon()
    }

    /**
     * Coupon list results are not used by this screen.
     */
    override fun onGetMeStoreCouponsSuccess(mStoreCouponsResponse: StoreCouponsResponse) {
    }

    companion object {
        /**
         * The QR bitmap is sized from the image view's height, so it should be called only after
         * layout, as the posted call does.
         */
        fun showQrCode(mStoreCoupon: StoreCoupon, activity: CouponVerificationCodeActivity) {
            val mBitmap = ZxingUtils().createQRBitmap(
                mStoreCoupon.user_coupon_code.toString(),
                activity.binding.qrImage.height
            )
            activity.binding.qrImage.setImageBitmap(mBitmap)
        }

        /**
         * The barcode bitmap uses both the view's width and its height, and encodes the same
         * coupon code shown as text beneath it.
         */
        fun showBarcode(mConpon: StoreCoupon, activity: CouponVerificationCodeActivity) {
            val mBitmap = ZxingUtils().createBitmap(
                mConpon.user_coupon_code.toString(),
                activity.binding.oneBarImage.width,
                activity.binding.oneBarImage.height
            )
            activity.binding.oneBarImage.setImageBitmap(mBitmap)
        }

        /**
         * Opens the QR screen with the user's mobile number, which is converted to a string even
         * when it is null.
         */
        fun showUserQr(cxt: CouponVerificationCodeActivity, user: User?, v: View?) {
            DIntent.showQRActivity(cxt, user?.mobile.toString())
        }
    }
}
