/*
 * Persists two-factor data in three places. The token is turned into JSON, stored through
 * SessionPrefs and kept in memory. The external public key is a plain string in sharedPrefs. Key
 * pairs are one JSON list in sharedPrefsBackup, and each write of that list is followed by
 * backupManager.dataChanged(). Key-pair saves and removals read the whole list, change it and
 * write it back. Most failures become traceHelper reports or Result2.Failure values, but
 * saveToken, findKeyPair and loadToken catch only IOException.
 */
package app.session.di2

import android.app.backup.BackupManager
import android.content.SharedPreferences
import app.factories.plain.KeyPairEntityMapper
import app.factories.plain.TokenEntityToDomainMapper
import app.factories.plain.TokenWrapperToEntityMapper
import app.json.converter.JsonConverter
import app.pin.PinError
import app.pin.TwoFactorPinType
import app.result2.Result2
import app.security.keypair.RegistrationError
import app.security.keypair.StoredKeyPair
import app.security.keypair.TokenWrapper
import app.session7.SessionPrefs
import app.tracking2.TrackingWatchdog
import app.tracking2.VelriLixScenario
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.KeyPairEntity
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.KeyPairEntityWrapper
import br.com.miretec.usertwofactorauthentication.internal.data.datasource.local.model.TokenEntityWrapper
import error.logging.ErrorLogger
import java.io.IOException

class TwoFactorRepositoryImpl(
    private val traceHelper: TrackingWatchdog<TwoFactorPinType, PinError>,
    private val tokenEntityWrapperMapper: TokenWrapperToEntityMapper,
    private val tokenWrapperMapper: TokenEntityToDomainMapper,
    private val moshiConverter: JsonConverter,
    private val sessionPrefs: SessionPrefs,
    private val keyPairEntityMapper: KeyPairEntityMapper,
    private val sharedPrefs: SharedPreferences,
    private val sharedPrefsBackup: SharedPreferences,
    private val backupManager: BackupManager,
    private val errorLogger: ErrorLogger
) : TwoFactorRepository {

    /**
     * Holds the last token saved or loaded, so loadToken can answer without reading SessionPrefs.
     * clearToken resets it, and the next load then reads storage again.
     */
    private var cachedStructure: TokenWrapper? = null

    override fun clearToken() {
        sessionPrefs.clearLocalTokens()
        // The cache is dropped together with the stored tokens; otherwise loadToken would keep
        // returning a token that was already cleared.
        cachedStructure = null
    }

    override fun clearExternalPublicKey() {
        sharedPrefs.edit().remove(KEY_2FA_EXTERNAL_PUBLIC_KEY).apply()
    }

    override fun saveExternalPublicKey(key64: String) {
        sharedPrefs.edit().putString(KEY_2FA_EXTERNAL_PUBLIC_KEY, key64).apply()
    }

    override fun getExternalPublicKey(): String? {
        return sharedPrefs.getString(KEY_2FA_EXTERNAL_PUBLIC_KEY, null)
    }

    /**
     * Appends to the stored list and never replaces an older entry for the same device and
     * account. findKeyPair takes the last match, so the newest save wins.
     */
    override fun saveKeyPair(model: StoredKeyPair) {
        try {
            val entity = keyPairEntityMapper.mapFrom(model)
            // If loadKeyPairs yields null, a new one-element list is started, and writing it
            // overwrites whatever was stored under the key.
            val list = loadKeyPairs()?.keyPairs
                ?.toMutableList()
                ?.apply {
                    add(entity)
                }
                ?: emptyList<KeyPairEntity>().toMutableList().apply {
                    add(entity)
                }

            val value =
                moshiConverter.toJsonObject(KeyPairEntityWrapper(list), KeyPairEntityWrapper::class.java)

            // A null JSON result writes nothing and only records a warning; the caller gets no
            // signal that the save failed.
            if (value != null) {
                sharedPrefsBackup.edit().putString(KEY_2FA_KEYPAIRS, value)
                    .apply()
                // Tells the Android backup service that app data changed, so it can schedule a
                // backup that includes the new list.
                backupManager.dataChanged()
            } else {
                traceHelper.registerWarning(PinError.CertificateError.PersistKeyPairWrapper)
            }
        } catch (exception: Exception) {
            traceHelper.registerWarning(
                PinError.CertificateError.PersistKeyPairWrapper,
                description = exception.message
            )
        }
    }

    /**
     * The token is mapped to its entity wrapper and turned into JSON. A null JSON result gives
     * CancelledError and leaves both storage and cache unchanged. Only IOException becomes
     * SaveTokenError; other exceptions reach the caller.
     */
    override fun saveToken(structure: TokenWrapper): Result2<Unit, RegistrationError> {
        return try {
            val json =
                moshiConverter.toJsonObject(
                    tokenEntityWrapperMapper.mapFrom(structure),
                    TokenEntityWrapper::class.java
                )

            json?.let {
                sessionPrefs.saveLocalTokens(it)
                // The cache is set only after saveLocalTokens, so it never holds a token that was
                // not handed to storage.
                cachedStructure = structure
                Result2.Success(Unit)
            } ?: Result2.Failure<RegistrationError>(RegistrationError.CancelledError)
        } catch (exception: IOException) {
            Result2.Failure<RegistrationError>(
                RegistrationError.SaveTokenError(
                    exception
                )
            )
        }
    }

    /**
     * Matches both ids and uses findLast, so the most recently appended entry wins. For example,
     * with entries A(dev1, acc1) then B(dev1, acc1), the result is B. No stored list or no match
     * gives InvalidKeyPairWrapperError with a fixed message.
     */
    override fun findKeyPair(
        deviceId: String,
        accountId: String
    ): Result2<StoredKeyPair, RegistrationError> {
        try {
            val model = loadKeyPairs()
                ?.keyPairs
                ?.findLast { model -> model.deviceId == deviceId && model.accountId == accountId }

            model?.let {
                return Result2.Success(it)
            }

            return Result2.Failure<RegistrationError>(
                RegistrationError.InvalidKeyPairWrapperError(
                    "KeyPair not found for this deviceId and accountId."
                )
            )
        } catch (exception: IOException) {
            return Result2.Failure<RegistrationError>(
                RegistrationError.InvalidKeyPairWrapperError(
                    exception.message
                )
            )
        }
    }

    override fun loadToken(): Result2<TokenWrapper, RegistrationError> {
        cachedStructure?.let {
            // A hit on the cache returns a copy rather than the cached instance.
            return Result2.Success(it.copy())
        }

        return try {
            val json = sessionPrefs.getLocalTokens()
            // Missing stored JSON is treated as an expired session and is also logged as an error.
            if (json == null) {
                traceHelper.registerError(PinError.OtpError.InvalidCacheOtpTokens)
                return Result2.Failure(RegistrationError.ExpiredSessionError)
            } else {
                val entityWrapper = moshiConverter.fromJsonObject(
                    json,
                    TokenEntityWrapper::class.java
                )
                entityWrapper?.let {
                    // A token parsed from storage becomes the cache. This first result is the
                    // cached instance itself; only later loads get copies.
                    return tokenWrapperMapper.mapFrom(it).let { structure ->
                        cachedStructure = structure
                        Result2.Success(structure)
                    }
                } ?: {
                    // This block is a lambda invoked at once by the trailing (), so a null parse
                    // result logs ParseOtpToken and returns CancelledError.
                    traceHelper.registerError(PinError.OtpError.ParseOtpToken)
                    Result2.Failure<RegistrationError>(RegistrationError.CancelledError)
                }()
            }
        } catch (exception: IOException) {
            // A read failure is logged with its message and wrapped in GetTokenError.
            traceHelper.registerError(PinError.OtpError.GetOtpToken, description = exception.message)
            Result2.Failure<RegistrationError>(
                RegistrationError.GetTokenError(
                    exception
                )
            )
        }
    }

    /**
     * Removes every entry for the account, whatever its device. The list is written back only when
     * removeAll changed something, so with no stored list or no match, storage and backup are left
     * untouched.
     */
    override suspend fun removeKeyPairsForAccount(accountId: String) {
        loadKeyPairs()
            ?.keyPairs
            ?.toMutableList()
            ?.also {
                if (it.removeAll { keyPair -> keyPair.accountId == accountId }) {
                    saveKeyPairs(it)
                }
            }
    }

    /**
     * Returns null when nothing is stored under the key. The callback given to fromJsonObject logs
     * any exception it receives as SaveKeyPairError.
     */
    private fun loadKeyPairs(): KeyPairEntityWrapper? {
        return sharedPrefsBackup.getString(KEY_2FA_KEYPAIRS, null)
            ?.let {
                moshiConverter.fromJsonObject(
                    it,
                    KeyPairEntityWrapper::class.java
                ) { exception ->
                    errorLogger.log(VelriLixScenario.SaveKeyPairError(exception.message))
                }
            }
    }

    /**
     * Replaces the stored list with the given one. Unlike saveKeyPair, a null JSON result writes
     * nothing and records no warning.
     */
    private fun saveKeyPairs(keyPairs: List<KeyPairEntity>) {
        try {
            val value =
                moshiConverter.toJsonObject(
                    KeyPairEntityWrapper(keyPairs),
                    KeyPairEntityWrapper::class.java
                )

            if (value != null) {
                sharedPrefsBackup.edit().putString(KEY_2FA_KEYPAIRS, value)
                    .apply()
                backupManager.dataChanged()
            }
        } catch (exception: Exception) {
            traceHelper.registerWarning(
                PinError.CertificateError.PersistKeyPairWrapper,
                description = exception.message
            )
        }
    }

    /**
     * Keys for the two preference stores: key pairs live in sharedPrefsBackup and the external key
     * lives in sharedPrefs. Renaming a key would leave data already stored under the old name
     * unread.
     */
    private companion object {
        const val KEY_2FA_KEYPAIRS = "KEY_2FA_KEYPAIRS"
        const val KEY_2FA_EXTERNAL_PUBLIC_KEY = "KEY_2FA_EXTERNAL_PUBLIC_KEY"
    }
}
