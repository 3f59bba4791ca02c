/*
 * Computes the time slots offered for scheduled orders over the next schedulingDays days, and
 * decides whether the current address allows scheduling. getAvailableSchedulingDates picks either
 * a generic calculation or one driven by a restaurant's opening hours and time zone. Both clamp
 * each day's window, expand it into interval slots through rangeOfADay and dateRange, then pass
 * the slots to addImmediateDateIfFirstDay. Offsets, interval, day count and location lists are
 * read once at construction, while the daily start and end times are reread on every call.
 */
package br.com.miretec.restaurant.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.RestaurantSchedulingRange
import br.com.miretec.core.model.toRestaurantSchedulingRange
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.data.SessionManager
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.OpeningHoursDayOfWeek
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.data.RestaurantSchedulingTime
import br.com.miretec.splash.business.ConfigurationRepository
import br.com.miretec.toolkit.maxTime
import br.com.miretec.toolkit.minTime
import br.com.miretec.toolkit.shiftCopyInDays
import br.com.miretec.toolkit.today
import br.com.miretec.toolkit.toCalendar
import br.com.miretec.toolkit.withTimeZone
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class AppRestaurantBusiness @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val sessionManager: SessionManager
) : RestaurantBusiness {

    /**
     * Added to Calendar.MINUTE below, so it counts minutes there; it stays fixed for this
     * instance's lifetime.
     */
    private val schedulingStartOffset: Int =
        configurationRepository.getOrderSchedulingStartOffset()

    private val schedulingFinalOffset: Int =
        configurationRepository.getOrderSchedulingFinalOffset()

    private val schedulingInterval: Int =
        configurationRepository.getOrderSchedulingInterval()

    private val schedulableCities: List<String> =
        configurationRepository.getSchedulableCities()

    private val schedulableNeighbourhoods: List<String> =
        configurationRepository.getSchedulableNeighbourhoods()

    /**
     * Number of day offsets walked, starting at 0 for today; zero or less gives an empty list.
     */
    private val schedulingDays: Int =
        configurationRepository.getSchedulingDays()

    companion object {
        private const val DAYS_IN_WEEK = 7
    }

    private fun dateFormat(timeZone: TimeZone): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).withTimeZone(timeZone)

    /**
     * Joins the configured HH:mm to the current date as formatted in the same zone and parses the
     * result there, so "10:00" means 10:00 on timeZone's current day; text that does not match the
     * pattern makes parse throw ParseException.
     */
    private fun schedulingHourStart(timeZone: TimeZone = TimeZone.getDefault()): Calendar =
        SimpleDateFormat("HH:mm yyyy-MM-dd", Locale.getDefault())
            .withTimeZone(timeZone)
            .parse("${configurationRepository.getOrderSchedulingStartTime()}" +
                " ${dateFormat(timeZone).format(Date())}")
            .toCalendar()

    private fun schedulingHourEnd(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
        return SimpleDateFormat("HH:mm yyyy-MM-dd", Locale.getDefault())
            .withTimeZone(timeZone)
            .parse("${configurationRepository.getOrderSchedulingEndTime()}" +
                " ${dateFormat(timeZone).format(Date())}")
            .toCalendar()
    }

    override fun getAvailableSchedulingDates(restaurantUuid: String?)
            : LiveData<Resource<List<RestaurantSchedulingTime>>> {

        // Loading is posted first. A null uuid then posts the generic slots at once; otherwise
        // each non-null restaurant emitted from the database recomputes the slots, and null
        // emissions post nothing.
        return MediatorLiveData<Resource<List<RestaurantSchedulingTime>>>().also {
            it.postValue(Resource.loading())
            if (restaurantUuid == null) {
                it.postValue(
                    Resource.success(availableSchedulingDates())
                )
            } else {
                it.addSource(restaurantRepository.getRestaurantByUuidFromDb(restaurantUuid)) { model ->
                    model?.let { restaurantModel ->
                        it.postValue(Resource.success(availableSchedulingDatesForRestaurant(restaurantModel)))
                    }
                }
            }
        }
    }

    private fun availableSchedulingDates(): List<RestaurantSchedulingTime> {
        val restaurantSchedulingRanges = mutableListOf<RestaurantSchedulingTime>()
        for (daysOffset in 0 until schedulingDays) {
            val restaurantDateRanges = mutableListOf<Date>()
            // Calendar.DAY_OF_WEEK runs from 1 to 7, so subtracting 1 gives a 0-based index that
            // wraps modulo 7; for example DAY_OF_WEEK 6 with daysOffset 3 gives (5 + 3) % 7 = 1.
            val dayOfWeek = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1 + daysOffset) % DAYS_IN_WEEK
            val timeNow = today().apply { add(Calendar.MINUTE, schedulingStartOffset) }
            val timeScheduleStart = schedulingHourStart().shiftCopyInDays(daysOffset)
            val timeScheduleEnd = schedulingHourEnd().shiftCopyInDays(daysOffset)
            timeNow.maxTime(timeScheduleStart)?.let { openTimeStart ->
                if (openTimeStart < timeScheduleEnd) {
                    // The comparison above uses the end before the final offset is applied; the
                    // offset is then subtracted in place on timeScheduleEnd, which openTimeEnd
                    // aliases.
                    timeScheduleEnd.apply { add(Calendar.MINUTE, -schedulingFinalOffset) }
                    val openTimeEnd = timeScheduleEnd
                    restaurantDateRanges.addAll(dateRange(
                        openTimeStart.time,
                        openTimeEnd.time,
                        timeScheduleStart.time,
                        schedulingInterval
                    ))
                }
            }
            // With isClosed false and supportsScheduledDelivery true, all slot dates are kept and
            // day 0 always gets the immediate entry, so today is always listed when schedulingDays
            // is positive.
            val restaurantSchedulingRangesForDayOfWeek =
                restaurantDateRanges.addImmediateDateIfFirstDay(daysOffset, false, true)
            if (restaurantSchedulingRangesForDayOfWeek.isNotEmpty()) {
                restaurantSchedulingRanges.add(RestaurantSchedulingTime(
                    OpeningHoursDayOfWeek.values()[dayOfWeek], restaurantSchedulingRangesForDayOfWeek))
            } }
        return restaurantSchedulingRanges
    }

    /**
     * Restaurant variant. All calendar math uses the restaurant's time zone, and every
     * opening-hours entry for the weekday adds its own clamped window to that day's slots.
     */
    private fun availableSchedulingDatesForRestaurant(restaurant: RestaurantModel)
            : List<RestaurantSchedulingTime> {
        val restaurantSchedulingRanges = mutableListOf<RestaurantSchedulingTime>()
        for (dayOfWeekOffset in 0 until schedulingDays) {
            val timeZone =
                restaurant.restaurantEntity.localization.timeZone
            val restaurantDateRanges = mutableListOf<Date>()
            val dayOfWeek =
                (Calendar.getInstance(timeZone)[Calendar.DAY_OF_WEEK] - 1 + dayOfWeekOffset) % DAYS_IN_WEEK
            val openHoursDayOfWeek =
                restaurant.openingHours.filter { openingHourEntity ->
                    OpeningHoursDayOfWeek.fromString(openingHourEntity.dayOfWeek) == OpeningHoursDayOfWeek.values()[dayOfWeek] }
            openHoursDayOfWeek.forEach { openingHourEntity ->
                val timeNow =
                    today(timeZone).apply {
                        add(Calendar.MINUTE, schedulingStartOffset)
                    }
                // Opening is moved later by the start offset and closing earlier by the final
                // offset; with offsets of 30 and 15, an 11:00 to 15:00 entry becomes 11:30 to
                // 14:45 before clamping.
                val openTime =
                    openingHourEntity.openingTime.toCalendar(timeZone).apply {
                        add(Calendar.MINUTE, schedulingStartOffset)
                    }
                val endTime =
                    openingHourEntity.closingTime.toCalendar(timeZone).apply {
                        add(Calendar.MINUTE, -schedulingFinalOffset)
                    }
                val timeScheduleStart =
                    schedulingHourStart(timeZone).shiftCopyInDays(dayOfWeekOffset)
                val timeScheduleEnd =
                    schedulingHourEnd(timeZone).shiftCopyInDays(dayOfWeekOffset)
                // maxTime combines now, opening and configured start, and minTime combines closing
                // and configured end; a null from either, or a start not before the end, adds
                // nothing for this entry.
                val openTimeStart =
                    timeNow.maxTime(openTime, timeScheduleStart)
                val openTimeEnd = endTime.minTime(timeScheduleEnd)
                if (openTimeStart != null && openTimeEnd != null && openTimeStart < openTimeEnd) {
                    restaurantDateRanges.addAll(
                        dateRange(
                            openTimeStart.time,
                            openTimeEnd.time,
                            timeScheduleStart.time,
                            schedulingInterval,
                            timeZone
                        )
                    )
                }
            }
            // When the restaurant does not support scheduled delivery, every slot is dropped and
            // only day 0 keeps the immediate entry, if the restaurant is open; later days end up
            // empty and are omitted.
            val restaurantSchedulingRangesForDayOfWeek =
                restaurantDateRanges
                    .addImmediateDateIfFirstDay(
                        dayOfWeekOffset,
                        restaurant.restaurantEntity.isClosed,
                        restaurant.restaurantEntity.supportsScheduledDelivery
                    )
            if (restaurantSchedulingRangesForDayOfWeek.isNotEmpty()) {
                restaurantSchedulingRanges.add(
                    RestaurantSchedulingTime(
                        OpeningHoursDayOfWeek.values()[dayOfWeek],
                        restaurantSchedulingRangesForDayOfWeek
                    )
                )
            }
        }
        return restaurantSchedulingRanges
    }

    /**
     * Returns a new list and leaves the receiver untouched. Dates become ranges only when
     * scheduling is supported, and on day 0 of an open restaurant the immediate entry is inserted
     * at index 0, ahead of every slot.
     */
    private fun List<Date>.addImmediateDateIfFirstDay(
        dayOffset: Int,
        isClosed: Boolean,
        supportsScheduledDelivery: Boolean
    ): List<RestaurantSchedulingRange> =
        mutableListOf<RestaurantSchedulingRange>()
                .apply {
                    if (supportsScheduledDelivery)
                        addAll(this@addImmediateDateIfFirstDay.map { date ->
                            date.toRestaurantSchedulingRange(schedulingInterval)
                        })
                    if (dayOffset == 0 && !isClosed)
                        add(0, RestaurantSchedulingRange(true))
                }

    /**
     * Keeps grid slots between startDate and endDate inclusive, so a slot exactly at endDate
     * stays, and drops any slot not after the current time plus schedulingStartOffset * 3600
     * milliseconds.
     */
    private fun dateRange(
        startDate: Date,
        endDate: Date,
        firstDateInADay: Date,
        timeInterval: Int,
        timeZone: TimeZone = TimeZone.getDefault()
    ): List<Date> =
        rangeOfADay(firstDateInADay, timeInterval, timeZone)
            .filterNot { it < startDate || it > endDate || Date().time + (schedulingStartOffset * 3600) >= it.time }

    /**
     * The step count is (24 - hour) * 60 / interval with integer division: a first slot at 10:00
     * with a 45-minute interval gives 840 / 45 = 18 steps, ending at 23:30. The minutes of the
     * first date are ignored in the count, and an interval of 0 throws ArithmeticException.
     */
    private fun rangeOfADay(firstDateInADay: Date, timeIntervalInMinutes: Int, timeZone: TimeZone): List<Date> {
        val calendar = Calendar.getInstance(timeZone).also { it.time = firstDateInADay }
        return (0 until ((24 - calendar[Calendar.HOUR_OF_DAY]) * 60 / timeIntervalInMinutes)).map {
            calendar.add(Calendar.MINUTE, timeIntervalInMinutes)
            calendar.time
        }.plus(firstDateInADay).sorted()
    }

    override fun checkLocaleSchedulability(address: AddressEntity?): Boolean {
        // Only the "BR" flavor checks schedulability by city; this build is "CO"
        return when ("CO") {
            "BR" -> checkSchedulabilityCheckingCity(address)
            else -> checkSchedulabilityByConfigurationFlag()
        }
    }

    /**
     * A null address is not schedulable; a match on the city alone or on the "city/district" key
     * is enough, so city A with district B is checked as "A/B".
     */
    private fun checkSchedulabilityCheckingCity(address: AddressEntity?): Boolean {
        return address?.let {
            schedulableCities.contains(address.city) ||
                    schedulableNeighbourhoods.contains("${address.city}/${address.district}")
        } ?: false
    }

    private fun checkSchedulabilityByConfigurationFlag(): Boolean {
        return configurationRepository.isSchedulable()
    }

    /**
     * The returns inside let exit the whole function, so the local only receives false, when there
     * is no session address. Elvis binds tighter than &&, so the result is location match && (flag
     * ?: false); an empty city list skips neighbourhoods, and a null flag gives false.
     */
    override fun isSchedulableLocaleAllowed(supportsScheduledDelivery: Boolean?): Boolean {
        val localeMatchesSchedulingCitySettings = sessionManager.getAddressSync()?.let {
            if (schedulableCities.isNotEmpty()) {
                return (schedulableCities.contains(it.city) ||
                        schedulableNeighbourhoods.contains("${it.city}/${it.district}"))
                        && supportsScheduledDelivery ?: false
            }
            return supportsScheduledDelivery ?: false
        } ?: false
        return localeMatchesSchedulingCitySettings
    }
}
