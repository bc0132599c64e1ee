package app.image.mapper

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri

import coil.request.Options

class ResourceIdMapper : Mapper<Any, Any> {

    override fun map(data: Any, options: Options) = toUri((data as Number).toInt(), options)

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun resourceExists(resId: Int, context: Context): Boolean {
        return try {
            // An unknown id makes getResourceEntryName throw NotFoundException, which is turned
            // into false.
            context.resources.getResourceEntryName(resId) != null
        } catch (e: Resources.NotFoundException) {
            false
        }
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun toUri(resId: Int, options: Options): Uri? {
        return if (resourceExists(resId, options.g())) {
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.g().packageName}/$resId")
        } else {
            null
        }
    }
}
