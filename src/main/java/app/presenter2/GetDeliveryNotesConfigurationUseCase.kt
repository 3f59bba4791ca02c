/*
 * Contract for loading one delivery-notes configuration by plugin id and version, with optional
 * user and address ids; failures carry a UserAction.
 */
package app.presenter2

import app.cart.DeliveryNotesConfigurationModel
import app.result2.Result2
import checkout.state.UserAction

interface GetDeliveryNotesConfigurationUseCase {
    suspend fun getDeliveryNotesConfiguration(
        pluginId: String,
        pluginVersion: String,
        userUuid: String?,
        addressUuid: String?
    ): Result2<DeliveryNotesConfigurationModel, UserAction>
}
