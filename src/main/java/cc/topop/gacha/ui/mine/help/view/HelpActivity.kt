/*
 * Shows the help list screen. init builds the presenter, wires the title bar and sets up the list,
 * then triggers the first fetch. The presenter later calls getHelpSuccess, which stops the
 * pull-to-refresh spinner and replaces the adapter's data. Pulling down repeats the same fetch.
 * Tapping a row opens the help page for that entry's id through RouterUtils.
 */
package cc.topop.gacha.ui.mine.help.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.help.HelpPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Help
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.databinding.ActivityHelpBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.help.contract.HelpContract
import ui.help.model.HelpModel

class HelpActivity : BaseActivity(), HelpContract.IView {
    /**
     * Inflated on first access without locking, so it must be touched only from the main thread;
     * getPageView hands its root to the base class.
     */
    val binding: ActivityHelpBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityHelpBinding.inflate(layoutInflater)
    }

    lateinit var mPresenter: HelpContract.IPresenter
    lateinit var mAdapter: HelpAdapter

    private fun loadHelps() {
        mPresenter.getHelps()
    }

    private fun initRecyclerView() {
        mAdapter = HelpAdapter()
        binding.recycleview.layoutManager = LinearLayoutManager(applicationContext)
        mAdapter.mOnItemClickListener = object : HelpAdapter.OnItemClickListener {
            override fun onItemClick(help: Help) {
                // The target is the current environment's base URL plus /v1/help/ and the entry
                // id, so an entry with id 7 opens the base URL followed by /v1/help/7.
                RouterUtils.startActivity(this@HelpActivity, ApiService.environment.getBaseUrl() + "/v1/help/${help.id}")
            }
        }
        mAdapter.bindToRecyclerView(binding.recycleview)
        mAdapter.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadHelps()
        }
        // Initial load; it runs at the end of init, after the adapter exists to receive the
        // result.
        mPresenter.getHelps()
    }

    override fun getHelpSuccess(helps: List<Help>) {
        finishRefresh(binding.swipeRefreshLayout)
        mAdapter.setNewData(helps)
    }

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "帮助与反馈"
    }

    override fun init(bundle: Bundle?) {
        // The presenter must be assigned before initRefreshLayout, which calls it right away.
        mPresenter = HelpPresenter(this, HelpModel())
        binding.includeTitle.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.includeTitle.tvTitle.text = "帮助"
        initRecyclerView()
        initRefreshLayout()
    }
}
