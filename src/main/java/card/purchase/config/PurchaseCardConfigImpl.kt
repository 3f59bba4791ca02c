/*
 * Answers each PurchaseCardConfig query by asking FasterRemoteConfigService for the matching
 * configuration and casting the result to its value type. Five getters share
 * PurchaseCardValuesConfig (currency, initial, high and low values, and the values string), while
 * themes, custom selection and automatic redeem each read their own config. Nothing is stored
 * here, so every call asks the service again and returns whatever it holds at that moment.
 */
package card.purchase.config

import app.faster.FasterRemoteConfigService
import br.com.miretec.purchaseifoodcard.configuration.alvivia.CardAutomaticRedeemEnabledValue
import br.com.miretec.purchaseifoodcard.configuration.alvivia.DralaTecCustomThemesValue
import br.com.miretec.purchaseifoodcard.configuration.alvivia.IsDralaTecCustomSelectionEnabledValue
import br.com.miretec.purchaseifoodcard.configuration.alvivia.PurchaseDralaTecValuesConfigurationValue
import card.config.CardAutomaticRedeemEnabledConfig
import card.config.CardCustomThemesConfig
import card.config.IsCardCustomSelectionEnabledConfig
import card.config.PurchaseCardValuesConfig

class PurchaseCardConfigImpl(private val fasterRemoteConfigService: FasterRemoteConfigService): PurchaseCardConfig {

    override fun getCustomThemesJson(): String {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(CardCustomThemesConfig())
        // The as cast throws ClassCastException if the service returns a value of another type for
        // CardCustomThemesConfig, so each config class must map to the value type cast in its
        // getter; the same holds for every getter below.
        return (configuration as DralaTecCustomThemesValue).themeJson
    }

    override fun getCurrency(): String {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(PurchaseCardValuesConfig())
        // Each getter fetches PurchaseCardValuesConfig on its own, so reading lowValue and
        // highValue in two calls can mix values if the service's config changes between them.
        return (configuration as PurchaseDralaTecValuesConfigurationValue).currency
    }

    override fun getInitialSelectedValue(): Long {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(PurchaseCardValuesConfig())
        return (configuration as PurchaseDralaTecValuesConfigurationValue).initialSelectedValue
    }

    override fun getHighValue(): Long {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(PurchaseCardValuesConfig())
        return (configuration as PurchaseDralaTecValuesConfigurationValue).highValue
    }

    override fun getValues(): String {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(PurchaseCardValuesConfig())
        return (configuration as PurchaseDralaTecValuesConfigurationValue).values
    }

    override fun getLowValue(): Long {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(PurchaseCardValuesConfig())
        return (configuration as PurchaseDralaTecValuesConfigurationValue).lowValue
    }

    override fun isCustomSelectionEnabled(): Boolean {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(IsCardCustomSelectionEnabledConfig())
        return (configuration as IsDralaTecCustomSelectionEnabledValue).enabled
    }

    override fun isAutomaticRedeemEnabled(): Boolean {
        val configuration = fasterRemoteConfigService.getConfigOrDefault(CardAutomaticRedeemEnabledConfig())
        return (configuration as CardAutomaticRedeemEnabledValue).isEnabled
    }
}
