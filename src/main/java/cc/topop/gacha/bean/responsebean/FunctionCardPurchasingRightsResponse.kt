/*
 * Wraps the right cards with tip text and the URI its click opens.
 */
package cc.topop.gacha.bean.responsebean

data class FunctionCardPurchasingRightsResponse(
    val rights: List<FunctionCardPurchasingRight>?,         //返回的权益卡列表
    val tips: String?,                                      //提示文案
    val target_uri: String                                  //文案点击跳转的url
)
