/*
 * Pages collect items from the illustration API into a Compose snapshot list, exposing the
 * full-load and load-more flags as StateFlows. A refresh requests page 0 and replaces the list on
 * success, while a load-more appends the page held in pageIndex. pageIndex and hasMore change only
 * after a successful response. Requests run on the IO scheduler and results arrive on the main
 * thread, so the list and flags are written there. onCleared drops any outstanding subscriptions.
 */
package cc.topop.gacha.ui.mine.collectbook

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import illustration.IllustrationModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.utils.TLog

class CollectBookViewModel : ViewModel() {

    private val illustrationApi = IllustrationModel()
    private val disposables = CompositeDisposable()

    private val collects = mutableStateListOf<IllustrationResponseBean.CollectBean>()

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    private val mutableLoadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = mutableLoadingMore.asStateFlow()

    private val hasMore = mutableStateOf(true)

    var pageIndex: Int = 0

    fun getHasMore(): Boolean = hasMore.value
    fun getCollects(): SnapshotStateList<IllustrationResponseBean.CollectBean> = collects

    fun loadCollects(typeId: Int?, subTypeId: Int?, isLoadMore: Boolean) {

        // A refresh in flight blocks every call, but a pending load-more blocks only another
        // load-more, so a refresh can still start and take over.
        if (mutableLoading.value || (mutableLoadingMore.value && isLoadMore)) {
            return
        }

        if (isLoadMore) {
            if (!getHasMore()) {
                return
            }
            mutableLoadingMore.value = true
        } else {
            mutableLoading.value = true
            // Clearing pending subscriptions stops a late load-more response from appending stale
            // items to the refreshed list.
            disposables.clear()
            mutableLoadingMore.value = false
        }

        // After two successful pages pageIndex is 2, so a load-more asks for page 2; a refresh
        // always asks for page 0.
        val page = if (isLoadMore) pageIndex else 0
        val observable = illustrationApi.getIllustration(typeId, subTypeId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            observable.subscribe({ data ->
                TLog.d("CollectBookViewModel", "response data: ${data.data}")
                val response = data.data as IllustrationResponseBean?
                val items = response?.collects ?: listOf()
                TLog.d("CollectBookViewModel", "collects size: ${items.size}")

                if (!isLoadMore) {
                    collects.clear()
                }
                collects.addAll(items)
                // An empty page counts as the end of the list, and from then on getHasMore makes
                // load-more calls return early until a refresh gets items.
                setHasMore(items.isNotEmpty())
                // The next page is derived from the page just requested, so a refresh resets
                // paging to 1.
                pageIndex = page + 1

                mutableLoading.value = false
                mutableLoadingMore.value = false
            }, { e ->
                TLog.e("CollectBookViewModel", "loadData error: ${e.message}")
                e.printStackTrace()

                // On error the list and pageIndex stay as they were, so the next load-more asks
                // for the same page again.
                mutableLoading.value = false
                mutableLoadingMore.value = false
            })
        )
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore.value = hasMore
    }

    public override fun onCleared() {
        disposables.clear()
    }
}
