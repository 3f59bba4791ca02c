/*
 * Follows a user by passing both arguments, in the same order, directly to the social profile
 * service and returning its result.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import social.profile.SocialProfileService

internal class FollowUserUseCaseImpl(
    private val socialProfileRepository: SocialProfileService
) : FollowUserUseCase {
    override suspend fun invoke(friendUsername: String, accountId: String): Result2<Unit, ErrorModel> {
        return socialProfileRepository.followUser(friendUsername, accountId)
    }
}
