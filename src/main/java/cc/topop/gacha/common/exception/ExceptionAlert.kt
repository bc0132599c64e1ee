/*
 * Alert payload: title, content, notice id and an optional list of AlertButtons.
 */
package cc.topop.gacha.common.exception

data class ExceptionAlert(val title:String?,
                          val content: String?,
                          val notice_id: String?,
                          val button:MutableList<AlertButton>?){

}
