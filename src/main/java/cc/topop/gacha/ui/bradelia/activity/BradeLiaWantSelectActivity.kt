/*
 * Shows the products of one machine in a three-column grid and hands back the product the user
 * chooses to want. The machine comes from the "source_type" and "source_id" extras. init reads the
 * extras, builds the grid and listeners, creates the loader and requests the products. The loader
 * then calls back onGetBradeLiaMachineProducts and onGetMachineTitle. Pressing a product's want
 * button either returns RESULT_OK with a BradeLiaWantedSelectProduct under "data" and closes the
 * screen, or shows a toast when the product does not allow wanting.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BradeLiaWantedSelectProduct
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBradeLiaWantSelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.presenter.IBradeLiaMachineProductSelectView
import app.bradelia.adapter.WantSelectProductAdapter
import app.bradelia.presenter.BradeLiaMachineProductLoader
import kotlin.LazyThreadSafetyMode

class BradeLiaWantSelectActivity : BaseActivity(), IBradeLiaMachineProductSelectView {

    /**
     * Both default to 0 when the extras are missing, and they are copied into the returned
     * selection.
     */
    private var sourceType = 0
    private var sourceId = 0L
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityBradeLiaWantSelectBinding.inflate(layoutInflater)
    }
    private val adapter = WantSelectProductAdapter()
    /**
     * Assigned in initPresenter before the first requestProducts call in init.
     */
    lateinit var mBradeLiaMachineProductSelectPresenter: BradeLiaMachineProductLoader

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        initViews()
        initPresenter()
        requestProducts()
    }

    private fun readIntentExtras() {
        sourceType = intent.getIntExtra("source_type", 0)
        sourceId = intent.getLongExtra("source_id", 0)
    }

    private fun initPresenter() {
        mBradeLiaMachineProductSelectPresenter = BradeLiaMachineProductLoader()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(this)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .color(resources.getColor(R.color.gacha_color_white))
                .setDrawFirstTopLine(true)
                .setHead(false)
                .setHor(true)
                .build()
        )
        // Pull-to-refresh reloads the whole product list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestProducts()
        }
        adapter.setOnItemChildClickListener { adapter, view, position -> 
            if (view.id == R.id.tv_want_button) {
                // A null item counts as not allowed and gets the toast.
                val item: EggDetailResponseBean.ProductsBean? = this.adapter.getItem(position)
                if (item?.allow_wanted == true) {
                    val intent = Intent()
                    // The caller reads the "data" extra; the search screen forwards this Intent
                    // unchanged to its own caller.
                    intent.putExtra("data", BradeLiaWantedSelectProduct(
                        sourceId,
                        sourceType,
                        item.id,
                        item.name,
                        item.image,
                        item.free_shipping_quantity
                    ))
                    setResult(Activity.RESULT_OK, intent)
                    AppActivityManager.getAppManager().finishActivity()
                } else {
                    ToastUtils.showShortToast("该商品不支持求购")
                }
            }
        }
    }

    private fun requestProducts() {
        // Maps the source type to the loader's first argument: SOURCE_TYPE_MANGHE gives 16,
        // SOURCE_TYPE_SHOP gives 2, and any other value, including the default 0, gives 1. This
        // activity is passed twice, as the context and as the view receiving callbacks.
        mBradeLiaMachineProductSelectPresenter.loadMachineProducts(if (sourceType == Machine.SOURCE_TYPE_MANGHE) {
            16
        } else if (sourceType == Machine.SOURCE_TYPE_SHOP) {
            2
        } else {
            1
        }, sourceId, this, this)
    }

    /**
     * Each load replaces the whole grid and stops the refresh spinner.
     */
    override fun onGetBradeLiaMachineProducts(products: List<EggDetailResponseBean.ProductsBean>?) {
        finishRefresh(binding.swipeRefreshLayout)
        adapter.setNewData(products)
    }

    override fun onGetMachineTitle(title: String?) {
        binding.titleBar.tvTitle.text = title.toString()
    }

    /**
     * Also stops the spinner, so a failed load does not leave it running.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
