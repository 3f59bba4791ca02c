/*
 * Shared IllegalStateException singleton; each throw reuses one instance and stack trace.
 */
package domain.errors

object CardEmptyException : IllegalStateException("Card is empty")
