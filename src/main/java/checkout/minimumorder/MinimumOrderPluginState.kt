/*
 * Plugin state whose visibility follows the minimum-order UI model: the plugin is visible exactly
 * when that model says the message should be displayed.
 */
package checkout.minimumorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext
import checkout.plugin.PluginViewModel

internal class MinimumOrderPluginState(
    pluginContext: PluginContext,
    uiModelMapper: MinimumOrderUiModelMapper
) : PluginViewModel<Unit, MinimumOrderPluginUiModel>(false, uiModelMapper, pluginContext) {

    /**
     * Derived from the inherited uiModel, so it has no value until that model emits.
     */
    private val shouldShowMessage: LiveData<Boolean> = Transformations.map(uiModel, ::mapShouldShowMessage)

    override val visibility: LiveData<Boolean> get() = shouldShowMessage

    companion object {

        private fun mapShouldShowMessage(uiModel: MinimumOrderPluginUiModel): Boolean =
            uiModel.shouldDisplayMinimumOrderMessage
    }
}
