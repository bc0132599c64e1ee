/*
 * Shows one packed cabinet item in a bottom dialog and lets the user unpack it, either with the
 * commit button or automatically when its unpack_expire time arrives. initView runs the setup in
 * order: presenter, views, listeners, item data, then the countdown timer. submitUnpack sends the
 * item's cabinet_id to the presenter. The presenter reports back through
 * onPostBraleLiaV2CabinetUnpackSuccess, which opens the result screen and closes the dialog. The
 * timer is shared state that both dismissAllowingStateLoss and onDestroyView cancel, so no unpack
 * fires after the dialog is gone.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.common.ui.TipSpanHelper
import app.bralelia.presenter2.BraleLiaUnpackPresenter
import bralelia.v2.model.BraleLiaV2UnpackModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedItem
import cc.topop.gacha.bean.responsebean.BraleLiaV2CabinetPackedResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2UnpackResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.convertPrice
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.DialogFragmentItemBraleLiaV2CabinetBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2UnpackContract
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4

class BraleLiaV2CabinetDialogFragment : BaseBottomDialogFragment(), BraleLiaV2UnpackContract.IView {

    /**
     * Must be set before initView runs. bindPackedItem, the timer and submitUnpack all read it,
     * and a null value makes the dialog show a toast and dismiss itself.
     */
    var packedItem: BraleLiaV2CabinetPackedItem? = null

    /**
     * Assigned in createPresenter, which initView calls first so the listeners and the timer can
     * use it.
     */
    private lateinit var presenter: BraleLiaV2UnpackContract.IPresenter

    private lateinit var contentImageView: ImageView
    private lateinit var closeView: ImageView
    private lateinit var titleView: TextView
    private lateinit var priceView: TextView
    private lateinit var timeDescriptionView: TextView
    private lateinit var commitButton: GachaButtonViewV4

    /**
     * Kept in a field so closing paths can cancel it. Otherwise onFinish could still submit an
     * unpack after the dialog is closed.
     */
    private var countDownTimer: CountDownTimer? = null

    // 视图销毁时清空 Binding 的委托
    private val binding by object : ReadOnlyProperty<Fragment, DialogFragmentItemBraleLiaV2CabinetBinding> {
        /**
         * Cached binding for the current view. Once the observer clears it, the next access binds
         * the new view again.
         */
        private var viewBinding: ViewBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentItemBraleLiaV2CabinetBinding {
            viewBinding?.let { return it as DialogFragmentItemBraleLiaV2CabinetBinding }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val bound = DialogFragmentItemBraleLiaV2CabinetBinding.bind(view)
            viewBinding = bound
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            // A fresh observer is added for each binding it creates, so the cache is tied to that
            // view lifecycle only.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return bound
        }
    }

    override fun getLayout(): Int = R.layout.dialog_fragment_item_machine_box_v2_cabinet

    /**
     * bindViews must run before the listener and data steps, because they use the lateinit view
     * fields it assigns.
     */
    override fun initView() {
        createPresenter()

        bindViews()

        bindClickListeners()

        // When packedItem is null this dismisses, but the code below still runs, computes 0 and
        // never starts the timer.
        bindPackedItem()

        // Seconds left until unpack_expire, never negative. For example, expire 1060 and now 1000
        // gives 60, which becomes a 60000 ms timer. A past expiry gives 0; a missing one starts no timer.
        val remainingTimeInSecond = if (packedItem?.unpack_expire == null) {
            0L
        } else {
            val expireAt = packedItem?.unpack_expire
            if (expireAt!! >= TimeUtils.getCurrentTimeEpochSecond()) {
                packedItem?.unpack_expire!! - TimeUtils.getCurrentTimeEpochSecond()
            } else {
                0L
            }
        }

        // With 0 ms, CountDownTimer.start() calls onFinish at once, so the text is hidden and an
        // unpack is submitted immediately. Without an expiry only the commit button submits.
        countDownTimer = object : CountDownTimer(remainingTimeInSecond * 1000, 1000) {
            override fun onFinish() {
                timeDescriptionView.gone()
                submitUnpack()
            }

            // The text is recomputed from the current epoch second, not from millisUntilFinished.
            // For example, expire 1060 checked at 1015 shows "45s后自动拆盒".
            override fun onTick(millisUntilFinished: Long) {
                timeDescriptionView.visible()
                packedItem?.unpack_expire?.let {
                    timeDescriptionView.text = it.formatRemainingTime()
                }
            }
        }
        if (packedItem?.unpack_expire != null) countDownTimer?.start()
    }

    private fun bindViews() {
        contentImageView = binding.contentImage
        closeView = binding.closeIcon
        titleView = binding.captionText
        priceView = binding.productPriceText
        timeDescriptionView = binding.timeDescriptionText
        commitButton = binding.commitButton
    }

    private fun bindClickListeners() {
        // Submits at once, without waiting for the countdown.
        commitButton.setOnClickListener { submitUnpack() }
        // Calls the override below, which also cancels the timer.
        closeView.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun createPresenter() {
        presenter = BraleLiaUnpackPresenter(this, BraleLiaV2UnpackModel())
    }

    /**
     * The initial countdown text comes from unpack_expire. An item without an expiry hides that
     * view, and a null item ends the dialog.
     */
    private fun bindPackedItem() {
        packedItem?.let { item ->
            LoadImageUtils.loadImage(contentImageView, item.image)
            titleView.text = item.name
            // The cost goes through convertPrice and is styled as a money label at the 12sp text
            // size.
            priceView.text = TipSpanHelper.buildMoneyLabel(item.cost.convertPrice(), R.dimen.textsize_12sp)
            item.unpack_expire?.let {
                timeDescriptionView.text = it.formatRemainingTime()
                timeDescriptionView.visible()
            } ?: timeDescriptionView.gone()
        } ?: kotlin.run {
            ToastUtils.showShortToast("未找到相关页面数据")
            dismissAllowingStateLoss()
        }
    }

    /**
     * Subtracts the current epoch second from this timestamp. For example, 1060 at 1000 yields
     * "60s后自动拆盒".
     */
    private fun Long.formatRemainingTime(): String = "${this - TimeUtils.getCurrentTimeEpochSecond()}s后自动拆盒"

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        countDownTimer?.cancel()
    }

    /**
     * A close by back or a tap outside ends here too, so no unpack follows it.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * This dialog takes no action on the packed-box list callback.
     */
    override fun onGetBraleLiaV2CabinetPackedBoxesSuccess(data: BraleLiaV2CabinetPackedResponse) {

    }

    /**
     * The result screen opens only when the host activity is a BaseActivity. A null source name
     * becomes "未知盒机" and a null id becomes 0. The dialog is dismissed either way.
     */
    override fun onPostBraleLiaV2CabinetUnpackSuccess(data: BraleLiaV2UnpackResponse) {
        (requireActivity() as? BaseActivity)?.let {
            DIntent.showBraleLiaV2BuyResultActivity(
                it,
                BraleLiaV2BuyResultResponse.obtainSuccessData(data),
                data.source_name ?: "未知盒机",
                data.source_id ?: 0L
            )
        }
        dismissAllowingStateLoss()
    }

    private fun submitUnpack() {
        // No request is made when packedItem or its cabinet_id is null.
        packedItem?.cabinet_id?.let { presenter.postBraleLiaV2CabinetUnpack(it) }
    }
}
