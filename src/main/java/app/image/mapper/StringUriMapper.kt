/*
 * Parses any string into a Uri; Uri.parse does not validate its input.
 */
package app.image.mapper

import android.net.Uri

import coil.request.Options

class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: Options): Uri {
        return Uri.parse(data)
    }
}
