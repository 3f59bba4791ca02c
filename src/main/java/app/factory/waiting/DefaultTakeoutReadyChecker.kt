/*
 * Decides whether a takeout order is ready for pickup. It is ready if it is flagged
 * readyForPickup, or if its expected final time has passed while the last status is still
 * CONFIRMED.
 */
package app.factory.waiting

import app.date.isTimeReached
import app.date.nowCalendar
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

class DefaultTakeoutReadyChecker : TakeoutReadyChecker {
    override fun isTakeoutReady(
        lastStatus: OrderStatus,
        takeout: DeliveryMode.Takeout,
        hasHandShake: Boolean,
        isGroceries: Boolean
    ): Boolean {
        // For groceries, a handshake blocks readiness on both paths, because && binds tighter than
        // || and each side also needs hasHandShake to be false.
        return if (isGroceries) {
            takeout.readyForPickup && !hasHandShake || (
                    takeout.expectedFinalTime.isTimeReached(nowCalendar()) &&
                            lastStatus == OrderStatus.CONFIRMED && !hasHandShake
                    )
        } else {
            takeout.readyForPickup || (
                    takeout.expectedFinalTime.isTimeReached(nowCalendar()) &&
                            lastStatus == OrderStatus.CONFIRMED
                    )
        }
    }
}
