package app.netutil

import qb3.a_2

/** Encoding and decoding base64. */
object Base64Codec {
    /**
     * Delegates encoding to a_2.c.
     */
    fun encode(data: ByteArray): String {
        return a_2.c(data)
    }

    /**
     * Delegates decoding to a_2.a.
     */
    fun decode(data: String): ByteArray {
        return a_2.a(data)
    }
}
