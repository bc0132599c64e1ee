/*
 * Holds nullable error and data payloads, a required url, and a shared app_id constant.
 */
package cc.topop.gacha.bean.local

data class GachaGameRequest(
      val error : Any?,
      val data : Any?,
      val url : String,
){
    companion object{
        /**
         * Declared in the companion object, so it is left out of equals, hashCode, toString and
         * copy.
         */
        val app_id: String = "GachaGaming"
    }
}
