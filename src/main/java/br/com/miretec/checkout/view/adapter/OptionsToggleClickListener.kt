/*
 * Toggles a card row's options panel. Each tap first notifies the adapter's listener, then checks
 * whether the panel is visible right now. Based on that, it runs the adapter's reverse or forward
 * kebab animation, rotates the options button, and swaps its accessibility description.
 */
package br.com.miretec.checkout.view.adapter

import android.view.View

import br.com.miretec.R
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.isVisible

internal class OptionsToggleClickListener(
    private val holder: CheckoutPaymentAdapter.ItemViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        holder.adapter.listener.onOnlineCreditCardOptionsClick()
        with(holder.binding) {
            // A visible panel gets the reverse animation, the button back to 0 degrees and the
            // show-options text; a hidden one gets the forward animation, 90 degrees and the
            // hide-options text.
            if (optionsContainer.isVisible) {
                holder.adapter.reverseAnimateKebabShowingAction(this)
                actionOptions.animate().rotation(0f).start()
                actionOptions.contentDescription = getContext().getString(R.string.content_description_show_options)
            } else {
                holder.adapter.animateKebabShowingAction(this)
                actionOptions.animate().rotation(90f).start()
                actionOptions.contentDescription = getContext().getString(R.string.content_description_hide_options)
            }
        }
    }

}
