/*
 * Shows a mixed list of tracking markers in a RecyclerView, diffed by ItemDiffCallback.
 * getItemViewType maps each UI model class to an integer code, onCreateViewHolder turns that code
 * into the matching holder, and onBindViewHolder binds only when the holder and item types pair
 * up, passing each holder its listener. The three when blocks must stay in step: changing a code
 * or pairing in one but not the others leaves a holder unbound or makes creation throw.
 */
package app.handshake2

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.checkout.diff.ItemDiffCallback
import app.feedprofile.view.FeedProfileView
import app.order.ui.DriverViewUIModel
import app.order.ui.IFoodBoxUIModel
import app.order.ui.OrderDetailsUIModel
import app.order.waiting.WaitingAddressUIModel
import app.order.waiting.WaitingFinalStateUIModel
import app.ui.callback2.ActionCallbacks
import app.ui.callback2.BoxHelpClickListener
import app.ui.callback2.TextCallback
import app.ui.holder.ListenerViewHolder
import app.ui.holder.PaddedClickViewHolder
import app.ui.holder.SimpleBindingViewHolder
import br.com.miretec.handshake.presentation.view.HandshakeView
import handshake.ui2.HandshakeViewUiModel
import handshake.ui3.HandshakeViewHolder
import viewholder.PaymentViewHolder
import viewholder.UiModelViewHolder
import tracking5.TrackingMarker

/**
 * Each listener goes only to the holder type that handles its model; the handshake listener is
 * passed when the holder is created, the others at bind time.
 */
class OrderDetailsAdapter(
    private val orderDetailsListener: TextCallback,
    private val waitingAddressListener: FeedProfileView,
    private val ifoodBoxListener: BoxHelpClickListener,
    private val driverViewListener: ActionCallbacks,
    private val handShakeViewListener: HandshakeView.Listener
) : ListAdapter<TrackingMarker, RecyclerView.ViewHolder>(ItemDiffCallback) {

    @Suppress("ComplexMethod")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Checks the holder and the item together, with no else branch, so a holder paired with an
        // unexpected item type is silently left unbound.
        when {
            holder is PaddedClickViewHolder && item is OrderDetailsUIModel -> {
                holder.bind(item, orderDetailsListener)
            }
            holder is PaymentViewHolder && item is WaitingAddressUIModel -> {
                holder.bind(item, waitingAddressListener)
            }
            holder is ListenerViewHolder && item is IFoodBoxUIModel -> {
                holder.bind(item, ifoodBoxListener)
            }
            holder is SimpleBindingViewHolder && item is DriverViewUIModel -> {
                holder.bind(item, driverViewListener)
            }
            holder is UiModelViewHolder && item is WaitingFinalStateUIModel -> {
                holder.bind(item)
            }
            holder is HandshakeViewHolder && item is HandshakeViewUiModel -> {
                holder.bind(item)
            }
        }
    }

    /**
     * Codes come from getItemViewType; for example, a DriverViewUIModel gives 5, which creates a
     * SimpleBindingViewHolder. Any code outside 1 to 6 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> PaddedClickViewHolder(parent)
        2 -> PaymentViewHolder(parent)
        3 -> ListenerViewHolder(parent)
        4 -> UiModelViewHolder(parent)
        5 -> SimpleBindingViewHolder(parent)
        6 -> HandshakeViewHolder(parent, handShakeViewListener)
        else -> throw IllegalArgumentException("Unknown viewtype $viewType")
    }

    override fun getItemViewType(position: Int): Int {
        // Items matching none of the six model types fall back to the base adapter's type, 0,
        // which onCreateViewHolder rejects with IllegalArgumentException.
        return when (val item = getItem(position)) {
            is OrderDetailsUIModel -> 1
            is WaitingAddressUIModel -> 2
            is IFoodBoxUIModel -> 3
            is DriverViewUIModel -> 5
            is WaitingFinalStateUIModel -> 4
            is HandshakeViewUiModel -> 6
            else -> super.getItemViewType(position)
        }
    }
}
