/*
 * The merchant plugin's only UI action, which opens the merchant menu.
 */
package checkout.plugin.merchant

sealed class MerchantPluginAction {
    object OpenMerchantMenu : MerchantPluginAction()
}
