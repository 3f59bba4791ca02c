/*
 * Returns the bytes that b_2's digest produces over the key's encoded form.
 */
package app.netutil

import ba3.b_2
import java.security.PublicKey

fun PublicKey.keyDigest(): ByteArray {
    val digest = b_2()
    return digest.digest(this.encoded)
}
