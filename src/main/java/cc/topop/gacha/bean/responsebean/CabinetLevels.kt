/*
 * Holds CabinetLevel entries; the list itself defaults to null rather than empty.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetLevels (val cabinet_level:List<CabinetLevel>? = null)
