/*
 * Contract for string values stored per user and per key.
 */
package app.securestore

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface SecureStore {

    /**
     * The Boolean result reports whether the value was stored, as decided by the implementation.
     */
    fun save(
        userId: String,
        key: String,
        value: String,
    ): Boolean

    /**
     * Reads may fail with keystore, key or cipher exceptions, which are declared so that Java
     * callers see them as checked. A null result means that no value was returned for that user
     * and key.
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
    fun load(userId: String, key: String): String?

}
