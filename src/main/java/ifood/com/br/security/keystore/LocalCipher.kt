/*
 * Encrypts strings with AES-CBC and PKCS5 padding under a fresh random IV on each call, framing
 * the result as a format byte, the IV and the ciphertext; decrypt reads that framing back and
 * handles input without it on a separate path.
 */
package ifood.com.br.security.keystore

import ifood.com.br.security.operations.BaseOp
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec

object LocalCipher {

    private val CIPHER = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16
    private const val FORMAT_RANDOM_IV: Byte = 1

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun encrypt(key: Key, input: String): ByteArray {
        val cipher = Cipher.getInstance(CIPHER)
        val iv = ByteArray(IV_SIZE)
        SecureRandom().nextBytes(iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val body = cipher.doFinal(BaseOp.bytes(input))
        // Byte 0 is the format marker, bytes 1 to 16 the IV, the rest the ciphertext; a plaintext
        // under 16 bytes pads to one block, so the output is 1 + 16 + 16 = 33 bytes.
        val output = ByteArray(1 + iv.size + body.size)
        output[0] = FORMAT_RANDOM_IV
        System.arraycopy(iv, 0, output, 1, iv.size)
        System.arraycopy(body, 0, output, 1 + iv.size, body.size)
        return output
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun decrypt(key: Key, input: ByteArray): String {
        val cipher = Cipher.getInstance(CIPHER)
        // Framed output is always 17 + 16n bytes, so its length mod 16 is 1 (33 % 16 = 1); padded
        // ciphertext alone is a multiple of 16 and falls through to the path below.
        if (input.size > IV_SIZE && input.size % IV_SIZE == 1 && input[0] == FORMAT_RANDOM_IV) {
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(input, 1, IV_SIZE))
            return BaseOp.string(cipher.doFinal(input, 1 + IV_SIZE, input.size - 1 - IV_SIZE))
        }
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(key.encoded))
        return BaseOp.string(cipher.doFinal(input))
    }
}
