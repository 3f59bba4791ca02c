/*
 * Signals an invalid referrer, carrying the referrer string as its message.
 */
package referrer

internal class InvalidReferrerException(referrer: String) : RuntimeException(referrer)
