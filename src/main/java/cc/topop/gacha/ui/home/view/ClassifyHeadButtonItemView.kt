/*
 * A single category button that inflates its own icon and label layout and shows one TagsEntity.
 * Tapping it opens the sort screen or a sort detail screen. setData stores the entry and draws it,
 * while setTag only stores it, so the click handler uses whichever entry was set last. A null
 * entry passed to setData hides the view.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemClassifyHeadButtonItemViewBinding

class ClassifyHeadButtonItemView(context: Context, attris: AttributeSet? = null) :
    ConstraintLayout(context, attris) {
    private val binding: ItemClassifyHeadButtonItemViewBinding =
        ItemClassifyHeadButtonItemViewBinding.inflate(LayoutInflater.from(context), this).also {
            TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        }
    var tagEntity: GetSortDataResponseBean.TagsEntity? = null //数据
        private set

    init {
        setOnClickListener {
            // The entry flagged as the more button opens the full sort screen. Any other entry,
            // including null, opens the detail screen keyed by its title, or by an empty string
            // when there is none.
            if (this.tagEntity != null && this.tagEntity!!.isMoreButton) {
                DIntent.showSortActivity(context)
            } else {
                DIntent.showSortDetailActivity(context, this.tagEntity?.title ?: "")
            }
        }
    }

    fun setTag(tag: GetSortDataResponseBean.TagsEntity?) {
        this.tagEntity = tag
    }

    fun setData(tagEntity: GetSortDataResponseBean.TagsEntity?) {
        this.tagEntity = tagEntity
        if (tagEntity != null) {
            visible()
            if (tagEntity.isMoreButton == true) {
                // The more button carries a local drawable id rather than an image URL, so it
                // loads from resources.
                tagEntity.mResId?.toInt()
                    ?.let { LoadImageUtils.loadImage(binding.ivNav1, it) } //替换本地
            } else {
                LoadImageUtils.loadImage(binding.ivNav1, tagEntity.image) //替换网络
            }
            binding.navText.text = tagEntity.title
        } else {
            this@ClassifyHeadButtonItemView.gone()
        }
    }
}
