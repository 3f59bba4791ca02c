/*
 * Answers the event flags from the session store: isEnabled from isTestEnabled and isRequired from
 * isTestAllowedAny, read on each access.
 */
package app.session.prefs2

import app.events.contract.EventFlags
import app.session7.SessionStore

class SessionPrefsAdapter(private val sessionPrefs: SessionStore) : EventFlags {

    override val isEnabled: Boolean
        get() = sessionPrefs.isTestEnabled()

    override val isRequired: Boolean
        get() = sessionPrefs.isTestAllowedAny()
}
