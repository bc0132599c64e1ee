package cc.topop.gacha.common.immersion

/**
 * A fragment that sets up its own status bar when it comes into view.
 */
interface ImmersionOwner {

    /** Sets up the status bar for this fragment. */
    fun initImmersionBar()

    /** Whether [initImmersionBar] should run when the fragment comes into view. */
    fun isImmersionBarEnabled(): Boolean
}
