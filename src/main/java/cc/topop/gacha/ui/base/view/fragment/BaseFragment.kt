/*
 * Base screen that builds its view from the constructor layout or from getLayoutId, and feeds each
 * lifecycle step to an ImmersionProxy. It brackets the page with StatisticsUtils begin and end
 * calls and keeps Rx subscriptions in one CompositeDisposable, cleared with the view and disposed
 * with the fragment. Loading and error display go to the host activity when that activity is a
 * BaseActivity. In onViewCreated the order is fixed: proxy, then immersion bar or title, then
 * insets, then initListener, then initView.
 */
package cc.topop.gacha.ui.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cc.topop.gacha.common.expand.asBaseActivity
import cc.topop.gacha.common.immersion.ImmersionOwner
import cc.topop.gacha.common.immersion.ImmersionProxy
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.refresh.GachaRefreshContext
import cc.topop.gacha.ui.widget.refresh.GachaRefreshLayout

import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseFragment @JvmOverloads constructor(layoutId: Int = 0) : Fragment(layoutId),
    BaseView, ImmersionOwner, GachaRefreshContext {
    /**
     * Taken from the runtime class, so log lines name the concrete subclass rather than
     * BaseFragment.
     */
    var TAG: String = javaClass.simpleName
    /**
     * onDestroyView only clears this, so it can take subscriptions from a later view; after
     * dispose in onDestroy, RxJava disposes anything added at once.
     */
    val disposables = CompositeDisposable()

    /**
     * isCreated and isPageTracked are both set in onCreate, and setUserVisibleHint forwards
     * nothing until they are true.
     */
    var isCreated = false
    var isPageTracked = false

    /**
     * The proxy gets onCreate from onCreateView, onActivityCreated from onViewCreated, and then
     * onResume, onHiddenChanged, onPause, onDestroy and visibility hints.
     */
    val immersionProxy: ImmersionProxy = ImmersionProxy(this)

    override fun initImmersionBar() {

    }

    /**
     * With false, onViewCreated takes the title branch instead of initImmersionBar.
     */
    override fun isImmersionBarEnabled(): Boolean {
        return false
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Ties a stream to this fragment's view: its subscription joins the disposables cleared in
     * onDestroyView.
     */
    fun <T> bindToLifecycle(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.doOnSubscribe { addDisposable(it) } }

    /**
     * The view hook, run from onViewCreated. Screens override it under either name, initView or
     * initView2; by default the one calls the other.
     */
    open fun initView() {
        initView2()
    }

    open fun initView2() {
    }

    open fun initListener() {

    }

    open fun isWindowInsetsEnabled(): Boolean = false

    fun setTitle(title: String) {
    }

    fun getTitle2(): String? {
        return null
    }

    open fun getPageName(): String {
        return javaClass.simpleName
    }

    override fun showRefresh(refreshLayout: GachaRefreshLayout) {
        refreshLayout.refreshShow()
    }

    override fun finishRefresh(refreshLayout: GachaRefreshLayout) {
        refreshLayout.refreshFinish()
    }

    /**
     * Used only when the constructor layout produced no view. Example: constructor 0 and
     * getLayoutId returning a layout means that layout is inflated unattached.
     */
    open fun getLayoutId(): Int {
        return 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TLog.d("BaseFragment", "${javaClass.name}--onCreate")
        isCreated = true
        // Page tracking begins at most once here per instance. onResume begins it again on every
        // resume and onPause ends that, and onDestroy ends it.
        if (!isPageTracked) {
            isPageTracked = true
            StatisticsUtils.trackBeginPage(context, getPageName())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TLog.d(TAG, "onCreateView: ${javaClass.simpleName}")

        // The proxy's onCreate runs here, on every view creation, not in onCreate.
        immersionProxy.onCreate(savedInstanceState)
        // androidx Fragment inflates the constructor layoutId here when it is nonzero, and
        // otherwise returns null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return if (view != null) {
            view
        } else if (getLayoutId() != 0) {
            inflater.inflate(getLayoutId(), container, false)
        } else {
            // Both ids are 0, so this returns null, the fragment has no view and onViewCreated is
            // not called.
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        immersionProxy.onActivityCreated(savedInstanceState)

        if (isImmersionBarEnabled()) {
            initImmersionBar()
        } else {
            getTitle2()?.let { setTitle(it) }
        }

        setupWindowInsets(view)

        // Listeners are attached before initView runs, so views set up there already have their
        // handlers.
        initListener()
        initView()

        TLog.d(TAG, "onViewCreated: ${javaClass.simpleName}")
    }

    override fun onResume() {
        super.onResume()
        immersionProxy.onResume()

        StatisticsUtils.trackBeginPage(context, getPageName())
        TLog.d(TAG, "onResume: ${javaClass.simpleName}")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        immersionProxy.onHiddenChanged(hidden)

        TLog.d(TAG, "onHiddenChanged: ${javaClass.simpleName}, hidden=${hidden}")
    }

    override fun onPause() {
        super.onPause()
        immersionProxy.onPause()

        // requireContext throws when detached; during onPause the fragment is still attached.
        StatisticsUtils.trackEndPage(requireContext(), getPageName())
        TLog.d(TAG, "onPause: ${javaClass.simpleName}")
    }

    override fun onStop() {
        super.onStop()
        TLog.d(TAG, "onStop: ${javaClass.simpleName}")
    }

    override fun onDestroyView() {
        // Cleared before super, so streams bound with bindToLifecycle stop before the view is torn
        // down.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
        immersionProxy.onDestroy()
        // This end call matches the single begin made in onCreate.
        StatisticsUtils.trackEndPage(requireContext(), getPageName())

        TLog.d(TAG, "onDestroy")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        TLog.d("BaseFragment", "${javaClass.name}--setUserVisibleHint")
        when {
            // Pager adapters can send hints before onCreate; such early hints are not passed to
            // the proxy.
            isCreated && isPageTracked -> {
                immersionProxy.setUserVisibleHint(isVisibleToUser)
            }
        }
    }

    open fun setupWindowInsets(view: View) {
        if (isWindowInsetsEnabled()) {
            // When asBaseActivity yields null, no insets are applied.
            requireContext().asBaseActivity()?.setupStandardInsets(view)
        }
    }

    override fun showLoading() {
        val activity = activity
        // When detached or hosted by another activity type, these display calls do nothing.
        if (activity != null && activity is BaseActivity) {
            activity.showLoading()
        }
    }

    override fun dismissLoading() {
        val activity = activity
        if (activity != null && activity is BaseActivity) {
            activity.dismissLoading()
        }

    }

    override fun showError(msg: String) {
        var activity = activity
        if (activity != null && activity is BaseActivity) {
            activity.showError(msg)
        }
    }
}
