package app.image.mapper

import coil.request.Options

/**
 * Exposes a translation layer from data -> another data.
 */
fun interface Mapper<T : Any, V : Any> {

    /**
     * Returns null when this mapper does not handle the input.
     */
    fun map(data: T, options: Options): V?
}
