/*
 * Unfollows a user through the social profile service and returns its result as is.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import social.profile.SocialProfileService

internal class RemoveFollowUserUseCaseImpl(
    private val socialProfileRepository: SocialProfileService
) : RemoveFollowUserUseCase {
    override suspend fun invoke(accountId: String, friendUsername: String): Result2<Unit, ErrorModel> {
        // The service expects friendUsername before accountId, the reverse of this method's
        // parameter order.
        return socialProfileRepository.removeFollowUser(friendUsername, accountId)
    }
}
