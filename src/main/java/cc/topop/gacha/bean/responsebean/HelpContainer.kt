/*
 * Wraps Help entries in one non-null, immutable-typed helps list.
 */
package cc.topop.gacha.bean.responsebean

data class HelpContainer (
    val helps: List<Help>
)
