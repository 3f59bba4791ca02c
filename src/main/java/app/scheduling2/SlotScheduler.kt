/*
 * Suspending contract to schedule a slot for a merchant and method, yielding Unit or an
 * ErrorModel.
 */
package app.scheduling2

import errors.ErrorModel
import app.result2.Result2

interface SlotScheduler {
    suspend fun scheduleSlot(
        merchantId: String,
        slotId: String?,
        methodId: String,
        schedulingTime: Long?,
    ): Result2<Unit, ErrorModel>
}
