package app.appinfo

import java.net.URI

/**
 * The setting that points the app's base URLs at another server: the system property
 * [PROPERTY] (e.g. "http://127.0.0.1:8080"). When it is set, a base URL keeps its own path and
 * takes the setting's scheme, host and port; when it is not, the code's URL is used as is.
 */
object ServerUrlSetting {

    const val PROPERTY = "app.server.url"

    @JvmStatic
    fun apply(defaultUrl: String): String {
        val server = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: return defaultUrl
        val path = URI(defaultUrl).rawPath.orEmpty().ifEmpty { "/" }
        return server.trimEnd('/') + path
    }
}
