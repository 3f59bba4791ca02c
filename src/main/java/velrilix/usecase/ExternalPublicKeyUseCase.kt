/*
 * Supplies the device public key as a Base64 string, with failures expressed as TwoFAState. A key
 * already held by the repository is returned first, and only otherwise is an external certificate
 * fetched and its key encoded and persisted.
 */
package velrilix.usecase

import android.util.Base64
import account.verification.ResultProvider
import app.result2.Result2
import app.security.keypair.CertificatePublicKeyRetrievalError
import app.twofa.repository.TwoFaRepository
import auth.twofa.precondition.TwoFAState
import java.security.cert.X509Certificate

class ExternalPublicKeyUseCase(
    private val twoFaRepository: TwoFaRepository,
    private val getExternalCertificate: GetExternalCertificateUseCase
) : ResultProvider {
    /**
     * Encodes the certificate's public key bytes as Base64 without line breaks. Any exception
     * while reading or encoding becomes a CertificatePublicKeyRetrievalError carrying the
     * exception's message.
     */
    private fun X509Certificate.toBase64PublicKey(): Result2<String, TwoFAState> {
        return try {
            val publicKey = publicKey
            Result2.Success(Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP))
        } catch (error: Exception) {
            Result2.Failure(CertificatePublicKeyRetrievalError(error.message))
        }
    }

    // Uses the stored key when present; otherwise derives it from the external certificate and stores it.
    override suspend fun invoke(): Result2<String, TwoFAState> {
        // A non-null saved value returns early, so no certificate is fetched in that case.
        twoFaRepository.getSavedToken()
            .getOrNull()
            ?.let { return Result2.Success(it) }
        return when (val certificate = getExternalCertificate()) {
            is Result2.Success -> certificate.value.toBase64PublicKey().also { publicKey ->
                if (publicKey is Result2.Success) {
                    twoFaRepository.saveDeviceKey(publicKey.value)
                }
            }
            is Result2.Failure -> certificate
        }
    }
}
