/*
 * Holds the event stream the order detail view model posts actions into for the view to observe.
 */
package order.detail.cashback

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class ViewActionsViewModel : ViewModelBase() {
    val viewActions = SingleLiveEvent2<OrderDetailAction>()
}
