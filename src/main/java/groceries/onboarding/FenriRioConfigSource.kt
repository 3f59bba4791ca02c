/*
 * Builds the onboarding model from remote config. It splits the comma-separated merchant id string
 * into a list and maps the version value to the matching OnboardingVersion, falling back to NONE
 * when none matches.
 */
package groceries.onboarding

import app.faster.FasterRemoteConfigService
import fenriRio.FenriRioFlvDefault
import onboarding.OnboardingFlvModel
import onboarding.OnboardingVersion

class FenriRioConfigSource(
    private val fasterRemoteConfigService: FasterRemoteConfigService
) : OnboardingConfigProvider {

    override fun loadOnboardingConfig(): OnboardingFlvModel {
        // A null merchantIds stays null rather than becoming an empty list, and split does not
        // trim spaces around ids.
        val merchants = fasterRemoteConfigService.getConfigOrDefault(FenriRioFlvDefault()).merchantIds?.split(",")

        val onboardingVersion = OnboardingVersion.values().firstOrNull {
            it.value == fasterRemoteConfigService.getConfigOrDefault(FenriRioFlvDefault()).version
        } ?: OnboardingVersion.NONE

        return OnboardingFlvModel(
            merchantIds = merchants,
            version = onboardingVersion
        )
    }

}
