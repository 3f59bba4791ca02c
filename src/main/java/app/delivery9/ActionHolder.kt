/*
 * Exposes an event stream that carries Retry or Dismiss actions to observers.
 */
package app.delivery9

import app.core.livedata.SingleLiveEvent2

class ActionHolder {

    val actions = SingleLiveEvent2<Action2>()

    sealed class Action2 {

        object Retry : Action2()

        object Dismiss : Action2()

    }

}
