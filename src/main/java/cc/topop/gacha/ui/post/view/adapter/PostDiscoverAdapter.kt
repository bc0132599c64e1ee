/*
 * Discover-feed adapter that creates every item as a PostDefaultDiscoverViewHolder from
 * item_post_discover and delegates binding to its bindPost; it starts with an empty list.
 */
package cc.topop.gacha.ui.post.view.adapter

import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostDiscoverAdapter : BaseQuickAdapter<PostNew , BaseViewHolder>(ArrayList()) {
    override fun convert(helper: BaseViewHolder?, item: PostNew?) {
        val holder = helper
        // Holders of any other type are left unbound.
        if (holder is PostDefaultDiscoverViewHolder)
            holder.bindPost(helper,item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val itemView = getItemView(R.layout.item_post_discover, parent)
        return PostDefaultDiscoverViewHolder(itemView)
    }

}
