/*
 * Bounds in milliseconds for CALL_TIMEOUT values: 10 to 60 seconds.
 */
package calltimeout

internal val defaultTimeouts = LongRange(10_000L, 60_000L)
