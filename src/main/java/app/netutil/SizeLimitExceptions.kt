/*
 * Recognizes the size-limit failure by the message text that LimitedInputStream throws.
 */
package app.netutil

fun Exception.isSizeLimitExceeded(): Boolean =
    message?.contains("InputStream exceeded maximum size") == true
