/*
 * Serializable pair of an optional string parameter map and a key.
 */
package cc.topop.gacha.ui.sort.view.fragment

import java.io.Serializable
import java.util.HashMap

data class SortBean(
    val mParams: HashMap<String, String>?,
    val key: String
) :Serializable
