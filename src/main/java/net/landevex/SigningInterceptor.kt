package net.landevex

import faster.sdk.AlviVia
import app.logging2.AppLogger
import app.logging2.RequestSigner
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class SigningInterceptor(private val credentials: AlviVia) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return runCatching {
            // An empty or blank key is only logged; the request is still signed and sent.
            if (credentials.applicationKey.isEmpty() || credentials.applicationKey.isBlank()) {
                "intercerptor - application key is empty or blank - ${chain.request().url.hostAndPath}".also { AppLogger.Instance.logSevere(it) }
            }

            // The signature is computed over the original request, before these headers are added.
            val signedRequest = chain.request()
                .newBuilder()
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("X-fstr-application-key", credentials.applicationKey)
                .header(
                    "X-fstr-signature",
                    RequestSigner.Instance.signRequest(
                        request = chain.request(),
                        secret = credentials.applicationSecret
                    )
                )
                .build()

            // Any exception above makes the onFailure branch log it and resend the original
            // request without these headers.
            chain.proceed(signedRequest)
        }.fold(
            onSuccess = { it },
            onFailure = {
                if (it is IOException) throw it
                AppLogger.Instance.logSevere("Failed to sign request - url[${chain.request().url.hostAndPath}]", it)
                chain.proceed(chain.request())
            }
        )
    }

    /**
     * Host and path only, so query strings stay out of the logs.
     */
    private val HttpUrl.hostAndPath get() = "${this.toUrl().host}${this.toUrl().path}"

}
