/*
 * Binds one topic item into a recycler row; each bind method sets one part of the row and returns
 * the holder, so calls chain as bindClickListener(...).bindImage(...).bindTitle(...).
 */
package cc.topop.gacha.ui.recommend.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.LoadImageUtils

import com.chad.library.adapter.base.BaseViewHolder

class TopicViewHolder(view: View) : BaseViewHolder(view) {

    fun bindClickListener(listener: AdapterListener.OnTopicClickListener?, topic: Topic, pos: Int): TopicViewHolder {
        getView<View>(R.id.content_container).setOnClickListener {
            // Taps anywhere on content_container report the topic and the position given at bind
            // time; a null listener makes taps do nothing.
            listener?.onClickToic(topic, pos)
        }
        return this
    }

    fun bindImage(url: String?): TopicViewHolder {
        val imageView = getView<View>(R.id.iv_topic)
        // A null url skips loading, so the view keeps whatever image it already shows.
        if (url != null) {
            LoadImageUtils.loadImage(imageView as ImageView, url)
        }
        return this

    }

    fun bindTitle(title: String?): TopicViewHolder {
        getView<TextView>(R.id.tv_title).text = title
        return this
    }
}
