/*
 * Remote config entry for the countdown flag, defining the key it is read under, its fallback
 * condition and its default value.
 */
package mellara.alvivia

import app.config13.TypedConfig
import br.com.miretec.mellara.config.alvivia.CxMellaRaCountdownEnabledValue

class MellaRaCountdownConfig : TypedConfig<CxMellaRaCountdownEnabledValue> {

    override val key: String
        get() = "cx_order_editing_countdown_enabled"

    override val defaultConditionId: String
        get() = "d63da69a-bcbf-4434-812c-2f40ca549135"

    override val defaultConditionName: String
        get() = "FALLBACK"

    override val updatedAt: String
        get() = "2020-07-14T16:55:04.685Z"

    /**
     * A no-argument construction, so the default holds whatever that value type sets for itself.
     */
    override val defaultValue: CxMellaRaCountdownEnabledValue =
        CxMellaRaCountdownEnabledValue()
}
