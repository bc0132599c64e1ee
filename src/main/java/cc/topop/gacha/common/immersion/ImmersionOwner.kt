package cc.topop.gacha.common.immersion

/**
 * A fragment that sets the status bar itself: while it is enabled, initImmersionBar runs each time
 * the fragment comes into view (see ImmersionProxy).
 */
interface ImmersionOwner {
    fun initImmersionBar()

    fun isImmersionBarEnabled(): Boolean
}
