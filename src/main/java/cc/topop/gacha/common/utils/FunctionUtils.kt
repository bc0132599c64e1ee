/*
 * Gson round-trip helpers that return null instead of throwing when conversion fails.
 */
package cc.topop.gacha.common.utils

fun <T> String.fromGson(clazz: Class<T>): T?{
    return runCatching { Constants.GLOBAL_GSON.fromJson(this, clazz) }.getOrNull()
}

fun <T> Any.toGson():String?{
    return runCatching { Constants.GLOBAL_GSON.toJson(this) }.getOrNull()
}
