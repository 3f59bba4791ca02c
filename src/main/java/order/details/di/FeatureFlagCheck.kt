/*
 * Reports whether Pix bank selection is enabled in the injected PixFeatureFlags, reading it again
 * on each invoke.
 */
package order.details.di

import app.network4.PixFeatureFlags

class FeatureFlagCheck(private val featureFlagService: PixFeatureFlags) :
    FeatureFlagCheckContract {

    override fun invoke(): Boolean {
        return featureFlagService.isPixBankSelectionEnabled()
    }
}
