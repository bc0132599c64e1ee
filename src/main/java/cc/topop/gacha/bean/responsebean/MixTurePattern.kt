/*
 * One pattern ratio; MixTure prints denominator before numerator.
 */
package cc.topop.gacha.bean.responsebean

data class MixTurePattern(val pattern: String?,
                          val numerator: Int,
                          val denominator: Int)
