/*
 * Shows a commit button that passes a tap on only when the user has a default address and has
 * agreed to the auto-shipment protocol, and otherwise sends the user to the address list.
 * attachActivity starts the check: it stores the activity, the label and a protocol presenter,
 * then setButtonState asks the server about whichever of the two conditions is not yet known and
 * zips the answers. The address answer lives in hasDefaultAddress and the agreement in the
 * application's shared pushEnabled flag. refreshButtonAppearance styles the button from both. A
 * bus subscription updates the address flag whenever a default-address event arrives.
 */
package cc.topop.gacha.ui.v4.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DefaultAddressUpdateEvent
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolRequest
import cc.topop.gacha.bean.requestv4.OrderProtocolProtocolType
import cc.topop.gacha.common.expand.activity
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.databinding.ItemGachaCommitAddressCheckBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.common.commoncontract.OrderProtocolContract
import app.memberdiscount.OrderProtocolModel
import app.protocol.OrderProtocolPresenter

class GachaCommitCheckAddressButton(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Inflated into this layout in init; tvCommitCheck is the only child the class touches.
     */
    private val binding: ItemGachaCommitAddressCheckBinding
    /**
     * Kept so onDetachedFromWindow can dispose it and onAttachedToWindow can tell that it was
     * disposed.
     */
    private var subscription: Disposable? = null

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemGachaCommitAddressCheckBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // The inner text view, not this layout, receives taps. With both checks true the tap goes
        // to mGachaCommitCheckButtonClickListener. Otherwise a block goes to
        // GachaCheckUtils.checkDefaultAddress that, when run, records agreement with the
        // auto-shipment protocol through the presenter and opens the address list. The presenter
        // is null until attachActivity runs.
        binding.tvCommitCheck.setOnClickListener {
            TLog.d("check", "点击了按钮 isAgreeProtocol() = ${isAgreeProtocol()}")
            if (hasDefaultAddress && isAgreeProtocol()) {
                mGachaCommitCheckButtonClickListener?.OnClickCheckButton()
            } else {
                GachaCheckUtils.checkDefaultAddress {
                    mOrderProtocolPresenter?.pushUserAgreeProtocol(OrderProtocolProtocolRequest(OrderProtocolProtocolType.ProtocolAutoShipments))
                    DIntent.showMineAddressListActivityForCheckAddress(context)
                }
            }
        }
        // Subscribed in init. It is disposed on detach and renewed on re-attach.
        subscribeAddressUpdates()
    }

    private fun subscribeAddressUpdates() {
        subscription = RxBus.getDefault()?.toObservable(DefaultAddressUpdateEvent::class.java)
            ?.subscribe {
                hasDefaultAddress = it.isHasDefaultAddress
                if (activityRef?.get() != null) {
                    GachaApplication.getInstance()?.pushEnabled = true
                    refreshButtonAppearance()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a disposed subscription is replaced, so the first attach after init keeps the one
        // created there instead of subscribing twice.
        if (subscription?.isDisposed == true) {
            subscribeAddressUpdates()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscription?.dispose()
    }

    /**
     * Weak so the view does not keep a finished activity alive; it is set once, by the first
     * attachActivity call that gets a BaseActivity.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    /**
     * Label shown whenever either check fails, in place of text.
     */
    private val defaultHint: String = "需要填写默认地址"
    /**
     * Label shown when both checks pass; attachActivity sets it.
     */
    var text: String = ""

    /**
     * Sends no request when an earlier check finished and both flags are true. Otherwise each
     * condition becomes an Observable<Boolean>: a value already known to be true is wrapped with
     * Observable.just and an unknown one is fetched. For example, after a finished check that
     * found an address but no agreement, only the protocol request is sent.
     */
    private fun setButtonState(activity: BaseActivity) {
        if (checkFinished && hasDefaultAddress && isAgreeProtocol()) {
            refreshButtonAppearance()
        } else {
            var hasDefaultAddressObservable: Observable<Boolean>
            if (checkFinished && hasDefaultAddress) {
                hasDefaultAddressObservable = Observable.just(true)
            } else {
                hasDefaultAddressObservable =
                    RetrofitProvider.getApiService().getAddressForDefault()
                        .compose(RxHttpReponseCompat.compatResult(activity))
                        .map {
                            // True when any returned address has isIs_default; a null list counts
                            // as none. The result is also written to the field so the redraw after
                            // the zip sees it.
                            var hasDefaultAddress = false;
                            if (it.addresses != null) {
                                it.addresses?.forEach {
                                    if (it.isIs_default) {
                                        hasDefaultAddress = true;
                                    }
                                }
                            }
                            this.hasDefaultAddress = hasDefaultAddress
                            hasDefaultAddress;
                        }
                        .onErrorReturn {
                            this.hasDefaultAddress = false
                            false
                        }
            }
            val isAgreeProtocolObservable: Observable<Boolean>
            if (isAgreeProtocol()) {
                isAgreeProtocolObservable = Observable.just(true)
            } else {
                isAgreeProtocolObservable =
                    RetrofitProvider.getApiService().getUserAgreedProtocol(hashMapOf<String, Any>("protocol_type" to OrderProtocolProtocolType.ProtocolAutoShipments.type))
                        .compose(RxHttpReponseCompat.compatResult(activity))
                        .map {
                            // The server's answer becomes the shared flag that isAgreeProtocol
                            // reads, so later checks and clicks skip this request once it is true.
                            GachaApplication.getInstance()?.pushEnabled = it.is_agreed
                            it.is_agreed
                        }
                        .onErrorReturn {
                            // A failed request reads as not agreed and leaves the shared flag
                            // unchanged.
                            false
                        }
            }

            // Both checks must pass: a default address exists and the protocol is agreed
            Observable.zip(
                hasDefaultAddressObservable,
                isAgreeProtocolObservable
            ) { t1: Boolean, t2: Boolean -> t1 && t2 }
                .subscribe(object : ErrorHandlerSubscriber<Boolean>(context) {

                    // The zipped value is not used; refreshButtonAppearance reads the fields that
                    // the map steps above already set.
                    override fun onNext(t: Boolean) {
                        onCheckResult(t)
                    }

                    fun onCheckResult(success: Boolean) {
                        checkFinished = true
                        refreshButtonAppearance()
                    }

                    // Marks the check finished and redraws from the fields as they stand after the
                    // failure.
                    override fun onError(e: Throwable) {
                        checkFinished = true
                        refreshButtonAppearance()
                    }
                })
        }

    }

    /**
     * Both checks true gives a filled yellow background, dark text and the caller's label.
     * Otherwise it gives a yellow outline, yellow text and defaultHint. Called from the bus
     * handler and after each check.
     */
    fun refreshButtonAppearance() {
        if (hasDefaultAddress && isAgreeProtocol()) {
            binding.tvCommitCheck.background =
                ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_yellow_button_background)
            binding.tvCommitCheck.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_v4_font_dark
                )
            )
            binding.tvCommitCheck.text = text
        } else {
            binding.tvCommitCheck.background = ContextCompat.getDrawable(
                context,
                R.drawable.gacha_shape_v4_round_yellow_stroke3
            )
            binding.tvCommitCheck.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_v4_font_yellow2
                )
            )
            binding.tvCommitCheck.text = defaultHint
        }
    }

    /**
     * Does nothing unless the context resolves to a BaseActivity. Each call replaces the label and
     * the presenter and reruns the check, while the activity reference keeps the first activity.
     */
    fun attachActivity(context: Context, text: CharSequence? = "确认以上信息并支付") {
        val activity = context.activity
        if (activity is BaseActivity) {
            if (activityRef == null) {
                activityRef = WeakReference(activity)
            }
            this.text = text.toString()
            setButtonState(activity)
            mOrderProtocolPresenter = OrderProtocolPresenter(activity, OrderProtocolModel())
        }
    }

    /**
     * Becomes true after the first zipped check ends, either way. From then on a true
     * hasDefaultAddress is trusted without a request.
     */
    private var checkFinished = false;
    var mGachaCommitCheckButtonClickListener: GachaCommitCheckButtonClickListener? = null
    var mOrderProtocolPresenter: OrderProtocolContract.IPresenter? = null

    /**
     * Starts true, but the button shows as ready only once isAgreeProtocol also returns true.
     */
    private var hasDefaultAddress = true

    /**
     * Reads the application-wide pushEnabled flag, so agreement is shared by every instance; a
     * null application instance gives false.
     */
    fun isAgreeProtocol() = GachaApplication.getInstance()?.pushEnabled == true

    /**
     * Does not call super, so the listener is never set on this layout. It is wrapped and run only
     * from the inner text view's tap when both checks pass, and it replaces any
     * mGachaCommitCheckButtonClickListener set before.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mGachaCommitCheckButtonClickListener = object : GachaCommitCheckButtonClickListener {
            override fun OnClickCheckButton() {
                l?.onClick(this@GachaCommitCheckAddressButton)
            }

        }
    }

    /**
     * Manual styling separate from the check. Enabled uses the ready colours; disabled uses a grey
     * fill with white text. The label is left unchanged.
     */
    fun setButtonState(enable: Boolean) {
        if (enable) {
            binding.tvCommitCheck.background =
                ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_yellow_button_background)
            binding.tvCommitCheck.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gacha_color_v4_font_dark
                )
            )
            isEnabled = true
        } else {
            binding.tvCommitCheck.background =
                ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_gray_button_background)
            binding.tvCommitCheck.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))

            isEnabled = false
        }
    }

    fun setText(characters: CharSequence) {
        if (hasDefaultAddress) {
            binding.tvCommitCheck.text = characters;
        } else {
            binding.tvCommitCheck.text = characters;
        }
    }

}
