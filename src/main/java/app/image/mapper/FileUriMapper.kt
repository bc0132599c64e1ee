/*
 * Turns a file-style Uri into a File, or returns null when canHandle rejects it. canHandle
 * requires that i_2.q be false for the Uri, that the scheme be absent or "file", that the path
 * start with '/', and that i_2.h return non-null.
 */
package app.image.mapper

import android.net.Uri

import coil.request.Options
import coil.util.i_2

import java.io.File

class FileUriMapper : Mapper<Uri, File> {

    fun canHandle(uri: Uri): Boolean {
        if (i_2.q(uri)) return false
        val scheme = uri.scheme
        return (scheme == null || scheme == "file") && uri.path.orEmpty().startsWith('/') && i_2.h(uri) != null
    }

    override fun map(data: Uri, options: Options): File? {
        if (!canHandle(data)) return null

        return if (data.scheme == "file") {
            data.path?.let(::File)
        } else {
            // With no scheme, the whole Uri string is taken as the path.
            File(data.toString())
        }
    }
}
