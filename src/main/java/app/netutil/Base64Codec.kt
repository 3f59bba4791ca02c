package app.netutil

import org.bouncycastle.util.encoders.Base64

/** Encoding and decoding base64. */
object Base64Codec {
    /**
     * Delegates encoding to Base64.toBase64String.
     */
    fun encode(data: ByteArray): String {
        return Base64.toBase64String(data)
    }

    /**
     * Delegates decoding to Base64.decode.
     */
    fun decode(data: String): ByteArray {
        return Base64.decode(data)
    }
}
