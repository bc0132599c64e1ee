package app.bradelia.loadview

import cc.topop.gacha.R
import og.a_2

/**
 * Supplies the flea-market load-more layout and the ids of its loading, failed and end views.
 */
class BradeLiaLoadMoreView : a_2() {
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
