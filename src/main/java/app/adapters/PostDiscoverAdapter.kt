/*
 * Feed adapter that creates every default holder as a PostViewHolder from item_post_discover and
 * hands each post to that holder's bind. Holders of any other type are left unbound.
 */
package app.adapters

import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PostDiscoverAdapter : BaseQuickAdapter<PostNew?, BaseViewHolder>(ArrayList()) {
    override fun convert(holder: BaseViewHolder?, item: PostNew?) {
        if (holder is PostViewHolder) {
            holder.bind(holder, item)
        }
    }

    override fun onCreateDefViewHolder(group: ViewGroup?, viewType: Int): BaseViewHolder {
        return PostViewHolder(getItemView(R.layout.item_post_discover, group))
    }
}
