/*
 * UI state the plugin observes; only the suggestion flag is read there.
 */
package app.checkout.zaldeza

data class ZaldeZaPluginUiModel(
    val isPluginVisible: Boolean,
    val title: String,
    val subTitle: String,
    val shouldUpdateSelectedSuggestion: Boolean,
)
