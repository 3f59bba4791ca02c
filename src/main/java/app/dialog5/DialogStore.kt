/*
 * Holds the events object into which DialogViewModel posts dialog view actions.
 */
package app.dialog5

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class DialogStore : ViewModelBase() {
    internal val events = SingleLiveEvent2<DialogViewAction>()
}
