/*
 * Failure cases of an auth challenge; the only case is Failure, which carries no data.
 */
package auth.challenge

sealed class AuthChallengeOutcome {
    object Failure : AuthChallengeOutcome()
}
