/*
 * Carries one tag string; the companion supplies two predefined tag values.
 */
package cc.topop.gacha.bean.local

data class PostRefresh(
    val tag:String
){
    companion object{
        val PSOT_REFRESH_DEFAUL_TAG = "refresh"


        val POST_LUCK_REFRESH_TAG = "post_luck_refresh"
    }
}
