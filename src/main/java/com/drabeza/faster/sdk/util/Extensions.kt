/*
 * Helpers that drop null-valued map entries and gzip a byte array in memory.
 */
package com.drabeza.faster.sdk.util

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.GZIPOutputStream

internal fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null }.mapValues { it.value!! }

@Throws(IOException::class)
internal fun ByteArray.gzipped(): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // use closes the GZIP stream, which writes the trailer before the bytes are read out.
    GZIPOutputStream(byteArrayOutputStream).use { it.write(this) }
    return byteArrayOutputStream.toByteArray()
}
