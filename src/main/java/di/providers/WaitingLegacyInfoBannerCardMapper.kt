/*
 * Converts a backend banner card response into a WaitingLegacyInfoBannerCardModel, copying text,
 * position and score and building the action and image fields.
 */
package di.providers

import app.action2.NoneAction
import app.cards.model.WaitingLegacyInfoBannerCardModel
import app.card.mapping.CardResponseMapper
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.WaitingLegacyInfoBannerCardResponse

class WaitingLegacyInfoBannerCardMapper(
    private val cardActionToUIMapper: ActionMapper
) : CardResponseMapper<WaitingLegacyInfoBannerCardResponse> {

    override fun mapCard(cardResponse: WaitingLegacyInfoBannerCardResponse, baseImageUrl: String, sectionId: String): WaitingLegacyInfoBannerCardModel {
        val response = cardResponse.data
        val id = cardResponse.id
        val contentDescription = response.contentDescription
        // A missing action becomes NoneAction, so the model never holds a null action.
        val action = response.action?.let { cardActionToUIMapper.mapFrom(it) } ?: NoneAction
        val title = response.title
        val subtitle = response.subtitle
        // The image stays null when the response has no path; otherwise it pairs the base URL with
        // the path and the fixed provider "backend".
        val imageUrl = response.imageUrl?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") }
        val position = response.position
        val score = response.score

        return WaitingLegacyInfoBannerCardModel(
            id = id, score = score, contentDescription = contentDescription, action = action, position = position,
            title = title, subtitle = subtitle, imageUrl = imageUrl
        )
    }

}
