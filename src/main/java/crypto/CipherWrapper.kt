/*
 * Encrypts a string under a key with a named cipher transformation.
 */
package crypto

import java.security.Key

interface CipherWrapper {

    fun encrypt(key: Key, input: String, algorithm: String): ByteArray?

}
