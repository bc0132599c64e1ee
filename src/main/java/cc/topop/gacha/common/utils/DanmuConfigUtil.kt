/*
 * Builds DanmakuEntity objects for the danmaku display from MachineComment lists, from plain text
 * or from fixed sample strings. Two base builders set the shared layout in dp and sp.
 * createOneSystemDanmu gives random-colored text; createOneSystemBoxDanmu gives white text and
 * marks the entity as a box. The comment builders start from one of these bases and then style by
 * rarity: null or Ordinary stays plain, and any other rarity gets a rounded half-transparent
 * background plus the user's avatar and VIP flag. The list builders map each comment through one
 * of these.
 */
package cc.topop.gacha.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DanmakuEntity
import cc.topop.gacha.bean.local.enumtype.RarityType
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.common.danmuku.model.utils.DimensionUtil
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import java.util.Random

@SuppressLint("ResourceAsColor")
object DanmuConfigUtil {

    /**
     * 构建弹幕List
     */
    @JvmStatic
    fun buildDanumList(danmuStrList: ArrayList<MachineComment>): ArrayList<DanmakuEntity> {
        // An empty input returns an empty list without touching the application context.
        val danmuList = ArrayList<DanmakuEntity>()
        for (danmu in danmuStrList) {
            // The context is fetched again on every iteration, and the !! throws if the
            // application wrapper is null, so a non-empty list needs the application set up first.
            val context = GachaApplication.getContextWrapper()!!.baseContext
            danmuList.add(createOneSystemDanMuForGacha(context, danmu))
        }
        return danmuList
    }

    /**
     * 构建弹幕List
     */
    @JvmStatic
    fun buildDanumListForBraleLia(danmuStrList: ArrayList<MachineComment>): ArrayList<DanmakuEntity> {
        val danmuList = ArrayList<DanmakuEntity>()
        for (danmu in danmuStrList) {
            val context = GachaApplication.getContextWrapper()!!.baseContext
            // Same flow as buildDanumList, but each comment is built on the box base, so plain
            // comments get white text instead of a random color.
            danmuList.add(createOneSystemDanMuForBraleLia(context, danmu))
        }
        return danmuList
    }


    /**
     * 创建一个弹幕盒的弹幕实体对象
     *
     */
    @JvmStatic
    fun createOneSystemBoxDanmu(
        context: Context,
        content: CharSequence
    ): DanmakuEntity {
        // Identical to createOneSystemDanmu except for the fixed white text color and isBox being
        // set.
        val danmakuEntity = DanmakuEntity()
        danmakuEntity.setDisplayType(1)
        danmakuEntity.priority = 50
        danmakuEntity.marginLeft = DimensionUtil.dpToPx(context, 30)
        danmakuEntity.textSize = DimensionUtil.spToPx(context, 14)
        danmakuEntity.textColor = Color.WHITE
        danmakuEntity.textMarginLeft = DimensionUtil.dpToPx(context, 5)
        danmakuEntity.text = content
        danmakuEntity.isBox = true
        return danmakuEntity
    }


    /**
     * 根据comment构建一个弹幕Entity
     */
    @JvmStatic
    fun createOneSystemDanMuForGacha(context: Context, comment: MachineComment): DanmakuEntity =
        createOneSystemDanmu(context, comment.content?:"").apply {
            // commentType is assigned first so the when below can test it; a null rarity and
            // Ordinary give the same result.
            commentType = comment.rarity
            when {
                commentType == null -> {
                    // A comment with no rarity shows as plain text in a random color with no
                    // background.
                    textColor = getRandomColor()
                    textBackground = null
                }
                comment.rarity == RarityType.Ordinary -> {
                    textColor = getRandomColor()
                    textBackground = null
                }
                else -> {
                    // The left padding is wider than the 24dp avatar set below, while the other
                    // three sides use small fixed paddings.
                    textBackgroundPaddingLeft = DimensionUtil.dpToPx(context, 31)
                    textBackgroundPaddingRight = DimensionUtil.dpToPx(context, 5)
                    textBackgroundPaddingTop = DimensionUtil.dpToPx(context, 7)
                    textBackgroundPaddingBottom = DimensionUtil.dpToPx(context, 7)
                    avatarStrokeColor = context.resources.getColor(R.color.gacha_color_theme)
                    avatarHeight = DimensionUtil.dpToPx(context, 24)
                    avatarWidth = DimensionUtil.dpToPx(context, 24)
                    textColor = Color.parseColor("#FFFFFF")
                    // Alpha 0.5f becomes 127 in getColorWithAlpha, so the rarity color shows at
                    // about half opacity; if the rarity supplies no color, a random one is used
                    // instead.
                    textBackground =
                        SimpleDrawable().setSolid(
                            getColorWithAlpha(
                                0.5f,
                                comment.rarity?.getCommentDanMuBgColor() ?: getRandomColor()
                            )
                        )
                            .setCornerRadius(DimensionUtil.dpToPx(context, 50)).build()
                    // A comment without a user is treated as non-VIP and gets a null avatar.
                    isVip = comment.user?.is_vip?:false
                    avatar = comment.user?.image
                }
            }
        }

    /**
     * 根据comment构建一个弹幕Entity
     */
    @JvmStatic
    fun createOneSystemDanMuForBraleLia(context: Context, comment: MachineComment): DanmakuEntity =
        createOneSystemBoxDanmu(context, comment.content?:"").apply {
            commentType = comment.rarity
            // Only the text color differs from the gacha variant here: plain rarities stay white
            // on the box base.
            when {
                commentType == null -> {
                    textColor = Color.WHITE
                    textBackground = null
                }
                comment.rarity == RarityType.Ordinary -> {
                    textColor = Color.WHITE
                    textBackground = null
                }
                else -> {
                    textBackgroundPaddingLeft = DimensionUtil.dpToPx(context, 31)
                    textBackgroundPaddingRight = DimensionUtil.dpToPx(context, 5)
                    textBackgroundPaddingTop = DimensionUtil.dpToPx(context, 7)
                    textBackgroundPaddingBottom = DimensionUtil.dpToPx(context, 7)
                    avatarStrokeColor = context.resources.getColor(R.color.gacha_color_theme)
                    avatarHeight = DimensionUtil.dpToPx(context, 24)
                    avatarWidth = DimensionUtil.dpToPx(context, 24)
                    textColor = Color.parseColor("#FFFFFF")
                    textBackground =
                        SimpleDrawable().setSolid(
                            getColorWithAlpha(
                                0.5f,
                                comment.rarity?.getCommentDanMuBgColor() ?: getRandomColor()
                            )
                        )
                            .setCornerRadius(DimensionUtil.dpToPx(context, 50)).build()
                    isVip = comment.user?.is_vip?:false
                    avatar = comment.user?.image
                }
            }
        }

    /**
     * 创建一个系统弹幕的弹幕实体对象
     *
     */
    @JvmStatic
    fun createOneSystemDanmu(
        context: Context,
        content: CharSequence
    ): DanmakuEntity {
        val danmakuEntity = DanmakuEntity()
        danmakuEntity.setDisplayType(1)
        danmakuEntity.priority = 50
        danmakuEntity.marginLeft = DimensionUtil.dpToPx(context, 30)
        danmakuEntity.textSize = DimensionUtil.spToPx(context, 14)
        // Each call draws a new random color, so entities built in a row rarely match.
        danmakuEntity.textColor = getRandomColor()
        danmakuEntity.textMarginLeft = DimensionUtil.dpToPx(context, 5)
        danmakuEntity.text = content
        return danmakuEntity
    }

    /**
     * 创建一个用户弹幕的弹幕实体对象
     *
     */
    @JvmStatic
    fun createOneUserDanmu(
        context: Context,
        content: CharSequence, isFromUser: Boolean
    ): DanmakuEntity {
        val danmakuEntity = DanmakuEntity()
        danmakuEntity.setDisplayType(1)
        danmakuEntity.priority = 50
        danmakuEntity.marginLeft = DimensionUtil.dpToPx(context, 30)
        danmakuEntity.textSize = DimensionUtil.spToPx(context, 14)
        // White comes from the app's color resource rather than Color.WHITE, and isFromUser is
        // passed straight through to the entity.
        danmakuEntity.textColor = context.resources.getColor(R.color.white)
        danmakuEntity.textMarginLeft = DimensionUtil.dpToPx(context, 5)
        danmakuEntity.text = content
        danmakuEntity.setIsFromUser(isFromUser)
        return danmakuEntity
    }

    @JvmStatic
    fun getPreparedSystemDanmu(context: Context): ArrayList<DanmakuEntity> {
        val systemDanmuList = ArrayList<DanmakuEntity>()
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 1"
            )
        )
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 2"
            )
        )
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 3"
            )
        )
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 4"
            )
        )
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 5"
            )
        )
        systemDanmuList.add(
            createOneSystemDanmu(
                context,
                "这是系统弹幕 6"
            )
        )

        return systemDanmuList
    }


    private fun getRandomColor(): Int {
        // A new Random is created per call; each channel is drawn from 0 to 255 inclusive, and
        // Color.rgb makes the result fully opaque.
        val random = Random()
        val red = random.nextInt(256)
        val green = random.nextInt(256)
        val blue = random.nextInt(256)
        return Color.rgb(red, green, blue)
    }


    // Replaces the alpha channel of baseColor with alpha (0..1, clamped)
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
        // Example: alpha 0.5f gives 127, shifted to 0x7F000000; baseColor 0xFF3366CC masks to
        // 0x003366CC, so the sum is 0x7F3366CC. The addition acts as a bitwise or because the two
        // parts share no bits, and 255 shl 24 becoming a negative Int is the normal ARGB form.
        val a = Math.min(255,Math.max(0, (alpha * 255).toInt())) shl 24
        val rgb = 0x00ffffff and baseColor
        return a + rgb
    }
}
