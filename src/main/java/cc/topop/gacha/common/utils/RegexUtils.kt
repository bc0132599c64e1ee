/*
 * Collects regex helpers that validate text or pull numbers and links out of strings; each
 * extractor returns null rather than throwing when a match is missing or does not fit an Int.
 */
package cc.topop.gacha.common.utils

import java.util.regex.Pattern
import midalor.MidaLor
import midalor.MidaLorText

/**
 * 正则工具
 */
object RegexUtils {
    fun checkAddress(name: String): Boolean {
        // Matches only non-empty strings with no character from the negated class, which covers
        // supplementary code points and lone surrogates, so text with most emoji fails.
        return Regex("^[^([\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff])]+$").matches(name)
    }

    /**
     * \d* can match zero digits, so a marker followed by a non-digit yields an empty value that
     * toInt rejects.
     */
    val Image_Height_Regex = Regex("(?<=_h_)\\d*")

    val Image_Width_Regex = Regex("(?<=_w_)\\d*")

    @JvmStatic
    fun main(args: Array<String>) {
        // For this sample URL the result is Pair(99, 168).
        val widthAndHeight = getWidthAndHeight("https://img.example/circle/100010312_w_99_h_168_1624430940_7143.jpg?imageView2/2/w/720/q/95/format/webp")
        System.out.println(widthAndHeight)
    }

    /**
     * 获取图片链接中的宽高信息
     */
    fun getWidthAndHeight(url: String): Pair<Int?, Int?> {
        val heightMatches = Image_Height_Regex.find(url)
        val widthMatches = Image_Width_Regex.find(url)
            var width = runCatching { widthMatches?.value?.toInt() }.getOrNull()
            var height = runCatching { heightMatches?.value?.toInt() }.getOrNull()
            // A parsed 0 is treated as absent, so callers get null for zero as well as for a
            // missing or unparsable size.
            if (width == 0) width = null
            if (height == 0) height = null
            return Pair(width, height)
    }

    /**
     * 正则提取路由链接中的id
     * 示例：gacha://member/activity/123
     */
    val ROUTER_URL_GET_ID_REGEX = Regex("(?<=gacha://member/activity/)\\d+")

    /**
     * Digit runs too long for an Int make toInt throw, which runCatching turns into null.
     */
    fun getRouterUrlId(url: String): Int? {
        return runCatching {
            ROUTER_URL_GET_ID_REGEX.find(url)?.value?.toInt()
        }.getOrNull()
    }

    private fun isMatch(content: String, regex: String): Boolean {
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(content)
        return matcher.matches()
    }

    fun isInteger(content: String): Boolean {
        // Accepts plain digits or digits followed by a dot and only zeros, so "12" and "12.00"
        // match while "-3", "12." and "1.5" do not.
        return isMatch(content, "^((\\d+\\.0+)|(\\d+))$")
    }


    val midaLorRegexStr = "(?<!!)\\[(.*?)\\]\\((.*?)\\)"

    fun parserShareMidaLorText(content: String?): MidaLorText {
        val superList: ArrayList<MidaLor> = arrayListOf()
        var oriContent = content ?: ""
        val pattern = Pattern.compile(midaLorRegexStr)
        val match = pattern.matcher(oriContent)

        while (match.find()) {
            val groupContent: String =
                oriContent.substring(match.start(), match.end())
            val fromIndex = 0
            val linkName: String =
                groupContent.substring(0, match.end(1) - match.start())
            val name: String = linkName.substring(1)

            val linkUrl: String =
                groupContent.substring(match.start(2) - 1 - match.start(), match.end(2) - match.start())
            val link: String = linkUrl.substring(1)

            val midaLor = MidaLor(name, link)
            superList.add(midaLor)
        }
        // For "see [a](b)" the loop collects MidaLor("a", "b") and leaves "see a"; String.replace
        // rewrites every occurrence of each bracketed text and parenthesized link.
        superList.forEach {
            oriContent = oriContent.replace("[${it.text}]", it.text)
                .replace("(${it.link})", "")
        }
        return MidaLorText(superList, oriContent)
    }
}
