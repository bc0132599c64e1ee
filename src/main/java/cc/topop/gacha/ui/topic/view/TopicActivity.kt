/*
 * Shows one topic's machines in a two-column grid, with optional filter and sort tab strips,
 * pull-to-refresh and load-more paging. init reads the topic id, type and a product-detail string,
 * creates the topic and collection presenters, starts the first load, then builds the list. The
 * presenters call back into this view: onSuccessSetTitle sets the title and tab strips,
 * onSuccessGetMachine replaces or appends rows, and the collection callbacks flip a row's
 * favourite state. A one-second ticker counts down sale times on list items and is disposed in
 * onDestroy.
 */
package cc.topop.gacha.ui.topic.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TopicFilter
import cc.topop.gacha.bean.responsebean.DescribeMachine
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.data.generator.IDataGenerating
import cc.topop.gacha.databinding.ActivityTopicBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.topic.contract.TopicContract
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import app.machine.adapter.MachineAdapter
import app.collection.model.CollectionModel
import mine.collection.presenter.CollectionPresenter
import gacha.data.generator.DataGeneratorFactory
import com.chad.library.adapter.base.entity.MultiItemEntity
import topicmodel.TopicModel
import ui.topic.presenter.TopicPresenter

/**
 * 专题扭蛋机列表页
 */
class TopicActivity : BaseActivity(), TopicContract.IView, CollectionContract.IView {
    /**
     * Taken from the int extra "id" and widened to Long; every topic request below uses it.
     */
    var topicId: Long = 0

    private lateinit var presenter: TopicContract.IPresenter
    private lateinit var adapter: MachineAdapter

    private lateinit var collectionPrenter: CollectionContract.IPresenter
    /**
     * Chosen in init from type; it reshapes only full reloads, while load-more pages are appended
     * as received.
     */
    private lateinit var generating: IDataGenerating<LocalMachine>

    private var sortTab: PagerSlidingTabStrip2<TopicFilter>? = null
    private var filterTab: PagerSlidingTabStrip2<TopicFilter>? = null
    private var disposable: Disposable? = null
    /**
     * Stays -1 when the intent has no "type" extra; its only use is picking the data generator.
     */
    private var type: Int = -1
    /**
     * Read from DataHolder in init and sent with the home-detail statistics event when a machine
     * is tapped.
     */
    private var productDetail: String? = ""
    /**
     * NONE mode skips locking, so the binding must be created and read on a single thread.
     */
    private val binding: ActivityTopicBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityTopicBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "专题详情"

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra yields 0, so the topic is then requested with id 0.
        topicId = intent.getIntExtra("id", 0).toLong()
        type = intent.getIntExtra("type", -1)
        // The cast gives null when nothing is stored, but throws if the stored value is not a
        // String.
        productDetail = DataHolder.getInstance().getData("PRODUCT_DETAIL") as String?
        sortTab = findViewById(R.id.tab_sort)
        filterTab = findViewById(R.id.tab_filter)
        generating = DataGeneratorFactory.createMachineGenerator(type)


        binding.includeTitle.ivBack.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        binding.includeTitle.ivRight.visibility = View.GONE
        binding.noDataEmptyView.ivEmpty.visibility = View.GONE
        binding.noDataEmptyView.tvEmpty.text = resources.getString(R.string.no_egg_discover)
        binding.includeTitle.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }

        // Both presenters receive this activity as their view, which is why it implements both
        // contracts.
        presenter = TopicPresenter(this, TopicModel())
        collectionPrenter = CollectionPresenter(this, CollectionModel())

        // Wires pull-to-refresh and issues the first non-load-more request.
        setupRefresh()

        initRecyclerView()
    }

    private fun initRecyclerView() {
        adapter = MachineAdapter()
        // Two spans per row; spanSizeLookup below decides which items share a row.
        val layoutManager = GridLayoutManager(this, 2)
        adapter.bindToRecyclerView(binding.recyData)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // item types 102 and 100 take the whole row, 103 takes half of it
            override fun getSpanSize(position: Int): Int {
                // Null items and any type other than 103 also take both spans, so only 103 items
                // sit two to a row; for example types 100, 103, 103 lay out as one full row and
                // then one shared row.
                if (adapter.getItem(position) != null && adapter.getItem(position)!!.itemType == 102 || adapter.getItem(
                        position
                    ) != null && adapter.getItem(position)!!.itemType == 100
                ) {
                    return 2
                } else if (adapter.getItem(position) != null && adapter.getItem(position)!!.itemType == 103) {
                    return 1
                } else {
                    return 2
                }
            }
        }
        binding.recyData.layoutManager = layoutManager

        // Dividers use the background colour at the medium interval size, with no head and no top
        // line over the first item.
        val decorationBuilder = GridItemDecoration.Builder(this)
            .setHead(false)
            .setHor(true)
            .color(resources?.getColor(R.color.gacha_color_bg)!!)
            .size(resources?.getDimension(R.dimen.gacha_interval_medium)!!.toInt())
        decorationBuilder.setDrawFirstTopLine(false)
        binding.recyData.addItemDecoration(
            decorationBuilder.build()
        )
        binding.recyData.setHasFixedSize(true)

        // Taps on rows with no LocalMachine or no inner machine are ignored; otherwise two
        // statistics events are logged before the direct-buy screen opens.
        adapter.mOnMachineClickListener = object : AdapterListener.OnMachineClickListener {
            override fun onClickMachine(localMachine: LocalMachine?, position: Int) {
                if (localMachine != null) {
                    val machine = localMachine.machine
                    if (machine != null) {
                        StatisticsUtils.eventProductDetail(
                            this@TopicActivity,
                            MtaProductType.TopicDetail,
                            machine.id.toString(),
                            MtaTargetType.judgeMachineTargetType(machine.is_shop)
                        )
                        StatisticsUtils.eventHomeDetail(this@TopicActivity, productDetail)
                        DIntent.showSwitchTwistEggDirectBuyActivity(this@TopicActivity, machine)
                    }
                }
            }
        }
        adapter.setEnableLoadMore(true)
        // Load-more asks for the same topic with isLoadMore true, which routes the result into the
        // append branch of onSuccessGetMachine.
        adapter.setOnLoadMoreListener({
            presenter.getTopic(topicId, true)
        }, binding.recyData)
        // Only the like count and like icon react; the row's current is_favorite decides between
        // cancel and add, and the position is passed along so the success callback updates the
        // same row.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num, R.id.iv_like -> try {
                    val machine: LocalMachine = adapter.data[position] as LocalMachine
                    val describeMachine: DescribeMachine? = machine.descMachine
                    if (describeMachine != null) {
                        if (describeMachine.is_favorite) {
                            collectionPrenter.cancelCollection(describeMachine.id,
                                position,
                                machine.machine?.source_type)
                        } else {
                            collectionPrenter.addCollection(describeMachine.id,
                                position,
                                machine.machine?.source_type)
                        }
                    }
                } catch (t: Throwable) {

                }
                else -> {
                }
            }
        }

        // Ticks every second on the main thread because each tick touches adapter data; the
        // Disposable is kept in onSubscribe so onDestroy can stop it.
        Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: Long) {
                    refreshMachines(t)
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}

                // Each tick lowers start_time and end_time by 1 on every Machine with a snap_sale,
                // so an end_time of 60 reads 59 after one tick; the list redraws only when at
                // least one item changed.
                private fun refreshMachines(tick: Long) {
                    var notify = false
                    val list = adapter.data
                    for (i in list.indices) {
                        val listItem: MultiItemEntity = list[i]
                        if (listItem is Machine) {
                            if (listItem.snap_sale != null) {
                                listItem.start_time=listItem.start_time-1L
                                listItem.end_time=listItem.end_time-1L
                                notify = true
                            }
                        }
                    }
                    if (notify) {
                        TLog.d("Observable.interval", "我刷新了 您看对吗？")
                        adapter.notifyDataSetChanged()
                    } else {
                        TLog.d("Observable.interval", "我不刷新 气死你")
                    }
                }
            })
    }

    /**
     * Pull-to-refresh and the first load use the same non-load-more request, so both replace the
     * whole list.
     */
    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshTopic() }
        presenter.getTopic(topicId, false)
    }

    private fun refreshTopic() {
        presenter.getTopic(topicId, false)
    }

    /**
     * Shows the filter strip only for a non-empty filter list and returns whether it was shown;
     * picking a tab scrolls to the top and requests the list for that tab's value.
     */
    private fun bindFilterTabs(topic: Topic?): Boolean {
        if (topic?.filters != null && topic.filters!!.size > 0) {
            filterTab?.visibility = View.VISIBLE
            filterTab?.setData(topic.filters)
            filterTab?.setTabSelectedListener(object : PagerSlidingTabStrip2.OnTabSelectedListener<TopicFilter?> {
                override fun onTabSelected(position: Int, tab: TopicFilter?) {
                    binding.recyData.scrollToPosition(0)
                    presenter.getFilterTopic(topicId, tab?.value)
                }

                override fun onTabUnselected(position: Int, tab: TopicFilter?) {}
            })
            return true
        } else {
            filterTab?.visibility = View.GONE
            return false
        }
    }

    /**
     * Same pattern as bindFilterTabs, for sort options and getSortTopic.
     */
    private fun bindSortTabs(topic: Topic?): Boolean {
        if (topic?.sorts != null && topic.sorts!!.size > 0) {
            sortTab?.visibility = View.VISIBLE
            sortTab?.setData(topic.sorts)
            sortTab?.setTabSelectedListener(object : PagerSlidingTabStrip2.OnTabSelectedListener<TopicFilter?> {
                override fun onTabSelected(position: Int, tab: TopicFilter?) {
                    binding.recyData.scrollToPosition(0)
                    presenter.getSortTopic(topicId, tab?.value)
                }

                override fun onTabUnselected(position: Int, tab: TopicFilter?) {}
            })
            return true
        } else {
            sortTab?.visibility = View.GONE
            return false
        }
    }

    /**
     * Falls back to "列表页" without a title; the top bar is hidden only when neither filters nor
     * sorts exist.
     */
    override fun onSuccessSetTitle(topic: Topic?) {
        binding.includeTitle.tvTitle.text = topic?.title ?: "列表页"
        val hasFilter = bindFilterTabs(topic)
        val hasSort = bindSortTabs(topic)
        if (!hasFilter && !hasSort) {
            binding.llTop.visibility = View.GONE
        } else {
            binding.llTop.visibility = View.VISIBLE
        }
    }

    override fun onSuccessGetMachine(it: List<LocalMachine>?, isLoadMore: Boolean) {
        // A load-more page is appended unchanged: a non-empty page re-arms loading, an empty page
        // ends it, and a null page leaves the load-more state as it was.
        if (isLoadMore) {
            if (it != null) {
                adapter.addData(it)
                if (it.size > 0) {
                    adapter.loadMoreComplete()
                } else {
                    adapter.loadMoreEnd()
                }
            }
        } else {
            if (it != null) {
                // A full load goes through the generator and replaces all rows; a null list keeps
                // the old rows.
                adapter.setNewData(generating.getGeneratingData(it))
            }
        }


        // The empty view follows the adapter's total row count, not the size of the latest page.
        if (adapter.data.size == 0) {
            binding.noDataEmptyView.root.visibility = View.VISIBLE
        } else {
            binding.noDataEmptyView.root.visibility = View.GONE
        }
        // Reached on every success path, so the refresh spinner always stops.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stops the refresh spinner on failures too, after the base class handles the message.
        finishRefresh(binding.swipeRefreshLayout)

    }

    override fun onAddCollectionSuccess(position: Int) {
        // The position comes from the original like tap; the row is updated only if it is still a
        // LocalMachine.
        when (adapter.data[position]) {
            is LocalMachine -> {
                adapter.favorite(this, position)
            }
        }
    }

    override fun onCancelCollectionSuccess(position: Int) {
        when (adapter?.data?.get(position)) {
            is LocalMachine -> {
                adapter.unFavorite(this, position)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer edits adapter data after the activity is gone.
        disposable?.dispose()
    }

    /**
     * Required by CollectionContract.IView; this screen ignores collection lists.
     */
    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }
}
