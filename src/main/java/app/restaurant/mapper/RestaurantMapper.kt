/*
 * Converts merchant, delivery-method and schedule responses from the web service into database
 * entities, and reads restaurant data back for display. mergeRestaurantEntity builds a
 * RestaurantEntity from a MerchantsResponse. It takes most fields from the response and falls back
 * to a previously saved entity, using the resource, tag and feature helpers further down.
 * toRestaurantModels wraps each response so that the merge runs later, once the caller has the
 * saved entity. nextOpeningHour, isToday and formatDeliveryTime work on data that is already
 * stored.
 */
package app.restaurant.mapper

import app.weekday.DayOfWeek
import br.com.miretec.database.entity.restaurant.ContextSetupEntity
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.EmbeddedSchedule
import br.com.miretec.database.entity.restaurant.Localization
import br.com.miretec.database.entity.restaurant.MainFoodType
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.SchedulingInterval
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.database.model.discovery.RestaurantResponseModel
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.delivery.ScheduleResponse
import br.com.miretec.webservice.response.restaurant.ContextSetupResponse
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import br.com.miretec.webservice.response.restaurant.isAvailableOnAddress

import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Most fields follow the pattern "response value ?: saved value". Fields such as description,
 * address, config and documents come only from the saved entity. id, name, slug, isClosed,
 * supportsOwnDelivery, isAvailableOnAddress and context come only from the response. The Boolean?
 * helpers return null only when their source list is null, so a present list without the entry
 * gives false and never falls back. Locale and time zone come from the saved entity or else the
 * device defaults.
 */
fun MerchantsResponse.mergeRestaurantEntity(savedRestaurantEntity: RestaurantEntity? = null, shouldUpdate: Boolean = true) =
    RestaurantEntity(
        uuid = id,
        name = name,
        logoUrl = findLogoUrl() ?: savedRestaurantEntity?.logoUrl,
        headerUrl = findHeaderUrl() ?: savedRestaurantEntity?.headerUrl,
        description = savedRestaurantEntity?.description,
        acceptOnlinePayment = savedRestaurantEntity?.acceptOnlinePayment,
        phoneIf = savedRestaurantEntity?.phoneIf,
        address = savedRestaurantEntity?.address,
        deliveryTime = deliveryTime ?: savedRestaurantEntity?.deliveryTime,
        distance = distance ?: savedRestaurantEntity?.distance,
        avgPrice = toAvgPrice() ?: savedRestaurantEntity?.avgPrice,
        evaluationAverage = userRating?.toFloat() ?: savedRestaurantEntity?.evaluationAverage,
        evaluationCount = savedRestaurantEntity?.evaluationCount,
        supportsIFoodTrackingDelivery = hasTrackingFeature() ?: savedRestaurantEntity?.supportsIFoodTrackingDelivery,
        supportsOwnTraceableDelivery = hasTraceableFeature() ?: savedRestaurantEntity?.supportsOwnTraceableDelivery,
        hasMultiSellingOptionsItems = hasMultiSellingOptionsItems() ?: savedRestaurantEntity?.hasMultiSellingOptionsItems,
        deliveryFeeInfo = toDeliveryFeeInfo() ?: savedRestaurantEntity?.deliveryFeeInfo,
        isNew = isNew() ?: savedRestaurantEntity?.isNew ?: false,
        isClosed = isClosed(),
        localization = Localization(
            savedRestaurantEntity?.localization?.locale ?: Locale.getDefault(),
            savedRestaurantEntity?.localization?.timeZone ?: TimeZone.getDefault()
        ),
        mainFoodType = toMainFoodType() ?: savedRestaurantEntity?.mainFoodType,
        config = savedRestaurantEntity?.config ?: emptyMap(),
        minimumPrice = minimumOrderValue ?: savedRestaurantEntity?.minimumPrice,
        supportsOwnDelivery = hasOwnDelivery(),
        supportsScheduledDelivery = hasSchedulingFeature() ?: savedRestaurantEntity?.supportsScheduledDelivery ?: false,
        supportsTakeAway = savedRestaurantEntity?.supportsTakeAway ?: false,
        takeAwayTime = takeoutTime ?: savedRestaurantEntity?.takeAwayTime,
        tags = tags ?: savedRestaurantEntity?.tags ?: emptyList(),
        slug = slug,
        isSuperRestaurant = isSuperRestaurant() ?: savedRestaurantEntity?.isSuperRestaurant ?: false,
        isAvailableOnAddress = isAvailableOnAddress,
        isSchedulingAvailable = availableForScheduling ?: savedRestaurantEntity?.isSchedulingAvailable ?: false,
        merchantType = savedRestaurantEntity?.merchantType,
        documents = savedRestaurantEntity?.documents,
        isFavorite = isFavorite ?: false,
        context = contextSetup?.let { ContextSetupEntity(it.context, it.catalogGroup) }
    )
        .let { entity ->
            if (shouldUpdate) {
                // With shouldUpdate true the response-first values are kept as built. With false,
                // each field in the copy below is replaced by the saved value even when that value
                // is null, and isClosed falls back to false.
                entity
            } else {
                // Without an update, these fields come from the saved entity
                entity.copy(
                    deliveryTime = savedRestaurantEntity?.deliveryTime,
                    avgPrice = savedRestaurantEntity?.avgPrice,
                    deliveryFeeInfo = savedRestaurantEntity?.deliveryFeeInfo,
                    isClosed = savedRestaurantEntity?.isClosed ?: false,
                    mainFoodType = savedRestaurantEntity?.mainFoodType,
                    evaluationAverage = savedRestaurantEntity?.evaluationAverage,
                    takeAwayTime = savedRestaurantEntity?.takeAwayTime,
                )
            }
        }

/**
 * True only when deliveryMethods is non-null and holds at least one element.
 */
val RestaurantModel.hasDeliveryMethods: Boolean
    get() = deliveryMethods.isNullOrEmpty().not()

/**
 * Calendar.getInstance uses the device's default time zone and locale, so "today" means the
 * device's local day, not the day in the restaurant's stored localization.
 */
fun DayOfWeek.isToday(): Boolean {
    return Calendar.getInstance().get(Calendar.DAY_OF_WEEK).let {
        when (it) {
            Calendar.MONDAY -> this == DayOfWeek.MONDAY
            Calendar.TUESDAY -> this == DayOfWeek.TUESDAY
            Calendar.WEDNESDAY -> this == DayOfWeek.WEDNESDAY
            Calendar.THURSDAY -> this == DayOfWeek.THURSDAY
            Calendar.FRIDAY -> this == DayOfWeek.FRIDAY
            Calendar.SATURDAY -> this == DayOfWeek.SATURDAY
            Calendar.SUNDAY -> this == DayOfWeek.SUNDAY
            else -> false
        }
    }
}

/**
 * First tries an entry flagged isNext whose openingTime is still in the future. Otherwise it takes
 * the earliest future entry from the whole list. It returns null when openingHours is null or
 * empty, or when no time lies ahead.
 */
fun RestaurantModel.nextOpeningHour() =
    openingHours?.firstOrNull { it.isNext && it.openingTime.after(Date()) }
    ?: findFirstUpcomingOpeningHour(openingHours.orEmpty(), Calendar.getInstance())

/**
 * Each anonymous model captures its merchant. The merge is deferred until toRestaurantEntity is
 * called with whatever saved entity the caller found for restaurantUuid.
 */
fun List<MerchantsResponse>.toRestaurantModels() = map { merchant ->
    object : RestaurantResponseModel {
        override val restaurantUuid get() = merchant.id
        override fun toRestaurantEntity(savedRestaurantEntity: RestaurantEntity?, shouldUpdate: Boolean) =
            merchant.mergeRestaurantEntity(savedRestaurantEntity, shouldUpdate)
    }
}

/**
 * Keeps only entries strictly after today and sorts them ascending, so the earliest one wins. For
 * example, with the current time at 09:00 and entries at 10:00, 08:00 and 12:00, 08:00 is dropped
 * and 10:00 is returned.
 */
private fun findFirstUpcomingOpeningHour(
    list: List<OpeningHourEntity>,
    today: Calendar
) = list.filter { it.openingTime.after(today.time) }
    .sortedWith { firstRestaurantOpeningHour, secondRestaurantOpeningHour ->
        compareValues(
            firstRestaurantOpeningHour.openingTime,
            secondRestaurantOpeningHour.openingTime
        )
    }.firstOrNull()

/**
 * Returns the fileName of the first resource with a matching type, skipping null elements. It is
 * null when resources is null, when nothing matches, or when the match has no fileName.
 */
fun MerchantsResponse.findHeaderUrl() = resources?.firstOrNull { it?.type == "HEADER" }?.fileName
fun MerchantsResponse.findLogoUrl() = resources?.firstOrNull { it?.type == "LOGO" }?.fileName

/**
 * Null when features is null, which lets mergeRestaurantEntity use the saved value. The other tag
 * and feature helpers below behave the same way.
 */
fun MerchantsResponse.hasMultiSellingOptionsItems(): Boolean? {
    return features?.contains("MULTI_SELLING_OPTIONS_ITEMS")
}

fun MerchantsResponse.isNew(): Boolean? {
    return tags?.contains("NEW")
}

fun MerchantsResponse.isSuperRestaurant(): Boolean? {
    return tags?.contains("SUPER_RESTAURANT")
}

fun MerchantsResponse.hasTrackingFeature(): Boolean? {
    return features?.contains("TRACKING")
}

fun MerchantsResponse.hasSchedulingFeature(): Boolean? {
    return features?.contains("SCHEDULING")
}

fun MerchantsResponse.hasTraceableFeature(): Boolean? {
    return features?.contains("TRACEABLE")
}

/**
 * Maps each known price-range string to a fixed integer. Any other string, or null, yields null,
 * so the merge keeps the saved avgPrice.
 */
fun MerchantsResponse.toAvgPrice(): Int? {
    return when (priceRange) {
        "MODERATE" -> 60
        "EXPENSIVE" -> 80
        "MOST_EXPENSIVE" -> 100
        "CHEAP" -> 40
        "CHEAPEST" -> 30
        else -> null
    }
}

/**
 * Unlike the other feature helpers, this never returns null, so supportsOwnDelivery is false
 * whenever features is null and never falls back to saved data.
 */
fun MerchantsResponse.hasOwnDelivery(): Boolean {
    return features?.contains("OWN_DELIVERY") ?: false
}

/**
 * Closed is simply the negation of the response's available flag.
 */
fun MerchantsResponse.isClosed(): Boolean {
    return !this.available
}


/**
 * Both type and value must be present. A half-filled deliveryFee yields null rather than a partial
 * DeliveryFeeInfo.
 */
fun MerchantsResponse.toDeliveryFeeInfo(): DeliveryFeeInfo? {
    val type = this.deliveryFee?.type
    val feeValue = this.deliveryFee?.value

    return if (type != null && feeValue != null) {
        DeliveryFeeInfo(type, feeValue.toDouble())
    } else {
        null
    }
}

/**
 * The category name fills both the second and third constructor arguments. A missing name or code
 * yields null.
 */
fun MerchantsResponse.toMainFoodType(): MainFoodType? {
    val name = this.mainCategory?.name
    val code = this.mainCategory?.code

    return if (name != null && code != null) MainFoodType(code, name, name) else null
}

fun ContextSetupResponse.toContextSetupEntity() = ContextSetupEntity(
    this.context,
    this.catalogGroup
)

/**
 * A missing priority becomes 0 and a missing value becomes 0.0 before conversion with
 * BigDecimal.valueOf. The mode string is handed to DeliveryMethodEntity.Mode.parse. A null
 * schedule stays null.
 */
fun DeliveryMethodResponse.toDeliveryMethodEntity(restaurantUuid: String): DeliveryMethodEntity =
    DeliveryMethodEntity(
        id,
        restaurantUuid,
        minTime,
        maxTime,
        priority ?: 0,
        DeliveryMethodEntity.Mode.parse(mode),
        subtitle,
        title,
        type,
        BigDecimal.valueOf(value ?: 0.0),
        schedule?.toEmbeddedSchedule,
        getFormattedDeliveredBy()
    )

/**
 * As a property getter, this builds a new EmbeddedSchedule on every access.
 */
val ScheduleResponse.toEmbeddedSchedule: EmbeddedSchedule
    get() {
        val scheduleTimeSlots = this.timeSlots
        // Null or empty timeSlots still keep the now flag and give an empty interval list.
        if (scheduleTimeSlots.isNullOrEmpty()) return EmbeddedSchedule(
            isNow = now,
            intervals = emptyList()
        )
        // Copies each slot field by field into a SchedulingInterval, keeping the slot order of the
        // response.
        val embeddedTimeSlots = scheduleTimeSlots.map { scheduleTimeSlotResponse ->
            SchedulingInterval(
                uuid = scheduleTimeSlotResponse.id,
                availableLoad = scheduleTimeSlotResponse.availableLoad,
                date = scheduleTimeSlotResponse.date,
                endTime = scheduleTimeSlotResponse.endTime,
                endDateTime = scheduleTimeSlotResponse.endDateTime,
                isAvailable = scheduleTimeSlotResponse.isAvailable,
                originalPrice = scheduleTimeSlotResponse.originalPrice,
                startDateTime = scheduleTimeSlotResponse.startDateTime,
                price = scheduleTimeSlotResponse.price,
                startTime = scheduleTimeSlotResponse.startTime,
            )
        }
        return EmbeddedSchedule(
            isNow = now,
            intervals = embeddedTimeSlots
        )
    }

/**
 * Builds a range whose upper bound is always 10 more than the base. For example, a deliveryTime of
 * 30 gives "30-40", and a null time gives "0-10". With useTakeaway set, takeAwayTime is read
 * instead of deliveryTime.
 */
fun RestaurantEntity.formatDeliveryTime(useTakeaway: Boolean = false): String {
    val baseDeliveryTime = (if (useTakeaway) {
        this.takeAwayTime
    } else {
        this.deliveryTime
    } ?: 0)
    return "$baseDeliveryTime" + "-" + "${baseDeliveryTime + 10}"
}
