/*
 * Shows a video through a PlayerController, with a tap-to-toggle overlay that holds play and sound
 * buttons. The constructor inflates the layout, and initViews then binds the child views, wires
 * the click listeners and finally calls setup on the controller. Overlay visibility is shared by
 * the tap handler, the hide timer and hideContentController. The button icons are kept in step
 * with the controller's playing state and volume by hand. Call setNeedCached before setMediaUrl,
 * because the flag is only read there.
 */
package com.le.videoplayer

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ui.PlayerView
import player.PlayerController

class GachaPlayerView : FrameLayout {
    /**
     * Does the actual playback; every handler and public playback method delegates to it.
     */
    private val playerController = PlayerController()
    /**
     * Read only in setMediaUrl, so changing it afterwards does not affect media that is already
     * loaded.
     */
    private var needCached: Boolean = false
    private lateinit var flContentController: FrameLayout
    private lateinit var btnPlay: ImageView
    private lateinit var btnSound: ImageView
    private lateinit var playerView: PlayerView
    /**
     * Null until startHideTimer first runs; it is kept so restartHideTimer can cancel a pending
     * countdown.
     */
    private var hideTimer: CountDownTimer? = null
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the root attaches the inflated children, so the findViewById calls in
        // initViews can find them.
        LayoutInflater.from(context).inflate(R.layout.player_item, this)
        initViews()
    }
    
    fun initViews() {
        playerView = findViewById(R.id.player_view)
        flContentController = findViewById(R.id.fl_content_controller)
        btnPlay = findViewById(R.id.btn_play)
        btnSound = findViewById(R.id.iv_sound)
        
        // 点击屏幕显示或隐藏操作按钮
        playerView.setOnClickListener {
            // Only VISIBLE counts as shown, so the overlay is shown again whether it was hidden
            // with INVISIBLE here or with GONE elsewhere.
            if (flContentController.visibility == View.VISIBLE) {
                flContentController.visibility = View.INVISIBLE
            } else {
                flContentController.visibility = View.VISIBLE
                if (playerController.isPlaying()) {
                    setPlayButtonState(true)
                } else {
                    setPlayButtonState(false)
                }
                // Each showing starts a fresh 5 s countdown to hide the overlay again.
                restartHideTimer()
            }
        }
        
        // 点击播放按钮切换播放/暂停状态
        btnPlay.setOnClickListener {
            if (playerController.isPlaying()) {
                playerController.pause()
                setPlayButtonState(false)
            } else {
                playerController.play()
                setPlayButtonState(true)
                // The sound icon is synced on play, and setSoundButtonState also writes the volume
                // back, so any nonzero volume such as 0.5 becomes exactly 1.
                if (playerController.getVolume() == 0F) {
                    setSoundButtonState(false)
                } else {
                    setSoundButtonState(true)
                }
            }
        }

        // 点击静音按钮切换静音/取消静音
        btnSound.setOnClickListener {
            // A volume of exactly 0 means muted: it becomes 1, and any other value becomes 0.
            if (playerController.getVolume() == 0F) {
                setSoundButtonState(true)
            } else {
                setSoundButtonState(false)
            }
        }

        playerController.setup(playerView, context)
    }

    fun hideContentController() {
        flContentController.visibility = View.GONE
    }

    // 获取视频宽高比
    fun getVideoRatio(): Float {
        return playerController.getVideoRatio()
    }
    
    fun pause() {
        playerController.pause()
        setPlayButtonState(false)
    }
    
    fun play() {
        playerController.play()
        setPlayButtonState(true)
    }
    
    fun resume() {
        // Unlike play, this leaves the play icon unchanged.
        playerController.play()
    }
    
    fun release() {
        playerController.release()
    }
    
    fun restartHideTimer() {
        // Cancelling first stops an earlier countdown from also hiding the overlay.
        hideTimer?.cancel()
        startHideTimer()
    }
    
    /**
     * 开始隐藏操作按钮的计时
     */
    fun startHideTimer() {
        // 5000 ms total with 1000 ms ticks; only onFinish acts.
        hideTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 可以在此处更新UI或执行其他操作。
            }
            
            override fun onFinish() {
                flContentController.visibility = View.GONE
            }
        }
        hideTimer?.start()
    }
    
    fun setMediaUrl(url: String) {
        playerController.setMediaUrl(context, url, needCached)
        // Newly set media shows the start icon.
        setPlayButtonState(false)
    }

    fun setNeedCached(needCached: Boolean) {
        this.needCached = needCached
    }
    
    fun setPlayButtonState(isPlaying: Boolean) {
        if (isPlaying) {
            btnPlay.setImageResource(R.mipmap.player_pause)
        } else {
            btnPlay.setImageResource(R.mipmap.player_start)
        }
    }
    
    fun setSoundButtonState(isSoundOn: Boolean) {
        if (isSoundOn) {
            playerController.setVolume(1F)
            btnSound.setImageResource(R.mipmap.player_sound_on)
        } else {
            playerController.setVolume(0F)
            btnSound.setImageResource(R.mipmap.player_sound_off)
        }
    }

    fun setWidthHeightWrap(isWidthWrap: Int) {
        playerController.setWidthHeightWrap(this, isWidthWrap)
    }
}
