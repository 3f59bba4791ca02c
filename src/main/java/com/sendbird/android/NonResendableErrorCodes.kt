/*
 * Error codes that MessageAutoResender treats as a deleted channel.
 */
package com.sendbird.android

object NonResendableErrorCodes {
    val nonResendableCodes: Set<Int> = setOf(
        900020,
        900500
    )
}
