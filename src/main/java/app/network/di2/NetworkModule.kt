/*
 * Builds the networking objects. It derives a client with an added request interceptor and a
 * Retrofit instance over a given client and Moshi.
 */
package app.network.di2

import app.build.BuildCheck
import calltimeout.TimeoutCallAdapterFactory
import com.squareup.moshi.Moshi
import app.debug.DebugConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Module with basic network dependencies (client with gzip interceptor, Retrofit)
 */

object NetworkModule {

    /**
     * Uses newBuilder, so the returned client is a separate instance and the client passed in does
     * not gain the interceptor.
     */
    fun withGzipInterceptor(okHttpClient: OkHttpClient, gzipRequestInterceptor: Interceptor): OkHttpClient =
        okHttpClient
            .newBuilder()
            .addInterceptor(gzipRequestInterceptor)
            .build()

    /**
     * Call adapter factories are consulted in the order added, so the timeout factory is tried
     * before the retry factory for each service method's return type.
     */
    fun provideRetrofit(
        debugConfig: DebugConfig,
        okHttpClient: OkHttpClient,
        moshi: Moshi,
        isDebug: BuildCheck,
        retryCallAdapterFactory: CallAdapter.Factory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(debugConfig.baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(TimeoutCallAdapterFactory())
            .addCallAdapterFactory(retryCallAdapterFactory)
            .addConverterFactory(
                if (isDebug()) {
                    MoshiConverterFactory.create(moshi)
                } else {
                    MoshiConverterFactory.create(moshi).asLenient()
                }
            )
            .build()
    }
}
