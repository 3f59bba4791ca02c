/*
 * Supplies the HTTP setup for the environment-variable client: an HttpConfiguration built from
 * three 3L values, a false flag and a cache entry. The cache is sized 102 * 1024 = 104,448 and
 * lives in an EnvVarHttpCache folder under the application context's cache directory.
 */
package envvariables

import android.content.Context
import app.files.FileEntry
import app.http.HttpConfiguration
import java.io.File

internal class EnvVariablesHttpCacheConfig {
    companion object {
        fun createClientConfig(context: Context) =
            HttpConfiguration(
                3L,
                3L,
                3L,
                false,
                buildCacheConfig(
                    context,
                ),
            )

        private fun buildCacheConfig(context: Context) =
            FileEntry(
                size = 102 * 1024L,
                directory = File(context.applicationContext.cacheDir.absolutePath, "EnvVarHttpCache"),
            )
    }
}
