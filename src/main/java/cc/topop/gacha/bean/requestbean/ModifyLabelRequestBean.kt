/*
 * A plain class, not a data class, that holds a list of integer tags.
 */
package cc.topop.gacha.bean.requestbean

class ModifyLabelRequestBean(val tags: List<Int>) {
}
