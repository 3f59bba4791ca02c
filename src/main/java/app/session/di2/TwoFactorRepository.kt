/*
 * Declares storage for two-factor registration data: a token, an external public key string, and
 * key pairs looked up by device and account. Token saves and loads and key-pair lookups report
 * failures as Result2 values.
 */
package app.session.di2

import app.result2.Result2
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.security.keypair.TokenWrapper

interface TwoFactorRepository {

    fun clearToken()

    fun clearExternalPublicKey()

    fun saveExternalPublicKey(key64: String)

    fun getExternalPublicKey(): String?

    fun saveKeyPair(model: StoredKeyPair)

    fun saveToken(structure: TokenWrapper): Result2<Unit, RegistrationError>

    suspend fun removeKeyPairsForAccount(accountId: String)

    fun findKeyPair(
        deviceId: String,
        accountId: String
    ): Result2<StoredKeyPair, RegistrationError>

    fun loadToken(): Result2<TokenWrapper, RegistrationError>
}
