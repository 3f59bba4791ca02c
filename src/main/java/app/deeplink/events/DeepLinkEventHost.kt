/*
 * Exposes events, a SingleLiveEvent2 of NavigationEvent values. The sealed hierarchy has three
 * cases: a DismissEvent singleton, a DeepLinkEvent carrying a DeepLinkAuthCode, and
 * DeepLinkCleared.
 */
package app.deeplink.events

import app.core.livedata.SingleLiveEvent2
import app.deeplink.model.DeepLink
import validation.ViewModelBase

class DeepLinkEventHost : ViewModelBase() {

    val events = SingleLiveEvent2<NavigationEvent>()

    sealed class NavigationEvent {
        object DismissEvent : NavigationEvent()
        class DeepLinkEvent(val deepLink: DeepLink.DeepLinkAuthCode) : NavigationEvent()
        class DeepLinkCleared protected constructor() : NavigationEvent() {
            // Never assigned, so it always reads as null.
            var deepLink: DeepLink.DeepLinkAuthCode? = null
                private set
        }
    }
}
