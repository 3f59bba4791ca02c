/*
 * Supplies the fallback for the mgm_campaign config key: a fixed condition id, the FALLBACK
 * condition name, an update timestamp and a default MgmCampaignValue.
 */
package mgm.alvivia.defaults

import br.com.miretec.mgm.alvivia.MgmCampaignValue
import app.config13.TypedConfig

class MgmCampaignConfig : TypedConfig<MgmCampaignValue> {
    override val key: String = "mgm_campaign"
    override val defaultConditionId: String = "accd1111-cf16-4b7e-b66a-98976b87b1c2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2019-10-29T12:17:23.386Z"
    override val defaultValue: MgmCampaignValue = MgmCampaignValue()
}
