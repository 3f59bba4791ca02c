/*
 * Builds the checkout minimum price rule from an order, or null when the order or its restaurant
 * is absent.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.core.util.Function
import br.com.miretec.database.model.OrderModel
import br.com.miretec.order.business.isMinimumPriceSatisfied
import java.math.BigDecimal

object CheckoutMinimumPriceRuleMapper : Function<OrderModel, MinimumPriceRule?> {

    override fun apply(m: OrderModel?): MinimumPriceRule? =
            if (m == null) null
            else m.restaurantEntity?.let {
                // A missing restaurant minimum becomes zero.
                MinimumPriceRule(it.minimumPrice ?: BigDecimal.ZERO, m.isMinimumPriceSatisfied(), it.localization.locale)
            }
}
