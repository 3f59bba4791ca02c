package app.files

import java.io.File

/**
 * A size-limited cache location on disk: [directory] holds the entries and [size] is the most
 * bytes they may take. [file] names the same directory for callers that hand it to a cache.
 */
data class FileEntry(
    val size: Long,
    val directory: File
) {
    val file: File
        get() = directory
}
