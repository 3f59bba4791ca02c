/*
 * Shared IllegalStateException singleton; each throw reuses one instance and stack trace.
 */
package domain.errors

object InvalidActionException : IllegalStateException("Invalid action")
