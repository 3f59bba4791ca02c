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
            // Only read after the login check, so a logged account is expected to exist.
            val account = sessionRepository.getLoggedAccount()
            sessionRepository.clearSession(account.uuid, true)
        }
    }
}
