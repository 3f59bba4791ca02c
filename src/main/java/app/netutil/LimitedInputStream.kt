/*
 * Counts the bytes read through the wrapped stream and throws once the total passes the limit;
 * every read overload feeds the one counter.
 */
package app.netutil

import java.io.IOException
import java.io.InputStream

/** Wraps a stream and fails with an [IOException] once more than [maxSize] bytes have been read. */
class LimitedInputStream(
    private val original: InputStream,
    private val maxSize: Long,
) : InputStream() {
    private var bytesRead = 0L

    private fun countBytes(n: Int) {
        bytesRead += n.toLong()
        // A total equal to maxSize passes: with maxSize 10, reads of 8 then 3 bytes make 11 and
        // throw after those bytes were copied.
        if (bytesRead > maxSize) {
            throw IOException("InputStream exceeded maximum size $maxSize bytes")
        }
    }

    override fun read(): Int {
        val n = original.read()
        if (n >= 0) {
            countBytes(1)
        }
        return n
    }

    override fun read(b: ByteArray): Int {
        return read(b, 0, b.size)
    }

    override fun read(
        b: ByteArray,
        off: Int,
        len: Int,
    ): Int {
        val n = original.read(b, off, len)
        // End of stream (-1) is not counted.
        if (n >= 0) {
            countBytes(n)
        }
        return n
    }

    override fun close() {
        original.close()
    }
}
