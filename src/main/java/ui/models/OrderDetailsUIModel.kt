/*
 * Holds an order summary for display with an expandable details section, whose visibility and
 * rotation are kept in LiveData.
 */
package ui.models

import android.view.View
import androidx.lifecycle.MutableLiveData
import br.com.miretec.order.delivery.commons.domain.model.OrderItem

data class OrderDetailsUiModel(
    val restaurantName: String,
    val restaurantLogo: String? = null,
    val orderNumber: String,
    val orderTotal: String,
    val items: List<OrderItem>,
    var rotation: MutableLiveData<Int> = MutableLiveData(0),
    var isDisplayed: MutableLiveData<Int> = MutableLiveData(View.GONE)
) {
    fun toggleDisplayState() {
        // Any value other than VISIBLE, null included, counts as hidden, so this toggle shows the
        // section and sets rotation to 180.
        if (isDisplayed.value != View.VISIBLE) {
            isDisplayed.value = View.VISIBLE
            rotation.value = 180
        } else {
            isDisplayed.value = View.GONE
            rotation.value = 0
        }
    }
}
