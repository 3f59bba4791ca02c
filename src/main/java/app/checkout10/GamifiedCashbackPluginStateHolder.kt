/*
 * Hands the mapper to PluginViewModel, which exposes the UI model, and maps each model to
 * visibility from its isVisible flag. A cart without gamified cashback data therefore gives
 * visibility false.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginViewModel

class GamifiedCashbackPluginStateHolder(
    pluginContext: PluginContext2,
    uiModelMapper: CartModelToGamifiedCashbackUiModelMapper
) : PluginViewModel<GamifiedCashbackAction, GamifiedCashbackPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext,
) {

    override val visibility: LiveData<Boolean> = Transformations.map(uiModel) {
        it.isVisible
    }
}
