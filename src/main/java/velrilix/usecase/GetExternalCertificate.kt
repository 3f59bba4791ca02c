/*
 * Returns the stored certificate only for a logged-in session, and only when its issuer and
 * subject names each contain one of the listed trusted domains, ignoring case. A logged-out
 * session fails with a timeout error before the repository is asked. A repository failure passes
 * through flatMap unchanged.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.CertificateMissingError
import app.security.keypair.KeyPairNotFoundError
import app.security.keypair.RegistrationError
import app.twofa.repository.TwoFaRepository
import address3.SessionRepository2
import java.security.cert.X509Certificate

class GetExternalCertificate(
    private val twoFaRepository: TwoFaRepository,
    private val sessionRepository: SessionRepository2,
) : GetExternalCertificateUseCase {
    override suspend fun invoke(): Result2<X509Certificate, RegistrationError> =
        if (sessionRepository.isLoggedIn()) {
            twoFaRepository.getCertificate()
                .flatMap { certificate ->
                    val issuer = certificate.issuerX500Principal.name
                    // Lazy, so the subject check in the when below runs only after the issuer has
                    // matched. An issuer mismatch reports CertificateMissingError even when the
                    // subject would also fail.
                    val issuerMatches by lazy {
                        TrustedDomains.issuerDomains.any { domain ->
                            issuer.contains(domain, ignoreCase = true)
                        }
                    }
                    val subject = certificate.subjectX500Principal.name
                    val subjectMatches by lazy {
                        TrustedDomains.subjectDomains.any { domain ->
                            subject.contains(domain, ignoreCase = true)
                        }
                    }

                    when {
                        !issuerMatches -> Result2.Failure(CertificateMissingError)
                        !subjectMatches -> Result2.Failure(KeyPairNotFoundError)
                        else -> Result2.Success(certificate)
                    }
                }
        } else Result2.Failure(RegistrationError.TimeoutError)
}
