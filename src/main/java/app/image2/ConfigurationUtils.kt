package app.image2

import android.content.Context
import java.io.File

object ConfigurationUtils {
    /**
     * The app's cache directory, created first when it is missing so a cache can be opened in it.
     */
    @JvmStatic
    fun getCacheDirectory(context: Context): File {
        val cacheDir = context.cacheDir
        cacheDir.mkdirs()
        return cacheDir
    }
}
