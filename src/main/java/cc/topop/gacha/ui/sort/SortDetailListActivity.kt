/*
 * Shows the detail list for a sort tag whose title arrives in the intent extra, with a
 * FilterFragmentForSort placed in the flContent container. The view binding is inflated lazily on
 * first access and supplies the page view. init sets the title and back button, then posts the
 * filter setup, which clears the stored config for the sort-detail route key before creating or
 * reusing the fragment and swapping it in with a replace transaction.
 */
package cc.topop.gacha.ui.sort

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivitySortDetailListBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.home.FilterConfigManager
import cc.topop.gacha.ui.home.FilterFragmentForSort
import cc.topop.gacha.ui.home.FilterKey
import tabs.RouteNames

open class SortDetailListActivity : BaseActivity() {

    /**
     * NONE means no locking, so the binding must only be touched from one thread; the first access
     * inflates it and logs once.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivitySortDetailListBinding.inflate(layoutInflater)
    }

    internal var filterFragment: FilterFragmentForSort? = null

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return resources.getString(R.string.sort_detail)
    }

    override fun init(savedInstanceState: Bundle?) {
        val sortTagTitle = intent.getStringExtra("JUMP_SORT_DETAIL_TITLE")
        binding.titleBinding.ivBack.setOnClickListener { onBackClicked(this, it) }
        binding.titleBinding.tvTitle.setText(sortTagTitle)
        // Posted to the root view's queue, so the filter setup runs after init returns rather than
        // during it.
        binding.root.post {
            applySortFilter(this,sortTagTitle)
        }
    }

        override fun onDestroy() {
        super.onDestroy()
    }

    private fun onBackClicked(activity: SortDetailListActivity, view: View) {
        AppActivityManager.getAppManager().finishActivity(activity)
    }

    val binding: ActivitySortDetailListBinding by bindingLazy

    private fun applySortFilter(activity: SortDetailListActivity, sortTagTitle: String?) {
        // Runs before showFilterFragment, so the config for this route key is already removed when
        // the fragment is created or reused.
        FilterConfigManager.getInstance().removeMachineConfig(FilterKey(RouteNames.sortDetailList))
        activity.showFilterFragment(sortTagTitle)
    }

    /**
     * Builds the fragment only on the first call, with a "tags" param holding the title or "" when
     * it is null; later calls return the cached instance and ignore a new title. Subclasses may
     * override this.
     */
    open fun ensureFilterFragment(sortTagTitle: String?): FilterFragmentForSort? {
        if (filterFragment == null) {
            val param = HashMap<String, String>()
            param["tags"] = sortTagTitle ?: ""
            filterFragment = FilterFragmentForSort.newInstance(param, null)
        }
        return filterFragment
    }

    fun getFilterFragment(): FilterFragmentForSort? {
        return filterFragment
    }

    private fun showFilterFragment(sortTagTitle: String?) {
        // The posted setup can run after the activity has begun finishing, so it stops early in
        // that case; commitAllowingStateLoss also lets the commit go through after state has been
        // saved.
        if (isFinishing || isDestroyed) return
        val fragment = ensureFilterFragment(sortTagTitle)
        // Caches whatever ensureFilterFragment returns, including an instance from an override.
        filterFragment = fragment
        if (fragment != null && !supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction()
                .replace(binding.flContent.id, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Lets callers replace or clear the cached fragment; passing null makes the next
     * ensureFilterFragment call build a new one.
     */
    fun setFilterFragment(filterFragment: FilterFragmentForSort?) {
        this.filterFragment = filterFragment
    }
}
