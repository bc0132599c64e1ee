/*
 * Response model for a banner, navigation and three publish-config sections. Its canUseNavigation
 * view reads three flags from the global application instance on every access. When any flag is
 * set, it drops navigation entries whose title contains the marker text, and it renames one fixed
 * title.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.GachaApplication

data class BradeLiaBanner(
    val banners: List<Banner>? = null,
    val navigation: List<PostNavigation>? = null,
    val swap: BradeLiaProductPublishConfig? = null,
    val wanted: BradeLiaProductPublishConfig? = null,
    val consignment: BradeLiaProductPublishConfig? = null,
) {
    val canUseNavigation: List<PostNavigation>?
        get() {
            val data = navigation ?: return null
            val change = GachaApplication.application
            val hasXiaomi = change?.isXiaomiChannel?: false
            val isBradeLiaHidden = change?.isBradeLiaHidden?: false
            val isBackgroundAllowed = change?.isBackgroundAllowed?: false
           // 任一条件成立时隐藏标题含"交易所"的导航
           val list =  data.filter { !(hasXiaomi || isBradeLiaHidden || isBackgroundAllowed) || !it.title.orEmpty().contains("交易所") }
               .map {
            val title =  if (it.title == "推荐") "热门" else it.title
               // apply changes the PostNavigation objects held in navigation itself, so the
               // renamed title also shows up in the source list.
               it.apply { this.title = title }
           }
            return list
        }
}
