/*
 * Runs on logout. It reports a client-sourced login attempt with the stored account's login type,
 * its uuid and the flag false, then logs the session out. A null login type is passed on as null.
 */
package app.session.events

import app.session3.SessionManager
import app.session7.SessionPrefs
import auth.token.LogoutCallback
import br.com.miretec.core.events.helpers.me.toLoginEventType
import login.AuthEventListener

/**
 * Handles session: logout event
 */
class LogoutEventHandler(
    private val sessionPrefs: SessionPrefs,
    private val meEventsUseCases: AuthEventListener,
    private val sessionManager: SessionManager
) : LogoutCallback {
    override fun run() {
        meEventsUseCases.onLoginAttempt(
            sessionPrefs.getAccountValue().loginType?.toLoginEventType(),
            AuthEventListener.EventSource.CLIENT,
            sessionPrefs.getAccountValue().uuid,
            false
        )

        // Called after the report, so the account values are read before logout.
        sessionManager.logout()
    }
}
