/*
 * Builds the single carousel card that shows a merchant tile carousel model. map turns each
 * MerchantTileModel into MerchantTileCardData, adding click analytics keyed by the tile's index, a
 * delivery subtitle and an accessibility label. It then wraps the tiles with a row limit chosen
 * from the merchant count. Delivery, economic and takeout options show a min–max time range. A
 * scheduling option compares its time with now and falls back to naming the start day. All text
 * comes from the injected StringResolver.
 */
package discovery.merchanttile

import app.action2.CardContentClickAction
import app.calendar.getDayName
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.MerchantTileCarouselCardModel
import app.date.diffInCalendarDays
import app.date.formatTime
import app.date.minutesBetweenCalendars
import app.date.nowCalendar
import app.date.toHourAndMinute
import app.delivery.format.DeliveryLabelFormatter
import app.model2.DeliveryOption
import app.resources.AppStringResources
import app.ui.StringResolver
import app.ui.model.MerchantTileModel
import java.util.Calendar
import merchant.tile.carousel.MerchantTileCardData
import merchant.tile.carousel.MerchantTileCarouselCard
import merchant.tile.carousel.MerchantTileCarouselCardData

internal class MerchantCardMapper(
    private val stringResourceProvider: StringResolver
) : CardModelMapper<MerchantTileCarouselCardModel> {

    override fun map(from: MerchantTileCarouselCardModel, sectionId: String?): List<Card2> {

        // The index within from.content becomes the tile position, so positions count from zero in
        // model order. A null sectionId becomes an empty string only for analytics; the card
        // itself keeps the nullable value.
        val content = from.content.mapIndexed { index, merchantTileModel ->
            merchantTileModel.toCardData(
                cardId = from.id,
                sectionId = sectionId.orEmpty(),
                cardPosition = index
            )
        }

        // The row limit later becomes the grid's row count: for example 3 merchants give 1 row and
        // 5 give 2.
        val carouselCardData = MerchantTileCarouselCardData(
            rowLimit = resolveCardSize(from.content.size),
            merchants = content
        )
        return listOf(
            MerchantTileCarouselCard(
                cardId = from.id,
                sectionId = sectionId,
                content = carouselCardData
            )
        )
    }

    // Two rows once there are at least four merchants
    private fun resolveCardSize(listSize: Int): Int {
        return if (listSize >= 4) 2 else 1
    }

    private fun MerchantTileModel.toCardData(
        cardId: String,
        sectionId: String,
        cardPosition: Int
    ): MerchantTileCardData {
        // Carries the merchant id, the enclosing card id, the section and the index, so a tap can
        // be attributed to one tile.
        val clickAnalytics = CardContentClickAction(
            id,
            cardId,
            sectionId,
            cardPosition,
            action.actionType
        )
        val subtitle = formatMerchantSubtitle(this)
        // The accessibility text is built from the whole model by DeliveryLabelFormatter, apart
        // from the visible subtitle.
        val accessibility = DeliveryLabelFormatter.format(this, stringResourceProvider)

        return MerchantTileCardData(
            id = id,
            cardClickAction = action,
            cardClickAnalytics = clickAnalytics,
            name = name,
            logoUrl = logoUrl,
            deliveryMethodText = subtitle,
            contentDescription = accessibility
        )
    }

    private fun formatMerchantSubtitle(merchant: MerchantTileModel): String {
        // Starts empty, so unmatched options, and scheduling without both times, give an empty
        // subtitle rather than null.
        var subtitle = ""
        when (val deliveryMethod = merchant.deliveryMethod) {
            is DeliveryOption.Delivery -> {
                subtitle += stringResourceProvider.formatString(
                    AppStringResources.deliveryTimeRange,
                    deliveryMethod.time.min,
                    deliveryMethod.time.max
                )
            }
            is DeliveryOption.Economic -> {
                subtitle += stringResourceProvider.formatString(
                    AppStringResources.deliveryTimeRange,
                    deliveryMethod.time.min,
                    deliveryMethod.time.max
                )
            }
            is DeliveryOption.Scheduling -> {
                // Both the next scheduling start and getTime must be non-null; if either is
                // missing nothing is appended.
                deliveryMethod.getNextSchedulingStartTime()?.let { startTime ->
                    deliveryMethod.getTime()?.let { endTime ->
                        subtitle += formatDeliveryTime(startTime, endTime)
                    }
                }
            }
            is DeliveryOption.Takeout -> {
                // Takeout uses its own time-range text but the same min and max fields as
                // delivery.
                subtitle += stringResourceProvider.formatString(
                    AppStringResources.takeoutTimeRange,
                    deliveryMethod.time.min,
                    deliveryMethod.time.max
                )
            }
            else -> {}
        }
        return subtitle
    }

    private fun formatDeliveryTime(startTime: Calendar, endTime: Calendar): String {
        // Now is taken in the end time's zone, so both calendars passed to minutesBetweenCalendars
        // share that zone.
        val now = nowCalendar(endTime.timeZone)
        val diffInMinutes = minutesBetweenCalendars(endTime, now)

        // The checks are inclusive: up to 60 minutes shows minutes, 61 to 120 shows hours and
        // minutes, and anything above falls back to the start day. For example 60 uses the minutes
        // text and 121 uses the start day.
        return if (diffInMinutes.isWithinHour) {
            stringResourceProvider.formatString(AppStringResources.scheduledInMinutes, diffInMinutes.toString())
        } else if (diffInMinutes.isWithinTwoHours) {
            val (hour, minute) = diffInMinutes.toHourAndMinute()
            // A zero minute part, as for a whole number of hours, uses the hours-only text.
            if (minute > 0) {
                stringResourceProvider.formatString(
                    AppStringResources.scheduledInHoursAndMinutes,
                    hour.toString(),
                    minute.toString()
                )
            } else {
                stringResourceProvider.formatString(AppStringResources.scheduledInHours, hour.toString())
            }
        } else {
            formatOpeningTime(startTime)
        }
    }

    /**
     * Both thresholds are in minutes and read the companion constants.
     */
    private val Int.isWithinHour: Boolean get() = this <= ONE_HOUR

    private val Int.isWithinTwoHours: Boolean get() = this <= TWO_HOURS

    private fun formatOpeningTime(startTime: Calendar): String {
        // Unlike formatDeliveryTime, this takes now without passing a zone.
        val now = nowCalendar()
        // A difference of 0 days shows today's time, 1 shows tomorrow with no time, and any other
        // value names the start day through getDayName.
        return when (startTime.diffInCalendarDays(now)) {
            0 -> {
                stringResourceProvider.formatString(AppStringResources.scheduledTodayAt, startTime.time.formatTime().orEmpty())
            }
            1 -> {
                stringResourceProvider.getString(AppStringResources.scheduledTomorrow)
            }
            else -> {
                stringResourceProvider.formatString(
                    AppStringResources.scheduledOnDay,
                    getDayName(startTime, stringResourceProvider)
                )
            }
        }
    }

    private companion object {
        /**
         * Minute thresholds used by isWithinHour and isWithinTwoHours.
         */
        const val ONE_HOUR = 60
        const val TWO_HOURS = 120
    }
}
