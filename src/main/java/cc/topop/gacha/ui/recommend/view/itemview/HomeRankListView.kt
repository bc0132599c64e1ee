/*
 * Shows one ranking list, chosen from a home card's detail entries, and fills a navigation view
 * with one tab for each entry title. setData stores the card and fills the list for
 * currentPosition with the last stored header images. setSkinListHeaderTopView stores new header
 * images and refills that same entry. The two skin setters load a background image and a
 * screen-wide header image on their own. Since currentPosition and headerImages are shared,
 * whichever of setData or setSkinListHeaderTopView runs last decides what the list shows.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.OuQiTab
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.databinding.ItemHomeRankListViewBinding
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

@SuppressLint("ViewConstructor")
class HomeRankListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated straight into this layout in init, so every member below can use it.
     */
    private lateinit var binding:ItemHomeRankListViewBinding

    init {
        binding = ItemHomeRankListViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var currentPosition: Int = 0
    var mHomeCard: HomeCard<HomeCardDetail<Machine>>? = null
    var headerImages: List<String>? = null

    /**
     * runCatching turns an out-of-range position (IndexOutOfBoundsException) into null. A null
     * card, detail, data list or entry data also leaves the list as it was.
     */
    private fun updateRankList(position: Int, headerImages: List<String>?) {
        runCatching {
            mHomeCard?.detail?.data?.get(position)
        }.getOrNull().apply {
            this?.data?.let { data ->
                binding.contentLayout.populate(data, true, headerImages)
            }
        }
    }

    fun setData(homeCard: HomeCard<*>?) {
        runCatching {
            // A null homeCard fails this cast, and runCatching then ends setData silently, leaving
            // the old card, list and tabs as they were. Generic arguments are not checked at
            // runtime.
            this.mHomeCard = homeCard as HomeCard<HomeCardDetail<Machine>>
            updateRankList(currentPosition, headerImages)

            binding.navigationView.setData(
                ArrayList<OuQiTab>().apply {
                    homeCard.detail?.data?.forEach {
                        // A missing title becomes an empty label, so there is still one tab for
                        // each entry.
                        add(OuQiTab(value = it.title ?: ""))
                    }
                })
        }
    }

    fun setSkinBackground(image: String) {
        LoadImageUtils.loadImage(binding.ivBg, image)
    }

    fun setSkinListHeader(headerImage: String) {
        // The header view is made visible before its bitmap finishes loading.
        binding.ivTop.visible()
        LoadImageUtils.loadImageView(context, headerImage, object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val lp = binding.ivTop.layoutParams as ConstraintLayout.LayoutParams
                lp.width = DensityUtil.getScreenW(context)
                // Keeps the bitmap's aspect ratio at full screen width. For example, a 750x300
                // bitmap on a 1080-pixel screen gives 1080*300/750 = 432, with integer division
                // truncating.
                lp.height = DensityUtil.getScreenW(context) * resource.height / resource.width
                binding.ivTop.layoutParams = lp
                binding.ivTop.setImageBitmap(resource)
            }
        })
    }

    fun setSkinListHeaderTopView(images: List<String>?) {
        // A null list keeps the current header images and list unchanged.
        if (images != null) {
            headerImages = images
            updateRankList(currentPosition, images)
        }
    }
}
