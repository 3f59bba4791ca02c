/*
 * Implements the certificate-transparency library's CTLogger callback and routes each verification
 * result by build mode. In debug mode every host and result, successes included, goes to the error
 * log dispatcher as text, and no analytics are sent. Otherwise successes are dropped and each
 * failure becomes an AppCertFail analytics event sent only to the FASTER provider, under one of
 * three fixed messages.
 */
package app.certificates

import app.analytics.events6.AppCertFail
import com.appmattus.certificatetransparency.CTLogger
import com.appmattus.certificatetransparency.VerificationResult
import error.logging.ErrorLogDispatcher
import analytics11.AnalyticsTracker
import analytics11.ProviderType

internal class CertificateTransparencyReporter(
    private val analytics: AnalyticsTracker,
    private val logger: ErrorLogDispatcher,
    private val isDebugMode: Boolean
) : CTLogger {

    override fun log(host: String, result: VerificationResult) {
        if (isDebugMode) {
            logger.dispatch("CertificateTransparency", "$host $result")
        } else {
            // NoScts and TooFewSctsTrusted each get their own message; every other non-success
            // result lands in the else branch and is reported as "unavailable".
            when (result) {
                is VerificationResult.Failure.NoScts -> analytics.sendEvent(
                    AppCertFail(
                        "Failure: Zero trusted SCTs"
                    ),
                    listOf(ProviderType.FASTER)
                )
                is VerificationResult.Failure.TooFewSctsTrusted -> analytics.sendEvent(
                    AppCertFail(
                        "Failure: Too few trusted SCTs"
                    ),
                    listOf(ProviderType.FASTER)
                )
                is VerificationResult.Success -> Unit
                else -> analytics.sendEvent(
                    AppCertFail(
                        "Failure: Transparency check unavailable"
                    ),
                    listOf(ProviderType.FASTER)
                )
            }
        }
    }
}
