/*
 * Shows a member's dynamic code as both a QR code and a barcode. The first code comes from the
 * "content" intent extra and later ones come from the presenter. init creates the presenter, makes
 * a tap close the page, draws the extra's code, requests a fresh code at once and then starts a
 * timer that requests again every three minutes. Each successful response redraws both images.
 */
package cc.topop.gacha.ui.v4.minev4

import android.os.Bundle
import android.view.View
import app.homev4.SyncMemberCenterModel
import cc.topop.gacha.bean.responsev4.DynamicMemberCode
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.zxing.ZxingUtils
import cc.topop.gacha.databinding.ActivityQrV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.SyncMemberCenterContract
import presenter.SyncMemberCenterPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class QRActivity : BaseActivity(), SyncMemberCenterContract.IView {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be touched only from the main
     * thread.
     */
    val binding: ActivityQrV4Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityQrV4Binding.inflate(layoutInflater)
    }
    override fun getPageView(): View = binding.root
    /**
     * Nullable and set in init before any request; callers go through ?. so a call made before
     * init does nothing.
     */
    var presenter: SyncMemberCenterContract.IPresenter? = null
    private fun initPresenter() {
        presenter = SyncMemberCenterPresenter(this, SyncMemberCenterModel())
    }
    override fun onSyncMemberCenterSuccess() {

    }
    private fun showQrCode(code: String) {
        // post defers drawing until after layout, because a view's height is still 0 before it is
        // measured.
        binding.qrImage.post {
            // The QR bitmap size is taken from the view's height.
            val qrBitmap = ZxingUtils().createQRBitmap(code, this.binding.qrImage.height)
            this.binding.qrImage.setImageBitmap(qrBitmap)
        }
    }
    private fun showBarCode(code: String) {
        binding.onelineImage.post {
            val barcode = ZxingUtils().createBitmap(code, this.binding.onelineImage.width, this.binding.onelineImage.height)
            this.binding.onelineImage.setImageBitmap(barcode)
        }
    }
    fun showDynamicCode(code: String?) {
        // A null code, such as a missing extra, leaves both images as they were.
        if (code == null) return
        showQrCode(code)
        showBarCode(code)
    }
    override fun onGetDynamicMemberCodeSuccess(mDynamicMemberCode: DynamicMemberCode) {
        super<SyncMemberCenterContract.IView>.onGetDynamicMemberCodeSuccess(mDynamicMemberCode)
        showDynamicCode(mDynamicMemberCode.dynamic_member_code)
    }
    fun startCodeRefreshTimer() {
        // 每3分钟获取一次动态码
        val disposable = Observable.interval(3, 3, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                presenter?.getDynamicMemberCode()
            }, {
                it.printStackTrace()
            })
        addDisposable(disposable)
    }
    override fun init(savedInstanceState: Bundle?) {
        initPresenter()
        val dynamicCode = intent.getStringExtra("content")
        binding.rootContainer.setOnClickListener {
            // Tapping anywhere on the root container closes the current activity through
            // AppActivityManager.
            AppActivityManager.getAppManager().finishActivity()
        }
        showDynamicCode(dynamicCode)
        presenter?.getDynamicMemberCode()
        startCodeRefreshTimer()
    }
}
