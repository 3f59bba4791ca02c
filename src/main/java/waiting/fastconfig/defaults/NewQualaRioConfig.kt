/*
 * Supplies a TypedConfig with a fixed key, a fallback condition id and name, an update stamp, and
 * a default value made by the value class's no-argument constructor.
 */
package waiting.fastconfig.defaults

import app.config13.TypedConfig
import br.com.miretec.waiting.payment.alvivia.IsNewQualaRioEnabledValue

class NewQualaRioConfig : TypedConfig<IsNewQualaRioEnabledValue> {
    override val key: String = "is_new_pix_processing_enabled"
    override val defaultConditionId: String = "30fc15a2-dcfc-4a65-863a-5f6f7b3a2818"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-15T15:16:53.044Z"
    override val defaultValue: IsNewQualaRioEnabledValue = IsNewQualaRioEnabledValue()
}
