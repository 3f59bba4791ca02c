/*
 * Suspending contract to clear, wholly replace and read a stored IdentityProvider list.
 */
package app.providers2

import auth.otp.IdentityProvider

interface ProviderStore {

    suspend fun clear()

    suspend fun replaceProviders(providers: List<IdentityProvider>)

    suspend fun getProviders(): List<IdentityProvider>
}
