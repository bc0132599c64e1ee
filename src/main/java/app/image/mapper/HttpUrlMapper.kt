package app.image.mapper

import coil.request.k_2

import okhttp3.t_2

class HttpUrlMapper : Mapper<t_2, String> {

    /**
     * Never returns null: the result is the string form of data.
     */
    override fun map(data: t_2, options: k_2): String {
        return data.toString()
    }
}
