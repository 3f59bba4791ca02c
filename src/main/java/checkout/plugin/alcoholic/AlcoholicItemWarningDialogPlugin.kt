package checkout.plugin.alcoholic

import checkout.plugin.PluginContext
import checkout.plugin.PluginViewModel

/**
 * Plugin model of the [AlcoholicItemWarningPluginViewModel].
 */
internal class AlcoholicItemWarningDialogPlugin(pluginContext: PluginContext) :
    PluginViewModel<PluginAction, Unit>(
        isInitiallyVisible = false,
        uiModelMapper = { _, _ -> },
        pluginContext = pluginContext
    )
