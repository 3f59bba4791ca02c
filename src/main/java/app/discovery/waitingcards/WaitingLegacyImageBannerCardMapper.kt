/*
 * Maps a backend waiting image-banner card response to its UI model, copying id, score, position
 * and content description. The response's image path is combined with the caller's base image URL
 * as a default URL type with provider "backend". A missing action becomes NoneAction, which the
 * view holder treats as not clickable.
 */
package app.discovery.waitingcards

import app.card.mapping.CardResponseMapper
import app.action2.NoneAction
import app.cards.model.WaitingLegacyImageBannerCardModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.mapping.ActionMapper
import br.com.miretec.nortalin.data.response.card.WaitingLegacyImageBannerCardResponse

internal class WaitingLegacyImageBannerCardMapper(
    private val cardActionToUIMapper: ActionMapper
) : CardResponseMapper<WaitingLegacyImageBannerCardResponse> {
    override fun mapCard(
        cardResponse: WaitingLegacyImageBannerCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): WaitingLegacyImageBannerCardModel {
        val response = cardResponse.data

        return WaitingLegacyImageBannerCardModel(
            id = cardResponse.id,
            score = response.score,
            position = response.position,
            contentDescription = response.contentDescription,
            imageUrl = ImageUrl(
                baseUrl = baseImageUrl,
                imageUrlType = ImageUrlType.DefaultUrl(defaultContent = response.imageUrl),
                provider = "backend"
            ),
            action = response.action?.let { cardActionToUIMapper.mapFrom(it) }
                ?: NoneAction
        )
    }
}
