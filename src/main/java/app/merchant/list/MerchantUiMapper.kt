/*
 * Builds the UI card for one merchant in a list with an item carousel. It formats the fee,
 * subtitle and delivery-time text through the string resolver, derives an inactive flag, and maps
 * the carousel items through ItemMapper. The inactive flag is computed once in toUiModel and
 * passed both to the delivery text and to every item. Delivery text depends on the delivery method
 * subtype, and several text pieces append the separator string themselves. The favorites flag is
 * read lazily from configuration once per mapper.
 */
package app.merchant.list

import app.action2.CardContentClickAction
import app.calendar.getDayName
import app.contextmessage.DeliveryFeeType
import app.date.currentCalendar
import app.date.diffInCalendarDays
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.discovery.mapping.ContextMessageMapper
import app.favorites.FavoriteEnvVarConfig
import app.imageload.ImageSpec
import app.merchant3.MerchantListItemWithCarouselCardData
import app.merchant3.MerchantListWithCarouselCard
import app.merchant3.MerchantListWithCarouselItemCard
import app.model2.DeliveryOption
import app.pricing.format.PriceFormatter
import app.ui.StringResolver
import app.ui.model.MerchantListWithCarouselCardModel
import app.ui.model.MerchantListWithCarouselItemCardModel
import chat.favorite.FavoriteStateMapper
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import favorites2.FavoriteData
import app.resources.AppStringResources
import resources.CardResources

/**
 * Thresholds, in minutes, that decide how formatEstimatedTime words a scheduled delivery;
 * TWO_HOURS is 120.
 */
private const val SIXTY_MINUTES = 60
private const val TWO_HOURS = 2 * SIXTY_MINUTES

class MerchantUiMapper(
    private val itemMapper: ItemMapper,
    private val merchantDeliveryFeeMapper: PriceFormatter,
    private val contextMessageModelToUiMapper: ContextMessageMapper,
    private val stringResourceProvider: StringResolver,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val favoriteButtonStateMapper: FavoriteStateMapper
) {
    fun toUiModel(merchant: MerchantListWithCarouselCardModel, sectionId: String?, parentId: String, position: Int): MerchantListWithCarouselCard {
        // The fee is always formatted as DeliveryFeeType.Fixed, whatever the delivery method.
        val merchantDeliveryFee = merchantDeliveryFeeMapper.format(merchant.deliveryFee, DeliveryFeeType.Fixed, merchant.currency)
        // Inactive means unavailable and not scheduling; an unavailable merchant with scheduling
        // stays active so its next slot text can be built.
        val inactive = merchant.available.not() && merchant.deliveryMethod !is DeliveryOption.Scheduling
        val cardClickAnalytics = CardContentClickAction(
            merchant.id,
            parentId,
            sectionId.orEmpty(),
            position,
            merchant.action.actionType
        )
        val merchantData = MerchantListItemWithCarouselCardData (
            id = merchant.id,
            action = merchant.action,
            cardClickAnalytics = cardClickAnalytics,
            available = merchant.available,
            currency = merchant.currency,
            distance = formatSubtitle(merchant),
            deliveryFee = merchantDeliveryFee,
            deliveryTime = buildDeliveryInfo(merchant, inactive),
            deliveryMethod = merchant.deliveryMethod,
            deliveryModeType = merchant.deliveryModeType,
            imageResolution = ImageSpec.LogoOnly(
                logoPath = merchant.logoUrl,
                logoPlaceHolder =  CardResources.logoPlaceholder,
                logoError = CardResources.logoPlaceholder
            ),
            name = merchant.name,
            userRating = merchant.userRating,
            favoriteData = FavoriteData(
                id = merchant.id,
                name = merchant.name,
                logoUrl = merchant.logoUrl
            ),
            isSuperMerchant = merchant.isSuperMerchant,
            isNew = merchant.isNew,
            contextMessage = contextMessageModelToUiMapper.map(merchant.contextMessage),
            isInactiveState = inactive,
            items = mapItems(merchant.items, sectionId, merchant.id, inactive),
            favoriteButtonState = favoriteButtonStateMapper.resolveState(isFavoriteEnabled(), merchant.isFavorite)
        )
        return MerchantListWithCarouselCard(
            cardId = merchant.id,
            sectionId = sectionId,
            content = merchantData
        )
    }

    /**
     * The minutes from minutesBetweenCalendars(endTime, now), using endTime's time zone, pick the
     * wording: 60 or less uses the minutes string, 61 to 120 the hours strings, anything above
     * falls back to the start time's date text.
     */
    private fun formatEstimatedTime(startTime: Calendar, endTime: Calendar): String {
        val timeZone = endTime.timeZone
        val estimatedTimeInMinutes = minutesBetweenCalendars(endTime, nowCalendar(timeZone))

        return when {
            estimatedTimeInMinutes.isWithinSixtyMinutes() -> stringResourceProvider.formatString(AppStringResources.scheduledInMinutes, estimatedTimeInMinutes.toString())
            estimatedTimeInMinutes.isWithinTwoHours() -> {
                val (hours, minutes) = estimatedTimeInMinutes.toHourAndMinute()
                // When the minutes part is zero only the hours string is used.
                if (minutes > 0) {
                    stringResourceProvider.formatString(AppStringResources.scheduledInHoursAndMinutes, hours.toString(), minutes.toString())
                } else {
                    stringResourceProvider.formatString(AppStringResources.scheduledInHours, hours.toString())
                }
            }
            else -> formatSubtitleDate(startTime)
        }
    }

    /**
     * Formats the model's distance in the default locale with at most one fraction digit, so 2.37
     * becomes 2.4 in an English locale; a null distance gives null.
     */
    private fun formatRating(model: MerchantListWithCarouselCardModel): String? {
        return model.distance?.let {
            val decimalFormat = NumberFormat.getInstance(Locale.getDefault())
            decimalFormat.maximumFractionDigits = 1
            decimalFormat.format(it)
        }
    }

    private fun formatSubtitleDate(startTime: Calendar): String {
        // Day difference between startTime and now selects the text.
        val daysBetweenCurrent = diffInCalendarDays(startTime, currentCalendar())
        // 0 = today, 1 = tomorrow
        return when (daysBetweenCurrent) {
            0 -> stringResourceProvider.formatString(
                    AppStringResources.scheduledTodayAt,
                    formatTime(startTime.time).orEmpty()
                )
            1 -> stringResourceProvider.getString(AppStringResources.scheduledTomorrow)
            else -> stringResourceProvider.formatString(AppStringResources.scheduledOnDay, startTime.getDayName(stringResourceProvider))
        }
    }

    private fun isFavoriteEnabled() = favoriteEnabledLazy.value

    /**
     * Both bounds are inclusive: exactly 60 minutes still uses the minutes text and exactly 120
     * the hours text.
     */
    private fun Int.isWithinSixtyMinutes(): Boolean = this <= SIXTY_MINUTES

    private fun Int.isWithinTwoHours(): Boolean = this <= TWO_HOURS



    /**
     * Inactive merchants always get the unavailable text plus a separator, whatever their delivery
     * method; otherwise the method subtype picks the builder, and any other subtype yields an
     * empty string.
     */
    private fun buildDeliveryInfo(model: MerchantListWithCarouselCardModel, isInInactiveState: Boolean): String {
        if (isInInactiveState) {
            return stringResourceProvider.getString(AppStringResources.merchantUnavailable) + stringResourceProvider.getString(AppStringResources.separator)
        }

        return when (val deliveryMethod = model.deliveryMethod) {
            is DeliveryOption.Delivery -> buildFixedDeliveryText(model, deliveryMethod)
            is DeliveryOption.Scheduling -> buildScheduledDeliveryText(model, deliveryMethod)
            is DeliveryOption.Economic -> buildRangeDeliveryText(model, deliveryMethod)
            is DeliveryOption.Takeout -> buildOtherDeliveryText(model, deliveryMethod)
            else -> ""
        }
    }

    private fun buildFixedDeliveryText(model: MerchantListWithCarouselCardModel, deliveryMethod: DeliveryOption.Delivery): String {
        val sb = StringBuilder()

            sb.append(stringResourceProvider.formatString(AppStringResources.deliveryTimeRange,
                            deliveryMethod.time.min,
                            deliveryMethod.time.max
                    )
            )

        // The time text ends with a separator only when the merchant has a delivery fee.
        if (model.deliveryFee != null) {
            sb.append(stringResourceProvider.getString(AppStringResources.separator))
        }

        return sb.toString()
    }

    /**
     * Produces the same text as buildFixedDeliveryText, using the economic option's time range.
     */
    private fun buildRangeDeliveryText(model: MerchantListWithCarouselCardModel, deliveryMethod: DeliveryOption.Economic): String {
        val sb = StringBuilder()

            sb.append(
                    stringResourceProvider.formatString(AppStringResources.deliveryTimeRange,
                            deliveryMethod.time.min,
                            deliveryMethod.time.max
                    )
            )

        if (model.deliveryFee != null) {
            sb.append(stringResourceProvider.getString(AppStringResources.separator))
        }

        return sb.toString()
    }

    private fun buildScheduledDeliveryText(model: MerchantListWithCarouselCardModel, deliveryMethod: DeliveryOption.Scheduling): String {
        val schedulingStartTime = deliveryMethod.getNextSchedulingStartTime()
        val estimatedFinishTime = deliveryMethod.getTime()

        // Scheduling text appears only for unavailable merchants that have both a next start time
        // and an estimated finish time; otherwise the result is empty.
        return if (model.available.not() && schedulingStartTime != null && estimatedFinishTime != null) {
            val sb = StringBuilder()
            sb.append(formatEstimatedTime(schedulingStartTime, estimatedFinishTime))
            if (model.deliveryFee != null) {
                sb.append(stringResourceProvider.getString(AppStringResources.separator))
            }

            return sb.toString()
        } else ""
    }

    private fun buildOtherDeliveryText(model: MerchantListWithCarouselCardModel, deliveryMethod: DeliveryOption.Takeout): String {
        val sb = StringBuilder()
        // Takeout uses its own range string but the same fee-dependent separator.
        sb.append(stringResourceProvider.formatString(AppStringResources.takeoutTimeRange,
                        deliveryMethod.time.min,
                        deliveryMethod.time.max
                ))

        if (model.deliveryFee != null) {
            sb.append(stringResourceProvider.getString(AppStringResources.separator))
        }

        return sb.toString()
    }

    private fun formatSubtitle(model: MerchantListWithCarouselCardModel): String {
        val sb = StringBuilder()
        // A leading separator is added when the merchant has a nonzero rating or is new; a rating
        // of exactly 0.0 on a merchant that isn't new gets none.
        if (model.userRating != 0.0f || model.isNew) {
            sb.append(stringResourceProvider.getString(AppStringResources.separator))
        }
        // With no distance, the distance string is still formatted, with an empty value.
        sb.append(stringResourceProvider.formatString(AppStringResources.distance, formatRating(model).orEmpty()))
        // The subtitle always ends with a separator.
        sb.append(stringResourceProvider.getString(AppStringResources.separator))

        return sb.toString()
    }

    private fun mapItems(items: List<MerchantListWithCarouselItemCardModel>,
        sectionId: String?,
        parentId: String,
        isInactiveState: Boolean
    ): List<MerchantListWithCarouselItemCard> = items.mapIndexed { index, item ->
        itemMapper.mapItem(item, sectionId, parentId, index, isInactiveState)
    }

    /**
     * Evaluated on first use and cached for this mapper's lifetime, so later configuration changes
     * are not seen; true is passed to isFavoritesEnabled.
     */
    private val favoriteEnabledLazy: Lazy<Boolean> = lazy { favoriteEnvVarConfigService.isFavoritesEnabled(true) }
}
