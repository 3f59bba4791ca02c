/*
 * Holds one checkout page: its id, optional titles and its plugin configs.
 */
package app.cart

data class CheckoutPageConfig(
    val pageId: String,
    val title: String?,
    val nextStepButtonTitle: String?,
    val pluginConfigs: List<CheckoutPluginConfig>
)
