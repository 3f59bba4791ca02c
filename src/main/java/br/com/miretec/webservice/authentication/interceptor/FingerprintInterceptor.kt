/*
 * Adds session, cloud and device identifier headers from the provider to every outgoing OkHttp
 * request, then passes the rebuilt request down the chain.
 */
package br.com.miretec.webservice.authentication.interceptor

import br.com.miretec.webservice.toolkit.FingerprintProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for adding the fingerprint headers to the requests
 */
internal class FingerprintInterceptor(
    private val fingerprintProvider: FingerprintProvider
) : Interceptor {

    /**
     * The provider is queried on each request, so the three values are read per call rather than
     * cached here. addHeader appends, so any same-named header already present is kept as well.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.run {
            proceed(
                request()
                    .newBuilder()
                    .addHeader(PARAM_SESSION_ID, fingerprintProvider.sessionId())
                    .addHeader(PARAM_CLOUD_ID, fingerprintProvider.cloudId())
                    .addHeader(PARAM_DEVICE_ID, fingerprintProvider.deviceId())
                    .build()
            )
        }

    companion object {
        /**
         * Header names are fixed here, while their values come from the provider.
         */
        private const val PARAM_SESSION_ID = "X-Ifood-Session-Id"
        private const val PARAM_CLOUD_ID = "X-Ifood-Cloud-Id"
        private const val PARAM_DEVICE_ID = "X-Ifood-Device-Id"
    }
}
