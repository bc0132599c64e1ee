/*
 * Wraps the list of help entries delivered as one object.
 */
package cc.topop.gacha.bean.reponsebean

data class HelpContainer(
    val helps: List<Help>
)
