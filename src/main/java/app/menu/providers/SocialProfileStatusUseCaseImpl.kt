/*
 * Returns the service's isLoading value as the status, reading it again on every call.
 */
package app.menu.providers

import social.profile.SocialProfileService

internal class SocialProfileStatusUseCaseImpl(private val repository: SocialProfileService) : SocialProfileStatusUseCase {
    override fun invoke() = repository.isLoading()
}
