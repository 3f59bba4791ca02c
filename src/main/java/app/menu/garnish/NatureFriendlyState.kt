/*
 * View state whose only member is a private SingleLiveEvent2 of Any.
 */
package app.menu.garnish

import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class NatureFriendlyState : ViewModelBase() {
    private val events = SingleLiveEvent2<Any>()
}
