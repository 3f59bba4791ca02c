/*
 * Keeps donation state on the device: a first-interaction flag in shared preferences, and the
 * donation configuration in a cache under one fixed key, so each save replaces the previous one.
 * Cache reads and writes switch to the IO dispatcher, while flag calls run on the caller's
 * dispatcher.
 */
package app.checkout.donation

import android.content.SharedPreferences
import app.cache3.Cache2
import app.cart.DonationConfigurationModel
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext

internal class DonationCacheDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val donationConfigurationCache: Cache2<String, DonationConfigurationModel>,
    private val checkoutPreferences: SharedPreferences
) : DonationCacheContract {

    override suspend fun markFirstInteractionDone() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following isFirstInteraction already returns false.
        checkoutPreferences.edit().putBoolean(IS_FIRST_INTERACTION_WITH_DONATION_KEY, false).apply()
    }

    /**
     * Defaults to true when the key was never written, so a fresh install counts as a first
     * interaction.
     */
    override suspend fun isFirstInteraction() =
        checkoutPreferences.getBoolean(IS_FIRST_INTERACTION_WITH_DONATION_KEY, true)

    override suspend fun saveDonationConfiguration(donationConfiguration: DonationConfigurationModel) {
        withContext(dispatcherProvider.ioDispatcher) {
            donationConfigurationCache.set(DONATION_CONFIGURATION_CACHE_KEY, donationConfiguration)
        }
    }

    /**
     * The result is nullable, so callers must handle a missing configuration.
     */
    override suspend fun getDonationConfiguration() = withContext(dispatcherProvider.ioDispatcher) {
        donationConfigurationCache.getWithPolicies(DONATION_CONFIGURATION_CACHE_KEY)
    }

    companion object {
        private const val IS_FIRST_INTERACTION_WITH_DONATION_KEY = "is_first_interaction_with_donation_key"
        private const val DONATION_CONFIGURATION_CACHE_KEY = "donation_configuration_key"
    }
}
