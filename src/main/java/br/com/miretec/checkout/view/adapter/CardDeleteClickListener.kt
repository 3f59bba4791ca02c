/*
 * Handles a tap on a filled card's delete option. It first collapses the row's options panel, if
 * shown, inside an animated transition. It then hands the card to the adapter's listener.
 */
package br.com.miretec.checkout.view.adapter

import android.support.transition.TransitionManager
import android.view.View

import br.com.miretec.payment.data.CreditCard
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isVisible

internal class CardDeleteClickListener(
    private val creditCard: CreditCard,
    private val holder: CheckoutPaymentAdapter.ItemViewHolder,
    private val item: CheckoutPaymentAdapter.Item.CreditCardFilled
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Starting the transition before hiding the panel lets the container animate the layout
        // change instead of jumping.
        TransitionManager.beginDelayedTransition(holder.binding.container)

        if (holder.binding.optionsContainer.isVisible) {
            holder.binding.optionsContainer.hide()
            // Rotating the options button back to 0 undoes the 90-degree turn that
            // OptionsToggleClickListener applies when opening the panel.
            holder.binding.actionOptions.animate().rotation(0f).start()
        }
        holder.adapter.listener.onOnlineCreditCardOptionDeleteClick(creditCard)
    }
}
