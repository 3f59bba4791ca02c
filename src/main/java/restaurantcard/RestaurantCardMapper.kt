/*
 * Turns a ValraTorOverallInfoCardModel into a one-element card list. map wraps the model id and
 * section id around data built by toCardModel. toCardModel formats price and rating into display
 * strings through the StringResolver and converts image saturation into a star state. Numbers
 * follow the device's default locale.
 */
package restaurantcard

import br.com.miretec.core.model.Prices
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.ValraTorOverallInfoCardModel
import java.math.BigDecimal
import java.util.Locale
import merchant.menu.ValraTorOverallInfoCard
import merchant.menu.ValraTorOverallInfoCardData
import app.merchantmenu.model.ValraTorOverallInfoContentModel
import ratingstar.StarState
import stringres.AppStringResources
import app.ui.StringResolver
import app.ui.model.ImageSaturation

class RestaurantCardMapper(
    private val stringResourceProvider: StringResolver
) : CardModelMapper<ValraTorOverallInfoCardModel> {

    /**
     * Prices formats the amount in the default locale, and the result fills the minimum-price
     * string resource's placeholder.
     */
    private fun formatMinimumPrice(minimunPrice: BigDecimal?): String =
        stringResourceProvider.formatString(
            AppStringResources.minimumPriceLabel,
            Prices.format(minimunPrice, Locale.getDefault(), true)
        )

    /**
     * New restaurants show the new label instead of a number. Otherwise the rating gets one
     * decimal place: 4.57f gives "4.6" in an English locale and "4,6" in a comma-decimal one.
     */
    private fun formatRating(isNew: Boolean, rating: Float?): String {
        return if (isNew) {
            stringResourceProvider.getString(AppStringResources.newRestaurantLabel)
        } else {
            String.format(Locale.getDefault(), "%.1f", rating)
        }
    }

    /**
     * The when has no else branch, so any new ImageSaturation subtype must get a StarState here
     * before this compiles.
     */
    private fun mapSaturation(
        saturationModel: ImageSaturation
    ): StarState = when (saturationModel) {
        is ImageSaturation.GrayscaleImageSaturation -> StarState.Grayscale
        is ImageSaturation.DefaultImageSaturation -> StarState.Normal
    }

    private fun toCardModel(
        model: ValraTorOverallInfoContentModel
    ): ValraTorOverallInfoCardData = ValraTorOverallInfoCardData(
        action = model.action,
        name = model.name,
        minimunPrice = formatMinimumPrice(model.minimunPrice),
        rating = formatRating(model.isNew, model.rating),
        contentDescription = model.contentDescription,
        imageSaturation = mapSaturation(model.imageSaturation),
        isNew = model.isNew
    )

    /**
     * Always returns exactly one card, and sectionId is passed through unchanged, null included.
     */
    override fun map(
        from: ValraTorOverallInfoCardModel,
        sectionId: String?
    ): List<Card2> = listOf(
        ValraTorOverallInfoCard(
            cardId = from.id,
            sectionId = sectionId,
            content = toCardModel(from.content)
        )
    )
}
