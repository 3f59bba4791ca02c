/*
 * Builds a request signature by chaining HMAC-SHA256 over method, path, query, body and a fixed
 * header name.
 */
package com.drabeza.faster.sdk.util

import org.apache.commons.codec.digest.HmacUtils

object Authentication {

    // Each part is signed with the HMAC produced by the previous step
    fun generateSignature(
        method: ByteArray,
        path: ByteArray,
        query: ByteArray,
        body: ByteArray,
        secret: ByteArray
    ): ByteArray {
        val c1 = method
        // Only the first step is keyed with the secret; each 32-byte result becomes the key for
        // the next input.
        val c2 = hmac(c1, secret)
        val c3 = hmac(path, c2)
        val c4 = hmac(query, c3)
        val c5 = hmac(body, c4)
        val authenticationHeaderKey = "X-fstr-signature"
        val c6 = hmac(authenticationHeaderKey.toByteArray(), c5)
        return c6
    }

    /**
     * HmacUtils takes the key first, so the parameters are passed in reverse order.
     */
    private fun hmac(rawData: ByteArray, secret: ByteArray) =
        HmacUtils.hmacSha256(secret, rawData)
}
