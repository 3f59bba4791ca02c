package app.zipfs

import java.io.IOException

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * A source that reads a fixed number of bytes from another source
 * and either ignores excess bytes, or throws if excess bytes are encountered.
 */
internal class FixedLengthSource(
    delegate: Source,
    private val expectedSize: Long,
    private val truncate: Boolean,
) : ForwardingSource(delegate) {
    /**
     * Counts bytes the delegate actually delivered; without truncate it can exceed expectedSize.
     */
    private var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        var toRead = byteCount
        // After an overshoot, later calls request 0 bytes and still throw below, since bytesRead
        // stays above expectedSize.
        when {
            (bytesRead > expectedSize) -> toRead = 0L // already read past the expected size
            // With truncate, each read is capped at what remains and EOF is reported at
            // expectedSize, so excess bytes are never pulled.
            truncate -> when (val remaining = expectedSize - bytesRead) {
                0L -> return -1L  // EOF
                else -> toRead = minOf(toRead, remaining)
            }
            else -> {}
        }

        val read = super.read(sink, toRead)
        // A -1 EOF result must not be added to the count.
        if (read != -1L) bytesRead += read

        when {
            // expected EOF
            bytesRead == expectedSize && read == -1L -> { /* expected eof pass-thru */
            }

            // ended early or read too much
            (bytesRead < expectedSize && read == -1L) || bytesRead > expectedSize -> {

                // remove excess bytes from result (side-effect of super.read)
                when {
                    (read > 0 && bytesRead > expectedSize) -> {
                        // calculate excess bytes actually included
                        val excess = bytesRead - expectedSize
                        // remove excess bytes from result
                        discardExcess(
                            sink = sink,
                            pos = sink.size
                                .minus(excess)
                        )

                    }
                    else -> {}
                }

                // throw exception
                throw IOException("expected $expectedSize bytes but got $bytesRead")
            }

            else -> {}
        }

        return read
    }

    /**
     * Keeps the first pos bytes of sink. For example, with 10 bytes in sink and excess 3, pos is
     * 7, so the last 3 bytes stay in tmp and are cleared.
     */
    private fun discardExcess(sink: Buffer, pos: Long) {
        val tmp = Buffer()
            .apply { writeAll(sink) }
        sink.write(tmp, pos)
            .also { tmp.clear() }
    }
}
