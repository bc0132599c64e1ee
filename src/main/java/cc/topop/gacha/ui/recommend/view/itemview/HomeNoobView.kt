/*
 * Shows the home newcomer-exclusive block: a countdown to the ad's expiry and up to three
 * clickable images. setData stores the ad, then shows or hides the countdown based on expire_time.
 * It maps the ad's data items by position to the background, left and right images, and each click
 * opens the block's target_uri.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.NoobIndexAd
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ItemHomeNoobViewBinding

/**
 * 首页-推荐tab-新手私享view
 */
class HomeNoobView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    var noobIndexAd: NoobIndexAd? = null

    lateinit var binding: ItemHomeNoobViewBinding

    private fun setTime(ad: NoobIndexAd) {
        val currentTime = System.currentTimeMillis()
        // expire_time is treated as seconds and multiplied by 1000 to compare with
        // currentTimeMillis. A null value becomes 0. Example: 1000 s becomes 1,000,000 ms.
        val expireTime = ((ad.expire_time ?: 0L) * 1000)
        val dateTime = TimeUtils.getDistanceTime(currentTime, expireTime)
        binding.dayText.text = dateTime.getStringDay().toString()
        binding.hourText.text = dateTime.getStringHour().toString()
        binding.minuteText.text = dateTime.getStringMinute().toString()
    }

    /**
     * A null view or a block without an image leaves the view's previous image and click listener
     * in place.
     */
    fun bindNoobBlockImage(v: ImageView?, block: HomeBlock?) {
        if (v != null && null != block?.image) {
            LoadImageUtils.loadImage(v, block.image!!)
            v.setOnClickListener { clicked -> openNoobBlock(block, v, clicked) }
        }
    }

    fun setData(ad: NoobIndexAd?) {
        noobIndexAd = ad
        if (noobIndexAd != null) {
            // A null or 0 expire_time hides the countdown. setTime runs only otherwise.
            if (noobIndexAd?.expire_time == null || noobIndexAd?.expire_time == 0L) {
                binding.timeLayout.visibility = View.GONE
            } else {
                binding.timeLayout.visibility = View.VISIBLE
                setTime(noobIndexAd!!)
            }
            noobIndexAd?.let { data ->
                data.data?.let { outer ->
                    (0..outer.indices.last).forEach { item ->
                        when (item) {
                            0 -> {
                                bindNoobBlockImage(binding.bgImage, outer[item] as? HomeBlock)
                            }

                            1 -> {
                                bindNoobBlockImage(binding.leftImage, outer[item] as? HomeBlock)
                            }

                            2 -> {
                                bindNoobBlockImage(binding.rightImage, outer[item] as? HomeBlock)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun openNoobBlock(block: HomeBlock, imageView: ImageView?, v: View?) {
            val targetUri = block.target_uri
            if (targetUri != null) {
                // imageView must be non-null whenever target_uri is set, because its context
                // starts the target screen.
                RouterUtils.startActivity(imageView!!.context, targetUri)
            }
        }
    }
}
