/*
 * Builds OkHttpClient variants, all but one starting from
 * HttpClientBuilderFactory.newClientBuilder(), so each inherits the shared interceptors and
 * listener and then appends its own. The variants differ in which of the injected interceptors
 * they add and in whether they set the Cache and the Authenticator. Because the factory returns a
 * new builder on every call, what is added here stays with one client. Interceptors added here run
 * after the factory's interceptors of the same kind.
 */
package app.network.di

import android.content.Context
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.File

object OkHttpClientModule {

    /**
     * Application interceptors run in the order added here: proactiveRefreshToken, credential,
     * gzipResponse, then authChallengeManager. The two network interceptors run only for requests
     * that go to the network, not for responses served from okHttpCache.
     */
    fun createFullClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        marketplaceServerErrorLogInterceptor: Interceptor,
        credentialInterceptor: Interceptor,
        gzipResponseInterceptor: Interceptor,
        okHttpInterceptor: Interceptor,
        authChallengeManagerInterceptor: Interceptor,
        okHttpCache: Cache,
        authenticator: Authenticator,
        proactiveRefreshTokenInterceptor: Interceptor
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addInterceptor(proactiveRefreshTokenInterceptor)
            addNetworkInterceptor(marketplaceServerErrorLogInterceptor)
            addInterceptor(credentialInterceptor)
            addInterceptor(gzipResponseInterceptor)
            addNetworkInterceptor(okHttpInterceptor)
            addInterceptor(authChallengeManagerInterceptor)
            authenticator(authenticator)
            cache(okHttpCache)
        }.build()
    }

    /**
     * Adds no credential interceptor and no Authenticator, only the logging and gzip interceptors
     * and the cache.
     */
    fun createCachedClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        marketplaceServerErrorLogInterceptor: Interceptor,
        gzipResponseInterceptor: Interceptor,
        okHttpInterceptor: Interceptor,
        okHttpCache: Cache
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addNetworkInterceptor(marketplaceServerErrorLogInterceptor)
            addInterceptor(gzipResponseInterceptor)
            addNetworkInterceptor(okHttpInterceptor)
            cache(okHttpCache)
        }.build()
    }

    /**
     * Same as the refreshing client, but without proactiveRefreshTokenInterceptor and without the
     * okHttpInterceptor network interceptor.
     */
    fun createAuthenticatedClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        marketplaceServerErrorLogInterceptor: Interceptor,
        credentialInterceptor: Interceptor,
        gzipResponseInterceptor: Interceptor,
        okHttpCache: Cache,
        authenticator: Authenticator
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addNetworkInterceptor(marketplaceServerErrorLogInterceptor)
            addInterceptor(credentialInterceptor)
            addInterceptor(gzipResponseInterceptor)
            authenticator(authenticator)
            cache(okHttpCache)
        }.build()
    }

    /**
     * Matches createFullClient except that authChallengeManagerInterceptor is not added.
     */
    fun createRefreshingClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        marketplaceServerErrorLogInterceptor: Interceptor,
        credentialInterceptor: Interceptor,
        gzipResponseInterceptor: Interceptor,
        okHttpInterceptor: Interceptor,
        okHttpCache: Cache,
        authenticator: Authenticator,
        proactiveRefreshTokenInterceptor: Interceptor
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addInterceptor(proactiveRefreshTokenInterceptor)
            addNetworkInterceptor(marketplaceServerErrorLogInterceptor)
            addInterceptor(credentialInterceptor)
            addInterceptor(gzipResponseInterceptor)
            addNetworkInterceptor(okHttpInterceptor)
            authenticator(authenticator)
            cache(okHttpCache)
        }.build()
    }

    /**
     * Like createRefreshingClient, but no Authenticator is set, so OkHttp's default one leaves 401
     * responses as they are.
     */
    fun createProactiveClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        marketplaceServerErrorLogInterceptor: Interceptor,
        credentialInterceptor: Interceptor,
        gzipResponseInterceptor: Interceptor,
        okHttpInterceptor: Interceptor,
        okHttpCache: Cache,
        proactiveRefreshTokenInterceptor: Interceptor
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addInterceptor(proactiveRefreshTokenInterceptor)
            addNetworkInterceptor(marketplaceServerErrorLogInterceptor)
            addInterceptor(credentialInterceptor)
            addInterceptor(gzipResponseInterceptor)
            addNetworkInterceptor(okHttpInterceptor)
            cache(okHttpCache)
        }.build()
    }

    fun createHttpCache(context: Context): Cache {
        // The cache lives in a subdirectory of the app cache directory and holds at most 2L * 1024
        // * 1024 = 2,097,152 bytes (2 MiB). OkHttp evicts entries beyond that size, and clients
        // given the same Cache share its entries.
        return Cache(File(context.cacheDir, "http_cache"), 2L * 1024 * 1024)
    }

    /**
     * Sets no cache or Authenticator. All three interceptors are application interceptors, and
     * they run in the order added, after the factory's shared ones.
     */
    fun createGzipRequestClient(
        httpClientBuilderFactory: HttpClientBuilderFactory,
        serverErrorLogInterceptor: Interceptor,
        credentialInterceptor: Interceptor,
        gzipRequestInterceptor: Interceptor
    ): OkHttpClient {
        return httpClientBuilderFactory.newClientBuilder().apply {
            addInterceptor(serverErrorLogInterceptor)
            addInterceptor(credentialInterceptor)
            addInterceptor(gzipRequestInterceptor)
        }.build()
    }

    /**
     * Built directly instead of through the factory, so it has none of the shared interceptors,
     * listener or cache.
     */
    fun createPlainClient(): OkHttpClient {
        return OkHttpClient()
    }
}
