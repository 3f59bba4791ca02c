/*
 * Ignores every order value, so attaching it only keeps the observed order LiveData active.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

internal object RestaurantOnOrderObserver : Observer<OrderModel?> {
    override fun onChanged(order: OrderModel?) {
    }
}
