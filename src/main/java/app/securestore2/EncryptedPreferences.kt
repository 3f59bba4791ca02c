/*
 * Stores per-user string values encrypted with one AES key per key name, kept in a LocalKeyStore,
 * and saves the Base64 ciphertext in InstanceStore under an HMAC of the key name joined to the
 * user id. The key store is opened during construction with a password derived from the instance
 * id and the app's signing signatures. It is written back after each put. When no stored entry
 * exists, get reads the legacy shared preferences file, puts the value into this storage and then
 * removes the legacy entry.
 */
package app.securestore2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.instance.InstanceStore
import app.prefs.LegacyPrefs
import selnolor.SelnoLor
import java.security.Key

class EncryptedPreferences(
    private val context: Context,
    private val appInstance: InstanceStore = InstanceStore(context),
    private val localKeyStore: LocalKeyStore = LocalKeyStore(context, appInstance.instanceId),
) : SecureStorage {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the password is
     * ready when init opens the key store.
     */
    val password = deriveSignatureHash(context, appInstance.instanceId)

    init {
        localKeyStore.load(password)
    }

    /**
     * Encrypts the value with an AES key kept in the local key store and saves it
     * Base64-encoded under a hashed key name.
     *
     * @return true when the system wrote the value on disk successfully
     */
    override fun put(userId: String, key: String, value: String): Boolean {
        return try {
            // The AES key is chosen by key name alone, so every user shares it; the user id only
            // affects the stored entry name.
            val storageKey = getOrCreateKey(key)
            val encryptedValue = AesCipher.encrypt(storageKey, value)
            val encodedValue = SelnoLor.encodeBase64(encryptedValue)

            appInstance.putValue(encryptKeyName(key + "_" + userId), encodedValue)
            // Saving the key store here keeps a key that getOrCreateKey has just generated on disk
            // for later get calls.
            localKeyStore.store(password)
            true
        } catch (e: Exception) {
            // any failure is reported to the caller through the return value
            false
        }
    }

    /**
     * @return the string read from disk, or an empty string if no value has been
     *      previously stored.
     */
    override fun get(userId: String, key: String): String {
        val encodedValue = appInstance.getValue(encryptKeyName(key + "_" + userId))
        return if (encodedValue.isNotEmpty()) {
            // Any exception while looking up the key makes get return an empty string instead of
            // throwing.
            val storageKey = try {
                localKeyStore.getKey(key, password)
            } catch (e: Exception) {
                return ""
            }
            val encryptedValue = SelnoLor.decodeBase64(encodedValue)
            AesCipher.decrypt(storageKey, encryptedValue)
        } else {
            // Only an empty stored entry reaches the legacy path, which also migrates whatever it
            // finds.
            readLegacyValue(key, userId)
        }
    }

    // Moves a value from the legacy preferences file into this storage
    fun readLegacyValue(key: String, email: String): String {
        // The userId passed by get arrives here as email and picks the legacy file name through
        // LegacyPrefs.
        val sharedPreferences = context.getSharedPreferences(LegacyPrefs.fileName(email), Context.MODE_PRIVATE)
        val value = sharedPreferences
            .getString(key, "")
            .orEmpty()
            .let {
                when {
                    it.isEmpty() -> ""
                    // The last used credit card entry is returned as stored; any other non-empty
                    // entry is Base64-decoded and decrypted through LegacyPrefs first.
                    key == KEY_LAST_USED_CREDIT_CARD -> it
                    else -> String(
                        LegacyPrefs.decrypt(
                            "LEGACY_PREFS_KEY_PLACEHOLDER", Base64.decode(
                                it,
                                Base64.DEFAULT
                            )
                        ),
                        SelnoLor.charset
                    )
                }
            }

        // Even an empty value is put, so later gets for this key and user read the stored entry
        // rather than the legacy file; the legacy entry is removed only when put succeeds.
        if (put(email, key, value)) {
            sharedPreferences.edit().remove(key).apply()
        }

        return value
    }

    /**
     * Synchronized so that two threads asking for the same missing alias cannot both generate a
     * key; any lookup exception leads to a new key under that alias.
     */
    @Synchronized
    fun getOrCreateKey(key: String): Key {
        return try {
            localKeyStore.getKey(key, password)
        } catch (e: Exception) {
            localKeyStore.generateKey(key, password)
        }
    }

    fun encryptKeyName(keyName: String): String {
        // The same name always maps to the same entry name for a given instance id.
        return SelnoLor.encodeBase64(SelnoLor.encryptHmacSha256(appInstance.instanceId, keyName))
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun deriveSignatureHash(
        context: Context,
        instanceId: String
    ): String {
        // Starts from the instance id bytes and applies one HMAC step per signing signature,
        // feeding each result back in as text; with a single signature, the hash is one HMAC over
        // the instance id.
        var hash = SelnoLor.toBytes(instanceId)
        val packageName = context.packageName
        val packageInfo = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        packageInfo.signatures.forEach {
            hash = SelnoLor.encryptHmacSha256(SelnoLor.toText(hash), it.toCharsString())
        }
        return SelnoLor.encodeBase64(hash)
    }

    companion object {
        private const val KEY_LAST_USED_CREDIT_CARD = "KEY_LAST_USED_CREDIT_CARD"
    }
}
