/*
 * Holds one report's target id, numeric target type and content; setContent fills all three,
 * folding type and reason into content.
 */
package cc.topop.gacha.bean.local

class ReportRequest {
    var content:String? = null
    var target_id:String? = null
    var target_type:Int? = null
    companion object{
        const val REPORT_TARGET_TYPE_CIRCLE = 11
        const val REPORT_TATGET_TYPE_COMMON = 12
        const val REPORT_TARGET_TYPE_USER = 13
        const val REPORT_TARGET_TYPE_ANSWER = 14
    }
    /**
     * For example, type "spam" and reason "ad" give content "type:spam,reason:ad".
     */
    fun setContent(id:String,type:String,reason:String,targetType:Int){
        content = "type:$type"+",reason:$reason"
        target_id = id
        target_type = targetType
    }
}
