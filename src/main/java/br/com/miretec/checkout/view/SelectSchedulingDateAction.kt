/*
 * Callback that hands a picked restaurant scheduling range straight to the checkout view model as
 * the order's scheduling date.
 */
package br.com.miretec.checkout.view

import br.com.miretec.core.model.RestaurantSchedulingRange

class SelectSchedulingDateAction(
    private val listener: CheckoutActionsListener
) : (
    RestaurantSchedulingRange
) -> Unit {

    override fun invoke(schedulingRange: RestaurantSchedulingRange) {
        listener.fragment.viewModel.selectOrderSchedulingDate(schedulingRange)
    }
}
