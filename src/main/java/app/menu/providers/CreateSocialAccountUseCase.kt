/*
 * Suspendable contract that creates a social profile from an account id and a username.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import social.profile.model.SocialProfile

interface CreateSocialAccountUseCase {
    suspend operator fun invoke(accountId: String, username: String): Result2<SocialProfile, ErrorModel>
}
