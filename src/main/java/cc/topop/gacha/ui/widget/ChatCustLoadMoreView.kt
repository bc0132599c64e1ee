package cc.topop.gacha.ui.widget

import cc.topop.gacha.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

/**
 * Load-more row of the chat-style lists: a loading mark while the next page is fetched, with the
 * failed and no-more texts of the same row.
 */
class ChatCustLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int = R.layout.layout_chat_cust_load_more

    override fun getLoadingViewId(): Int = R.id.view_loading

    override fun getLoadFailViewId(): Int = R.id.tv_loading_failed

    override fun getLoadEndViewId(): Int = R.id.tv_loading_end
}
