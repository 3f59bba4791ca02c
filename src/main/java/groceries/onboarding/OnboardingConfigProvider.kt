/*
 * Abstraction that supplies the onboarding merchant ids and version model.
 */
package groceries.onboarding

import onboarding.OnboardingFlvModel

interface OnboardingConfigProvider {
    fun loadOnboardingConfig(): OnboardingFlvModel
}
