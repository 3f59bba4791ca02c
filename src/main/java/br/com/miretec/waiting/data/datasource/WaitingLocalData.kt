/*
 * Stores per-order waiting-screen state in SharedPreferences. The last shown event and the last
 * known driver location are each kept as one JSON array under its own key, searched by order uuid
 * and held to ten entries once full. A read parses the whole array and takes the first match. A
 * write loads the array, replaces or inserts the entry and writes the whole array back with
 * apply(). Simple flags and a date string are stored directly, the PIX CES flag lives in a second
 * preferences instance, and delayed-order dialog ids go to a separate cache.
 */
package br.com.miretec.waiting.data.datasource

import android.content.SharedPreferences
import app.json.converter.JsonConverter
import app.date.formatDate
import app.date.orNow
import date.parseDate
import br.com.miretec.order.delivery.commons.domain.model.DefaultEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.JsonClass

private const val MAX_COUNT_WAITING_CURRENT_ORDER = 10

private const val PERIODIC_DIALOG_LAST_OPENED_DATE = "PERIODIC_DIALOG_LAST_OPENED_DATE"

private const val KEY_LAST_ORDER_EVENT = "KEY_LAST_ORDER_EVENT"
private const val KEY_DRIVER_LOCATION = "KEY_DRIVER_LOCATION"

private const val KEY_WAITING_IN_APP_NOTIFICATION = "KEY_WAITING_IN_APP_NOTIFICATION"

private const val SHOULD_DISPLAY_PIX_CES_DIALOG = "SHOULD_DISPLAY_PIX_CES_DIALOG"

class WaitingLocalData(
    private val waitingSharedPreferences: SharedPreferences,
    private val pixCesDialogSharedPreferences: SharedPreferences,
    private val moshiConverter: JsonConverter,
    private val waitingDelayedOrderDialogCache: WaitingDelayedOrderDialogCache
) : WaitingLocalDataSource {

    /**
     * Delegates to the cache object, so delayed-order dialog state never touches either
     * preferences instance.
     */
    override fun hasDelayedOrderDialogAlreadyBeenSeen(orderId: String): Boolean {
        return waitingDelayedOrderDialogCache.hasOrderId(orderId)
    }

    override fun saveDelayedOrderId(orderId: String) {
        waitingDelayedOrderDialogCache.saveOrderId(orderId)
    }

    /**
     * One element of the KEY_LAST_ORDER_EVENT array; defaultEvent is nullable, so an entry can
     * decode without an event.
     */
    @JsonClass(generateAdapter = true)
    data class OrderByEvent(
        val orderUuid: String,
        val defaultEvent: StorableEvent?
    )

    @JsonClass(generateAdapter = true)
    data class OrderByTracking(
        val orderUuid: String,
        val latLng: OrderLatLng?
    )

    /**
     * Status is kept as its enum name and the date as formatted text, so only strings reach the
     * JSON.
     */
    @JsonClass(generateAdapter = true)
    data class StorableEvent(
        val orderStatus: String,
        val date: String
    )

    @JsonClass(generateAdapter = true)
    data class OrderLatLng(
        val latitude: Double,
        val longitude: Double
    )

    override fun saveShouldDisplayPixCesDialog(shouldDisplay: Boolean) {
        pixCesDialogSharedPreferences.edit().putBoolean(SHOULD_DISPLAY_PIX_CES_DIALOG, shouldDisplay).apply()
    }

    override fun setPeriodicDialogLastOpenedDate(date: String) {
        waitingSharedPreferences.edit().putString(PERIODIC_DIALOG_LAST_OPENED_DATE, date).apply()
    }

    /**
     * Returns true until saveShouldDisplayPixCesDialog has stored a value.
     */
    override fun shouldDisplayPixCesDialog(): Boolean {
        return pixCesDialogSharedPreferences.getBoolean(SHOULD_DISPLAY_PIX_CES_DIALOG, true)
    }

    /**
     * When the key is missing, the empty-string default goes to the converter; a null result from
     * the converter becomes an empty list.
     */
    private fun loadOrderByEvent(): List<OrderByEvent> =
        waitingSharedPreferences
            .getString(KEY_LAST_ORDER_EVENT, "")
            ?.let { json -> moshiConverter.fromJsonArray(json, OrderByEvent::class.java) }
            ?: emptyList()

    private fun loadOrderByTracking(): List<OrderByTracking> =
        waitingSharedPreferences
            .getString(KEY_DRIVER_LOCATION, "")
            ?.let { json -> moshiConverter.fromJsonArray(json, OrderByTracking::class.java) }
            ?: emptyList()

    /**
     * OrderStatus.valueOf throws IllegalArgumentException if the stored name no longer matches an
     * enum constant.
     */
    private fun toDefaultEvent(storableEvent: StorableEvent) =
        DefaultEvent(
            orderStatus = OrderStatus.valueOf(storableEvent.orderStatus),
            date = storableEvent.date.parseDate().orNow()
        )

    /**
     * orEmpty stores an empty string when formatting yields null.
     */
    private fun toStorableEvent(defaultEvent: DefaultEvent) =
        StorableEvent(
            orderStatus = defaultEvent.orderStatus.name,
            date = defaultEvent.date.formatDate().orEmpty()
        )

    /**
     * Returns null when no entry has this uuid or the matching entry has no coordinates.
     */
    override fun getDriverLocation(orderUuid: String) =
        loadOrderByTracking()
            .firstOrNull { it.orderUuid == orderUuid }
            ?.latLng
            ?.let(::toFrameworkLatLng)

    override fun getLastEventShowed(orderUuid: String) =
        loadOrderByEvent()
            .firstOrNull { it.orderUuid == orderUuid }
            ?.defaultEvent
            ?.let(::toDefaultEvent)

    override fun saveDriverLocation(orderUuid: String, location: LatLng) {
        val driverLocations = loadOrderByTracking().toMutableList()

        val position = driverLocations.indexOfFirst { it.orderUuid == orderUuid }

        val driverLocation = OrderByTracking(
            orderUuid = orderUuid,
            latLng = location.let(::toOrderLatLng)
        )

        // Full list with a new uuid: with ten stored entries, the one at index 0 is dropped and
        // the new entry takes index 0, so the size stays at ten.
        when {
            position < 0 && driverLocations.size >= MAX_COUNT_WAITING_CURRENT_ORDER -> {
                driverLocations.removeAt(0)

                driverLocations.add(0, driverLocation)
            }
            else -> {
                // For an existing uuid at index 3 this returns 3; for a new uuid with four entries
                // it returns 4, the end of the list.
                val newPosition = getNextPositionToAdd(
                    position = position,
                    driverLocations = driverLocations
                )

                // The position is computed before removal, so the existing entry is taken out and
                // its replacement is put back at the same index.
                driverLocations.removeAll { it.orderUuid == orderUuid }

                driverLocations.add(newPosition, driverLocation)
            }
        }

        // If serialization returns null, nothing is written and the previous array stays in place;
        // apply() updates memory at once and writes to disk asynchronously.
        moshiConverter.toJsonArray(driverLocations, OrderByTracking::class.java)?.let { json ->
            waitingSharedPreferences.edit().putString(KEY_DRIVER_LOCATION, json).apply()
        }
    }

    /**
     * Follows the same insert-or-replace steps as saveDriverLocation, applied to the event array.
     */
    override fun saveLastEventShowed(orderUuid: String, defaultEvent: DefaultEvent) {
        val events = loadOrderByEvent().toMutableList()

        val position = events.indexOfFirst { it.orderUuid == orderUuid }

        val orderByEvent = OrderByEvent(
            orderUuid = orderUuid,
            defaultEvent = defaultEvent.let(::toStorableEvent)
        )

        when {
            position < 0 && events.size >= MAX_COUNT_WAITING_CURRENT_ORDER -> {
                events.removeAt(0)

                events.add(0, orderByEvent)
            }
            else -> {
                val newPosition = getNextPositionToAdd(position, events)

                events.removeAll { it.orderUuid == orderUuid }

                events.add(newPosition, orderByEvent)
            }
        }

        moshiConverter.toJsonArray(events, OrderByEvent::class.java)?.let { json ->
            waitingSharedPreferences.edit().putString(KEY_LAST_ORDER_EVENT, json).apply()
        }
    }

    /**
     * Returns the list size, meaning append, only for a new uuid below the cap; otherwise it
     * returns the given position unchanged.
     */
    private fun <T : Any?> getNextPositionToAdd(position: Int, driverLocations: List<T>) =
        if (position < 0 && driverLocations.size < MAX_COUNT_WAITING_CURRENT_ORDER) {
            driverLocations.size
        } else {
            position
        }

    private fun toFrameworkLatLng(latLng: OrderLatLng) =
        LatLng(latLng.latitude, latLng.longitude)

    private fun toOrderLatLng(latLng: LatLng) =
        OrderLatLng(latLng.latitude, latLng.longitude)

    /**
     * Returns null until setPeriodicDialogLastOpenedDate has stored a date.
     */
    override fun getPeriodicDialogLastOpenedDate(): String? =
        waitingSharedPreferences.getString(PERIODIC_DIALOG_LAST_OPENED_DATE, null)

    /**
     * Returns false until a value has been saved.
     */
    override fun isWaitingInAppNotificationShowed(): Boolean =
        waitingSharedPreferences.getBoolean(KEY_WAITING_IN_APP_NOTIFICATION, false)

    override fun saveWaitingInAppNotificationShowed(showed: Boolean) {
        waitingSharedPreferences.edit().putBoolean(KEY_WAITING_IN_APP_NOTIFICATION, showed).apply()
    }
}
