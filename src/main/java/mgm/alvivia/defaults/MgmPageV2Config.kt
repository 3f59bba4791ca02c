/*
 * Supplies the fallback for the mgm_page_v2 config key: a fixed condition id, the FALLBACK
 * condition name, an update timestamp and a default MgmPageV2Value.
 */
package mgm.alvivia.defaults

import br.com.miretec.mgm.alvivia.MgmPageV2Value
import app.config13.TypedConfig

class MgmPageV2Config : TypedConfig<MgmPageV2Value> {
    override val key: String = "mgm_page_v2"
    override val defaultConditionId: String = "0fbb31d8-d4c4-4651-ba4c-9ab642c641ea"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-09-15T18:30:44.313Z"
    override val defaultValue: MgmPageV2Value = MgmPageV2Value()
}
