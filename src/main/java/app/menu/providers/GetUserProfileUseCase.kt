/*
 * Contract that fetches a social profile for an account, with an optional friend username that
 * defaults to null.
 */
package app.menu.providers

import errors.ErrorModel
import app.result2.Result2
import social.profile.model.SocialProfile

interface GetUserProfileUseCase {
    suspend operator fun invoke(accountId: String, friendUsername: String? = null): Result2<SocialProfile, ErrorModel>
}
