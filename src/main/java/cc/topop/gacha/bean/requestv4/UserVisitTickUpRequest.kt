/*
 * Request whose source id defaults to 0 and whose source type defaults to 1.
 */
package cc.topop.gacha.bean.requestv4

data class UserVisitTickUpRequest(
        val source_id: Long = 0,
        val source_type: Int = 1

)
