/*
 * Shows a screen whose header lists register-prize coupons and function cards, with a two-column
 * grid below of machines filtered by whichever coupon or card is selected. At startup, a logged-in
 * user's prizes are requested. The prizes callback picks or restores a selection and calls
 * loadData, and the presenter's machine callbacks go through showMachines to replace or append
 * grid items. The fields mode, machineParams, kindId and cardId hold the current filter, shared by
 * header clicks, pull-to-refresh, load-more and the prizes callback. Like taps go through
 * CollectionPresenter, and favorite events from RxBus also update the adapter.
 */
package cc.topop.gacha.ui.noob.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.core.content.ContextCompat
import app.noob.MeRegisterPrizePresenter
import app.noob.adapter.MultiTypeMachineAdapter
import app.noob.model.MeRegisterPrizeModel
import app.collection.model.CollectionModel
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.FunctionCard
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineParams
import cc.topop.gacha.bean.responsebean.RegisterPrizesResponse
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityNoobExclusiveBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.noob.contract.MeRegisterPrizeContract
import cc.topop.gacha.ui.noob.widget.OnNewComerHeaderViewItemClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import mine.collection.presenter.CollectionPresenter

/**
 * Acts as the view for both the register-prize presenter and the collection presenter; unchecked
 * casts are used when handing machine lists to the adapter.
 */
@Suppress("UNCHECKED_CAST")
class NoobExclusiveActivity : BaseActivity(), MeRegisterPrizeContract.IView, CollectionContract.IView {
    lateinit var mMeRegisterPresenter: MeRegisterPrizeContract.IPresenter
    lateinit var mCollectionPresenter: CollectionPresenter

    /**
     * The two values mode can take; loadData uses mode to decide which presenter query runs.
     */
    val couponMode = 0
    val functionCardMode = 1
    /**
     * The current filter: machineParams is used in coupon mode, kindId and cardId in function-card
     * mode; selecting one kind clears the other.
     */
    var machineParams: MachineParams? = null
    var kindId: Int? = null
    var cardId: Int? = null
    /**
     * Holds the RxBus subscription so onDestroy can dispose it.
     */
    var disposable: Disposable? = null
    var mode = couponMode
    val adapter = MultiTypeMachineAdapter()
    /**
     * True until the first prizes response arrives; that response picks a default selection, while
     * later ones restore the header's existing selection.
     */
    private var firstLoad = true
    /**
     * Inflated on first access, normally through getPageView; LazyThreadSafetyMode.NONE assumes
     * access only from the main thread.
     */
    val binding: ActivityNoobExclusiveBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityNoobExclusiveBinding.inflate(layoutInflater)
    }


    /**
     * Must run before requestMeRegisterPrizes in init, since both presenters are lateinit and
     * would throw if used first.
     */
    private fun initPresenters() {
        mMeRegisterPresenter = MeRegisterPrizePresenter(this, MeRegisterPrizeModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
    }

    private fun initViews() {
        binding.headerLayout.mOnNewComerHeaderViewItemClickListener =
            object : OnNewComerHeaderViewItemClickListener {
                // Clearing the card ids leaves machineParams as the only filter state, so a later
                // refresh takes the coupon branch in onGetMeRegisterPrizesSuccess.
                override fun onCouponItemClick(coupon: CouponResponseBean.CouponsBean) {
                    machineParams = coupon.machines_params
                    mode = couponMode
                    clearCardSelection()
                    loadData(false)
                }

                // Nulling machineParams here makes a later refresh skip the coupon branch and
                // restore the card selection instead.
                override fun onCardItemClick(card: FunctionCard) {
                    kindId = card.kind?.kind
                    cardId = card.cardId
                    mode = functionCardMode
                    clearCouponSelection()
                    loadData(false)
                }
            }

        // Two columns; the decoration below draws lines between cells without a header gap.
        binding.rvData.layoutManager = GridLayoutManager(this, 2)
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(this)
                .setHead(false)
                .color(
                    ContextCompat.getColor(
                        this,
                        R.color.gacha_interal_line
                    )
                )
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .build()
        )

        binding.rvData.adapter = adapter
        adapter.setEmptyView(DefaultEmptyView(this) )
        // Load-more reuses the current mode and filter, with loadMore set to true so results are
        // appended.
        adapter.setOnLoadMoreListener({
            loadMore()
        }, binding.rvData)

        adapter.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
            override fun onClickMachine(machine: LocalMachine?, position: Int) {
                machine?.machine?.let {
                    DIntent.showSwitchTwistEggDirectBuyActivity(this@NoobExclusiveActivity, it)
                }
            }
        }

        // Only like views are acted on; see handleLikeClick.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            handleLikeClick(adapter, view, position)
        }
    }

    private fun loadMore() {
        loadData(true)
    }

    /**
     * Toggles a favorite: an item already marked is_favorite is cancelled, any other is added. The
     * position is passed through so onAddCollectionSuccess or onCancelCollectionSuccess can update
     * that same row. Items that are not LocalMachine, or have no descMachine, are ignored.
     */
    private fun handleLikeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.tv_like_num, R.id.iv_like -> {
                (adapter.data[position] as MultiItemEntity).let { data ->
                    when (data) {
                        is LocalMachine -> {
                            data.descMachine?.run {
                                if (is_favorite) {
                                    mCollectionPresenter.cancelCollection(
                                        id,
                                        position,
                                        data.machine?.source_type
                                    )
                                } else {
                                    mCollectionPresenter.addCollection(
                                        id,
                                        position,
                                        data.machine?.source_type
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            onRefresh()
        }
    }

    private fun onRefresh() {
        requestMeRegisterPrizes()
    }

    /**
     * Keeps favorite state in the grid in step with favorite changes posted to RxBus elsewhere.
     */
    private fun subscribeFavoriteEvent() {
        RxBus.default?.toObservable(MachineFavoriteEvent::class.java)
            ?.subscribe(object : Observer<MachineFavoriteEvent> {
                override fun onNext(event: MachineFavoriteEvent) {
                    // Any exception from updateFavorite is caught and discarded here rather than
                    // passed on to the stream.
                    runCatching {
                        adapter.updateFavorite(event)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(t: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }

    private fun setHeaderText() {
        binding.titleBinding.titleText.text = "新人专享,福利多多"
    }

    /**
     * If no card id is set, 0 is sent for it. In coupon mode, a null machineParams yields an empty
     * query map.
     */
    private fun loadData(loadMore: Boolean) {
        if (mode == functionCardMode) {
            mMeRegisterPresenter.getFunctionCardMachines(kindId ?: 0, cardId ?: 0, loadMore)
        } else if (mode == couponMode) {
            mMeRegisterPresenter.getCouponFilterMachines(machineParams.toQueryMap() as HashMap<String, Any>, loadMore)
        }
    }

    private fun requestMeRegisterPrizes() {
        mMeRegisterPresenter.getMeRegisterPrizes()
    }

    /**
     * Resets both the stored ids and the header's visible card highlight.
     */
    private fun clearCardSelection() {
        kindId = null
        cardId = null
        binding.headerLayout.clearCardSelection()
    }

    private fun clearCouponSelection() {
        machineParams = null
        binding.headerLayout.clearCouponSelection()
    }

    // Floating-point values are passed on as whole numbers.
    fun MachineParams?.toQueryMap(): HashMap<String, Any?> = hashMapOf<String, Any?>().also {
        // A null receiver returns an empty map. Each entry is copied across, and only Float and
        // Double values are converted.
        this?.run {
            map.forEach { (key, value) ->
                when (value) {
                    is Float -> {
                        // toInt truncates toward zero, so 12.7 becomes 12 and -1.5 becomes -1.
                        it[key] = value.toInt()
                    }
                    is Double -> {
                        it[key] = value.toInt()
                    }
                    else -> {
                        it[key] = value
                    }
                }
            }
        }
    }


    /**
     * On load-more, an empty page ends paging; otherwise the page is appended and paging stays
     * open. A fresh load replaces the whole list. The refresh indicator is stopped in every case.
     */
    fun showMachines(loadMore: Boolean, localMachineList: LocalMachineList) {
        if (loadMore) {
            if (localMachineList.mLocalMachines?.isEmpty() == true) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
                adapter.addData(localMachineList.mLocalMachines!! as List<MultiItemEntity>)
            }

        } else {
            adapter.setNewData(localMachineList.mLocalMachines as List<MultiItemEntity>?)
        }
        finishRefresh(binding.swipeRefreshLayout)
    }


    override fun getPageView(): View = binding.root

    /**
     * Order matters: presenters, refresh and views must be set up before the first request, whose
     * callback calls loadData.
     */
    override fun init(savedInstanceState: Bundle?) {
        setHeaderText()
        initPresenters()
        initRefresh()
        initViews()
        subscribeFavoriteEvent()
        if (UserSession.isLoggedIn()) {
            requestMeRegisterPrizes()
        } else {
            // A logged-out user does not stay on this screen and is sent to the login guide
            // instead.
            finish()
            DIntent.showGuideLoginActivity(this)
        }
    }

    /**
     * The position comes from handleLikeClick, so the row flips to favorited only after the server
     * call succeeds.
     */
    override fun onAddCollectionSuccess(position: Int) {
        adapter.favorite(this, position)
    }

    override fun onCancelCollectionSuccess(position: Int) {
        adapter.unFavorite(this, position)
    }

    /**
     * Left empty; this screen never requests the collection list.
     */
    override fun onGetCollectionSuccess(
        gachaCollectionResponse: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the RxBus observer so it no longer touches the adapter after the activity is gone.
        disposable?.dispose()
    }


    /**
     * Refreshes the header and then always reloads the grid from the first page.
     */
    override fun onGetMeRegisterPrizesSuccess(registerPrizesResponse: RegisterPrizesResponse) {
        val coupons = registerPrizesResponse.coupons
        val functionCards = registerPrizesResponse.function_cards
        if (firstLoad) {
            // On the first load, the first usable coupon wins; for example, with coupons [expired,
            // usable A, usable B], A is selected and its machines_params is used. If no coupon is
            // usable, the first usable card is chosen. If there is no usable card either, kindId
            // and cardId stay null and loadData sends 0 for both.
            if ((coupons?.filter { it.state?.canUse() == true }?.size ?: 0) > 0) {
                coupons?.first { it.state?.canUse() == true }?.isSelect = true
                machineParams = coupons?.first { it.state?.canUse() == true }?.machines_params
                mode = couponMode
            } else {
                functionCards?.firstOrNull { it.state?.canUse() == true }?.isSelect = true
                kindId = functionCards?.firstOrNull { it.state?.canUse() == true }?.kind?.kind
                cardId = functionCards?.firstOrNull { it.state?.canUse() == true }?.cardId
                mode = functionCardMode
            }
            binding.headerLayout.showContent(coupons?.toMutableList(), functionCards?.toMutableList())
            loadData(false)
            firstLoad = false
        } else {
            // On refresh, a non-null machineParams means coupon mode was active. The header's
            // selected coupon is matched by id in the fresh list, so its highlight survives
            // showContent redrawing the header.
            if (machineParams != null) {
                val coupon = binding.headerLayout.getSelectCoupon()
                coupons?.firstOrNull { coupon != null && coupon.id == it.id }?.isSelect = true
                machineParams = coupon?.machines_params
                mode = couponMode
            } else if (cardId != null) {
                val functionCard = binding.headerLayout.getSelectFunctionCard()
                // The card is matched on both id and the current kindId before highlighting. The
                // ids are then taken from the header's selected card.
                functionCards?.firstOrNull {
                    it.id == functionCard?.id && it.kind?.kind == kindId
                }?.isSelect = true
                kindId = functionCard?.kind?.kind
                cardId = functionCard?.cardId
                mode = functionCardMode
            }
            binding.headerLayout.showContent(coupons?.toMutableList(), functionCards?.toMutableList())
            loadData(false)
        }
        // With neither list present, the refresh indicator is stopped here directly.
        if (coupons == null && functionCards == null) {
            finishRefresh(binding.swipeRefreshLayout)
        }
    }


    /**
     * Both machine queries feed the same grid path, and the loadMore flag chooses between append
     * and replace.
     */
    override fun onGetFunctionCardMachinesSuccess(
        localMachineList: LocalMachineList,
        loadMore: Boolean
    ) {
        showMachines(loadMore, localMachineList)
    }

    override fun onGetCouponFilerMachines(
        localMachineList: LocalMachineList,
        loadMore: Boolean
    ) {
        showMachines(loadMore, localMachineList)
    }
}
