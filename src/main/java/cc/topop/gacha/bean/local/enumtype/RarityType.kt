/*
 * Rarity levels with integer codes drive danmaku comment colours and random celebratory strings.
 * buildType falls back to Ordinary for null or unknown codes. Hide and Rare use fixed colours.
 * Ordinary reads a colour resource through the application context and falls back to a fixed grey
 * when the context is null. The string methods pick a random entry from a fixed ten-item list.
 */
package cc.topop.gacha.bean.local.enumtype

import android.graphics.Color
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R

/**
 * 稀有度枚举类
 */
enum class RarityType(val type: Int) {
    Ordinary(0),
    Rare(1),
    Hide(2);

    companion object {
        /**
         * 获取稀有度
         */
        fun buildType(integer: Int?): RarityType {
            values().forEach { rarity ->
                if (integer != null && integer == rarity.type) {
                    return rarity
                }
            }
            return Ordinary
        }
    }

    fun getCommentDanMuColor(): Int {
        return when (this) {
            Hide -> {
                Color.parseColor("#F0784B")
            }
            Rare -> {
                Color.parseColor("#9550FF")
            }
            Ordinary -> {
                val context = GachaApplication.getAppContext()
                // If getAppContext returns null, the safe calls yield null and the literal grey is
                // used instead.
                context?.resources?.getColor(R.color.gacha_color_font_dark) ?: Color.parseColor("#323232")
            }
        }
    }

    /**
     * Background counterparts of the text colours. Each keeps the same RGB but sets alpha to 0x87
     * (135 of 255).
     */
    fun getCommentDanMuBgColor(): Int {
        return when (this) {
            Hide -> {
                // Uses #AARRGGBB form: alpha 87 over the Hide text colour.
                Color.parseColor("#87F0784B")
            }
            Rare -> {
                Color.parseColor("#879550FF")
            }
            Ordinary -> {
                val context = GachaApplication.getAppContext()
                // With the fallback 0xFF323232, the result after the alpha step below is
                // 0x87323232.
                val color = context?.resources?.getColor(R.color.gacha_color_font_dark) ?: Color.parseColor("#323232")
                // The same alpha 87 as the other rarities, over the text color.
                (0x87 shl 24) or (color and 0x00FFFFFF)
            }
        }
    }

    /**
     * 获取隐藏
     */
    fun getHideString(): String {
        val array = arrayListOf(
            "一抽就到手，我有你没有",
            "非酋翻身做主人！",
            "我承受了这个年纪不该有的欧气",
            "包大人你好大的欧气啊",
            "欧皇登基，速来评论！",
            "激动的心，颤抖的手，隐藏一扭就到手",
            "水逆散去，欧皇来临！",
            "大家都很难，只有我很欧～",
            "天空一声巨响，隐藏闪亮登场。",
            "这是什么神仙人品，欧皇本皇就是我！"
        )
        return try {
            // getRandomIndex(10) yields 0 to 9 because Math.random() is below 1. The catch returns
            // the first entry if indexing throws.
            array[getRandomIndex(array.size)]
        } catch (e: Throwable) {
            array[0]
        }

    }

    /**
     * 获取稀有
     */
    fun getRareString(): String {
        val array = arrayListOf(
            "官妈爱我～",
            "叫我女王大人!!!",
            "点赞老铁666",
            "我不要你认为，我要我认为～",
            "价值500万彩票的运气！",
            "扭蛋一时爽，一直扭蛋一直爽",
            "说好大家一起非的，友谊的小船说翻就翻",
            "稀有挺香，非酋很慌",
            "大力出奇迹！奥利给！",
            "小手一抖，稀有款到手"
        )
        // Same selection as getHideString, over the rare-drop list.
        return try {
            array[getRandomIndex(array.size)]
        } catch (e: Throwable) {
            array[0]
        }


    }

    private fun getRandomIndex(index: Int): Int {
        // Truncates a value in [0, index), so the result lies in 0 to index-1. An index of 0 gives
        // 0, which would throw on an empty list; the callers' catch handles that.
        return (Math.random() * index).toInt()
    }

}
