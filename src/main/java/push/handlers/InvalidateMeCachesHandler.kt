/*
 * Push action handler for the "invalidate_all_me" action; it holds the user data repository.
 */
package push.handlers

import app.userdata.UserDataRepository
import push.notification.PushTracker2

class InvalidateMeCachesHandler(
    private val userDataProvider: UserDataRepository,
    pushEventsRouter: PushTracker2
) : PushActionHandler(pushEventsRouter) {

    override val actionName: String
        get() = "invalidate_all_me"
}
