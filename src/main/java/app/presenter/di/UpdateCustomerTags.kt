package app.presenter.di

import address3.SessionRepository2

/**
 * Fetches the signed-in customer's tags again (the wallet customer tag among them); the session
 * repository stores them.
 */
internal class UpdateCustomerTags(
    private val sessionRepository: SessionRepository2
) : SessionAction {

    override operator fun invoke() {
        val userId = sessionRepository.getUserId()
        if (sessionRepository.isLoggedIn() && userId != null) {
            sessionRepository.getUserTags(userId, forceUpdate = true)
        }
    }
}
