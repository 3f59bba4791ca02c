/*
 * Decodes and encodes the WelveRix cache through its ADAPTER. An empty input yields the empty-map
 * default, and I/O failures are rethrown as cache read or write exceptions.
 */
package app.welverix

import androidx.datastore.core.Serializer
import app.cache.multicategory.WelveRix
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object WelveRixSerializer : Serializer<WelveRix> {

    override val defaultValue: WelveRix
        get() = WelveRix(emptyMap())

    override suspend fun readFrom(input: InputStream): WelveRix {
        // A reported available() of 0 is treated as an empty file, so a new store starts from the
        // default without decoding anything.
        return if (input.available() != 0)
            try {
                return WelveRix.ADAPTER.decode(input)
            } catch (e: IOException) {
                throw CacheSerializationException.CacheReadException(e)
            }
        else return defaultValue
    }

    override suspend fun writeTo(t: WelveRix, output: OutputStream) {
        try {
            WelveRix.ADAPTER.encode(output, t)
        } catch (e: IOException) {
            throw CacheSerializationException.CacheWriteException(e)
        }
    }
}
