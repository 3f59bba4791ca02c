/*
 * Reacts to a menu lookup result by reporting two dish-click events once the result has finished.
 * The events combine fields read from the result with flags held on the view model. On the first
 * finished result it detaches the view model's menuItemLiveData source from the mediator.
 */
package app.catalogitem2

import androidx.lifecycle.MediatorLiveData
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.core.resource.Resource

    private class BagUpdateObserver(
        private val liveData: MediatorLiveData<Unit>,
        private val viewModel: EditItemViewModel,
        private val navigationOrigin: NavigationOrigin,
    ) : (Resource<MerchantMenuResult>?) -> Unit {
        override fun invoke(result: Resource<MerchantMenuResult>?) {
            // Null and unfinished results are ignored, and the source stays attached, so a later
            // emission can still trigger the events.
            result ?: return
            if (!result.isFinished) return

            // The source is removed before reporting, so later emissions from menuItemLiveData no
            // longer reach this mediator and the events are not reported again through it.
            liveData.removeSource(viewModel.menuItemLiveData)
            val data = result.data
            val restaurantModel = data?.restaurantModel
            val menuItemModel = data?.menuItemModel

            val menuItemEntity = menuItemModel?.menuItemEntity
            val dishImage = menuItemEntity?.dishLogoUrl
            // The photo flag is true only for a non-null, non-empty URL, so a whitespace-only URL
            // still counts as a photo. Both events receive this same flag.
            val hasImageInfo = !dishImage.isNullOrEmpty()

            // Restaurant and menu item may each be null when the result carried no data, and they
            // are passed through as they are.
            viewModel.dishEventsRouter.clickAddItemFromCatalog(
                restaurantModel = restaurantModel,
                menuItemModel = menuItemModel,
                navigationOrigin = navigationOrigin,
                bagOrigin = viewModel.bagOrigin,
                hasPhotoInfo = hasImageInfo,
                isBestSellerOrMostLoved = viewModel.isBestSeller,
                hasVoucherInfo = viewModel.hasVoucherTag,
                hasItemOtherInfo = viewModel.hasItemObservation,
                itemCode = viewModel.itemCodeValue,
                itemUuid = viewModel.itemUuid
            )

            viewModel.dishEventsRouter.clickQuickAddItem(
                menuItemModel = menuItemModel,
                navigationOrigin = navigationOrigin,
                canEditItem = viewModel.canEditItem,
                isBestSeller = viewModel.isBestSeller,
                hasVoucherInfo = viewModel.hasVoucherTag,
                bagOrigin = viewModel.bagOrigin,
                hasItemInfo = hasImageInfo
            )
        }
    }
