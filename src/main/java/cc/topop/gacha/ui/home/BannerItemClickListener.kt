/*
 * Handles a tap on a home banner slide by looking up the HomeBlock at the tapped position,
 * recording tracking events, then opening the block's target_uri with the fragment's context.
 */
package cc.topop.gacha.ui.home

import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

class BannerItemClickListener(val list: List<HomeBlock>, val fragment: RecommendFragment): BizerVpBannerLayout.OnBannerItemClickListener {
    override fun onBannerItemClick(position: Int) {
        var block = list[position]
        // Any exception from either tracking call is caught here, so navigation below still runs.
        // The product-detail event is sent only when judgeBannerTargetType recognises the URI.
        try {
            var type = MtaTargetType.judgeBannerTargetType(block.target_uri)
            type?.run {
                var fragment: RecommendFragment = fragment
                StatisticsUtils.eventProductDetail(fragment.context, MtaProductType.Banner, block.target_uri, this)
            }
            var fragment: RecommendFragment = fragment
            StatisticsUtils.eventDefault(fragment.context, TrackData.Home.banner)
        } catch (e: Exception) {
        }
        // A null target_uri opens nothing.
        block.target_uri?.run {
            var fragment: RecommendFragment = fragment
            RouterUtils.startActivity(fragment.context, this)
        }
    }

}
