/*
 * Bundles an integer width, height and x, y position into one value.
 */
package app.ui.gift

data class StartAnimViewData(
    val width: Int,
    val height: Int,
    val x: Int,
    val y: Int,
)
