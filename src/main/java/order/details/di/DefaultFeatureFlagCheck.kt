/*
 * Reports whether isNewQualaRioEnabled is on in the injected PixFeatureFlags, reading it again on
 * each invoke.
 */
package order.details.di

import app.network4.PixFeatureFlags

class DefaultFeatureFlagCheck(
    private val waitingDefaultFeatureFlagService: PixFeatureFlags
) : DefaultFeatureFlagCheckContract {

    override fun invoke(): Boolean {
        return waitingDefaultFeatureFlagService.isNewQualaRioEnabled()
    }
}
