/*
 * Builds the settings request URL from the mutable host, adding a v1 path segment and version and
 * key query parameters.
 */
package app.env

import app.appinfo.ServerUrlSetting
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object ConfigUrlBuilder {
    var host: String = "settings.service.example"

    fun buildUrl(appVersion: String, systemVersion: String, applicationKey: String): HttpUrl {
        // toHttpUrl throws when ServerUrlSetting.apply yields a string that is not a valid URL.
        return ServerUrlSetting.apply("https://$host/").toHttpUrl().newBuilder()
            .addPathSegment("v1")
            .addQueryParameter("app-version", appVersion)
            .addQueryParameter("system-version", systemVersion)
            .addQueryParameter("X-fstr-application-key", applicationKey)
            .build()
    }
}
