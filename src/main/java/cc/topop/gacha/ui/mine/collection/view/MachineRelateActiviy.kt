/*
 * Shows a two-column grid of machines related to one box passed in the intent, with a header view
 * for that box above the list. init reads the intent, builds both presenters, wires refresh and
 * list listeners, then asks SolvaTixPresenter for the first page. The answer arrives in
 * onGetRealateMachineSuccess, which either replaces the list or appends a page, depending on
 * isLoadMore. Favourite taps go to CollectionPresenter, whose success callbacks flip the item at
 * the same adapter position. An RxBus subscription keeps favourite state in step with changes made
 * elsewhere, and onDestroy disposes it.
 */
package cc.topop.gacha.ui.mine.collection.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import gacha.list.MachineListAdapter

import app.collection.model.CollectionModel
import app.solvatix.SolvaTixModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import solvatix.SolvaTixPresenter

import mine.collection.presenter.CollectionPresenter

import com.chad.library.adapter.base.BaseQuickAdapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityMachineRelateBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.solvatix.contract.SolvaTixContract
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract

import kotlin.LazyThreadSafetyMode

class MachineRelateActiviy : BaseActivity(), CollectionContract.IView, SolvaTixContract.IView {

    /**
     * Inflated on first access, which getPageView triggers. NONE mode adds no locking.
     */
    val binding : ActivityMachineRelateBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMachineRelateBinding.inflate(layoutInflater)
    }
    private var headView:MachineRelateHeadView?=null
    /**
     * Id of the box whose related machines are requested. It stays 0 when the intent has no usable
     * RelateBox.
     */
    var boxId: Long = 0L
    private var relateBox:RelateBox?=null
    private var isShop :Boolean = false
    /**
     * Captured in onSubscribe of the MachineFavoriteEvent observer and disposed in onDestroy.
     */
    var disposable:Disposable?=null

    private lateinit var collectionPresenter : CollectionContract.IPresenter
    private lateinit var solvaTixPresenter : SolvaTixContract.IPresenter
    private var adapter : MachineListAdapter?=null

    /**
     * Must run before loadRelateMachine and before any listener fires, because both use these
     * lateinit presenters. This activity acts as the view for both.
     */
    private fun initPresenters(){
        collectionPresenter =CollectionPresenter(this, CollectionModel())
        solvaTixPresenter = SolvaTixPresenter(this, SolvaTixModel())
    }

    private fun initRecyclerView(){
        headView = MachineRelateHeadView(this)

        val manager = GridLayoutManager(this,2)
        manager.isAutoMeasureEnabled = true
        adapter = MachineListAdapter()
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        // Change animations are turned off so that in-place updates such as favourite toggles
        // redraw without the change cross-fade.
        val itemAnimator = binding.recyclerView.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        val decoration = GridItemDecoration.Builder(this)
                .setHead(true)
                .setHor(true)
                .color(resources.getColor(R.color.transparent))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt()).build()
        binding.recyclerView.addItemDecoration(decoration)
        // The header shows the source box above the grid of related machines.
        adapter?.addHeaderView(headView)
        adapter?.setOnItemClickListener { adapter, _, position ->
            try{
                // A failed cast or an out-of-range position is swallowed, so the tap then does
                // nothing.
                val machine = adapter.data[position] as LocalMachine
                DIntent.showSwitchTwistEggDirectBuyActivity(this,machine.machine)
            }catch (e:Throwable){}
        }
        adapter?.setOnItemChildClickListener { adapter,view,position ->
            when(view.id){
                R.id.tv_like_num,
                R.id.iv_like->{
                    val machine = adapter.data[position] as LocalMachine
                    val descMachine = machine.descMachine
                    // Items without descMachine ignore like taps. The position is passed along so
                    // the success callback updates the same row.
                    if (descMachine!=null){
                        // The current state picks the request: a favourited item is cancelled, any
                        // other is added.
                        val isFavorite = descMachine.is_favorite
                        if (isFavorite){
                            collectionPresenter.cancelCollection(descMachine.id,position,machine.machine?.source_type)
                        }else{
                            collectionPresenter.addCollection(descMachine.id,position,machine.machine?.source_type)
                        }
                    }
                }
            }
        }

        // Load-more requests pass true, so the reply is appended instead of replacing the list.
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                solvaTixPresenter.getRelateMachine(boxId, true)
            }
        },binding.recyclerView)

        // Reads relateBox and isShop, so parseIntent must have run first.
        headView?.bindData(isShop,relateBox)
    }

    private fun initTitle(){
        binding.includeTitle.tvTitle.text = "找相似"
    }

    private fun loadRelateMachine(){
        solvaTixPresenter.getRelateMachine(boxId,false)
    }

    private fun initClick(){
        // Pull-to-refresh reloads the first page. The spinner stops in onGetRealateMachineSuccess
        // or in showError.
        binding.swipeRefreshLayout?.setOnRefreshListener {
            loadRelateMachine()
        }
    }

    private fun parseIntent(){
        // A missing or wrongly typed "data" extra leaves relateBox null, the header unfilled and
        // boxId at 0.
        relateBox = try {
            intent.getSerializableExtra("data") as RelateBox
        }catch (e:Throwable){ null }
        isShop = intent.getBooleanExtra("is_shop",false)
        boxId = relateBox?.id?:0L
    }

    override fun getPageView(): View? = binding.root

    /**
     * The order matters: the intent fills boxId and relateBox, then the presenters must exist
     * before the first load, and the adapter must exist before events update it.
     */
    override fun init(savedInstanceState: Bundle?) {
        parseIntent()
        initTitle()
        initPresenters()
        initClick()
        initRecyclerView()
        loadRelateMachine()

         // onNext updates the favourite state of matching items, and any exception there is
         // swallowed. onError and onComplete do nothing.
         RxBus.getDefault()?.toObservable(MachineFavoriteEvent::class.java)?.subscribe(object : Observer<MachineFavoriteEvent>{
            override fun onComplete() {
            }
            override fun onError(e: Throwable) {
            }
            override fun onNext(t: MachineFavoriteEvent) {
                try {
                    adapter?.updateFavorite(t)
                }catch (e:Throwable){}
            }
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }
         })
    }

    /**
     * position is the one handed to addCollection from the like-tap listener.
     */
    override fun onAddCollectionSuccess(position: Int) {
         adapter?.favorite(this,position)
    }

    override fun onCancelCollectionSuccess(position: Int) {
        adapter?.unFavorite(this,position)
    }

    override fun onCommitOrderSuccess(responseBean: BriviTixResponseBean) {
    }

    override fun onCommitOrderFailure() {
    }

    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
    }

    override fun onGetRealateMachineSuccess(
            responseBean: LocalMachineList,
            isLoadMore: Boolean
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        // For a load-more page of, say, 10 items, the items are appended and loading is marked
        // complete. An empty list appends nothing and ends paging. A null list marks the load as
        // failed.
        if (isLoadMore){
            val localMachines = responseBean.mLocalMachines
            if (localMachines!=null){
                adapter?.addData(localMachines)
                if (localMachines.size>0){
                    adapter?.loadMoreComplete()
                }else{
                    adapter?.loadMoreEnd()
                }
            }else{
                adapter?.loadMoreFail()
            }
        }else{
            // A refresh replaces the whole list with whatever arrived.
            adapter?.setNewData(responseBean.mLocalMachines)
        }
    }

    override fun onGetSolvaTixDetail(responseBean: EggDetailResponseBean) {}

    override fun showError(errStr: String) {
        super.showError(errStr)
        // Stops the refresh spinner, so a failed reload does not leave it spinning.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

}
