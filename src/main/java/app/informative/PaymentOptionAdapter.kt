/*
 * Shows payment options as rows of card brands, diffed by code through PaymentOptionDiffCallback.
 * The isNewPaymentFlow flag, fixed at construction, sets how every row's icon URL is built. Clicks
 * go to the listener with the option's code.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.card.CardBrandUiModel
import app.payment2.ImageUrlType
import app.payment.options.PaymentOptionListener
import ui.binding6.BindableAdapter
import app.ui.binding5.TagItemBinding2 as PaymentOptionItemBinding

class PaymentOptionAdapter(private val listener: PaymentOptionListener, private val isNewPaymentFlow: Boolean) :
    ListAdapter<CardBrandUiModel, PaymentOptionAdapter.PaymentOptionViewHolder>(PaymentOptionDiffCallback()),
    BindableAdapter<List<CardBrandUiModel>> {

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        // The listener captures the code of the item bound here, and each rebind replaces it with
        // one for the current item.
        holder.binding.root.setOnClickListener { listener.onPaymentOptionClicked(item.code) }
        // In the new flow the icon URL comes from the brand id; otherwise it comes from the item's
        // brandImageUrl.
        holder.binding.setPresenter(if (isNewPaymentFlow) ImageUrlType.BrandIconUrl(item.id)
            else ImageUrlType.PaymentIconUrl(item.brandImageUrl))
        holder.binding.tagView.isVisible = item.allowedCombination
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        return PaymentOptionViewHolder(PaymentOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun bind(data: List<CardBrandUiModel>) {
        submitList(data)
    }

    class PaymentOptionViewHolder(val binding: PaymentOptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
