/*
 * Plays short sound effects through one shared SoundPool capped at three streams, and stores a
 * sound on/off flag in SPUtils under Constants.SOUND_SWITCH. The flag is a string: empty or absent
 * means sound on, and a non-empty value means off. Each toggle function writes one of those two
 * states. playAudio checks the flag first, then loads each resource and plays it from the pool's
 * load-complete callback.
 */
package cc.topop.gacha.common.utils

import android.media.AudioAttributes
import android.media.SoundPool
import android.text.TextUtils

import cc.topop.gacha.GachaApplication

object AudioUtils {
    /**
     * Created once in init; it is nullable, so playAudio returns early if it is null.
     */
    var soundPool: SoundPool? = null
    val maxStreamSize = 3

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)   //设置音频流的合适的属性
            .setUsage(AudioAttributes.USAGE_MEDIA)                //请告诉此时使用音频的原因
            .build()
        soundPool = SoundPool.Builder() //管理音频的类
            .setMaxStreams(maxStreamSize)            //设置支持的最大音频池大小
            .setAudioAttributes(audioAttributes)        //设置音频属性
            .build()
    }

    @JvmStatic
    fun playAudio(resIdArray: IntArray) {
        // Maps each resource's index in resIdArray to the sample id that load returns; the
        // callback plays only samples found among these values.
        val audioMap = hashMapOf<Int, Int>()
        val soundPool = this.soundPool ?: return
        if (isNoSound()) {
            return
        }
        // Loading is asynchronous, so playback happens in this callback. The listener is set
        // before any load call, so no completion from this call is missed.
        soundPool.setOnLoadCompleteListener { _soundPool, sampleId, status ->
            audioMap.values.filter { it == sampleId }.forEach {
                this.soundPool!!.play(
                    it,  //播放的音乐id
                    1f,  //左声道音量
                    1f,  //右声道音量
                    1,      //优先级，0为最低
                    0,      //循环次数，0无不循环，-1无永远循环
                    1.0f //回放速度，该值在0.5-2.0之间，1为正常速度
                )
            }
        }
        // Every call loads the resources again and gets fresh sample ids, e.g. a two-entry array
        // fills keys 0 and 1 with their new ids.
        resIdArray.indices.forEach {
            val id = this.soundPool!!.load(
                GachaApplication.application,
                resIdArray[it], 1
            ) //1为优先级
            audioMap[it] = id
        }
    }

    @JvmStatic
    fun switchSound() {
        // Toggles the flag: an empty flag becomes the key string itself, meaning off; anything
        // else is cleared back to empty, meaning on.
        if (TextUtils.isEmpty(SPUtils.instance.getString(GachaApplication.application, Constants.SOUND_SWITCH, ""))) {
            SPUtils.instance.putString(GachaApplication.application, Constants.SOUND_SWITCH, Constants.SOUND_SWITCH)
        } else {
            SPUtils.instance.putString(GachaApplication.application, Constants.SOUND_SWITCH, "")
        }
    }

    @JvmStatic
    fun openSound() {
        // Stores the empty string, which isNoSound reads as sound on.
        SPUtils.instance.putString(GachaApplication.application, Constants.SOUND_SWITCH, "")
    }

    @JvmStatic
    fun closeSound() {
        SPUtils.instance.putString(GachaApplication.application, Constants.SOUND_SWITCH, Constants.SOUND_SWITCH)
    }

    /**
     * True when the stored flag is non-empty, which means sound is off.
     */
    @JvmStatic
    fun isNoSound(): Boolean {
        return !TextUtils.isEmpty(
            SPUtils.instance.getString(
                GachaApplication.application,
                Constants.SOUND_SWITCH,
                ""
            )
        )
    }

}
