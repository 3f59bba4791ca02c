/*
 * Holds two LiveData lists of order rows, the current items and the removed items, and each starts
 * as an empty list rather than null.
 */
package app.order.editing

import androidx.lifecycle.MutableLiveData
import app.bag.summary.OrderListItem

class OrderItemsViewModel {
    val items: MutableLiveData<List<OrderListItem>> = MutableLiveData<List<OrderListItem>>()
        .apply { value = emptyList() }
    val removedItems: MutableLiveData<List<OrderListItem>> =
        MutableLiveData<List<OrderListItem>>(emptyList())
}
