/*
 * Shows a centered dialog that loads a notice page into a WebView and reports the user's agreement
 * through an OnAgreeButtonClickListener. The commit button and the optional tv_confirm_txt view
 * share one path: notify the listener, then dismiss. Tapping the checkbox calls updateCheckState,
 * which sets the checkbox and the commit button together, starting unchecked. All view access goes
 * through the binding delegate, which binds once per view lifecycle and drops the binding when
 * that view is destroyed.
 */
package cc.topop.gacha.ui.v4.view.dialog

import android.view.View
import android.app.Dialog
import android.net.http.SslError
import android.view.Gravity
import android.view.ViewGroup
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
import cc.topop.gacha.databinding.ItemCheckAddressContractBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 确认提交检查弹窗
 * */
class GachaCommitCheckTipDialogFragment :
    BaseDialogFragment(R.layout.item_check_address_contract) {
    /**
     * Reading this before onCreateView or after onDestroyView throws IllegalStateException.
     */
    private val binding by BindingDelegate()
    /**
     * Stays null until setOnAgreeButtonClickListener is called; clicks then still dismiss but
     * notify nobody.
     */
    private var agreeListener: OnAgreeButtonClickListener? = null
    override fun initView() {
        // The listener is called before dismissal is requested.
        binding.commitButton.setOnClickListener {
            agreeListener?.onAgreeButtonClick()
            dismissAllowingStateLoss()
        }
        // Any SSL error on the contract page cancels that load.
        binding.wvContract.webViewClient = SslProceedWebViewClient()
        binding.wvContract.webChromeClient = PlainWebChromeClient()
        // Starts unchecked, so the commit button begins in its unchecked state.
        updateCheckState(false)
        binding.checkAgree.setOnClickListener {
            // Each tap passes the opposite of the current isSelected value to updateCheckState.
            if (binding.checkAgree.isSelected) {
                updateCheckState(false)
            } else {
                updateCheckState(true)
            }
        }
        // The lookup is null-safe, so a layout without this view just lacks the second confirm
        // path.
        mContentView.findViewById<View?>(R.id.tv_confirm_txt)?.setOnClickListener {
            agreeListener?.onAgreeButtonClick()
            dismissAllowingStateLoss()
        }
        // Settings are applied before loadGachaUrl so the first load already uses them.
        binding.wvContract.setGachaWebViewSetting()
        binding.wvContract.loadGachaUrl(getH5ActivityUrl(H5Constants.AUTO_SHIPMENTS_NOTICE_ID))

    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnAgreeButtonClickListener(listener: OnAgreeButtonClickListener): GachaCommitCheckTipDialogFragment {
        this.agreeListener = listener
        return this
    }

    /**
     * Gives the checkbox and the commit button the same flag so they never disagree; it reads
     * binding, so it is callable only while the view exists.
     */
    fun updateCheckState(check: Boolean) {
        binding.checkAgree.setChecked(check)
        binding.commitButton.setButtonState(check)
    }

    class SslProceedWebViewClient : WebViewClient() {

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel()
        }
    }


    class PlainWebChromeClient : WebChromeClient() {
    }

    /**
     * Binds the view lazily and drops the binding when the view lifecycle is destroyed.
     */
    private class BindingDelegate : ReadOnlyProperty<Fragment, ItemCheckAddressContractBinding> {
        /**
         * Binding for the current view; the lifecycle observer resets it to null.
         */
        private var binding: ItemCheckAddressContractBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): ItemCheckAddressContractBinding {
            binding?.let { return it }
            // requireView throws when there is no view, and the exception is rethrown with a
            // binding-specific message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // INITIALIZED ranks above only DESTROYED, so this rejects a view lifecycle that is
            // already destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = ItemCheckAddressContractBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The view lifecycle's onDestroy matches onDestroyView, so after the view is recreated
            // the next access binds the new view instead of the stale one.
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
     * The width leaves a dp_33 margin on each side, for example a 1080 px screen with dp_33 at 99
     * px gives 1080 - 2 * 99 = 882 px. The height wraps content.
     */
    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window = dialog.window
        window?.let {
            val layoutParams = it.attributes
            layoutParams.width = DensityUtil.getScreenW(context) -
                    resources.getDimension(R.dimen.dp_33).toInt() * 2
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = layoutParams
            it.attributes?.windowAnimations = R.style.CenterDialog
            it.setGravity(Gravity.CENTER)
        }
    }

}
