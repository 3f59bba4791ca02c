/*
 * Store opening state: three fixed states plus variants that carry the next opening date or the
 * minutes until closing or opening.
 */
package app.di.singletons

import java.util.Date

sealed class StoreStatus {
    object Open : StoreStatus()
    object Closed : StoreStatus()
    object Unknown : StoreStatus()
    data class OpenAnotherDay(val nextOpeningDate: Date) : StoreStatus()
    data class WillClose(val timeInMinutesUntilClose: Long) : StoreStatus()
    data class WillOpen(val timeInMinutesUntilOpen: Long) : StoreStatus()
}
