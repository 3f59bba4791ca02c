/*
 * Actions the plugin view sends to its view model, some with result data.
 */
package app.checkout.zaldeza

sealed class ZaldeZaPluginAction {
    object Reset : ZaldeZaPluginAction()
    object Idle : ZaldeZaPluginAction()
    object Confirm : ZaldeZaPluginAction()
    data class SetSuggestionForResult(val mode: String, val shouldExecutePurchase: Boolean) : ZaldeZaPluginAction()
}
