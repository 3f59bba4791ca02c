/*
 * Stores the enabled flag by passing it unchanged to the service's loading setter.
 */
package app.menu.providers

import social.profile.SocialProfileService

internal class SetSocialProfileEnabledUseCaseImpl(
    private val repository: SocialProfileService
) : SetSocialProfileEnabledUseCase {
    override fun setEnabled(enabled: Boolean) {
        repository.setLoading(enabled)
    }
}
