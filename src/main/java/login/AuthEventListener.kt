/*
 * Callback contract through which login flows report user-visible outcomes, login state and
 * detailed refresh results with optional HTTP codes.
 */
package login

import app.refreshmode.RefreshMode

// Receives authentication events.
interface AuthEventListener
{
    // loginType is nullable, so implementations must handle an attempt whose type is absent.
    fun onLoginAttempt(loginType: LoginType?, eventSource: EventSource, messageBody: String, forceLogin: Boolean)

    fun onSuccess()

    fun onFailure()

    fun onSignOut()

    fun onCancel()
    fun notifyLoginState(outcome: Boolean,
                         isAutoLogin: Boolean,
                         token: String)
    fun reportOutcome(origin: RefreshMode,
                      fallback: Boolean,
                      result: String,
                      code: String,
                      httpCode: Int?,
                      message: String)
    // Each source carries a display string; for example, REMOTE_ACTION maps to "RemoteAction".
    enum class EventSource( val value: String)
    {
        USER("User"),
        CLIENT("Client"),
        REMOTE_ACTION("RemoteAction")
    }
}
