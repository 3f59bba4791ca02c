package text

import java.security.MessageDigest

/**
 * SHA-256 of the value's UTF-8 bytes, as 64 lowercase hex digits.
 */
fun hash(value: String): String =
    MessageDigest.getInstance("SHA-256")
        .digest(value.toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
