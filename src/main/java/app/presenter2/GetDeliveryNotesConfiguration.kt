/*
 * Loads all delivery-notes configurations from the plugin and returns the one whose plugin id and
 * version both match. When user and address ids are both given, it also fills in the options saved
 * earlier for that user and address. If no configuration matches, mapConfiguration throws
 * IllegalStateException, which getDeliveryNotesConfiguration turns into a Continue failure. A
 * repository failure is passed through with its own value.
 */
package app.presenter2

import app.cart.DeliveryNotesConfigurationModel
import app.result2.Result2
import checkout.state.UserAction
import delivery.plugin.DeliveryNotesPlugin

internal class GetDeliveryNotesConfiguration(
    private val deliveryNotesRepository: DeliveryNotesPlugin
) : GetDeliveryNotesConfigurationUseCase {

    private suspend fun mapConfiguration(
        pluginId: String,
        pluginVersion: String,
        userUuid: String?,
        addressUuid: String?,
        configurations: List<DeliveryNotesConfigurationModel>
    ): DeliveryNotesConfigurationModel {
        val configuration = configurations.find {
            it.pluginId == pluginId && it.pluginVersion == pluginVersion
        } ?: throw IllegalStateException()

        // Without both ids there is nothing to look up, so the matched configuration is returned
        // with its preselection as loaded.
        if (userUuid == null || addressUuid == null) return configuration

        // A failed lookup is treated the same as having no saved selection.
        val selectedOptionIds = when (val result = deliveryNotesRepository.getOptions(userUuid, addressUuid, pluginId)) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        } ?: emptyList()

        // The saved ids are kept whole if at least one matches an option, and dropped otherwise.
        // For example, saved ["a","x"] against options a and b keeps ["a","x"], while saved ["x"]
        // becomes empty.
        val hasPreselectedOptionId = configuration.options.any { option -> selectedOptionIds.any { it == option.id } }

        return configuration.copy(
            preSelectedOptionIds = if (hasPreselectedOptionId) selectedOptionIds else emptyList()
        )
    }

    override suspend fun getDeliveryNotesConfiguration(
        pluginId: String,
        pluginVersion: String,
        userUuid: String?,
        addressUuid: String?
    ): Result2<DeliveryNotesConfigurationModel, UserAction> {
        return try {
            when (val result = deliveryNotesRepository.getDeliveryNotesConfigurations()) {
                is Result2.Success -> {
                    val configuration = mapConfiguration(pluginId, pluginVersion, userUuid, addressUuid, result.value)
                    Result2.Success(configuration)
                }
                is Result2.Failure -> Result2.Failure(result.value)
            }
        } catch (error: IllegalStateException) {
            // This also catches any IllegalStateException thrown from the repository calls, not
            // only the no-match case.
            Result2.Failure(UserAction.Continue)
        }
    }
}
