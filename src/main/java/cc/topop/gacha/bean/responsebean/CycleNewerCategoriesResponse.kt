/*
 * Carries a non-null list of newer categories.
 */
package cc.topop.gacha.bean.responsebean

data class CycleNewerCategoriesResponse(val categories: List<NewerCategory>)
