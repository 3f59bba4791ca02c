/*
 * Suspending entry point that yields a certificate or a RegistrationError when invoked.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegistrationError
import java.security.cert.X509Certificate

interface GetExternalCertificateUseCase {
    suspend operator fun invoke(): Result2<X509Certificate, RegistrationError>
}
