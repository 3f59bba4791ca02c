/*
 * Gives the drop point view model an action handler that starts hidden and maps no UI model,
 * because its UI state type is Unit.
 */
package app.checkout.droppoint

import checkout.plugin.PluginContext2
import checkout.plugin.PluginViewModel

internal class DropPointActionHandler(
   pluginContext: PluginContext2
) : PluginViewModel<DropPointAction, Unit>(
        pluginContext = pluginContext,
        uiModelMapper = { _, _ -> },
        isInitiallyVisible = false
)
