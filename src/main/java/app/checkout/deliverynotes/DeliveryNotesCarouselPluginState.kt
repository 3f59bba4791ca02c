/*
 * Derives the visibility stream from the base class's uiModel LiveData, so visibility changes
 * whenever a new UI model is emitted.
 */
package app.checkout.deliverynotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

// Plugin state whose visibility is derived from the UI model.
class DeliveryNotesCarouselPluginState constructor(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<DeliveryNotesCarouselPluginUiModel>
) : PluginViewModel<DeliveryNotesCarouselAction, DeliveryNotesCarouselPluginUiModel>(
    false,
    pluginContext = pluginContext,
    uiModelMapper = uiModelMapper
) {
    /**
     * Transformations.map runs only while the result has an active observer, and emits nothing
     * until uiModel holds a value.
     */
    private val isPluginVisible: LiveData<Boolean> = Transformations.map(uiModel) { uiModel ->
        uiModel.isPluginVisible
    }

    /**
     * Returns the same mapped instance on every get.
     */
    override val visibility: LiveData<Boolean>
        get() = isPluginVisible
}
