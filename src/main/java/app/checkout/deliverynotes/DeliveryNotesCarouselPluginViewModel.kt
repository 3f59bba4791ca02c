/*
 * Routes carousel UI actions into two coroutine flows started with launchInScope.
 * LoadConfiguration runs only while the UI model has no options. It fetches the cart, and only
 * when the plugin config gives both an id name and a version does it request the configuration and
 * pass a successful result to the set-configuration use case. SelectOption stores the chosen id,
 * then reads the cart again to dispatch an effect carrying the carousel with that option marked as
 * selected.
 */
package app.checkout.deliverynotes

import app.cart.CheckoutPluginConfig
import app.cart.DeliveryNotesConfigurationModel
import app.checkout.actions.DeliveryNotesEffect
import app.presenter2.GetDeliveryNotesConfigurationUseCase
import app.presenter2.SetDeliveryNotesCarouselConfigurationUseCase
import app.presenter2.SetSelectedDeliveryNotesCarouselOptionUseCase
import app.result2.Result2
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2
import kotlinx.coroutines.launch

// Checkout plugin that loads, applies and selects delivery notes carousel options.
class DeliveryNotesCarouselPluginViewModel constructor(
    pluginContext: PluginContext2,
    uiModelMapper: DeliveryNotesCarouselUiModelMapper,
    private val getDeliveryNotesConfigurationUseCase: GetDeliveryNotesConfigurationUseCase,
    private val setDeliveryNotesCarouselConfigurationUseCase: SetDeliveryNotesCarouselConfigurationUseCase,
    private val setSelectedDeliveryNotesCarouselOptionUseCase: SetSelectedDeliveryNotesCarouselOptionUseCase,
) : CheckoutPluginViewModel<DeliveryNotesCarouselPluginState, DeliveryNotesCarouselAction, DeliveryNotesCarouselPluginUiModel>(
    pluginViewState = DeliveryNotesCarouselPluginState(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {

    override fun onUiAction(action: DeliveryNotesCarouselAction) {
        when (action) {
            is DeliveryNotesCarouselAction.SelectOption -> selectOption(action.optionId)
            is DeliveryNotesCarouselAction.LoadConfiguration -> loadConfiguration(action.pluginConfig)
        }
    }

    /**
     * Casts summaryState to this plugin's state type; value stays null until the first UI model is
     * emitted.
     */
    private fun getUiModel() = (summaryState as DeliveryNotesCarouselPluginState).uiModel.value

    private fun isDeliveryNotesNullOrEmpty() = getUiModel()?.options.isNullOrEmpty()

    private fun loadConfiguration(
        pluginConfig: CheckoutPluginConfig?
    ) = launchInScope {
        // Once options are present, a repeated LoadConfiguration does nothing; a null model or an
        // empty list goes on to load.
        if (!isDeliveryNotesNullOrEmpty()) return@launchInScope

        val cart = fetchCart()

        // Account comes from the online cart and address from the offline cart; either may be null
        // and is then passed on as a null uuid.
        val account = cart?.onlineCart?.customer?.account
        val address = cart?.offlineCart?.customer?.address

        // The id name is lowercased to form pluginId, e.g. DELIVERY_NOTES becomes delivery_notes.
        val name = pluginConfig?.id?.name?.lowercase()
        val version = pluginConfig?.version

        if (name != null && version != null) {
            launch {
                val result = getDeliveryNotesConfigurationUseCase.getDeliveryNotesConfiguration(
                    pluginId = name,
                    pluginVersion = version,
                    userUuid = account?.uuid,
                    addressUuid = address?.uuid,
                )
                // Failures and any other result are ignored, so the cart keeps its current
                // configuration.
                when (result) {
                    is Result2.Success -> applyOnCart(result.value)
                    else -> Unit
                }
            }
        }
    }

    private fun selectOption(
        optionId: String
    ) = launchInScope {
        setSelectedDeliveryNotesCarouselOptionUseCase.setSelectedOption(pluginContext, optionId)
        // Runs after setSelectedOption returns, so the cart fetched inside reads state after the
        // selection call.
        emitClickDeliveryPreferencesEvent(optionId)
    }

    private fun applyOnCart(
        deliveryNotesConfiguration: DeliveryNotesConfigurationModel,
    ) = launchInScope {
        setDeliveryNotesCarouselConfigurationUseCase.setCarouselConfiguration(
            pluginContext,
            deliveryNotesConfiguration
        )
    }

    private suspend fun emitClickDeliveryPreferencesEvent(
        selectedOptionId: String
    ) {
        val cart = fetchCart()

        // A cart without a carousel yields no event; if no configured option has the id, the
        // copy's selectedOption is null but the effect is still sent.
        val event = cart?.offlineCart?.delivery?.deliveryNotesCarousel?.let { carousel ->
            val selectedOption = carousel.configuration?.options?.firstOrNull { it.id == selectedOptionId }
            DeliveryNotesEffect(carousel.copy(selectedOption = selectedOption))
        }

        event?.let { dispatchEvent(it) }
    }
}
