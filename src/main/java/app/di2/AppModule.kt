/*
 * Provides app-wide platform services and helpers: an HTTP inspection interceptor, three executors
 * with different threading, system managers looked up from the application, marketing SDK and
 * Google credential handles, and build-type checks.
 */
package app.di2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import app.bootstrap.InterceptorProvider
import app.build.BuildCheck
import app.build.BuildFilter
import app.build.DebugBuildCheck
import app.build.NonReleaseBuildCheck
import app.dispatch.MainThreadExecutor
import app.version.FlagSupplier
import app.appinfo.BuildVariantCheck
import com.appboy.Appboy
import com.appboy.IAppboy
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.CredentialsApi
import crypto2.KeyPairProvider
import crypto2.RsaKeyPairGenerator
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import okhttp3.Interceptor
import systemservices.getAccessibilityManager
import systemservices.getConnectivityManager

object AppModule {

    fun provideHttpInterceptor(context: Context): Interceptor {
        // Chucker keeps at most 250,000 bytes of each body, redacts no headers, and does not force
        // reading response bodies that the app leaves unread.
        return ChuckerInterceptor.Builder(context)
            .collector(ChuckerCollector(context))
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
    }

    /**
     * A single worker runs tasks one at a time, in submission order.
     */
    @JvmStatic
    fun provideSingleThreadExecutor(): Executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun provideExecutor(): Executor = MainThreadExecutor()

    /**
     * At most three tasks run at once, and extra tasks wait in the queue.
     */
    @JvmStatic
    fun provideFixedThreadPool(): Executor = Executors.newFixedThreadPool(3)

    @JvmStatic
    fun provideAccessibilityManager(application: Application): AccessibilityManager =
        application.getAccessibilityManager()

    @JvmStatic
    fun provideAppboy(application: Application): IAppboy {
        return Appboy.getInstance(application.baseContext)
    }

    @JvmStatic
    fun provideConnectivityManager(application: Application): ConnectivityManager =
        application.getConnectivityManager()

    @JvmStatic
    fun provideFeatureFlags(): KeyPairProvider = RsaKeyPairGenerator()

    @JvmStatic
    fun provideCredentialsApi(): CredentialsApi = Auth.CredentialsApi

    /**
     * Returns the interceptor held by InterceptorProvider, so that provider decides which
     * interceptor is injected here.
     */
    @JvmStatic
    fun provideInjectedInterceptor(injector: InterceptorProvider): Interceptor {
        return injector.interceptor
    }

    @JvmStatic
    fun provideNotificationManager(application: Application): NotificationManagerCompat {
        return NotificationManagerCompat.from(application.baseContext)
    }

    /**
     * Each of these three build checks is created with the "release" variant name.
     */
    fun provideReleaseLogger(): BuildCheck = DebugBuildCheck("release")

    fun provideReleaseEventLogger(): BuildFilter = NonReleaseBuildCheck("release")

    fun provideReleaseAnalyticsConfig(): FlagSupplier =
        BuildVariantCheck("release")
}
