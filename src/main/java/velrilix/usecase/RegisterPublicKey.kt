/*
 * Registers a freshly generated RSA key pair with the server, but only when local email and phone
 * tokens and a user account are present. invoke checks each prerequisite in turn and returns on
 * the first one missing. It then builds the key pair with its metadata and sends the public key
 * with both tokens. The returned challenge is paired with the stored key pair, and certain
 * failures clear the matching local token state.
 */
package velrilix.usecase

import app.result2.Result2
import app.security.keypair.RegisterPublicKeyResult
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.userdata.UserDataRepository
import app.twofa.repository.TwoFaRepository
import date.formatDateDefault as toFormattedString
import analytics.tracking3.SessionInfo
import crypto2.KeyPairProvider
import appinfo.AppInfoProvider
import twofadomain.ResetTwoFaRepository as ClearLocalTokens
import text.sha256Hex
import java.util.Date

class RegisterPublicKey(
    private val getLocalTokens: TwoFaStatus,
    private val clearLocalTokens: ClearLocalTokens,
    private val clearEmailToken: ClearEmailToken,
    private val clearPhoneToken: ClearPhoneToken,
    private val userAccountProvider: UserDataRepository.UserAccountSource,
    private val twoFaRepository: TwoFaRepository,
    private val cryptoKeyPairRsa: KeyPairProvider,
    private val fingerprintProvider: SessionInfo,
    private val appInfoProvider: AppInfoProvider,
) : RegisterPublicKeyUseCase {

    override suspend fun invoke(): Result2<RegisterPublicKeyResult, RegistrationError> {
        // Missing local token state fails with PublicKeyMissingError. The same error coming back
        // from the server clears all local tokens.
        val twoFaTokens = getLocalTokens()
            .getOrNull()
            ?: return Result2.Failure(RegistrationError.PublicKeyMissingError)
        val emailToken = twoFaTokens.emailToken?.value
            ?: return Result2.Failure(RegistrationError.PendingRegistrationError)
        val phoneToken = twoFaTokens.phoneToken?.value
            ?: return Result2.Failure(RegistrationError.KeyStoreUnavailableError)
        val userId = userAccountProvider.getUserAccount()
            .getOrNull()
            ?.id
            ?: return Result2.Failure(RegistrationError.TokenRejectedError)

        // The key pair is generated only after all four prerequisites pass, so early failures
        // create no keys.
        val storedKeyPair = buildRegistrationRequest(accountId = userId)
        return twoFaRepository.registerPublicKey(
            publicKey = storedKeyPair.publicKey,
            keyId = storedKeyPair.publicKeyId,
            algorithm = "RSA_SHA512",
            emailToken = emailToken,
            phoneToken = phoneToken
        )
            .mapSuccess { challenge ->
                RegisterPublicKeyResult(challenge, storedKeyPair)
            }
            .also { result ->
                // Only a failed registration clears the matching local token state
                if (result is Result2.Failure) {
                    // Each handled error clears its own scope: all local tokens, only the email
                    // token, or only the phone token. Other errors leave the state untouched, and
                    // the result is returned unchanged.
                    when (result.value) {
                        is RegistrationError.PublicKeyMissingError -> clearLocalTokens()
                        is RegistrationError.PendingRegistrationError -> clearEmailToken()
                        is RegistrationError.KeyStoreUnavailableError -> clearPhoneToken()
                        else -> Unit
                    }
                }
            }
    }

    private fun buildRegistrationRequest(accountId: String): StoredKeyPair {
        val keyPair = cryptoKeyPairRsa.createKeyPair()
        // Falls back to an empty timestamp when the formatter returns null. Creation and
        // last-usage times start out equal.
        val createdAt = Date().toFormattedString() ?: ""
        val fingerprint = fingerprintProvider.appPackageName
        // The key id is the SHA-256 hex of the public key, which ties it to this exact key.
        val publicKeyFingerprint = keyPair.publicKey.sha256Hex()
        // A version code that is not a whole number, such as "12a", is stored as -1.
        val appVersion = appInfoProvider.getVersionCode().toIntOrNull() ?: -1

        return StoredKeyPair(
            privateKey = keyPair.privateKey,
            publicKey = keyPair.publicKey,
            publicKeyId = publicKeyFingerprint,
            deviceId = fingerprint,
            accountId = accountId,
            creationTimestamp = createdAt,
            lastUsageTimestamp = createdAt,
            appVersion = appVersion,
        )
    }
}
