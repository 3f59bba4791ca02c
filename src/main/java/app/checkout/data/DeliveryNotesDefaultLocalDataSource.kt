/*
 * Keeps delivery-notes state on the device: the option ids last chosen for one user, address and
 * plugin go into SharedPreferences under a key built from all three, and the whole configuration
 * list goes into a Cache2 under one fixed key. Every public method moves to the io dispatcher
 * before touching storage. Preference reads report a ClassCastException as a Notice failure, and
 * preference writes report any Throwable as a Banner2 failure. Cache access returns its results
 * without a Result2 wrapper.
 */
package app.checkout.data

import android.content.SharedPreferences
import app.cache3.Cache2
import app.cart.DeliveryNotesConfigurationModel
import checkout.state.Banner2
import checkout.state.Notice
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import app.result2.Result2

internal class DeliveryNotesDefaultLocalDataSource(
    private val dispatcherProvider: DispatcherProvider,
    private val deliveryNotesConfigurationsCache: Cache2<String, List<DeliveryNotesConfigurationModel>>,
    private val checkoutPreferences: SharedPreferences
) : DeliveryNotesLocalDataSource {

    override suspend fun getLastUsedDeliveryNotesOptionIds(
        userUuid: String,
        addressUuid: String,
        pluginId: String
    ): Result2<List<String>, Notice> = withContext(dispatcherProvider.io) {
        try {
            val key = getLastUsedOptionsKey(
                userUuid = userUuid,
                addressUuid = addressUuid,
                pluginId = pluginId
            )
            // Ids come back from a set, so their order is not kept. An absent key and a saved
            // empty list both read back as an empty list.
            Result2.Success(checkoutPreferences.getStringSet(key, setOf())?.toList().orEmpty())
        } catch (e: ClassCastException) {
            Result2.Failure(Notice.Acknowledged)
        }
    }

    override suspend fun saveLastUsedDeliveryNotesOptions(
        userUuid: String,
        addressUuid: String,
        pluginId: String,
        optionIds: List<String>
    ): Result2<Unit, Banner2> = withContext(dispatcherProvider.io) {
        try {
            val key = getLastUsedOptionsKey(
                userUuid = userUuid,
                addressUuid = addressUuid,
                pluginId = pluginId
            )
            // toSet collapses duplicates, so saving ["a", "b", "a"] reads back two ids. apply
            // queues the write asynchronously, so Success only means the edit was queued.
            checkoutPreferences.edit().putStringSet(key, optionIds.toSet()).apply()
            Result2.Success(Unit)
        } catch (e: Throwable) {
            Result2.Failure(Banner2.Visible)
        }
    }

    override suspend fun saveDeliveryNotesConfigurations(configurations: List<DeliveryNotesConfigurationModel>) {
        withContext(dispatcherProvider.io) {
            // The single fixed key means each save replaces the whole stored list.
            deliveryNotesConfigurationsCache.set(CONFIGURATIONS_KEY, configurations)
        }
    }

    override suspend fun getDeliveryNotesConfigurations(): List<DeliveryNotesConfigurationModel>? {
        return withContext(dispatcherProvider.io) {
            // This is null when nothing has been stored under the key.
            deliveryNotesConfigurationsCache.get(CONFIGURATIONS_KEY)?.data
        }
    }

    private fun getLastUsedOptionsKey(
        userUuid: String,
        addressUuid: String,
        pluginId: String
    ): String = "last-used-options:[$userUuid]-[$addressUuid]-[$pluginId]"

    private companion object {
        private const val CONFIGURATIONS_KEY = "configurations_key"
    }
}
