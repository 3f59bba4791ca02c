/*
 * Converts between strings, UTF-8 bytes and URL-safe unwrapped Base64 text, and computes an
 * HMAC-SHA256 of a UTF-8 message under a UTF-8 key.
 */
package ifood.com.br.security.operations

import android.util.Base64
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object BaseOp {

    @JvmField
    val CHARSET: Charset = Charset.forName("UTF-8")

    private const val HMAC = "HmacSHA256"

    /**
     * Encoding uses '-' and '_' in place of '+' and '/' and adds no line breaks, and decoding uses
     * the same flags so the two round-trip.
     */
    private const val BASE_64_FLAGS = Base64.URL_SAFE or Base64.NO_WRAP

    fun encode(input: ByteArray): String = Base64.encodeToString(input, BASE_64_FLAGS)

    fun decode(encoded: String): ByteArray = Base64.decode(encoded, BASE_64_FLAGS)

    fun string(data: ByteArray): String = String(data, CHARSET)

    fun bytes(source: String): ByteArray = source.toByteArray(CHARSET)

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun derivate(key: String, message: String): ByteArray {
        // Both strings become UTF-8 bytes first.
        return derivate(bytes(key), bytes(message))
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun derivate(key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(HMAC)
        val signingKey = SecretKeySpec(key, mac.algorithm)
        mac.init(signingKey)
        mac.update(message)
        // Returns the 32-byte SHA-256 tag; a new Mac per call keeps calls independent.
        return mac.doFinal()
    }

}
