/*
 * Pairs a box level and its name with mutable totals that start at zero but allow null.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BoxLevelType

data class CombineProduct(val levelType: BoxLevelType,
                          val level_name: String,
                          var localTotalQuantity: Int? = 0,
                          var localTotalAmount: Int? = 0)
{


}
