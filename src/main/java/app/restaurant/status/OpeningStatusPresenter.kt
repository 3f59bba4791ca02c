/*
 * Picks and shows one opening-status message for a restaurant card, using the restaurant entity
 * and its opening-hour list. The init block gets every status flag from OpeningHoursUtils and
 * builds two countdown timers that tick once a minute: one runs until opening and one until
 * closing. It then passes the flags to updateDisplay. The first matching branch there hides the
 * texts, shows a fixed "closed" message, or starts one timer. Each tick rewrites the title through
 * showText, and each finish tells the optional Listener the restaurant uuid.
 */
package app.restaurant.status

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.date.diffInCalendarDays
import app.date.formatMillisTime
import app.date.formatTime
import app.date.nowCalendar
import app.date.toCalendar
import app.ids.DrawableResources.OVERLAY
import app.ids.MenuIds.MINUTES
import app.ids.MenuIds.MINUTES_CLOSING
import app.ids.OpeningDateStrings.CLOSED
import app.ids.OpeningDateStrings.CLOSING_TIME
import app.ids.OpeningDateStrings.NEXT_OPENING_DATE
import app.ids.OpeningDateStrings.NO_OPENING_DATES
import app.ids.OpeningDateStrings.OPENING_AT
import app.ids.OpeningDateStrings.OPENING_TIME
import app.ids.OpeningDateStrings.WEEK_DAY_FRIDAY
import app.ids.OpeningDateStrings.WEEK_DAY_MONDAY
import app.ids.OpeningDateStrings.WEEK_DAY_SATURDAY
import app.ids.OpeningDateStrings.WEEK_DAY_SUNDAY
import app.ids.OpeningDateStrings.WEEK_DAY_THURSDAY
import app.ids.OpeningDateStrings.WEEK_DAY_TOMORROW
import app.ids.OpeningDateStrings.WEEK_DAY_TUESDAY
import app.ids.OpeningDateStrings.WEEK_DAY_WEDNESDAY
import app.merchant.OpeningHoursUtils
import app.weekday.DayOfWeek
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpen
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class OpeningStatusPresenter(
    private val restaurantEntity: RestaurantEntity,
    private val openingHoursEntities: List<OpeningHourEntity>,
    private val listener: Listener? = null,
    private val title: TextView,
    private val subtitle: TextView? = null,
    private val overlay: View,
    private val context: Context,
    private val shouldShowGourmetBanner: Boolean,
    private val isSchedulingList: Boolean = false,
    private val gourmetBanner: ImageView? = null
) {

    /**
     * Both timers are built in init, but only the matching updateDisplay branch starts one.
     * Because updateDisplay runs once and `when` takes a single branch, at most one timer starts.
     */
    private var openTimer: CountDownTimer? = null
    private var closedTimer: CountDownTimer? = null

    init {
        val isOpeningToday: Boolean = OpeningHoursUtils.isOpeningToday(openingHoursEntities)
        val hasOpeningLater: Boolean = OpeningHoursUtils.hasOpeningLater(openingHoursEntities)
        val isClosingSoon: Boolean = OpeningHoursUtils.isClosingSoon(openingHoursEntities)
        val nextOpeningTime: Long = OpeningHoursUtils.nextOpeningTime(openingHoursEntities)
        val isOpen: Boolean = restaurantEntity.isOpen
        val isScheduled: Boolean = OpeningHoursUtils.isScheduled(openingHoursEntities, isOpen)
        val isSchedulingAvailable: Boolean = restaurantEntity.isSchedulingAvailable

        // The duration is the utility's target timestamp minus the current epoch time. For
        // example, a target 90 000 ms ahead gives a 90 s countdown whose first tick reads 2
        // minutes.
        val timeToOpen = OpeningHoursUtils.timeUntilOpening(openingHoursEntities) - Date().time
        openTimer = object : CountDownTimer(timeToOpen, TimeUnit.MINUTES.toMillis(1)) {
            override fun onTick(leftTimeInMilliseconds: Long) {
                val leftSeconds = TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds)
                // Rounding up shows a partial minute as a full one. With 61 s left, ceil(61 /
                // 60.0) gives 2, and with 30 s left it gives 1.
                val leftMinutes = ceil(leftSeconds / 60.0).toInt()
                // This status string reaches showText, but countdown mode ignores titleText, so
                // the title shows only the plural minute text.
                val openingTimeStatus: String = context.resources.getString(OPENING_TIME)
                // The count is passed twice: first to choose the plural form, then as the format
                // argument.
                val minuteText: String = context.resources.getQuantityString(
                    MINUTES,
                    leftMinutes,
                    leftMinutes
                )
                showText(openingTimeStatus, minuteText, true, false)
            }

            override fun onFinish() {
                // When no listener was given, reaching the opening time only ends the countdown.
                listener?.onOpeningTimeReached(restaurantEntity.uuid)
            }
        }

        // This uses the same arithmetic as the opening timer, but targets the closing timestamp
        // from OpeningHoursUtils.
        val timeToClose = OpeningHoursUtils.timeUntilClosing(openingHoursEntities) - Date().time
        closedTimer = object : CountDownTimer(timeToClose, TimeUnit.MINUTES.toMillis(1)) {

            override fun onTick(leftTimeInMilliseconds: Long) {
                val leftSeconds = TimeUnit.MILLISECONDS.toSeconds(leftTimeInMilliseconds)
                val leftMinutes = ceil(leftSeconds / 60.0).toInt()
                val closingTimeStatus: String = context.resources.getString(CLOSING_TIME)
                val minuteText: String = context.resources.getQuantityString(
                    MINUTES_CLOSING,
                    leftMinutes,
                    leftMinutes
                )
                // The closing flag puts showText in countdown mode, the same as the opening flag
                // does.
                showText(closingTimeStatus, minuteText, false, true)
            }

            override fun onFinish() {
                listener?.onClosingTimeReached(restaurantEntity.uuid)
            }
        }

        updateDisplay(
            isOpen,
            isOpeningToday,
            hasOpeningLater,
            isClosingSoon,
            nextOpeningTime,
            isScheduled,
            isSchedulingAvailable,
            restaurantEntity.isMarket
        )
    }

    @Suppress("LongParameterList", "IfElseChainToWhen")
    private fun updateDisplay(
        isOpen: Boolean,
        isOpeningToday: Boolean,
        hasOpeningLater: Boolean,
        isClosingSoon: Boolean,
        nextOpeningTime: Long,
        isScheduled: Boolean,
        isSchedulingAvailable: Boolean,
        isMarket: Boolean
    ) {
        // Order decides the outcome because the first true case wins. A closed shop in a
        // scheduling list hides its texts even if it opens today. A market with scheduling hides
        // them even while open. isScheduled is checked before the opening countdown, so a
        // scheduled shop shows only the "closed" title.
        when {
            (!isOpen && isSchedulingList) || (isMarket && isSchedulingAvailable) -> resetViews()
            !isOpen && isSchedulingAvailable -> resetViews()
            // Passing a null subtitle makes showText hide the subtitle view.
            isScheduled -> showText(context.resources.getString(CLOSED), null, false, false)
            // A shop closed now but opening later today gets this countdown, whose ticks and
            // finish use the opening strings and the opening callback.
            !isOpen && isOpeningToday -> openTimer?.start()
            // A closed shop with no later opening gets a subtitle built from the next opening-hour
            // entity, naming a weekday or "tomorrow".
            !isOpen && !hasOpeningLater -> {
                val text: String = getNextOpeningText()
                showText(context.resources.getString(CLOSED), text, false, false)
            }
            // A closed shop with a later opening but nextOpeningTime of 0 or less skips this
            // branch. It also skips the closing-soon branch, because isOpen is false, so it falls
            // to else and has its views reset.
            !isOpen && hasOpeningLater && nextOpeningTime > 0L -> {
                val closedTitle: String = context.resources.getString(CLOSED)
                val openingDate = formatNextOpening(nextOpeningTime)
                val closedSubtitle: String = context.resources.getString(OPENING_AT, openingDate)
                showText(closedTitle, closedSubtitle, false, false)
            }
            // An open shop near closing gets this countdown, whose ticks and finish use the
            // closing strings and the closing callback.
            isOpen && isClosingSoon -> closedTimer?.start()
            else -> {
                resetViews()
                // Only this branch touches the banner; every other branch leaves its visibility as
                // it was.
                gourmetBanner?.visibility = if (shouldShowGourmetBanner) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * A difference of exactly 1 day wins over the weekday. The other cases match Calendar.SUNDAY
     * (1) through FRIDAY (6), and any other number, including 7, gives the Saturday string.
     */
    private fun getDayOfWeekText(differenceInDays: Int, nextDayOfWeek: Int): String {
        val stringId: Int = when {
            differenceInDays == 1 -> WEEK_DAY_TOMORROW
            nextDayOfWeek == Calendar.SUNDAY -> WEEK_DAY_SUNDAY
            nextDayOfWeek == Calendar.MONDAY -> WEEK_DAY_MONDAY
            nextDayOfWeek == Calendar.TUESDAY -> WEEK_DAY_TUESDAY
            nextDayOfWeek == Calendar.WEDNESDAY -> WEEK_DAY_WEDNESDAY
            nextDayOfWeek == Calendar.THURSDAY -> WEEK_DAY_THURSDAY
            nextDayOfWeek == Calendar.FRIDAY -> WEEK_DAY_FRIDAY
            else -> WEEK_DAY_SATURDAY
        }

        return context.getString(stringId)
    }

    /**
     * Sets the overlay to a drawable resource, whereas showText replaces the overlay with
     * translucent black.
     */
    private fun resetViews() {
        title.visibility = View.GONE
        subtitle?.visibility = View.GONE
        overlay.background = ContextCompat.getDrawable(context, OVERLAY)
    }

    private fun getNextOpeningText(): String {
        val nextOpeningHour: OpeningHourEntity? =
            OpeningHoursUtils.nextOpeningHour(openingHoursEntities)
        // A null next opening hour or a day code that cannot be parsed both lead to the
        // NO_OPENING_DATES string.
        val dayOfWeek: String = nextOpeningHour?.dayOfWeek ?: ""

        val dayOfWeekParsed: DayOfWeek? = DayOfWeek.fromPortugueseCode(dayOfWeek)
        return if (nextOpeningHour != null && dayOfWeekParsed != null) {
            val openingTime: Calendar = nextOpeningHour.openingTime.toCalendar()
            val today: Calendar = nowCalendar()

            // The count is in calendar days between now and the opening time. A result of 1
            // selects the "tomorrow" wording instead of a weekday name.
            val differenceInDays: Int = today.diffInCalendarDays(openingTime)
            // Day numbering starts at 1, as in Calendar
            var weekDay: String = getDayOfWeekText(differenceInDays, dayOfWeekParsed.ordinal + 1)
            // The day word is lowercased with the device's default locale so it can sit inside the
            // NEXT_OPENING_DATE sentence.
            weekDay = weekDay.lowercase(Locale.getDefault())

            // The opening time is formatted in the restaurant's own time zone and locale, not the
            // device's.
            val timezone: String = restaurantEntity.localization.timeZone
            val locale: Locale = restaurantEntity.localization.locale
            val openingTimeText: String = nextOpeningHour.openingTime.formatTime(timezone, locale)
            context.getString(NEXT_OPENING_DATE, weekDay, openingTimeText)
        } else {
            context.getString(NO_OPENING_DATES)
        }
    }

    /**
     * Formats the epoch-millisecond value in the restaurant's zone and locale; the result fills
     * the OPENING_AT string.
     */
    private fun formatNextOpening(nextOpeningTime: Long): String =
        nextOpeningTime.formatMillisTime(restaurantEntity.localization.timeZone, restaurantEntity.localization.locale)

    private fun showText(
        titleText: String,
        subtitleText: String?,
        isOpeningTimeNotification: Boolean,
        isClosingTimeNotification: Boolean
    ) {
        // In countdown mode titleText is dropped and the subtitle view is hidden, so one line
        // carries the remaining minutes.
        if (isOpeningTimeNotification || isClosingTimeNotification) {
            // Countdown notifications show only the remaining time in the title
            title.text = subtitleText
            title.visibility = View.VISIBLE
            subtitle?.visibility = View.GONE
        } else {
            title.text = titleText
            title.visibility = View.VISIBLE
            if (subtitleText != null) {
                subtitle?.text = subtitleText
                subtitle?.visibility = View.VISIBLE
            } else {
                subtitle?.visibility = View.GONE
            }
        }
        // Every showText call, countdown or not, sets the same translucent black overlay.
        overlay.background = ColorDrawable(ColorUtils.setAlphaComponent(Color.BLACK, OPENING_TIME_OVERLAY))
    }

    /**
     * Callbacks receive the restaurant uuid, so one listener shared by many cards can tell whose
     * timer ended.
     */
    interface Listener {
        fun onOpeningTimeReached(uuid: String)
        fun onClosingTimeReached(uuid: String)
    }

    private companion object {
        /**
         * This is the alpha value on the 0–255 scale that setAlphaComponent expects, so 153 leaves
         * the black overlay about 60% opaque.
         */
        const val OPENING_TIME_OVERLAY = 153
    }
}
