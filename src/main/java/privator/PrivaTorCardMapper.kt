/*
 * Turns a validated PrivaTor card model into the single card the list renders, carrying the view
 * data, a click analytics action and card metadata. A private helper translates the model's theme
 * into the view-layer theme, and the section id passes through unchanged.
 */
package privator

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.PrivaTorCardModel
import app.cards.model.ThemeMode
import torrator.CardTheme
import torrator.PrivaTorCard
import torrator.PrivaTorCardData

internal class PrivaTorCardMapper : CardModelMapper<PrivaTorCardModel> {

    override fun map(from: PrivaTorCardModel, sectionId: String?): List<Card2> {
        val adapterId = from.id

        // Placeholder and error images are left null here. A null sectionId reaches click
        // analytics as an empty string, and the position is fixed at 0 both there and in the
        // metadata.
        val dataCard = PrivaTorCardData(
            contentDescription = from.contentDescription,
            logoUrl = from.logoUrl,
            logoPlaceholder = null,
            logoError = null,
            logoBackgroundUrl = from.backgroundUrl,
            title = from.title,
            subtitle = from.subtitle,
            theme = mapTheme(from.theme),
            action = from.action,
            cardClickAnalytics = CardContentClickAction(from.id, from.id, sectionId ?: "", 0, action = from.action.actionType)
        )

        val cardAnalytics = CardMetadata(
            from.id,
            0,
            from.action.actionType
        )

        return listOf(PrivaTorCard(adapterId, sectionId, dataCard, cardAnalytics))
    }

    private fun mapTheme(theme: ThemeMode): CardTheme {
        return when (theme) {
            ThemeMode.Light -> CardTheme.LIGHT
            ThemeMode.Dark -> CardTheme.DARK
        }
    }
}
