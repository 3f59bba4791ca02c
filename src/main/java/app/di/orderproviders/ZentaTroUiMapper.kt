/*
 * Turns a carousel card model into the single UI card that the list renders. map numbers each
 * merchant by its index and hands it to mapCard. mapCard formats the fee once and reuses that
 * result for the fee label, the combined delivery label, the free-delivery flag and the
 * accessibility summary. The favorite flag is read once from config and applies to every item.
 */
package app.di.orderproviders

import app.model2.DeliveryOption
import app.favorites.FavoriteEnvVarConfig
import favorites2.FavoriteData
import app.imageload.ImageSource
import merchant.MerchantTextFormatter
import app.ui.StringResolver
import chat.favorite.FavoriteStateMapper

internal class ZentaTroUiMapper(
    private val merchantDeliveryFeeMapper: app.discovery.mapping.PriceValueMapper,
    private val stringResourceProvider: StringResolver,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val favoriteButtonStateMapper: FavoriteStateMapper
) : app.cards.mapping.CardModelMapper<app.cards.model.ZentaTroCarouselCardModel> {

    /**
     * lazy reads the config when the first item is mapped and keeps that value for the life of
     * this mapper.
     */
    private val favoriteEnabled : Boolean by lazy {
        favoriteEnvVarConfigService.isFavoriteEnabled()
    }

    /**
     * Empty shows the free-delivery text and Absent the unavailable text. A Fixed fee shows its
     * own formatted value, and any other kind yields an empty label.
     */
    private fun formatDeliveryFee(deliveryFee: ImageSource): String {
        return when (deliveryFee) {
            is ImageSource.Empty -> stringResourceProvider.getString(app.resources.AppResources.AppStringResources.delivery_fee_free)
            ImageSource.Absent -> stringResourceProvider.getString(app.resources.AppResources.AppStringResources.delivery_fee_unavailable)
            is ImageSource.Fixed -> deliveryFee.value
            else -> ""
        }
    }

    /**
     * Delivery and Economic both show a min to max time range through the same string. Scheduling
     * and Takeout show fixed text, and any other option gives an empty string.
     */
    private fun formatDeliveryMethod(deliveryMethod: DeliveryOption): String {
        return when (deliveryMethod) {
            is DeliveryOption.Delivery -> stringResourceProvider.formatString(
                app.resources.AppResources.AppStringResources.delivery_time_range,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
            is DeliveryOption.Scheduling -> stringResourceProvider.getString(app.resources.AppResources.AppStringResources.delivery_method_scheduling)
            is DeliveryOption.Economic -> stringResourceProvider.formatString(
                app.resources.AppResources.AppStringResources.delivery_time_range,
                deliveryMethod.time.min,
                deliveryMethod.time.max
            )
            is DeliveryOption.Takeout -> stringResourceProvider.getString(app.resources.AppResources.AppStringResources.delivery_method_takeout)
            else -> ""
        }
    }

    /**
     * The fee label is appended only when the model has a fee. With no delivery method the label
     * is empty even if a fee exists.
     */
    private fun buildDeliveryLabel(zentaTroModel: app.ui.model.ZentaTroCarouselItemModel, deliveryFeeLabel: String): String {
        return if (zentaTroModel.deliveryMethod != null) {
            val deliverLabel = formatDeliveryMethod(zentaTroModel.deliveryMethod)

            if (zentaTroModel.deliveryFee != null) {
                stringResourceProvider.formatString(app.resources.AppResources.AppStringResources.delivery_method_with_fee, deliverLabel, deliveryFeeLabel)
            } else {
                deliverLabel
            }
        } else {
            ""
        }
    }

    private fun mapHeader(header: app.ui.model.CardHeaderModel?): app.carousel3.CarouselHeader? = header?.let {
        app.carousel3.CarouselHeader(
            it.title,
            it.description,
            it.seeMoreAction
        )
    }

    private fun mapCard(zentaTroModel: app.ui.model.ZentaTroCarouselItemModel, position: Int, cardId: String, sectionId: String):app.mellazo.ZentaTroCarouselItem {
        // The fee is formatted as a fixed fee in the item's currency. feeFormatted is reused below
        // so that the label, the free flag and the summary agree.
        val feeFormatted = merchantDeliveryFeeMapper.format(zentaTroModel.deliveryFee, app.contextmessage.DeliveryFeeType.Fixed, zentaTroModel.currencyCode)
        val deliveryFeeLabel = formatDeliveryFee(feeFormatted);
        return app.mellazo.ZentaTroCarouselItem(
            merchantId = zentaTroModel.id,
            principalAction = zentaTroModel.action,
            clickAnalytics = app.action2.CardContentClickAction(
                actionUri = zentaTroModel.id,
                cardType = cardId,
                sectionId = sectionId,
                position = position,
                trackingId = zentaTroModel.action.trackingId
            ),
            name = zentaTroModel.name,
            available = zentaTroModel.available,
            image = zentaTroModel.imageUrl,
            deliveryMethodLabel = buildDeliveryLabel(zentaTroModel, deliveryFeeLabel),
            isFreeDelivery = (feeFormatted is ImageSource.Empty),
            deliveryFeeLabel = deliveryFeeLabel,
            favoriteContent = FavoriteData(
                id = zentaTroModel.id,
                label = zentaTroModel.name,
                image = zentaTroModel.imageUrl,
            ),
            contentDescription = MerchantTextFormatter.buildSummary(zentaTroModel, feeFormatted, stringResourceProvider),
            buttonState = favoriteButtonStateMapper.resolveState(favoriteEnabled,zentaTroModel.isFavorite)
        )
    }

    /**
     * The index becomes each item's analytics position, starting at 0. A null sectionId becomes an
     * empty string for click analytics but is passed unchanged to the card.
     */
    override fun map(from: app.cards.model.ZentaTroCarouselCardModel, sectionId: String?): List<app.card.core.Card2> {
        val carouselItems = from.merchants.mapIndexed { index, zentaTroModel ->
            mapCard(zentaTroModel, index, from.id,sectionId.orEmpty())
        }
        // The result is always a one-element list, even when merchants is empty.
        return listOf(
            app.mellazo.ZentaTroCarouselCard(
                cardId = from.id,
                cardData = app.mellazo.ZentaTroCarouselCardData(
                    contentDescription = from.contentDescription,
                    header = mapHeader(from.header),
                    carouselItems = carouselItems
                ),
                sectionId = sectionId
            )
        )
    }
}
