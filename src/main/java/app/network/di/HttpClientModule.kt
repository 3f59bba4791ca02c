/*
 * Supplies the HTTP builder factory and the sy2.a_2 value it needs, passing every injected
 * argument unchanged, by name, into HttpClientBuilderFactoryImpl.
 */
package app.network.di

import app.build.BuildCheck
import app.build.BuildFilter
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

object HttpClientModule {

    /**
     * Builds a new sy2.a_2 with no arguments on each call.
     */
    fun createBugsnagPlugin(): sy2.a_2 {
        return sy2.a_2()
    }

    fun createHttpClientBuilderFactory(
        okHttpClient: OkHttpClient,
        fingerprintInterceptor: Interceptor,
        authenticationInterceptor: Interceptor,
        appInfoInterceptor: Interceptor,
        timeoutInterceptor: Interceptor,
        flipperInterceptor: Interceptor,
        transparencyInterceptor: Interceptor,
        handshakeInterceptor: Interceptor,
        abTestInterceptor: Interceptor,
        accountInterceptor: Interceptor,
        changeHostInterceptor: Interceptor,
        stalkerNetworkInterceptor: Interceptor,
        chuckerInterceptor: Interceptor,
        logcatLoggingInterceptorProvider: Provider<Interceptor>,
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        bugsnagOkHttpPlugin: sy2.a_2,
        isDebugBuildVariant: BuildCheck,
        isInternalBuildVariant: BuildFilter
    ): HttpClientBuilderFactory {
        // Named arguments bind each value to the constructor parameter with the same name, so
        // reordering either list cannot silently swap two values that share the Interceptor type.
        return HttpClientBuilderFactoryImpl(
            okHttpClient = okHttpClient,
            fingerprintInterceptor = fingerprintInterceptor,
            authenticationInterceptor = authenticationInterceptor,
            appInfoInterceptor = appInfoInterceptor,
            timeoutInterceptor = timeoutInterceptor,
            flipperInterceptor = flipperInterceptor,
            transparencyInterceptor = transparencyInterceptor,
            handshakeInterceptor = handshakeInterceptor,
            abTestInterceptor = abTestInterceptor,
            accountInterceptor = accountInterceptor,
            changeHostInterceptor = changeHostInterceptor,
            stalkerNetworkInterceptor = stalkerNetworkInterceptor,
            chuckerInterceptor = chuckerInterceptor,
            logcatLoggingInterceptorProvider = logcatLoggingInterceptorProvider,
            isDebugBuildVariant = isDebugBuildVariant,
            isInternalBuildVariant = isInternalBuildVariant,
            interceptors = interceptors,
            networkInterceptors = networkInterceptors,
            bugsnagOkHttpPlugin = bugsnagOkHttpPlugin
        )
    }
}
