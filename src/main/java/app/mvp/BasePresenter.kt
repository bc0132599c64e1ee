/*
 * Base presenter holding a view, a model, a context, paging state and Rx subscriptions. The
 * constructor takes the context from the view when it is a Fragment or Activity, and attachContext
 * can supply one otherwise. requestData sends a request through the response compat and delivers
 * results through PresenterSubscriber. detachView clears view and context, which makes later
 * requestData calls return early.
 */
package app.mvp

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.presenter.IPresenter
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BasePresenter<V : BaseView?,M>(view: V,model: M?) : IPresenter<V> {
    val className: String =this::class.java.name
    /**
     * Created lazily by the first addDisposable.
     */
    private var disposables: CompositeDisposable? = null
    var view: V? = view
    var model: M? = model
    /**
     * Counts pages that emitted; requestData resets it to 0 on refresh and raises it on each
     * result.
     */
    var pageIndex = 0
    protected var initialLoad = true
    var loadingPending = true
    var attachedContext: Context? = null
        private set
    var pageSize = 10

    init {
        init(view)
    }

    /**
     * A Fragment's activity is null while it is unattached, and other view types leave the context
     * null until attachContext.
     */
    fun init(view: V) {
        if (view is Fragment) {
            attachedContext = (view as Fragment).activity
        } else if (view is Activity) {
            attachedContext = (view as Activity)
        }
    }

    fun addDisposable(disposable: Disposable) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(disposable)
    }

    /**
     * Disposes but keeps the reference, so a later addDisposable adds to the same already-disposed
     * container.
     */
    fun disposeDisposables() {
        disposables?.let {
            it.dispose()
        }
    }

    override fun detachView() {
        attachedContext = null
        view = null
        disposeDisposables()
    }

    /**
     * Judged by context alone, so a view that is neither Fragment nor Activity counts as detached
     * until attachContext runs.
     */
    fun isDetached(): Boolean {
        return attachedContext == null
    }

     /**
      * True at most once: the first refresh call (loadMore false) returns true and clears the
      * flag, while load-more calls never consume it.
      */
     fun consumeInitialLoad(loadMore: Boolean): Boolean {
        if ((!loadMore) && initialLoad) {
            initialLoad = false
            return true
        }
        return false
    }

    /**
     * Returns the current value and clears it, so only the first caller sees true unless
     * loadingPending is set again.
     */
    fun consumeLoadingPending(): Boolean {
        val pending = loadingPending
        loadingPending = false
        return pending
    }

    open fun attachContext(context: Context): BasePresenter<V, M> {
        attachedContext = context
        return this
    }

    /**
     * Example: a refresh sets pageIndex to 0 before the factory runs, and the first emitted page
     * raises it to 1. A loadMore call then keeps 1, so that factory can read the next page index.
     */
    fun <T> requestData(originObservable: () -> Observable<BaseBean<T>>?,
                                  loadMore: Boolean = false,
                                  result: (T, Boolean) -> Unit) {
        if (attachedContext == null || view == null) {
            return
        }
        pageIndex = if (loadMore) pageIndex else 0
        // attachedContext is cast to BaseActivity here, so requests need that context type.
        originObservable()?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.doOnNext { pageIndex++ }
            ?.subscribe(
                PresenterSubscriber(
                    attachedContext!!,
                    view!!,
                    result = result,
                    loadMore = loadMore,
                    presenter = this
                )
            )
    }

    class PresenterSubscriber<T> constructor(
        context: Context,
        view: BaseView,
        private val presenter: BasePresenter<*,*>,
        private val loadMore: Boolean,
        private val result: (T, Boolean) -> Unit
    ) : ProgressSubscriber<T>(context, view) {
        /**
         * The result callback runs before loading is dismissed, and the dismissal goes through the
         * presenter's current view, so it is skipped once detachView has cleared it.
         */
        override fun onNext(t: T) {
            result(t, loadMore)
            presenter?.view?.dismissLoading()
        }
    }
}
