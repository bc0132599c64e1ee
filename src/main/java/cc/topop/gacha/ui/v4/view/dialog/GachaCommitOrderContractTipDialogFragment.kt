/*
 * Shows a centered order-contract dialog that loads a notice page into a WebView and calls an
 * OnAgreeButtonClickListener when the user confirms. It has no checkbox, so the commit button and
 * the optional tv_confirm_txt view notify the listener and dismiss right away. Views are reached
 * through a delegate that binds lazily, once per view lifecycle, and clears the binding when that
 * view is destroyed. The window height comes from getWindowHeight instead of wrapping content.
 */
package cc.topop.gacha.ui.v4.view.dialog

import android.view.View
import android.app.Dialog
import android.net.http.SslError
import android.view.Gravity
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.loadGachaUrl
import cc.topop.gacha.common.expand.setGachaWebViewSetting
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemCheckPayOrderContractBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 确认提交检查弹窗
 * */
class GachaCommitOrderContractTipDialogFragment :
    BaseDialogFragment(R.layout.item_check_pay_order_contract) {
    /**
     * Valid only between onCreateView and onDestroyView; access outside that span throws
     * IllegalStateException.
     */
    private val binding by BindingDelegate()
    /**
     * While this is null, confirming only dismisses the dialog.
     */
    private var agreeListener: OnAgreeButtonClickListener? = null
    override fun initView() {
        // Nothing gates this click, so the listener fires on any tap.
        binding.commitButton.setOnClickListener {
            agreeListener?.onAgreeButtonClick()
            dismissAllowingStateLoss()
        }
        // Cancels the page load on any certificate error.
        binding.wvContract.webViewClient = SslProceedWebViewClient()
        binding.wvContract.webChromeClient = PlainWebChromeClient()
        // The view is optional; if the layout lacks it, no click handler is set.
        mContentView.findViewById<View?>(R.id.tv_confirm_txt)?.setOnClickListener {
            agreeListener?.onAgreeButtonClick()
            dismissAllowingStateLoss()
        }
        binding.wvContract.setGachaWebViewSetting()
        // The WebView is configured before this load so the page opens with those settings.
        binding.wvContract.loadGachaUrl(getH5ActivityUrl(H5Constants.ORDER_TIP_NOTICE_ID))

    }

    /**
     * Returns the dialog itself to allow chaining.
     */
    fun setOnAgreeButtonClickListener(listener: OnAgreeButtonClickListener): GachaCommitOrderContractTipDialogFragment {
        this.agreeListener = listener
        return this
    }

    class SslProceedWebViewClient : WebViewClient() {

        /**
         * The handler is cancelled on every SslError, whatever the error.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }
    }


    class PlainWebChromeClient : WebChromeClient() {
    }

    /**
     * Binds the view lazily and drops the binding when the view lifecycle is destroyed.
     */
    private class BindingDelegate : ReadOnlyProperty<Fragment, ItemCheckPayOrderContractBinding> {
        /**
         * Holds the binding for the current view; the destroy observer sets it back to null.
         */
        private var binding: ItemCheckPayOrderContractBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ItemCheckPayOrderContractBinding {
            // Reuses the cached binding while the view that produced it is still alive.
            binding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Only a DESTROYED state fails isAtLeast(INITIALIZED), so this catches a view that has
            // already been torn down.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = ItemCheckPayOrderContractBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding, and it clears the cache when its view
            // lifecycle is destroyed.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    binding = null
                }
            })
            return created
        }
    }

    /**
     * The width is the screen width minus twice dp_33, and the height uses getWindowHeight. The
     * nullable attributes are assigned back before the animation style and center gravity are set.
     */
    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window = dialog.window
        window?.let {
            val layoutParams = it.attributes
            layoutParams?.width = DensityUtil.getScreenW(context) -
                    resources.getDimension(R.dimen.dp_33).toInt() * 2
            layoutParams?.height = getWindowHeight()
            it.attributes = layoutParams
            it.attributes?.windowAnimations = R.style.CenterDialog
            it.setGravity(Gravity.CENTER)
        }
    }

}
