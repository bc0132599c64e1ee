/*
 * Pairs a nullable id with a name; Serializable lets instances pass through Java serialization.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class FeedbackType(val id:Int?,
                        val name:String?) : Serializable
