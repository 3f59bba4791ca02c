/*
 * Turns a MerchantGroceryItemModel into a MerchantGroceryCard for display. map formats the
 * delivery fee and decides whether the card is in its closed state. It then builds a delivery
 * description by dispatching on the DeliveryOption subtype to one of the describe helpers, which
 * fill string templates through StringResolver. For unavailable scheduled merchants,
 * formatAvailability picks a minutes, hours or start-day text from the minutes measured against
 * the window end. Whether favorites are enabled is read from config once and cached for the life
 * of the instance.
 */
package app.nortalin.grocery

import app.action2.CardContentClickAction
import app.calendar.getShortDayName
import app.card.metadata.CardMetadata
import app.date.diffInCalendarDays
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.nowCalendarIn
import app.date.toHourAndMinute
import app.discovery.mapping.ContextMessageMapper
import app.favorites.FavoriteEnvVarConfig
import app.grocery.card.LayoutInfoData
import app.grocery.card.MerchantGroceryCard
import app.grocery.card.MerchantGroceryCardData
import app.imageload.ImageSpec
import app.imageload.LoadState
import app.merchant.card2.DeliveryInfoFormatter
import app.model2.DeliveryOption
import app.model2.LayoutInfoModel
import app.pricing.format.PriceFormatter
import app.ui.StringResolver
import app.ui.model.MerchantGroceryItemModel
import chat.favorite.FavoriteStateMapper
import favorites2.FavoriteData
import resources.AppStringResources
import resources.CardResources
import java.util.Calendar
import java.util.Locale

class GroceryItemCardMapper(
    private val merchantDeliveryFeeMapper: PriceFormatter,
    private val contextMessageModelToUiMapper: ContextMessageMapper,
    private val stringResourceProvider: StringResolver,
    private val favoriteButtonStateMapper: FavoriteStateMapper,
    private val favoriteEnvVarConfigService: FavoriteEnvVarConfig,
) {

    /**
     * Read on the first map call and then cached, so a later config change does not reach this
     * instance.
     */
    private val isFavoriteEnabled by lazy { favoriteEnvVarConfigService.isEnabled() }

    /**
     * The bound is inclusive, so exactly 60 minutes counts as within the hour, and any zero or
     * negative value also lands here.
     */
    private fun isWithinHour(minutes: Int) = minutes <= MAX_HOUR_MINUTES

    /**
     * Inclusive at 120 minutes. It is only consulted after isWithinHour fails, so in practice it
     * covers 61 to 120.
     */
    private fun isWithinTwoHours(minutes: Int) = minutes <= MAX_TWO_HOURS_MINUTES

    /**
     * Wording depends on the calendar-day difference from now. A difference of 0 gives the today
     * template with the formatted time, and 1 gives the plain tomorrow string without a time.
     * Every other value, including negatives, gives the short day name.
     */
    private fun formatStartTime(startTime: Calendar): String {
        return when (startTime diffInCalendarDays nowCalendar()) {
            0 -> stringResourceProvider.formatString(AppStringResources.TODAY_AT, startTime.time.formatTime())
            1 -> stringResourceProvider.getString(AppStringResources.TOMORROW)
            else -> stringResourceProvider.formatString(AppStringResources.ON_DAY_AT, startTime.getShortDayName(stringResourceProvider))
        }
    }

    private fun formatAvailability(startTime: Calendar, endTime: Calendar): String {
        // Now is taken in the end time's own time zone, so both calendars share a zone when the
        // minutes are counted.
        val minutesUntilClosing = endTime minutesBetweenCalendars nowCalendarIn(endTime.timeZone)

        // The one-hour check must run before the two-hour one. For example, 45 minutes gives the
        // minutes text and 90 minutes goes to the hours-and-minutes branch. A value of 121 falls
        // through to the start-time text.
        return when {
            isWithinHour(minutesUntilClosing) -> {
                stringResourceProvider.formatString(
                    AppStringResources.AVAILABLE_IN_MINUTES,
                    minutesUntilClosing.toString(),
                )
            }

            isWithinTwoHours(minutesUntilClosing) -> {
                val (hours, minutes) = minutesUntilClosing.toHourAndMinute()

                // When the split leaves zero minutes, the hours-only template is used instead of
                // passing a zero minutes value.
                if (minutes > 0) {
                    stringResourceProvider.formatString(
                        AppStringResources.AVAILABLE_IN_HOURS_MINUTES,
                        hours.toString(),
                        minutes.toString(),
                    )
                } else {
                    stringResourceProvider.formatString(AppStringResources.AVAILABLE_IN_HOURS, hours.toString())
                }
            }

            else -> formatStartTime(startTime)
        }
    }

    /**
     * Fills the delivery time template with the min and max of the Express option's time range;
     * the model parameter is not read.
     */
    private fun describeShippingDelivery(model: MerchantGroceryItemModel, deliveryMethod: DeliveryOption.Express): String {

        val msgBuilder = StringBuilder()

        msgBuilder.append(
            stringResourceProvider.formatString(
                AppStringResources.DELIVERY_TIME,
                deliveryMethod.time.min,
                deliveryMethod.time.max,
            ),
        )

        return msgBuilder.toString()
    }

    /**
     * Produces text only when the merchant is unavailable and both the next scheduling start and
     * the window end are known; otherwise the result is empty.
     */
    private fun describeTimeWindow(model: MerchantGroceryItemModel, deliveryMethod: DeliveryOption.Scheduling): String {

        val availabilityText = StringBuilder()
        val start: Calendar? = deliveryMethod.nextSchedulingStartTime
        val end: Calendar? = deliveryMethod.time

        if (!model.available && start != null && end != null) {
            availabilityText.append(formatAvailability(start, end))
        }

        return availabilityText.toString()
    }

    /**
     * Uses the takeout template with the Takeout option's min and max, whereas the other describe
     * helpers use the delivery time template.
     */
    private fun describeUnavailable(deliveryMethod: DeliveryOption.Takeout): String {

        val msgBuilder = StringBuilder()

        msgBuilder.append(
            stringResourceProvider.formatString(
                AppStringResources.TAKEOUT_TIME,
                deliveryMethod.time.min,
                deliveryMethod.time.max,
            ),
        )

        return msgBuilder.toString()
    }

    /**
     * Delivery2 variant, filling the same delivery time template from its time range; the model is
     * not read.
     */
    private fun describeAsapDelivery(model: MerchantGroceryItemModel, deliveryMethod: DeliveryOption.Delivery2): String {
        val msgBuilder = StringBuilder()

        msgBuilder.append(
            stringResourceProvider.formatString(
                AppStringResources.DELIVERY_TIME,
                deliveryMethod.time.min,
                deliveryMethod.time.max,
            ),
        )

        return msgBuilder.toString()
    }

    /**
     * Economic variant, filled the same way as the Delivery2 and Express ones.
     */
    private fun describePickupDelivery(model: MerchantGroceryItemModel, deliveryMethod: DeliveryOption.Economic): String {

        val msgBuilder = StringBuilder()

        msgBuilder.append(
            stringResourceProvider.formatString(
                AppStringResources.DELIVERY_TIME,
                deliveryMethod.time.min,
                deliveryMethod.time.max,
            ),
        )

        return msgBuilder.toString()
    }

    /**
     * The closed state takes priority over the delivery method and yields only the closed string.
     * Otherwise the subtype picks the helper, and a null or unlisted delivery method gives an
     * empty string.
     */
    private fun describeDelivery(model: MerchantGroceryItemModel, isInInactiveState: Boolean): String {
        val msgBuilder = StringBuilder()
        return if (isInInactiveState) {
            msgBuilder.append(stringResourceProvider.getString(AppStringResources.CLOSED))
            return msgBuilder.toString()
        } else {
            val deliveryMethod = model.deliveryMethod

            when {
                deliveryMethod is DeliveryOption.Delivery2 -> describeAsapDelivery(model, deliveryMethod)
                deliveryMethod is DeliveryOption.Express -> describeShippingDelivery(model, deliveryMethod)
                deliveryMethod is DeliveryOption.Scheduling -> describeTimeWindow(model, deliveryMethod)
                deliveryMethod is DeliveryOption.Economic -> describePickupDelivery(model, deliveryMethod)
                deliveryMethod is DeliveryOption.Takeout -> describeUnavailable(deliveryMethod)
                else -> ""
            }
        }
    }

    private fun toFavoriteModel(from: MerchantGroceryItemModel): FavoriteData {
        return FavoriteData(
            merchantId = from.id,
            merchantLogoUrl = from.logo,
            merchantName = from.name,
        )
    }

    private fun toDeliveryInfo(from: LayoutInfoModel?): LayoutInfoData? {
        return from?.let {
            LayoutInfoData(
                iconUrl = it.iconUrl,
                textColor = it.textColor,
            )
        }
    }

    /**
     * iFood delivery support is checked first, so a merchant with both flags set gets Loading.
     * Tracking alone gives Done, and neither flag gives Idle.
     */
    private fun toCardStatus(merchantCard: MerchantGroceryItemModel): LoadState {
        return when {
            merchantCard.supportsIFoodDelivery -> LoadState.Loading
            merchantCard.supportsTracking -> LoadState.Done
            else -> LoadState.Idle
        }
    }

    /**
     * Maps a [MerchantGroceryItemModel] into a [MerchantGroceryCard]
     */
    fun map(from: MerchantGroceryItemModel, sectionId: String?, position: Int, parentCardId: String?): MerchantGroceryCard {
        // The formatted fee is reused as the card's delivery description and is passed to the
        // delivery info summary.
        val deliveryFee = merchantDeliveryFeeMapper.format(from.deliveryFee, from.deliveryFeeType, from.currency)
        // Unavailable merchants on a Scheduling option are not shown as closed, because
        // describeTimeWindow gives them an availability time instead. Any other unavailable
        // merchant is closed.
        val isInactive = !from.available && from.deliveryMethod !is DeliveryOption.Scheduling
        // Mirrors available, so true means the merchant is available.
        val isAvailable = from.available
        // This text, not the fee, is what ends up in accessibilityMetadata below.
        val deliveryDescription = describeDelivery(from, isInactive)

        // The click action and the metadata both carry the same card id, position and action
        // scheme. A null parent id is replaced only inside the click action, while the card itself
        // keeps the nullable value.
        return MerchantGroceryCard(
            id = from.id,
            content = MerchantGroceryCardData(
                action = from.action,
                clickActionModel = CardContentClickAction(
                    cardId = from.id,
                    parentCardId = parentCardId ?: "",
                    sectionId = sectionId,
                    position = position,
                    actionScheme = from.action.actionScheme,
                ),
                merchantName = from.name,
                merchantLogo = ImageSpec.LogoOnly(
                    source = from.logo,
                    placeholder = CardResources.MERCHANT_LOGO_PLACEHOLDER,
                    error = CardResources.MERCHANT_LOGO_PLACEHOLDER,
                ),
                isAvailable = isAvailable,
                isNew = from.isNew,
                isSuperRestaurant = from.superRestaurant,
                favoriteData = toFavoriteModel(from),
                favoriteButtonState = favoriteButtonStateMapper.resolveState(isFavoriteEnabled, from.isFavorite),
                layoutInfo = toDeliveryInfo(from.layoutInfo),
                rating = from.rating,
                deliveryDescription = deliveryFee,
                contextMessage = contextMessageModelToUiMapper.map(from.contextMessage),
                accessibilityMetadata = deliveryDescription,
                isInCloseState = isInactive,
                loadStatus = toCardStatus(from),
                deliveryMethod = from.deliveryMethod,
                locale = Locale.getDefault(),
                deliveryInfo = DeliveryInfoFormatter.summarize(from, deliveryFee, stringResourceProvider),
            ),
            sectionId = sectionId,
            parentCardId = parentCardId,
            metadata = CardMetadata(
                cardId = from.id,
                cardPosition = position,
                cardActionType = from.action.actionScheme,
            ),
        )
    }

    /**
     * MAX_TWO_HOURS_MINUTES is derived from the hour limit, so changing 60 also moves it to twice
     * the new value.
     */
    companion object {
        private const val MAX_HOUR_MINUTES = 60
        private const val MAX_TWO_HOURS_MINUTES = MAX_HOUR_MINUTES * 2
    }
}
