/*
 * Turns a MerchantItemModel into the MerchantCard UI model for a merchant list and builds the
 * texts shown on the card. toCardUiModel formats the delivery fee once and derives the inactive
 * state. It then calls private helpers for the subtitle, the delivery-time line, the load state
 * and the favorite data. Those helpers choose a string template case by case and fill it through
 * the StringResolver. Four config values are read lazily on first use and then reused for every
 * card this instance maps.
 */
package app.merchant.card

import app.action2.CardContentClickAction
import app.calendar.getDayName
import ads.CardAdsModel
import app.card.metadata.CardMetadata
import app.common.orFalse
import app.common.orTrue
import app.date.diffInCalendarDays
import app.date.formatTimeOfDay
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.discovery.mapping.ContextMessageMapper
import app.dynamiccontent.DynamicContentConfig
import favorites2.FavoriteData
import app.favorites.FavoriteEnvVarConfig
import app.imageload.ImageSource
import app.imageload.ImageSpec
import app.imageload.LoadState
import app.imageload.MerchantCard
import app.imageload.MerchantCardData
import app.model2.DeliveryOption
import app.pricing.format.PriceFormatter
import app.resources.AppResources
import app.resources.AppResources.AppStringResources
import app.ui.StringResolver
import app.ui.model.MerchantItemModel
import chat.favorite.FavoriteStateMapper
import merchant.MerchantTextFormatter
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

class MerchantCardMapper(
    private val merchantDeliveryFeeMapper: PriceFormatter,
    private val contextMessageModelToUiMapper: ContextMessageMapper,
    private val stringResourceProvider: StringResolver,
    private val favoriteButtonStateMapper: FavoriteStateMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
    private val dynamicContentConfigService: DynamicContentConfig,
) {
    /**
     * Each lazy value calls its config service once, on the first card that needs it, so this
     * instance does not see later config changes; a null deliveryFeeEnabled is treated as enabled
     * by isFavoriteOfferAvailable.
     */
    private val favoriteEnabled by lazy { favoriteEnvVarConfigService.isEnabled() }
    private val deliveryTimeEnabled by lazy{dynamicContentConfigService.isMerchantListDistanceLabelEnabled()}
    private val deliveryFeeEnabled by lazy{dynamicContentConfigService.getShowTag()}
    private val deliveryLabel by lazy{dynamicContentConfigService.shortTagText()}
    /**
     * sectionId becomes both the tab id of the click action and the container id, and position
     * becomes both the child and the card position. A null parentCardId becomes an empty string
     * only inside the click action.
     */
    fun toCardUiModel(
        from: MerchantItemModel,
        sectionId: String?,
        position: Int,
        parentCardId: String?
    ): MerchantCard {
        // Formatted once and reused as the card's closedText and as the next-opening text in the
        // accessibility summary.
        val deliveryFee: ImageSource = mapDeliveryFee(from)
        // A closed merchant that offers scheduling is not inactive: isAvailable false with
        // DeliveryOption.Scheduling gives false, so buildDeliveryText reaches formatScheduledText
        // instead of the closed label.
        val isInactiveState = !from.isAvailable && from.deliveryMethod !is DeliveryOption.Scheduling
        // isClosed follows availability alone, so a scheduling merchant can be closed but not
        // inactive; shouldOfferBenefit is fixed to true and the locale is the default at mapping
        // time.
        val merchantCard = MerchantCard(
            id = from.id,
            merchantCardData = MerchantCardData(
                action = from.action,
                contentClickAction = CardContentClickAction(
                    contentId = from.id,
                    parentCardId = parentCardId.orEmpty(),
                    tabId = sectionId,
                    childPosition = position,
                    actionScheme = from.action.type
                ),
                merchantName = from.name,
                merchantLogo = ImageSpec.LogoOnly(
                    url = from.logoUrl,
                    lightRes = AppResources.CardResources.LOGO_PLACEHOLDER,
                    darkRes = AppResources.CardResources.LOGO_PLACEHOLDER
                ),
                isClosed = !from.isAvailable,
                isNew = from.isNew,
                hasExclusiveRestaurantBadge = from.isSuperRestaurant,
                averageRating = from.averageRating,
                closedText = deliveryFee,
                contextMessage = contextMessageModelToUiMapper.map(from.contextMessage),
                categoryAndDistanceText = buildSubtitle(from),
                deliveryTimeText = buildDeliveryText(from, isInactiveState),
                isInactiveState = isInactiveState,
                loadState = mapCardType(from),
                deliveryMethod = from.deliveryMethod,
                deliveryModeType = from.deliveryModeType,
                defaultLocale = Locale.getDefault(),
                contentDescriptionSummaryText = MerchantTextFormatter.buildFullSummary(
                    merchant = from, nextOpeningTimeFormatted = deliveryFee,
                    resolver = stringResourceProvider
                ),
                cardLayoutInfo = from.layoutInfo,
                shouldOfferBenefit = true,
                hasAds = hasCardAds(from.cardAdsModel),
                favoriteData = mapRatingInfo(from),
                favoriteButtonState = favoriteButtonStateMapper.resolveState(
                    isButtonEnabled = favoriteEnabled,
                    isFavorite = from.isFavorite
                ),
            ),
            containerId = sectionId,
            parentCardId = parentCardId,
            metadata = CardMetadata(
                cardId = from.id,
                cardPosition = position,
                cardActionScheme = from.action.type,
                cardAdsModel = from.cardAdsModel
            )
        )
        return merchantCard
    }

    /**
     * Builds the relative text from the minutes between endTime and now, measured in endTime's
     * time zone; startTime is used only when that count is over 120.
     */
    private fun formatDeliveryTime(startTime: Calendar, endTime: Calendar): String {
        val currentTime = nowCalendar(endTime.timeZone)
        val minutesUntilOpening = minutesBetweenCalendars(endTime, currentTime)

        return when {
            // Branches are checked in order, so any count up to 60, including zero or negative
            // values, gives the minutes string; 61 to 120 gives hours, with minutes added only
            // when the minute part is non-zero.
            isWithinOneHour(minutesUntilOpening) -> {
                stringResourceProvider.formatString(
                    AppStringResources.DELIVERY_IN_MINUTES,
                    minutesUntilOpening.toString()
                )
            }
            isWithinTwoHours(minutesUntilOpening) -> {
                val (hours, minutes) = minutesUntilOpening.toHourAndMinute()
                if (minutes > 0) {
                    stringResourceProvider.formatString(
                        AppStringResources.DELIVERY_IN_HOURS_AND_MINUTES,
                        hours.toString(),
                        minutes.toString()
                    )
                } else {
                    stringResourceProvider.formatString(
                        AppStringResources.DELIVERY_IN_HOURS,
                        hours.toString()
                    )
                }
            }
            else -> formatStartTime(startTime)
        }
    }

    /**
     * Formats model.distance as a Float with at most one fraction digit in the default locale,
     * e.g. 3.14 gives "3.1" in an English locale; a null distance gives null.
     */
    private fun formatRating(model: MerchantItemModel): String? {
        val rating = model.distance?.toFloat()
        return rating?.let {
            val format = NumberFormat.getInstance(Locale.getDefault())
            format.maximumFractionDigits = 1
            return format.format(rating)
        }
    }

    /**
     * Chooses by the calendar-day difference between startTime and now: 0 gives the today-at text
     * with the time of day, 1 the tomorrow text, and any other value, negatives included, the
     * weekday name of startTime.
     */
    private fun formatStartTime(startTime: Calendar): String {
        val daysBetween = diffInCalendarDays(startTime, nowCalendar())
        return when (daysBetween) {
            0 -> stringResourceProvider.formatString(
                AppStringResources.DELIVERY_TODAY_AT,
                formatTimeOfDay(startTime.time)
            )
            1 -> stringResourceProvider.getString(AppStringResources.DELIVERY_TOMORROW)
            else -> stringResourceProvider.formatString(
                AppStringResources.DELIVERY_ON_WEEKDAY,
                getDayName(startTime, stringResourceProvider)
            )
        }
    }

    /**
     * hasDiscount needs isNew false and isFavoriteOfferAvailable needs isNew true, so at most one
     * of them holds for a given model.
     */
    private fun hasPromoBadge(model: MerchantItemModel) =
        isFavoriteOfferAvailable(model) || hasDiscount(model)

    /**
     * A null averageRating counts as no discount through orFalse, and so does a rating of 0.
     */
    private fun hasDiscount(model: MerchantItemModel) = !model.isNew && model.averageRating?.let { it.toFloat() > 0 }.orFalse()


    /**
     * Needs the show-tag flag true or null, a non-blank short tag text and a new merchant; e.g.
     * flag null, label non-blank and isNew true gives true.
     */
    private fun isFavoriteOfferAvailable(model: MerchantItemModel) = deliveryFeeEnabled.orTrue() && !deliveryLabel.isNullOrBlank() && model.isNew

    /**
     * The bounds are inclusive: 60 counts as within one hour and 120 as within two hours.
     */
    private fun isWithinOneHour(minutes: Int) = minutes <= 60

    private fun isWithinTwoHours(minutes: Int) = minutes <= 120

    /**
     * Chooses one of four templates from the promo check and from whether a distance exists while
     * the distance label is enabled. For example, promo true and distance 1.5 with the flag on
     * selects PROMO_NAME_WITH_RATING. mainCategory and the formatted distance are passed to every
     * template, whether it uses them or not.
     */
    private fun buildSubtitle(model: MerchantItemModel): String {
        val promo = hasPromoBadge(model)
        val distance = model.distance != null && deliveryTimeEnabled
        val template = when {
            promo && distance -> AppStringResources.PROMO_NAME_WITH_RATING
            promo -> AppStringResources.PROMO_NAME
            distance -> AppStringResources.NAME_WITH_RATING
            else -> AppStringResources.NAME_ONLY
        }
        return stringResourceProvider
            .formatString(template, model.mainCategory, formatRating(model))
    }
    /**
     * The inactive check comes first, so an inactive card shows the closed label plus the
     * separator whatever its delivery method; a delivery method not matched below gives an empty
     * string.
     */
    private fun buildDeliveryText(
        model: MerchantItemModel,
        isInInactiveState: Boolean
    ): String {
        with(model) {
            return when {
                isInInactiveState -> stringResourceProvider.getString(AppStringResources.CLOSED_LABEL) +
                        stringResourceProvider.getString(AppStringResources.DELIVERY_SEPARATOR)
                deliveryMethod is DeliveryOption.Takeout -> formatOtherText(deliveryMethod)
                deliveryMethod is DeliveryOption.Delivery2 -> formatPickupText(this, deliveryMethod)
                deliveryMethod is DeliveryOption.Economic -> formatDeliveryText(this, deliveryMethod)
                deliveryMethod is DeliveryOption.Scheduling -> formatScheduledText(this, deliveryMethod)
                else -> ""
            }
        }
    }

    /**
     * Builds the same text as formatDeliveryText: the start–end time range, followed by the
     * separator only when the model has a delivery fee.
     */
    private fun formatPickupText(
        model: MerchantItemModel,
        deliveryMethod: DeliveryOption.Delivery2
    ): String {
        val builder = StringBuilder()
        val timeRange = stringResourceProvider.formatString(
            AppStringResources.DELIVERY_TIME_RANGE,
            deliveryMethod.time.start,
            deliveryMethod.time.end
        )
        builder.append(timeRange)

        if (model.deliveryFee != null) {
            builder.append(stringResourceProvider.getString(AppStringResources.DELIVERY_SEPARATOR))
        }

        return builder.toString()
    }

    private fun formatDeliveryText(
        model: MerchantItemModel,
        deliveryMethod: DeliveryOption.Economic
    ): String {
        val builder = StringBuilder()
        val timeRange = stringResourceProvider.formatString(
            AppStringResources.DELIVERY_TIME_RANGE,
            deliveryMethod.time.start,
            deliveryMethod.time.end
        )
        builder.append(timeRange)

        if (model.deliveryFee != null) {
            builder.append(stringResourceProvider.getString(AppStringResources.DELIVERY_SEPARATOR))
        }

        return builder.toString()
    }

    /**
     * Returns empty when the merchant is available or either time is missing. Otherwise it returns
     * the relative text from formatDeliveryTime, counted against the closing time, plus the
     * separator.
     */
    private fun formatScheduledText(
        model: MerchantItemModel,
        deliveryMethod: DeliveryOption.Scheduling
    ): String {
        val openingTime = deliveryMethod.nextSchedulingStartTime
        val closingTime = deliveryMethod.time

        return if (model.isAvailable || openingTime == null || closingTime == null) {
            ""
        } else {
            val timeRange = formatDeliveryTime(openingTime, closingTime)
            timeRange + stringResourceProvider.getString(AppStringResources.DELIVERY_SEPARATOR)
        }
    }

    /**
     * Takeout shows only its own time-range template and never a separator, whatever the fee.
     */
    private fun formatOtherText(deliveryMethod: DeliveryOption.Takeout): String {
        var result = ""

        result += stringResourceProvider.formatString(
            AppStringResources.TAKEOUT_TIME_RANGE,
            deliveryMethod.time.start,
            deliveryMethod.time.end
        )

        return result
    }


    private fun mapRatingInfo(from: MerchantItemModel): FavoriteData {
        return FavoriteData(
            id = from.id,
            name = from.name,
            logoUrl = from.logoUrl
        )
    }

    private fun mapDeliveryFee(from: MerchantItemModel) =
        merchantDeliveryFeeMapper.format(
            from.deliveryFee,
            from.deliveryFeeType,
            from.currencyCode
        )

    /**
     * Order matters: the delivery-support flag wins over tracking, so a merchant with both gets
     * LoadState.Loading, and one with neither gets Idle.
     */
    private fun mapCardType(merchantCard: MerchantItemModel) = when {
        merchantCard.supportsIFoodDelivery -> LoadState.Loading
        merchantCard.supportsTracking -> LoadState.Done
        else -> LoadState.Idle
    }

    /**
     * Ads are flagged whenever an ads model exists, without checking its contents; the same model
     * also goes into CardMetadata.
     */
    private fun hasCardAds(cardAdsModel: CardAdsModel?) = cardAdsModel != null
}
