/*
 * Small string helpers for concatenation and emptiness checks. Each one builds a new string and
 * keeps no state.
 */
package cc.topop.gacha.common.utils

import android.text.TextUtils

object StringUtils {
    /**
     * 使用 stringBuilder 拼接字符串
     */
    fun genStrByStringBuilder(vararg args: String): String {
        val stringBuilder = StringBuilder()
        // Joins the arguments in order. No arguments give an empty string.
        for (value in args) {
            stringBuilder.append(value)
        }
        return stringBuilder.toString()
    }

    /**
     *  使用stringbuilder 拼接map中的值
     */
    fun getStrByStrBuilderMap(map_param: HashMap<String, String>): String {
        val stringBuilder = StringBuilder()
        // Order follows HashMap iteration, not insertion. TextUtils.isEmpty drops null and empty
        // values, e.g. {a=1, b=""} gives "a1".
        for ((key, value) in map_param) {
            if (!TextUtils.isEmpty(value)) {
                stringBuilder.append(key).append(value)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 获取非空的字符串拼接
     */
    fun getNotEmptyValue(key: String, value: String): String {
        val stringBuilder = StringBuilder()
        // Returns an empty string, not the key alone, when value is empty.
        if (value.isNotEmpty()) {
            stringBuilder.append(key).append(value)
        }
        return stringBuilder.toString()
    }

    /**
     * url地址有效判断
     */
    fun urlIsEmpty(url: String?): Boolean {
        // Whitespace-only strings count as non-empty.
        return null == url || url.isEmpty()
    }
}
