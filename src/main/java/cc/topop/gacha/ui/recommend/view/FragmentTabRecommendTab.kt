/*
 * Hosts a two-page ViewPager with a recommend page and a classify page, plus search and sign-in
 * buttons in its header. initView fills navBeans with two labelled entries and attaches a
 * RecommendPagerAdapter to vp_content. It then calls initViewPager, which builds the two child
 * fragments, hands both lists to the adapter and binds the tab strip to the pager. getPageName
 * reports the name of whichever child page is currently shown.
 */
package cc.topop.gacha.ui.recommend.view

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RecommendNavBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.base.view.fragment.ProgressFragment
import cc.topop.gacha.ui.recomdClassify.view.FragmentClassify
import cc.topop.gacha.ui.recommend.view.adapter.RecommendPagerAdapter
import cc.topop.gacha.ui.signin.view.SignInDialogFragment
import kotlinx.android.synthetic.main.fragment_recommend_tab.*

class FragmentTabRecommendTab: ProgressFragment() {

    // Created in initView before initViewPager runs, because initViewPager dereferences it with
    // !!, so those two steps must keep this order.
    private var pagerAdapter: RecommendPagerAdapter?=null
    // Child pages in the same order as navBeans: index 0 is FragmentRecommend and index 1 is
    // FragmentClassify. Stays null until initViewPager runs.
    private var fragments: MutableList<BaseLazyFragment>? = null
    // Tab labels, where each entry pairs an index with a string resource: 0 for recommend and 1
    // for classify.
    private val navBeans = ArrayList<RecommendNavBean>()



    override fun getLayoutId() = R.layout.fragment_recommend_tab

    override fun loadData() {
    }

    // Delegates to the visible child page, so with vp_content.currentItem == 1 the name comes from
    // FragmentClassify. Falls back to the base name while the view or the list does not exist yet.
    override fun getPageName(): String {
        return if(vp_content!=null && fragments?.get(vp_content.currentItem)!=null){
            val fragment = fragments?.get(vp_content.currentItem) as BaseFragment
            fragment.getPageName()
        }else{
            super.getPageName()
        }

    }

    override fun initView() {
        navBeans.add(RecommendNavBean(0, resources.getString(R.string.recommend)))
        navBeans.add(RecommendNavBean(1, resources.getString(R.string.classify)))
        // childFragmentManager makes the pages nested fragments owned by this fragment rather than
        // by the activity.
        pagerAdapter=RecommendPagerAdapter(childFragmentManager)
        vp_content.adapter=pagerAdapter
        iv_search.setOnClickListener {
            //跳转至搜索
            activity?.run {
                // The cast requires the host activity to be a BaseActivity.
                DIntent.showSearchActivityForResult(this as BaseActivity)
            }
        }
        initViewPager()
        iv_left.setOnClickListener {
            //显示签到
            var signDialog=SignInDialogFragment()
            // A new dialog is built on every tap, and the host must be a BaseActivity for the cast
            // to succeed.
            signDialog.showIn(activity as BaseActivity)
        }
    }


    private fun initViewPager() {
        // Any exception while building the pages is printed and not rethrown, so initView still
        // completes.
        try{
            fragments = ArrayList()
            var frag1=FragmentRecommend()
            fragments!!.add(frag1)
            fragments!!.add(FragmentClassify())
            pagerAdapter!!.setFragments(fragments)
            pagerAdapter!!.setNavBeans(navBeans)
            pagerAdapter!!.notifyDataSetChanged()
            // Keeps one page on each side alive, so with only two pages both stay created while
            // the user switches between them.
            vp_content.offscreenPageLimit = 1
            //将tab与viewPager绑定
            pager_sliding_tab_strip.setUpWithViewPager(vp_content)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try{
            // The ?. call skips the release when the view reference is null, and an error during
            // release is printed instead of thrown.
            sb_button?.destory()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
