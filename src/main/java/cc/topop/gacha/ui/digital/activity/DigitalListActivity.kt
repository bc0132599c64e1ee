/*
 * Shows the signed-in user's collection of digital items in a paged grid with a page indicator, as
 * the view side of DigitalListContract. init styles the system bars, wires the views, builds a
 * DigitalListPresenter over a DigitalListModel and asks it for the list. The presenter answers
 * through onGetMeDigitalCabinetListSuccess, which fills the adapter and resets the indicator.
 * Tapping an item opens its detail screen by its cabinet_id.
 */
package cc.topop.gacha.ui.digital.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DigitalListResponse
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.common.expand.applyInsets
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setupSystemBars
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import com.sobot.chat.widget.horizontalgridpage.PagerGridLayoutManager
import com.sobot.chat.widget.horizontalgridpage.PagerGridSnapHelper
import cc.topop.gacha.databinding.ActivityDigitalListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.digital.contract.DigitalListContract
import ui.digitalproduct.DigitalProductAdapter
import digitalpresenter.DigitalListPresenter
import app.digital.model.DigitalListModel
import app.user.UserSession

class DigitalListActivity : BaseActivity(), DigitalListContract.IView {

    /**
     * Assigned in initPresenter, and any read before that throws, so loadCabinetList must run
     * after initPresenter.
     */
    lateinit var mPresenter: DigitalListContract.IPresenter

    val snapHelper = PagerGridSnapHelper()
    val adapter = DigitalProductAdapter()

    /**
     * Inflated on first access with no synchronization, so it must first be read on one thread;
     * the log line appears once per activity instance.
     */
    val binding: ActivityDigitalListBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityDigitalListBinding.inflate(layoutInflater)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getPageView(): View? {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        setupSystemBars(
            R.color.black,
            R.color.black,
            false,
            false
        )
        applyInsets(binding.tvDigitalListTitle, true)
        applyInsets(binding.backButton, true)
        initViews()
        initPresenter()
        loadCabinetList()
    }

    private fun loadCabinetList() {
        mPresenter.getMeDigitalCabinetList()
    }


    private fun initPresenter() {
        mPresenter = DigitalListPresenter(this, DigitalListModel())
    }

    private fun initViews() {
        binding.tvDigitalListTitle.text = "${UserSession.getUser()?.nickname}的展馆"

        binding.backButton.setOnClickListener(::onBackClick)


        // The library reads the first two arguments as rows and columns, which gives six items per
        // page, the same six later passed to resetIndicators.
        val layoutManager = PagerGridLayoutManager(
            3,
            2,
            1
        )
        binding.productList.layoutManager = layoutManager


        layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {

            }

            // Keeps the indicator's selection in step with the grid page the snap helper settles
            // on.
            override fun onPageSelect(pageIndex: Int) {
                binding.indicator.updateSelection(pageIndex)
            }
        })

        snapHelper.attachToRecyclerView(binding.productList)
        binding.productList.adapter = adapter
        adapter.setOnItemClickListener(::onNftItemClick)
    }


    override fun onGetMeDigitalCabinetListSuccess(mDigitalListResponse: DigitalListResponse) {
        val digitalProduct = mDigitalListResponse.nfts

        // Only a non-null empty list shows the empty text; a null list hides the empty view, just
        // as a list with items does.
        if (digitalProduct != null && digitalProduct.size == 0) {
            binding.emptyView.visible()
            binding.emptyView.showText("暂无收集的藏品")
        } else {
            binding.emptyView.gone()
        }

        adapter.setNewData(mDigitalListResponse.nfts)
        // Passes the item count (null when nfts is null), 0 and the six items per page; for
        // example, 7 items fill two pages.
        binding.indicator.resetIndicators(mDigitalListResponse.nfts?.size, 0, 6)
    }

    private fun onBackClick(view: View) {
        AppActivityManager.getAppManager().finishActivity(this);
    }


    private fun onNftItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // getItem is untyped, so only Nft items open the detail screen, and any other value, null
        // included, is ignored.
        val nft = adapter.getItem(position)
        when (nft) {
            is Nft -> {
                DIntent.showDigitalDetailMeActivity(this, nft.cabinet_id)
            }
        }
    }
}
