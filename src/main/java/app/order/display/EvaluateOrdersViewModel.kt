/*
 * Holds the list of EvaluateOrder items, which starts empty, and an isSubmitting flag, which
 * starts false, for a view to observe.
 */
package app.order.display

import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder
import validation.ViewModelBase

class EvaluateOrdersViewModel : ViewModelBase() {

    val evaluateOrders = DistinctLiveData<List<EvaluateOrder>>().apply { value = emptyList() }

    val isSubmitting = NonNullLiveData(false)
}
