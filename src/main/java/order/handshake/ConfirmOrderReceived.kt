/*
 * Suspending contract that confirms an order's receipt, yielding Unit or an ErrorModel.
 */
package order.handshake

import app.result2.Result2
import errors.ErrorModel

interface ConfirmOrderReceived {
    suspend operator fun invoke(orderUuid: String?): Result2<Unit, ErrorModel>
}
