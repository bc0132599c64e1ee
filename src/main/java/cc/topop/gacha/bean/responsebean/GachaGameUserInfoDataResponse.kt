package cc.topop.gacha.bean.responsebean

/**
 * 根据机台获取的用户的信息字段
 */
data class GachaGameUserInfoDataResponse(val user_info: String)
