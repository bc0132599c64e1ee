/*
 * Feeds danmaku entries one at a time into a DanMuView on a repeating Handler tick. Each tick
 * takes the entry at currentIndex. Once the index passes the end of the list, it wraps through
 * computeNextIndex and adds a freshly styled copy of the source entry. Every handled tick queues
 * the next one, so the loop only stops when pending messages are removed. The handler holds the
 * controller weakly, and the controller holds the view weakly.
 */
package app.ui.danmu

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DanmakuEntity
import cc.topop.gacha.bean.local.enumtype.RarityType
import cc.topop.gacha.common.danmuku.DanMuView
import cc.topop.gacha.common.danmuku.model.DanMuModel
import cc.topop.gacha.common.danmuku.model.utils.DimensionUtil
import cc.topop.gacha.common.utils.DanmuConfigUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import java.lang.ref.WeakReference
import java.util.Random

/**
 * 用于管理弹幕的创建， 每次创建弹幕都是从缓存列表中拿以一个竖，显示到界面 加入到显示队列中，
 * 当前index +1
 */
class DanMuController {

    private var danMuViewRef: WeakReference<DanMuView>? = null//弹幕view的实例
    /**
     * Counts entries added to the view. It keeps growing past the list size, and it does not
     * advance when an entry is skipped as a duplicate.
     */
    private var currentIndex: Int = 0//关于弹幕播放的游标

    private var danmuList: ArrayList<DanmakuEntity>? = ArrayList()  //弹幕list

    private val handler: Handler

    init {
        handler = DanMuHandler(WeakReference(this))
    }

    /**
     * 设置弹幕view
     */
    fun setDanMuView(danmuView: DanMuView) {
        // A view is taken only when none is held or the previous one was collected; otherwise the
        // argument is ignored and not cleared.
        if (danMuViewRef == null || danMuViewRef!!.get() == null) {
            danmuView.clear()
            danMuViewRef = WeakReference(danmuView)
        }
    }

    /**
     * 手动添加自定义弹幕
     */
    fun addDanmaku(danmakuEntity: DanmakuEntity) {
        // This queues an immediate tick. Example: with 5 entries and currentIndex 2, the entry
        // goes to index 2, which is the slot the next tick reads.
        handler.removeCallbacksAndMessages(null)
        scheduleRefresh(false)
        danmuList?.add(computeNextIndex(), danmakuEntity)
    }

    /**
     * 计算当前应该插入的位置
     */
    fun computeNextIndex(): Int {
        // An empty list gives 0, and a null list gives currentIndex % 1 = 0. Otherwise the result
        // is currentIndex % size, so currentIndex 10 with 4 entries gives 2.
        return if (danmuList != null && danmuList!!.size == 0) 0 else currentIndex % (if (danmuList == null) 1 else danmuList!!.size)

    }

    /**
     * 设置弹幕列表
     */
    fun setDanmuList(danmuList: ArrayList<DanmakuEntity>) {
        // Keeps the caller's list itself, so addDanmaku's inserts and release's clear act on that
        // same object.
        this.danmuList = danmuList
    }


    fun cancelMessages() {
        handler.removeCallbacksAndMessages(null)
    }

    fun pause() {
        handler.removeCallbacksAndMessages(null)
    }

    fun resume() {
        scheduleRefresh(false)
    }

    fun release() {
        handler.removeCallbacksAndMessages(null)
        if (danMuViewRef != null && danMuViewRef!!.get() != null) {
            danMuViewRef!!.get()!!.release()
        }
        if (danMuViewRef != null) {
            danMuViewRef!!.clear()
        }
        // Empties the list object passed to setDanmuList before dropping it. After that, ticks add
        // nothing and computeNextIndex returns 0.
        danmuList?.clear()
        danmuList = null
    }

    fun scheduleRefresh(isDelay: Boolean) {
        handler.removeCallbacksAndMessages(null)
        if (isDelay) {
            // Follow-up ticks run 800 + 400 = 1200 ms apart. Removing pending messages first keeps
            // at most one tick queued.
            handler.sendEmptyMessageDelayed(0, 800 + 400.toLong())
        } else {
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * 内部handler，创建弹幕用
     */
    class DanMuHandler(private var controllerRef: WeakReference<DanMuController>) : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            controllerRef.get()?.apply {
                if (danMuViewRef?.get() != null) {
                    //////拿出当前的弹幕内容
                    danmuList?.apply list@{
                        TLog.d("danmuModel", "create")
                        val danmakuEntity: DanmakuEntity
                        val danmuSize = this.size
                        // An empty list adds nothing, but the tick still reschedules itself below.
                        if (danmuSize == 0) {
                            return@list
                        } else if (currentIndex >= danmuSize) {
                            val danMuIndex = computeNextIndex()
                            val sourceEntity = this[danMuIndex]
                            if (sourceEntity.isFromUser()) {
                                danmakuEntity = DanmuConfigUtil.createOneUserDanmu(GachaApplication.asGachaApplication()!!, sourceEntity.text, true)
                                sourceEntity.setIsFromUser(false)
                            } else if (sourceEntity.isBox()) {
                                danmakuEntity = DanmuConfigUtil.createOneSystemBoxDanmu(GachaApplication.asGachaApplication()!!, sourceEntity.text)
                            } else {
                                danmakuEntity = DanmuConfigUtil.createOneSystemDanmu(GachaApplication.asGachaApplication()!!, sourceEntity.text)
                                when (sourceEntity.getCommentType()) {
                                    // Ordinary or missing types get a random RGB colour, each
                                    // channel from 0 to 255, and no background.
                                    RarityType.Ordinary, null -> {
                                        val random = Random()
                                        danmakuEntity.textColor = Color.rgb(random.nextInt(256),
                                                random.nextInt(256),
                                                random.nextInt(256))
                                        danmakuEntity.textBackground = null
                                    }
                                    else -> {
                                        // Other types get avatar padding and a 24 dp avatar with a
                                        // theme stroke. They also get white text and a 50 dp
                                        // rounded background in the type's colour at 0.5 alpha.
                                        val application = GachaApplication.asGachaApplication()!!
                                        danmakuEntity.textBackgroundPaddingLeft = DimensionUtil.dpToPx(application, 31)
                                        danmakuEntity.textBackgroundPaddingRight = DimensionUtil.dpToPx(application, 5)
                                        danmakuEntity.textBackgroundPaddingTop = DimensionUtil.dpToPx(application, 7)
                                        danmakuEntity.textBackgroundPaddingBottom = DimensionUtil.dpToPx(application, 7)
                                        danmakuEntity.avatarStrokeColor = application.resources.getColor(R.color.gacha_color_theme)
                                        danmakuEntity.avatarHeight = DimensionUtil.dpToPx(application, 24)
                                        danmakuEntity.avatarWidth = DimensionUtil.dpToPx(application, 24)
                                        danmakuEntity.textColor = Color.parseColor("#FFFFFF")
                                        danmakuEntity.textBackground = SimpleDrawable()
                                                .setSolid(DanmuConfigUtil.getColorWithAlpha(0.5f, danmakuEntity.getCommentType()?.getCommentDanMuBgColor() ?: 0))
                                                .setCornerRadius(DimensionUtil.dpToPx(application, 50).toFloat())
                                                .build()
                                        danmakuEntity.setVip(sourceEntity.isVip)
                                        danmakuEntity.setCommentType(sourceEntity.getCommentType())
                                        danmakuEntity.avatar = sourceEntity.avatar
                                    }
                                }
                            }
                        } else {
                            // On the first pass the stored entry is added as is. Its user flag is
                            // cleared so that a later wrap does not restyle it as a user entry.
                            danmakuEntity = this[currentIndex]
                            if (danmakuEntity.isFromUser()) {
                                danmakuEntity.setIsFromUser(false)
                            }
                        }
                        val queue: ArrayList<DanMuModel>? = danMuViewRef?.get()?.mixedDanMuViewQueue()
                        queue?.apply {
                            val size = this.size
                            for (i in 0 until size) {
                                // Non-empty text matching any queued model skips the entry without
                                // advancing currentIndex, so the same slot is retried on the next
                                // tick.
                                if (!TextUtils.isEmpty(danmakuEntity.text) && danmakuEntity.text == this[i]?.text) {
                                    return@list
                                }
                            }
                        }
                        danMuViewRef?.get()?.add(danmakuEntity)
                        currentIndex++
                    }
                }
                // Runs even when no view is attached, keeping the loop alive while the controller
                // exists.
                scheduleRefresh(true)
            }
        }
    }

    companion object {

        @JvmField
        val maxDanmuCount = 8//最大的弹幕数量
    }
}
