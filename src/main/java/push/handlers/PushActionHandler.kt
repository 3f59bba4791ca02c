/*
 * Base class for push action handlers; each subclass names the action it answers.
 */
package push.handlers

import actions.ActionHandler
import push.notification.PushTracker2

abstract class PushActionHandler(
    private val pushEventsRouter: PushTracker2
) : ActionHandler {

    abstract val actionName: String
}
