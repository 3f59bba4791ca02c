/*
 * Signs an OkHttp request by chaining HMAC-SHA256 over its method, path, query, body and a fixed
 * header name, then Base64-encodes the result. signRequest extracts those parts, builds the
 * starting key from one or two secrets and hands everything to sign, where each HMAC output
 * becomes the key for the next part. The signature only matches one computed over the same parts,
 * in the same order, with the same key bytes.
 */
package app.logging2

import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.digest.HmacAlgorithms
import org.apache.commons.codec.digest.HmacUtils
import java.io.IOException
import java.util.Locale

class RequestSigner private constructor() {

    companion object {
        val Instance: RequestSigner = RequestSigner()
    }

    fun signRequest(request: Request, secret: String, imageSecret: String? = null): String {
        // The method is uppercased so "get" and "GET" sign alike; the path stays in its encoded
        // form, and a request without a query signs empty bytes.
        val method = request.method.uppercase(Locale.getDefault()).toByteArray()
        val path = request.url.encodedPath.toByteArray()
        val query = (request.url.query ?: "").toByteArray()

        // Raw body bytes, or empty when there is no body
        val body = readBody(request.body) ?: "".toByteArray()

        val signature = sign(method, path, query, body, deriveKey(secret, imageSecret))

        // The final HMAC-SHA256 output is 32 bytes, which Base64 turns into a 44-character string
        // with padding.
        return String(Base64.encodeBase64(signature))
    }

    /**
     * The key is the secret's bytes followed by imageSecret's bytes when given, so "ab" plus "cd"
     * yields the bytes of "abcd".
     */
    private fun deriveKey(
        secret: String,
        imageSecret: String?
    ): ByteArray {
        if (imageSecret == null) {
            return secret.toByteArray()
        } else {
            return secret.toByteArray() + imageSecret.toByteArray()
        }
    }

    private fun readBody(request: RequestBody?): ByteArray? {

        // Writes the body into an Okio buffer and returns its bytes; it returns null when there is
        // no body or when writing throws an IOException, which is logged. The early return leaves
        // the inline use block, so the buffer is closed in both cases.
        return Buffer().use { sink ->
            if (request != null) {
                try {
                    request.writeTo(sink)

                    return sink.readByteArray()

                } catch (e: IOException) {
                    AppLogger.Instance.logSevere("Failed to write request body in ByteArray", e)
                }
            }

            null
        }
    }

    /**
     * Public, so a signature can be computed from raw parts without a Request; the result is the
     * 32-byte output of the fifth and last HMAC.
     */
    fun sign(
        method: ByteArray,
        path: ByteArray,
        query: ByteArray,
        body: ByteArray,
        secret: ByteArray
    ): ByteArray {

        // 1. Params to sign: method, path, query, body, and the signature header name itself.
        val params = arrayOf(method, path, query, body, "X-fstr-signature".toByteArray())

        // 2. Chain: each param is HMAC'd with the previous result as key
        return params.fold(secret) { key, data ->
            hmac2(data, key)
        }
    }

    private fun hmac2(rawData: ByteArray, secret: ByteArray): ByteArray {
        // A new HmacUtils is built on each step because the key changes every step.
        val hmac = HmacUtils(HmacAlgorithms.HMAC_SHA_256, secret)
        return hmac.hmac(rawData)
    }
}
