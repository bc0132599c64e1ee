/*
 * Four named resizing modes; the enum itself carries no behavior.
 */
package cc.topop.gacha.ui.widget

enum class ResizingBehavior {
    AspectFit,
    AspectFill,
    Stretch,
    Center,
}
