/*
 * Models the states an order change can be shown in as a sealed hierarchy, each pairing the order
 * detail with the event behind it. Because the hierarchy is sealed, a when over a state can cover
 * all five subclasses without an else branch. Pending and timed-out changes carry a
 * PatchRequested, committed changes a PatchCommitted, and cancellation a CancelledEvent. Every
 * subclass defines its own value equality, hashing and text over its own fields.
 */
package app.cart.model

import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested
import java.util.Date

sealed class MellaRaState {
    /**
     * Each subclass overrides event with a narrower subtype of OrderEvent, so code holding a
     * concrete state gets the typed event without a cast.
     */
    abstract val event: OrderEvent
    abstract val orderDetail: OrderDetail

    /**
     * The only state carrying a timestamp; enterTimeout takes part in equality and hashing, so two
     * states with the same detail and event but different dates are unequal.
     */
    class OrderNeedChanges(override val orderDetail: OrderDetail, override val event: PatchRequested, val enterTimeout: Date) : MellaRaState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderNeedChanges) return false

            if (orderDetail != other.orderDetail) return false
            if (event != other.event) return false
            if (enterTimeout != other.enterTimeout) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderDetail.hashCode()
            result = 31 * result + event.hashCode()
            // With field hashes a, b and c the result is 31 * (31 * a + b) + c, wrapping on Int
            // overflow.
            result = 31 * result + enterTimeout.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderNeedChanges(orderDetail=$orderDetail, event=$event, enterTimeout=$enterTimeout)"
        }
    }
    /**
     * Has the same constructor shape as OrderItemsRemoved, but equals requires OrderItemsChanged,
     * so the two never compare equal even with the same detail and event.
     */
    class OrderItemsChanged(override val orderDetail: OrderDetail, override val event: PatchCommitted) : MellaRaState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderItemsChanged) return false

            if (orderDetail != other.orderDetail) return false
            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderDetail.hashCode()
            result = 31 * result + event.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderItemsChanged(orderDetail=$orderDetail, event=$event)"
        }
    }
    class OrderItemsRemoved(override val orderDetail: OrderDetail, override val event: PatchCommitted) : MellaRaState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderItemsRemoved) return false

            if (orderDetail != other.orderDetail) return false
            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderDetail.hashCode()
            result = 31 * result + event.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderItemsRemoved(orderDetail=$orderDetail, event=$event)"
        }
    }
    /**
     * Carries a PatchRequested like OrderNeedChanges but has no enterTimeout, so only the detail
     * and event decide equality.
     */
    class OrderItemsChangedByTimeout(override val orderDetail: OrderDetail, override val event: PatchRequested) : MellaRaState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderItemsChangedByTimeout) return false

            if (orderDetail != other.orderDetail) return false
            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderDetail.hashCode()
            result = 31 * result + event.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderItemsChangedByTimeout(orderDetail=$orderDetail, event=$event)"
        }
    }
    /**
     * The only state whose event is a CancelledEvent.
     */
    class OrderCancelled(override val orderDetail: OrderDetail, override val event: CancelledEvent) : MellaRaState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderCancelled) return false

            if (orderDetail != other.orderDetail) return false
            if (event != other.event) return false

            return true
        }

        override fun hashCode(): Int {
            var result = orderDetail.hashCode()
            result = 31 * result + event.hashCode()
            return result
        }

        override fun toString(): String {
            return "OrderCancelled(orderDetail=$orderDetail, event=$event)"
        }
    }
}
