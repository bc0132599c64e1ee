package cc.topop.gacha.common.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry to Glide under the name its annotation processor gives the app's module API (this build
 * runs no annotation processor): the request manager for a context.
 */
object GlideApp {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
