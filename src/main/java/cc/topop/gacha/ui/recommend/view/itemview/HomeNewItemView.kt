/*
 * Shows the home new-arrivals section: a title row with an optional more button, a list of
 * machines, and skin images. setData binds the title and more button through bindDetail, then
 * keeps only the Machine entries from the card's data and hands them to itemContent. binding is
 * lateinit, so it has to be assigned before any of these methods run.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.graphics.Bitmap
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.databinding.ItemNewItemViewBinding
import cc.topop.gacha.ui.recommend.view.adapter.itemview.RecommendNewItemParentLayoutView

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class HomeNewItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    lateinit var binding: ItemNewItemViewBinding

    /**
     * The more button is shown only when show_more is true, and its click opens the detail's
     * target_uri.
     */
    fun bindDetail(detail: HomeCardDetail<*>) {
        binding.titleText.text = detail.title
        if (detail.show_more) {
            binding.moreImage.visibility = View.VISIBLE
            binding.moreImage.setOnClickListener { v -> openDetailTarget(detail, this@HomeNewItemView, v) }
        } else {
            binding.moreImage.visibility = View.GONE
        }
    }

    /**
     * A null card or a null detail leaves the view unchanged. A null data list still binds the
     * header but does not repopulate the list.
     */
    fun setData(cardDetail: HomeCard<*>?) {
        if (cardDetail == null) return
        if (cardDetail.detail != null) {
            bindDetail(cardDetail.detail!!)
            if (cardDetail.detail!!.data != null) {
                val machineList = mutableListOf<Machine>()
                for (i in cardDetail.detail!!.data!!.indices) {
                    (cardDetail.detail!!.data!![i] as? Machine)?.let { machine -> machineList.add(machine) }
                }
                binding.itemContent.populate(machineList, false)
            }
        }
    }

    fun setSkinBackground(image: String) {
        LoadImageUtils.loadImage(binding.ivBg, image)
    }

    /**
     * ivTop is made visible at once, before the bitmap finishes loading.
     */
    fun setSkinListHeader(image: String) {
        binding.ivTop.visible()
        LoadImageUtils.loadImageView(this.context, image, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(
                bitmap: Bitmap,
                glideAnimation: Transition<in Bitmap>?
            ) {
                // stretch the header to screen width, keeping the bitmap's aspect ratio
                val layoutParams = binding.ivTop.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.width = DensityUtil.getScreenW(this@HomeNewItemView.context)
                // Multiplying before dividing keeps the integer result accurate. Example: screen
                // width 1080 and a 750×300 bitmap give a height of 1080*300/750 = 432.
                layoutParams.height = DensityUtil.getScreenW(this@HomeNewItemView.context) * bitmap.getHeight() / bitmap.getWidth()
                binding.ivTop.setImageBitmap(bitmap)
            }
        })
    }

    companion object {
        /**
         * titleText's context is used to start the target screen.
         */
        fun openDetailTarget(detail: HomeCardDetail<*>, view: HomeNewItemView, v: View?) {
            if (detail.target_uri != null) {
                RouterUtils.startActivity(view.binding.titleText.context, detail.target_uri!!)
            }
        }
    }
}
