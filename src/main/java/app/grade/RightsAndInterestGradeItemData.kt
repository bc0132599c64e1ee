/*
 * One grade-rights entry: title, image resource, enabled flag, optional extras.
 */
package app.grade

data class RightsAndInterestGradeItemData(
    val id: Int,
    val title: String,
    val defaultSrc: Int,
    val isEnable: Boolean,
    val extra: String? = null,
    val targetUri: String? = null
)
