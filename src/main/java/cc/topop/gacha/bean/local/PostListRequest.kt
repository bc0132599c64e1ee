/*
 * Optional post-list filters converted into a map of strings, with unset fields left out.
 */
package cc.topop.gacha.bean.local

data class PostListRequest(
    val audit:Boolean? = null,
    val topic:String? = null,
    val machineId:Long? = null,
    val sourceType:Int? = null,
    val group:Int? = null,
    val userId:Long? = null,
){
    /**
     * Puts each non-null field under its own name as a string, so audit=true and userId=7 give the
     * entries "true" and "7", and a request with no fields set gives an empty map.
     */
    fun convertMap():HashMap<String,Any>{
        val hashMap = HashMap<String,Any>()
        audit?.let { hashMap.put("audit",it.toString()) }
        topic?.let { hashMap.put("topic",it.toString()) }
        machineId?.let { hashMap.put("machineId",it.toString()) }
        sourceType?.let { hashMap.put("sourceType",it.toString()) }
        group?.let { hashMap.put("group",it.toString()) }
        userId?.let { hashMap.put("userId",it.toString()) }
        return hashMap
    }
}
