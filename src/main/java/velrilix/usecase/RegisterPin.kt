/*
 * Registers a PIN for two-factor authentication. It fetches an external public key and the locally
 * stored email and phone tokens, signs the challenge with the stored key pair's private key,
 * RSA-encrypts the PIN and sends all of it to the repository. Each missing input is reported to
 * the tracking watchdog and ends the call with its own failure. A KeyGenerationFailedError from
 * the repository clears the session, fetches the key again and retries, with at most three
 * registration calls. On success the access token is stored, the device is saved and the
 * two-factor precondition is cleared.
 */
package velrilix.usecase

import account.verification.ResultProvider
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.result2.Result2
import app.security.keypair.CertificateBase64EncodingError
import app.security.keypair.CertificateGenerationError
import app.security.keypair.CertificateMissingError
import app.security.keypair.CertificatePublicKeyRetrievalError
import app.security.keypair.Challenge
import app.security.keypair.FetchCertificateError
import app.security.keypair.KeyPairNotFoundError
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.security.keypair.TokenWrapper
import app.tracking2.TrackingWatchdog
import app.twofa.repository.TwoFaRepository
import auth.token.TokenStorage
import auth.twofa.precondition.TwoFAState
import crypto.CryptoRsaUtils

class RegisterPin(
    private val traceHelper: TrackingWatchdog<TwoFactorPinType, PinError>,
    private val getExternalPublicKeyUseCase: ResultProvider,
    private val getLocalTokens: TwoFaStatus,
    private val twoFaRepository: TwoFaRepository,
    private val cryptoRSAUtils: CryptoRsaUtils,
    private val savedTokens: TokenStorage,
    private val invalidateTwoFaPrecondition: ClearTwoFaPrecondition
) : VerifyPinChallenge {

    /**
     * Returns Success(Unit) only when registerPin succeeds. Every other path returns a Failure
     * holding a TwoFAState, either chosen here or passed through from the repository.
     */
    override suspend fun submit(
        challenge: Challenge,
        keyPairWrapper: StoredKeyPair,
        pin: String
    ): Result2<Unit, TwoFAState> {

        // Declared as var because a retry replaces it with a freshly fetched key.
        var externalPublicKey = getExternalPublicKey()
               ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)

        val localTokens = getTokens()
            ?: return Result2.Failure(RegistrationError.PublicKeyMissingError)

        val emailJWT = getPublicKey(localTokens)
            ?: return Result2.Failure(RegistrationError.PendingRegistrationError)

        val smsJWT = getPrivateKey(localTokens)
            ?: return Result2.Failure(RegistrationError.KeyStoreUnavailableError)

        // Signed once before the loop and reused on every attempt. The PIN, by contrast, is
        // encrypted again on each attempt, because the key may have been replaced.
        val signedChallengePayload = signChallenge(keyPairWrapper.privateKey, challenge)
            ?: return Result2.Failure(RegistrationError.TokenRejectedError)

        var attempt = 0
        // The post-increment compares the old value, so attempt is 1, 2 and then 3 inside the
        // body, which allows at most three registerPin calls.
        while (attempt++ < 3) {
            val encryptedPIN = encryptPin(externalPublicKey, pin)
                ?: return Result2.Failure(RegistrationError.TokenRejectedError)

            val registration = twoFaRepository.registerPin(
                challenge = signedChallengePayload,
                keyId = keyPairWrapper.publicKeyId,
                pin = encryptedPIN,
                emailToken = emailJWT,
                phoneToken = smsJWT
            )

            when (registration) {
                is Result2.Success -> {
                    // The access token is stored first, then the device is saved, then the
                    // precondition is cleared, and only after that is success returned.
                    savedTokens.setAccessToken(registration.value)
                    twoFaRepository.saveDevice(keyPairWrapper)
                    invalidateTwoFaPrecondition()
                    return Result2.Success(Unit)
                }
                is Result2.Failure -> {
                    // Only KeyGenerationFailedError leads to another attempt; any other error is
                    // returned unchanged.
                    if (registration.value !is RegistrationError.KeyGenerationFailedError) {
                        return Result2.Failure(registration.value)
                    }

                    // Retry registration
                    clearExternalPublicKey()
                    traceHelper.registerWarning(PinError.OtpError.InvalidCertificateRetry)
                    // The key is fetched again even on the last attempt. If that fetch fails,
                    // TwoFAStateUnknown is returned instead of the registration error.
                    externalPublicKey =
                        getExternalPublicKey() ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)

                    // Example: on the third pass attempt is 3, so the KeyGenerationFailedError is
                    // returned right after the refetch.
                    if (attempt >= 3) {
                        return Result2.Failure(registration.value)
                    }
                }
            }
        }

        return Result2.Failure(RegistrationError.TokenRejectedError)
    }

    /**
     * Reads the email token. A missing token or value is logged as MissingEmailOtpToken, and the
     * return inside run exits the whole function with null.
     */
    private fun getPublicKey(localTokens: TokenWrapper): String? = localTokens.emailToken?.value
        ?: run {
            traceHelper.registerWarning(PinError.OtpError.MissingEmailOtpToken)
            return null
        }

    /**
     * Reads the phone token in the same way; when it is absent, MissingPhoneOtpToken is logged and
     * null is returned.
     */
    private fun getPrivateKey(localTokens: TokenWrapper): String? = localTokens.phoneToken?.value
        ?: run {
            traceHelper.registerWarning(PinError.OtpError.MissingPhoneOtpToken)
            return null
        }

    /**
     * A Failure from getLocalTokens is logged and its error value dropped, so the caller only sees
     * null and maps it to PublicKeyMissingError.
     */
    private suspend fun getTokens() =
        when (val localTokens = getLocalTokens.invoke()) {
            is Result2.Failure -> {
                traceHelper.registerWarning(
                    PinError.OtpError.MissingOtpTokens
                )
                null
            }
            is Result2.Success -> localTokens.value
        }

    /**
     * A Failure is logged through handleError and turned into null, which submit maps to
     * TwoFAStateUnknown.
     */
    private suspend fun getExternalPublicKey() = when (val externalPublicKey = getExternalPublicKeyUseCase.invoke()) {
        is Result2.Success -> externalPublicKey.value
        is Result2.Failure -> {
            handleError(externalPublicKey.value)
            null
        }
    }

    /**
     * Maps each known certificate error to a tracking error, passing extra where the error type
     * carries it. Any other error falls back to CertificateFetch, with its toString as extra.
     */
    private fun handleError(error: TwoFAState) = when (error) {
        is FetchCertificateError -> traceHelper.registerError(
            PinError.CertificateError.CertificateFetch,
            extra = error.extra
        )
        is CertificateBase64EncodingError -> traceHelper.registerError(
            PinError.CertificateError.CertificateBase64Encoding,
            extra = error.extra
        )
        is CertificateGenerationError -> traceHelper.registerError(
            PinError.CertificateError.CertificateGeneration,
            extra = error.extra
        )
        is CertificateMissingError -> traceHelper.registerError(PinError.CertificateError.CertificateIssuer)
        is KeyPairNotFoundError -> traceHelper.registerError(PinError.CertificateError.CertificateCommonName)
        is CertificatePublicKeyRetrievalError -> traceHelper.registerError(
            PinError.CertificateError.CertificatePublicKeyRetrieval,
            extra = error.extra
        )
        is RegistrationError.TimeoutError -> traceHelper.registerError(PinError.CertificateError.UserNotAuthenticated)
        else -> traceHelper.registerError(PinError.CertificateError.CertificateFetch, extra = error.toString())
    }

    /**
     * Used only before refetching the external key on a retry: it clears the repository session
     * and logs that the certificate cache was erased.
     */
    private suspend fun clearExternalPublicKey() {
        twoFaRepository.clearSession()
        traceHelper.registerWarning(PinError.OtpError.CertificateCacheErased)
    }

    /**
     * A null from encryption is logged as PinEncryption and passed back, and submit turns it into
     * TokenRejectedError.
     */
    private suspend fun encryptPin(externalPublicKey: String, pin: String): String? {
        val encryptedPIN = cryptoRSAUtils.encryptWithPublicRSA(
            publicKeyBase64 = externalPublicKey,
            plainText = pin
        )

        if (encryptedPIN == null) {
            traceHelper.registerError(PinError.CertificateError.PinEncryption)
        }
        return encryptedPIN
    }

    /**
     * A null signature is logged as ChallengeSignature and passed back, and submit turns it into
     * TokenRejectedError.
     */
    private suspend fun signChallenge(privateKey64: String, challenge: Challenge): String? {
        val signedChallengePayload = cryptoRSAUtils.signSHA512withRSA(
            privateKeyBase64 = privateKey64,
            plainText = challenge.value
        )
        if (signedChallengePayload == null) {
            traceHelper.registerError(PinError.CertificateError.ChallengeSignature)
        }
        return signedChallengePayload
    }
}
