/*
 * Hosts a single OuQiCommonFragment in cl_container, configured from the launching intent's "map"
 * extra and "router" string. The page title is chosen from the same extras. The fragment reports
 * successful loads back through OnLoadingDataSuccess, which can show a one-time refresh toast.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityOuqiBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class OuQiActivity : BaseActivity() {

    /**
     * Inflated on first access, which is normally getPageView; NONE mode adds no locking, so this
     * must only be read from one thread.
     */
    private val binding: ActivityOuqiBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityOuqiBinding.inflate(layoutInflater)
    }
    /**
     * Gate for the refresh toast: showRefreshSuccessToast shows it only while this is true and
     * then clears it, so each time it is set yields at most one toast.
     */
    private var pendingRefreshToast = false

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        val serializable = intent?.getSerializableExtra("map")
        // A missing extra, or one of another type, falls back to an empty map, so the lookups
        // below return null instead of throwing.
        val params = serializable as? HashMap<String, String> ?: HashMap()
        val routerData = intent?.getStringExtra("router").orEmpty()
        val tag = params["tag"]

        binding.title.ivBack.setOnClickListener {
            onCloseClick(it)
        }
        // Title priority is the "tag" param, then the "title" param, then the fixed literal when
        // the router contains ROUTER_FILTER_NEW_OUQI, and otherwise the wan_qu_shang string
        // resource.
        binding.title.tvTitle.text = tag ?: params["title"] ?: if (isNewOuQiRouter(routerData))
            "新品上架"
        else
            getString(R.string.wan_qu_shang)

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores its own instance.
        if (savedInstanceState == null) {
            val fragment = OuQiCommonFragment.newInstance(
                tag,
                params,
                true,
                isNewOuQiRouter(routerData)
            )
            fragment.loadingListener = (object : OnLoadingDataSuccess {
                override fun onSuccess() {
                    onLoadSuccess()
                }
            })
            supportFragmentManager.beginTransaction()
                .replace(R.id.cl_container, fragment)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        hideMask()
    }

    private fun onLoadSuccess() {
        showRefreshSuccessToast()
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * A null or empty router string gives false.
     */
    private fun isNewOuQiRouter(routerData: String?): Boolean {
        return routerData?.contains(RouterUtils.ROUTER_FILTER_NEW_OUQI) == true
    }

    private fun showRefreshSuccessToast() {
        if (pendingRefreshToast) {
            ToastUtils.showShortToast("刷新成功")
            pendingRefreshToast = false
        }
    }

}
