/*
 * Contract for reading the available onboarding configurations and the interval, in days, between
 * displays.
 */
package checkout.onboarding

import br.com.miretec.checkout.data.model.onboarding.CheckoutOnboardingConfigDataModel

interface OnboardingConfigDataSource {
    suspend fun getOnboardingConfigs(): List<CheckoutOnboardingConfigDataModel>
    suspend fun getIntervalInDays(): Int
}
