/*
 * Describes one filter group: a name and Sort options, plus mutable multi-check, show-more and
 * min/max price text fields, all defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class Filter(val name:String? = null,
                  val list:List<Sort>? = null,
                  var multi_checked:Boolean? = null,
                  var show_more:Boolean? = null,
                  var editMaxPrice:String? = null,
                  var editMinPrice:String? = null)
