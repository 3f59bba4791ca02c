/*
 * Turns one merchant model with catalog items into the card a discovery list shows, working out
 * every label and flag up front so the view holder only copies values onto views. map first
 * derives the free-fee and inactive flags. It then builds the delivery, fee, accessibility and
 * context-message texts through the string resolver and the injected mappers. Finally it wraps
 * everything with click, analytics and metadata values that share the merchant id and position.
 * The private helpers only format text and keep no state, so they can be called in any order.
 */
package discovery.cards

import app.action2.CardContentClickAction
import app.card.metadata.CardMetadata
import app.imageload.ImageSpec
import app.ui.StringResolver
import app.ui.model.MerchantWithCatalogItemsModel
import br.com.miretec.core.model.Prices
import app.delivery3.MerchantDeliveryMethodModel
import sharedresources.Drawables
import config.flavor.FlavorConfig
import contextmessage.ContextMessageModelToUiMapper
import delivery.summary.DeliverySummaryFormatter
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import merchant.card.MerchantWithCatalogItemsCard
import merchant.card.MerchantWithCatalogItemsCardData
import resources.AppStringResources
import schedule.DeliveryTime

class ContextMessageMapper(
    private val contextMessageModelToUiMapper: ContextMessageModelToUiMapper,
    private val stringResourceProvider: StringResolver,
    private val babel: FlavorConfig
) {

    fun map(
        from: MerchantWithCatalogItemsModel,
        sectionId: String?,
        parentId: String,
        position: Int
    ): MerchantWithCatalogItemsCard {

        // The check below uses compareTo rather than equals, so a fee of 0.00 also counts as free.
        // BigDecimal equals also compares scale, so 0.00 would not equal ZERO.
        val deliveryFee = from.deliveryFee
        // A missing fee is shown as free delivery.
        val isFreeFee = (deliveryFee == null || deliveryFee.compareTo(BigDecimal.ZERO) == 0)

        val isClosed = !from.available
        // A closed merchant whose delivery method is Scheduling keeps the active look. Any other
        // closed merchant is marked inactive, and the view holder uses that flag to grey the card
        // and hide its catalog images.
        val isInactiveState = isClosed && from.deliveryMethod !is MerchantDeliveryMethodModel.Scheduling

        val contentId: String = from.merchantId
        val cardClickAction = from.action
        // The analytics event and the metadata both take the action's scheme, so they report the
        // same action type as the click itself.
        val cardClickAnalytics =
            CardContentClickAction(
                contentId = contentId,
                parentId,
                parentName = sectionId,
                contentPosition = position,
                actionType = from.action.scheme()
            )
        // The same placeholder drawable serves both while loading and on error.
        val imageResolution = ImageSpec.LogoOnly(
            logoPath = from.logoUrl,
            logoError = Drawables.logoPlaceholder,
            logoPlaceHolder = Drawables.logoPlaceholder
        )
        val title = from.name
        val isNew = from.isNew
        val userRating = from.userRating
        val category = from.category
        val deliveryText = deliveryMethodText(from)
        val deliveryFeeText = formatDeliveryFee(
            deliveryFee = deliveryFee,
            currencyCode = from.currencyCode,
            isFreeFee = isFreeFee
        )
        val contextMessage = contextMessageModelToUiMapper.map(from.contextMessage)
        val itemUrls = from.itemUrls
        // The card carries the device default locale, while the fee text was formatted with the
        // flavor config's locale, so the two can differ.
        val locale = Locale.getDefault()
        val currencyCode = from.currencyCode
        val contentDescription = DeliverySummaryFormatter.format(
            from,
            stringResourceProvider
        )

        return MerchantWithCatalogItemsCard(
            id = contentId,
            data = MerchantWithCatalogItemsCardData(
                cardClickAction = cardClickAction,
                cardClickAnalytics = cardClickAnalytics,
                title = title,
                imageResolution = imageResolution,
                isClosed = isClosed,
                isInactiveState = isInactiveState,
                isNew = isNew,
                userRating = userRating,
                category = category,
                deliveryText = deliveryText,
                deliveryFeeText = deliveryFeeText,
                isFreeFee = isFreeFee,
                contextMessage = contextMessage,
                catalogItems = itemUrls,
                locale = locale,
                currencyCode = currencyCode,
                contentDescription = contentDescription
            ),
            sectionId = sectionId,
            metadata = CardMetadata(
                contentId = contentId,
                contentPosition = position,
                contentActionScheme = from.action.scheme()
            )
        )
    }

    /**
     * Cases are checked in order. Scheduling wins even when the merchant is closed, then the
     * closed check, then the timed methods, and any other method gives an empty string. For
     * example, a closed Delivery merchant shows the closed text rather than its time range.
     */
    private fun deliveryMethodText(
        merchant: MerchantWithCatalogItemsModel
    ): String = when (val deliveryMethod = merchant.deliveryMethod) {
        is MerchantDeliveryMethodModel.Scheduling -> {
            // Each non-empty branch wraps its text in deliveryInfo with an empty second argument,
            // so every result has the same shape.
            stringResourceProvider.getString(
                AppStringResources.scheduledOnly
            ).let { stringResourceProvider.formatString(AppStringResources.deliveryInfo, it, "") }
        }

        else -> when {
            !merchant.available -> stringResourceProvider.getString(AppStringResources.closed).let {
                stringResourceProvider.formatString(
                    AppStringResources.deliveryInfo, it, ""
                )
            }
            deliveryMethod is MerchantDeliveryMethodModel.Delivery -> buildDeliveryInfo(
                merchant,
                deliveryMethod.time
            )
            deliveryMethod is MerchantDeliveryMethodModel.Economic -> buildDeliveryInfo(
                merchant,
                deliveryMethod.time
            )
            deliveryMethod is MerchantDeliveryMethodModel.Takeout -> buildDeliveryInfo(
                merchant,
                deliveryMethod.time
            )
            else -> ""
        }
    }

    /**
     * Fills distanceAndTime with the formatted distance and the time range's lower and upper
     * bounds, then wraps that in deliveryInfo the same way as the other branches.
     */
    private fun buildDeliveryInfo(
        merchant: MerchantWithCatalogItemsModel,
        timeRange: DeliveryTime
    ): String {
        val time = stringResourceProvider.formatString(
            AppStringResources.distanceAndTime,
            formatDistance(merchant.distance),
            timeRange.lowerBound(),
            timeRange.upperBound()
        )
        return stringResourceProvider.formatString(
            AppStringResources.deliveryInfo,
            time,
            ""
        )
    }

    /**
     * Builds a new NumberFormat on each call in the device default locale, with at most one
     * fraction digit. So 2.46 becomes "2.5" in an English locale and "2,5" in a German one, and
     * 3.0 becomes "3".
     */
    private fun formatDistance(distance: Double) = NumberFormat.getInstance(
        Locale.getDefault()
    ).apply {
        maximumFractionDigits = 1
    }.format(distance)

    /**
     * When called from map, isFreeFee is false only for a non-null, non-zero fee, so the
     * Prices.format branch never receives a null fee from there.
     */
    private fun formatDeliveryFee(
        deliveryFee: BigDecimal?,
        currencyCode: String,
        isFreeFee: Boolean
    ): String {
        return when {
            isFreeFee -> stringResourceProvider.getString(
                AppStringResources.freeDeliveryFee
            )
            else -> Prices.format(
                deliveryFee,
                currencyCode,
                locale = babel.currentLocale()
            )
        }
    }
}
