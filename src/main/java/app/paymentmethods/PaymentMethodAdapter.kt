/*
 * Shows payment method rows in a RecyclerView. Each MultipleTalleNorItemUiModel is bound into a
 * PaymentItemBinding and given a selected or default background and an icon, and a tap passes the
 * item and its position to the listener given in the constructor. New lists arrive through bind
 * from BindableAdapter, which hands them to ListAdapter's submitList, where
 * PaymentMethodDiffCallback decides which rows changed.
 */
package app.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment2.ImageUrlType
import app.payment5.MultipleTalleNorItemUiModel
import app.resources.IconRes
import app.ui.bindingRootContext
import ui.binding3.PaymentItemBinding
import ui.binding6.BindableAdapter
import ui.image.loader.loadUrlOfType
import util.numeric.toIntOrZero

class PaymentMethodAdapter(private var listener: (MultipleTalleNorItemUiModel, Int) -> Unit) : ListAdapter<MultipleTalleNorItemUiModel, PaymentMethodAdapter.PaymentMethodViewHolder>(PaymentMethodDiffCallback()), BindableAdapter<List<MultipleTalleNorItemUiModel>?> {
    class PaymentMethodViewHolder(val binding: PaymentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps the selection flag to a drawable resource: true gives IconRes.selectedBackground
         * and false gives IconRes.defaultBackground.
         */
        private fun Boolean.selectionColor() = if (this) IconRes.selectedBackground else IconRes.defaultBackground
        /**
         * A non-null brand image URL takes precedence; otherwise the resource id in
         * paymentActionIcon is set, and when both are null nothing is set on the icon view.
         */
        private fun ImageUrlType?.bindCardBrand(paymentActionIcon: Int?) = if (this != null) binding.icon.loadUrlOfType(this)
        else if (paymentActionIcon != null) binding.icon.setImageResource(paymentActionIcon) else Unit

        fun bind(item: MultipleTalleNorItemUiModel) {
            binding.setItem(item)
            // The drawable is resolved from the binding root's context on every bind, so the
            // background always follows the item's current isSelected.
            binding.container.background = ContextCompat.getDrawable(binding.bindingRootContext(), item.isSelected.selectionColor())
            item.cardBrand.bindCardBrand(item.paymentActionIcon)
        }
    }

    class PaymentMethodDiffCallback : DiffUtil.ItemCallback<MultipleTalleNorItemUiModel>() {
        /**
         * Two items count as the same only when they are equal and also match on every field
         * compared below, so a change in any of those fields makes DiffUtil treat the row as
         * removed and inserted rather than updated.
         */
        override fun areItemsTheSame(oldItem: MultipleTalleNorItemUiModel, newItem: MultipleTalleNorItemUiModel): Boolean = oldItem == newItem && areContentsTheSame(oldItem, newItem)
        /**
         * Only the visibility flags, selection, status message and type are compared; cardBrand
         * and paymentActionIcon are not.
         */
        override fun areContentsTheSame(oldItem: MultipleTalleNorItemUiModel, newItem: MultipleTalleNorItemUiModel): Boolean = oldItem.isDetailVisible == newItem.isDetailVisible &&
                oldItem.isNameVisible == newItem.isNameVisible &&
                oldItem.isPaymentStatusVisible == newItem.isPaymentStatusVisible &&
                oldItem.isPaymentTypeVisible == newItem.isPaymentTypeVisible &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.paymentStatusMessage == newItem.paymentStatusMessage &&
                oldItem.type == newItem.type
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        // getOrNull leaves the holder unbound, instead of throwing, when the position is outside
        // currentList.
        currentList.getOrNull(position)?.let { item ->
            holder.bind(item)
            // The click lambda captures the item and the position as they were when this row was
            // bound.
            holder.binding.root.setOnClickListener { listener(item, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PaymentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { PaymentMethodViewHolder(this) }

    override fun getItemCount() = currentList.size

    override fun bind(list: List<MultipleTalleNorItemUiModel>?) {
        // A null list gives a null size, which goes through toIntOrZero before being compared with
        // the shown count; for example, 5 new items against 3 shown take this branch.
        if (list?.size.toIntOrZero() > currentList.size) {
            // A longer list clears the current one before it is submitted
            submitList(null)
        }
        submitList(list)
        // Redraws every row right after submitting, in addition to whatever updates DiffUtil
        // dispatches.
        notifyDataSetChanged()
    }
}
