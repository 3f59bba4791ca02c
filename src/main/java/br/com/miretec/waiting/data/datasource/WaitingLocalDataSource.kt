/*
 * Declares the local store behind the waiting screen. Its members are a last-shown event and a
 * driver location, each read by order uuid and written by a matching save, plus order-independent
 * flags and a date string for dialogs and the in-app notification.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.DefaultEvent
import com.google.android.gms.maps.model.LatLng

interface WaitingLocalDataSource {
    fun getLastEventShowed(orderUuid: String): DefaultEvent?
    fun saveLastEventShowed(orderUuid: String, defaultEvent: DefaultEvent)

    fun getDriverLocation(orderUuid: String): LatLng?
    fun saveDriverLocation(orderUuid: String, location: LatLng)

    fun getPeriodicDialogLastOpenedDate(): String?
    fun setPeriodicDialogLastOpenedDate(date: String)

    fun hasDelayedOrderDialogAlreadyBeenSeen(orderId: String): Boolean
    fun saveDelayedOrderId(orderId: String)

    fun isWaitingInAppNotificationShowed(): Boolean
    fun saveWaitingInAppNotificationShowed(showed: Boolean)

    fun saveShouldDisplayPixCesDialog(shouldDisplay: Boolean)
    fun shouldDisplayPixCesDialog(): Boolean
}
