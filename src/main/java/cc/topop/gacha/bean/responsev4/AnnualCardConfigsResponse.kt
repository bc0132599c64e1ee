/*
 * Carries the year options, card types and notice URL, any of which may be null.
 */
package cc.topop.gacha.bean.responsev4

data class AnnualCardConfigsResponse(
    val years: List<Int>?,
    val card_types: List<CardTypes>?,
    val notice_url: String?
)
