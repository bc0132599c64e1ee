/*
 * Carries the verification records returned for an exhibition activity session.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionActivitySessionVerifyRecordsResponse(
        val verify_records: ArrayList<ExhibitionVerifyRecord>
)
