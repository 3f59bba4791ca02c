/*
 * Bundles an auth context id, its pending challenges and its scope into one value.
 */
package app.auth

data class AuthChallengeManagerParameter(
    val authContextId: String,
    val authChallenges: List<AuthChallenge>,
    val authScope: String
)
