/*
 * Outside debug mode, checks the issuer of the server's first certificate on each call and blocks
 * the call when the issuer names a known proxy tool. Issuers containing digicert pass at once.
 * Otherwise the tool list is refreshed from remote config and matched against the issuer. A match
 * sends an analytics event and throws. No match sends an unknown-tool event and lets the call go
 * on.
 */
package app.network3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppCertFail
import app.faster.AlviViaValues
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

class CertificateProxyInterceptor(
        private val analytics: AnalyticsTracker,
        isDebugMode: Boolean,
        private val remoteConfig: AlviViaValues
) : Interceptor {

    private val debugMode: Boolean = isDebugMode
    private var cachedProxyTools: String = ProxyToolsHolder.proxyTools
    private var proxyToolList: List<String> = ProxyToolsHolder.getProxyToolsList()

    /**
     * Stops at the first tool found in the issuer, so at most one event is sent per check.
     */
    private fun isProxyToolCertificate(certificateString: String): Boolean {
        return proxyToolList.any { proxy ->
            certificateString.contains(proxy).also { isMatch ->
                if (isMatch) {
                    val errorMessage = "invalid_certificate_tool_$proxy"
                    analytics.sendEvent(
                            event = AppCertFail(errorMessage, certificateString),
                            providers = listOf(ProviderType.FASTER)
                    )
                }
            }
        }
    }

    private fun getIssuerName(chain: Interceptor.Chain): String? {
        return (chain.connection()?.handshake()?.peerCertificates?.get(0) as? X509Certificate)?.run {
            issuerX500Principal?.name?.lowercase(Locale.getDefault())
        }
    }

    /**
     * Adopts the remote value only when it differs from the cached one and contains it. For
     * example, cached a,b with remote a,b,c gives [a, b, c], while remote b is ignored.
     */
    private fun refreshProxyTools() {
        remoteConfig.proxyTools3
            .takeIf { it != cachedProxyTools && it.contains(cachedProxyTools) }
            ?.let {
                cachedProxyTools = it
                proxyToolList = it.split(",")
            }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!debugMode) {
            getIssuerName(chain)?.let {
                if (it.contains("digicert")) return chain.proceed(chain.request())

                refreshProxyTools()

                if (isProxyToolCertificate(it)) {
                    throw SSLPeerUnverifiedException("Proxy tool detected")
                }

                analytics.sendEvent(
                        event = AppCertFail("invalid_certificate_tool_unknown", it),
                        providers = listOf(ProviderType.FASTER)
                )
            }
        }
        return chain.proceed(chain.request())
    }
}
