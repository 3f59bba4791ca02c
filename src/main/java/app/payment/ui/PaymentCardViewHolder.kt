/*
 * Renders a payment transaction details card into the debit card layout binding. bind fills each
 * text view or hides it when its text is empty, loads the merchant and brand images, then calls
 * helper binders for split payment, refund, tag, merchant-name alignment, divider and total. That
 * order matters because the alignment step reads the order number's visibility and the total step
 * rewrites the amount view. Tapping the root forwards the card's action and analytics through
 * dispatch.
 */
package app.payment.ui

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.action.CardViewHolder
import app.card.core.CardModel
import app.card.core.CardState
import app.design.Drawables
import app.ui.binding5.DebitCardLayoutBaseBinding
import payment.transaction.details.PaymentTransactionDetailsCard
import payment.transaction.details.PaymentTransactionDetailsItem
import ui.image.loader.load
import ui.richtext.RichTextFormatter

internal class PaymentCardViewHolder(
    private val binding: DebitCardLayoutBaseBinding
) : CardViewHolder(binding.root) {

    private fun bindRefund(item: PaymentTransactionDetailsItem) {
        // The refund group and footer are shown only when a formatted refund value exists; otherwise
        // the group is hidden.
        item.refundAmount?.formattedValue?.let { text ->
            binding.refundPaymentGroup.visibility = View.VISIBLE
            binding.footerText.text = RichTextFormatter.format(text)
        } ?: run { binding.refundPaymentGroup.visibility = View.GONE }
    }

    private fun bindMerchantDescriptionDivider(visible: Boolean) {
        binding.merchantDescriptionDivider.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the second payment-type entry is shown as the split part: with two or more entries,
     * index 1 fills the group; with one entry, the group is hidden.
     */
    private fun bindSplitPayment(item: PaymentTransactionDetailsItem) {
        if (item.paymentTypeDescription.size > 1) {
            binding.splitPaymentGroup.visibility = View.VISIBLE
            binding.actionText.text = item.paymentTypeDescription[1].text
            binding.splitPaymentBrand.load(item.paymentTypeDescription[1].imageUrl)
        } else {
            binding.splitPaymentGroup.visibility = View.GONE
        }
    }

    // Anchors the merchant name to the icon when the order number is hidden
    private fun alignMerchantName() {
        // Depends on bind having set the order number's visibility first; when the order number is
        // visible, the layout params are left unchanged.
        if (binding.merchantOrderNumber.visibility == View.GONE) {
            (binding.merchantName.layoutParams as ConstraintLayout.LayoutParams).apply {
                h = binding.merchantIcon.id
                k = binding.merchantIcon.id
                r = binding.merchantIcon.id
                marginStart = 12
            }
        }
    }

    private fun bindPaymentTag(card: PaymentTransactionDetailsCard) {
        if (!card.state.tagText.isNullOrEmpty()) {
            binding.paymentTagTextContainer.visibility = View.VISIBLE
            binding.statusText.text = card.state.tagText
            // The click listener is set only when the tag is non-empty and is cleared otherwise,
            // so no listener from an earlier bind stays on the root.
            binding.rootLayout.setOnClickListener { onPaymentTagClick(card, this, it) }
        } else {
            binding.paymentTagTextContainer.visibility = View.GONE
            binding.rootLayout.setOnClickListener(null)
        }
    }

    private fun onPaymentTagClick(
        card: PaymentTransactionDetailsCard,
        holder: PaymentCardViewHolder,
        view: View
    ) {
        // Nothing is dispatched when the card has no action; otherwise the action goes first, then
        // the click analytics.
        card.state.action?.let {
            holder.dispatch(it)
            holder.dispatch(card.state.cardClickAnalytics)
        }
    }

    private fun setTextOrHide(view: TextView, isVisible: Boolean, text: String?) {
        if (isVisible) {
            view.text = text
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Only null and the empty string count as no text; a blank string such as a single space is
     * still shown.
     */
    private fun hasText(text: String?) = text != null && text != ""

    private fun bindOrderTotal(text: String?) {
        // A null total becomes an empty string before rich-text formatting.
        binding.value.text = RichTextFormatter.format(text.orEmpty())
    }

    override fun bind(cardModel: CardModel) {
        val state = cardModel.state
        val card = cardModel.card
        // Any other state or card type leaves the views as they were.
        if (state is CardState.Content && card is PaymentTransactionDetailsCard) {
            val item = card.state
            binding.apply {
                setTextOrHide(merchantName, hasText(item.title), item.title)
                setTextOrHide(
                    merchantOrderNumber,
                    hasText(item.subtitleDescription),
                    item.subtitleDescription
                )
                setTextOrHide(paymentWay, hasText(item.paymentType), item.paymentType)
                setTextOrHide(
                    orderTotalValue,
                    hasText(item.paymentTypeSubtitle),
                    item.paymentTypeSubtitle
                )
                setTextOrHide(
                    value,
                    hasText(item.amount.formattedValue),
                    item.amount.formattedValue
                )
                // Index 0 is read without a size check, so the payment type list must hold at
                // least one entry.
                setTextOrHide(
                    paymentWayDescription,
                    hasText(item.paymentTypeDescription[0].text),
                    item.paymentTypeDescription[0].text
                )
                merchantIcon.load(item.imageUrl) {
                    setPlaceholderResId(Drawables.merchantPlaceholder)
                    setErrorResId(Drawables.merchantPlaceholder)
                }
                brand.load(item.paymentTypeDescription[0].imageUrl)
            }
            bindSplitPayment(item)
            bindRefund(item)
            bindPaymentTag(card)
            alignMerchantName()
            bindMerchantDescriptionDivider(hasText(item.paymentType))
            // Runs after the plain setTextOrHide on the same view, so the rich-text version
            // replaces that text while the visibility stays as set there.
            bindOrderTotal(item.amount.formattedValue)
        }
    }
}
