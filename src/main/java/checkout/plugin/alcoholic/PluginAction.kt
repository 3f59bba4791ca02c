package checkout.plugin.alcoholic

import app.waiting.model.ResultWrapper

/**
 * Represents an action handled by the [AlcoholicItemWarningPluginViewModel].
 */
internal sealed class PluginAction {

    /**
     * Requests the print alcoholic items event.
     */
    object DismissAction : PluginAction()

    /**
     * Indicates the result of the alcoholic item warning dialog.
     * @param dialogResult the result wrapped in [ResultWrapper].
     */
    class DialogResultAction(val dialogResult: ResultWrapper) : PluginAction()
}
