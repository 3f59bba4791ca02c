/*
 * Builds OkHttp client builders from one base OkHttpClient, adding a fixed set of interceptors in
 * a fixed order and choosing extras with the two build-variant checks. Each newClientBuilder call
 * starts from okHttpClient.newBuilder(), so the returned builder keeps what the base client
 * already had, and callers can keep appending to it without affecting other builders. Application
 * interceptors run in the order they are added and before network interceptors, which run only for
 * requests that actually reach the network.
 */
package app.network.di

import app.build.BuildCheck
import app.build.BuildFilter
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.LoggingEventListener

/**
 * Factory that creates a new OkHttpClient builder with shared configuration
 */
class HttpClientBuilderFactoryImpl(
    private val okHttpClient: OkHttpClient,
    private val fingerprintInterceptor: Interceptor,
    private val authenticationInterceptor: Interceptor,
    private val appInfoInterceptor: Interceptor,
    private val timeoutInterceptor: Interceptor,
    private val flipperInterceptor: Interceptor,
    private val transparencyInterceptor: Interceptor,
    private val handshakeInterceptor: Interceptor,
    private val abTestInterceptor: Interceptor,
    private val accountInterceptor: Interceptor,
    private val changeHostInterceptor: Interceptor,
    private val stalkerNetworkInterceptor: Interceptor,
    private val chuckerInterceptor: Interceptor,
    private val logcatLoggingInterceptorProvider: Provider<Interceptor>,
    private val isInternalBuildVariant: BuildFilter,
    private val isDebugBuildVariant: BuildCheck,
    private val interceptors: Set<Interceptor>,
    private val networkInterceptors: Set<Interceptor>,
    private val bugsnagOkHttpPlugin: sy2.a_2
) : HttpClientBuilderFactory {

    override fun newClientBuilder(): OkHttpClient.Builder {
        val builder = okHttpClient.newBuilder()
        builder.addInterceptor(authenticationInterceptor)
        builder.addInterceptor(appInfoInterceptor)
        builder.addInterceptor(timeoutInterceptor)
        builder.addInterceptor(abTestInterceptor)
        builder.addNetworkInterceptor(transparencyInterceptor)
        builder.addNetworkInterceptor(handshakeInterceptor)
        builder.addNetworkInterceptor(accountInterceptor)
        // Internal builds add two network interceptors and two application interceptors, and
        // changeHost and chucker come after abTest in the application chain.
        if (isInternalBuildVariant.invoke()) {
            builder.addNetworkInterceptor(stalkerNetworkInterceptor)
            builder.addNetworkInterceptor(flipperInterceptor)
            builder.addInterceptor(changeHostInterceptor)
            builder.addInterceptor(chuckerInterceptor)
        }
        // Provider.get() is called only on this branch, so the logcat interceptor is created only
        // for debug builds. eventListenerFactory and eventListener fill the same builder slot, so
        // exactly one of these listeners is set.
        if (isDebugBuildVariant.invoke()) {
            builder.addInterceptor(logcatLoggingInterceptorProvider.get())
            builder.eventListenerFactory(
                LoggingEventListener.Factory()
            )
        } else {
            builder.eventListener(bugsnagOkHttpPlugin)
        }
        // The injected sets are appended after the fixed interceptors, in the sets' iteration
        // order, and an empty set adds nothing.
        interceptors.forEach { builder.addInterceptor(it) }

        // Added as a network interceptor so it only sees requests actually sent over the network.
        builder.addNetworkInterceptor(fingerprintInterceptor)
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        return builder
    }
}
