/*
 * Answers whether multiple item images apply: the feature flag must be on and the list must be
 * non-null with at least one entry, so a single image already gives true.
 */
package app.factories3

import app.binding.providers.GroceriesFeatureFlagService
import app.payment2.ImageUrlType

class FeatureFlagMultipleImagesChecker(
    private val groceriesDefaultFeatureFlagService: GroceriesFeatureFlagService
) : MultipleImagesChecker {
    override fun hasMultipleImages(imageList: List<ImageUrlType>?): Boolean {
        return groceriesDefaultFeatureFlagService.isGroceriesItemDetailMultipleImagesEnabled() && !imageList.isNullOrEmpty()
    }
}
