/*
 * Builds RxJava ObservableTransformers that unwrap server replies. Each one turns a reply whose
 * success() is false into an ApiException error, and several also show the notices and receives
 * carried by a successful reply. The notice-handling transformers subscribe on the IO scheduler
 * and move to the main thread for the dialog step in doOnNext before unwrapping. A LoginActivity
 * context does not show a dialog; its notice data is queued in NewComerDialogManager instead.
 * Dialog failures are caught and logged under TAG so the data stream continues. The last two
 * transformers only switch threads, and one of them also registers the subscription with the
 * activity.
 */
package cc.topop.gacha.common.rx

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanList
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.base.NoticeReceiveData
import cc.topop.gacha.common.exception.ApiException
import cc.topop.gacha.common.utils.LoginActivity
import cc.topop.gacha.common.utils.NewComerDialogManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * RxHttpReponseCompat - RxJava错误处理工具类
 */
object RxHttpReponseCompat {

    /**
     * Log tag used by every notice-dialog catch block below; it is this object's simple class
     * name.
     */
    private val TAG = RxHttpReponseCompat::class.java.simpleName

    /**
     * 提供一个通用的错误处理函数，只打印日志，不做其他操作。
     *
     * @param tag 日志标签
     */
    fun commonErrorConsumer(tag: String?): (Throwable) -> Unit = { error ->
        TLog.e(tag, "RxError: ${error.message}")
    }

    /**
     * 统一结果转换器 - 适用于标准的 BaseBean 返回
     * @param contextActivity 用于显示 Dialog 的上下文
     */
    fun <T> compatResult(contextActivity: BaseActivity?): ObservableTransformer<BaseBean<T>, T> {
        // Emits only the data of a successful BaseBean, delivered on the main thread. A reply
        // whose success() is false, or whose data is null, ends the stream with an ApiException
        // carrying the reply code. Notices are handled before unwrapping, so the dialog still
        // appears when a successful reply has null data and then errors.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { baseBean ->
                    try {
                        // Notices are only examined on a successful reply that carries at least
                        // one of notices or receives. A failed reply goes straight to the error
                        // path without any dialog.
                        if (baseBean.success() && (baseBean.notices != null || baseBean.receives != null)) {
                            // 检查Activity状态，避免在已销毁的Activity上操作
                            if (contextActivity == null || contextActivity.isFinishing || contextActivity.isDestroyed) {
                                // Returning from the lambda only skips the dialog. The item still
                                // reaches flatMap, so a null or finishing activity still gets its
                                // data or error.
                                return@doOnNext
                            }

                            // On the login screen the notices are not shown. They are handed to
                            // NewComerDialogManager as a single NoticeReceiveData.
                            if (contextActivity is LoginActivity) {
                                NewComerDialogManager.addData(
                                    NoticeReceiveData(baseBean.notices, baseBean.receives)
                                )
                            } else {
                                // 使用toReciveBean统一处理
                                val messageList = BaseBeanNoData.toReciveBean(baseBean.notices, baseBean.receives)
                                // An empty merged list opens no dialog.
                                if (messageList.isNotEmpty()) {
                                    contextActivity.showNoticeAltDlg(messageList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Catching here stops a dialog failure from becoming a stream error, so
                        // the subscriber still receives the unwrapped result.
                        TLog.e(TAG, "Error showing notice dialog: ${e.message}")
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { baseBean ->
                    if (baseBean.success()) {
                        // Null data on a successful reply becomes an error because RxJava 2 cannot
                        // emit null. For example, success with data == null yields
                        // ApiException(code, "数据为空").
                        baseBean.data?.let { data ->
                            Observable.just(data)
                        } ?: Observable.error(ApiException(baseBean.code, "数据为空"))
                    } else {
                        // A null server message falls back to a fixed unknown-error text, so the
                        // exception always carries a message.
                        Observable.error(ApiException(baseBean.code, baseBean.message ?: "未知错误"))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 统一结果转换器 - 不处理提示信息
     * @param mainThread 为 true 时在 IO 线程接收结果，否则在主线程接收
     */
    fun <T> compatResultApplication(
        mainThread: Boolean = true
    ): ObservableTransformer<BaseBean<T>, T> {
        // Uses the same unwrapping rules as compatResult but does no notice handling and needs no
        // Activity.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .flatMap { baseBean ->
                    if (baseBean.success()) {
                        baseBean.data?.let { data ->
                            Observable.just(data)
                        } ?: Observable.error(ApiException(baseBean.code, "数据为空"))
                    } else {
                        Observable.error(ApiException(baseBean.code, baseBean.message ?: "未知错误"))
                    }
                }
                .observeOn(if (mainThread) Schedulers.io() else AndroidSchedulers.mainThread())
        }
    }

    /**
     * 统一结果转换器 - 适用于列表数据，返回完整的 BaseBeanList
     * @param contextActivity 用于显示 Dialog 的上下文
     */
    fun <T> compatResultWithList(contextActivity: BaseActivity?): ObservableTransformer<BaseBeanList<T>, BaseBeanList<T>> {
        // Unlike compatResult, this keeps the whole BaseBeanList and only checks success(). It has
        // no second observeOn, so both the notice step and flatMap run on the main thread.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { baseBeanList ->
                    try {
                        if (baseBeanList.success() && (baseBeanList.notices != null || baseBeanList.receives != null)) {
                            // 检查Activity状态
                            if (contextActivity == null || contextActivity.isFinishing || contextActivity.isDestroyed) {
                                return@doOnNext
                            }

                            if (contextActivity is LoginActivity) {
                                NewComerDialogManager.addData(
                                    NoticeReceiveData(baseBeanList.notices, baseBeanList.receives)
                                )
                            } else {
                                // 使用toReciveBean统一处理
                                val messageList = BaseBeanNoData.toReciveBean(baseBeanList.notices, baseBeanList.receives)
                                if (messageList.isNotEmpty()) {
                                    contextActivity.showNoticeAltDlg(messageList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A logged dialog failure still lets the list through to flatMap.
                        TLog.e(TAG, "Error showing notice dialog (List): ${e.message}")
                    }
                }
                .flatMap { baseBeanList ->
                    if (baseBeanList.success()) {
                        // 返回整个 BaseBeanList，不进行 map 转换
                        Observable.just(baseBeanList)
                    } else {
                        // Failure maps to ApiException the same way as compatResult. The list
                        // contents themselves are not inspected.
                        Observable.error(ApiException(baseBeanList.code, baseBeanList.message ?: "未知错误"))
                    }
                }
        }
    }

    /**
     * 统一结果转换器 - 适用于无数据但需要处理提示的接口，返回空实体
     * @param contextActivity 用于显示 Dialog 的上下文
     * @param customNoticeHandler 自定义Notice处理逻辑，如果不提供则使用默认处理
     */
    fun compatResultWithNoData(
        contextActivity: BaseActivity?,
        customNoticeHandler: ((List<BaseBeanNoData.ReceiveBean>) -> Unit)? = null
    ): ObservableTransformer<BaseBeanNoData, Any> {
        // Serves replies with no payload. On success it emits a fresh placeholder Any(), so
        // subscribers learn only that the call succeeded; on failure it errors with ApiException.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { baseBeanNoData ->
                    try {
                        if (baseBeanNoData.success() && (baseBeanNoData.notices != null || baseBeanNoData.receives != null)) {
                            // 检查Activity状态
                            if (contextActivity == null || contextActivity.isFinishing || contextActivity.isDestroyed) {
                                return@doOnNext
                            }

                            if (contextActivity is LoginActivity) {
                                NewComerDialogManager.addData(
                                    NoticeReceiveData(baseBeanNoData.notices, baseBeanNoData.receives)
                                )
                            } else {
                                // 统一使用toReciveBean处理
                                val messageList = BaseBeanNoData.toReciveBean(
                                    baseBeanNoData.notices,
                                    baseBeanNoData.receives
                                )

                                // A supplied customNoticeHandler takes precedence and is called
                                // even with an empty list. Only when no handler is supplied does a
                                // non-empty list open the default dialog.
                                when {
                                    customNoticeHandler != null -> customNoticeHandler.invoke(messageList)
                                    messageList.isNotEmpty() -> contextActivity.showNoticeAltDlg(messageList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // The log line is the same as in compatResultWithNoData2, so the two
                        // cannot be told apart in the log.
                        TLog.e(TAG, "Error showing notice dialog (NoData): ${e.message}")
                    }
                }
                .flatMap { baseBeanNoData ->
                    if (baseBeanNoData.success()) {
                        // 直接返回空实体
                        Observable.just(Any())
                    } else {
                        // Uses the same fallback message rule as the other transformers.
                        Observable.error(ApiException(baseBeanNoData.code, baseBeanNoData.message ?: "未知错误"))
                    }
                }
        }
    }

    /**
     * 统一结果转换器 - 适用于无数据但需要处理提示的接口，返回传入的 BaseBeanNoData 子类
     * @param contextActivity 用于显示 Dialog 的上下文
     * @param customNoticeHandler 自定义Notice处理逻辑，如果不提供则使用默认处理
     */
    fun <T: BaseBeanNoData> compatResultWithNoData2(
        contextActivity: BaseActivity?,
        customNoticeHandler: ((List<BaseBeanNoData.ReceiveBean>) -> Unit)? = null
    ): ObservableTransformer<T, T> {
        // Works like compatResultWithNoData but passes the original reply through unchanged, so
        // callers keep the fields of their subclass T.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { baseBeanNoData ->
                    try {
                        if (baseBeanNoData.success() && (baseBeanNoData.notices != null || baseBeanNoData.receives != null)) {
                            // 检查Activity状态
                            if (contextActivity == null || contextActivity.isFinishing || contextActivity.isDestroyed) {
                                return@doOnNext
                            }

                            if (contextActivity is LoginActivity) {
                                NewComerDialogManager.addData(
                                    NoticeReceiveData(baseBeanNoData.notices, baseBeanNoData.receives)
                                )
                            } else {
                                // 统一使用toReciveBean处理
                                val messageList = BaseBeanNoData.toReciveBean(
                                    baseBeanNoData.notices,
                                    baseBeanNoData.receives
                                )

                                // Uses the same precedence as compatResultWithNoData: the handler,
                                // when present, replaces the default dialog.
                                when {
                                    customNoticeHandler != null -> customNoticeHandler.invoke(messageList)
                                    messageList.isNotEmpty() -> contextActivity.showNoticeAltDlg(messageList)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        TLog.e(TAG, "Error showing notice dialog (NoData): ${e.message}")
                    }
                }
                .flatMap { baseBeanNoData ->
                    if (baseBeanNoData.success()) {
                        // 返回原实体
                        Observable.just(baseBeanNoData)
                    } else {
                        // Failure emits no item; the subscriber receives only the ApiException.
                        Observable.error(ApiException(baseBeanNoData.code, baseBeanNoData.message ?: "未知错误"))
                    }
                }
        }
    }

    /**
     * 创建一个线程调度的通用转换器
     */
    @JvmStatic
    fun <T> normalTransformer(): ObservableTransformer<T, T> {
        // Runs the subscription on the IO pool and delivers every emission and terminal event on
        // the Android main thread.
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * The same thread switch, ended with the activity: the subscription joins the activity's
     * disposables, which it disposes when it is destroyed.
     */
    @JvmStatic
    fun <T> normalTransformerBindLife(activity: BaseActivity): ObservableTransformer<T, T> {
        // The thread switch is composed first. doOnSubscribe then passes the Disposable to
        // activity.addDisposable as soon as the chain is subscribed.
        return ObservableTransformer { upstream ->
            upstream.compose(normalTransformer<T>()).doOnSubscribe { activity.addDisposable(it) }
        }
    }
}
