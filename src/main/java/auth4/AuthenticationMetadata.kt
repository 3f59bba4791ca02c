/*
 * Bundles one authentication attempt's tokens and classification values, each defaulting to null
 * or NotDefined, and reports whether an OTP step has a token.
 */
package auth4

import app.auth.args.AuthOrigin
import auth3.AuthState

data class AuthenticationMetadata(
    val token: String? = null,
    val phoneToken: String? = null,
    val authIdentityProvider: AuthIdentityProvider = AuthIdentityProvider.NotDefined,
    val authPhoneIdentityProvider: AuthIdentityProvider = AuthIdentityProvider.NotDefined,
    val authFlow: AuthFlow = AuthFlow.NotDefined,
    val authenticationType: AuthFlow2 = AuthFlow2.NotDefined,

    val authOtpType: OtpChannel = OtpChannel.NotDefined,
    val authOrigin: AuthOrigin =  AuthOrigin.NotDefined,
    val authViewAccessPoint: AuthViewAccessPoint = AuthViewAccessPoint.NotDefined,

    val preConditionRequired: AuthState.PreConditionRequired? = null
) {

    /**
     * Computed once at construction from the constructor values; empty strings count as missing,
     * and these flags stay out of equals and hashCode.
     */
    private val hasToken: Boolean = token.isNullOrEmpty().not()
    private val hasPhoneToken: Boolean = phoneToken.isNullOrEmpty().not()
    private val requiresOtpFlow: Boolean = authOtpType != OtpChannel.NotDefined

    /**
     * Example: an OTP channel other than NotDefined with token null and phoneToken "abc" gives
     * true; with both tokens null or empty it gives false.
     */
    fun hasOtpAndToken(): Boolean = requiresOtpFlow && (hasToken || hasPhoneToken)

}
