/*
 * Runs a search screen with a text field, a tab strip and several result fragments stacked in one
 * container, plus a panel for search history and suggested keywords that shows while no results
 * are on screen. Each fragment is added once under an index tag. The selected tab's position picks
 * which fragment is shown and told to search, and the others are hidden. Typing, picking from the
 * panel, the keyboard's search key and switching tabs all end in dispatchSearch with the current
 * keyword. History goes through a presenter that answers via the HistoryContract.IView callbacks,
 * and suggested keywords come from the home config loader.
 */
package cc.topop.gacha.ui.search.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.search.HistoryModel
import app.search.presenter.HistoryPresenter
import app.splash.HomeConfigLoader
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SearchHistory
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.HomeConfig
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.expand.checkTradeUpgrading
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivitySearchBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.search.contract.HistoryContract
import cc.topop.gacha.ui.search.fragment.BaseSearchDialogFragment
import cc.topop.gacha.ui.search.fragment.BradeLiaSearchListFragment
import cc.topop.gacha.ui.search.fragment.MachineSearchListFragment
import cc.topop.gacha.ui.search.fragment.OuQiSearchListFragment
import cc.topop.gacha.ui.splash.contract.ConfigsContract
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2

class SearchActivity : BaseActivity(), ConfigsContract.IView, HistoryContract.IView {

    /**
     * Created on first access with no locking, so it must only be touched from the main thread.
     * The log line runs once, when the binding is inflated.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivitySearchBinding.inflate(layoutInflater) }

    private var tabStrip: PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>? = null
    private lateinit var  historyPresenter: HistoryContract.IPresenter
    private var keyword:String = ""
    /**
     * Order matters: a list index is the same number as a tab position, and it is also part of the
     * fragment's tag.
     */
    private val fragments = ArrayList<BaseSearchDialogFragment>()
    /**
     * Current tab index, read from the launching intent and then updated by tab clicks. A value
     * outside the fragment list makes getCurrentFragment and dispatchSearch find no fragment.
     */
    private var position  = 0
    /**
     * Set after the first drag hides the keyboard, so later move events skip the call. The text
     * watcher sets it back to false.
     */
    private var softInputHidden  = false // 软键盘是否隐藏
    /**
     * Set when a panel pick has already started a search, so the text change caused by filling the
     * field does not search a second time.
     */
    private var clickSelect  = false //是否是点击事件

    override fun getPageView(): View {
        return binding.getRoot()
    }
    override fun getTrackPageName(): String {
        return "搜索结果"
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(savedInstanceState: Bundle?) {
        // Missing extra defaults to 0, the first tab.
        position = getIntent().getIntExtra("position",0)
        historyPresenter = HistoryPresenter(this, HistoryModel())
            historyPresenter.getHistory()
        fragments.add(MachineSearchListFragment())
        fragments.add(OuQiSearchListFragment())

        val app = GachaApplication.getInstance()
        if (app == null || !app.isBackgroundAllowed()) {
            // Adds the third fragment under the same checks that setupTabs uses to add the third
            // tab, so each tab's position can match its fragment index.
            checkTradeUpgrading { isUpgrading ->
                if (!isUpgrading) {
                    fragments.add(BradeLiaSearchListFragment())
                }
            }
        }

        fragments.add(PostSearchListFragment())
        // Any fragment already registered under the same tag, for example one restored with the
        // activity, is removed first so the container never holds two fragments for one index.
        for ((index, fragment) in fragments.withIndex()) {
            val transaction = supportFragmentManager.beginTransaction()
            supportFragmentManager.findFragmentByTag("search_fragment_${index}")?.let { transaction.remove(it) }
            transaction.add(R.id.fl_content, fragment, "search_fragment_${index}").commit()
        }
        // On success the config's keywords go into the empty-state panel. Failures are ignored.
        HomeConfigLoader.fetchHomeConfig(
            this,
            { config -> getConfigsSuccess(config) },
            { }
        )

        // A pick from the panel runs a search right away, then writes the text into the field.
        // clickSelect stops the resulting text change from searching again.
        binding.emptySearchView.setOnSelectListener(object : SearchEmtyView.OnSelectListener {
            override fun onSelect(content: String?) {
                if (content != null) {
                    keyword = content
                    hideHistory()
                    refreshCurrentFragment()
                    if ("" != keyword) {
                        setClickSelect(true)
                        dispatchSearch(keyword, false, true)
                    }
                    binding.etSearch.setText(content)
                    // Puts the cursor at the trimmed length: for "abc " the trimmed lastIndex is
                    // 2, so the cursor goes to 3.
                    binding.etSearch.setSelection(binding.etSearch.text.toString().trim().lastIndex + 1)
                }
            }
            override fun onClearHistory() {
                historyPresenter.clearHistory()
            }
        })
        setupListeners()

        setupEmptyState()
        setupTabs()
        setupTouchListener()
    }

    private fun setupTouchListener() {
        // Returning false leaves the touch for the content views, so scrolling still works while
        // the keyboard is hidden.
        binding.flContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_MOVE -> {
                    if (softInputHidden.not()) {
                        SystemUtils.hideSoftInput(binding.etSearch)
                        softInputHidden = true
                    }
                }
            }
            false
        }
    }

    /**
     * runCatching turns an out-of-range position into null. If the chosen fragment is hidden, it
     * is shown and every other fragment is hidden before it is returned.
     */
    fun getCurrentFragment(): BaseSearchDialogFragment? = runCatching {
        fragments[position]
    }.getOrNull()?.let { fragment ->
        if (fragment.isHidden) {
            for (i in 0 until fragments.size) {
                if (i == position) {
                    supportFragmentManager.beginTransaction().show(fragments[i]).commit()
                } else {
                    supportFragmentManager.beginTransaction().hide(fragments[i]).commit()
                }
            }
        }
        fragment
    }

    /**
     * The optional third tab uses the same checks as init, so tab labels line up with fragment
     * indices. With it, tab 2 is the third fragment; without it, tab 2 is the last fragment.
     */
    private fun setupTabs() {
        tabStrip = findViewById(R.id.sliding_tabtrip)
        tabStrip?.let { strip ->
            val tabs = ArrayList<PagerSlidingTabStrip2.DefaultTab>()
            tabs.add(PagerSlidingTabStrip2.DefaultTab("潮玩"))
            tabs.add(PagerSlidingTabStrip2.DefaultTab("玩趣赏"))
            val app = GachaApplication.getInstance()
            if (app == null || !app.isBackgroundAllowed()) {
                checkTradeUpgrading { isUpgrading ->
                    if (!isUpgrading) {
                        tabs.add(PagerSlidingTabStrip2.DefaultTab("寄售"))
                    }
                }
            }
            tabs.add(PagerSlidingTabStrip2.DefaultTab("社区"))
            strip.setData(tabs)
        }
        tabStrip?.selectPosition(position)
        tabStrip?.setTabSelectedListener(object :
            PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
            override fun onTabUnselected(
                position: Int,
                tab: PagerSlidingTabStrip2.DefaultTab
            ) {
            }

            // Switching tabs with a keyword present runs the same keyword again in the newly
            // selected fragment, with tracking off.
            override fun onTabSelected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab) {
             setPosition(position)
                if ("" != keyword) {
                    dispatchSearch(keyword, false, false)
                }
            }
        })
    }

    private fun setupListeners() {
        binding.tvCancel.setOnClickListener { _ -> back() }

        binding.ivClear.setOnClickListener { _ -> binding.etSearch.setText("") }

        // 500 is the delay value given to DelayTextWatcher. The handler updates keyword, resets
        // the keyboard flag and toggles the clear icon. Empty text brings the history panel back.
        binding.etSearch.addTextChangedListener(object : DelayTextWatcher(500) {
            override fun afterTextChangedDelayed(s: Editable?) {
                keyword = binding.etSearch.text.toString().trim()
                setSoftInputHidden(false)
                if (isSearchActive()) {
                    if (binding.etSearch.text.toString().trim() == "") {
                        showHistory()
                        binding.ivClear.visibility = View.GONE
                    } else if (binding.ivClear.visibility == View.GONE) {
                        binding.ivClear.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.etSearch.text.toString().trim() == "") {
                        dispatchSearch(null, false, false)
                        binding.ivClear.visibility = View.GONE
                    } else if (binding.ivClear.visibility == View.GONE) {
                        binding.ivClear.visibility = View.VISIBLE
                    }
                }
                // After a panel pick only the flag is reset. Otherwise any non-empty text is
                // submitted untracked, which also adds it to history.
                if (isClickSelect()) {
                    setClickSelect(false)
                } else {
                    if ((s.toString().length) > 0) {
                        submitSearch(false)
                    }
                }
            }

            override fun beforeTextChangedDelayed(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChangedDelayed(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Search, done, send and an Enter key-down all submit with tracking. Every action returns
        // true, so the field consumes it.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode && event.action == KeyEvent.ACTION_DOWN
            ) {
                // Tab 0 and tab 1 log their own events, and any position from 2 up uses the else
                // branch. runCatching keeps a failing analytics call from stopping the submit
                // below.
                runCatching {
                    when (position) {
                        0 -> {
                            StatisticsUtils.eventDefault(this, MtaEventConstants.souSuo_ZhiGou_DanJi)
                            StatisticsUtils.eventDefault(this, TrackData.Search.searchTabGacha)
                        }
                        1 -> {
                            StatisticsUtils.eventDefault(this, MtaEventConstants.souSuo_OuQiShang)
                            StatisticsUtils.eventDefault(this, TrackData.Search.searchTabYifan)
                        }
                        else -> {
                            StatisticsUtils.eventDefault(this, MtaEventConstants.souSuo_ErShou)
                            StatisticsUtils.eventDefault(this, TrackData.Search.searchTabExchange)
                        }
                    }
                }
                submitSearch(true)
                SystemUtils.hideSoftInput(binding.etSearch)
            }
            true
        }
    }

    private fun setupEmptyState() {

        }

    /**
     * Makes the panel visible and asks the presenter for history again, so the list is fresh each
     * time the panel returns.
     */
    fun showHistory() {
        binding.emptySearchView.visibility = View.VISIBLE
        getHistoryPresenter().getHistory()
    }

    fun hideHistory() {
        binding.emptySearchView.visibility = View.GONE
    }

    override fun showHistoryData(historys: List<SearchHistory>) {
        if (isSearchActive()) {
            binding.emptySearchView.showHistory(historys)
        }
    }

    override fun showKeyWords(key_words: List<String?>?) {
    }

    /**
     * After clearing, the panel is refreshed and history is fetched again to show the emptied
     * state.
     */
    override fun clearHistorySuccess() {
        if (isSearchActive()) {
            binding.emptySearchView.refreshHistory()
            getHistoryPresenter().getHistory()
        }
    }

    private fun refreshCurrentFragment() {
        getCurrentFragment()?.clearSearchResults()
    }

    /**
     * Reads the field again instead of trusting keyword. Empty text shows a toast and neither
     * records history nor searches.
     */
    fun submitSearch(isTrk: Boolean) {
        hideHistory()
        keyword = binding.etSearch.getText().toString().trim()
        if (!TextUtils.isEmpty(keyword)) {
            getHistoryPresenter()?.addHistory(keyword)
            dispatchSearch(keyword, false, isTrk) // 启动搜索
        } else {
            ToastUtils.show(getApplicationContext(), R.string.please_input_key_word)
        }
    }

    override fun getConfigsSuccess(configs: HomeConfig) {
        if (isSearchActive()) {
            binding.emptySearchView.setKeyWords(configs.key_words)
        }
    }

    fun dispatchSearch(keyword: String?, isReset: Boolean, isTrk: Boolean) {
        // Taken before the loop, so a bad position leaves currentFragment null and only the
        // show/hide loop runs.
        val currentFragment = runCatching { fragments[position] }.getOrNull()

        // Each fragment is shown or hidden in its own transaction, and the current one then gets
        // the search. An exception anywhere here is swallowed, which also skips startSearch.
        runCatching {
            for (i in 0 until fragments.size) {
                if (i == position) {
                    supportFragmentManager.beginTransaction().show(fragments[i]).commit()
                } else {
                    supportFragmentManager.beginTransaction().hide(fragments[i]).commit()
                }
            }
            currentFragment?.startSearch(keyword, isReset, isTrk)
        }
    }


    /**
     * While results are showing (panel gone), the first back press clears the field and shows
     * history. A back press with the panel already visible finishes the activity.
     */
    fun back() {
        if (isSearchActive() && binding.emptySearchView.visibility == View.GONE) {
            binding.etSearch.setText("")
            showHistory()
        } else {
            AppActivityManager.getAppManager().finishActivity(this@SearchActivity)
        }
    }

    fun setSoftInputHidden(softInputHidden: Boolean) {
        this@SearchActivity.softInputHidden = softInputHidden
    }
    fun getHistoryPresenter() = historyPresenter
    fun setHistoryPresenter(historyPresenter: HistoryContract.IPresenter) {
        this@SearchActivity.historyPresenter = historyPresenter
    }
    fun setPosition(position: Int) {
        this@SearchActivity.position = position
    }
    /**
     * Always returns true, so every isSearchActive guard in this class passes.
     */
    fun isSearchActive() = true
    fun isClickSelect() = clickSelect
    fun setClickSelect(clickSelect: Boolean) {
        this@SearchActivity.clickSelect = clickSelect
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The system back button follows the same two-step rule as the cancel button.
     */
    override fun onBackPressed() {
        back()
    }

}
