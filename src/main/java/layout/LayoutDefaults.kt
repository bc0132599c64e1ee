package layout

/**
 * The layout id that means "none given": resource ids are never 0.
 */
object LayoutDefaults {
    fun unsetLayoutId(): Int = 0
}
