/*
 * Binds the key promo_dock_campaign_catalog to a TypedConfig whose default is a
 * default-constructed PromoDockCampaignCatalogValue under the condition named FALLBACK, with a
 * fixed condition id.
 */
package alvivia

import app.config13.TypedConfig
import br.com.miretec.campaign.alvivia.PromoDockCampaignCatalogValue

class PromoDockCampaignCatalogConfig :
    TypedConfig<PromoDockCampaignCatalogValue> {
    override val key = "promo_dock_campaign_catalog"
    override val defaultValue = PromoDockCampaignCatalogValue()
    override val defaultConditionId = "854dbb6d-0f80-4c7f-a616-53660a3c7b40"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-04-05T17:53:08.151Z"
}
