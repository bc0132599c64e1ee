/*
 * Holds a nullable deal list plus required shop_detail and share_data.
 */
package cc.topop.gacha.bean.responsebean

data class UserWantedDealResponse(val deals: List<UserWantedDeal>?, val shop_detail : BradeLiaShopDetail, val share_data: ShareData)
