/*
 * Holds the event stream that dispatched ViewActions are posted to.
 */
package checkout4

import app.core.livedata.SingleLiveEvent
import validation.ViewModelBase

class ViewActionSource : ViewModelBase() {

    val actions = SingleLiveEvent<ViewAction>()

}
