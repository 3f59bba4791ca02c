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

class ResetPin(
    private val traceHelper: TrackingWatchdog<TwoFactorPinType, app.pin.PinError>,
    private val getExternalPublicKeyUseCase: ResultProvider,
    private val getLocalTokens: TwoFaStatus,
    private val twoFaRepository: TwoFaRepository,
    private val cryptoRSAUtils: CryptoRsaUtils,
    private val savedTokens: TokenStorage,
    private val invalidateTwoFaPrecondition: ClearTwoFaPrecondition,
) : ChallengeSigner {
    /**
     * Resets the user pin using the locally stored RSA key pair and the pin inserted by the user.
     *
     * When the backend rejects the external public key, the key is cleared, fetched again and the
     * reset is retried, up to three attempts in total.
     *
     * @param challenge the challenge to sign
     * @param keyPairWrapper local RSA key pair strings
     * @param pin the pin entered by the user
     * @return [Unit] on success or the error that stopped the reset
     */
    override suspend fun signChallenge(
        challenge: Challenge,
        keyPairWrapper: StoredKeyPair,
        pin: String
    ): Result2<Unit, TwoFAState> {
        // The external key is fetched before the tokens are read, so a missing key fails with
        // TwoFAStateUnknown even when the tokens are also missing.
        var key = getExternalPublicKey() ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)
        val tokens = getTokens() ?: return Result2.Failure(RegistrationError.PublicKeyMissingError)
        val primaryToken = getPrimaryToken(tokens) ?: return Result2.Failure(RegistrationError.PendingRegistrationError)
        val secondaryToken = getSecondaryToken(tokens) ?: return Result2.Failure(RegistrationError.KeyStoreUnavailableError)
        // Signing uses only the local private key and the challenge, so it is done once outside
        // the loop and the same signature is sent on every attempt.
        val signature = signChallenge(keyPairWrapper.privateKey, challenge) ?: return Result2.Failure(RegistrationError.TokenRejectedError)
        var attempt = 0

        while(true) {
            // Encryption runs on every pass because a rejected key is replaced at the end of the
            // loop, and the pin must be encrypted with the current key; the signature is computed
            // once and reused.
            val encryptedPin = encryptPin(key, pin) ?: return Result2.Failure(RegistrationError.TokenRejectedError)

            val remotePublicKeyUuid: String = keyPairWrapper.publicKeyId
            // The counter goes up before the call, so the first attempt counts as 1 and a third
            // rejection ends the loop.
            ++attempt

            val result = twoFaRepository.resetPin(signature, remotePublicKeyUuid, encryptedPin, primaryToken, secondaryToken)
            when (result) {
                is Result2.Success -> {
                    // The returned value is stored as the access token before the device is saved
                    // and the precondition cleared, so those later steps run with the new token
                    // present.
                    savedTokens.setAccessToken(result.value)
                    twoFaRepository.saveDevice(keyPairWrapper)
                    invalidateTwoFaPrecondition.invoke()
                    return Result2.Success(Unit)
                }
                is Result2.Failure -> {
                    // Only KeyGenerationFailedError leads to another attempt; any other failure is
                    // returned unchanged.
                    when (result.value) {
                        is RegistrationError.KeyGenerationFailedError -> {
                            // The external public key was rejected: drop it and fetch a fresh one before retrying
                            clearExternalPublicKey()
                            traceHelper.registerWarning(PinError.OtpError.InvalidCertificateRetry)
                            key = getExternalPublicKey() ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)

                            // The key is refetched before this check, so the third rejection still
                            // clears and refetches the key before the error is returned; a refetch
                            // failure at that point returns TwoFAStateUnknown instead of the
                            // rejection.
                            if (attempt >= 3) {
                                return Result2.Failure((result.value as RegistrationError))
                            }
                        }

                        else -> {
                            return Result2.Failure(result.value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Retrieves a RSA public key from an external source.
     * When error is encountered, the information being logged will always be the process to getting the external key
     *
     * @return RSA public key as string, or `null` if it could not be retrieved
     */
    private suspend fun getExternalPublicKey(): String? {
        // A null result is treated like a failure but is not tracked, because handleError only
        // runs on Result2.Failure.
        val result: Result2<String, TwoFAState>? = getExternalPublicKeyUseCase.invoke()
        return when (result) {
            is Result2.Success -> {
                result.value
            }
            is Result2.Failure -> {
                handleError(result.value)
                null
            }
            else -> null
        }
    }

    /**
     * Retrieves the two OTP JWT tokens required to create or reset a user pin.
     *
     * @return the OTP tokens wrapper, or `null` if they could not be retrieved
     */
    private suspend fun getTokens(): TokenWrapper? {
        val otpTokens = getLocalTokens()
        when (otpTokens) {
            is Result2.Failure -> {
                traceHelper.registerWarning(PinError.OtpError.MissingOtpTokens)
            }
            else -> {}
        }
        // Any value that is not a Success yields null, so the caller reports PublicKeyMissingError
        // for both a failure and an unexpected result.
        return (otpTokens as? Result2.Success)?.value
    }

    /**
     * Used to extract the JWT token used in two step verification associated with the email.
     *
     * @param tokens the wrapper auth tokens issued during a phone/email otp verification.
     * @return the JWT token if it's present in the wrapper, or `null` otherwise
     */
    private fun getPrimaryToken(tokens: TokenWrapper): String? {
        // The lambda is called immediately only when the token is absent, so the warning is
        // tracked exactly when null is returned.
        return tokens.emailToken?.value ?: {
            traceHelper.registerWarning(PinError.OtpError.MissingEmailOtpToken)
            null

    }()
    }

    /**
     * Used to extract the JWT token used in two step verification associated with the phone number.
     *
     * @param tokens the wrapper auth tokens issued during a phone/email otp verification.
     * @return the JWT if it's present in the wrapper, or `null` otherwise
     */
    private fun getSecondaryToken(tokens: TokenWrapper): String? {
        return tokens.phoneToken?.value ?: {
            traceHelper.registerWarning(PinError.OtpError.MissingPhoneOtpToken)
            null

    }()
    }

    /**
     * Signs the challenge received during pin reset using the local RSA private key.
     *
     * @param privateKey64 the base64 encoded private key
     * @param challenge the challenge to sign
     * @return signed challenge to be sent to the backend for pin reset purpose, or `null` on failure
     */
    private suspend fun signChallenge(privateKey64: String, challenge: Challenge): String? {
        return cryptoRSAUtils.signSHA512withRSA(privateKey64, challenge.value) ?: {
            traceHelper.registerError(PinError.CertificateError.ChallengeSignature)
            null

    }()
    }

    /**
     * Encrypts the pin entered by the user using the external public key.
     *
     * @param publicKey the base64 encoded public key used for encryption
     * @param pin entered by the user
     * @return encrypted pin to be passed to the backend, or `null` on failure
     */
    private suspend fun encryptPin(publicKey: String, pin: String): String? {
        return cryptoRSAUtils.encryptWithPublicRSA(publicKey, pin) ?: {
            traceHelper.registerError(PinError.CertificateError.PinEncryption)
            null

    }()
    }

    /**
     * Clears the stored external public key and tracks the erasure.
     */
    private suspend fun clearExternalPublicKey() {
        // The whole session is cleared here, not only the cached key, so the next
        // getExternalPublicKey call fetches a new key.
        twoFaRepository.clearSession()
        traceHelper.registerWarning(PinError.OtpError.CertificateCacheErased)
    }

    /**
     * Tracks the possible errors received when retrieving the external public key.
     *
     * @param status error received when trying to retrieve the external public key
     */
    private fun handleError(status: TwoFAState) = when (status) {
        is FetchCertificateError -> traceHelper.registerError(PinError.CertificateError.CertificateFetch, extra = status.extra)
        is CertificateBase64EncodingError -> traceHelper.registerError(PinError.CertificateError.CertificateBase64Encoding, extra = status.extra)
        is CertificateGenerationError -> traceHelper.registerError(PinError.CertificateError.CertificateGeneration, extra = status.extra)
        is CertificateMissingError -> traceHelper.registerError(PinError.CertificateError.CertificateIssuer)
        is KeyPairNotFoundError -> traceHelper.registerError(PinError.CertificateError.CertificateCommonName)
        is CertificatePublicKeyRetrievalError -> traceHelper.registerError(PinError.CertificateError.CertificatePublicKeyRetrieval, extra = status.extra)
        is RegistrationError.TimeoutError -> traceHelper.registerError(PinError.CertificateError.UserNotAuthenticated)
        else -> traceHelper.registerError(PinError.CertificateError.CertificateFetch, extra = status.toString())
    }
}
