/*
 * Turns response headers into an AuthState.PreConditionRequired when both an auth context id
 * header and an otp_phone challenge are present, and into null otherwise.
 */
package authentication.mapper

import app.core.mapping.Mapper
import auth3.AuthState

internal class AuthChallengeMapper : Mapper<
    Map<String, List<String>>,
    AuthState.PreConditionRequired?
    > {

    /**
     * Splits each challenge on colons and returns the second field of the first challenge whose
     * first field is otp_phone; "otp_phone:a:b" gives "a".
     */
    private fun List<String>.findOtpPhone(): String? {
        forEach { challenge ->
            val challengeAttributes = challenge.split(":")
            if (challengeAttributes.firstOrNull() == OTP_PHONE_KEY) {
                return challengeAttributes.getOrNull(1)
            }
        }
        return null
    }

    override fun mapFrom(from: Map<String, List<String>>): AuthState.PreConditionRequired? {
        // get(0) throws on a present but empty header list.
        val authContextId: String? = from["x-ifood-auth-context-id"]?.get(0)
        val maskedChallenge: String? = from["www-authenticate"]?.findOtpPhone()

        return if (authContextId != null && maskedChallenge != null) {
            AuthState.PreConditionRequired(authContextId, maskedChallenge)
        } else {
            null
        }
    }

    companion object {
        private const val OTP_PHONE_KEY = "otp_phone"
    }
}
