/*
 * Declares suspending access to remote identity providers: refreshing, linking, and reading the
 * linked or available ones.
 */
package identity

import app.result2.Result2
import auth.otp.IdentityProvider
import auth.otp.OtpState

interface RemoteIdentityProviderRepository {

    suspend fun refreshIdentityProviders()

    suspend fun linkIdentityProviders(providers: List<IdentityProvider>)

    suspend fun getLinkedIdentityProviders(): List<IdentityProvider>

    /**
     * Any of the four filters can be omitted. This is the only method returning a Result2, paired
     * with OtpState.
     */
    suspend fun getAvailableRemoteIdentityProviders(
        cloudId: String? = null,
        email: String? = null,
        phone: String? = null,
        platform: String? = null
    ): Result2<List<IdentityProvider>, OtpState>
}
