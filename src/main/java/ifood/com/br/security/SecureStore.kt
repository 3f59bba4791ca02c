/*
 * Exposes put, get and remove for string values scoped by a user id and a key name, forwarding
 * each call unchanged to the LocalSecureStore it was built with, which does the encryption and
 * storage.
 */
package ifood.com.br.security

import ifood.com.br.security.keystore.LocalSecureStore
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

class SecureStore(private val localSecureStore: LocalSecureStore) {

    /**
     * Returns false rather than throwing when storing fails, because the delegate's put catches
     * every exception.
     */
    fun put(userId: String, key: String, value: String): Boolean {
        return localSecureStore.put(userId, key, value)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, KeyStoreException::class,
            NoSuchAlgorithmException::class, UnrecoverableKeyException::class, BadPaddingException::class,
            IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun get(userId: String, key: String): String {
        return localSecureStore.get(userId, key)
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun remove(userId: String, key: String) {
        localSecureStore.remove(userId, key)
    }

}
