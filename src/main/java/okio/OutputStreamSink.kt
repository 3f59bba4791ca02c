/*
 * Adapts a java.io.OutputStream as an okio Sink. Write drains exactly byteCount bytes from the
 * front of the buffer, one segment at a time, checking the timeout before each segment and
 * returning emptied segments to the pool. Flush and close go straight to the stream.
 */
package okio

import java.io.IOException
import java.io.OutputStream

private class OutputStreamSink(
  private val out: OutputStream,
  private val timeout: Timeout
) : Sink {
  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    // Rejects a negative byteCount or one larger than the buffer, so head is non-null while bytes
    // remain.
    checkOffsetAndCount(source.size, 0, byteCount)

    var remaining = byteCount
    while (remaining > 0) {
      timeout.throwIfReached()
      val head = source.head!!
      // With 10000 bytes remaining and a head segment holding 8192 readable bytes, 8192 are copied
      // and the next pass copies the remaining 1808 from the following segment.
      val toCopy = minOf(remaining, head.limit - head.pos).toInt()
      out.write(head.data, head.pos, toCopy)

      head.pos += toCopy
      remaining -= toCopy
      // pos and size are updated after every segment, so an exception mid-write leaves the buffer
      // holding only the bytes not yet written.
      source.size -= toCopy

      // Fully consumed segments go back to the pool.
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    out.flush()
  }

  @Throws(IOException::class)
  override fun close() {
    out.close()
  }

  override fun timeout(): Timeout = timeout

  override fun toString(): String = "sink($out)"
}
