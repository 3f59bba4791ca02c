package net.landevex

import faster.sdk.DebugFlag
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

class ProxyDetectionInterceptor(private val isDebugMode: Boolean = DebugFlag.enabled) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Debug builds skip the certificate check entirely.
        if (isDebugMode) return chain.proceed(chain.request())

        // Only the first peer certificate's issuer is inspected. When there is no connection or no
        // handshake, the request proceeds.
        val certificateAdministratorFromComponent =
            chain.connection()?.handshake()?.peerCertificates?.get(0)?.let {
                (it as? X509Certificate)?.issuerX500Principal?.name
            }

        return certificateAdministratorFromComponent?.let { issuerName ->
            // Certificates issued by DigiCert are accepted without looking for proxy tools
            if (issuerName.contains("DigiCert")) return chain.proceed(chain.request())

            // The check is a substring match on the issuer name, so any issuer containing a listed
            // name is rejected.
            return if (detectProxyTool(issuerName)) {
                throw SSLPeerUnverifiedException("Proxy tool detected")
            } else {
                return chain.proceed(chain.request())
            }
        } ?: chain.proceed(chain.request())
    }

    private fun detectProxyTool(issuerName: String): Boolean {
        return proxyToolNames.any { toolName -> issuerName.contains(toolName) }
    }
}
