/*
 * Builds Retrofit clients that differ mainly in base URL, taken from AppInfoProvider or
 * DebugConfig, all sharing the caller's OkHttpClient and Moshi. Most entry points delegate to
 * buildRetrofit, which stacks the timeout, retry and newRelicCallAdapterFactory adapters and picks
 * a strict or lenient converter. The two variants without timeout and retry assemble their builder
 * inline. createReAuthenticateService then binds ReAuthenticateRequests to whichever instance it
 * is given.
 */
package app.network.di

import app.build.BuildCheck
import appinfo.AppInfoProvider
import br.com.miretec.webservice.executor.ReAuthenticateRequests
import calltimeout.TimeoutCallAdapterFactory
import com.squareup.moshi.Moshi
import app.debug.DebugConfig
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Provides instances of [Retrofit] for the app's base URLs and the [ReAuthenticateRequests] service.
 */
internal object RetrofitProvider {

    /**
     * Retrofit asks call adapter factories in the order they were added and uses the first one
     * that returns an adapter. TimeoutCallAdapterFactory is therefore consulted first, and
     * newRelicCallAdapterFactory only sees return types that the first two decline.
     */
    private fun buildRetrofit(
        baseUrl: String,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit {
        // baseUrl throws IllegalArgumentException for a non-HTTP(S) URL or for a path that does
        // not end in "/", so a bad provider value fails here rather than on the first request.
        return Retrofit
            .Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(TimeoutCallAdapterFactory())
            .addCallAdapterFactory(retryCallAdapterFactory)
            .addCallAdapterFactory(newRelicCallAdapterFactory)
            .addConverterFactory(
                when (isDebug()) {
                    // Debug builds keep Moshi strict, so malformed server JSON shows up as a parse
                    // error.
                    true -> MoshiConverterFactory.create(moshi)
                    // Release builds parse leniently, accepting non-standard JSON such as unquoted
                    // names instead of throwing.
                    false -> MoshiConverterFactory.create(moshi).asLenient()
                }
            )
            .build()
    }

    /**
     * retrofitForAppInfoRetryable and retrofitForAppInfoFallback build this same configuration
     * from defaultBaseUrl. Each call returns a new Retrofit instance.
     */
    fun retrofitForAppInfo(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.defaultBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    /**
     * The base URL comes from the DebugConfig property as it stands when this is called.
     */
    fun retrofitForDebugConfig(
        debugConfig: DebugConfig,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(debugConfig.baseUrl, okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    fun retrofitForAlternateUrl(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.alternateBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    fun retrofitForAuxiliaryUrl(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.auxiliaryBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    /**
     * Same base URL as retrofitForAppInfo, but without the timeout and retry adapters. Adding the
     * converter before the call adapter changes nothing, because Retrofit keeps the two in
     * separate lists.
     */
    fun retrofitForAppInfoNoRetry(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = Retrofit
        .Builder()
        .baseUrl(appInfoProvider.defaultBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(
            when (isDebug()) {
                true -> MoshiConverterFactory.create(moshi)
                false -> MoshiConverterFactory.create(moshi).asLenient()
            }
        )
        .addCallAdapterFactory(newRelicCallAdapterFactory)
        .build()

    fun retrofitForSupplementaryUrl(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.supplementaryBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    fun retrofitForAppInfoRetryable(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.defaultBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    fun retrofitForAppInfoFallback(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.defaultBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    /**
     * Builds a [Retrofit] for the main base URL without the timeout and retry call adapters.
     */
    fun retrofitForAppInfoMain(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        newRelicCallAdapterFactory: CallAdapter.Factory,
        isDebug: BuildCheck,
    ): Retrofit = Retrofit
        .Builder()
        .baseUrl(appInfoProvider.mainBaseUrl())
        .client(okHttpClient)
        .addCallAdapterFactory(newRelicCallAdapterFactory)
        .addConverterFactory(
            when (isDebug()) {
                // This builder takes newRelicCallAdapterFactory before isDebug, so positional
                // callers must follow that order. It reads mainBaseUrl rather than defaultBaseUrl.
                true -> MoshiConverterFactory.create(moshi)
                false -> MoshiConverterFactory.create(moshi).asLenient()
            }
        )
        .build()

    fun retrofitForDebugConfigAlternate(
        debugConfig: DebugConfig,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(debugConfig.marketplaceUrl, okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    fun retrofitForAdditionalUrl(
        appInfoProvider: AppInfoProvider,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory,
        newRelicCallAdapterFactory: CallAdapter.Factory,
    ): Retrofit = buildRetrofit(appInfoProvider.additionalBaseUrl(), okHttpClient, moshi, isDebug, retryCallAdapterFactory, newRelicCallAdapterFactory)

    /**
     * The proxy inherits the base URL, adapters and converter of the Retrofit passed in, so its
     * behavior depends on which builder above produced that instance.
     */
    fun createReAuthenticateService(
        retrofit: Retrofit
    ): ReAuthenticateRequests {
        // create throws IllegalArgumentException if ReAuthenticateRequests is not an interface.
        // Its methods are validated lazily on first use, since none of these builders enable
        // validateEagerly.
        return retrofit.create(ReAuthenticateRequests::class.java)
    }
}
