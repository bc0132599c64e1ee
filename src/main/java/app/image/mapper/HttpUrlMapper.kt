package app.image.mapper

import coil.request.k_2

import okhttp3.HttpUrl

class HttpUrlMapper : Mapper<HttpUrl, String> {

    /**
     * Never returns null: the result is the string form of data.
     */
    override fun map(data: HttpUrl, options: k_2): String {
        return data.toString()
    }
}
