/*
 * Wraps the nullable list of app activities returned in one response.
 */
package cc.topop.gacha.bean.responsev4

data class AppActivitiesResponse(
    val activities: List<AppActivity>?
)
