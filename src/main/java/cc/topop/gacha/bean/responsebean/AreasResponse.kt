/*
 * Response holding a nullable list of AddressCell area entries.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.AddressCell

data class AreasResponse(val areas: List<AddressCell>?)
