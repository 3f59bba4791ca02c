package br.com.miretec.checkout.view

import android.view.View

/**
 * Listener for click events of Try again button on delivery fee block.
 */
internal class DeliveryFeeTryAgainListener(private val owner: DeliveryFeeObserver) : View.OnClickListener {
    /**
     * A null view is accepted because the click only forwards to the view model.
     */
    override fun onClick(view: View?) {
        // The retry goes through the owning observer's fragment, so this listener holds no view
        // model of its own.
        owner.fragment.viewModel.onDeliveryFeeTryAgainClick()
    }
}
