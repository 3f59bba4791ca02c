/*
 * Sealed base type, so subclasses must live in this package and module.
 */
package feedprofile2

sealed class FeedProfileItem
