/*
 * Push action handler for the "logout" action; it holds the session repository, the push tracker
 * and the auth event listener.
 */
package push.handlers

import address3.SessionRepository2
import login.AuthEventListener
import push.notification.PushTracker2

class LogoutHandler(
    private val sessionRepository: SessionRepository2,
    private val pushEventsRouter: PushTracker2,
    private val meEventsUseCases: AuthEventListener
) : PushActionHandler(pushEventsRouter) {

    override val actionName: String
        get() = "logout"
}
