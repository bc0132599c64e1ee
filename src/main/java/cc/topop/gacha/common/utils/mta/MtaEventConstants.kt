/*
 * Collects analytics event id strings for search and favourites actions on a singleton object.
 * Each is a String val, which fits the eventId parameter of StatisticsUtils.eventDefault. Because
 * they are val rather than const, they are read through getters and not inlined at compile time.
 */
package cc.topop.gacha.common.utils.mta

object MtaEventConstants {

    val souSuo_Gacha_XiangQingYe = "sousuo_gacha_xiangqingye"//搜索-精选商品-商品（头+condition）-进入Gacha详情页(云柜)

    val souSuo_ErShou_XiangQingYe = "sousuo_ershou_xiangqingye"//搜索-精选商品-商品（头+condition）-进入二手详情页

    val souSuo_OuQi_XiangQingYe = "sousuo_ouqi_xiangqingye"//搜索-精选商品-商品（头+condition）-进入Gacha详情页(欧气)

    val souSuo_ZhiGou_DanJi = "sousuo_zhigoudanji"//搜索-精选商品-商品（头+condition）-直购单击

    val souSuo_OuQiShang = "sousuo_ouqishang"//搜索-精选商品-ICon-点击离开到首页的欧气tab

    val souSuo_ErShou = "sousuo_ershou"//搜索-正在售卖-商品（对应二手Icon）-点击离开（进入对应二手详情页）

    val OuQi_LieBiao_ShouCang = "ouqi_liebiao_shoucang"//欧气-欧气商品列表-商品（condition）-收藏

    val OuQi_XiangQing_ShouCang = "ouqi_xiangqing_shoucnag"//欧气-欧气详情页-商品（condition）-ICon-收藏

    val OuQi_WodeShouCang_OuQi_GouMai = "wodeshoucang_ouqi_goumai"//欧气-我的收藏-商品（Icon）-点击购买

    val OuQi_WodeShouCang_OuQi_XiangSi = "wodeshoucang_ouqi_xiangsi"//欧气-我的收藏-商品（Icon）-点击想吸

    val OuQi_WodeShouCang_OuQi_XiangSiJieGuoYe = "wodeshoucang_ouqi_xiansijieguoye"//欧气-我的收藏-商品（Icon）-点击离开（进入想吸请求结果页）
}
