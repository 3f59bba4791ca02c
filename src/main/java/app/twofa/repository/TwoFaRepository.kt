/*
 * Declares the two-factor contract: public-key and certificate calls, challenge-based PIN flows,
 * local token and key-pair storage, and precondition lookup. Most members are suspend functions,
 * while saveStructure, getStructure and clearLocalData are plain calls usable outside a coroutine.
 * Results use Result2 with RegistrationError for key and PIN work, TwoFAFetchResult for
 * preconditions and TwoFAState for the saved key.
 */
package app.twofa.repository

import app.result2.Result2
import app.security.keypair.Challenge
import app.security.keypair.RegistrationError
import auth.twofa.precondition.PreconditionTwoFA
import auth.twofa.precondition.TwoFAFetchResult
import auth.twofa.precondition.TwoFAState
import app.security.keypair.StoredKeyPair
import app.security.keypair.TokenWrapper
import java.security.cert.X509Certificate

/**
 * Repository for two-factor authentication keys, PIN operations and precondition data.
 */
interface TwoFaRepository {
    suspend fun registerPublicKey(
        publicKey: String,
        keyId: String,
        algorithm: String,
        emailToken: String,
        phoneToken: String,
    ): Result2<Challenge, RegistrationError>

    /**
     * Like resetPin and validatePin, success carries a String rather than the raw server response.
     */
    suspend fun registerPin(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String,
    ): Result2<String, RegistrationError>

    suspend fun deleteAccountData(accountId: String)

    fun saveStructure(
        structure: TokenWrapper
    ): Result2<Unit, RegistrationError>

    suspend fun getCertificate(): Result2<X509Certificate, RegistrationError>

    /**
     * The locally stored tokens; a failure when none can be read.
     */
    fun getStructure(): Result2<TokenWrapper, RegistrationError>

    suspend fun getChallenge(
        keyId: String,
    ): Result2<Challenge, RegistrationError>

    suspend fun resetPin(
        challenge: String,
        keyId: String,
        pin: String,
        emailToken: String,
        phoneToken: String,
    ): Result2<String, RegistrationError>

    suspend fun validatePin(
        challenge: String,
        keyId: String,
        pin: String,
        authContextId: String?,
    ): Result2<String, RegistrationError>

    /**
     * The failure side is a TwoFAFetchResult rather than an error type, so a failure can also
     * describe a fetch state such as TwoFAFetchStarted.
     */
    suspend fun getPreconditionTwoFa(): Result2<PreconditionTwoFA, TwoFAFetchResult>

    fun clearLocalData()

    suspend fun saveDeviceKey(key64: String)

    suspend fun clearSession()

    suspend fun getSavedToken(): Result2<String, TwoFAState>

    /**
     * The success type is nullable here, so an implementation may report a missing key pair as a
     * null success; the default implementation narrows it to a non-null StoredKeyPair.
     */
    suspend fun fetchDevice(
        deviceId: String,
        accountId: String
    ): Result2<StoredKeyPair?, RegistrationError>

    suspend fun saveDevice(
        model: StoredKeyPair
    )
}
