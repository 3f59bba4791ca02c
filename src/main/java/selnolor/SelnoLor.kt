/*
 * Provides UTF-8 conversions and URL-safe, unwrapped Base64 conversions, plus HMAC-SHA256 signing
 * in which both key and message are encoded as UTF-8 bytes before the MAC is computed.
 */
package selnolor

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SelnoLor{

    val UTF8 : Charset = Charset.forName("UTF-8")

    fun encodeBase64(input: ByteArray): String {
        // URL_SAFE uses - and _ instead of + and /, and NO_WRAP omits line breaks, so decodeBase64
        // must use the same flags.
        return Base64.encodeToString(input, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    fun decodeBase64(encoded: String): ByteArray {
        return Base64.decode(encoded, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    fun toBytes(source: String): ByteArray {
        return source.toByteArray(UTF8)
    }

    fun toText(data: ByteArray): String {
        return data.toString(UTF8)
    }

    private fun hmacSha256(key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        val keySpec = SecretKeySpec(key, mac.algorithm)
        mac.init(keySpec)
        mac.update(message)
        return mac.doFinal()
    }

    fun signHmacSha256(key: String, message: String): ByteArray {
        return hmacSha256(toBytes(key), toBytes(message))
    }
}
