/*
 * Shows the signed-in user's favourited Ichiban boxes as a paged list with pull-to-refresh, and
 * wires the actions on each row. Setup happens in onLazyLoad: the refresh layout and RecyclerView
 * are wired first, then the presenter is created, then the first request goes out. The presenter
 * reports back through the IYiFanView callbacks, which fill or append to the adapter, or drop a
 * row after an unfavourite. Row clicks open a dialog, the detail or related screen, or a diversion
 * check, depending on which child view was tapped. Views are reached through a binding delegate
 * that is tied to the view lifecycle.
 */
package cc.topop.gacha.ui.mine.collection.view

import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragCollectionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import app.collection.adapter.YifanCollectionAdapter
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.gacha.yifan.YiFanFavoritePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import yifan.YiFanFavoriteModel

class CollectionYiFanFragment : BaseLazyFragment(R.layout.frag_collection), YiFanFavoriteContract.IYiFanView {
    
    // 私有的属性委托，负责创建、缓存并在视图销毁时清空 Binding
    private val bindingDelegate = object : ReadOnlyProperty<Fragment, FragCollectionBinding> {

        // 缓存的 Binding 实例
        private var cachedBinding: FragCollectionBinding? = null

        // The first call after a view exists binds and caches the binding. Later calls return the
        // cached instance until the view lifecycle's onDestroy clears it, so a recreated view gets
        // a new binding and not one tied to the old view.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragCollectionBinding {
            // 如果已经有实例，直接返回
            cachedBinding?.let { return it }

            // 严谨的安全检查：
            // 1. 获取视图
            val rootView = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // 2. 关键检查：确保视图没有被销毁
            // 注意：使用的是 viewLifecycleOwner
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            
            // 3. 执行绑定
            val newBinding = FragCollectionBinding.bind(rootView)

            // 4. 缓存实例
            cachedBinding = newBinding
            
            // 5. 打印日志
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")

            // 6. 【核心】在 viewLifecycleOwner 上注册生命周期观察者
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    // 在 Fragment 的视图被销毁时清空引用
                    cachedBinding = null
                }
            })

            return newBinding
        }
    }

    private val binding: FragCollectionBinding by bindingDelegate

    /**
     * Assigned in onLazyLoad. Every click and callback path that uses it runs after that
     * assignment.
     */
    lateinit var mYiFanFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter
    private var adapter: YifanCollectionAdapter? = null

    private fun initRecyclerView() {
        adapter = YifanCollectionAdapter().apply {
            setLoadMoreView(BradeLiaLoadMoreView())
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter?.apply {
            bindToRecyclerView(binding.recyclerView)
            setEnableLoadMore(true)
            // The load-more listener calls loadFirstPage, which sends true to getMeFavoriteYiFan,
            // the same flag the success callback reads as isLoadMore.
            setOnLoadMoreListener {
                loadFirstPage()
            }
            // Puts the footer at index 1 of the footer layout.
            addFooterView(FootViewFactory.createFootViewForTopBlackLine(context), 1)
            onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adp, view, position ->
                val item = adp.getItem(position)
                val dataObj = adapter?.data?.get(position)
                // A null row yields a null box, so the later branches fall back to id 0 or skip
                // their work.
                val box: OuQiClassifyBox? = if(dataObj!=null) dataObj as OuQiClassifyBox else null
                when (view.id) {
                    R.id.tv_cancel_collect -> {
                        try {
                            val dialog = AlertDialogFragmentNew()
                                    .setCancelText("确认")
                                    .setConfirmText("否")
                                    .setCenterMsg("确认取消收藏?")
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        //点击取消
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                            // Only the dialog's cancel-button callback deletes,
                                            // and only when the row is a Box. The confirm callback
                                            // just closes the dialog.
                                            if (item is Box) {
                                                mYiFanFavoritePresenter.deleteYiFanFavorite(item.id, position)
                                            }
                                            alertDlg.dismissAllowingStateLoss()
                                        }

                                        //点击确认
                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                        }
                                    })
                            // Any failure while building or showing the dialog is caught and
                            // logged, for example when the host activity is not a BaseActivity.
                            dialog.showDialogFragment(activity as BaseActivity)
                        } catch (t: Throwable) {
                            Log.e("error", "have a error ->" + t.message)
                        }
                    }
                    R.id.cl_container -> {
                        box?.apply {
                            // A closed box only shows a notice dialog. The return skips the detail
                            // navigation below.
                            if(status?.isClose()==true){
                                val dialog = AlertDialogFragmentNew()
                                    .showCancelBtn(false)
                                    .showConfirmBtn(false)
                                    .setTitleTxt("提示")
                                    .setCenterMsg("该场次已下架")
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                        }

                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                        }
                                    })
                                dialog.showDialogFragment(activity as BaseActivity)
                                return@OnItemChildClickListener
                            }
                        }
                        // With a null box this still opens the detail screen, using id 0 and
                        // BOX_NOMAL.
                        DIntent.showYiFanDetailActivity(context, box?.id?:0, box?.display_type ?: BoxDisplayType.BOX_NOMAL)
                    }
                    R.id.tv_play_egg -> {
                        StatisticsUtils.eventDefault(context, MtaEventConstants.OuQi_WodeShouCang_OuQi_GouMai)
                        StatisticsUtils.eventDefault(context, TrackData.Ichiban.trackFavoriteListYifanBuyButtonClick)
                        // Both statistics events fire even when the box is null. Navigation
                        // happens only inside the diversion check's callback.
                        if (box != null) {
                            GachaCheckUtils.checkBoxDiversion(box, context) {
                                navigateToDetail(box, this@CollectionYiFanFragment)
                            }
                        }
                    }
                    R.id.tv_find_relate -> {
                        // Name and cover pass through as they are, possibly null. Id and price
                        // default to 0.
                        DIntent.showYiFanRelateActivity(context, RelateBox(box?.name,
                                box?.cover, box?.id?:0, box?.price?:0))
                        StatisticsUtils.eventDefault(context, MtaEventConstants.OuQi_WodeShouCang_OuQi_XiangSi)
                        StatisticsUtils.eventDefault(context, TrackData.Ichiban.trackFavoriteListYiFanRelateButtonClick)
                    }
                }
            }
        }
        adapter!!.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun initRefreshLayout() {
        // A pull-to-refresh reloads through the same path as the initial load.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadMoreFavorites()
        }
    }

    // 加载下一页
    fun loadFirstPage() {
        mYiFanFavoritePresenter.getMeFavoriteYiFan(true)
    }

    // 重新加载第一页
    fun loadMoreFavorites() {
        // Load-more is switched off before the reload is requested, so a scroll near the end
        // cannot start a page request while the list is being replaced.
        adapter?.setEnableLoadMore(false)
        mYiFanFavoritePresenter.getMeFavoriteYiFan(false)
    }

    override fun onAddYiFanFavoriteSuccess(yiFanId: Long, position: Int) {
        context?.let { ToastUtils.show(it, getString(R.string.collection_success)) }
    }

    override fun onDeleteYiFanFavoriteSuccess(yiFanId: Long, position: Int) {
        // Rows are removed by looking up the favorite's id in the current data, so earlier
        // removals or a refresh do not shift which row is dropped.
        val index = adapter?.data?.indexOfFirst { (it as? Box)?.id == yiFanId } ?: -1
        if (index >= 0) {
            adapter?.remove(index)
        }
        context?.let { ToastUtils.show(it, getString(R.string.cancel_collection_success)) }
    }


    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        // The empty view's tap reloads the list the same way a pull-to-refresh does.
        loadMoreFavorites()
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, mYiFanResponse: YiFanResponse) {
        // The refresh spinner is stopped for both the appending and the replacing branch.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            mYiFanResponse.boxes?.let { adapter?.addData(it) }
            // For example, a page of 10 boxes marks loading complete, so more can be requested. A
            // page of 0 or a null list marks the end, and nothing is appended.
            if ((mYiFanResponse.boxes?.size ?: 0) > 0) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
        } else {
            // Without load-more, the whole list is replaced with the response's boxes.
            adapter!!.setNewData(mYiFanResponse.boxes)
        }
    }

    private fun navigateToDetail(it: OuQiClassifyBox, fragment: CollectionYiFanFragment) {
        if (it.isEnd()) {
            DIntent.showYiFanDetailActivity(fragment.context, it.id, it.display_type)
        } else {
            DIntent.showYiFanDetailActivity(fragment.context, it.id, it.display_type)
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The refresh layout and RecyclerView must be set up while the view exists, because both
        // go through the binding.
        initRefreshLayout()
        initRecyclerView()
        // The presenter must exist before loadMoreFavorites, since the lateinit property is read
        // immediately there.
        mYiFanFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
        loadMoreFavorites()
    }
}
