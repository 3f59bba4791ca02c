/*
 * Delegates directly to the settings' isAppReviewAllowed flag, adding no logic of its own.
 */
package app.feed.di2

import app.factories.repository.AppReviewSettings

class IsReviewFeatureEnabledUseCase(
    private val reviewFeatureFlagService: AppReviewSettings
) : IsReviewFeatureEnabledProvider {

    override fun invoke() = reviewFeatureFlagService.isAppReviewAllowed()
}
