/*
 * Identifies a filter config request by route key and params.
 */
package cc.topop.gacha.ui.home

import java.io.Serializable

data class FilterKey(val key:String, val params:HashMap<String, Any> = HashMap()):Serializable{
}
