/*
 * Groups nullable banners, tags, left and right ads, buttons and records; every field starts null
 * until assigned.
 */
package cc.topop.gacha.bean.responsebean

class YiFanHeadResponse {
    var banners: List<Banner>? = null// 广告栏顶部的 大图
    var tags: List<OuQiTag>? = null// 抽卡机的标签
    var ad_left: Banner? = null //广告栏左侧
    var ad_right: Banner? = null //广告栏右侧
    var buttons: List<Banner>? = null// 轮播按钮下方的按钮
    var yifan_records: List<YiFanRecord>? = null
}
