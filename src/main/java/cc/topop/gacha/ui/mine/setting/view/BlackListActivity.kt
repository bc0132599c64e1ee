/*
 * Shows the user's blacklist as a paged list and lets an entry be removed by long-pressing it.
 * init creates a PostBlackPresenter over a BlackListModel and wires the adapter's load-more and
 * the swipe refresh to getBlackList, passing true or false. The presenter reports results through
 * getBlackListSuccess and deleteBlackSuccess. A refresh replaces the adapter's data and a
 * load-more appends to it, while a successful delete triggers a full refresh.
 */
package cc.topop.gacha.ui.mine.setting.view

import app.ui.adapter2.BlackListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityBlackListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import com.chad.library.adapter.base.BaseQuickAdapter
import app.post.PostBlackPresenter
import app.remote.BlackListModel

class BlackListActivity : BaseActivity(), PostBlackContract.IView {
    /**
     * The binding is inflated on first access from getPageView or init; NONE mode does no locking,
     * so it assumes single-thread access such as the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBlackListBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.getRoot()

    lateinit var mAdapter: BlackListAdapter
    lateinit var mPresenter: PostBlackContract.IPresenter

    override fun init(savedInstanceState: Bundle?) {
        // The presenter must exist before the refreshBlacks call at the end of init and before any
        // listener below can fire.
        mPresenter = PostBlackPresenter(this, BlackListModel())

        binding.titleLayout.tvTitle.text = "黑名单列表"
        binding.titleLayout.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        mAdapter = BlackListAdapter()
        binding.blackListView.layoutManager = LinearLayoutManager(this)
        mAdapter.setEnableLoadMore(true)
        // The long press opens a confirmation dialog and returns true to consume the event, and
        // runCatching logs any failure to build or show the dialog instead of letting it
        // propagate.
        mAdapter.onItemLongClickListener = BaseQuickAdapter.OnItemLongClickListener { baseAdapter, view, position ->
            kotlin.runCatching {
                AlertDialogFragmentNew()
                    .setCancelText("确认")
                    .setConfirmText("否")
                    .setCenterMsg("确认取消该黑名单?")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        // The cancel button carries the "confirm" label and removes the entry
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            (mAdapter.data[position] as User?)?.id?.toLong()?.let {
                                mPresenter.deleteBlack(it)
                            }
                            alertDlg.dismissAllowingStateLoss()
                        }

                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            alertDlg.dismissAllowingStateLoss()
                        }

                    })
                    .showDialogFragment(this)
            }.onFailure {
                Log.e("error", "have a error ->${it.message}")
            }
            true
        }

        mAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMoreBlacks()
            }

        })
        mAdapter.bindToRecyclerView(binding.blackListView)
        mAdapter.setEmptyView(R.layout.no_data_empty_view)
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshBlacks()
            // finishRefresh runs right after the request is issued, not when getBlackListSuccess
            // arrives.
            finishRefresh(binding.swipeRefreshLayout)
        }

        refreshBlacks()
    }

    fun loadMoreBlacks() {
        mPresenter.getBlackList(true)
    }

    fun refreshBlacks() {
        mPresenter.getBlackList(false)
    }

    override fun deleteBlackSuccess() {
        refreshBlacks()
    }

    /**
     * isLoadMore echoes the flag given to getBlackList: true from loadMoreBlacks, false from
     * refreshBlacks.
     */
    override fun getBlackListSuccess(mBlackList: BlackList, isLoadMore: Boolean) {
        if (isLoadMore) {
            // An empty page ends paging. A null blacks makes the comparison false, so
            // loadMoreComplete runs and nothing is appended.
            if (mBlackList.blacks?.size == 0) {
                mAdapter.loadMoreEnd()
            } else {
                mAdapter.loadMoreComplete()
            }
            mBlackList.blacks?.let {
                mAdapter.addData(it)
            }
        } else {
            // A refresh replaces all rows with the first page, which resets the positions used by
            // the long-press handler.
            mAdapter.setNewData(mBlackList.blacks)
        }
    }

    /**
     * Left empty because this screen only removes entries.
     */
    override fun joinBlackListSuccess(id: Long?) {
    }

}
