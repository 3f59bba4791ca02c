/*
 * Tells a RecyclerView DiffUtil whether two tracking list entries stand for the same row and
 * whether that row needs rebinding. Only six UI model types are recognised. For each type,
 * identity is judged by a small per-type key, and content is judged by full equality.
 */
package app.checkout.diff

import androidx.recyclerview.widget.DiffUtil
import app.order.ui.IFoodBoxUIModel as DeliveryBoxUIModel
import app.order.ui.DriverViewUIModel
import app.order.ui.OrderDetailsUIModel
import app.order.waiting.WaitingAddressUIModel
import app.order.waiting.WaitingFinalStateUIModel
import handshake.ui2.HandshakeViewUiModel
import tracking5.TrackingMarker

internal object ItemDiffCallback : DiffUtil.ItemCallback<TrackingMarker>() {

    /**
     * Entries of two different types, or of any type outside the six, never match, so DiffUtil
     * removes and inserts them instead of rebinding them in place.
     */
    override fun areItemsTheSame(oldItem: TrackingMarker, newItem: TrackingMarker): Boolean {
        return when {
            oldItem is OrderDetailsUIModel && newItem is OrderDetailsUIModel -> {
                oldItem.merchantName == newItem.merchantName &&
                        oldItem.orderId == newItem.orderId
            }

            oldItem is WaitingAddressUIModel && newItem is WaitingAddressUIModel -> {
                oldItem.hasDeliveryMode() == newItem.hasDeliveryMode()
            }

            // Any two final-state entries count as the same row, with no key compared.
            oldItem is WaitingFinalStateUIModel && newItem is WaitingFinalStateUIModel -> true

            oldItem is DriverViewUIModel && newItem is DriverViewUIModel -> {
                oldItem.driverName == newItem.driverName
            }

            oldItem is DeliveryBoxUIModel && newItem is DeliveryBoxUIModel -> {
                oldItem.boxLocation == newItem.boxLocation
            }

            oldItem is HandshakeViewUiModel && newItem is HandshakeViewUiModel -> {
                oldItem.shouldShowContactlessHandshake == newItem.shouldShowContactlessHandshake
            }

            else -> false
        }
    }

    /**
     * Any type outside the six returns false even when the two entries are equal. Such entries are
     * therefore always rebound. Equality is called on the old item.
     */
    override fun areContentsTheSame(oldItem: TrackingMarker, newItem: TrackingMarker): Boolean {
        return oldItem is OrderDetailsUIModel && oldItem == newItem ||
                oldItem is WaitingAddressUIModel && oldItem == newItem ||
                oldItem is WaitingFinalStateUIModel && oldItem == newItem ||
                oldItem is DriverViewUIModel && oldItem == newItem ||
                oldItem is DeliveryBoxUIModel && oldItem == newItem ||
                oldItem is HandshakeViewUiModel && oldItem == newItem
    }
}
