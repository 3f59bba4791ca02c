/*
 * Plugin state that derives a visibility LiveData from the UI model as the inverse of isLogged.
 */
package cyvifen

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class LoggedOutState(pluginContext: PluginContext2, uiModelMapper: PluginFactory<CyviFenUiModel>) : PluginViewModel<CyviFenAction, CyviFenUiModel>(
    false, uiModelMapper, pluginContext) {

    /**
     * Transformations.map recomputes on each uiModel emission; the result is true only when the
     * customer has no account.
     */
    override val visibility: LiveData<Boolean> = Transformations.map(uiModel) { isNotLogged(it) }

    private fun isNotLogged(model: CyviFenUiModel): Boolean {

        return !model.isLogged
    }
}
