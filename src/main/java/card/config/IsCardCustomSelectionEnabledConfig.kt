/*
 * Declares the typed config entry that tells whether custom card selection is enabled, under its
 * key. It carries a FALLBACK default condition, its id and an update stamp, and uses a
 * default-constructed value as the default.
 */
package card.config

import br.com.miretec.purchaseifoodcard.configuration.alvivia.IsDralaTecCustomSelectionEnabledValue
import app.config13.TypedConfig

class IsCardCustomSelectionEnabledConfig : TypedConfig<IsDralaTecCustomSelectionEnabledValue> {
    override val key = "is_ifood_card_custom_selection_enabled"
    override val defaultConditionId = "2910c2a7-47a5-46f2-90d5-319cac7ceba2"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-09-17T17:08:27.449Z"
    override val defaultValue: IsDralaTecCustomSelectionEnabledValue = IsDralaTecCustomSelectionEnabledValue()
}
