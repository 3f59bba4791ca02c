/*
 * Holds identity providers in one in-memory list that replaceProviders swaps, clear empties and
 * getProviders copies out.
 */
package app.providers2

import app.ui.copyToMutableList
import auth.otp.IdentityProvider

internal class ProviderStoreImpl : ProviderStore {

    private val providers: MutableList<IdentityProvider> = mutableListOf()

    override suspend fun clear() {
        providers.clear()
    }

    override suspend fun replaceProviders(providers: List<IdentityProvider>) {
        // Clearing first makes this a replacement, not an append; duplicates in the input are
        // kept.
        this.providers.clear()
        this.providers.addAll(providers)
    }

    // Hands out a copy so callers cannot change the stored list.
    override suspend fun getProviders(): List<IdentityProvider> =
        providers.copyToMutableList()
}
