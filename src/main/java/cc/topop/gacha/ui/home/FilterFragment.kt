/*
 * Shows one home navigation tab by putting a ClassifyFragment child into fl_container and showing
 * or hiding a sort bar whenever that child asks. initView2 reads the arguments first, because the
 * child is built from the navigation and index stored in fields. It then sets the child's scroll
 * listener so the child can add or remove the sort bar in filterSortLayout. Scroll-to-top requests
 * are passed on to the child. The view binding is created on first access and kept until the view
 * lifecycle is destroyed.
 */
package cc.topop.gacha.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ScrollOrientation
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.FragmentCategoryBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendSortLayout
import kotlin.properties.ReadOnlyProperty
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

/**
 * 初始化 ClassifyFragment 实例到该页面.
 */
class FilterFragment : BaseFragment(R.layout.fragment_category), OnScrollTopListener
{
    // newInstance stores only "navigation" and "index", so the "params" key read in initArguments
    // is absent for pages built here.
    companion object {
        /**
         * A page for one home navigation entry; index is its position among the home tabs.
         */
        fun newInstance(navigation: Navigation, index: Int): FilterFragment =
            FilterFragment().apply {
                arguments = android.os.Bundle().apply {
                    putSerializable("navigation", navigation)
                    putInt("index", index)
                }
            }
    }

    // Kept across initView2 calls, so later calls reuse the same child instance instead of
    // building a new one.
    private var classifyFragment: ClassifyFragment? = null

    private var navigation: Navigation? = null //传入的栏目对象
    private var index:Int? = null //位置角标
    private var params: HashMap<String,String>? = null //传递的参数

    // getValue returns the cached binding if there is one; otherwise it binds the current root
    // view and caches the result.
    private val bindingDelegate = object : ReadOnlyProperty<Fragment, FragmentCategoryBinding> {
        /**
         * cachedBinding 用于缓存当前 Fragment 关联的 ViewBinding 实例。
         * 由于 ViewBinding 是通过 View 绑定生成的，其生命周期与 Fragment 的视图生命周期紧密相关，
         * 在 Fragment 的视图被销毁时需要及时释放引用以避免内存泄漏。因此，cachedBinding 的引用必须在
         * View 销毁阶段置空，并在重新创建 View 时重新赋值。
         */
        private var cachedBinding: FragmentCategoryBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): FragmentCategoryBinding {
            //绑定过viewBinding了就直接返回
            cachedBinding?.let { return it }

            // requireView throws when the fragment has no view, so the error is rethrown with a
            // message about accessing the binding too early or too late.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }

            // Every lifecycle state except DESTROYED is at least INITIALIZED, so this only rejects
            // a destroyed view lifecycle.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(
                    Lifecycle.State.INITIALIZED
                )
            ) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }

            val binding = FragmentCategoryBinding.bind(view)
            cachedBinding = binding
            TLog.d("viewBinding_log","${thisRef::class.java.simpleName} binding created (Fragment)")
            //视图销毁时释放缓存的 binding
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                // The view lifecycle is destroyed in the fragment's onDestroyView, so clearing the
                // cache here makes the next access bind the new view.
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log","${thisRef::class.java.simpleName} onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })

            return binding
        }
    }

    /**
     * 使用 viewBinding 替换 findViewById
     */
    private val binding: FragmentCategoryBinding by bindingDelegate

    /**
     * 1.初始化传递参数对象
     */
    private fun initArguments() {
        //获取父导航栏目对象信息
        val navigation = arguments?.get("navigation")
        // Any other value leaves the field null, and the child is then created with a null
        // navigation.
        if (navigation is Navigation) {
            this.navigation = navigation
        }

        //获取参数
        params = runCatching{ arguments?.getSerializable("params") as? HashMap<String, String> }.getOrNull()

        //获取索引
        this.index = arguments?.getInt("index",-1)
        // index is -1 when the key is missing and null when there are no arguments at all.
        TLog.e("HomeFragment_", "初始化页面  FilterFragment index = $index title =${this.navigation?.title}")
    }


    override fun initView2()
    {
        initArguments() //参数绑定

        attachClassifyFragment() //初始化 fragment,并设置显示

        //设置折叠事件显示响应
        classifyFragment?.scrollListener = object :OnScrollListener{
            //子页面添加 排序栏 界面
            override fun addSortLayout(sortLayout: RecommendSortLayout) {
                binding.filterSortLayout?.visible()
                // Only the first sort layout is added; on later calls the container is only made
                // visible again.
                if (binding.filterSortLayout?.childCount == 0){
                    binding.filterSortLayout?.addView(sortLayout)
                }
            }
            //子页面 移除 排序栏 界面
            override fun removeSortLayout() {
                binding.filterSortLayout?.removeAllViews()
                // INVISIBLE still takes up layout space, so the area keeps its size while it is
                // empty.
                binding.filterSortLayout?.invisible()
            }

            override fun onScrollStatus(orientation: ScrollOrientation, distance: Int) {

            }
        }



    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose() //自动取消订阅事件
    }

    // The host activity must be a BaseActivity, or this cast throws a ClassCastException.
    override fun onResume() {
        super.onResume()
        //进入页面隐藏 mask
        (activity as BaseActivity).hideMask()
    }


    private var disposable: Disposable? = null //事件订阅者

    /**
     * new一个ClassifyFragment对象, 用于二级 栏目子页面展示
     *  存入成员变量作为缓存,避免后续重复初始化, 然后显示到 fl_container
     */
    private fun attachClassifyFragment() {
        if (classifyFragment == null) {
            classifyFragment = ClassifyFragment.newInstance(navigation,index)
            // params are given to the child only when it is created, so later changes to params do
            // not reach an existing child.
            params?.let { classifyFragment?.params = it }
        }
        // replace removes whatever fragment is in fl_container and shows the cached child there on
        // each call.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container, classifyFragment!!)
            .commit()
    }

    // Does nothing if initView2 has not created the child yet.
    override fun onScrollTop() {
        //把事件转发给子页面 classifyFragment
        classifyFragment?.onScrollTop()
    }


}
