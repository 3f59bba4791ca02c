/*
 * Builds one SimpleEvdaDorCard from a SimpleEvdaDorCardModel, holding the item data that
 * EvdaDorAdapter draws. Each merchant becomes item data with its click action, click analytics
 * that record its list position, favorite data, and a favorite button state. FavoriteStateMapper
 * resolves that state from the favorites flag and the merchant's favorite mark. buildSubtitle
 * produces the accessibility text for each merchant, and the optional header becomes a
 * CarouselHeader.
 */
package cardstack.favorite.carousel

import app.card.core.Card
import app.cards.mapping.CardModelMapper
import app.cards.model.SimpleEvdaDorCardModel
import app.carousel3.CarouselHeader
import app.nortalin.R
import app.favorites.FavoriteEnvVarConfig
import app.ui.StringResolver
import app.ui.model.CardHeaderModel
import app.ui.model.SimpleEvdaDorItemModel
import chat.favorite.FavoriteStateMapper
import merchant.carousel4.SimpleEvdaDorCard
import merchant.carousel4.SimpleEvdaDorCardData
import merchant.carousel4.SimpleEvdaDorItemCardData
import app.action2.CardContentClickAction
import favorites2.FavoriteData

internal class EvdaDorCardMapper(
    private val stringResourceProvider: StringResolver,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val favoriteButtonStateMapper: FavoriteStateMapper,
) : CardModelMapper<SimpleEvdaDorCardModel> {
    /**
     * Read once on first use and then cached for this mapper's lifetime, so a later config change
     * is not seen by this instance; true is passed to isFavoritesEnabled.
     */
    private val favoriteEnabled by lazy { favoriteEnvVarConfigService.isFavoritesEnabled(true) }

    override fun map(from: SimpleEvdaDorCardModel, sectionId: String?): List<Card> {
        // A null sectionId becomes an empty string in the item analytics, while the outer card
        // keeps the null. The index becomes the analytics position, 0 for the first merchant.
        val cards = from.merchants.mapIndexed { index, merchant ->
            merchant.toCardModel(from.id, sectionId.orEmpty(), index)
        }

        return listOf(
            SimpleEvdaDorCard(
                cardId = from.id,
                sectionId = sectionId,
                content = SimpleEvdaDorCardData(
                    merchants = cards,
                    contentDescription = from.label,
                    header = from.header.toHeaderModel()
                )
            )
        )
    }

    /**
     * logoPlaceHolder and logoError are always null here, so EvdaDorAdapter loads a logo URL with
     * no placeholder or error image, and shows nothing when the URL is missing.
     */
    private fun SimpleEvdaDorItemModel.toCardModel(
        cardId: String,
        sectionId: String,
        position: Int
    ) = SimpleEvdaDorItemCardData(
        id = this.id,
        cardClickAction = this.action,
        cardClickAnalytics = CardContentClickAction(
            id = id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            action = action.actionType
        ),
        name = this.name,
        logoUrl = this.logoUrl,
        logoPlaceHolder = null,
        logoError = null,
        isAvailable = this.available,
        subtitle = this.subtitle,
        contentDescription = buildSubtitle(this),
        favoriteData = FavoriteData(id = id, name = name, logoUrl = logoUrl),
        favoriteButtonState = favoriteButtonStateMapper.resolveState(favoriteEnabled, this.isFavorite)
    )

    /**
     * Produces the accessibility text, not the visible subtitle, which is passed on separately.
     */
    private fun buildSubtitle(merchantModel: SimpleEvdaDorItemModel): String =
        if (!merchantModel.available) {
            // For an unavailable merchant, the unavailable string is concatenated directly before
            // the name with no separator added here, and the subtitle is ignored. Name "Pizza"
            // gives that string followed by "Pizza".
            stringResourceProvider.getString(R.string.simple_merchant_unavailable) + merchantModel.name
        } else {
            val subtitle = merchantModel.subtitle
            // A blank subtitle such as "  " falls through to the bare name, matching the adapter,
            // which hides a blank subtitle.
            if (!subtitle.isNullOrBlank()) {
                stringResourceProvider.formatString(
                    R.string.simple_merchant_name_with_subtitle,
                    merchantModel.name,
                    subtitle
                )
            } else {
                merchantModel.name
            }
        }

    /**
     * A missing header maps to a null CarouselHeader, so the card is built without one.
     */
    private fun CardHeaderModel?.toHeaderModel(): CarouselHeader? =
        this?.let {
            CarouselHeader(
                title = it.title,
                description = it.description,
                action = it.seeMoreAction
            )
        }
}
