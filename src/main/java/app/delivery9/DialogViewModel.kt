/*
 * Carries one-shot ShowDialog commands that each wrap an order edit dialog model.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2
import app.order.display.OrderEditDialog
import validation.ViewModelBase

class DialogViewModel: ViewModelBase() {

    val actions = SingleLiveEvent2<Action>()

    sealed class Action {
        data class ShowDialog(val orderEdit: OrderEditDialog) : Action()
    }
}
