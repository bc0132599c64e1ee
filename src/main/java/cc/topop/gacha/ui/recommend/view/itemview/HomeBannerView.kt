/*
 * Converts a HomeBlock list into Banner beans (image, title, color) for the banner layout. The
 * view is shown when there is at least one bean and hidden for null or empty input. A single
 * banner hides the indicator and stops auto-play, while several turn both on. A click maps the
 * banner position back to the source list, reports statistics, then routes to that block's
 * target_uri.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemHomeBannerViewBinding
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

/**
 * 首页Banner
 */
class HomeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    lateinit var mBannerLayout: BizerVpBannerLayout<Banner>

    init {
        mBannerLayout = ItemHomeBannerViewBinding.inflate(LayoutInflater.from(context), this, true).layout as BizerVpBannerLayout<Banner>
    }

    fun setData(bannerBeans: List<HomeBlock>?) {
        bannerBeans?.let {
            val beans = mutableListOf<Banner>()
            // map is used only for its side effect. Each block adds exactly one bean in order, so
            // a banner position is also an index into the source list, which the click listener
            // relies on.
            it.map {
                beans.add(Banner().apply {
                    this.image = it.image
                    this.title = it.title
                    this.color = it.color
                })
            }
            if (beans.size>0){
                visibility = View.VISIBLE
                mBannerLayout.setBannerBeans(beans)

                if(beans.size == 1){
                    mBannerLayout.setShowIndicator(false)
                    mBannerLayout.stopAutoPlay()
                }else{
                    mBannerLayout.setShowIndicator(true)
                    mBannerLayout.startAutoPlay()
                }

                // The listener is set again on each call and captures the latest list, so
                // positions always refer to the current data.
                mBannerLayout.setOnBannerItemClickListener { position ->
                    val item = it[position]

                    //上报MTA
                    try {
                        // Any exception from the statistics calls is caught and ignored, so the
                        // navigation below still runs.
                        val productType = MtaTargetType.judgeBannerTargetType(item.target_uri)
                        productType?.let {
                            StatisticsUtils.eventProductDetail(
                                context,
                                MtaProductType.Banner,
                                item.target_uri,
                                it
                            )
                        }

                        //埋点
                        StatisticsUtils.eventDefault(context, TrackData.Home.banner)
                    }catch (e:Exception){

                    }
                    item.target_uri?.let { uri ->
                        RouterUtils.startActivity(
                            context, uri
                        )
                    }
                }

            }else{
                visibility = View.GONE
            }
        }?:{
            // Reached when bannerBeans is null: the lambda is invoked right away to hide the whole
            // view.
            visibility = View.GONE
        }.invoke()
    }
}
