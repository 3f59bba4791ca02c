/*
 * Exposes one observable, mutable list of RemoveCardOrderModel orders.
 */
package payment.presentation

import androidx.lifecycle.MutableLiveData
import app.payment.model.RemoveCardOrderModel

class ItemsViewModel() {
    val orders = MutableLiveData<List<RemoveCardOrderModel>>()
}
