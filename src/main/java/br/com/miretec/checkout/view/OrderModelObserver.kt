package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

/**
 * Observer for order changes; ignores every update.
 */
internal object OrderModelObserver : Observer<OrderModel> {

    /**
     * Intentionally empty; it lets order data be observed while every change is ignored.
     */
    override fun onChanged(model: OrderModel?) {

    }
}
