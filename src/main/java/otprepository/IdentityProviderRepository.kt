/*
 * Keeps linked identity providers in a local ProviderStore and falls back to a remote data source
 * when asked for available providers. Refreshing only clears the store and linking replaces what
 * it holds, so the first lookup after a refresh goes to the service.
 */
package otprepository

import identity.RemoteIdentityProviderRepository
import app.providers2.ProviderStore
import app.onetimepassword.factory.IdentityProviderDataSource
import auth.otp.IdentityProvider
import auth.otp.OtpState
import app.result2.Result2

class IdentityProviderRepository(
    private val identityProviderLocalDataSource: ProviderStore,
    private val identityProviderServiceDataSource: IdentityProviderDataSource
) : RemoteIdentityProviderRepository {

    override suspend fun refreshIdentityProviders() {
        identityProviderLocalDataSource.clear()
    }

    override suspend fun linkIdentityProviders(providers: List<IdentityProvider>) {
        identityProviderLocalDataSource.replaceProviders(providers)
    }

    override suspend fun getLinkedIdentityProviders() = identityProviderLocalDataSource.getProviders()

    override suspend fun getAvailableRemoteIdentityProviders(
        cloudId: String?,
        email: String?,
        phone: String?,
        platform: String?
    ): Result2<List<IdentityProvider>, OtpState> {
        // Locally stored providers are returned without asking the service.
        val offline = getLinkedIdentityProviders()
        // An empty store sends the request to the service, and the service result is returned as
        // it is without being written back to the store.
        if (offline.isNotEmpty()) {
            return Result2.Success(offline)
        }

        return identityProviderServiceDataSource.getAvailableIdentityProviders(
            cloudId,
            email,
            phone,
            platform
        )
    }
}
