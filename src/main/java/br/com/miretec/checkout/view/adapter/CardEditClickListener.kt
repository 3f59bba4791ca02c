/*
 * Handles a tap on a filled card's edit option. It collapses the row's options panel, if shown,
 * inside an animated transition. It then sends the item's supportDebit flag and the card to the
 * adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.support.transition.TransitionManager
import android.view.View

import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible

internal class CardEditClickListener(
    private val creditCard: CreditCard,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.CreditCardFilled
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The transition must begin before the panel is hidden so that hiding it is animated
        // within the container.
        TransitionManager.beginDelayedTransition(holder.binding.container)

        if (holder.binding.optionsContainer.isVisible) {
            holder.binding.optionsContainer.hide()
            // Resetting to 0 matches the 90-degree rotation applied when the options panel was
            // opened.
            holder.binding.actionOptions.animate().rotation(0f).start()
        }
        holder.adapter.listener.onOnlineCreditCardOptionEditClick(item.supportDebit, creditCard)
    }
}
