/*
 * Wraps a single yes/no answer for the two-factor setup check.
 */
package auth.twofa.precondition

data class CanSetupTwoFA(
    val condition: Boolean
)
