package app.presenter.di

import address3.SessionRepository2

internal class ClearAccountSession(
    private val sessionRepository: SessionRepository2
) : SessionAction {

    /**
     * Does nothing when no one is logged in, so calling it twice is harmless.
     */
    override operator fun invoke() {
        if (sessionRepository.isLoggedIn()) {
            // The session repository clears the logged account's session as a whole.
            sessionRepository.clearSession()
        }
    }
}
