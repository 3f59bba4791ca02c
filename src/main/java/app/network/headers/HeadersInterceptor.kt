/*
 * Adds client metadata headers to each request that passes through this OkHttp interceptor, then
 * hands the rebuilt request on down the chain. The values come from AppInfoProvider and the
 * analytics provider, and each one is read inside intercept on every call rather than stored at
 * construction. A header whose value is null is left out. Two extra headers are added only when
 * their DebugConfig switches are on.
 */
package app.network.headers

import ey.AppInfoProvider
import ny.DebugConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import analytics.tracking3.BaseAnalyticsProvider

class HeadersInterceptor(
    private val appInfoProvider: AppInfoProvider,
    private val fasterAnalyticsProvider: BaseAnalyticsProvider,
    private val debugConfig: DebugConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // newBuilder starts from the original request, so the caller's headers stay; OkHttp's
        // addHeader appends, so a name already present gets a second value rather than being
        // replaced.
        val requestBuilder = request.newBuilder()

        requestBuilder
            .addHeaderIfPresent("Country", appInfoProvider.country)
            .addHeaderIfPresent("Accept-Language", appInfoProvider.acceptLanguage)
            .addHeaderIfPresent("browser", appInfoProvider.browser)
            .addHeaderIfPresent("medium", appInfoProvider.medium)
            .addHeaderIfPresent("platform", appInfoProvider.platform)
            .addHeaderIfPresent("app_name", appInfoProvider.appName)
            .addHeaderIfPresent("app_package_name", appInfoProvider.appPackageName)
            .addHeaderIfPresent("app_build", appInfoProvider.appBuild)
            .addHeaderIfPresent("app_version", appInfoProvider.appVersion)
            .addHeaderIfPresent("os_version", appInfoProvider.osVersion)
            .addHeaderIfPresent("os_name", appInfoProvider.osName)
            .addHeaderIfPresent("channel", appInfoProvider.channel)
            .addHeaderIfPresent("x-device-model", fasterAnalyticsProvider.deviceModel)
            .addHeaderIfPresent(
                "x-client-application-key",
                fasterAnalyticsProvider.clientApplicationKey
            )

        if (debugConfig.canaryEnabled) {
            // The value is the constant "true", so this header depends only on canaryEnabled and
            // is never skipped by the null check.
            requestBuilder.addHeaderIfPresent("X-Ifood-Canary", "true")
        }

        if (debugConfig.testModeEnabled) {
            // Sends testMode as text via toString, and only while testModeEnabled is set.
            requestBuilder.addHeaderIfPresent("X-Test-Mode", debugConfig.testMode.toString())
        }

        return chain.proceed(requestBuilder.build())
    }

    private fun Request.Builder.addHeaderIfPresent(
        name: String,
        value: String?
    ): Request.Builder {
        // Null skips the header; any non-null value goes to OkHttp's addHeader, which throws on
        // characters it rejects in header values.
        value?.let {
            addHeader(name, value)
        }
        return this
    }

}
