/*
 * Wraps the byte array in a ByteBuffer without copying, so later changes to the array show
 * through.
 */
package image.mapper

import coil.request.Options as ImageRequestOptions
import java.nio.ByteBuffer

class ByteArrayMapper : Mapper<ByteArray, ByteBuffer> {
    override fun map(data: ByteArray, options: ImageRequestOptions): ByteBuffer {
        return ByteBuffer.wrap(data)
    }
}
