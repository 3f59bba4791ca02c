package delivery.plugin

import app.cart.DeliveryNotesConfigurationModel
import app.result2.Result2
import checkout.state.Banner2
import checkout.state.Notice
import checkout.state.UserAction

/**
 * Plugin that holds the operations related to the Delivery Notes sections.
 */
internal interface DeliveryNotesPlugin {

    /**
     * Retrieves the delivery notes options.
     *
     * @param userUuid The current userUuid.
     * @return [Result2] with the fetched options in case of success or a [Notice] in case of failure.
     * */
    suspend fun getOptions(userUuid: String, addressUuid: String, pluginId: String): Result2<List<String>, Notice>

    /**
     * Saves the user-selected options of the delivery notes section.
     *
     * @param userUuid The current userUuid.
     * @param optionIds All selected options.
     * @return [Result2] with [Unit] in case of success or a [Banner2] in case of failure.
     * */
    suspend fun saveOptions(userUuid: String, addressUuid: String, pluginId: String, optionIds: List<String>): Result2<Unit, Banner2>

    /**
     *  Retrieves all delivery notes configurations.
     * */
    suspend fun getDeliveryNotesConfigurations(): Result2<List<DeliveryNotesConfigurationModel>, UserAction>
}
