package app.lanvito.data

import prefs.LanviToSessionPrefs

/**
 * Passes every call straight to LanviToSessionPrefs and keeps no state of its own.
 */
class LanviToSessionImpl(private val sessionPrefs: LanviToSessionPrefs) : LanviToSession {

    override suspend fun resetSession() {
        sessionPrefs.resetSession()
    }

    override fun clearSession() {
        sessionPrefs.clearSession()
    }

    override suspend fun isSessionStored(): Boolean {
        return sessionPrefs.isSessionStored()
    }

    override fun isSessionValid(): Boolean {
        return sessionPrefs.isSessionValid()
    }
}
