/*
 * Holds an application key and secret read once from manifest metadata and cached in the
 * companion. fromManifest is synchronized, so concurrent first calls build only one instance.
 * Missing metadata throws IllegalArgumentException, and the init block also rejects empty values.
 */
package faster.sdk

import android.content.Context
import kotlin.Throws
import com.drabeza.faster.sdk.extensions.metadata

class AlviVia private constructor(
    val applicationKey: String,
    val applicationSecret: String,
) {

    init {
        if (applicationKey.isEmpty()) throw IllegalArgumentException("Application must not be empty")
        if (applicationSecret.isEmpty()) throw IllegalArgumentException("Application secret must not be empty")
    }

    companion object Builder {
        var instance: AlviVia? = null

        @Throws(IllegalArgumentException::class)
        @Synchronized
        fun fromManifest(context: Context): AlviVia {
            // A cached instance is returned without reading the context again. Because instance is
            // publicly writable, setting it to null forces a fresh read on the next call.
            return (instance ?: run {
                val applicationKey = metadata(context, "application_key")
                    ?: throw IllegalArgumentException("Application key is required")

                val applicationSecret = metadata(context, "application_secret")
                    ?: throw IllegalArgumentException("Application secret is required")

                AlviVia(applicationKey, applicationSecret)
            }).also { instance = it }
        }
    }
}
