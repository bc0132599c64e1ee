/*
 * Pairs an optional RepickInfo with a required list of cabinet ProductsBean items.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.IxriNoResponseBean

data class RepickResponse(val re_pick: RepickInfo? = null,
                          val cabinets: List<IxriNoResponseBean.ProductsBean>)
