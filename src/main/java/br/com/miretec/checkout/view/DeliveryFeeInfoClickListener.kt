/*
 * Asks the checkout fragment to show its delivery fee info dialog on each click; the clicked view
 * and the constructor values are not read.
 */
package br.com.miretec.checkout.view

import android.view.View

import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderModel

import java.util.Locale

internal class DeliveryFeeInfoClickListener(
        private val order: OrderModel,
        private val locale: Locale,
        private val checkoutFragment: CheckoutFragment,
        private val offerModel: OfferModel)
    : View.OnClickListener {

    override fun onClick(view: View?) {
        checkoutFragment.showDeliveryFeeInfoDialog()
    }
}
