/*
 * Exposes results as a SingleLiveEvent2 of Action2, which is either Empty or carries a deep-link
 * string.
 */
package app.scan.model

import app.core.livedata.SingleLiveEvent2

class ResultStore {

    val results = SingleLiveEvent2<Action2>()

    sealed class Action2 {
        object Empty : Action2()
        class DeepLink(val deepLink: String) : Action2()
    }
}
