// Stand-in for Kotlin's kotlin.io FilesKt (File.resolve) under the name the code imports (files.FileUtils).
package files

import java.io.File

object FileUtils {
    /** kotlin.io's `File.resolve(relative)`. */
    @JvmStatic
    fun resolve(file: File, relative: String): File = file.resolve(relative)
}
