/*
 * Screen for redeeming a code. The code can come from a link passed in the "code" intent extra,
 * from typing, or from a QR scan result that arrives on `RxBus`. A link's `code` query parameter
 * fills the input field. Typing enables or disables the commit button. Committing requires a
 * non-empty input and a completed captcha, after which a presenter is asked to exchange the code.
 * On success the page broadcasts `ScanCodeGetCardResult` and closes via `AppActivityManager`. When
 * the code came from the intent link, it also opens the year card activation list.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.captcha.CaptchaViewDialogUtils
import cc.topop.gacha.bean.local.ScanCodeGetCardResult
import cc.topop.gacha.bean.local.ScanCodeResult
import cc.topop.gacha.bean.local.enumtype.AnnualCardType
import cc.topop.gacha.bean.responsev4.AnnualCardGetSuccessResponse
import cc.topop.gacha.bean.responsev4.AnnualCardProductsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardResponse
import cc.topop.gacha.bean.responsev4.AuthCodeRequest
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.ActivityQrcodeDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardContract
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import app.yearcard.model.YearCardModel
import app.yearcard.presenter.YearCardPresenter

class QRCodeScanDetailActivity : BaseActivity() ,YearCardContract.IView{
    lateinit var presenter: YearCardContract.IPresenter
    /**
     * Set only when the intent carried a code. It makes the first successful exchange open the
     * activation list, and it is cleared there so that happens once.
     */
    private var fromScanUri = false
    private var scanSubscription: Disposable? = null
    private var code: String?=null
    private val binding: ActivityQrcodeDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityQrcodeDetailBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View {
        return binding.root
    }
    override fun init(savedInstanceState: Bundle?) {
        // Runs before `initViews`, so `setCodeText` can fill the field with the code taken from
        // the intent.
        readCodeFromIntent()
        initViews()
        initPresenter()
        subscribeScanResults()
    }
    private fun readCodeFromIntent() {
        intent.getStringExtra("code")?.let {
            // The extracted value may be null, for example for a non-hierarchical text. The flag
            // is still set, and the field is then filled with an empty string.
            Uri.parse(it)?.let { uri ->
                this.code = codeOf(uri)
                fromScanUri = true
            }
        }
    }
    /** The "code" query parameter; a text that is no link (such as "WIFI:S:home;") has none. */
    private fun codeOf(uri: Uri): String? = if (uri.isHierarchical) uri.getQueryParameter("code") else null
    private fun initPresenter() {
        presenter = YearCardPresenter(this, YearCardModel())
    }
    private fun subscribeScanResults() {
        // Listens for `ScanCodeResult` events, which `QRCodeScanActivity` posts when it was not
        // opened from the exhibition page. The subscription is kept so `onDestroy` can dispose it.
        scanSubscription = RxBus.getDefault()?.toObservable(ScanCodeResult::class.java)
            ?.subscribe { scanResult ->
                if (!scanResult.success) return@subscribe
                val text = scanResult.text
                if (text != null) {
                    // A hierarchical link whose query is `code=A1B2` yields "A1B2". Text without a
                    // `code` parameter yields null, which clears the field.
                    val exchangeCode = codeOf(Uri.parse(text))
                    this.code = exchangeCode
                    setCodeText(this.code)
                }
            }
    }
    override fun onDestroy() {
        // Disposed before `super.onDestroy` so that scan events posted afterwards no longer write
        // into this page's views.
        scanSubscription?.dispose()
        scanSubscription = null
        super.onDestroy()
    }
    private fun initViews() {
        // This call comes before the `TextWatcher` is added, so the initial fill does not pass
        // through `setButtonEnabled`.
        setCodeText(this.code)
        binding.titleBinding.title.text = "领抽签码"
        binding.codeScanImage.setOnClickListener { onScanButtonClick(it) }
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            // Any text enables the commit button; an empty field disables it and gives it the gray
            // style.
            override fun afterTextChanged(s: Editable?) {
                if (binding.inputCode.text.isNotEmpty()) {
                    setButtonEnabled(true)
                } else {
                    setButtonEnabled(false)
                }
            }
        })
        binding.commitButton.setOnClickListener {
            onExchangeButtonClick(it)
        }
    }
    private fun onScanButtonClick(view:View) {
        // The scanner opens only through the permission-check callback.
        GachaCheckUtils.checkCameraPermission2({
            DIntent.showScanCodeActivity(this)
        })
    }
    private fun onExchangeButtonClick(view:View){
        val messageText = binding.inputCode.text.toString()
        // An empty input shows a toast and sends no request.
        if (messageText == "") {
            ToastUtils.showShortToast("请输入正确的核销码")
        } else {
            CaptchaViewDialogUtils.showCaptcha(this) { isSuccess ->
                if (isSuccess != null) {
                    // Sends the typed code together with the captcha result. The request is made
                    // through a new presenter that has this activity as its view. A null captcha
                    // result sends nothing.
                    YearCardPresenter(this, YearCardModel()).getCardCodeExchange(AuthCodeRequest(messageText, isSuccess))
                }
            }
        }
    }
    override fun onCodeSuccess(response: AnnualCardGetSuccessResponse) {
        ToastUtils.showShortToast("核销成功")
        RxBus.getDefault()?.post(ScanCodeGetCardResult(true))
        // Closes an activity through the app-wide manager after the success event has been posted.
        AppActivityManager.getAppManager().finishActivity()
        if (fromScanUri) {
            fromScanUri = false
            // The value 1 is passed for the `YEAR_CARD_BEASTBOX` card type and 0 for any other
            // type.
            val isYearCardZhuiKu = if (response.card_type == AnnualCardType.YEAR_CARD_BEASTBOX) 1 else 0
            DIntent.showYearCardActivateListActivity(this@QRCodeScanDetailActivity, isYearCardZhuiKu)
        }
    }
    override fun onGetUserAnnualCardsSuccess(annualCard: AnnualCardResponse) {
    }
    override fun onGetAnnualCardProductsSuccess(products: AnnualCardProductsResponse) {
    }
    private fun setCodeText(text: String?) {
        // A null text becomes an empty field, which through the watcher disables the commit
        // button.
        if (text != null) {
            binding.inputCode.setText(text)
        } else {
            binding.inputCode.setText("")
        }
    }
    private fun setButtonEnabled(enabled: Boolean) {
        binding.commitButton.isEnabled = enabled
        if(enabled){
            // The yellow style marks the enabled button and the gray style the disabled one. The
            // style always changes together with `isEnabled`.
            binding.commitButton.setYellowStyle()
        }else{
            binding.commitButton.setGrayStyle()
        }
    }
}
