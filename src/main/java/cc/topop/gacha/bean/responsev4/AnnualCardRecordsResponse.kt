/*
 * Wraps a non-null list of annual card records.
 */
package cc.topop.gacha.bean.responsev4

data class AnnualCardRecordsResponse(
    val records: List<AnnualCardRecord>
)
