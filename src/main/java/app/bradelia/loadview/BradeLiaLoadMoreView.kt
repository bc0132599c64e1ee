/*
 * Tells the adapter library's load-more footer which layout to inflate and which view ids inside
 * it show the loading, failed and end states.
 */
package app.bradelia.loadview

import cc.topop.gacha.R
import com.chad.library.adapter.base.loadmore.LoadMoreView

class BradeLiaLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.item_load_view_bradelia
    }

    override fun getLoadingViewId(): Int {
        return R.id.tv_loading
    }

    override fun getLoadFailViewId(): Int {
        return R.id.tv_loading_failed
    }

    override fun getLoadEndViewId(): Int {
        return R.id.tv_loading_end
    }
}
