/*
 * Adapts SecureStorage to the SecureStore contract by forwarding each call with the same user id
 * and key. No extra state, caching or error handling is added, so return values and exceptions
 * come straight from the underlying storage.
 */
package app.securestore

import app.securestore2.SecureStorage
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class LocalSecureStoreAdapter(private val localSecureStore: SecureStorage) : SecureStore {

    /**
     * The Boolean returned by put is passed back unchanged as the save result.
     */
    override fun save(userId: String, key: String, value: String): Boolean {
        return localSecureStore.put(userId, key, value)
    }

    /**
     * The annotation repeats the interface's checked crypto and keystore exceptions so that Java
     * callers must handle them, while Kotlin callers are not forced to catch them.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableKeyException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    override fun load(userId: String, key: String): String? {
        return localSecureStore.get(userId, key)
    }

}
