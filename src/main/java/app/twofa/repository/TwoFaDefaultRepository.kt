/*
 * Combines a remote signing API, a local two-factor store and saved tokens behind one two-factor
 * repository, passing most calls straight through. The three PIN operations share one path: the
 * remote result is unwrapped, extractPin may clear the cached external public key and returns the
 * access token, and failures pass through unchanged. Precondition fetches are mapped to
 * PreconditionTwoFA. Their network failures are sorted into fetch states, using whether a saved
 * access token exists. The cached external public key is written by saveDeviceKey and removed by
 * clearSession or by a PIN response that asks for a certificate update.
 */
package app.twofa.repository

import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.security.keypair.TokenWrapper
import app.session.di2.TwoFactorRepository
import app.signing.SigningApi
import app.userdata.UserDataRepository
import app.factories.plain.PreconditionMapper
import auth.pin.PinValidationResponse
import auth.token.TokenStorage
import auth.twofa.precondition.PreconditionTwoFA
import auth.twofa.precondition.TwoFAFetchResult
import auth.twofa.precondition.TwoFAState
import br.com.miretec.webservice.response.result.http.NetworkException
import java.security.cert.X509Certificate

/**
 * Holds no mutable fields; all state lives in the injected local store, remote API and token
 * storage.
 */
class TwoFaDefaultRepository(
    private val localDataSource: TwoFactorRepository,
    private val remoteDataSource: SigningApi,
    private val preconditionProvider: UserDataRepository.PreconditionTwoFaSource,
    private val preconditionMapper: PreconditionMapper,
    private val savedTokens: TokenStorage,
) : TwoFaRepository {

    // Drops the cached external public key when the response asks for a certificate update.
    private fun extractPin(pinResponse: PinValidationResponse): String {
        // The clearing runs before the token is returned, so a getSavedToken call that follows
        // sees a failure until saveDeviceKey stores a new key.
        if (pinResponse.shouldUpdateCertificate) {
            localDataSource.clearExternalPublicKey()
        }
        return pinResponse.accessToken
    }

    /**
     * Connection and generic network failures are reported as TwoFAFetchStarted, not as errors.
     * Any other exception becomes a precondition error carrying its domain, its description and
     * the access-token flag. Both network checks lead to the same result, so their order matters
     * only if one branch is changed.
     */
    private fun mapNetworkError(exception: NetworkException, hasAccessToken: Boolean): TwoFAFetchResult {
        return when {
            exception.isConnectionError -> TwoFAFetchResult.TwoFAFetchStarted
            exception.isNetworkError() -> TwoFAFetchResult.TwoFAFetchStarted
            else -> TwoFAFetchResult.FetchTwoFAPreconditionError(
                domain = exception.getErrorDomain(),
                message = exception.getErrorDescription(),
                hasAccessToken = hasAccessToken,
            )
        }
    }

    override suspend fun resetPin(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String,
    ): Result2<String, RegistrationError> {
        // The success is rebuilt from the access token that extractPin returns. The failure is
        // rewrapped with its RegistrationError unchanged, because the success type changes from
        // the PIN response to String.
        return when (
            val res = remoteDataSource.signChallenge(
                challenge = challenge,
                keyId = keyId,
                pin = pin,
                emailToken = emailToken,
                phoneToken = phoneToken,
            )
        ) {
            is Result2.Success -> Result2.Success(extractPin(res.value))
            is Result2.Failure -> Result2.Failure(res.value)
        }
    }

    override suspend fun validatePin(
        challenge: String,
        keyId: String,
        pin: String,
        authContextId: String?,
    ): Result2<String, RegistrationError> {
        // Same unwrapping as resetPin, but the call is tied to an optional authContextId instead
        // of email and phone tokens; a null id is handed to the API as is.
        return when (
            val res = remoteDataSource.submitChallengeForAuthContext(
                challenge = challenge,
                keyId = keyId,
                pin = pin,
                authContextId = authContextId,
            )
        ) {
            is Result2.Success -> Result2.Success(extractPin(res.value))
            is Result2.Failure -> Result2.Failure(res.value)
        }
    }

    override suspend fun registerPin(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String,
    ): Result2<String, RegistrationError> {
        // Same unwrapping as resetPin through confirmChallenge, so a successful registration can
        // also clear the cached external public key.
        return when (
            val res = remoteDataSource.confirmChallenge(
                challenge = challenge,
                keyId = keyId,
                pin = pin,
                emailToken = emailToken,
                phoneToken = phoneToken,
            )
        ) {
            is Result2.Success -> Result2.Success(extractPin(res.value))
            is Result2.Failure -> Result2.Failure(res.value)
        }
    }

    override suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFA, TwoFAFetchResult> {
        // The saved token is read only on failure, and an empty token counts as absent. With no
        // saved token, a non-network error becomes FetchTwoFAPreconditionError with hasAccessToken
        // = false.
        return when (val res = preconditionProvider.getPreconditionTwoFa()) {
            is Result2.Success -> Result2.Success(preconditionMapper.mapFrom(res.value))
            is Result2.Failure -> Result2.Failure(
                mapNetworkError(
                    exception = res.value.exception,
                    hasAccessToken = savedTokens.getAccessToken().isNotEmpty()
                )
            )
        }
    }

    override suspend fun getSavedToken(): Result2<String, TwoFAState> {
        val cachedKey = localDataSource.getExternalPublicKey()
        // A missing cached key becomes TwoFAStateUnknown rather than an error, so callers cannot
        // tell a cleared key from one never saved.
        if (cachedKey != null) return Result2.Success(cachedKey)
        return Result2.Failure(TwoFAState.TwoFAStateUnknown)
    }

    override suspend fun deleteAccountData(accountId: String) {
        // Only that account's key pairs are removed; the token wrapper and the cached public key
        // stay, and clearLocalData and clearSession handle those.
        localDataSource.removeKeyPairsForAccount(accountId)
    }

    override fun saveStructure(structure: TokenWrapper): Result2<Unit, RegistrationError> {
        // Tokens saved here are the ones getStructure reads back and clearLocalData removes.
        return localDataSource.saveToken(structure)
    }

    override suspend fun registerPublicKey(
        publicKey: String,
        keyId: String,
        algorithm: String,
        emailToken: String,
        phoneToken: String
    ): Result2<Challenge, RegistrationError> {
        return remoteDataSource.registerPublicKey(
            publicKey,
            keyId,
            algorithm,
            emailToken,
            phoneToken
        )
    }

    override fun getStructure(): Result2<TokenWrapper, RegistrationError> {
        return localDataSource.loadToken()
    }

    override suspend fun getChallenge(keyId: String): Result2<Challenge, RegistrationError> {
        return remoteDataSource.getChallenge(keyId)
    }

    override fun clearLocalData() {
        localDataSource.clearToken()
    }

    override suspend fun saveDeviceKey(key64: String) {
        // Stores the key that getSavedToken returns until clearSession or a certificate-update PIN
        // response removes it.
        localDataSource.saveExternalPublicKey(key64)
    }

    override suspend fun clearSession() {
        localDataSource.clearExternalPublicKey()
    }

    override suspend fun fetchDevice(
        deviceId: String,
        accountId: String
    ): Result2<StoredKeyPair, RegistrationError> {
        return localDataSource.findKeyPair(deviceId, accountId)
    }

    override suspend fun saveDevice(model: StoredKeyPair) {
        localDataSource.saveKeyPair(model)
    }

    override suspend fun getCertificate(): Result2<X509Certificate, RegistrationError> {
        return remoteDataSource.getCertificate()
    }
}
