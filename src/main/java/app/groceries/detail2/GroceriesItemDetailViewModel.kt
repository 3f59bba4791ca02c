/*
 * Holds the observable state of a grocery item detail screen as LiveData fields; it has no
 * methods, so other code writes the mutable fields and observes the derived ones. The load state
 * feeds three boolean views, each true only for its own LoadState value. The tag and carousel
 * flags are exposed again as read-only LiveData, and product tag visibility combines its show flag
 * with a dismissed flag. One-off requests to the screen are sent as Action values through actions.
 */
package app.groceries.detail2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.bag.BagOrigin
import app.campaign3.ValreDexContentModel
import app.core.livedata.SingleLiveEvent2
import app.delivery3.DeliveryOption
import app.listing.adapters.BridaNixArgs
import app.livedata.DistinctLiveData
import app.merchant.cart.MerchantOpeningHour
import app.merchant.cart.StoreModel
import app.payment2.ImageUrlType
import app.replacement2.ReplacementItemDetail
import app.restaurant.menu2.NavigationOrigin
import app.variant.ui.VariantGridSectionUiModel
import alrenix.GroceriesItemDetailUiModel
import pix.model.PixPendingOrderDetail

class GroceriesItemDetailViewModel {

    /**
     * Closed set of requests to the screen; since the interface is sealed, a when over Action can
     * list every case without an else branch, and the data classes compare by their fields.
     */
    sealed interface Action {
        data class InitView(val groceriesItemDetailModel: GroceriesItemDetailUiModel?) : Action
        data class ShowReadMoreButtonIfNeeded(val longDescription: String?) : Action
        data class InitAddToCheckoutButton(val groceriesItemDetailModel: GroceriesItemDetailUiModel) : Action
        data class ShowTooFarLocationDialog(val restaurantModel: StoreModel?) : Action
        data class ShowPendingPixOrderAlert(val pixPendingOrderDetail: PixPendingOrderDetail) : Action
        data class ShowItemImageScreen(val imageUrls: List<String>, val title: String, val selectedIndex: Int) :
            Action

        data class ShowCatalogItemImageScreen(val imageUrl: String, val title: String, val subTitle: String) : Action
        data class SetImageLoad(val imageUrl: ImageUrlType) : Action
        data class LoadProductGrid(val variants: List<VariantGridSectionUiModel>) : Action
        data class SetMultipleImageLoad(val imageUrlList: List<ImageUrlType>) : Action
        data class SetAtacarejoOriginalPriceColor(val shouldChangeDefaultColor: Boolean) : Action
        data class CalculateItemQuantity(val quantity: Int, val shouldChangeDefaultColor: Boolean) : Action
        object Refresh : Action
        object Retry : Action
        object DismissAlert : Action
        data class ShowRestaurantOpeningSoonAlert(
            val nextOpeningHour: MerchantOpeningHour?,
            val merchantType: String?
        ) : Action

        data class ShowRestaurantNotOpeningSoonAlert(
            val nextOpeningHour: MerchantOpeningHour?,
            val merchantType: String?
        ) : Action

        data class ShowRestaurantClosedButSchedulableDialog(val merchantModel: StoreModel?) : Action
        object Back : Action
        object Reset : Action
        object Cancel : Action
        object Close : Action
        object Tap : Action
        object Reload : Action
        data class ShowItemTagUnavailableForVoucherDialog(val merchant: StoreModel) : Action
        /**
         * Leaving shouldPopBackStack out gives false.
         */
        data class ShowRestaurantCard(val shouldPopBackStack: Boolean = false) : Action
        object HideButtonLoading : Action
        object ExpandDescription : Action
        object ShowMultipleImagesCoachMark : Action
        object ShowVariantNotSelectedWarning : Action
        object ShowBagChangeAlert : Action
        object ShowSellingOptionError : Action
        // Opens another item of the same store (menuItem is the item's code) in its details screen.
        data class OpenItemDetails(val menuItem: String, val merchantId: String, val menuCategory: String?) : Action
        // Opens a catalog item in the dish screen, by its uuid and its sku code.
        data class OpenCatalogItem(val dishUuid: String, val skuCode: String?) : Action
    }

    /**
     * Single source for the three boolean views below, so at most one of them is true at a time.
     */
    enum class LoadState {
        LOADING,
        ERROR,
        SUCCESS
    }

    val itemDetail = MutableLiveData<GroceriesItemDetailUiModel>()
    val navigation = DistinctLiveData<BridaNixArgs>()
    val merchant = MutableLiveData<StoreModel>()
    val replacementItem = MutableLiveData<ReplacementItemDetail?>(null)
    /**
     * Carries each Action value posted for the screen to handle.
     */
    val actions = SingleLiveEvent2<Action>()
    /**
     * Starts with no value, so isLoading, isError and isSuccess stay unset until state is first
     * written.
     */
    val state = MutableLiveData<LoadState>()
    /**
     * Each map turns state into one flag; for example, setting ERROR gives isLoading false,
     * isError true and isSuccess false.
     */
    val isLoading: LiveData<Boolean> = state.map { it == LoadState.LOADING }
    val isError: LiveData<Boolean> = state.map { it == LoadState.ERROR }
    val isSuccess: LiveData<Boolean> = state.map { it == LoadState.SUCCESS }
    /**
     * These three flags start false, so the tags and carousel they drive read as hidden until set.
     */
    val shouldShowFrostyTag = MutableLiveData(false)
    val shouldShowFlvTag = MutableLiveData(false)
    val shouldShowImageCarousel = MutableLiveData(false)
    val shouldShowProductTag = MutableLiveData(false)
    /**
     * These flags start with no value until other code sets them.
     */
    val isAddButtonEnabled = MutableLiveData<Boolean>()
    val isQuantityVisible = MutableLiveData<Boolean>()
    val isStepperEnabled = MutableLiveData<Boolean>()
    val isDiscountVisible = MutableLiveData<Boolean>()
    val isStockAlertVisible = MutableLiveData<Boolean>()
    val bannerEvent = DistinctLiveData<DeliveryOption>()
    val title = DistinctLiveData<String>()
    val selectedVariant = DistinctLiveData<NavigationOrigin>()
    val subtitle = DistinctLiveData<String>()
    val price = DistinctLiveData<String>()
    val shouldShowTooltip = DistinctLiveData<Boolean>()
    val priceDisplay = DistinctLiveData<BagOrigin>()
    val description = DistinctLiveData<String>()
    val cartState = DistinctLiveData<ValreDexContentModel>()
    /**
     * Set to false at creation so observers get a defined value before any add starts.
     */
    val isAddingToCart = DistinctLiveData<Boolean>().apply { value = false }
    val isFavorite = DistinctLiveData<Boolean>()
    /**
     * Starts false so isProductTagVisible depends only on shouldShowProductTag until the tag is
     * dismissed.
     */
    val isProductTagDismissed = DistinctLiveData<Boolean>().apply { value = false }
    val quantity = MutableLiveData<Int>()

    /**
     * Mapping with the identity gives a LiveData type with no public setter, so observers cannot
     * write back through it.
     */
    val isFlvTagVisible: LiveData<Boolean> = shouldShowFlvTag.map { it }
    val isFrostyTagVisible: LiveData<Boolean> = shouldShowFrostyTag.map { it }
    val isImageCarouselVisible: LiveData<Boolean> = shouldShowImageCarousel.map { it }
    /**
     * Each new shouldShow value swaps in a fresh mapping of the dismissed flag; with shouldShow
     * true and dismissed false the result is true, and once dismissed turns true it drops to
     * false.
     */
    val isProductTagVisible: LiveData<Boolean> = shouldShowProductTag.switchMap { shouldShow ->
        isProductTagDismissed.map { dismissed ->
            shouldShow && !dismissed
        }
    }
    /**
     * replacementItem starts as null, so this reads false once observed until a replacement is
     * set.
     */
    val isReplacementItemPresent: LiveData<Boolean> = replacementItem.map { it != null }
}
