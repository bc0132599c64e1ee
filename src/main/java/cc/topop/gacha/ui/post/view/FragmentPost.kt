/*
 * Hosts a tabbed pager of post feeds whose tabs come from a navigation list, taken from the
 * application-level cached banner config or, when that is missing, requested through the
 * presenter. The presenter's `onGetCircleConfigSuccess` callback then feeds the same
 * `setupNavigation` path. `setupNavigation` builds one child fragment per entry, chosen by its
 * group, and wires the pager, the tab strip and a page listener that sends statistics events.
 * `loadData` creates the presenter before loading navigation, because the fallback path uses it.
 * The view binding is cached by a delegate and cleared when the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.post.view

import tabs.FragmentTabAdapter
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.bean.responsebean.PostNavigation
import cc.topop.gacha.common.callback.OnScrollTopListener
import cc.topop.gacha.common.expand.getBaseActivity
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentPostBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.post.contract.PostContract
import kotlin.properties.ReadOnlyProperty
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.reflect.KProperty
import app.remote.PostFeedModel
import app.post.PostPresenter
import app.user.UserSession

class FragmentPost :
    ProgressFragment(R.layout.fragment_post),
    OnScrollTopListener,
    PostContract.IView {
    // Binds lazily and drops the cached binding once the view lifecycle is destroyed
    private val binding: FragmentPostBinding by object : ReadOnlyProperty<Fragment, FragmentPostBinding> {
        // Holds the binding from first access until the view lifecycle's onDestroy; while it is
        // null, the next access binds the current view again.
        private var cachedBinding: FragmentPostBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): FragmentPostBinding {
            // A cached binding is returned without repeating the view and lifecycle checks below.
            cachedBinding?.let { return it }
            val view =
                try {
                    // `requireView` throws when there is no view, so access before the view exists
                    // or after it is gone fails here with its own message.
                    thisRef.requireView()
                } catch (e: IllegalStateException) {
                    throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
                }
            // `isAtLeast(INITIALIZED)` is false only for DESTROYED, so this rejects a view
            // lifecycle that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragmentPostBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding, so after a view is recreated the new view
            // is bound fresh rather than reusing a binding to the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                        cachedBinding = null
                    }
                },
            )
            return newBinding
        }
    }
    /**
     * Assigned only in `initPresenter`, which is called from `loadData`; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPostPresenter: PostContract.IPresenter
    /**
     * Pages in pager order; an index here is the ViewPager position and the index into the
     * adapter's titles.
     */
    val fragments = java.util.ArrayList<BaseFragment>()
    var pagerAdapter: FragmentTabAdapter? = null
    /**
     * Set to the index of the group-0 entry during setup; if no entry has group 0 it stays 1.
     */
    var initialPage: Int = 1
    private var systemBarInsetsEnabled = false
    private var fullScreen = false

    companion object {
        /**
         * The flags are stored directly in the new instance's fields and are read later by
         * `initListener`.
         */
        fun newInstance(
            systemBarInsetsEnabled: Boolean,
            fullScreen: Boolean = false,
        ): FragmentPost {
            val fragment = FragmentPost()
            fragment.systemBarInsetsEnabled = systemBarInsetsEnabled
            fragment.fullScreen = fullScreen
            return fragment
        }
    }

    override fun getPageName(): String {
        return "蛋圈主页"
    }

    override fun initListener() {
        if (fullScreen) {
            binding.container.setPadding(0, 0, 0, 0)
        }
        if (systemBarInsetsEnabled) {
            // Insets are applied to the title container only when the flag passed to `newInstance`
            // is true.
            getBaseActivity(requireContext())?.applySystemBarInsets(
                binding.clTitleContainer,
                true,
                false,
                true,
            )
        }
    }

    private fun initPresenter() {
        mPostPresenter = PostPresenter(this, PostFeedModel())
    }

    override fun loadData() {
        TLog.d("FragmentPost", "baseInit")

        // Must come before `loadNavigation`, whose fallback calls `mPostPresenter`.
        initPresenter()
        bindClickListeners()
        loadNavigation()

        binding.fabPublish.setOnClickListener {
            DIntent.openPublishActivity(context)
        }
    }

    private fun bindClickListeners() {
        binding.searchLayout.ivSearch.setOnClickListener {
            DIntent.showPostSearchActivity(context)
        }
        binding.messageButton.setOnClickListener {
            DIntent.showMessageActivity(context)
        }
    }

    fun onBackPressed(): Boolean {
        // Guards the index so `currentItem` is smaller than the list size. Only a
        // `PostListFragment` page is told about the back press, and the method always returns
        // false whatever happens.
        if (fragments.size != 0 && fragments.size > binding.postVp.currentItem) {
            val fragment = fragments[binding.postVp.currentItem]
            if (fragment is PostListFragment) {
                fragment.handleBackPressed()
            }
        }
        return false
    }

    override fun onGetCircleConfigSuccess(banners: BradeLiaBanner) {
        // A config without a navigation list leaves the pager unset.
        banners.canUseNavigation?.let { navigation ->
            setupNavigation(navigation)
        }
    }

    override fun onGetPostSuccess(
        result: List<MultiItemEntity>,
        isDiscover: Boolean,
    ) {
        super.onGetPostSuccess(result, isDiscover)
    }

    override fun onResume() {
        super.onResume()
        // The avatar view is shown only when a profile exists for the current user id.
        if (UserSession.getUserProfile(UserSession.getUserId()) != null) {
            binding.mivDetailUserAvatar.visibility = View.VISIBLE
        } else {
            binding.mivDetailUserAvatar.visibility = View.GONE
        }
    }

    override fun onScrollTop() {
        // `currentItem` indexes `fragments` directly; only list and discover pages receive the
        // scroll-to-top call.
        if (fragments.size > 0) {
            val fragment = fragments[binding.postVp.currentItem]
            if (fragment is PostListFragment) {
                fragment.onScrollTop()
            } else if (fragment is PostDiscoverFragment) {
                fragment.onScrollTop()
            }
        }
    }

    fun setupNavigation(postNav: List<PostNavigation>) {
        pagerAdapter = FragmentTabAdapter(childFragmentManager)
        binding.navigationView.apply {
            setTextSize(15)
        }

        // Parallel to `postNav`, so each title shares its index with the fragment built for the
        // same entry.
        val titles = postNav.map { it.title }.toMutableList()

        // Group -1 gives a following page, group 0 a discover page, and any other group a list
        // page for that group. For example, groups [-1, 0, 5] give following, discover and list
        // pages with `initialPage` set to 1.
        postNav.forEachIndexed { index, navigation ->
            val fragment =
                when (navigation.group) {
                    -1 -> {
                        PostFollowingFragment.newInstance(
                            PostIntentParams(
                                group = navigation.group,
                            ),
                        )
                    }

                    0 -> {
                        // If several entries have group 0, the last one's index wins.
                        initialPage = index
                        PostDiscoverFragment.newInstance()
                    }

                    else -> {
                        PostListFragment.newInstance(
                            PostIntentParams(
                                group = navigation.group,
                            ),
                        )
                    }
                }
            fragments.add(fragment)
        }
        pagerAdapter?.apply {
            setFragments(this@FragmentPost.fragments)
            setTitles(titles)
        }

        binding.postVp.apply {
            adapter = pagerAdapter
        }

        binding.navigationView.apply {
            setViewPager(binding.postVp)
        }
        // Set after the adapter and the tab strip are attached, so the pager opens on the discover
        // tab when one exists.
        binding.postVp.currentItem = initialPage
        // Only `onPageSelected` acts; the other two callbacks are deliberately empty.
        binding.navigationView.delegatePageListener =
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // When the adapter is null, `this` is null and none of the type checks match,
                    // so no event is sent.
                    pagerAdapter?.getFragment(position).apply {
                        if (this is PostFollowingFragment) {
                            StatisticsUtils.eventDefault(this@FragmentPost.context, TrackData.Circle.v3CirclePageIndexFollow)
                        } else if (this is PostDiscoverFragment) {
                            StatisticsUtils.eventDefault(this@FragmentPost.context, TrackData.Circle.v3CirclePageIndexDiscover)
                        } else if (this is PostListFragment) {
                            // `runCatching` swallows any failure from the title lookup or the
                            // event call, so a bad index cannot break page selection.
                            runCatching {
                                val title = pagerAdapter?.titles?.get(position)
                                val tc =
                                    when (title) {
                                        "蛋喵交易所" -> {
                                            TrackData.Circle.v3CirclePageIndexStore
                                        }

                                        "吸欧" -> {
                                            TrackData.Circle.v3CirclePageIndexXiOu
                                        }

                                        "种草" -> {
                                            TrackData.Circle.v3CirclePageIndexPost
                                        }

                                        else -> {
                                            TrackData.Circle.v3CirclePageIndexOther
                                        }
                                    }
                                StatisticsUtils.eventDefault(this@FragmentPost.context, tc)
                            }
                        }
                    }
                }
            }
    }

    fun loadNavigation() {
        // The cached application config is used when the instance, the banner and its navigation
        // list are all non-null; otherwise the presenter is asked for the config.
        GachaApplication.getInstance()?.bradeLiaBanner?.canUseNavigation?.let { navigation ->
            setupNavigation(navigation)
        } ?: mPostPresenter.circleOnlyConfigNav()
    }
}
