package br.com.miretec.core.deeplink.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData

import br.com.miretec.bag.business.Bag
import br.com.miretec.core.deeplink.DeepLink
import br.com.miretec.core.deeplink.DeepLinkAction
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.discovery.business.DiscoveryRepository
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.restaurant.business.MenuRepository
import br.com.miretec.restaurant.business.RestaurantRepository
import br.com.miretec.search.business.FilterRepository
import br.com.miretec.wallet.business.WalletBusiness

import javax.inject.Inject

/**
 * Turns each kind of deep link into one DeepLinkAction. Links that need data (restaurant, dish,
 * order, list, filters, bag) load it first; the others resolve at once. The result stays LOADING
 * until then, and a lookup that fails resolves as an error.
 */
class AppDeepLinkRepository @Inject constructor(
    val appExecutors: AppExecutors,
    val restaurantRepository: RestaurantRepository,
    val menuRepository: MenuRepository,
    val orderRepository: OrderRepository,
    val discoveryRepository: DiscoveryRepository,
    val filterRepository: FilterRepository,
    val walletBusiness: WalletBusiness,
    val bag: Bag,
    val sessionRepository: SessionRepository
) : DeepLinkRepository {

    private val deepLinkLiveData = MutableLiveData<String?>()

    override fun deepLinkLiveData(): MutableLiveData<String?> = deepLinkLiveData

    override fun getDeepLinkAction(deepLink: DeepLink?): LiveData<Resource<DeepLinkAction>> {
        val resource = MediatorLiveData<Resource<DeepLinkAction>>()
        resource.value = Resource.loading()

        when (deepLink) {
            is DeepLink.DeepLinkHome -> {
                val filterQueryParameter = deepLink.filterQueryParameter
                if (filterQueryParameter != null) {
                    appExecutors.diskIO(HomeActionLetLambda(this, resource, filterQueryParameter))
                } else {
                    resource.postValue(Resource.success(DeepLinkAction.Nothing))
                }
            }
            is DeepLink.DeepLinkRestaurant ->
                openRestaurant(resource, restaurantRepository.getRestaurantByUuid(deepLink.restaurantUuid))
            is DeepLink.DeepLinkRestaurantFromUrl ->
                openRestaurant(
                    resource,
                    restaurantRepository.getRestaurantByDescription(deepLink.city, deepLink.state, deepLink.restaurantDescription)
                )
            is DeepLink.DeepLinkDish -> {
                @Suppress("UNCHECKED_CAST")
                val restaurantSource = restaurantRepository.getRestaurantByUuid(deepLink.restaurantUuid) as LiveData<Any>
                appExecutors.mainThread(
                    DishActionLambda(
                        this,
                        resource,
                        restaurantSource,
                        deepLink.restaurantUuid,
                        deepLink.dishCode,
                        deepLink.promotionId ?: ""
                    )
                )
            }
            is DeepLink.DeepLinkEvaluation ->
                appExecutors.mainThread(EvaluationActionLambda(resource, orderRepository.getOrderByOrderNumber(deepLink.orderNumber)))
            is DeepLink.DeepLinkOrderStatus ->
                appExecutors.mainThread(OrderStatusActionLambda(resource, this, deepLink.orderNumber))
            is DeepLink.DeepLinkDiscoveryDetail ->
                appExecutors.mainThread(
                    ListActionSourceLambda(resource, discoveryRepository.getDiscoveryEntityForDeepLink(deepLink.discoveryId))
                )
            is DeepLink.DeepLinkListWithExpandablePhoto ->
                appExecutors.mainThread(
                    ListWithExpandablePhotoSourceLambda(resource, discoveryRepository.getDiscoveryEntityForDeepLink(deepLink.discoveryId))
                )
            is DeepLink.DeepLinkBag -> appExecutors.diskIO(OpenBagActionLambda(resource, this))
            is DeepLink.DeepLinkPayment -> {
                // The wallet must be available before a scanned code can be paid.
                val walletSource = getDeepLinkAction(
                    DeepLink.DeepLinkEnableFeature(deepLink.utm, DeepLink.DeepLinkEnableFeature.Feature.WALLET)
                )
                resource.addSource(walletSource, PaymentActionApplyObserver(resource, this, deepLink.qrCodeContent))
            }
            is DeepLink.DeepLinkEnableFeature -> resource.postValue(
                when (deepLink.feature) {
                    DeepLink.DeepLinkEnableFeature.Feature.WALLET ->
                        if (walletBusiness.isWalletEnabled()) Resource.success(DeepLinkAction.OpenWallet()) else Resource.error()
                    DeepLink.DeepLinkEnableFeature.Feature.UNKNOWN -> Resource.success(DeepLinkAction.Nothing)
                }
            )
            is DeepLink.DeepLinkVoucher -> resource.postValue(Resource.success(DeepLinkAction.OpenVoucherDiscovery(deepLink.voucher)))
            is DeepLink.DeepLinkWellaRia -> resource.postValue(Resource.success(DeepLinkAction.OpenWellaRia))
            is DeepLink.DeepLinkMemberGetMember -> resource.postValue(Resource.success(DeepLinkAction.OpenMemberGetMember()))
            is DeepLink.DeepLinkVoucherInbox -> resource.postValue(Resource.success(DeepLinkAction.OpenVoucherInbox()))
            is DeepLink.DeepLinkWallet -> resource.postValue(Resource.success(DeepLinkAction.OpenWallet(deepLink.paymentOptionCode)))
            is DeepLink.DeepLinkChat -> resource.postValue(Resource.success(DeepLinkAction.OpenChat))
            is DeepLink.DeepLinkResetPassword -> resource.postValue(Resource.success(DeepLinkAction.OpenResetPassword(deepLink.code)))
            is DeepLink.DeepLinkHomePromo -> resource.postValue(Resource.success(DeepLinkAction.OpenHomePromo(deepLink.listId)))
            is DeepLink.DeepLinkSearch -> resource.postValue(Resource.success(DeepLinkAction.OpenSearch(deepLink.query)))
            is DeepLink.DeepLinkFreeMeal -> resource.postValue(Resource.success(DeepLinkAction.ShowFreeMeal(deepLink.freeMealCode)))
            is DeepLink.DeepLinkI4E -> resource.postValue(Resource.success(DeepLinkAction.OpenI4E(deepLink.listUUID)))
            is DeepLink.DeepLinkPlus -> resource.postValue(
                Resource.success(if (sessionRepository.isLogged()) DeepLinkAction.OpenPlusInfo else DeepLinkAction.OpenPlusLandingPage)
            )
            is DeepLink.DeepLinkEmpty, null -> resource.postValue(Resource.success(DeepLinkAction.Nothing))
        }
        return resource
    }

    private fun openRestaurant(
        resource: MediatorLiveData<Resource<DeepLinkAction>>,
        source: LiveData<Resource<RestaurantModel>>
    ) {
        appExecutors.mainThread {
            resource.addSource(source) { liveRestaurant ->
                if (liveRestaurant?.isSuccessOrError() == true) {
                    resource.removeSource(source)
                    val restaurantEntity = liveRestaurant.data?.restaurantEntity
                    if (liveRestaurant.status == Status.SUCCESS && restaurantEntity != null) {
                        resource.postValue(Resource.success(DeepLinkAction.OpenRestaurant(restaurantEntity)))
                    } else {
                        resource.postValue(Resource.error())
                    }
                }
            }
        }
    }
}
