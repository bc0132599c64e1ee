package app.image.mapper

import coil.request.k_2

import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(data: ByteArray, options: k_2): ByteBuffer {
        // wrap shares the array without copying. Position is 0 and limit is the array size.
        return ByteBuffer.wrap(data)
    }
}
