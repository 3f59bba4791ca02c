/*
 * Decides onboarding visibility. A prior showing yields false. Otherwise the stored flag from
 * ShouldShowRepository counts only when the remote config lists the merchant and has a version
 * other than NONE.
 */
package flv.onboarding

import app.common.orFalse
import app.flags.ShouldShowRepository
import groceries.onboarding.OnboardingConfigProvider
import onboarding.OnboardingVersion

class FlvOnboardingCheckerImpl constructor(
    private val remoteConfigService: OnboardingConfigProvider,
    private val repository: ShouldShowRepository
) : FlvOnboardingChecker {

    override suspend fun shouldShowOnboarding(merchantId: String, flvOnboardAlreadyShown: Boolean): Boolean {
        return when {
            // Checked first, so no remote config is loaded once onboarding has already been shown.
            flvOnboardAlreadyShown -> {
                false
            }
            remoteConfigService.loadOnboardingConfig().merchantIds?.contains(merchantId).orFalse() &&
                remoteConfigService.loadOnboardingConfig().version != OnboardingVersion.NONE -> {
                repository.getShouldShow()
            }
            else -> {
                false
            }
        }
    }
}
