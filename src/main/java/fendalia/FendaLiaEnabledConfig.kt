/*
 * Declares a typed configuration entry with a fixed lookup key, a named default condition and a
 * FendaLiaEnabledValue as its default.
 */
package fendalia

import br.com.miretec.socialpostreport.config.alvivia.FendaLiaEnabledValue
import app.config13.TypedConfig

internal class FendaLiaEnabledConfig : TypedConfig<FendaLiaEnabledValue> {
    override val key: String = "feed_post_action_dialog_enabled"
    override val defaultConditionId: String = "d60ef823-9180-42ea-b03e-8fac9b64538e"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-10T12:52:43.209Z"
    /**
     * Built once for each FendaLiaEnabledConfig instance, when the object is constructed.
     */
    override val defaultValue: FendaLiaEnabledValue = FendaLiaEnabledValue()
}
