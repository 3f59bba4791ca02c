/*
 * Creates a social account by delegating to the social profile service and returns the service's
 * profile-or-error result as is.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import br.com.miretec.socialprofile.data.remote.request.SocialAccountRequest
import social.profile.SocialProfileService
import social.profile.model.SocialProfile

internal class CreateSocialAccountUseCaseImpl(
    private val socialProfileRepository: SocialProfileService
) : CreateSocialAccountUseCase {
    override suspend fun invoke(accountId: String, username: String): Result2<SocialProfile, ErrorModel> {
        // Only the username goes into the request body, while the account id is passed as a
        // separate argument.
        return socialProfileRepository.createSocialAccount(accountId, SocialAccountRequest(username))
    }
}
