/*
 * Encrypts each value with a per-key-name AES key and stores it in AppInstance preferences under
 * an entry name derived from the key name, the user id and the install id. Keys live in a
 * LocalKeyStore whose password comes from the install id and the app's signing certificates; it is
 * loaded once at construction and saved after each put. Reads that find nothing fall back to a
 * legacy per-user preferences file and move any value found there into this store.
 */
package ifood.com.br.security.keystore

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import app.securestore2.SecureStorage
import ifood.com.br.security.appinstance.AppInstance
import ifood.com.br.security.fix.old.SecurityUtils
import ifood.com.br.security.operations.BaseOp
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class LocalSecureStore(
        private val context: Context,
        private val appInstance: AppInstance = AppInstance(context),
        private val localKeyStore: LocalKeyStore = LocalKeyStore(context, appInstance.id)
) : SecureStorage {

    /**
     * Computed in the property initialiser, so it is ready before init loads the keystore with it.
     */
    private val pwd = pwd(context, appInstance.id)

    init {
        localKeyStore.load(pwd)
    }

    override fun put(userId: String, key: String, value: String): Boolean {
        try {
            // One key per key name, shared by all users; the user id only enters the entry name.
            val pwdKey = getKeyOrCreate(key)
            val cipher = LocalCipher.encrypt(pwdKey, value)
            appInstance.put(getEncodeKey(key + "_" + userId), BaseOp.encode(cipher))
            localKeyStore.save(pwd)
        } catch (e: Exception) {
            return false
        }

        return true
    }

    @Synchronized
    @Throws(KeyStoreException::class, NoSuchAlgorithmException::class)
    private fun getKeyOrCreate(key: String): Key {
        try {
            return localKeyStore.getKey(key, pwd)
        } catch (e: Exception) {
            return localKeyStore.newKey(key, pwd)
        }

    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class,
            NoSuchAlgorithmException::class, UnrecoverableKeyException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    override operator fun get(userId: String, key: String): String {
        // Uses the same entry-name derivation as put, so a value is found only with the same key
        // name, user id and install id.
        val result = appInstance.get(getEncodeKey(key + "_" + userId))

        // An empty string means there is no entry here, so the legacy store is tried.
        return if (result.isNotEmpty()) {
            val pwdKey = localKeyStore.getKey(key, pwd)
            LocalCipher.decrypt(pwdKey, BaseOp.decode(result))
        } else {
            getFromOldSavedPreferences(key, userId)
        }

    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun remove(userId: String, key: String) {
        appInstance.removeString(getEncodeKey(key + "_" + userId))
    }

    /**
     * Reads a value from the legacy per-user preferences and moves it into this store.
     */
    private fun getFromOldSavedPreferences(key: String, email: String): String {
        val preferences = context
                .getSharedPreferences(SecurityUtils.md5(email), Context.MODE_PRIVATE)
        val value = preferences.getString(key, "") ?: ""
        var result = ""

        if (value.isNotEmpty()) {
            // This entry was kept as plain text in the legacy store; every other entry is
            // decrypted with OLD_KEY.
            if (key == KEY_LAST_USED_CREDIT_CARD) {
                result = value
            } else {
                result = String(SecurityUtils.decryptAES(OLD_KEY, android.util.Base64.decode(value, android.util.Base64.DEFAULT)), BaseOp.CHARSET)
            }
        }
        // The legacy entry is removed only after it was written here successfully, so a failed put
        // leaves it to be tried again.
        if (put(email, key, result)) {
            preferences.edit().remove(key).apply()
        }
        return result
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun getEncodeKey(keyName: String): String {
        return BaseOp.encode(BaseOp.derivate(appInstance.id, keyName))
    }

    @SuppressLint("PackageManagerGetSignatures")
    private fun pwd(context: Context, instanceId: String): String {
        var bytes = BaseOp.bytes(instanceId)
        val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        for (signature in packageInfo.signatures) {
            // Each signing certificate is folded in turn into the running bytes, starting from the
            // install id, so a different id or signing set gives a different password.
            bytes = BaseOp.derivate(BaseOp.string(bytes), signature.toCharsString())
        }
        return BaseOp.encode(bytes)
    }

    companion object {

        const val OLD_KEY = "OLD_KEY_PLACEHOLDER"

        private val KEY_LAST_USED_CREDIT_CARD = "KEY_LAST_USED_CREDIT_CARD"
    }
}
