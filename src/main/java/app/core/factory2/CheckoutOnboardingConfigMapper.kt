/*
 * Builds the domain onboarding config from the data model's id and limit, plus a display count
 * that the caller passes in separately.
 */
package app.core.factory2

import app.cart.CheckoutOnboardingId
import app.cart.di.CheckoutOnboardingConfig
import br.com.miretec.checkout.data.model.onboarding.CheckoutOnboardingConfigDataModel

class CheckoutOnboardingConfigMapper {

    fun toOnboardingConfig(
        from: CheckoutOnboardingConfigDataModel,
        displayedTimes: Int,
    ): CheckoutOnboardingConfig {
        // The limit is copied from qtty unchanged and nothing here compares it with
        // displayedTimes.
        return CheckoutOnboardingConfig(
            onboardingId = CheckoutOnboardingId(from.id),
            displayLimit = from.qtty,
            displayedTimes = displayedTimes
        )
    }
}
