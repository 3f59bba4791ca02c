package app.network.di

import okhttp3.OkHttpClient

/**
 * Factory object used to delegate the creation of a OkHttpClient Builder
 */
interface HttpClientBuilderFactory {

    /**
     * Each call returns a fresh builder, so one client's additions never leak into another.
     */
    fun newClientBuilder(): OkHttpClient.Builder
}
