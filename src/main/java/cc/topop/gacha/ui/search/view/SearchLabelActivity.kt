/*
 * Lets the user search machines by label and returns the one they tap to the screen that opened
 * it. The init method builds a search presenter and a collection presenter, wires the input box,
 * refresh and list, then asks for an unfiltered first page. Typing or submitting calls
 * mPresenter.search with the trimmed keyword, and the presenter answers through showSearchData,
 * which replaces the list, or showMoreSearchData, which appends to it. Like taps go to the
 * collection presenter, whose success callbacks update that row's favorite state. Tapping a row
 * stores it as JSON in DataHolder, sets RESULT_OK and finishes.
 */
package cc.topop.gacha.ui.search.view

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DataHolder
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivitySearchLabelBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.search.contract.SearchContract
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import app.search.presenter.SearchPresenter
import app.collection.model.CollectionModel
import app.search.SearchModel
import app.machine.SearchPostLabelAdapter
import mine.collection.presenter.CollectionPresenter
import kotlin.LazyThreadSafetyMode

/**
 * Acts as the view for both contracts, so each presenter calls back into this same instance.
 */
class SearchLabelActivity : BaseActivity(), CollectionContract.IView, SearchContract.IView {
    private lateinit var searchAdapter: BaseQuickAdapter<LocalMachine, *>
    lateinit var mPresenter: SearchContract.ISearchPresenter
    private lateinit var mCollectionPresenter: CollectionPresenter
    /**
     * Holds the last trimmed query so pull-to-refresh and load-more repeat the same search; it
     * starts as an empty string, not null.
     */
    private var keyword: String? = ""
    /**
     * Inflated on first access, which is getPageView; NONE skips locking because only the main
     * thread touches views.
     */
    val binding: ActivitySearchLabelBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivitySearchLabelBinding.inflate(layoutInflater)
    }

    fun createAdapter(): BaseQuickAdapter<LocalMachine, *> = SearchPostLabelAdapter()

    /**
     * Returning null means initRecyclerView adds no divider.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration? = null
    fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(applicationContext)

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "蛋圈Label搜索结果"
    }

    private fun initAdapter() {
        searchAdapter = createAdapter()
        binding.rvSearch.adapter = searchAdapter
        // The tapped row's index is passed on so onItemClick can read it from the adapter's data.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter!!, position)
        }
        // Both the count text and the heart toggle the same way; runCatching drops a bad index or
        // a row that is not a LocalMachine. The position goes to the presenter so the success
        // callback can update that row.
        searchAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_like_num -> {
                    runCatching {
                        val item: LocalMachine = adapter.data[position] as LocalMachine
                        item.descMachine?.run {
                            if (is_favorite) {
                                mCollectionPresenter.cancelCollection(id, position, item.machine?.source_type)
                            } else {
                                mCollectionPresenter.addCollection(id, position, item.machine?.source_type)
                            }
                        }
                    }
                }
                R.id.iv_like -> {
                    runCatching {
                        val item: LocalMachine = adapter.data[position] as LocalMachine
                        item.descMachine?.run {
                            if (is_favorite) {
                                mCollectionPresenter.cancelCollection(id, position, item.machine?.source_type)
                            } else {
                                mCollectionPresenter.addCollection(id, position, item.machine?.source_type)
                            }
                        }
                    }
                }
            }
        }
        // Only this path passes true as the second flag, and its pages come back through
        // showMoreSearchData.
        searchAdapter.setOnLoadMoreListener({
            keyword?.let { mPresenter.search(it, true, false) }
        }, binding.rvSearch)
        searchAdapter.setEnableLoadMore(true)
        searchAdapter.setEmptyView(R.layout.no_data_empty_view)
    }

    /**
     * 点击了蛋机条目
     */
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        runCatching {
            val item: LocalMachine = adapter.data[position] as LocalMachine
            // The picked item goes back through DataHolder under this key as JSON, and setResult
            // carries no Intent data.
            DataHolder.getInstance().setData("SEARCH_SET_RESULT_BACK", Gson().toJson(item))
            setResult(Activity.RESULT_OK)
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    fun initRecyclerView() {
        binding.rvSearch.layoutManager = createLayoutManager()
        getItemDecoration()?.let {
            binding.rvSearch.addItemDecoration(it)
        }
    }

    private fun initRefresh() {
        // A refresh reruns the stored keyword from the first page.
        binding.swipeRefreshLayout.setOnRefreshListener { searchKeyword() }
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun initListeners() {
        binding.tvCancel.setOnClickListener { back() }

        binding.ivClear.setOnClickListener { binding.etSearch.setText("") }
        binding.etSearch.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                // keyword is updated here even when the box is cleared, so a later refresh
                // searches with an empty string.
                keyword = binding.etSearch.text.toString().trim()
                // Clearing the box resets to the default listing and hides the clear button. The
                // isNotEmpty check below then skips searchByInput, so no empty-keyword toast
                // appears.
                if (binding.etSearch.text.toString().trim() == "") {
                    mPresenter.search(null, false, false)
                    binding.ivClear.visibility = View.GONE
                } else {
                    if (binding.ivClear.visibility == View.GONE) {
                        binding.ivClear.visibility = View.VISIBLE
                    }
                }
                // s is untrimmed, so input of only spaces, such as "  ", first resets the list
                // through the branch above and then reaches searchByInput, whose trimmed keyword
                // is empty and shows the toast.
                if (s.toString().isNotEmpty()) {
                    searchByInput(false)
                }
            }
            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returns true for every action, so the editor always treats the action as handled,
        // including ones that match no branch.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                searchByInput(true)
                SystemUtils.hideSoftInput(binding.etSearch)
            }
            true
        }
    }

    private fun searchKeyword() {
        keyword?.let { mPresenter.search(it, false, false) }
    }

    fun loadInitialSearch() {
        // Passes a null keyword for the unfiltered listing, with the tracking flag set.
        mPresenter.search(null, false , true)
    }

    /**
     * track is true only for an explicit submit; debounced typing passes false.
     */
    private fun searchByInput(track: Boolean) {
        keyword = binding.etSearch.text.toString().trim()
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(keyword)) {
            mPresenter.search(keyword, false, track)
        } else {
            ToastUtils.show(applicationContext, R.string.please_input_key_word)
        }
    }

    fun back() {
        AppActivityManager.getAppManager().finishActivity(this)
    }

    /**
     * The presenters are created first because the listeners call them. loadInitialSearch comes
     * last because its results reach showSearchData, which reads the lateinit searchAdapter that
     * initAdapter sets.
     */
    override fun init(savedInstanceState: Bundle?) {
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())
        mPresenter = SearchPresenter(this, SearchModel())
        initListeners()
        initRefresh()
        initRecyclerView()
        initAdapter()
        loadInitialSearch()
    }



    /**
     * Finishes without calling setResult, so the caller gets the default result and no new item is
     * stored in DataHolder.
     */
    override fun onBackPressed() {
        back()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An empty page ends load-more for good; otherwise the footer is reset so the next scroll can
     * ask for another page.
     */
    override fun showMoreSearchData(machines: List<LocalMachine>) {
        searchAdapter.addData(machines)
        if (machines.isEmpty()) {
            searchAdapter.loadMoreEnd()
        } else {
            searchAdapter.loadMoreComplete()
        }
    }

    /**
     * A new search replaces the list rather than appending to it, and the refresh spinner is
     * stopped.
     */
    override fun showSearchData(machines: List<LocalMachine>) {
        searchAdapter.setNewData(machines)
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * position is the index handed to the presenter in the child-click handler.
     */
    override fun onAddCollectionSuccess(position: Int) {
        searchAdapter.favorite(this, position)
    }

    override fun onCancelCollectionSuccess(position: Int) {
        searchAdapter.unFavorite(this, position)
    }

    /**
     * Left empty; nothing in this activity asks for the collection list.
     */
    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {

    }

}
