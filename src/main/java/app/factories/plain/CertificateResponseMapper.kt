/*
 * Turns the Base64 certificate string of a response body into an X.509 certificate, returning a
 * Result2 that holds either the certificate or a RegistrationError telling which step failed.
 */
package app.factories.plain

import android.util.Base64
import app.core.mapping.Mapper
import app.result2.Result2
import app.security.keypair.CertificateBase64EncodingError
import app.security.keypair.CertificateGenerationError
import app.security.keypair.RegistrationError
import br.com.miretec.usertwofactorauthentication.internal.data.service.response.CertificateResponseBody
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class CertificateResponseMapper : Mapper<CertificateResponseBody, Result2<X509Certificate, RegistrationError>> {

    override fun mapFrom(from: CertificateResponseBody): Result2<X509Certificate, RegistrationError> {
        return try {
            // Base64.decode throws IllegalArgumentException on malformed input; that is caught
            // below and reported as an encoding error, not a generation error.
            val certificateData = Base64.decode(from.certificate64, Base64.NO_WRAP)
            val certificateByteStream = certificateData.inputStream()
            val certificateFactory = CertificateFactory.getInstance("X.509")
            // A parsed certificate that is not an X509Certificate is raised as a
            // CertificateException, so it lands in the same failure branch as unparsable bytes.
            val certificate = certificateFactory.generateCertificate(certificateByteStream) as? X509Certificate
                ?: throw CertificateException("Failed to convert certificate to specific format.")
            Result2.Success(certificate)
        } catch (e: IllegalArgumentException) {
            Result2.Failure(CertificateBase64EncodingError(e.message))
        } catch (e: CertificateException) {
            Result2.Failure(CertificateGenerationError(e.message))
        }
    }

}
