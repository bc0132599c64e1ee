/*
 * Extension functions on BaseQuickAdapter that load paged results into a list and keep its items
 * in step with like, follow and favorite actions. Refresh results replace the adapter data.
 * Load-more results are appended or prepended, and the GachaSwipeRefreshLayout is told the load
 * has finished. The shadow variants first tag recharge cards as first, middle or last in their
 * run. Item updates change the model objects in data in place and then notify the adapter, adding
 * headerLayoutCount because data indexes do not count headers. The two register functions
 * subscribe to RxBus events and return the Disposable the caller holds to end the subscription.
 */
package cc.topop.gacha.common.expand

import android.content.Context
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.FollowEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.FansUser
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MinePost
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.disposables.Disposable
import com.chad.library.adapter.base.entity.MultiItemEntity
import recharge.RechargeItemType

/**
 * 兼容影子和正常两个模式的刷新逻辑
 */
fun <ListDataType : MultiItemEntity?, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.setShadowAdapterData (
    swipeRefresh: GachaSwipeRefreshLayout?,
    isLoadMore: Boolean,
    retList: List<ListDataType>?
) {
    // The tagging step turns a null or empty retList into an empty ArrayList. A refresh then
    // clears the list, and a load more ends loading.
    val listProcessedData : List<ListDataType>  = processShadowAdapterData(isLoadMore, retList)
    // The let block only yields isLoadMore, so the flag passes through unchanged.
    setAdapterData(swipeRefresh, listProcessedData.let { isLoadMore }, listProcessedData)
}


/**
 * 设置adapter数据
 * @param isLoadMore Boolean
 * @param retList List<ListDataType>?
 */
fun <ListDataType, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.setAdapterData(
    layout: GachaSwipeRefreshLayout?,
    isLoadMore: Boolean,
    retList: List<ListDataType>?,
    toTop: Boolean = false) {
    // Exceptions from either path are printed and swallowed, so a failed update leaves the list as
    // it was and the caller is not told. toTop only matters for load more.
    try {
        if (isLoadMore) {
            setLoadMoreAdapterData(layout, retList, toTop)
        } else {
            setRefreshAdapterData(layout, retList)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 刷新adapter数据
 * @param retList List<ListDataType>?
 */
fun <ListDataType, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.setRefreshAdapterData(
    layout: GachaSwipeRefreshLayout?,
    retList: List<ListDataType>?) {
    try {
        // The refresh indicator is closed before the data is swapped. setNewData replaces the
        // whole list rather than adding to it.
        layout?.refreshFinish()
        setNewData(retList)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}


/**
 * 加载更多adapter数据
 * @param retList List<ListDataType>?
 */
fun <ListDataType, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.setLoadMoreAdapterData(
    layout: GachaSwipeRefreshLayout?,
    retList: List<ListDataType>?,
    isTop: Boolean = false) {
    try {
        // A null or empty page is read as the end of paging. The layout call differs from the
        // success case only in its last argument, and loadMoreEnd stops further load-more
        // requests.
        if (retList.isNullOrEmpty()) {
            layout?.finishLoadMore(300, true, true)
            loadMoreEnd()
        } else {
            when (isTop) {
                false -> addData(retList)
                // With isTop the page is inserted at index 0, ahead of the existing items, instead
                // of after them.
                true -> addData(0, retList)
            }
            layout?.finishLoadMore(300, true, false)
            loadMoreComplete()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * 处理影子并且刷新设置影子问题
 * @param isLoadMore Boolean
 * @param retList List<ListDataType>?
 */
fun <ListDataType : MultiItemEntity?, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.processShadowAdapterData(
    isLoadMore: Boolean,
    retList: List<ListDataType>?) : List<ListDataType> {
    // Only the first and last items are ever retagged. Items that are not
    // MineRechargeCardsResBean.Card pass through unchanged, because the safe casts yield null.
    return if (isLoadMore) {
        processShadowLoadMoreData(retList)
    } else {
        processShadowRefreshData(retList)
    }
}


/**
 * Joins a new page onto the existing run. The card that used to end the list becomes MIDDLE and
 * the new page's last card becomes LAST. The new page's first card keeps the type it arrived with.
 */
fun <ListDataType : MultiItemEntity?, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.processShadowLoadMoreData(
    retList: List<ListDataType>?) : List<ListDataType> {
    // 如果list不为空，则更新末尾卡片的类型
    return if (!retList.isNullOrEmpty()) {
        // 获得adapter的最后一个元素
        val lastData = data.getLastEle()
        lastData?.let {
            val lastCardForPosition = (lastData as? MineRechargeCardsResBean.Card)
            lastCardForPosition?.mItemType = RechargeItemType.Position.MIDDLE
            // Only the old last row is redrawn, since its type changed while already on screen.
            // With 1 header and 3 items, data.size - 1 + 1 gives adapter position 3.
            lastCardForPosition?.let { notifyItemChanged(data.size - 1 + headerLayoutCount) }
        }
        // 获得retlist的最后一个元素
        val lastCardRetList =  retList.getLastEle()
        lastCardRetList?.let {
            val lastCardForRetList = (lastCardRetList as? MineRechargeCardsResBean.Card)
            lastCardForRetList?.mItemType = RechargeItemType.Position.LAST
        }
        retList
    } else {
        ArrayList()
    }
}

/**
 * With a one-item list, first and last are the same card. It is set to FIRST and then to LAST, so
 * it ends as LAST.
 */
fun <ListDataType : MultiItemEntity?, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.processShadowRefreshData(
    retList: List<ListDataType>?) : List<ListDataType> {
    return if (!retList.isNullOrEmpty()) {
        val firstData = retList.getFirstEle()
        firstData?.let {
            val firstCardForPosition = (firstData as? MineRechargeCardsResBean.Card)
            firstCardForPosition?.mItemType = RechargeItemType.Position.FIRST
        }
        val lastCardData =  retList.getLastEle()
        lastCardData?.let {
            val lastCardForPosition = (lastCardData as? MineRechargeCardsResBean.Card)
            lastCardForPosition?.mItemType = RechargeItemType.Position.LAST
        }
        retList
    } else {
        ArrayList()
    }
}

/**
 * Every item is tested and a later match overwrites position, so only the last matching item is
 * removed. If nothing matches, position stays -1 and the list is left alone.
 */
fun <ListDataType, ViewHolderType : BaseViewHolder> BaseQuickAdapter<ListDataType, ViewHolderType>.removeItem (t: ListDataType, equalsListener : (ListDataType, ListDataType) -> Boolean) {
    val shadowData = data
    var position = -1
    shadowData.forEachIndexed { index, reportShadow ->
        if (equalsListener(reportShadow, t)) {
            position = index
        }
    }

    if (position != -1) {
        remove(position)
    }

}

fun BaseQuickAdapter<*, *>.likePost(position: Int?) {
    // position is an index into data, not an adapter position. The header offset is added only
    // when notifying.
    if (position != null && data[position] is PostNew) {
        (data[position] as? PostNew)?.let {
            // An already-liked post is left untouched, so repeated calls cannot inflate the count.
            // A null likes count is treated as 0, and if counts is null no count is written.
            if (it.is_like != true) {
                it.is_like = true
                it.counts?.likes = (it.counts?.likes ?: 0) + 1
                notifyItemChanged(position + headerLayoutCount)
            }
        }
    }
}

fun BaseQuickAdapter<*, *>.unLikePost(position: Int?) {
    if (position != null && data[position] is PostNew) {
        (data[position] as? PostNew)?.let {
            // The count drops only if the post was liked. The row is redrawn either way.
            if (it.is_like == true) {
                it.is_like = false
                it.counts?.likes = (it.counts?.likes ?: 0) - 1
            }
            if (it.counts?.likes == 0) {
                it.counts?.likes = 0
            }
            notifyItemChanged(position + headerLayoutCount)
        }
    }
}

fun BaseQuickAdapter<*, *>.followingCancel(position: Int?) {
    if (position != null) {
        // data[position] is read without a bounds check, so an out-of-range position throws here.
        val item = data[position]
        if (item is PostNew) {
            // 同一作者的所有帖子一起更新
            data.filter {
                when (it) {
                    is PostNew -> {
                        (data[position] as PostNew).user?.id == it.user?.id
                    }

                    else -> false
                }
            }
                .forEach {
                    (it as PostNew).user_relation?.is_following = false
                }
            notifyDataSetChanged()
        } else if (item is FansUser) {
            (data[position] as FansUser).is_following = false
        }
        // Runs for every item type, after the full refresh for posts. The toast is shown even when
        // the item is neither a PostNew nor a FansUser.
        notifyItemChanged(position + headerLayoutCount)
        ToastUtils.showShortToast("成功取消关注")
    }

}


fun BaseQuickAdapter<*, *>.following(position: Int?) {
    if (position != null) {
        val item = data[position]
        // Mirrors followingCancel, but here the single-row notify is sent only for FansUser.
        if (item is PostNew) {
            // 同一作者的所有帖子一起更新
            data.filter {
                when (it) {
                    is PostNew -> {
                        (data[position] as PostNew).user?.id == it.user?.id
                    }

                    else -> false
                }
            }
                .forEach {
                    (it as PostNew).user_relation?.is_following = true
                }
            notifyDataSetChanged()
        } else if (item is FansUser) {
            (data[position] as FansUser).is_following = true
            notifyItemChanged(position + headerLayoutCount)
        }
        ToastUtils.showShortToast("成功关注")
    }

}

/**
 * position is a data index and is not range-checked. Only a Box is changed and confirmed with a
 * toast, and other item types are ignored.
 */
fun <T : MultiItemEntity, V : BaseViewHolder> BaseQuickAdapter<T, V>.yifanFavorite(context: Context, position : Int) {
    val item = data[position]
    item?.let {
        if (it is Box) {
            it.favorite()
            notifyItemChanged(position + headerLayoutCount)
            ToastUtils.show(context,context.getString(R.string.collection_success))
        }
    }
}

/**
 * Reverse of yifanFavorite. The same Box-only check applies, and the cancel-success string is
 * shown.
 */
fun <T : MultiItemEntity, V : BaseViewHolder> BaseQuickAdapter<T, V>.unYiFanFavorite(context: Context, position : Int) {
    val item = data[position]
    item?.let {
        if (it is Box) {
            it.unFavorite()
            notifyItemChanged(position + headerLayoutCount)
            ToastUtils.show(context,context.getString(R.string.cancel_collection_success))
        }
    }
}

fun <T : MultiItemEntity, V : BaseViewHolder> BaseQuickAdapter<T, V>.updateFavorite(t: MachineFavoriteEvent) {

    // runCatching discards any failure, so a bad event leaves the list unchanged and the failure
    // is not reported.
    runCatching {

        // Only the first LocalMachine whose descMachine id equals the event's machineId is
        // updated. Items without a descMachine are skipped.
        data.filterIsInstance<LocalMachine>()
            .find { it.descMachine != null && it.descMachine?.id == t.machineId }
            ?.let {
                if (t.isFavorite) {
                    it.descMachine?.is_favorite = t.isFavorite
                    // A null count counts as 0. For example, a count of 5 becomes 6 on favorite
                    // and 4 on unfavorite.
                    it.descMachine?.favorite = (it.descMachine?.favorite ?: 0) + 1
                } else {
                    it.descMachine?.is_favorite = t.isFavorite
                    it.descMachine?.favorite = (it.descMachine?.favorite ?: 0) - 1
                }

            }

        // The whole list is redrawn even when no machine matched.
        notifyDataSetChanged()
    }


}

/**
 * 扭蛋机收藏
 *
 * @param context : Context
 * @param position Int
 */
fun <T : MultiItemEntity, V : BaseViewHolder> BaseQuickAdapter<T, V>.favorite(context: Context, position: Int) {
    // Same pattern as yifanFavorite, but it acts on LocalMachine items.
    val item = data[position]
    item?.let {
        if (it is LocalMachine) {

            it.favorite()
            notifyItemChanged(position + headerLayoutCount)
            ToastUtils.show(context,context.getString(R.string.collection_success))
        }
    }
}

/**
 * 扭蛋机取消收藏
 *
 * @param context : Context
 * @param position Int
 */
fun <T : MultiItemEntity, V : BaseViewHolder> BaseQuickAdapter<T, V>.unFavorite(context: Context, position: Int) {

    val item = data[position]
    item?.let {
        if (it is LocalMachine) {
            it.unFavorite()
            notifyItemChanged(position + headerLayoutCount)
            ToastUtils.show(context,context.getString(R.string.cancel_collection_success))
        }
    }
}

/**
 * Returns null when RxBus.default is null. In that case nothing is subscribed.
 */
fun BaseQuickAdapter<*, *>.registerUpdatePostLike(): Disposable? {
    // Unlike likePost, the handler does not check the current is_like. Each event moves the count
    // by one in the event's direction.
    return RxBus.default?.toObservable(LikeEvent::class.java)?.subscribe { event ->

        // 找到被点赞帖子的位置
        val index = data.indexOfFirst {
            when (it) {
                is PostNew -> {
                    it.id != null && it.id == event.id
                }

                is MinePost -> {
                    // A MinePost matches through the id of the post it wraps.
                    val post = it.post
                    post != null && post.id != null && post.id == event.id
                }

                else -> false
            }
        }
        // indexOfFirst gives -1 when nothing matches. getOrNull then yields null, no branch runs,
        // and only the redraw below happens.
        when (val item = data.getOrNull(index)) {
            is PostNew -> {
                if (event.like) {
                    item.let { post ->
                        post.is_like = true
                        post.counts?.likes = (post.counts?.likes ?: 0) + 1
                    }

                } else {
                    item.let { post ->
                        post.is_like = false
                        post.counts?.likes = (post.counts?.likes ?: 0) - 1
                    }
                }
            }

            is MinePost -> {
                if (event.like) {
                    item.let { minePost ->
                        minePost.post.is_like = true
                        minePost.post.counts?.likes = (minePost.post.counts?.likes ?: 0) + 1
                    }
                } else {
                    item.let { minePost ->
                        minePost.post.is_like = false
                        minePost.post.counts?.likes = (minePost.post.counts?.likes ?: 0) - 1
                    }
                }
            }
        }
        // The whole list is redrawn on every event, whether or not a post was changed.
        notifyDataSetChanged()

    }
}


fun BaseQuickAdapter<*, *>.registerUpdatePostFollow(listener: ((FollowEvent) -> Unit)? = null): Disposable? {
    // Unlike like events, every item by the user is updated, not just the first.
    return RxBus.default?.toObservable(FollowEvent::class.java)?.subscribe { event ->


        data.filter {
            when (it) {
                is PostNew -> {
                    // The user id is widened to Long to compare with event.userId. A null id never
                    // equals a non-null userId.
                    it.user?.id?.toLong() == event.userId

                }

                is MinePost -> {
                    it.post?.user?.id?.toLong() == event.userId
                }

                else -> false
            }
        }
            .forEach {
                when (it) {
                    is PostNew -> {
                        // A null is_following is treated as false, so the relation is never left
                        // unset by the event.
                        it.user_relation?.is_following = event.is_following == true
                    }

                    is MinePost -> {
                        it.post?.user_relation?.is_following = event.is_following == true
                    }
                }
            }

        // The caller's listener runs after the models change but before the adapter is notified.
        listener?.invoke(event)
        notifyDataSetChanged()

    }
}
