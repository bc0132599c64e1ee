/*
 * Shows a tabbed pager with one product-list fragment per category that the presenter returns, and
 * passes favorite changes on to whichever tab is showing. init sets up the title and pager
 * adapter, creates the presenter, subscribes to favorite events and then asks for categories. The
 * setup steps must run before the request, because the success callback uses the adapter and the
 * presenter. The categories callback rebuilds the fragments, binds the pager and tab strip, and
 * tracks the selected tab in currentPosition. The favorite-event handler reads that same index to
 * choose its target fragment.
 */
package cc.topop.gacha.ui.v4.homev4.activity

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import app.homev4.CycleNewerProductModel

import tabs.FragmentTabAdapter as TabPagerAdapter

import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCycleNewerProductBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.v4.homev4.contract.CycleNewerProductContract
import cc.topop.gacha.ui.v4.homev4.fragment.CycleNewerProductListFragment

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import presenter.CycleNewerProductPresenter

import favorite.FavoriteEventDispatcher

class CycleNewerProductListActivity: BaseActivity(), CycleNewerProductContract.IView {

    /**
     * Inflated lazily the first time it is used, normally through getPageView; with the NONE mode
     * it must only be touched from one thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCycleNewerProductBinding.inflate(layoutInflater)
    }

    lateinit var presenter: CycleNewerProductContract.IPresenter
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Starts at 0 and is changed only by the page listener. It restores the selected tab after
     * categories reload and picks which fragment receives favorite events.
     */
    private var currentPosition = 0
    /**
     * Its indices line up with the titles list and the pager pages; it is rebuilt on every
     * categories success.
     */
    private val fragments = ArrayList<BaseFragment>()
    /**
     * Set in onSubscribe so that onDestroy can end the bus subscription.
     */
    private var disposable: Disposable? = null

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        setupViews()
        initPresenter()
        subscribeFavoriteEvents()
        loadCategories()
    }

    private fun setupViews() {
        binding.titleBinding.run {
            titleText.text = "新人福利"
        }
        // Created before categories arrive, which is why the callback reaches it through null-safe
        // calls.
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
    }

    private fun initPresenter() {
        presenter = CycleNewerProductPresenter(this, CycleNewerProductModel())
    }

    private fun subscribeFavoriteEvents() {
        // If getDefault yields null, nothing subscribes and disposable stays null, so the dispose
        // call in onDestroy does nothing.
        RxBus.getDefault()?.toObservable(MachineFavoriteEvent::class.java)
            ?.subscribe(object : Observer<MachineFavoriteEvent> {
                override fun onSubscribe(d: Disposable) {
                    this@CycleNewerProductListActivity.disposable = d
                }

                override fun onNext(t: MachineFavoriteEvent) {
                    // Forward the favorite change to the fragment of the current tab
                    runCatching {
                        // Before categories load the list is empty, so 0 > 0 fails and the event
                        // is ignored.
                        if (fragments.size > currentPosition) {
                            val fragment = fragments[currentPosition]
                            if (fragment is CycleNewerProductListFragment) {
                                FavoriteEventDispatcher.dispatch(fragment, t)
                            }
                        }
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    private fun loadCategories() {
        presenter.getUserNewerMachineCategories()
    }

    override fun onGetUserNewerMachineCategoriesSuccess(response: CycleNewerCategoriesResponse) {
        // Without this, a second success with 3 categories would leave 6 fragments against 3
        // titles.
        if (fragments.size > 0) {
            fragments.clear()
        }

        val titles = arrayListOf<String>()
        response.categories.forEach { category ->
            fragments.add(CycleNewerProductListFragment.newInstance(category.id))
            titles.add(category.title.toString())
        }

        pagerAdapter?.setFragments(fragments)
        pagerAdapter?.setTitles(titles)

        binding.contentPager.adapter = pagerAdapter
        binding.navigationView.setTextSize(14)
        binding.navigationView.setViewPager(binding.contentPager)
        // Reselects the tab that was showing before the reload.
        binding.contentPager.currentItem = currentPosition

        // This only records the selected index; the tab strip still handles switching pages
        // itself.
        binding.navigationView.delegatePageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPosition = position
            }
            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    override fun onGetUserNewerMachineListSuccess(localMachineList: LocalMachineList) {
    }

    override fun onDestroy() {
        // Disposed before super so that no favorite event reaches fragments once the activity is
        // being torn down.
        disposable?.dispose()
        super.onDestroy()
    }
}
