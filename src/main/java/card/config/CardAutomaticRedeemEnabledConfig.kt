/*
 * Declares the typed config entry for automatic card redeem under its key. It names a FALLBACK
 * default condition with its id and an update stamp, and uses a default-constructed value as the
 * default.
 */
package card.config

import br.com.miretec.purchaseifoodcard.configuration.alvivia.CardAutomaticRedeemEnabledValue
import app.config13.TypedConfig

class CardAutomaticRedeemEnabledConfig : TypedConfig<CardAutomaticRedeemEnabledValue> {
    override val key = "card_automatic_redeem_enabled"
    override val defaultConditionId = "ab9e1d20-b55f-4dc6-ae09-386164e746f7"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-05-23T12:56:36.166Z"
    override val defaultValue: CardAutomaticRedeemEnabledValue = CardAutomaticRedeemEnabledValue()
}
