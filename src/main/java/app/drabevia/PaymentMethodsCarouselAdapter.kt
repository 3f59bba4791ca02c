/*
 * Shows payment-method items as header cards in a RecyclerView, matches rows across updates by id,
 * and passes taps to a callback. onCreateViewHolder inflates a fresh HeaderCardBinding for each
 * holder and hands it the callback. onBindViewHolder gives the item at that position to the
 * holder's bind. bind maps the item into a PaymentSuggestionItemUIModel, loads the badge image and
 * sets the click listener. When a new list is submitted, the diff callback decides which rows are
 * moved and which are rebound.
 */
package app.drabevia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.card.PaymentSuggestionItemUIModel
import app.paymentmethods.carousel.CardStatus
import app.paymentmethods.carousel.PaymentMethodCarouselItem
import app.ui.binding5.HeaderCardBinding
import app.ui.bindingRootContext
import paymentui.PaymentStrings
import ui.image.loader.load

class PaymentMethodsCarouselAdapter(
    private val dispatchAction: (PaymentMethodCarouselItem) -> Unit
) : ListAdapter<PaymentMethodCarouselItem, PaymentMethodsCarouselAdapter.PaymentMethodViewHolder>(
    PaymentMethodDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = HeaderCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class PaymentMethodViewHolder(
        private val binding: HeaderCardBinding,
        private val dispatchAction: (PaymentMethodCarouselItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentModel: PaymentMethodCarouselItem) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows, not the one it held before.
            binding.root.setOnClickListener {
                onItemClick(this, paymentModel, it)
            }
            with(binding) {
                setHeaderModel(PaymentSuggestionItemUIModel(
                    type = paymentModel.title,
                    name = paymentModel.subtitle,
                    detail = paymentModel.description,
                    paymentStatusMessage = getStatusText(paymentModel.status)
                ))
                badge.load(paymentModel.imageUrl)
            }
        }

        /**
         * Only EXPIRED and INACTIVE yield a message, read from the binding root's context. Any
         * other status, or null, gives null, so the header model carries no status text.
         */
        private fun getStatusText(status: CardStatus?): String? {
            return when (status) {
                CardStatus.EXPIRED -> binding.bindingRootContext().getString(PaymentStrings.cardExpiredMessage)
                CardStatus.INACTIVE -> binding.bindingRootContext().getString(PaymentStrings.cardInactiveMessage)
                else -> null
            }
        }

        private fun onItemClick(
            holder: PaymentMethodViewHolder,
            paymentModel: PaymentMethodCarouselItem,
            view: View
        ) {
            holder.dispatchAction(paymentModel)
        }
    }

    /**
     * areContentsTheSame compares every shown field, status and image included, so a change to any
     * of them rebinds the item.
     */
    private class PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodCarouselItem>() {
        override fun areItemsTheSame(oldItem: PaymentMethodCarouselItem, newItem: PaymentMethodCarouselItem): Boolean {
            // Rows are matched by id alone. An item that keeps its id while other fields change is
            // rebound in place rather than removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PaymentMethodCarouselItem, newItem: PaymentMethodCarouselItem): Boolean {
            return oldItem.description == newItem.description &&
                oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle &&
                oldItem.status == newItem.status &&
                oldItem.imageUrl == newItem.imageUrl
        }
    }
}
