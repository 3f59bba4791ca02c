/*
 * Turns an ItemCardModel into a CardItem for display. toCardModel is the only public entry: it
 * takes the image size from the span-count source, builds one click-analytics action, then picks a
 * builder by the model's subtype. Default becomes a description card or a no-description card,
 * NoDelivery becomes a card with no fee or delivery data, and WithRating becomes a rating card.
 * Each builder repeats the same steps: format the delivery fee, derive the overlay flag from
 * availability, choose a short or full subtitle, and turn the delivery-time range into text
 * through the string resolver.
 */
package catalog.card.mapper

import app.action2.CardContentClickAction
import app.card2.CardItem
import app.di.factories4.SpanCountSource
import app.pricing.card.PriceDescriptionFormatter
import app.pricing.format.PriceFormatter
import app.resources.AppResources.AppStringResources
import app.ui.StringResolver
import app.ui.model.ItemCardModel
import br.com.miretec.core.domain.model.pricing.PromotionalPricingModel
import br.com.miretec.core.domain.model.pricing.VariablePricingModel
import java.util.IllegalFormatException
import java.util.Locale
import pricing.text.SubtitleBuilder

/**
 * Holds only the three injected collaborators and no mutable state, so each call builds a fresh
 * card from its arguments.
 */
class CatalogItemCardDataMapper(
    private val merchantDeliveryFeeMapper: PriceFormatter,
    private val restaurantResourceProvider: SpanCountSource,
    private val stringResourceProvider: StringResolver
) {

    /**
     * Only Default models reach here. ignoreDescription true gives a DefaultCardItem and ignores
     * isShortContent, so that card always gets the full SubtitleBuilder subtitle; otherwise a
     * DescriptionCardItem is built.
     */
    private fun buildItemCardWithDescriptionChoice(
        from: ItemCardModel.Default,
        itemImagePlaceholder: Int,
        ignoreDescription: Boolean,
        cardClickAnalytics: CardContentClickAction,
        isShortContent: Boolean
    ) = if (ignoreDescription) {
        buildItemCardWithoutDescription(from, itemImagePlaceholder, cardClickAnalytics)
    } else {
        buildDefaultItemCard(from, itemImagePlaceholder, cardClickAnalytics, isShortContent)
    }

    private fun buildDefaultItemCard(
        from: ItemCardModel.Default,
        itemImagePlaceholder: Int,
        cardClickAnalytics: CardContentClickAction,
        isShortContent: Boolean
    ): CardItem.DescriptionCardItem {
        // The formatted fee is computed once and used both as feeTypeImageUrl and as the
        // subtitle's priceImage.
        val priceImage = merchantDeliveryFeeMapper.format(
            from.deliveryFee,
            from.deliveryFeeType,
            from.currencyCode
        )

        // The overlay shows only when the item can neither be ordered now nor scheduled;
        // available=false with availableForScheduling=true gives no overlay.
        val shouldShowOverlay = !from.available && !from.availableForScheduling
        val isVariablePrice = from.pricingModel is VariablePricingModel

        // For short content, the PriceDescriptionFormatter content description replaces the built
        // subtitle, so the fee value then reaches only feeTypeImageUrl.
        val subtitle = if (isShortContent) {
            PriceDescriptionFormatter.buildContentDescription(from, stringResourceProvider)
        } else {
            SubtitleBuilder.buildSubtitle(
                from = from,
                priceImage = priceImage,
                stringResourceProvider = stringResourceProvider,
                shouldShowOverlay = shouldShowOverlay,
                withDescription = true,
                isVariablePrice = isVariablePrice
            )
        }

        // valueBeforeDiscount is non-null only for promotional pricing. A DeliveryTime(20, 30)
        // becomes the range 20..30, and the same range feeds deliveryTimeString. priceLocale is
        // read from the JVM default when the card is mapped, so cards already built keep that
        // locale.
        return CardItem.DescriptionCardItem(
            itemId = from.id,
            action = from.action,
            cardClickAnalytics = cardClickAnalytics,
            itemImageUrl = from.itemImageUrl,
            imageWidth = itemImagePlaceholder,
            imageHeight = itemImagePlaceholder,
            merchantImageUrl = from.merchantImageUrl,
            shouldShowOverlay = shouldShowOverlay,
            notAvailableMessage = from.availabilityMessage,
            name = from.name,
            isVariablePrice = isVariablePrice,
            priceValue = from.pricingModel.unitPrice,
            valueBeforeDiscount = (from.pricingModel as? PromotionalPricingModel)?.originalUnitPrice,
            isPromotion = from.pricingModel is PromotionalPricingModel,
            isAvailableForScheduling = from.availableForScheduling,
            feeTypeImageUrl = priceImage,
            deliveryTime = from.deliveryTime?.let { it.min..it.max },
            isGivesFreeDelivery = from.givesFreeDelivery,
            priceLocale = Locale.getDefault(),
            currencyCode = from.currencyCode,
            description = from.description,
            subtitle = subtitle,
            deliveryTimeString = formatDeliveryTime(from.deliveryTime?.let { it.min..it.max })
        )
    }

    /**
     * Fills the same fields as the description card except description. The subtitle is always
     * built with withDescription = false, and isVariablePrice is not passed to SubtitleBuilder.
     */
    private fun buildItemCardWithoutDescription(
        from: ItemCardModel.Default,
        itemImagePlaceholder: Int,
        cardClickAnalytics: CardContentClickAction,
    ): CardItem.DefaultCardItem {
        val priceImage = merchantDeliveryFeeMapper.format(
            from.deliveryFee,
            from.deliveryFeeType,
            from.currencyCode
        )

        // Uses the same overlay rule as the description card: unavailable and not schedulable.
        val shouldShowOverlay = !from.available && !from.availableForScheduling

        return CardItem.DefaultCardItem(
            itemId = from.id,
            action = from.action,
            cardClickAnalytics = cardClickAnalytics,
            itemImageUrl = from.itemImageUrl,
            imageWidth = itemImagePlaceholder,
            imageHeight = itemImagePlaceholder,
            merchantImageUrl = from.merchantImageUrl,
            shouldShowOverlay = shouldShowOverlay,
            notAvailableMessage = from.availabilityMessage,
            name = from.name,
            isVariablePrice = from.pricingModel is VariablePricingModel,
            priceValue = from.pricingModel.unitPrice,
            valueBeforeDiscount = (from.pricingModel as? PromotionalPricingModel)?.originalUnitPrice,
            isPromotion = from.pricingModel is PromotionalPricingModel,
            isAvailableForScheduling = from.availableForScheduling,
            feeTypeImageUrl = priceImage,
            deliveryTime = from.deliveryTime?.let { it.min..it.max },
            isGivesFreeDelivery = from.givesFreeDelivery,
            priceLocale = Locale.getDefault(),
            currencyCode = from.currencyCode,
            subtitle = SubtitleBuilder.buildSubtitle(
                from = from,
                priceImage = priceImage,
                stringResourceProvider = stringResourceProvider,
                shouldShowOverlay = shouldShowOverlay,
                withDescription = false
            ),
            deliveryTimeString = formatDeliveryTime(from.deliveryTime?.let { it.min..it.max })
        )
    }

    /**
     * NoDelivery models get no fee formatting, and their card has no fee, scheduling,
     * delivery-time or free-delivery fields.
     */
    private fun buildBasicCard(
        from: ItemCardModel.NoDelivery,
        itemImagePlaceholder: Int,
        cardClickAnalytics: CardContentClickAction,
        isShortContent: Boolean
    ): CardItem {
        // Scheduling plays no part for this variant, so any unavailable item gets the overlay.
        val shouldShowOverlay = !from.available
        val isVariablePrice = from.pricingModel is VariablePricingModel

        // The full subtitle is built without a priceImage because no fee exists here.
        val subtitle = if (isShortContent) {
            PriceDescriptionFormatter.buildContentDescription(from, stringResourceProvider)
        } else {
            SubtitleBuilder.buildSubtitle(
                from = from,
                stringResourceProvider = stringResourceProvider,
                shouldShowOverlay = shouldShowOverlay,
                isVariablePrice = isVariablePrice
            )
        }

        return CardItem.NoDeliveryCardItem(
            itemId = from.id,
            action = from.action,
            cardClickAnalytics = cardClickAnalytics,
            itemImageUrl = from.itemImageUrl,
            imageWidth = itemImagePlaceholder,
            imageHeight = itemImagePlaceholder,
            merchantImageUrl = from.merchantImageUrl,
            shouldShowOverlay = shouldShowOverlay,
            notAvailableMessage = from.availabilityMessage,
            name = from.name,
            isVariablePrice = isVariablePrice,
            priceValue = from.pricingModel.unitPrice,
            valueBeforeDiscount = (from.pricingModel as? PromotionalPricingModel)?.originalUnitPrice,
            isPromotion = from.pricingModel is PromotionalPricingModel,
            priceLocale = Locale.getDefault(),
            currencyCode = from.currencyCode,
            subtitle = subtitle
        )
    }

    /**
     * Mirrors the description card's fee, overlay, pricing and delivery fields, adds a formatted
     * average rating, and has no description field.
     */
    private fun buildAlternateCard(
        from: ItemCardModel.WithRating,
        itemImagePlaceholder: Int,
        cardClickAnalytics: CardContentClickAction,
        isShortContent: Boolean
    ): CardItem {
        val priceImage = merchantDeliveryFeeMapper.format(
            from.deliveryFee,
            from.deliveryFeeType,
            from.currencyCode
        )
        val isVariablePrice = from.pricingModel is VariablePricingModel
        val shouldShowOverlay = !from.available && !from.availableForScheduling

        val subtitle = if (isShortContent) {
            PriceDescriptionFormatter.buildContentDescription(from, stringResourceProvider)
        } else {
            SubtitleBuilder.buildSubtitle(
                from = from,
                priceImage = priceImage,
                stringResourceProvider = stringResourceProvider,
                shouldShowOverlay = shouldShowOverlay,
                isVariablePrice = isVariablePrice
            )
        }

        return CardItem.RatingCardItem(
            itemId = from.id,
            action = from.action,
            cardClickAnalytics = cardClickAnalytics,
            itemImageUrl = from.itemImageUrl,
            imageWidth = itemImagePlaceholder,
            imageHeight = itemImagePlaceholder,
            merchantImageUrl = from.merchantImageUrl,
            shouldShowOverlay = shouldShowOverlay,
            notAvailableMessage = from.availabilityMessage,
            name = from.name,
            isVariablePrice = isVariablePrice,
            priceValue = from.pricingModel.unitPrice,
            valueBeforeDiscount = (from.pricingModel as? PromotionalPricingModel)?.originalUnitPrice,
            isPromotion = from.pricingModel is PromotionalPricingModel,
            priceLocale = Locale.getDefault(),
            currencyCode = from.currencyCode,
            isAvailableForScheduling = from.availableForScheduling,
            feeTypeImageUrl = priceImage,
            deliveryTime = from.deliveryTime?.let { it.min..it.max },
            isGivesFreeDelivery = from.givesFreeDelivery,
            rating = from.averageRating?.let {
                // Formats the rating with one decimal in the default locale: 4.56 gives "4.6", or
                // "4,6" under a comma-decimal locale. A null average rating skips formatting and
                // leaves rating null.
                try {
                    String.format(Locale.getDefault(), "%.1f", it)
                } catch (e: IllegalFormatException) {
                    // A formatting failure drops only the rating, and the rest of the card is
                    // still built.
                    null
                }
            },
            subtitle = subtitle,
            deliveryTimeString = formatDeliveryTime(from.deliveryTime?.let { it.min..it.max })
        )
    }

    /**
     * Fills the range template with the first and last minute of the range and appends the minutes
     * text directly, so any spacing between them must come from the string resources. A null range
     * gives null.
     */
    private fun formatDeliveryTime(deliveryTime: IntRange?): String? {
        return if (deliveryTime != null) {
            stringResourceProvider.formatString(
                AppStringResources.deliveryTimeRange,
                deliveryTime.first,
                deliveryTime.last
            ) + stringResourceProvider.getString(
                AppStringResources.minutesText
            )
        } else null
    }

    /**
     * ignoreDescription affects only Default models. cardId, sectionId and position go only into
     * the click analytics, whose id and action type come from the model.
     */
    fun toCardModel(
        from: ItemCardModel,
        ignoreDescription: Boolean,
        cardId: String,
        sectionId: String,
        position: Int,
        isShortContent: Boolean
    ): CardItem {
        // The span count picked by isShortContent is used as both image width and height, so item
        // images are square.
        val itemImagePlaceholder = restaurantResourceProvider.getSpanCount(isShortContent)

        val cardClickAnalytics = CardContentClickAction(
            id = from.id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            action = from.action.actionType
        )

        // The when is used as an expression without an else, so it compiles only while these three
        // branches cover every ItemCardModel subtype.
        return when (from) {
            is ItemCardModel.Default -> buildItemCardWithDescriptionChoice(
                from = from,
                itemImagePlaceholder = itemImagePlaceholder,
                ignoreDescription = ignoreDescription,
                cardClickAnalytics = cardClickAnalytics,
                isShortContent = isShortContent
            )

            is ItemCardModel.NoDelivery -> buildBasicCard(
                from = from,
                itemImagePlaceholder = itemImagePlaceholder,
                cardClickAnalytics = cardClickAnalytics,
                isShortContent = isShortContent
            )

            is ItemCardModel.WithRating -> buildAlternateCard(
                from = from,
                itemImagePlaceholder = itemImagePlaceholder,
                cardClickAnalytics = cardClickAnalytics,
                isShortContent = isShortContent
            )
        }
    }
}
