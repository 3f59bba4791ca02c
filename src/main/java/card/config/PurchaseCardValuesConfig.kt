/*
 * Declares the typed config entry for the card purchase values configuration under its key. It
 * gives a FALLBACK default condition with its id and an update stamp, and falls back to a
 * default-constructed values object.
 */
package card.config

import br.com.miretec.purchaseifoodcard.configuration.alvivia.PurchaseDralaTecValuesConfigurationValue
import app.config13.TypedConfig

class PurchaseCardValuesConfig : TypedConfig<PurchaseDralaTecValuesConfigurationValue> {
    override val key = "purchase_ifood_card_values_configuration"
    override val defaultConditionId = "c67babad-c694-4556-89d7-d39c2dacfa8d"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-05-26T17:28:16.412Z"
    override val defaultValue: PurchaseDralaTecValuesConfigurationValue =
        PurchaseDralaTecValuesConfigurationValue()
}
