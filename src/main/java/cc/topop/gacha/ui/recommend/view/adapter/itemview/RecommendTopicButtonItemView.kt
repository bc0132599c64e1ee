/*
 * Shows one recommend-page topic button. setData stores the HomeBlock in mData, loads its image
 * into the cover and sets the title. The container click listener, registered at construction,
 * reads mData only when clicked and routes to its target_uri. A click before setData, or on a
 * block without target_uri, does nothing.
 */
package cc.topop.gacha.ui.recommend.view.adapter.itemview

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemRecommendTopicButtonItemBinding

/**
 * @Description: 推荐页主题按钮
 */
class RecommendTopicButtonItemView(context: Context) :
    ConstraintLayout(context) {

    private val binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemRecommendTopicButtonItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

     init {
           binding.clContainer.setOnClickListener {
           mData?.target_uri?.let { uri ->
               RouterUtils.startActivity(context, uri)
           }
        }
   }


    fun setData(homeBlock: HomeBlock) {
        mData = homeBlock
        LoadImageUtils.loadImage(binding.coverImage, homeBlock.image)
        binding.titleText.text = homeBlock.title
    }

    /**
     * The click listener reads this when the click happens, so rebinding a reused view with
     * setData changes where the next click goes.
     */
    var mData :HomeBlock?=null

}
