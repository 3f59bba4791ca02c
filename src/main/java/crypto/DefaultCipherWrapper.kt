/*
 * Encrypts a string's UTF-8 bytes in one doFinal call with a fresh Cipher per call; any failure,
 * such as an unknown transformation or an unusable key, returns null.
 */
package crypto

import java.nio.charset.StandardCharsets
import java.security.Key
import javax.crypto.Cipher

class DefaultCipherWrapper: CipherWrapper {

    override fun encrypt(key: Key, input: String, algorithm: String): ByteArray? {
        return try {
            val cipher = Cipher.getInstance(algorithm)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            cipher.doFinal(input.toByteArray(StandardCharsets.UTF_8))
        } catch (exception: Exception) {
            null
        }
    }

}
