/*
 * Carries the list of exhibition activities returned in one response.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionActivitiesResponse(
        val activities: ArrayList<ExhibitionInfoActivity>
)
