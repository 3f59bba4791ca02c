/*
 * Two helpers: one drops map entries whose value is null, the other GZIP-compresses bytes in
 * memory.
 */
package app.logging2

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> = entries
    .mapNotNull { (k, v) -> v?.let { k to it } }
    .toMap()

/**
 * use closes the GZIP stream before toByteArray runs, so the trailer is written.
 */
fun ByteArray.gzipped(): ByteArray = ByteArrayOutputStream().also { out ->
    GZIPOutputStream(out).use { gz -> gz.write(this) }
}.toByteArray()
