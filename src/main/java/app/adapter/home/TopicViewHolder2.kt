/*
 * Binds a topic row with chained setters that each return the holder, so the click, image and
 * title can be set in one expression. The tap handler is wired to content_container and passes the
 * topic and the caller's position to the listener.
 */
package app.adapter.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseViewHolder

class TopicViewHolder2(view: View) : BaseViewHolder(view) {


    fun bindClickListener(listener: AdapterListener.OnTopicClickListener?, topic: Topic, position: Int): TopicViewHolder2 {
        getView<View>(R.id.content_container)
                .setOnClickListener { v: View? -> handleItemClick(listener, topic, position, v) }
        return this
    }

    fun setImage(imgUrl: String?): TopicViewHolder2 {
        val iv = getView<View>(R.id.iv_topic)
        // A null URL skips loading, so the ImageView keeps whatever it showed before.
        imgUrl?.let { LoadImageUtils.loadImage(iv as ImageView, it) }

        return this
    }

    fun setTitle(title: String?): TopicViewHolder2 {
        val tv = getView<View>(R.id.tv_title) as TextView
        // A null title clears the text.
        tv.text = title
        return this
    }

    companion object {
        private fun handleItemClick(listener: AdapterListener.OnTopicClickListener?, topic: Topic, position: Int, v: View?) {
            listener?.onClickToic(topic, position)
        }
    }




}
