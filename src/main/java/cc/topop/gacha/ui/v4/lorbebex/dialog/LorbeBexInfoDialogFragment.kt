/*
 * Shows one product's name, level, market price, rate and image, read from the fragment arguments.
 * Tapping the banner opens the image in the current activity's image viewer. newInstance packs the
 * product as a Serializable with is_chaoshen set to false. initView2 reads both back and fills the
 * views only when the argument is a Product. Binding goes through a delegate that binds the
 * fragment view on first access and drops its cache when the view lifecycle is destroyed, so
 * binding may only be used while a view exists.
 */
package cc.topop.gacha.ui.v4.lorbebex.dialog

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemLorbeBexInfoDialogBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment

class LorbeBexInfoDialogFragment : BaseFragment(R.layout.item_wan_qu_shang_info_dialog) {

    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, ItemLorbeBexInfoDialogBinding> {
        /**
         * Cache held by this delegate instance, one per fragment, reset on each view destruction.
         */
        private var cachedBinding: ItemLorbeBexInfoDialogBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): ItemLorbeBexInfoDialogBinding {
            // Repeated access within one view lifecycle returns the same binding instead of
            // binding again.
            cachedBinding?.let { return it }
            // requireView throws when there is no view; the exception is rethrown with its own
            // message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // isAtLeast(INITIALIZED) fails only in the DESTROYED state, so this rejects a view
            // lifecycle that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val newBinding = ItemLorbeBexInfoDialogBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing the cache on view destruction means a recreated view gets a fresh binding,
            // and the old view is not kept through the cache.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }

    /**
     * Reads binding, so it must run after the fragment view is created.
     */
    override fun initView2() {

        // API 33 and above use the typed overload, older versions use the untyped one. Both give
        // null when the argument is absent.
        val product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("product", Product::class.java)
        } else {
            arguments?.getSerializable("product")
        }

        // A missing flag counts as false.
        val isChaoshen = arguments?.getBoolean("is_chaoshen") ?: false
        // The type check also smart-casts product; with no Product, no views are filled and no
        // click listener is set.
        if (product is Product) {
            showProduct(product, isChaoshen)
            /**
             * 大图展示
             */
            binding.bannerImage.setOnClickListener {
                // The viewer opens only when the current activity is a BaseActivity; otherwise the
                // tap does nothing.
                val currentActivity = AppActivityManager.getAppManager().currentActivity()
                if (currentActivity is BaseActivity) {
                    val imagesContainerViews: SparseArray<ImageView> =
                        SparseArray<ImageView>() //保存图片控件
                    // A single image at index 0, with the banner view as its source, matching the
                    // one URI and index 0 below.
                    imagesContainerViews.put(0, binding.bannerImage)
                    val imgUris: ArrayList<Uri> =
                        arrayListOf(Uri.parse(product.image)) //图片地址List
                    val curShowIndex = 0 //当前十grid点击下标，也是打开位置
                    currentActivity.IWHelper.show(
                        binding.bannerImage,
                        imagesContainerViews,
                        imgUris,
                        curShowIndex
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Always stores is_chaoshen as false, which showProduct passes to getLevelName.
         */
        fun newInstance(product: Product): LorbeBexInfoDialogFragment {
            return LorbeBexInfoDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("product", product)
                    putBoolean("is_chaoshen", false)
                }
            }
        }
    }

    private fun showProduct(product: Product, isChaoshen: Boolean) {
        binding.tvTitle.text = product.name
        binding.tvLevelDesc.text = "赏次档位:" + product.level?.getLevelName(isChaoshen)
        binding.tvMarketPrice.text =
            "官方零售价:" + ConvertUtil.convertPrice(product.market_price ?: 0L) + "元"
        binding.tvProbabilities.text = product.showRate

        LoadImageUtils.loadImage(binding.bannerImage, product.image)
    }
}
