/*
 * Rewrites a name-based android.resource Uri (package/type/name) into the id-based form
 * package/id. Any other Uri maps to null, and a name that cannot be resolved throws instead of
 * returning null.
 */
package app.image.mapper

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri

import coil.request.Options

class ResourceUriMapper : Mapper<Uri, Uri> {

    override fun map(data: Uri, options: Options): Uri? {
        return when {
            !isAndroidResourceUri(data) -> null
            else -> resolveResourceUri(data, options)
        }
    }

    private fun isAndroidResourceUri(uri: Uri): Boolean {
        // Exactly two path segments are required so that they destructure into type and name
        // below. A Uri that is already id-based has one segment and is passed over.
        return uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
            !uri.authority.isNullOrBlank() &&
            uri.pathSegments.size == 2
    }

    /**
     * Convert 'android.resource://com.foo.bar/drawable/ic_launcher' to
     * 'android.resource://com.foo.bar/12345678' using the system pm.
     */
    private fun resolveResourceUri(data: Uri, options: Options): Uri {
        val packageName = data.authority.orEmpty()
        // getResourcesForApplication throws NameNotFoundException when the package is not
        // installed.
        val resources = options.g().packageManager.getResourcesForApplication(packageName)

        val (type, name) = data.pathSegments
        val resId = resources.getIdentifier(name, type, packageName)

        // getIdentifier returns 0 (ID_NULL) for an unknown type or name, and check turns that into
        // an IllegalStateException.
        check(resId != Resources.ID_NULL) { "Invalid android.resource URI: $data" }

        return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resId")
    }
}
