/*
 * Holds a nullable list of member activity receive records.
 */
package cc.topop.gacha.bean.responsev4

data class MemberActivityReceiveResponse(
       val records: List<MemberActivityReceiveRecord>?
)
