package app.deeplink9

import account.factory.QrCodeResolver
import address3.SessionRepository2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import app.catalog3.CatalogItemDetailsModel
import app.deeplink.model.DeepLink
import app.deeplink6.DeepLinkResolver
import app.dispatch.ThreadDispatcher
import app.evvedex.factories.WalletCheckoutRepository
import app.mapper.MerchantConfigMapper
import app.menu.mapper.MerchantRepository
import app.navigation6.PageId
import app.navigation9.NavigationAction2
import app.restaurant.mapper.mergeRestaurantEntity
import app.restaurant.menu2.MenuItemFetcher
import app.result2.Result2
import app.session7.SessionPrefs
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.canEvaluate
import br.com.miretec.order.details.domain.usecase.GetNextOrderPageUseCase
import br.com.miretec.order.details.domain.usecase.GetPendingOrderUseCase
import br.com.miretec.webservice.response.restaurant.MerchantsResponse
import dish.navigation2.DeeplinkNavigator
import dish.navigation2.DishEntryPoint
import dish.navigation2.DishNavigationResult
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import dagger.Lazy
import restaurant.RestaurantRepository

/**
 * Turns each kind of deep link into one NavigationAction2. Links that need data (restaurant, dish,
 * order, QR code) load it first; the others resolve at once from their own fields. The result stays
 * LOADING until then, and a lookup that fails resolves as an error. Links that lead nowhere from here
 * (the home, UTM-only links, links handled by their own callbacks) resolve as a success without an
 * action. The lookups are handed over lazily: each is built on the first link that needs it.
 */
class DeepLinkRepository(
    private val threadDispatcher: ThreadDispatcher,
    private val restaurantRepository: Lazy<RestaurantRepository>,
    private val menuItemFetcher: Lazy<MenuItemFetcher>,
    private val qrCodeResolver: Lazy<QrCodeResolver>,
    private val sessionRepository: Lazy<SessionRepository2>,
    private val walletCheckoutRepository: Lazy<WalletCheckoutRepository>,
    private val getPendingOrderUseCase: Lazy<GetPendingOrderUseCase>,
    private val merchantRepository: Lazy<MerchantRepository>,
    private val sessionPrefs: SessionPrefs,
    private val dispatchers: DispatcherProvider,
    private val getNextOrderPageUseCase: Lazy<GetNextOrderPageUseCase>,
    private val deeplinkNavigator: DeeplinkNavigator
) : DeepLinkResolver {

    override val primaryText = MutableLiveData<String>()
    override val secondaryText = MutableLiveData<String>()

    override fun resolveDeepLink(deepLink: DeepLink): LiveData<Resource<NavigationAction2>> =
        when (deepLink) {
            is DeepLink.DeepLinkRestaurant -> load {
                fetchRestaurant(deepLink.restaurantUuid)?.let { (restaurant, _) ->
                    NavigationAction2.OpenRestaurant(
                        restaurantUuid = restaurant.uuid,
                        restaurantName = restaurant.name,
                        restaurantDescription = restaurant.description,
                        medium = deepLink.utm.medium,
                        isTakeAway = deepLink.isTakeAway,
                        isLanviTo = deepLink.isLanviTo,
                        isMarket = restaurant.isMarket(),
                        partnerSharedLink = deepLink.partnerSharedLink
                    )
                }
            }
            // The restaurant repository looks the slug up; its result is passed on as it comes.
            is DeepLink.DeepLinkRestaurantFromUrl ->
                restaurantRepository.get().getRestaurantSummary(deepLink.restaurantSlug, false).map { summary ->
                    summary.mapData<NavigationAction2> { restaurant ->
                        restaurant?.let {
                            NavigationAction2.OpenRestaurant(
                                restaurantUuid = it.uuid,
                                restaurantName = it.name,
                                restaurantDescription = it.description,
                                medium = deepLink.utm.medium,
                                isMarket = it.isMarket,
                                partnerSharedLink = deepLink.partnerSharedLink
                            )
                        }
                    }
                }
            is DeepLink.DeepLinkDish -> load {
                openMenuItem(deepLink.restaurantUuid, deepLink.dishCode, deepLink.partnerSharedLink)
            }
            is DeepLink.DeepLinkSocialBuyingCatalogItem -> load {
                openMenuItem(deepLink.merchantUuid, deepLink.itemCode, null)
            }
            // Only a concluded order can be evaluated; any other lookup result is an error.
            is DeepLink.DeepLinkIdentify -> load {
                getPendingOrderUseCase.get().invoke(deepLink.identify, DeliveryFeatureOrigin.DEEP_LINK_EVALUATION)?.let { order ->
                    NavigationAction2.OpenOrderEvaluation(order.id, order.canEvaluate())
                }
            }
            // The wallet content of the code is loaded first; a code that can't be read is an error.
            is DeepLink.DeepLinkQrCode -> qrCodeResolver.get().resolve(deepLink.qrCodeContent).map { content ->
                content.mapData<NavigationAction2> { walletContent ->
                    walletContent?.let { NavigationAction2.OpenWalletContent(it) }
                }
            }
            // The order status link opens the page the order is at: waiting while it goes on, its details once it is
            // over, and the order list when it can't be loaded.
            is DeepLink.DeepLinkIdentifyLegacy -> load {
                when (getNextOrderPageUseCase.get().invoke(deepLink.identify)) {
                    GetNextOrderPageUseCase.NextPage.Waiting -> NavigationAction2.OpenOrderTracking(deepLink.identify)
                    GetNextOrderPageUseCase.NextPage.OrderDetails -> NavigationAction2.OpenOrderFeedback(deepLink.identify)
                    GetNextOrderPageUseCase.NextPage.OrderList -> NavigationAction2.OpenMyOrders
                }
            }
            is DeepLink.DeepLinkOrder -> resolved(NavigationAction2.OpenOrderTracking(deepLink.orderUuid))
            is DeepLink.DeepLinkOrderDetail -> resolved(NavigationAction2.OpenOrderTracking(deepLink.orderId))
            is DeepLink.DeepLinkUtmOnlyD -> resolved(NavigationAction2.OpenTracking)
            is DeepLink.DeepLinkUtmOnlyT -> resolved(NavigationAction2.OpenCoupons)
            is DeepLink.DeepLinkVariant -> resolved(
                NavigationAction2.OpenDiscoveryPage(
                    pageId = deepLink.pageId?.let { PageId.PageIdById(it) } ?: PageId.PageIdByAlias(deepLink.variantName),
                    medium = deepLink.utm.medium,
                    deliveryContext = null
                )
            )
            is DeepLink.DeepLinkVariantOnly -> resolved(
                NavigationAction2.OpenShoppingListOnBoardPage(
                    pageId = PageId.PageIdByAlias(deepLink.variantName),
                    medium = deepLink.utm.medium,
                    deliveryContext = null
                )
            )
            is DeepLink.DeepLinkDiscovery -> resolved(discoveryPage(PageId.PageIdByAlias(deepLink.discoveryId), deepLink.utm.medium))
            is DeepLink.DeepLinkDiscoveryDetail -> resolved(discoveryPage(PageId.PageIdById(deepLink.discoveryId), deepLink.utm.medium))
            is DeepLink.DeepLinkDiscoveryList -> resolved(discoveryPage(PageId.PageIdById(deepLink.discoveryId), deepLink.utm.medium))
            is DeepLink.DeepLinkVoucher -> resolved(NavigationAction2.OpenVoucher(deepLink.voucher))
            is DeepLink.DeepLinkPaymentOption -> resolved(NavigationAction2.OpenPaymentOption(deepLink.paymentOptionCode))
            is DeepLink.DeepLinkFeature -> when (deepLink.feature) {
                // The link turns the wallet's checkout on, then opens the payment options.
                DeepLink.DeepLinkFeature.Feature.WALLET -> {
                    threadDispatcher.runOnDiskIO { walletCheckoutRepository.get().setCheckoutEnabled(true) }
                    resolved(NavigationAction2.OpenPaymentOption())
                }
                DeepLink.DeepLinkFeature.Feature.UNKNOWN -> nothing()
            }
            is DeepLink.DeepLinkAuthCode -> resolved(NavigationAction2.OpenAuth(deepLink.key, deepLink.authCode))
            is DeepLink.DeepLinkUri -> resolved(NavigationAction2.OpenUri(deepLink.uri))
            is DeepLink.DeepLinkOrigin -> resolved(NavigationAction2.OpenTransactionOrigin(deepLink.origin))
            is DeepLink.DeepLinkMgm -> resolved(NavigationAction2.OpenReferral(deepLink.mgmCode))
            is DeepLink.DeepLinkMemberGetMember -> resolved(NavigationAction2.OpenProfile)
            is DeepLink.DeepLinkEmployee -> resolved(NavigationAction2.OpenEmployee(deepLink.employeeId))
            is DeepLink.DeepLinkWallet -> resolved(NavigationAction2.OpenWalletDetail(deepLink.walletId))
            is DeepLink.DeepLinkWalletAlt -> resolved(NavigationAction2.OpenWallet(deepLink.walletId))
            is DeepLink.DeepLinkAccess -> resolved(NavigationAction2.OpenDeeplink(deepLink.deeplinkAccessPoint))
            is DeepLink.DeepLinkAccessSecondary -> resolved(NavigationAction2.OpenDeeplinkFallback(deepLink.deeplinkAccessPoint))
            is DeepLink.DeepLinkCampaignAccess -> resolved(
                NavigationAction2.OpenCampaignLanding(deepLink.campaignId, deepLink.deeplinkAccessPoint)
            )
            is DeepLink.DeepLinkCampaignAccessAlt -> resolved(
                NavigationAction2.OpenCampaign(deepLink.campaignId, deepLink.deeplinkAccessPoint)
            )
            is DeepLink.DeepLinkIxnoZa -> resolved(NavigationAction2.IxnoZa(deepLink.hash))
            is DeepLink.DeepLinkPage -> resolved(NavigationAction2.OpenWelraFen(deepLink.pageUrl, deepLink.isModal))
            is DeepLink.DeepLinkFeed -> resolved(NavigationAction2.OpenPostTab(deepLink.anchorPostId, deepLink.tab))
            is DeepLink.DeepLinkClubProfile -> resolved(NavigationAction2.OpenSupport)
            is DeepLink.DeepLinkAccount,
            is DeepLink.DeepLinkUserArea,
            is DeepLink.DeepLinkContactDetails -> resolved(NavigationAction2.OpenPromotionsHub)
            is DeepLink.DeepLinkAccountDataCopy -> resolved(NavigationAction2.OpenAccount)
            is DeepLink.DeepLinkCredentials -> resolved(NavigationAction2.OpenFavorites)
            is DeepLink.DeepLinkPhoneRevalidation -> resolved(NavigationAction2.OpenWalletHome)
            is DeepLink.DeepLinkPostDetails -> resolved(
                NavigationAction2.OpenPostDetails(deepLink.title, deepLink.postId, deepLink.merchantId)
            )
            is DeepLink.DeepLinkFeedProfile -> resolved(NavigationAction2.OpenFeedProfile(deepLink.name, deepLink.authorId))
            is DeepLink.DeepLinkUrl -> resolved(NavigationAction2.OpenBrowser(deepLink.url))
            is DeepLink.DeepLinkMidaTia -> resolved(NavigationAction2.OpenCardDetails(deepLink.cardNumber))
            is DeepLink.DeepLinkRedeemGiftCard -> resolved(NavigationAction2.OpenCardDetails(deepLink.cardNumber))
            is DeepLink.DeepLinkAccessDestination -> resolved(
                NavigationAction2.OpenPurchaseDralaTec(deepLink.accessPoint, deepLink.destinationPath)
            )
            is DeepLink.DeepLinkAccessOnly -> resolved(NavigationAction2.OpenHomeDralaTec(deepLink.accessPoint))
            is DeepLink.DeepLinkPersonalizeCard -> resolved(NavigationAction2.OpenRewards)
            is DeepLink.DeepLinkAlive -> resolved(
                NavigationAction2.OpenAlive(
                    url = deepLink.url,
                    title = deepLink.title,
                    isImmersive = deepLink.isImmersive,
                    isModal = deepLink.isModal,
                    hasToolbar = deepLink.hasToolbar
                )
            )
            is DeepLink.DeepLinkAddressList -> resolved(NavigationAction2.OpenLogin)
            is DeepLink.DeepLinkBenefitsAccountLinking -> resolved(
                NavigationAction2.OpenBenefitsAccountLinking(deepLink.hash, deepLink.traceParent)
            )
            is DeepLink.DeepLinkGroceriesFendeMex -> resolved(NavigationAction2.OpenGroceriesFendeMex(deepLink.merchantId))
            is DeepLink.DeepLinkGroceriesShoppingListComparator -> resolved(
                NavigationAction2.OpenGroceriesShoppingList(deepLink.pageId, deepLink.listId)
            )
            is DeepLink.DeepLinkGroceriesApplyShoppingList -> resolved(
                NavigationAction2.OpenApplyShoppingList(deepLink.merchantId, deepLink.listId)
            )
            is DeepLink.DeepLinkBag -> resolved(NavigationAction2.OpenHome)
            is DeepLink.DeepLinkDrone -> resolved(NavigationAction2.OpenAddress)
            is DeepLink.DeepLinkHelp -> resolved(NavigationAction2.OpenSettings)
            is DeepLink.DeepLinkLanviTo -> resolved(NavigationAction2.OpenNotifications)
            is DeepLink.DeepLinkLogin -> resolved(NavigationAction2.OpenCart)
            is DeepLink.DeepLinkLoyalty -> resolved(NavigationAction2.OpenMyOrders)
            is DeepLink.DeepLinkNotificationSettings -> resolved(NavigationAction2.OpenCheckout)
            is DeepLink.DeepLinkWellaRia -> resolved(NavigationAction2.OpenOnboarding)
            // The home, the UTM-only links, and the links that their own callbacks handle
            // (chat review, help path, favorites, shopping list share, order patch, survey,
            // network simulation) open nothing from here.
            else -> nothing()
        }

    private fun resolved(action: NavigationAction2): LiveData<Resource<NavigationAction2>> =
        MutableLiveData(Resource.success(action))

    private fun nothing(): LiveData<Resource<NavigationAction2>> =
        MutableLiveData(Resource.success<NavigationAction2>(null))

    /**
     * LOADING until the lookup is done off the main thread; no action from it is an error.
     */
    private fun load(lookup: suspend () -> NavigationAction2?): LiveData<Resource<NavigationAction2>> =
        liveData {
            emit(Resource.loading())
            val action = withContext(dispatchers.io) { lookup() }
            emit(if (action != null) Resource.success(action) else Resource.error())
        }

    private fun discoveryPage(pageId: PageId, medium: String?) =
        NavigationAction2.OpenDiscoveryPage(pageId = pageId, medium = medium, deliveryContext = null)

    /**
     * The merchant as the session's address sees it (the stored address, or the session's when none is
     * stored), or null when it can't be loaded.
     */
    private suspend fun fetchRestaurant(restaurantUuid: String): Pair<RestaurantEntity, MerchantsResponse>? {
        val address = sessionPrefs.getAddress() ?: sessionRepository.get().getAddress()
        return when (
            val result = merchantRepository.get().fetchMerchant(
                restaurantUuid, address?.latitude, address?.longitude, address?.zipCode?.toString()
            )
        ) {
            is Result2.Success -> result.value.mergeRestaurantEntity() to result.value
            is Result2.Failure -> null
        }
    }

    /**
     * The restaurant must load; a dish that can't be found in its catalog still opens the
     * restaurant, with no item. A link whose restaurant or item can't be loaded is reported as a
     * failed dish link.
     */
    private suspend fun openMenuItem(
        restaurantUuid: String,
        menuItemCode: String,
        partnerSharedLink: Map<String, String>?
    ): NavigationAction2? {
        val (restaurant, response) = fetchRestaurant(restaurantUuid) ?: run {
            dishLinkFailed(restaurantUuid, menuItemCode)
            return null
        }
        val menuItem = fetchMenuItem(restaurantUuid, menuItemCode)
        if (menuItem == null) dishLinkFailed(restaurantUuid, menuItemCode)
        return NavigationAction2.OpenMenuItem(
            restaurantUuid = restaurant.uuid,
            restaurantName = restaurant.name,
            restaurantDescription = restaurant.description,
            restaurantDeliveryTimeWithRange = restaurant.getDeliveryTimeWithRange(),
            takeAwayTime = response.takeoutTime?.toString().orEmpty(),
            restaurantShouldChargeForHighestPizzaFlavor = MerchantConfigMapper()
                .buildDeliveryConfig(restaurant.config).isChargingHighestPizzaFlavor,
            isMarket = restaurant.isMarket(),
            menuItemCode = menuItem?.code,
            menuItemDescription = menuItem?.description,
            menuItemDetails = menuItem?.details,
            menuItemLogoUrl = menuItem?.logoUrl,
            menuItemUnitPrice = menuItem?.unitPrice,
            menuItemUnitOriginalPrice = menuItem?.unitOriginalPrice,
            menuItemHasVariablePrice = null,
            menuItemNeedChoices = menuItem?.needChoices,
            partnerSharedLink = partnerSharedLink
        )
    }

    /** The item by its code (a link has no item uuid), or null when it can't be loaded. */
    private suspend fun fetchMenuItem(restaurantUuid: String, menuItemCode: String): CatalogItemDetailsModel? =
        when (val result = menuItemFetcher.get().invoke(menuItemCode, "", restaurantUuid)) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }

    private fun dishLinkFailed(restaurantUuid: String, menuItemCode: String) {
        deeplinkNavigator.deeplinkDishResult(
            restaurantUuid, true, DishNavigationResult.FETCH_FAILURE, DishEntryPoint.DEEPLINK, menuItemCode, "", ""
        )
    }
}
