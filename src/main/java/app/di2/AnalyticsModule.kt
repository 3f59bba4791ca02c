/*
 * Supplies network objects tied to analytics: a certificate transparency logger, an interceptor
 * built from analytics, the debug flag and remote config, and an OkHttp certificate transparency
 * interceptor. provideCertificateTransparencyInterceptor takes a CTLogger, such as the one
 * provideCtLogger builds.
 */
package app.di2

import analytics11.AnalyticsTracker
import app.faster.AlviViaValues
import app.network3.CertificateProxyInterceptor
import app.version.AppVersionInfo
import app.certificates.CertificateTransparencyReporter
import error.logging.ErrorLogDispatcher
import okhttp3.Interceptor

object AnalyticsModule {

    @JvmStatic
    fun provideCtLogger(analytics: AnalyticsTracker, buildConfig: AppVersionInfo): com.appmattus.certificatetransparency.CTLogger {
        // Uses the shared ErrorLogDispatcher instance rather than an injected one.
        val errorLogDispatcher = ErrorLogDispatcher.instance
        return CertificateTransparencyReporter(analytics, errorLogDispatcher, buildConfig.isDebug)
    }

    @JvmStatic
    fun provideAnalyticsInterceptor(
        analytics: AnalyticsTracker,
        buildConfig: AppVersionInfo,
        remoteConfigService: AlviViaValues
    ): Interceptor {
        return CertificateProxyInterceptor(analytics, buildConfig.isDebug, remoteConfigService)
    }

    @JvmStatic
    fun provideCertificateTransparencyInterceptor(
        ctLogger: com.appmattus.certificatetransparency.CTLogger
    ): Interceptor {
        return com.appmattus.certificatetransparency.certificateTransparencyInterceptor {
            includeHost("*.delivery-app.example")
            // With failOnError set to false, a failed transparency check is reported to the logger
            // but the connection still goes ahead. Only hosts that match the wildcard are checked.
            failOnError = false
            logger = ctLogger
        }
    }
}
