/*
 * Holds the observable state of a merchant menu screen and the set of one-off commands it can send
 * to its observer. Screen flags and texts are kept in separate LiveData fields. One of them, the
 * discount visibility, is computed from the current discount model rather than set directly.
 * Commands are built as subclasses of the sealed Action2 type and posted through the single
 * actions stream. Observers read the fields and switch over Action2 to decide what to show or open
 * next.
 */
package deliverymode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.bag.BagOrigin
import app.campaign4.GamifiedDiscountUiModel
import app.campaign4.PromoItemDiscountTags
import app.common.isTrue
import app.core.livedata.SingleLiveEvent2
import app.favorite.click.FavoriteClickAction
import app.favorite.click.FavoriteViewState
import app.groceries.model.GroceriesHeaderInfo
import app.list2.ListResult
import app.livedata.DistinctLiveData
import app.livedata.NonNullLiveData
import app.merchant.cart.MerchantMenuState
import app.merchant.cart.PreviousOrder
import app.navigation7.NavigationRoute
import app.restaurant.menu2.NavigationOrigin
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.GarroRexBottomSheetEntity
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import delivery.output.DeliveryMethodInputData
import pg1.EvneVoDialogInputData
import dish.errors.DishErrorType
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import merchant.items.MerchantSection
import merchant.profile3.AccessPoint2
import java.math.BigDecimal
import validation.ViewModelBase

internal class MenuViewModel : ViewModelBase() {

    /**
     * Starts as false so an observer that subscribes before any update still gets a defined value
     * and does not show a loading indicator.
     */
    val loading = DistinctLiveData<Boolean>().apply { value = false }
    /**
     * Also starts as false, so a pull-to-refresh indicator stays hidden until a refresh is
     * reported.
     */
    val refreshing = DistinctLiveData<Boolean>().apply { value = false }
    val discountInfo = MutableLiveData<GroceriesHeaderInfo>()
    val searchText = NonNullLiveData("")
    val errorMessage = DistinctLiveData<String>()

    /**
     * Nullable so that setting null is a valid state, which the mapped visibility below turns into
     * false.
     */
    val gamifiedDiscount = MutableLiveData<GamifiedDiscountUiModel?>()
    /**
     * Set directly by callers and kept apart from the mapped visibility below, which only follows
     * gamifiedDiscount.
     */
    val gamifiedDiscountVisible = MutableLiveData<Boolean>()
    /**
     * Recomputed on each new gamifiedDiscount value while this LiveData has an active observer.
     * Because it is derived from the model, writing to gamifiedDiscountVisible does not change it.
     */
    val gamifiedDiscountVisibility: LiveData<Boolean> = Transformations.map(gamifiedDiscount, ::isDiscountVisible)

    val dishCardState = MutableLiveData<FavoriteViewState>()
    val dishCardEvents = SingleLiveEvent2<FavoriteClickAction>()

    /**
     * The safe call turns a null model into a null flag. The flag is then passed to isTrue(), so a
     * missing model and a model whose isVisible is not true take the same path.
     */
    private fun isDiscountVisible(model: GamifiedDiscountUiModel?): Boolean {
        return model?.isVisible.isTrue()
    }

    /**
     * Because the type is sealed, every subclass is declared here, and a `when` that is used as an
     * expression must cover each of them. Adding a subclass therefore makes any such `when` stop
     * compiling until it handles the new case. Objects carry no data and are single instances.
     * Data classes compare by field values, while plain classes compare by identity, so two
     * ShowMenuList instances with equal lists are still not equal.
     */
    sealed class Action2 {
        object Cancel : Action2()
        object Done : Action2()
        object Refresh : Action2()
        class ShowMenuList(val menuList: List<MenuItemModel>) : Action2()
        /**
         * Carries a nullable bagOrigin, so a receiver has to handle the case where no origin was
         * given.
         */
        class ShowRestaurantMenu(
            val restaurantModel: RestaurantModel,
            val menuItemModel: List<MenuItemModel>,
            val isAvailableOnAddress: Boolean,
            val bagOrigin: BagOrigin?
        ) : Action2()

        class ShowGarroRexSheet(
            val model: GarroRexBottomSheetEntity
        ) : Action2()

        class NavigateTo(val navigationRoute: NavigationRoute) : Action2()
        class ShowRestaurantName(val restaurantName: String) : Action2()
        class ShowUuidName(val uuid: String, val name: String) : Action2()
        data class ShowCreateListSuccess(val message: String) : Action2()
        object ShowLoading : Action2()
        object HideLoading : Action2()
        data class RefreshHeaderSection(val headerSection: MerchantSection.MerchantHeader) : Action2()
        data class ShowError(
            val currentMenuContent: MerchantMenuState,
            val headerSection: MerchantSection
        ) : Action2()

        object ShowEmpty : Action2()
        /**
         * CategoryAvailability, CategoryAvailabilityB and CategoryAvailabilityC declare the same
         * fields but are distinct types. A receiver can only tell them apart by checking the type,
         * not by comparing the data.
         */
        class CategoryAvailability(
            val categoryEntity: MenuCategoryEntity,
            val restaurantEntity: RestaurantEntity,
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean,
            val availableOnAddress: Boolean,
            val selectedDeliveryMethodValue: BigDecimal,
            val originArea: String?
        ) : Action2()

        class CategoryAvailabilityB(
            val categoryEntity: MenuCategoryEntity,
            val restaurantEntity: RestaurantEntity,
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean,
            val availableOnAddress: Boolean,
            val selectedDeliveryMethodValue: BigDecimal,
            val originArea: String?
        ) : Action2()

        class CategoryAvailabilityC(
            val categoryEntity: MenuCategoryEntity,
            val restaurantEntity: RestaurantEntity,
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean,
            val availableOnAddress: Boolean,
            val selectedDeliveryMethodValue: BigDecimal,
            val originArea: String?
        ) : Action2()

        object Retry : Action2()
        data class OpenInfo(
            val uuid: String,
            val name: String,
            val description: String?,
            val accessPoint: AccessPoint2
        ) : Action2()

        data class OpenSearchCardstack(val isMarket: Boolean) : Action2()
        data class OpenSearch(val isMarket: Boolean) : Action2()

        data class OpenGroceriesMenuSearch(
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean
        ) : Action2()

        /**
         * restaurantName is nullable while restaurantLink is not, so a share can be built with
         * only a link.
         */
        data class Share(val restaurantLink: String, val restaurantName: String?) : Action2()
        object Reset : Action2()
        object Dismiss : Action2()
        object Close : Action2()
        object Back : Action2()
        /**
         * ShowNextOpeningHour and ShowNextOpeningHourB carry identical fields. Both allow a null
         * opening hour, so receivers must handle the case where no next opening is known.
         */
        class ShowNextOpeningHour(
            val nextOpeningHour: OpeningHourEntity?,
            val merchantType: String?
        ) : Action2()

        class ShowRestaurantAddress(val restaurantEntity: RestaurantEntity?, val address: AddressEntity) : Action2()
        class ShowGroceriesExpress(val inputData: DeliveryMethodInputData, val isGroceriesExpressDelivery: Boolean) : Action2()
        class ShowNextOpeningHourB(
            val nextOpeningHour: OpeningHourEntity?,
            val merchantType: String?
        ) : Action2()

        class ShowShoppingList(val shoppingList: ListResult) : Action2()
        /**
         * ShowBagItems and ShowBagItemsB have the same shape and differ only by type, like the
         * CategoryAvailability variants.
         */
        class ShowBagItems(
            val menuItemModel: List<MenuItemModel>,
            val bagOrigin: BagOrigin?
        ) : Action2()

        class ShowBagItemsB(
            val menuItemModel: List<MenuItemModel>,
            val bagOrigin: BagOrigin?
        ) : Action2()

        data class ShowDishAlert(val dishAlertReason: DishErrorType) : Action2()

        /**
         * The three configuration lists and the delivery state are nullable, so null here is a
         * separate case from an empty list. Receivers must handle both.
         */
        class UpdateMenuContent(
            val menuContent: MerchantMenuState,
            val headerSection: MerchantSection,
            val shouldShowGroceriesTooltip: Boolean,
            val groceriesReorderItems: List<MenuItemModel>,
            val promoItemDiscountTags: List<PromoItemDiscountTags>,
            val classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
            val dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
            val dishClassificationList: List<DishConfigurationUiModel>?,
            val isCategoryLanviToEnabled: Boolean,
            val shouldShowClosedLanviToDialog: Boolean,
            val shouldShowDralaFenLanviToDialog: Boolean,
            val deliveryMethodLanviToView: DeliveryMethodLanviToView.DeliveryState?
        ) : Action2()

        data class ShowRestaurantUnavailableOnAddressDialog(val district: String?, val addressAndNumber: String?, val merchantType: String?) : Action2()
        class ShowEvneVoDialog(val evneVoDialogInputData: EvneVoDialogInputData) : Action2()

        object ClearFilters : Action2()

        /**
         * Plain class, so two instances built from the same menu item compare by identity and are
         * never equal to each other.
         */
        class OpenDishDetails(
            val merchantUuid: String,
            val menuItem: MenuItemEntity,
            val categoryId: String,
            val categoryName: String,
            val categoryCode: String,
            val listItemAccessPoint: NavigationOrigin?,
            val awareClosedButSchedulable: Boolean,
            val acceptedTooFarLocation: Boolean,
            val tooFarLocation: Boolean,
            val isEanReorderItem: Boolean
        ) : Action2()

        /**
         * Data class, so two instances with equal fields are equal. orderId may be null when no
         * order is linked.
         */
        data class OpenDishCard(
            val restaurantUuid: String,
            val itemCode: String,
            val categoryId: String,
            val categoryName: String,
            val isBestSeller: Boolean,
            val isTopPromotion: Boolean,
            val isPromotion: Boolean,
            val listItemAccessPoint: NavigationOrigin?,
            val isEanReorderItem: Boolean,
            val orderId: String?
        ) : Action2()

        class ShowPreviousOrder(val previousOrder: PreviousOrder) : Action2()
    }

    /**
     * Every Action2 command for the screen is posted through this one stream. An observer has to
     * switch on the subclass to tell the commands apart.
     */
    val actions = SingleLiveEvent2<Action2>()
}
