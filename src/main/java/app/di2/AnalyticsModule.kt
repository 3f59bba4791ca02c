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
    fun provideCtLogger(analytics: AnalyticsTracker, buildConfig: AppVersionInfo): dx2.c_2 {
        // The shared dispatcher instance is used, so logging goes through the same dispatcher
        // everywhere.
        val errorLogDispatcher = ErrorLogDispatcher.instance
        return CertificateTransparencyReporter(analytics, errorLogDispatcher, buildConfig.isDebug)
    }

    @JvmStatic
    fun provideAnalyticsInterceptor(
        analytics: AnalyticsTracker,
        buildConfig: AppVersionInfo,
        remoteConfigService: AlviViaValues
    ): Interceptor {
        // The debug flag and remote config are passed through, so the interceptor's behaviour can
        // differ between builds.
        return CertificateProxyInterceptor(analytics, buildConfig.isDebug, remoteConfigService)
    }

    @JvmStatic
    fun provideCertificateTransparencyInterceptor(
        ctLogger: dx2.c_2
    ): Interceptor {
        // Checking is limited to the wildcard host pattern. The false flag and the logger are set
        // inside the builder block.
        return dx2.b_2.a {
            e("*.delivery-app.example")
            c(false)
            d(ctLogger)
        }
    }
}
