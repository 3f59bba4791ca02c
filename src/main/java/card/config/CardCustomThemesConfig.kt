/*
 * Declares the typed config entry for custom card themes under its key. It gives a FALLBACK
 * default condition with its id and an update stamp, and falls back to a default-constructed
 * themes value.
 */
package card.config

import br.com.miretec.purchaseifoodcard.configuration.alvivia.DralaTecCustomThemesValue
import app.config13.TypedConfig

class CardCustomThemesConfig : TypedConfig<DralaTecCustomThemesValue> {
    override val key = "ifood_card_custom_themes"
    override val defaultConditionId = "ca26e565-aec9-4079-944f-a607763049c2"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-09-28T20:40:13.610Z"
    override val defaultValue: DralaTecCustomThemesValue = DralaTecCustomThemesValue()
}
