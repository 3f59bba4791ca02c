/*
 * Decides whether to show the multiple-images coach mark, requiring the feature flag, no pending
 * repository changes and at least two images.
 */
package app.factories3

import app.binding.providers.GroceriesFeatureFlagService
import app.payment2.ImageUrlType
import shoppinglist.ShoppingListRepository

class ShouldShowMultipleImagesCoachMark(
    private val groceriesRepository: ShoppingListRepository,
    private val groceriesDefaultFeatureFlagService: GroceriesFeatureFlagService
) : ShouldShowMultipleImagesCoachMarkUseCase {

    override suspend fun shouldShow(imageList: List<ImageUrlType>?): Boolean {
        return groceriesDefaultFeatureFlagService.isGroceriesItemDetailMultipleImagesEnabled() &&
            groceriesRepository.hasPendingChanges().not() &&
            hasAtLeastTwoImages(imageList)
    }

    private fun hasAtLeastTwoImages(imageList: List<ImageUrlType>?): Boolean {
        // Elvis binds tighter than >=, so null counts as 0: null or one image gives false, two
        // give true.
        return imageList?.size ?: 0 >= 2
    }
}
