/*
 * Wraps I/O failures from cache decoding and encoding, keeping the cause, so callers can tell read
 * failures from write failures.
 */
package app.welverix

import java.io.IOException

sealed class CacheSerializationException(throwable: Throwable) : IOException(throwable) {
    class CacheReadException(throwable: Throwable) : CacheSerializationException(throwable)
    class CacheWriteException(throwable: Throwable) : CacheSerializationException(throwable)
}
