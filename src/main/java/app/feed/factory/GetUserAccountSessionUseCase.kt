/*
 * Returns the UserAccount from the tags source's getAccountTags call directly, without suspending,
 * so a null result reaches the caller as null.
 */
package app.feed.factory

import quavonor.account.UserAccount
import app.account4.AccountTagsSource

class GetUserAccountSessionUseCase(
    private val userAccountSessionRepository: AccountTagsSource
) : GetUserAccountSession {
    override operator fun invoke(): UserAccount? {
        return userAccountSessionRepository.getAccountTags()
    }
}
