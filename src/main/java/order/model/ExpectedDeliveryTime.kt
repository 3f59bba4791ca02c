/*
 * Holds one order's delivery window, closing time and cancelled and express flags, and derives
 * display values from them on first use. Each text value and the status icon id is computed lazily
 * once and then cached. getDisplayArgs bundles the four texts in a fixed order for positional
 * formatting. Equality and hashing cover exactly the five constructor values.
 */
package order.model

import app.date.formatDateOrNull
import app.date.getDateFormat
import app.date.isToday
import app.date.isTomorrow
import app.resources12.ResourceIds2
import java.util.Date
import java.util.Locale

class ExpectedDeliveryTime(
    private val startTime: Date,
    private val endTime: Date,
    private val closedAt: Date,
    private val isOrderCancelled: Boolean,
    private val isExpressOrder: Boolean
) {

    /**
     * A date that formatDateOrNull cannot format becomes an empty string instead of null, so these
     * getters never return null.
     */
    private val startTimeTextValue: String by lazy { startTime.formatDateOrNull() ?: "" }
    private val endTimeTextValue: String by lazy { endTime.formatDateOrNull() ?: "" }
    private val closedAtTextValue: String by lazy { closedAt.formatDateOrNull() ?: "" }
    private val startDateTextValue: String by lazy {
        // The d MMM output is lowercased with the default locale, so the abbreviated month name
        // appears in lower case.
        getDateFormat("d MMM").format(startTime).lowercase(Locale.getDefault())
    }
    private val statusIconResValue: Int by lazy {
        // The order of the checks sets the priority, so a cancelled express order due tomorrow
        // gets the cancelled icon. Because the result is cached, today and tomorrow are judged at
        // first access and are not recomputed later.
        when {
            isOrderCancelled -> ResourceIds2.cancelled
            isExpressOrder -> ResourceIds2.express
            startTime.isTomorrow() -> ResourceIds2.tomorrow
            startTime.isToday() -> ResourceIds2.today
            else -> ResourceIds2.scheduled
        }
    }

    fun getClosedAt() = closedAt
    fun getStartDateText() = startDateTextValue
    fun getEndTime() = endTime
    fun getStatusIconRes() = statusIconResValue
    fun getClosedAtText() = closedAtTextValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpectedDeliveryTime) return false

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (closedAt != other.closedAt) return false
        if (isOrderCancelled != other.isOrderCancelled) return false
        if (isExpressOrder != other.isExpressOrder) return false

        return true
    }

    fun getEndTimeText() = endTimeTextValue

    fun getStartTimeText() = startTimeTextValue

    private val displayArgsValue: Array<Any?> by lazy {
        // The positions are fixed: start time, end time, start date, closed-at time. Every call
        // returns the same array instance.
        arrayOf(getStartTimeText(), getEndTimeText(), getStartDateText(), getClosedAtText())
    }

    fun getDisplayArgs() = displayArgsValue

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + closedAt.hashCode()
        result = 31 * result + (if (isOrderCancelled) 1 else 0)
        result = 31 * result + (if (isExpressOrder) 1 else 0)
        return result
    }

    fun getStartTime() = startTime

    fun isExpressOrder() = isExpressOrder

    fun isOrderCancelled() = isOrderCancelled

    override fun toString(): String {
        return "ExpectedDeliveryTime(startTime=$startTime, endTime=$endTime, closedAt=$closedAt, isOrderCancelled=$isOrderCancelled, isExpressOrder=$isExpressOrder)"
    }
}
