/*
 * Validates a PIN for two-factor authentication. It loads the stored key pair, fetches an external
 * public key, gets a server challenge for the key id, signs it with the private key, encrypts the
 * PIN with the external key and submits both to the repository. On success the access token is
 * saved and the 2FA precondition clearer is invoked. Failing steps are reported to the tracking
 * watchdog and end invoke with a Failure. A KeyGenerationFailedError from validation alone
 * triggers up to three attempts, each retry clearing the session and fetching a fresh external
 * key.
 */
package velrilix.usecase

import account.verification.ResultProvider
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
import app.tracking2.TrackingWatchdog
import app.twofa.repository.TwoFaRepository
import auth.token.TokenStorage
import auth.twofa.AuthError
import auth.twofa.ValidatePinOperation
import auth.twofa.precondition.TwoFAState
import crypto.CryptoRsaUtils

class ValidatePinUseCase(
    private val traceHelper: TrackingWatchdog<ValidatePinOperation, AuthError>,
    private val getKeyPairWrapperUseCase: KeyPairWrapper,
    private val getExternalPublicKeyUseCase: ResultProvider,
    private val clearKeyPairListUseCase: ClearKeyPairList,
    private val twoFaRepository: TwoFaRepository,
    private val cryptoRSAUtils: CryptoRsaUtils,
    private val savedTokens: TokenStorage,
    private val invalidateTwoFaPrecondition: ClearTwoFaPrecondition
) : PinConfirmation {

    /**
     * The retry loop calls this before fetching the external public key again.
     */
    private suspend fun clearExternalPublicKey() {
        twoFaRepository.clearSession()
        traceHelper.registerWarning(AuthError.PinError.CertificateCacheErased)
    }

    /**
     * Null means encryption failed. The caller turns it into TokenRejectedError, so the error is
     * logged here.
     */
    private suspend fun encryptPin(publicKey64: String, pin: String): String? {
        val encryptedPin = cryptoRSAUtils.encryptWithPublicRSA(publicKey64, pin)
        if (encryptedPin == null) traceHelper.registerError(AuthError.StepError.PinEncryption)
        return encryptedPin
    }

    private suspend fun getChallenge(
        keyPairWrapper: StoredKeyPair
    ): Result2<Challenge, RegistrationError> {
        // The result is returned unchanged whether it succeeds or fails. The when below only adds
        // logging, and for UnauthorizedError it also clears the stored key pair list.
        val getChallengeResult = twoFaRepository.getChallenge(keyId = keyPairWrapper.publicKeyId)

        if (getChallengeResult is Result2.Failure) {
            when (val it = getChallengeResult.value) {
                is RegistrationError.GenericError -> {
                    traceHelper.registerError(AuthError.StepError.ChallengeRetrieval, it.exception)
                }
                is RegistrationError.UnauthorizedError -> {
                    // The list is cleared before logging InvalidKeys. The UnauthorizedError itself
                    // is still returned to invoke.
                    clearKeyPairListUseCase.invoke()
                    traceHelper.registerError(AuthError.StepError.InvalidKeys)
                }
                else -> {
                    traceHelper.registerError(AuthError.StepError.ChallengeRetrieval, description = it.toString())
                }
            }
        }
        return getChallengeResult
    }

    /**
     * On success this returns the key string. On failure the error goes through handleError and
     * the caller gets null.
     */
    private suspend fun getExternalPublicKey(): String? {
        val getExternalPublicKeyResult = getExternalPublicKeyUseCase.invoke()
        if (getExternalPublicKeyResult is Result2.Success) {
            return getExternalPublicKeyResult.value
        }
        if (getExternalPublicKeyResult is Result2.Failure) {
            handleError(getExternalPublicKeyResult.value)
        }
        return null
    }

    private suspend fun getKeyPairWrapper(): StoredKeyPair? {
        val getKeyPairWrapperResult = getKeyPairWrapperUseCase.invoke()
        if (getKeyPairWrapperResult is Result2.Failure) {
            when (val it = getKeyPairWrapperResult.value) {
                is RegistrationError.InvalidKeyPairWrapperError -> {
                    traceHelper.registerError(AuthError.StepError.KeyPairWrapper, description = it.extra)
                }
                else -> {
                    traceHelper.registerError(AuthError.StepError.KeyPairWrapper, description = it.toString())
                }
            }
        }

        // The failure was already logged above, so it collapses to null and invoke reports it as
        // TokenRejectedError.
        return when (getKeyPairWrapperResult) {
            is Result2.Success -> getKeyPairWrapperResult.value
            is Result2.Failure -> null
        }
    }

    /**
     * Maps each known TwoFAState error to a step label. Any unrecognised state falls back to
     * CertificateFetch and carries its toString as the description.
     */
    private fun handleError(it: TwoFAState) {
        when (it) {
            is FetchCertificateError -> {
                traceHelper.registerError(AuthError.StepError.CertificateFetch, description = it.extra)
            }
            is CertificateBase64EncodingError -> {
                traceHelper.registerError(AuthError.StepError.CertificateBase64Encoding, description = it.extra)
            }
            is CertificateGenerationError -> {
                traceHelper.registerError(AuthError.StepError.CertificateGeneration, description = it.extra)
            }
            is CertificateMissingError -> {
                traceHelper.registerError(AuthError.StepError.CertificateIssuer)
            }
            is KeyPairNotFoundError -> {
                traceHelper.registerError(AuthError.StepError.CertificateCommonName)
            }
            is CertificatePublicKeyRetrievalError -> {
                traceHelper.registerError(AuthError.StepError.CertificatePublicKeyRetrieval, description = it.extra)
            }
            is RegistrationError.TimeoutError -> {
                traceHelper.registerError(AuthError.StepError.UserNotAuthenticated)
            }
            else -> {
                traceHelper.registerError(AuthError.StepError.CertificateFetch, description = it.toString())
            }
        }
    }

    /**
     * Only KeyGenerationFailedError counts as retryable. Null is not, so a successful attempt,
     * which sets validationError to null, ends the loop.
     */
    private fun isRetryable(error: RegistrationError?) =
        error is RegistrationError.KeyGenerationFailedError

    private suspend fun signChallenge(
        privateKey64: String,
        challenge: Challenge?
    ): String? {
        // When challenge is null this returns null without logging. In invoke the challenge is
        // always set from a Success before this is called.
        if (challenge == null) return null
        val signedChallenge = cryptoRSAUtils.signSHA512withRSA(privateKey64, challenge.value)
        if (signedChallenge == null) {
            traceHelper.registerError(AuthError.StepError.ChallengeSignature)
        }
        return signedChallenge
    }

    override suspend fun invoke(pin: String, authContextId: String?): Result2<Unit, TwoFAState> {
        // Any key pair failure is reported as TokenRejectedError, whatever the underlying error
        // was.
        val keyPairWrapper: StoredKeyPair =
            getKeyPairWrapper() ?: return Result2.Failure(RegistrationError.TokenRejectedError)
        // This is a var because a retryable validation failure replaces it with a freshly fetched
        // key.
        var externalPublicKey: String =
            getExternalPublicKey() ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)

        var challenge: Challenge? = null
        when (val getChallengeResult = getChallenge(keyPairWrapper)) {
            is Result2.Success -> challenge = getChallengeResult.value
            is Result2.Failure -> return Result2.Failure(getChallengeResult.value)
        }

        val signedChallenge = signChallenge(keyPairWrapper.privateKey, challenge)
            ?: return Result2.Failure(RegistrationError.TokenRejectedError)

        // This carries the last attempt's outcome into the loop condition and the final return.
        var validationError: RegistrationError? = null
        var numberOfRetries = 0
        // Retries with a refreshed external public key while the error is retryable
        do {
            // Counts attempts, including the first. With PIN_RETRY_COUNT 3, after three
            // KeyGenerationFailedError results numberOfRetries is 3 and the loop stops. The third
            // failure has still cleared the session and fetched a new key, which goes unused.
            numberOfRetries++
            val encryptedPin = encryptPin(externalPublicKey, pin)
                ?: return Result2.Failure(RegistrationError.TokenRejectedError)

            val accessTokenResult = twoFaRepository.validatePin(
                signedChallenge,
                keyPairWrapper.publicKeyId,
                encryptedPin,
                authContextId
            )
            if (accessTokenResult is Result2.Success) {
                savedTokens.setAccessToken(accessTokenResult.value)
                invalidateTwoFaPrecondition.invoke()
                // Resetting to null on success stops the loop and makes the final return a
                // Success.
                validationError = null
            }
            if (accessTokenResult is Result2.Failure) {
                validationError = accessTokenResult.value
                if (isRetryable(accessTokenResult.value)) {
                    clearExternalPublicKey()
                    traceHelper.registerWarning(AuthError.PinError.InvalidCertificateRetry)
                    // If the key cannot be fetched again, the attempt is abandoned mid-retry with
                    // TwoFAStateUnknown instead of the validation error.
                    externalPublicKey = getExternalPublicKey() ?: return Result2.Failure(TwoFAState.TwoFAStateUnknown)
                }
            }
        } while (isRetryable(validationError) && numberOfRetries < PIN_RETRY_COUNT)
        // Still being retryable here means every attempt was used up.
        if (isRetryable(validationError)) {
            traceHelper.registerWarning(AuthError.StepError.ServerRejectedCertificate)
        }

        // A non-retryable failure from the first attempt is returned as it is, without a retry.
        return if (validationError != null) Result2.Failure(validationError) else Result2.Success(Unit)
    }

    companion object {
        /**
         * The maximum number of PIN validation attempts, counting the first one.
         */
        private const val PIN_RETRY_COUNT = 3
    }
}
