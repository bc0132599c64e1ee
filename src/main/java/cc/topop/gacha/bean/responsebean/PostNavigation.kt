/*
 * Holds a navigation entry's group number and a reassignable title.
 */
package cc.topop.gacha.bean.responsebean

data class PostNavigation(val group: Int, var title: String)
