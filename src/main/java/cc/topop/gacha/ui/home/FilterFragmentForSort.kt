/*
 * Hosts a filter and sort bar above a child ClassifyFragmentForSort list. initView2 reads the
 * arguments (params map, index, cheap-button flag and a Navigation), builds a FilterKey from them,
 * asks FilterConfigManager for the matching FilterConfig, binds it to sortLayout and then shows
 * the child in containerLayout. The order matters because the key is derived from the values
 * readArguments sets. Filter and sort clicks do not reload the config; they push merged params or
 * a new filterType into the child and call refreshList. The view binding is cached until the view
 * lifecycle reaches onDestroy.
 */
package cc.topop.gacha.ui.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable
import tabs.RouteNames
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.bean.responsebean.NavigationValue
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.callback.OnFilterSelectListener
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.callback.OnSortSelectListener
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentCategoryForSortBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.sort.view.fragment.SortBean

class FilterFragmentForSort : BaseFragment(R.layout.fragment_category_for_sort),OnScrollTopListener {
    private var disposable: Disposable? = null
    /**
     * Created once by showClassifyFragment and reused after that; it is null until the first
     * config fetch succeeds or fails.
     */
    var classifyFragment:ClassifyFragmentForSort? = null
        private set
    private var navigation: Navigation? = null
    /**
     * After readArguments this is -1 when no "index" argument was given, which buildFilterKey
     * treats as a sort-detail page.
     */
    private var index:Int? = null
    var params:HashMap<String,String>? = null
        private set
    private var needCheapButton = false
    private var sortEnabled = false;
    private var filterConfig: FilterConfig? = null
    // Binds lazily to the fragment's view and drops the binding when the view lifecycle is destroyed
    private val binding by object : ReadOnlyProperty<Fragment, FragmentCategoryForSortBinding> {
        private var cachedBinding: FragmentCategoryForSortBinding? = null

        /**
         * Returns the cached binding if there is one; otherwise it binds the current view and
         * caches the result. Every lifecycle state except DESTROYED passes the
         * isAtLeast(INITIALIZED) check.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentCategoryForSortBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragmentCategoryForSortBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing the cache on view destruction makes the next access bind the recreated view
            // instead of the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }
    companion object{
        /**
         * Each non-null argument is put into the bundle under the keys that readArguments later
         * reads back.
         */
        fun newInstance(map: HashMap<String, String>?,index:Int?,isNeedCheapButton:Boolean? = false): FilterFragmentForSort {
            val categoryForSortFragment = FilterFragmentForSort()
            val bundle = Bundle()
            if (map != null){
                bundle.putSerializable("params",map);
            }
            if (index != null){
                bundle.putInt("index",index);
            }
            if (isNeedCheapButton != null){
                bundle.putBoolean("is_need_cheap_button",isNeedCheapButton);
            }
            // A Navigation is stored only when there is a title and either a topic or a
            // category_id. For example, {"title":"A","topic":"3"} gives NavigationValue(3, null).
            // A non-numeric topic throws inside the try, so no navigation is stored.
            try {
                if (map != null && (map.keys.contains("topic") || map.keys.contains("category_id")) && map.keys.contains("title")) {
                    val title = map.get("title")
                    val topic = map.get("topic")?.toInt()
                    val category = map.get("category_id")?.toInt()
                    bundle.putSerializable("navigation", Navigation(title, value = NavigationValue(topic, category)))
                }
            } catch (e:Throwable){}
            categoryForSortFragment.arguments = bundle
            return categoryForSortFragment
        }
    }

    /**
     * Has three outcomes. With a navigation or a "tags" param and index -1, the key is
     * sortDetailList with a copy of params. With a navigation or "tags" and any other index, for
     * example 2, the key is commonMachine followed by "2", carrying only the navigation's non-null
     * params. In all other cases it is sortDetailList with a copy of params.
     */
    private fun buildFilterKey(): FilterKey {
        if (navigation != null ||
            params?.get("tags")!= null) {
            if (index == -1) {
                return  FilterKey(RouteNames.sortDetailList, params?.let { HashMap<String, Any>(it) } ?: HashMap())
            }
            val newKey = FilterKey("${RouteNames.commonMachine}${index}")
            navigation?.value?.params?.forEach { (key, value) ->
                value?.let {
                    newKey.params[key] = it as Any
                }
            }
            return newKey
        }
        return FilterKey("${RouteNames.sortDetailList}", params?.let { HashMap<String, Any>(it) } ?: HashMap())
    }

    private fun readArguments(){
        (arguments?.get("navigation") as? Navigation)?.let { navigationFromHome->
            navigation = navigationFromHome
        }
        // A missing or mistyped "params" argument leaves params null rather than throwing.
        params = try {
            arguments?.getSerializable("params") as? HashMap<String, String>
        } catch (e:Throwable){
            null
        }

        // getBoolean yields false when the key is absent.
        needCheapButton = arguments?.getBoolean("is_need_cheap_button") ?: false
        index = arguments?.getInt("index",-1)
        TLog.e("HomeFragment_","初始化页面  FilterFragment index = $index title =${navigation?.title}")
    }

    private fun loadAndBindFilters(){
        val key = buildFilterKey()
        getActivity()?.let { activity->
            FilterConfigManager.getInstance().fetchMachineConfig(key,activity,object : FilterConfigManager.OnSuccessFilterData{
                override fun onSuccess(config: FilterConfig?) {
                    setFilterConfig(config)
                    // The config is stored even if the view is gone, but binding is skipped
                    // because the binding delegate would throw without a view.
                    if (this@FilterFragmentForSort.view == null) return
                    binding.sortLayout.bindData(config)
                    // The callback runs before the transaction is committed, so the child receives
                    // the bound sort as filterType before it is attached.
                    showClassifyFragment {
                        classifyFragment?.filterType = binding.sortLayout.getSort()
                    }
                }

                // On failure the child list is still shown, without a config on sortLayout.
                override fun onError(throwable: Throwable) {
                    showClassifyFragment()
                }
            })
        }
        // Listeners are registered right away and do not wait for the config fetch to finish.
        binding.sortLayout.setOnFilterSelectListener(object : OnFilterSelectListener {
            override fun onFilterShowWindowBefore(position: Int?) {
            }

            override fun onFilterClick(sortBean: SortBean) {
                // Copies params and overlays sortBean.mParams on top. When params is null,
                // sortBean.mParams is used as is. this.params itself is never changed, so
                // buildFilterKey keeps using the original values.
                val mergedParams = params?.let { existingParams ->
                    HashMap<String, String>().apply {
                        existingParams.forEach { (key, value) ->
                            put(key, value)
                        }
                        sortBean.mParams?.let { newParams ->
                            newParams.forEach { (key, value) ->
                                if ("tags" == key && containsKey(key)){
                                    val oldValue = newParams[key]
                                    val newValue = oldValue?.split(",")?.joinToString(",")
                                    newValue?.let { put(key, it) }
                                } else {
                                    put(key, value)
                                }
                            }
                        }
                    }
                }as HashMap<String, String>? ?: sortBean.mParams

                classifyFragment?.params = mergedParams
                classifyFragment?.refreshList()
                // Rebinds the stored config so sortLayout is redrawn after the selection.
                binding.sortLayout.bindData(getFilterConfig())
            }

            override fun onFilterDependOnActivity(): BaseActivity? {
                return getActivity() as? BaseActivity
            }

            override fun onFilterJumpDependOnParams(): SortIntentParams? {
                return SortIntentParams(buildFilterKey(), SortIntentParams.TYPE_MACHINE)
            }
        })

        binding.sortLayout.setOnSortSelectListener(object : OnSortSelectListener {
             override fun onSortShowWindowBefore(position: Int?) {

             }

             override fun onSortClick(sort: Sort?) {
                 // The last value in the sort's params becomes the filterType. For example,
                 // {"sort":"2"} gives 2. An empty or null map gives null.
                 classifyFragment?.filterType = try { sort?.params?.values?.last() }catch (e:Throwable){
                     null
                 }?.toInt()
                 classifyFragment?.refreshList()
            }

            override fun onSorDependOnLayout(): View? {
                return null
            }

        })
    }

    fun setFilterConfig(filterConfig: FilterConfig?){
        this.filterConfig = filterConfig
    }

    fun getFilterConfig(): FilterConfig? {
        return filterConfig
    }

    /**
     * Only read when the child is first created in showClassifyFragment, so it must be set before
     * the config fetch completes to have any effect.
     */
    fun setSortEnabled( enabled:Boolean){
        this.sortEnabled = enabled
    }

    override fun initView2() {
        readArguments()
        loadAndBindFilters()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Hides the host's mask on every resume. The host must be a BaseActivity, or the cast throws.
     */
    override fun onResume() {
        super.onResume()
        (getActivity() as BaseActivity).hideMask()

    }

    /**
     * Forwards scroll-to-top to the child list, if the child exists.
     */
    override fun onScrollTop() {
        classifyFragment?.onScrollTop()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Called by both fetch outcomes. Params, the cheap-button flag and sortEnabled are copied into
     * the child only at creation and only when params is non-null. Every call replaces the
     * container's content.
     */
    private fun showClassifyFragment(callback:(()->Unit)? = null){
        if (classifyFragment == null){
            classifyFragment = ClassifyFragmentForSort.newInstance(navigation)
            params?.let {
                classifyFragment?.params = it
                classifyFragment?.showCheapReserve = needCheapButton
                classifyFragment?.showShopMember = sortEnabled
            }
         }
        callback?.invoke()
        childFragmentManager.beginTransaction().replace(binding.containerLayout.id, classifyFragment!!).commit()
    }

}
