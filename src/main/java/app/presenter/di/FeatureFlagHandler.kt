/*
 * Holds a FeatureFlagService behind FeatureFlagContract and adds no members of its own.
 */
package app.presenter.di

import featureflag.FeatureFlagService

class FeatureFlagHandler(
    private val featureFlagService: FeatureFlagService
) : FeatureFlagContract
