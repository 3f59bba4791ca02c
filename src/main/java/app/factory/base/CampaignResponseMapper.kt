package app.factory.base

import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountCampaign.CampaignContent
import app.campaign4.GamifiedDiscountCampaign.CampaignContent.ContentState
import app.campaign4.GamifiedDiscountCampaign.CampaignType
import br.com.miretec.campaign.data.datasource.remote.model.CampaignResponse
import java.math.BigDecimal

/**
 * Maps the campaign service's response to the campaign the menu shows. A response without
 * contents maps to null: there is nothing to show. Unknown type or state texts map to null.
 */
class CampaignResponseMapper {

    fun mapFrom(from: CampaignResponse): GamifiedDiscountCampaign? {
        val contents = from.contents ?: return null
        return GamifiedDiscountCampaign(
            goal = from.goal?.let { BigDecimal.valueOf(it) },
            type = CampaignType.values().firstOrNull { it.name.equals(from.type, ignoreCase = true) },
            campaignId = from.campaignId,
            contents = contents.map { it.toContent() },
            isBlockTagUsage = from.blockTagUsage ?: false,
            isPreApply = from.preApply ?: false
        )
    }

    private fun CampaignResponse.ContentResponse.toContent() = CampaignContent(
        icon = icon,
        message = message,
        messageSingular = messageSingular,
        backgroundColor = backgroundColor,
        progressColor = progressColor,
        action = action,
        state = ContentState.values().firstOrNull { it.name.equals(state, ignoreCase = true) }
    )
}
