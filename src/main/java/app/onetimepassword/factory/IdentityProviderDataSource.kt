/*
 * Contract for looking up the identity providers available to a user.
 */
package app.onetimepassword.factory

import app.result2.Result2
import auth.otp.IdentityProvider
import auth.otp.OtpState

interface IdentityProviderDataSource {
    /**
     * Every identifier may be null, and a failure is returned as an OtpState.
     */
    suspend fun getAvailableIdentityProviders(
        cloudId: String?,
        email: String?,
        phone: String?,
        platform: String?
    ): Result2<List<IdentityProvider>, OtpState>
}
