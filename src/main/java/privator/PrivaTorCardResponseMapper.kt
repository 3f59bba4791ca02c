/*
 * Converts a backend PrivaTor card response into a card model, or returns null and records an
 * error when the card cannot be shown. A card is kept only if three checks pass: its action maps
 * to a UI action, its theme wire value is recognised, and title or subtitle has non-blank text.
 * Image paths are wrapped with the base image URL so the view binder can load them later.
 */
package privator

import app.card.mapping.CardResponseMapper
import app.cards.model.PrivaTorCardModel
import app.cards.model.ThemeMode
import app.factory.sync.ErrorLogger
import app.mapping.ActionMapper
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import br.com.miretec.nortalin.data.response.card.PrivaTorCardResponse
import br.com.miretec.nortalin.data.response.card.data.PrivaTorCardDataResponse
import domain.errors.InvalidActionException

internal class PrivaTorCardResponseMapper(
    private val cardActionToUIMapper: ActionMapper,
    private val dynamicContentInvalidParamsStorage: ErrorLogger
) : CardResponseMapper<PrivaTorCardResponse> {

    override fun mapCard(
        cardResponse: PrivaTorCardResponse,
        baseImageUrl: String,
        sectionId: String
    ): PrivaTorCardModel? {
        // A missing action and an action the mapper cannot convert both leave cardAction null,
        // which rejects the card.
        val cardAction = cardResponse.data.action?.let { cardActionToUIMapper.mapFrom(it) }
        val theme = ThemeMode.fromWireValue(cardResponse.data.theme)
        val isTextOk = hasValidText(cardResponse.data)

        return if (cardAction != null && theme != null && isTextOk) {
            PrivaTorCardModel(
                id = cardResponse.id,
                contentDescription = cardResponse.data.contentDescription,
                action = cardAction,
                logoUrl = cardResponse.data.logoUrl?.let { ImageUrl(baseImageUrl, ImageUrlType.DefaultUrl(it), "backend") },
                backgroundUrl = cardResponse.data.backgroundUrl?.let {
                    ImageUrl(
                        baseImageUrl,
                        ImageUrlType.DefaultUrl(it),
                        "backend"
                    )
                },
                title = cardResponse.data.title,
                subtitle = cardResponse.data.subtitle,
                theme = theme
            )
        } else {
            // Only one error is logged per rejected card, checked in order: action, then text,
            // then theme. So a response with no action and a blank title reports only the action
            // error.
            when {
                cardAction == null -> {
                    dynamicContentInvalidParamsStorage.addCardError(
                        entryId = cardResponse.id,
                        cardType = cardResponse.label,
                        sectionId = sectionId,
                        throwable = InvalidActionException
                    )
                }
                !isTextOk -> {
                    dynamicContentInvalidParamsStorage.addCardError(
                        entryId = cardResponse.id,
                        cardType = cardResponse.label,
                        sectionId = sectionId,
                        throwable = IllegalStateException("At least 'title' or 'subtitle' should be valid.")
                    )
                }
                else -> {
                    // Reached only when the action and text checks passed, so the theme lookup
                    // must have returned null.
                    dynamicContentInvalidParamsStorage.addCardError(
                        entryId = cardResponse.id,
                        cardType = cardResponse.label,
                        sectionId = sectionId,
                        throwable = IllegalStateException("Could not evaluate theme from value = '${cardResponse.data.theme}'")
                    )
                }
            }
            null
        }
    }

    /**
     * Passes when either field has a non-whitespace character. A title of "  " with a subtitle of
     * "Offer" passes, while both null fails.
     */
    private fun hasValidText(data: PrivaTorCardDataResponse) =
        (!data.title.isNullOrBlank() || !data.subtitle.isNullOrBlank())
}
