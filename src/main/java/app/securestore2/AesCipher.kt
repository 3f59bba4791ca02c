/*
 * Encrypts text to AES-CBC bytes with PKCS5 padding and decrypts them back, converting between
 * text and bytes through SelnoLor; decrypt recovers the text only when given the key that encrypt
 * used.
 */
package app.securestore2

import selnolor.SelnoLor
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

object AesCipher {

    fun decrypt(key: Key, input: ByteArray): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // The IV is made from the key's encoded bytes, so AES-CBC needs those bytes to be 16 long,
        // as they are for the 128-bit keys LocalKeyStore generates.
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(key.encoded))
        return SelnoLor.toText(cipher.doFinal(input))
    }

    fun encrypt(key: Key, input: String): ByteArray {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(key.encoded))
        return cipher.doFinal(SelnoLor.toBytes(input))
    }
}
