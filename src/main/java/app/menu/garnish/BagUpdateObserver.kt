/*
 * Reacts to a finished merchant-menu result by removing the view model's loading source from the
 * mediator, then reports the item to the menu item actions twice: once as an add-from-catalog
 * click and once as a quick-add click. Both calls take the same restaurant, menu item, origin and
 * bag origin, and the extra flags are read from the view model when the result arrives.
 */
package app.menu.garnish

import androidx.lifecycle.MediatorLiveData
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.resource.Resource

internal class BagUpdateObserver(
    private val liveData: MediatorLiveData<Unit>,
    private val viewModel: DishViewModel,
    private val origin: NavigationOrigin
) : (Resource<MerchantMenuResult>?) -> Unit {

    override fun invoke(result: Resource<MerchantMenuResult>?) {
        handleMenuItemResult(result)
    }

    fun handleMenuItemResult(result: Resource<MerchantMenuResult>?) {
        if (result != null) {
            // A null or unfinished result, such as one still loading, is ignored, so the actions
            // fire only once the load settles. A finished result with null data still fires them,
            // with a null restaurant and item.
            if (result.isFinished) {
                liveData.removeSource(viewModel.getLoadingSource())

                val result = result.data
                val restaurant = result?.restaurant
                val menuItem = result?.menuItem

                val bagOrigin = viewModel.getBagOrigin()

                viewModel.getMenuItemActions().clickAddItemFromCatalog(
                    restaurant,
                    menuItem,
                    origin,
                    bagOrigin,
                    !menuItem?.menuItemEntity?.dishLogoUrl.isNullOrEmpty(),
                    viewModel.invokeBestSellerItem(),
                    viewModel.invokeFreeDeliveryFee(),
                    viewModel.invokeFeaturedPromotion(),
                    viewModel.getListName(),
                    viewModel.getOriginCode()
                )
                viewModel.getMenuItemActions().clickQuickAddItem(
                    menuItem,
                    origin,
                    viewModel.invokeSetValreDex(),
                    viewModel.invokeBestSellerItem(),
                    viewModel.invokeFreeDeliveryFee(),
                    bagOrigin,
                    !menuItem?.menuItemEntity?.dishLogoUrl.isNullOrEmpty()
                )
            }
        }
    }
}
