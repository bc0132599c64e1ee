/*
 * Shows a paged list of hot boxes with pull-to-refresh and load-more. init sets the title, creates
 * a YiFanHomePresenter, wires refresh and the RecyclerView, then asks for the first page. Refresh
 * and load-more both call yifanHotResume, passing false for a fresh page and true for the next
 * one. Replies arrive in onSuccessGetOuQiListNewSuccess, which either replaces the adapter data or
 * appends to it. isRefreshing carries across these calls to decide whether a toast is shown, and
 * the other IView callbacks here have empty bodies.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityOuqiHotListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import ouqi.OuQiAdapter
import ouqi.ViewTypes
import yifan.YiFanModel
import app.gacha.yifan.YiFanHomePresenter
import kotlin.LazyThreadSafetyMode

class OuQiHotListActivity : BaseActivity(), YiFanContract.IView {
    /**
     * Inflated on first access with LazyThreadSafetyMode.NONE, so there is no locking and every
     * access is expected on the UI thread.
     */
    private val binding: ActivityOuqiHotListBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityOuqiHotListBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initPresenter; touching it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOuQiPresenter: YiFanContract.IPresenter

    lateinit var mAdapter: OuQiAdapter

    /**
     * Set only by the swipe gesture and cleared on the next successful reply, so the initial load
     * from init never shows the toast.
     */
    private var isRefreshing = false

    private fun initRecyclerView() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        mAdapter = OuQiAdapter()
        binding.rvData.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view?.id) {
                R.id.cl_container, R.id.iv_image_cover -> {
                    // The cast assumes the item at position is a Box, which holds because the
                    // adapter is filled only from hotBoxes.
                    val box: Box = adapter?.data?.get(position) as Box
                    StatisticsUtils.eventProductDetail(this, MtaProductType.YIFanList, box.id.toString(), MtaTargetType.PAGE_YIFAN)
                    // The statistics event above is recorded either way, but the detail page opens
                    // only if checkBoxDiversion runs this callback.
                    GachaCheckUtils.checkBoxDiversion(box, this) {
                        DIntent.showYiFanDetailActivity(this, box.id, box.display_type)
                    }
                }
            }
        }
        // The success handler ends each load-more with loadMoreEnd or loadMoreComplete.
        mAdapter.setOnLoadMoreListener({
            resumeHotList()
        })
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            isRefreshing = true
            loadHotList()
        }
    }

    private fun setTitleText() {
        binding.title.tvTitle.text = resources.getString(R.string.wan_qu_shang) + "热卖"
    }

    private fun resumeHotList() {
        // true marks a load-more request; loadHotList passes false for a first page or a refresh.
        mOuQiPresenter.yifanHotResume(true)
    }

    private fun loadHotList() {
        mOuQiPresenter.yifanHotResume(false)
    }

    override fun onSuccessGetYiFanBanner(data: YiFanHeadResponse) {
    }

    override fun onErrorGetYiFanBanner() {
    }

    override fun onSuccessGetYiFanData(data: YiFanResponse, isLoadMore: Boolean) {

    }

    override fun onErrorGetYiFanList() {
    }

    override fun onGetOuQiCommonListSuccess(isLoadMore: Boolean, mOuQiRecommendResponse: YiFanResponse) {
    }

    override fun onGetOuQiRecommendListDataSuccess(isLoadMore: Boolean, ouQiRecommendResponse: OuQiRecommendResponse) {
    }

    /**
     * For a first page, the adapter data is replaced by hotBoxes, and a null response gives
     * setNewData(null). For load-more, paging ends or continues depending on how many boxes came
     * back. Each box has mType set to the default view type before it reaches the adapter.
     */
    override fun onSuccessGetOuQiListNewSuccess(isLoadMore: Boolean, response: OuQiRecommendResponse?) {
        binding.apply {
            // Stopping the spinner before the try block means it stops even if the adapter updates
            // below throw.
            finishRefresh(swipeRefreshLayout)
            if (isRefreshing) {
                isRefreshing = false
                ToastUtils.showShortToast("刷新成功")
            }
            try {
                finishRefresh(swipeRefreshLayout)
                if (!isLoadMore) {
                    mAdapter.setNewData(response?.hotBoxes?.map {
                        it.mType = ViewTypes.getDefaultType()
                        it
                    })
                } else {
                    // Example: if hotBoxes is null or has size 0, loadMoreEnd is called; if it has
                    // size 3, loadMoreComplete is called and three rows are appended.
                    if (response?.hotBoxes == null || (response?.hotBoxes?.size ?: 0) < 1) {
                        mAdapter.loadMoreEnd()
                    } else {
                        mAdapter.loadMoreComplete()
                        response?.hotBoxes?.let { hotBoxes ->
                            mAdapter.addData(hotBoxes.map {
                                it.mType = ViewTypes.getDefaultType()
                                it
                            })
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Exceptions from the adapter updates are printed and not rethrown.
                e.printStackTrace()
            }
        }
    }

    override fun onResumeBoxsSuccess(mYiFanResponse: YiFanResponse) {
    }

    private fun initPresenter() {
        mOuQiPresenter = YiFanHomePresenter(this, YiFanModel())
    }

    /**
     * The presenter and adapter must exist before loadHotList, because the reply writes to
     * mAdapter.
     */
    override fun init(bundle: Bundle?) {
        setTitleText()
        initPresenter()
        initRefresh()
        initRecyclerView()
        loadHotList()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // A failed request also stops the refresh spinner.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun getPageView(): View {
        return binding.root
    }
}
