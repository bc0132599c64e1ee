/*
 * Extension functions that set or clear an entity's favorite flag and step its favorite count,
 * clamping decrements at zero, plus helpers that parse each element of a list into an android Uri,
 * in order.
 */
package cc.topop.gacha.common.expand

import android.net.Uri

import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine

/**
 * 收藏转售
 */
fun LocalMachine.favorite() {
    descMachine?.is_favorite = true
    // When the count is null, return leaves it null while the flag above is already set.
    descMachine?.favorite = descMachine?.favorite?.plus(1) ?: return
}

/**
 * 取消收藏转售
 */
fun LocalMachine.unFavorite() {
    descMachine?.is_favorite = false
    // Unfavoriting a count of 0 gives -1, which takeIf rejects, so run writes 0; a null count also
    // ends as 0.
    descMachine?.favorite?.minus(1)?.takeIf { it >= 0 }?.let {
        descMachine?.favorite = it
    } ?: run {
        descMachine?.favorite = 0
    }
}

fun Box.favorite() {
    isFavorite = true
    favorite = favorite?.plus(1) ?: return
}

fun Box.unFavorite() {
    isFavorite = false
    favorite?.minus(1)?.takeIf { it >= 0 }?.let {
        favorite = it
    } ?: run {
        favorite = 0
    }
}

fun Machine.favorite() {
    is_favorite = true
    favorite = favorite + 1
}

fun Machine.unFavorite() {
    is_favorite = false
    favorite = (favorite - 1).takeIf { it >= 0 } ?: 0
}

fun <T : ImageUrl> ArrayList<T>.toUriList(): ArrayList<Uri> {
    val result = ArrayList<Uri>()
    forEach {
        result.add(Uri.parse(it.getImageUrl()))
    }
    return result
}

@JvmName("toUriListFromStr")
fun ArrayList<String>.toUriListFromStr(): ArrayList<Uri> {
    val result = ArrayList<Uri>()
    forEach {
        result.add(Uri.parse(it))
    }
    return result
}
