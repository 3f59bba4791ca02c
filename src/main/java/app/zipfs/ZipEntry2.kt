/*
 * Holds the metadata of one zip archive entry, where -1 marks numeric values that were not
 * supplied.
 */
package app.zipfs

import okio.Path

internal class ZipEntry(
    canonicalPath: Path,
    val isDirectory: Boolean = false,
    private val comment: String = "",
    private val crc: Long = -1,
    val compressedSize: Long = -1,
    val size: Long = -1,
    val compressionMethod: Int = -1,
    val lastModifiedAtMillis: Long? = null,
    val offset: Long = -1L,
) {
    val canonicalPath = canonicalPath
    /**
     * Starts empty and is mutable, so child paths can be added after construction.
     */
    val children = mutableListOf<Path>()
}
