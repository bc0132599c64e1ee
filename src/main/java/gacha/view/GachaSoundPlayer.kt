/*
 * Holds the raw resource ids of the button and result sounds, each in a one-element array, and
 * passes any such array to AudioUtils.playAudio; CardAnimator plays the result sound.
 */
package gacha.view

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AudioUtils

/**
 * 抽卡界面的音效管理器。
 */
object GachaSoundPlayer {
    // 音频资源
    private val buttonTriggerSound = intArrayOf(R.raw.gacha_game_button_trigger)
    private val resultDisplaySound = intArrayOf(R.raw.gacha_game_result_display)

    /**
     * 获取结果显示音效。
     */
    fun getResultDisplayAudio() = resultDisplaySound

    /**
     * 获取按钮触发音效。
     */
    fun getButtonTriggerAudio() = buttonTriggerSound

    /**
     * 播放指定的音频资源。
     */
    fun playAudio(audioArray: IntArray) {
        AudioUtils.playAudio(audioArray)
    }
}
