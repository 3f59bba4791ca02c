/*
 * Value type pairing a context id with a masked challenge, compared field by field.
 */
package auth.otp

data class PreConditionChallenge(
    val authContextId: String,
    val maskedChallenge: String
)
