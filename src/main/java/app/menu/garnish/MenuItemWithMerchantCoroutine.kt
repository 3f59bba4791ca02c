/*
 * Combines an already loaded menu item and restaurant into a MerchantMenuResult. The result also
 * carries the view model's voucher-blocked flag for the item's tags, the dish classification list,
 * and the dietary restriction and portion size configs. Before publishing, it posts the logo flag
 * and dish image to the view state and may save the item's nature-friendly status. The success
 * result is posted last, after those view state updates.
 */
package app.menu.garnish

import androidx.lifecycle.MutableLiveData
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import image.ImageSource
import app.payment2.ImageUrl
import br.com.miretec.core.resource.Resource

internal class MenuItemWithMerchantCoroutine(
    private val viewModel: DishViewModel,
    private val menuItem: MenuItemModel,
    private val restaurant: RestaurantModel,
    private val liveData: MutableLiveData<Resource<MerchantMenuResult>>
) {
    suspend fun invokeSuspend() {
        val vouchers = viewModel.invokeVoucherBlocked(menuItem.menuItemEntity?.tags)
        val classificationList = viewModel.invokeDishClassificationList()
        val restrictionList = viewModel.invokeDietaryRestrictionConfigList()
        val portionSizeList = viewModel.invokePortionSizeConfigList()

        val merchantMenuResult = MerchantMenuResult(
            restaurant = restaurant,
            menuItem = menuItem,
            dishDisplayAttributes = classificationList,
            optionApplicationTypeConfig = null,
            hasVoucherBlocked = vouchers,
            dietaryRestrictionList = restrictionList,
            sizeConfigList = portionSizeList
        )

        val logoUrl = menuItem.menuItemEntity?.dishLogoUrl


        viewModel.viewState.hasLogo.postValue(!logoUrl.isNullOrBlank())
        viewModel.viewState.dishImage.postValue(logoUrl?.let {
            ImageUrl(null, ImageSource.DishUrl(url = it))
        })

        val dishDisplayAttributes = menuItem.menuItemEntity?.tags
        val itemUuid = menuItem.menuItemEntity?.id
        val merchantUuid = viewModel.getMerchantUuidLive().value

        // The status is saved only when the item has tags and an id and the merchant UUID LiveData
        // already holds a value. Otherwise the step is skipped without notice, and the result is
        // still posted.
        if (dishDisplayAttributes != null && itemUuid != null && merchantUuid != null)
            viewModel.saveNatureFriendlyStatusUseCase(
                itemUuid = itemUuid,
                merchantUuid = merchantUuid,
                dishDisplayAttributes = dishDisplayAttributes
            )

        liveData.postValue(Resource.success(merchantMenuResult))
    }
}
