/*
 * Nullable product name and image source that PosterGenerator places onto its poster.
 */
package ui.groupon.poster

data class GroupPosterData(
        val productName: String?,
        val productImage: String?)
