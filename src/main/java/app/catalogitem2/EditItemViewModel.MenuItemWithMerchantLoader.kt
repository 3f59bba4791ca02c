/*
 * Builds the merchant-plus-item result for the edit screen together with the dish's dietary
 * restriction list. It updates the dish image state and, when enough data is present, syncs
 * campaign tags. The success Resource is posted last, after the image and campaign updates.
 */
package app.catalogitem2

import androidx.lifecycle.MutableLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType

    private class MenuItemWithMerchantLoader(
        private val restaurant: RestaurantModel,
        private val menuItem: MenuItemModel,
        private val viewModel: EditItemViewModel,
        private val liveData: MutableLiveData<Resource<MerchantMenuResult>>
    ) {
        suspend fun load() {
            val dietaryConfigurations = viewModel.fetchDishDietaryRestrictions()
            val result = MerchantMenuResult(
                restaurantModel = restaurant,
                menuItemModel = menuItem,
                dishDietaryRestrictionConfigurationList = dietaryConfigurations
            )
            val imageUrl = menuItem.menuItemEntity?.dishLogoUrl
            // A null or blank logo URL marks the dish as having no logo.
            viewModel.viewState.hasDishLogo.postValue(!imageUrl.isNullOrBlank())
            // The image state becomes null only for a null URL, so a blank URL is still wrapped as
            // a dish image.
            viewModel.viewState.dishImage.postValue(imageUrl?.let { ImageUrl(null, imageContent = ImageUrlType.DishUrl(dishContent = it)) })

            // Update campaign information
            val entityTagList = menuItem.menuItemEntity?.tags
            val dishUuid = menuItem.menuItemEntity?.id
            val section = viewModel.trackingFlag.value

            // Campaign sync runs only when the tags, the dish id and the tracking flag's current
            // value are all present. If any one is missing, the sync is skipped without error.
            if (entityTagList != null && dishUuid != null && section != null) {
                viewModel.syncCampaign(dishUuid, section, entityTagList)
            }
            liveData.postValue(Resource.success(data = result))
        }
    }
