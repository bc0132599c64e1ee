/*
 * Supplies the preference keys under which each dialog's shown-once flag is stored.
 */
package cc.topop.gacha.common.utils.sp

enum class DialogType (val key:String){
    /**
     * 扭蛋弹窗引导
     */
    TypeSwapGuide("swap_guide")
}
