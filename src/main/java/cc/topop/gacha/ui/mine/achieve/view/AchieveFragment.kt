/*
 * Shows the achievement list in a RecyclerView inside a swipe-refresh layout and acts as the view
 * for AchieveContract. The views, adapter and presenter are set up only when BaseLazyFragment
 * calls loadData, which then requests the first page; pull-to-refresh repeats that same request.
 * onSuccessGetAchieve replaces the list for a fresh load and appends rows for a next-page result.
 */
package cc.topop.gacha.ui.mine.achieve.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AchievesContainer
import cc.topop.gacha.databinding.FragmentAchieveBinding
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.achieve.achievecontract.AchieveContract
import cc.topop.gacha.ui.mine.achieve.adapter.AchieveAdapter
import model.AchieveModel
import app.achieve.AchievePresenter

class AchieveFragment : BaseLazyFragment(), AchieveContract.IView {

    lateinit var binding: FragmentAchieveBinding
    lateinit var mPresenter: AchieveContract.IPresenter
    lateinit var mAdapter: AchieveAdapter

    override fun loadData() {
        super.loadData()
        // Each call here creates a new adapter and presenter and sends a new request.
        initViews()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_achieve
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAchieveBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViews() {
        mAdapter = AchieveAdapter()
        mPresenter = AchievePresenter(this, AchieveModel())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.bindToRecyclerView(binding.recyclerView)
        // Tapping a row shows a toast with its first prize.
        mAdapter.mOnClickItemListener = PrizeToastListener()
        mAdapter.setEmptyView(R.layout.no_data_empty_view)
        binding.swipeRefreshLayout.setOnRefreshListener { _ ->
            loadAchieves()
        }
        loadAchieves()
    }

    private fun loadAchieves() {
        mPresenter.getAchieve(false)
    }

    override fun onSuccessGetAchieve(data: AchievesContainer, isNext: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (!isNext) {
            data.achieves?.let {
                // A null achieves list on a fresh load leaves the current rows in place.
                mAdapter.setNewData(it)
            }
        } else {
            mAdapter.loadMoreComplete()
            if (data.achieves != null) {
                if (data.achieves!!.size > 0) {
                    mAdapter.addData(data.achieves!!)
                } else {
                    // An empty next page marks the end of paging, while a null one only completes
                    // the load-more.
                    mAdapter.loadMoreEnd()
                }
            }
        }
    }
}
