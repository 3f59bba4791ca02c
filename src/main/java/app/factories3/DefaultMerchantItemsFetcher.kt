package app.factories3

import app.cart.CheckoutType
import app.cart.InitialCheckoutValuesModel
import app.cart.ItemsModel
import app.cart.MerchantAddressInitialValues
import app.cart.OfflineItemsModel
import app.delivery.mapper.toDeliveryMethods
import app.feed.factory.FetchSession
import app.groceries.model.ShoppingListState
import app.mapper.MerchantConfigMapper2
import app.mapper.MerchantMapper
import app.menu.mapper.MerchantRepository
import app.merchant.cart.MarketConfigs
import app.merchant.cart.MerchantKind
import app.merchant.cart.toDeliveryMethod
import app.restaurant.mapper.toDeliveryMethodEntity
import app.result2.Result2
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase

/**
 * Looks the merchant up near the session address and builds the checkout's start values for the
 * given items: the merchant's name, logo, address, configs and delivery methods, with the method
 * the selection use case picks. A failed lookup is a [ShoppingListState.Failure]. The merchant is
 * always asked of the server: the tree builds no local merchant source, so [shouldUseLocalSource]
 * only says that a stored copy would do.
 */
class DefaultMerchantItemsFetcher(
    private val merchantRepository: MerchantRepository,
    private val merchantMapper: MerchantMapper,
    private val merchantConfigMapper: MerchantConfigMapper2,
    private val getSelectedDeliveryMethod: GetSelectedDeliveryMethodUseCase,
    private val fetchSession: FetchSession
) : MerchantItemsFetcher {

    override suspend fun invoke(
        merchantUuid: String,
        itemsModel: List<ItemsModel.ItemModel>,
        itemsScalePrices: Map<String, OfflineItemsModel.ScalePricesModel>,
        shouldUseLocalSource: Boolean,
        isLanviTo: Boolean
    ): Result2<InitialCheckoutValuesModel, ShoppingListState> {
        val address = fetchSession().getOrNull()
        val response = when (
            val result = merchantRepository.fetchMerchant(
                merchantUuid, address?.latitude, address?.longitude, address?.zipCode?.toString()
            )
        ) {
            is Result2.Success -> result.value
            is Result2.Failure -> return Result2.Failure(ShoppingListState.Failure)
        }
        val store = merchantMapper.mapFrom(response)
        val isMarket = store.type == MerchantKind.MARKET
        val deliveryMethods = response.deliveryMethods.orEmpty().map { it.toDeliveryMethodEntity(store.id) }
        val selectedDeliveryMethod = getSelectedDeliveryMethod.loadAvailableDeliveryMethodEntities(
            merchantUuid = store.id,
            availableDeliveryMethods = deliveryMethods,
            isMarket = isMarket
        ).toDeliveryMethod()
        val location = store.address?.location
        return Result2.Success(
            InitialCheckoutValuesModel(
                checkoutId = when {
                    isLanviTo -> CheckoutType.QUICK_COMMERCE
                    isMarket -> CheckoutType.GROCERIES
                    else -> CheckoutType.STANDARD
                },
                items = itemsModel,
                itemsScalePrices = itemsScalePrices,
                merchantUuid = store.id,
                merchantName = store.name,
                merchantLogo = store.resources.logoUrl,
                merchantAddress = MerchantAddressInitialValues(
                    street = location?.street.orEmpty(),
                    district = location?.district.orEmpty(),
                    city = location?.city.orEmpty(),
                    state = location?.state.orEmpty(),
                    country = location?.country,
                    latitude = location?.lat,
                    longitude = location?.lon,
                    streetNumber = store.address?.streetNumber,
                    complement = store.address?.complement
                ),
                merchantConfigs = merchantConfigMapper.extractConfigs(store.configs),
                isMarket = isMarket,
                isMerchantClosed = store.isClosed,
                maxItemsPorOrder = (store.configs as? MarketConfigs)?.maxItemsPerOrder,
                selectedDeliveryMethodData = selectedDeliveryMethod,
                deliveryMethods = deliveryMethods.toDeliveryMethods()
            )
        )
    }
}
