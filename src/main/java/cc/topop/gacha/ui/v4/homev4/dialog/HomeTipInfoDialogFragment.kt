/*
 * Shows one cover image, loaded from a URL given through setImageUrl, in a dialog that the user
 * cannot dismiss by cancelling. The image is sized to 620/750 of the screen width and a 620:796
 * width-to-height ratio. The binding comes from a delegate that binds the fragment's existing view
 * on first access, caches the result, and drops it when the view lifecycle is destroyed. initView
 * starts the image load and then posts the resize to the image view's queue, so the resize runs
 * after the current setup pass.
 */
package cc.topop.gacha.ui.v4.homev4.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentHomeTipInfoBinding
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

import kotlin.properties.ReadOnlyProperty

import kotlin.reflect.KProperty

class HomeTipInfoDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_home_tip_info) {
    /**
     * Later reads return the cached binding. The first read after the view exists binds it, and a
     * read with no view throws IllegalStateException.
     */
    private val binding: DialogFragmentHomeTipInfoBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentHomeTipInfoBinding> {
        private var cachedBinding: DialogFragmentHomeTipInfoBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): DialogFragmentHomeTipInfoBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // This is a second guard that throws when the view lifecycle has not reached
            // INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val newBinding = DialogFragmentHomeTipInfoBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // 视图销毁时清除缓存的 Binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }

    private var imageUrl: String? = null

    override fun initView() {
        // With this off, a back press or a touch outside the dialog does not close it.
        isCancelable = false

        // imageUrl should be set before this runs. If setImageUrl was never called, toString()
        // passes the text "null" to the loader.
        LoadImageUtils.loadImage(binding.ivCover, imageUrl.toString())
        binding.ivCover.post {
            adjustCoverHeight()
        }
    }

    private fun adjustCoverHeight() {
        val layoutParams = binding.ivCover.layoutParams
        layoutParams.width = getCoverWidth()
        layoutParams.height = heightForWidth(layoutParams.width)
        binding.ivCover.layoutParams = layoutParams
    }

    /**
     * 获取设计图宽
     * 起始宽度
     */
    private fun getCoverWidth(): Int {
        // Example: on a 1080-pixel-wide screen this is 620 * 1080 / 750 = 892.8, which truncates
        // to 892.
        return (620 * DensityUtil.getScreenW(context) / 750f).toInt()
    }

    // 按 620:796 的宽高比计算高度
    private fun heightForWidth(currentWidth: Int): Int {
        // Example: a width of 892 gives 796 * 892 / 620 ≈ 1145.2, which truncates to 1145.
        return (796 * currentWidth / 620f).toInt()
    }

    /**
     * Returns this for chaining. It must be called before initView reads imageUrl.
     */
    fun setImageUrl(url: String): HomeTipInfoDialogFragment {
        imageUrl = url
        return this
    }
}
