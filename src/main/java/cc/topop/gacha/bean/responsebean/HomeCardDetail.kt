/*
 * Card payload with optional header fields, a required data list and a mutable isSelect flag.
 */
package cc.topop.gacha.bean.responsebean

data class HomeCardDetail<T>(
    val show_more: Boolean = false,
    val image: String? = null,
    val title: String? = null,
    val target_uri: String? = null,
    val data: List<T>
){
      /**
       * Declared in the body, so equals, hashCode, toString and copy ignore it; starts false.
       */
      var isSelect: Boolean = false
}
