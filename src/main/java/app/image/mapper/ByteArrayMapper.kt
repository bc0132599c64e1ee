/*
 * Wraps a raw byte array as a ByteBuffer; wrap shares the array instead of copying it.
 */
package app.image.mapper

import coil.request.Options

import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
