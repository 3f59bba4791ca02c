/*
 * UTF-8 charset shared by the crypto helpers for text-to-byte conversion.
 */
package crypto

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal val CHARSET: Charset = StandardCharsets.UTF_8
