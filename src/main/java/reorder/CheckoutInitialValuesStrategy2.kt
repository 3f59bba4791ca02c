/*
 * Declares a suspending conversion from an order detail to initial checkout values, failing with a
 * merchant error.
 */
package reorder

import app.cart.InitialCheckoutValuesModel
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import checkout.result.MerchantError

interface CheckoutInitialValuesStrategy2 {
    suspend operator fun invoke(orderDetail: OrderDetail): Result2<InitialCheckoutValuesModel, MerchantError>
}
