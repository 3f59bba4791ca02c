/*
 * Gets a user profile by delegating to the social profile service and returning its result
 * unchanged.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import social.profile.SocialProfileService
import social.profile.model.SocialProfile

internal class GetUserProfileUseCaseImpl(
    private val socialProfileRepository: SocialProfileService
) : GetUserProfileUseCase {
    override suspend fun invoke(accountId: String, friendUsername: String?): Result2<SocialProfile, ErrorModel> {
        // The service takes the friend username first, the reverse of this method's order, so the
        // arguments must stay swapped.
        return socialProfileRepository.getUserProfile(friendUsername, accountId)
    }
}
