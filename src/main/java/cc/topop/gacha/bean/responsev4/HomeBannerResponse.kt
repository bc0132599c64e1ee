/*
 * Response carrying one banner list per placement, such as index, member shop, calendar and
 * code-result placements; every field is nullable on its own, so each needs its own null check
 * before use.
 */
package cc.topop.gacha.bean.responsev4

data class HomeBannerResponse(
    val index_banners: List<Banner>?,
    val index_buttons: List<Banner>?,
    val mystical_ads: List<Banner>?,
    val cheap_ads: List<Banner>?,
    val top_ads: List<Banner>?,
    val center_ads: List<Banner>?,
    val floor_ads: List<Banner>?,
    val member_shop_buttons: List<Banner>?,
    val index_activity_icons: List<Banner>?,
    val order_bonus_ads: List<Banner>?,
    val index_giant_buttons: List<Banner>?,
    val gacha_calendar_ads: List<Banner>?,
    val collect_code_result_ads: List<Banner>?,
    val gift_code_result_ads: List<Banner>?
)
