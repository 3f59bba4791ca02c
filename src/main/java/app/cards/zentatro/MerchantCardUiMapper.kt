/*
 * Turns a merchant list-card model into the flat list of UI cards that the list renders. An
 * optional header card comes first, followed by one merchant card for each merchant, tagged with
 * its index. Each merchant card carries the item's own action plus an analytics click action, a
 * logo image spec, rating text, a category/delivery description, favorite data and the favorite
 * button state. The favorite feature flag is fetched lazily and shared by every card this mapper
 * builds.
 */
package app.cards.zentatro

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.header.ListCardHeaderMapper
import app.cards.mapping.CardModelMapper
import app.cards.model.ZentaTroListCardModel
import app.favorites.FavoriteEnvVarConfig
import app.imageload.ImageSpec
import app.resources.AppResources
import app.resources.AppStringResources
import app.ui.StringResolver
import app.ui.model.ZentaTroModel
import favorites2.FavoriteData
import chat.favorite.FavoriteStateMapper
import zentatro.ZentaTroCard
import zentatro.ZentaTroCardData
import merchant.MerchantTextFormatter

class MerchantCardUiMapper(
    private val listCardHeaderModelToUiMapper: ListCardHeaderMapper,
    private val stringResourceProvider: StringResolver,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val favoriteButtonStateMapper: FavoriteStateMapper
) : CardModelMapper<ZentaTroListCardModel> {

    /**
     * Fetched once, on the first card built, and then reused for the lifetime of this mapper; a
     * change in config after that is not seen here.
     */
    private val isFavoriteEnabled by lazy { favoriteEnvVarConfigService.fetchIsEnabled() }

    private fun formatSubtitle(from: ZentaTroModel): String {
        val evaluation = from.averageRating ?: 0f
        // A null rating counts as 0, so null and 0 both give the no-rating text, while 4.5 gives
        // the rating format filled with 4.5; the nullable field is passed on only in the branch
        // where it is known to be above zero.
        val evaluationText = if (evaluation > 0f) {
            stringResourceProvider.formatString(AppStringResources.ratingFormat, from.averageRating)
        } else {
            stringResourceProvider.getString(AppStringResources.noRatingText)
        }
        return evaluationText
    }

    private fun buildCardModel(
        from: ZentaTroModel,
        sectionId: String?,
        position: Int,
        parentCardId: String
    ): ZentaTroCard {

        val contentClickAction = CardContentClickAction(
            from.zentaTroId,
            parentCardId,
            sectionId ?: "",
            position,
            from.action.type,
        )

        return ZentaTroCard(
            id = from.zentaTroId,
            content = ZentaTroCardData(
                cardClickAction = from.action,
                cardClickAnalytics = contentClickAction,
                name = from.name,
                imageResolution = ImageSpec.LogoOnly(
                    from.imageUrl,
                    AppResources.CardResources.merchantLogoPlaceholder,
                    AppResources.CardResources.merchantLogoPlaceholder
                ),
                isClosed = !from.available,
                isNew = from.isNew,
                reviewAverage = from.averageRating,
                evaluationText = formatSubtitle(from),
                merchantDetailsText = buildDescription(from),
                favoriteData = FavoriteData(
                    storeId = from.zentaTroId,
                    storeName = from.name,
                    merchantLogoUrl = from.imageUrl
                ),
                contentDescription = MerchantTextFormatter.buildShortSummary(from, stringResourceProvider),
                state = favoriteButtonStateMapper.resolveState(isFavoriteEnabled, from.isFavorite)
            ),
            sectionId = sectionId,
            parentId = parentCardId,
            cardMetadata = CardMetadata(
                contentId = from.zentaTroId,
                cardPosition = position,
                contentActionScheme = from.action.type,
            )
        )
    }

    override fun mapToCardModels(from: ZentaTroListCardModel, sectionId: String?): List<Card2> {
        val list = mutableListOf<Card2>()

        // The header card is added only when the model has a header and the header mapper returns
        // a card, and it always comes before the merchants.
        from.header?.let {
            listCardHeaderModelToUiMapper.map(from.id, sectionId, it, from.contentDescription)
        }?.let {
            list.add(it)
        }

        // Positions count merchants only, from 0, so the first merchant is position 0 whether or
        // not a header card precedes it.
        list += from.merchants.mapIndexed { position, it ->
            buildCardModel(it, sectionId, position, from.id)
        }

        return list
    }

    /**
     * Builds the description from the main category and, if known, the delivery time range.
     */
    private fun buildDescription(from: ZentaTroModel): String {
        // For category "Pizza" with a delivery range 20..40, the result is "Pizza", then the
        // separator, then the delivery format filled with 20 and 40; with no range it is just
        // "Pizza".
        return StringBuilder().apply {
            append(from.mainCategory)
            val deliveryTime = from.deliveryTime
            deliveryTime?.let {
                append(stringResourceProvider.getString(AppStringResources.descriptionSeparator))
                append(stringResourceProvider.formatString(AppStringResources.deliveryTimeFormat, it.first, it.last))
            }

        }.toString()
    }
}
