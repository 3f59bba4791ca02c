/*
 * Defines local delivery-notes storage. Last-used option ids are scoped by user, address and
 * plugin, and their reads and writes report different failure types. It also holds a single
 * configuration list, whose getter returns null when none is kept.
 */
package app.checkout.data

import app.cart.DeliveryNotesConfigurationModel
import checkout.state.Banner2
import checkout.state.Notice
import app.result2.Result2

interface DeliveryNotesLocalDataSource {
    suspend fun getLastUsedDeliveryNotesOptionIds(
        userUuid: String,
        addressUuid: String,
        pluginId: String
    ): Result2<List<String>, Notice>
    suspend fun saveLastUsedDeliveryNotesOptions(
        userUuid: String,
        addressUuid: String,
        pluginId: String,
        optionIds: List<String>
    ): Result2<Unit, Banner2>
    suspend fun saveDeliveryNotesConfigurations(configurations: List<DeliveryNotesConfigurationModel>)
    suspend fun getDeliveryNotesConfigurations(): List<DeliveryNotesConfigurationModel>?
}
