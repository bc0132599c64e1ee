/*
 * Shows a paged list of income and expense records, where pull-to-refresh and load-more drive the
 * same presenter. init wires the back button and title, sets up the adapter and its listeners, and
 * then creates an IncomeExpensePresenter and asks it for the first page. Refresh calls
 * getDetail(false), and reaching the end of the list calls getDetail(true). The presenter answers
 * through onGetDetailSuccess or showError, and both stop the refresh spinner and update the
 * adapter's load-more state.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import app.income.adapter.IncomeExpenseDetailAdapter
import app.dradevio.IncomeExpenseDetailModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeExpenseDetailResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityIncomeExpenseDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.dradevio.contract.IncomeExpenseDetailContract
import dradevio.presenter.IncomeExpensePresenter

class IncomeExpenseDetailActivity : BaseActivity(), IncomeExpenseDetailContract.IView {

    lateinit var mPresenter: IncomeExpenseDetailContract.IPresenter

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityIncomeExpenseDetailBinding.inflate(layoutInflater)
    }
    override fun getPageView() = binding.root

    override fun init(bundle: Bundle?) {
        // The listeners registered here reach mPresenter only when they fire, not when they are
        // registered, so the presenter can be assigned after them.
        initClick()
        initRecyclerView()
        mPresenter = IncomeExpensePresenter(this, IncomeExpenseDetailModel())
        // The first load passes loadMore = false, so its response replaces the adapter's data
        // instead of appending to it.
        loadDetail()
    }

    override fun getTrackPageName(): String = resources.getString(R.string.income_expense_detail)

    private fun loadDetail() {
        mPresenter.getDetail(false)
    }

    private fun initClick() {
        binding.title.back.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.title.titleText.text =  resources.getString(R.string.expense_detail)
    }

    private var adapter: IncomeExpenseDetailAdapter? = null
    private fun initRecyclerView(){
        adapter = IncomeExpenseDetailAdapter()
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // happen first.
        adapter?.bindToRecyclerView(binding.recycleview)
        adapter?.setEmptyView(R.layout.no_data_empty_view)
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            loadMoreDetail()
        }, binding.recycleview)


        adapter?.onItemClickListener = IncomeExpenseDetailItemClickListener()
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadDetail()
        }
    }

    private fun loadMoreDetail() {
        mPresenter.getDetail(true)
    }

    override fun onGetDetailSuccess(incomeExpenseResponse: IncomeExpenseDetailResponseBean, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            // Throws if a load-more response has no logs. A page shorter than the page size
            // ends load more; otherwise it stays enabled.
            adapter?.addData(incomeExpenseResponse.logs!!)
            // Casts to IncomeExpensePresenter to read pageSize, so any other presenter
            // implementation would throw here. With pageSize 20, a page of 12 logs ends load more
            // and a page of 20 keeps it going.
            if (incomeExpenseResponse.logs!!.size < (mPresenter as IncomeExpensePresenter).pageSize) {
                adapter?.loadMoreEnd()
            } else {
                adapter?.setEnableLoadMore(true)
                adapter?.loadMoreComplete()
            }
        } else {
            val list = incomeExpenseResponse.logs
            // A null first-page list leaves the adapter's current data and load-more state
            // unchanged.
            if (list != null) {
                adapter?.setNewData(list)
                // A first page shorter than the page size means there is nothing more to load
                if (list.size > 0 && (list.size) < (mPresenter as IncomeExpensePresenter).pageSize) {
                        adapter?.setEnableLoadMore(false)
                } else {
                    adapter?.setEnableLoadMore(true)
                }
            }

        }

    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        // Only a load-more in progress is marked failed on the adapter, while a failed refresh
        // just stops the spinner.
        if (adapter?.isLoading == true) {
            adapter?.loadMoreFail()
        }
    }

    /**
     * Reads the tapped record from the adapter's data and shows a toast naming the withdrawal
     * destination for types 3, 4 and 5. Any other type does nothing.
     */
    class IncomeExpenseDetailItemClickListener : BaseQuickAdapter.OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
            val apps = adapter.data
            // Assumes every adapter item is an EarnLogsBean, and any other item type throws here.
            val bean = apps[position] as IncomeExpenseDetailResponseBean.EarnLogsBean
            when (bean.type) {
                3 -> ToastUtils.showShortToast("提现到Acme官方商城余额")
                4 -> ToastUtils.showShortToast("提现到微信钱包")
                5 -> ToastUtils.showShortToast("提现到银行卡")
            }
        }
    }

}
