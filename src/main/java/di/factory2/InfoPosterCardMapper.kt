/*
 * Maps one info poster carousel content response to a data model, returning null when its action
 * cannot be mapped. Success requires ActionMapper.mapFrom to yield a non-null action. The icon URL
 * is wrapped with the base image URL and a fixed "backend" provider. On failure, the entry's id
 * and its action are both recorded as card keys under the card type.
 */
package di.factory2

import app.mapping.ActionMapper
import app.factory.sync.ErrorLogger
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import app.ui.model.CardLayoutType
import app.ui.model.InfoPosterCarouselCardDataModel
import br.com.miretec.nortalin.data.response.card.data.InfoPosterCarouselCardContentResponse

internal class InfoPosterCardMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) {
    fun mapCard(
        from: InfoPosterCarouselCardContentResponse,
        baseImageUrl: String,
        cardType: String,
        contextTitle: String?
    ): InfoPosterCarouselCardDataModel? {
        // The context title is handed to the action mapper together with the action, and it is the
        // only use of that title here.
        return cardActionToUIMapper.mapFrom(from.action, contextTitle)?.let { action ->
            InfoPosterCarouselCardDataModel(
                id = from.id,
                title = from.title,
                subtitle = from.subtitle,
                iconUrl = ImageUrl(
                    baseUrl = baseImageUrl,
                    imageUrlType = ImageUrlType.DefaultUrl(from.iconUrl),
                    provider = "backend"
                ),
                borderMode = CardLayoutType.values().firstOrNull { it.name == from.borderMode } ?: CardLayoutType.SIMPLE,
                action = action
            )
        } ?: run {
            dynamicContentInvalidParamsStorage.addCardKey(cardType, from.id)
            dynamicContentInvalidParamsStorage.addCardKey(cardType, from.action)
            null
        }
    }
}
