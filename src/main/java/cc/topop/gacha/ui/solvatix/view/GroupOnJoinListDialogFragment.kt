/*
 * Shows a bottom-sheet list of group-buy groups that can be joined. The list starts from whatever
 * replaceGroups was given and then grows page by page through the presenter whenever the adapter
 * asks for more. The chained setters must run before initView, because initView copies the join
 * listener into the adapter at that point. More pages are requested only while machineId is
 * non-null, and each reply either appends rows or ends paging. An RxBus subscription to ExpireData
 * redraws every row's countdown until the dialog is dismissed or its view is destroyed.
 */
package cc.topop.gacha.ui.solvatix.view

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOn
import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnListResponse
import cc.topop.gacha.common.expand.setExpireTime
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.groupon.contract.GroupOnContract
import cc.topop.gacha.ui.solvatix.view.adapter.OnJoinClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView
import groupon.GroupOnPresenter
import cc.topop.gacha.ui.solvatix.view.adapter.GroupJoinPeoplesAdapter
import app.groupon.GroupOnModel
import io.reactivex.disposables.Disposable
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.ralretor.ExpireData

class GroupOnJoinListDialogFragment : BaseBottomDialogFragment(), GroupOnContract.IView {

    /**
     * This is the backing list handed to the adapter in initView, and replaceGroups clears and
     * refills it in place.
     */
    private val groups = ArrayList<SolvaTixGroupOn>()
    /**
     * While this stays null, load-more requests are silently skipped.
     */
    private var machineId: Long? = null
    var mOnJoinClickListener: OnJoinClickListener? = null
    private var disposable: Disposable? = null


    lateinit var mAdapter: GroupJoinPeoplesAdapter
    lateinit var mGroupPresenter: GroupOnContract.IPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_group_on_join_list
    }

    /**
     * Passing null leaves the list empty, and the method returns this so setters can be chained.
     */
    fun replaceGroups(groups: List<SolvaTixGroupOn>?): GroupOnJoinListDialogFragment {
        this.groups.clear()
        groups?.let {
            this.groups.addAll(it)
        }
        return this
    }

    /**
     * 设置View点击回调
     */
    fun setOnJoinClickListener(mOnJoinClickListener: OnJoinClickListener): GroupOnJoinListDialogFragment {
        this.mOnJoinClickListener = mOnJoinClickListener
        return this
    }

    fun setMachineId(machineId: Long?): GroupOnJoinListDialogFragment {
        this.machineId = machineId
        return this
    }

    /**
     * The px_343 dimension is truncated to whole pixels, and the height falls back to 900 when the
     * content view has no resources.
     */
    override fun getWindowHeight(): Int {
        return mContentView.resources?.run {
            getDimension(R.dimen.px_343).toInt()
        } ?: 900
    }

    override fun initView() {
        // The presenter is built with this fragment as its view, so its list results arrive in
        // onGetSolvaTixGroupOnListSuccess.
        mGroupPresenter = GroupOnPresenter(this, GroupOnModel()).apply {
            setInitialLoad(true)
        }
        // Every ExpireData posted on the bus redraws the countdowns. The subscription lives until
        // the view is destroyed.
        disposable =
            RxBus.getDefault()?.toObservable(ExpireData::class.java)?.subscribe {
                refreshCountdowns(it)
            }
        mAdapter = GroupJoinPeoplesAdapter()
        // This copies the listener once, so a listener set after initView never reaches the
        // adapter.
        mAdapter.mOnJoinClickListener = mOnJoinClickListener
        mContentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The layout manager is set before the adapter is attached, and if the RecyclerView is not
        // found neither step runs.
        mContentView.findViewById<RecyclerView>(R.id.rv_data)?.apply {
            layoutManager = LinearLayoutManager(this@GroupOnJoinListDialogFragment.context)
        }?.run {
            adapter = mAdapter
        }

        mAdapter.setLoadMoreView(BradeLiaLoadMoreView())
        // Every load-more trigger from the adapter issues one presenter request.
        mAdapter.setOnLoadMoreListener { fetchGroupOnList() }
        // The empty view is installed only when the fragment is attached to a context.
        context?.let {
            mAdapter.emptyView = DefaultEmptyView(it).apply {
                showText("暂没有可拼的团")
            }
        }
        mAdapter.setNewData(groups)
    }

    override fun onGetSolvaTixGroupOnListSuccess(mSolvaTixGroupOnListResponse: SolvaTixGroupOnListResponse) {
        // A null or empty page calls loadMoreEnd so no further pages are requested, while a
        // non-empty page finishes the current load and appends its groups.
        if (mSolvaTixGroupOnListResponse.groups == null || mSolvaTixGroupOnListResponse.groups!!.size == 0) {
            mAdapter.loadMoreEnd()
        } else {
            mAdapter.loadMoreComplete()
            mAdapter.addData(mSolvaTixGroupOnListResponse.groups)
        }
    }

    private fun fetchGroupOnList() {
        machineId?.let {
            mGroupPresenter.getSolvaTixGroupOnList(it, Machine.SOURCE_TYPE_SHOP, true)
        }
    }

    /**
     * The posted ExpireData is not read; each adapter entry's text view is reset from its own
     * holder's expire value, and entries with a null holder or text view are skipped.
     */
    private fun refreshCountdowns(it: ExpireData) {
        mAdapter.expireDataMap.entries.forEach { entry ->
            entry.key.toLong()
            val holder = entry.value
            holder?.textView?.apply {
                setExpireTime(holder.expire)
            }
        }
    }

    /**
     * Disposing before dismissing stops bus events from reaching rows of a closing dialog, and
     * disposing again in onDestroyView does no harm.
     */
    override fun dismissAllowingStateLoss() {
        disposable?.dispose()
        super.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }
}
