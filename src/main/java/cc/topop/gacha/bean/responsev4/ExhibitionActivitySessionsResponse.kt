/*
 * Carries the list of sessions returned for an exhibition activity.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionActivitySessionsResponse(
        val sessions: ArrayList<ExhibitionInfoSession>
)
