package cc.topop.gacha.ui.mine.collection.view

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.collection.adapter.MangHeMachineAdapter
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.bralelia.model.BraleLiaModel
import app.bralelia.presenter.BraleLiaPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.FragCollectionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class CollectionMangHeFragment: BaseLazyFragment(R.layout.frag_collection), BraleLiaContract.IBraleLiaView {

    // Binds lazily to the fragment view and drops the binding when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragCollectionBinding> {
        private var value: FragCollectionBinding? = null

        /**
         * A cached binding is returned until the view lifecycle's onDestroy clears it, so repeated
         * reads within one view share a single bind call.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragCollectionBinding {
            value?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // A destroyed view lifecycle reports DESTROYED, which ranks below INITIALIZED, so this
            // rejects a view that has already been torn down.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val binding = FragCollectionBinding.bind(view)
            value = binding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is attached to the lifecycle of the view just bound, so clearing
            // happens once per view and the next view gets a fresh binding.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    value = null
                }
            })
            return binding
        }
    }

    /**
     * The adapter is created in setupRecyclerView during lazy load; until then, calls through the
     * safe operator do nothing.
     */
    private var adapter: MangHeMachineAdapter? = null

    // Rows with a delete request in flight, keyed by the position sent with that request
    private val pendingDeletes = HashMap<Int, MangHeMachine>()

    /**
     * The presenter is assigned in onLazyLoad, and every request method reads it, so calling them
     * earlier throws.
     */
    lateinit var mPresenter: BraleLiaContract.IBraleLiaPresenter

    private fun setupRecyclerView() {
        adapter = MangHeMachineAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false)
        adapter?.setLoadMoreView(BradeLiaLoadMoreView())
        adapter?.bindToRecyclerView(binding.recyclerView)
        adapter?.setEnableLoadMore(true)
        // Reaching the end of the list asks for the next page through the same presenter call that
        // refreshFavorites uses, with the flag set to true.
        adapter?.setOnLoadMoreListener({
            loadFavorites()
        }, binding.recyclerView)
        adapter?.addFooterView(FootViewFactory.createFootViewForTopBlackLine(context), 1)
        // Clicks are routed by the id of the child view, and position indexes into adapter.data as
        // it stands at click time.
        adapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_cancel_collect) {
                try {
                    var dlg = AlertDialogFragmentNew()
                        .setCancelText("确认")
                        .setConfirmText("否")
                        .setCenterMsg("确认取消收藏?")
                        .setOnAlertBtnListener(CancelFavoriteListener(this,position))
                    dlg.showDialogFragment(activity as BaseActivity)
                } catch (e: Throwable) {
                    Log.e("error", "have a error ->" + e.message)
                }
            } else if (view.id == R.id.cl_container ||
                view.id == R.id.tv_play_egg) {
                // A missing or non-MangHeMachine row yields null, and then no activity is opened.
                val machine: MangHeMachine? = adapter?.data?.get(position) as MangHeMachine?
                machine?.let {
                    DIntent.showBraleLiaActivity(context, it.id)
                }
            } else if (view.id == R.id.tv_find_relate) {
                val exchangeOrder = adapter?.data?.get(position) as MangHeMachine?
            }
        }
        adapter!!.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshFavorites()
        }
    }

    /**
     * The true flag makes the success callback take its loadMore branch and append rows.
     */
    fun loadFavorites(){
        mPresenter.meFavoriteManghe(true)
    }

    fun refreshFavorites() {
        // Paging is switched off while a refresh is pending, so an end-of-list trigger cannot
        // append to a list that is about to be replaced.
        adapter?.setEnableLoadMore(false)
        mPresenter.meFavoriteManghe(false)
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        refreshFavorites()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        setupRefresh()
        setupRecyclerView()
        // The presenter must exist before refreshFavorites runs on the next line, because that
        // method calls into mPresenter.
        mPresenter = BraleLiaPresenter(this, BraleLiaModel())
        refreshFavorites()
    }

    /**
     * The swipe spinner is stopped on both paths, so neither a page load nor a refresh leaves it
     * spinning.
     */
    override fun onMeFavoriteMangheSuccess(responseBean: MangHeContainerResponse, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore){
            responseBean.machines?.let { adapter?.addData(it as ArrayList<MangHeMachine>) }
            // A page with rows, for example ten, keeps paging open; a null or empty page calls
            // loadMoreEnd and stops further requests.
            if ((responseBean.machines?.size?:0) > 0){
                adapter?.loadMoreComplete()
            }else{
                adapter?.loadMoreEnd()
            }
        }else{
            // A refresh replaces the whole list, so positions recorded in pendingDeletes may no
            // longer match rows, which the id lookup below accounts for.
            adapter!!.setNewData(responseBean.machines)
        }
    }

    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
    }

    /**
     * The id argument is not used; a toast is shown only while the fragment has a context.
     */
    override fun onGetMangHeMachineIdFavorite(categoryId: Int?) {
        context?.let {
            ToastUtils.show(it,getString(R.string.collection_success))
        }
    }

    override fun onGetMangHeMachineIdFavoriteDelete(position: Int?) {
        TLog.d("collection_position","position=${position}")
        position?.let {
            // The entry is removed whether or not a row is found. For example, a row cancelled at
            // position 3 with id 42 that has since shifted to index 2 is found by id. With no
            // entry, the raw position is used. A -1 result, meaning the row is gone, removes
            // nothing.
            val machine = pendingDeletes.remove(it)
            val index = if (machine != null) {
                adapter?.data?.indexOfFirst { row -> (row as? MangHeMachine)?.id == machine.id } ?: -1
            } else it
            if (index >= 0) adapter?.remove(index)
            context?.let {
                ToastUtils.show(it,getString(R.string.cancel_collection_success))
            }
        }
    }

    // The dialog's cancel button carries the confirming label, so it performs the removal
    class CancelFavoriteListener(private val fragment: CollectionMangHeFragment,private val position:Int): DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
            // The row is read when the button is pressed, using the position captured when the
            // dialog was built.
            val machine = fragment.adapter!!.data.get(position) as MangHeMachine
            // The position travels with the request so the delete callback can find the recorded
            // row to remove.
            fragment.pendingDeletes[position] = machine
            fragment.mPresenter.mangHeMachineIdFavoriteDelete(machine.id,position)
            alertDlg.dismissAllowingStateLoss()
        }

        /**
         * This button only closes the dialog, so no request is sent and nothing is added to
         * pendingDeletes.
         */
        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            alertDlg.dismissAllowingStateLoss()
        }
    }

    companion object
}
