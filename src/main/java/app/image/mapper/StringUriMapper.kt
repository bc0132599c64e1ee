package app.image.mapper

import android.net.Uri

import coil.request.k_2

class StringUriMapper : Mapper<String, Uri> {

    override fun map(data: String, options: k_2): Uri {
        // Uri.parse does not validate input, so every string maps to a Uri.
        return Uri.parse(data)
    }
}
