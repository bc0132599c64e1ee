/*
 * Holds one feedback entry: content, image list, creation, reply and acceptance timestamps, reply
 * text, a FeedBackStatus and type name, all nullable.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.FeedBackStatus

data class FeedbackDetail(val id:Int?,
                          val content:String?,
                          val images:List<String>?,
                          val created_at:Long?,
                          val reply_content:String?,
                          val replied_at:Long?,
                          val status: FeedBackStatus?,
                          val type_name:String?,
                          val accepted_at:Long?)
