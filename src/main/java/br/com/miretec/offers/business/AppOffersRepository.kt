/*
 * Loads a restaurant's promotions for the menu and the cart, and keeps the offer tables behind
 * OffersDao in step with OffersService. Menu offers go through a NetworkBoundResource: its hooks
 * read local rows, call the service and, on success, replace the stored promotions and their dish
 * effects and conditions. Cart offers are fetched by hand. The bag's order is read from OrderDao
 * and sent as an order response, and the reply is written back while a local source feeds the same
 * LiveData. Applicable item offers come only from local data.
 */
package br.com.miretec.offers.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.offers.DishConditionEntity
import br.com.miretec.database.entity.offers.DishEffectEntity
import br.com.miretec.database.entity.offers.OffersPromotionEntity
import br.com.miretec.database.entity.offers.toOfferModel
import br.com.miretec.database.entity.order.toOrderResponse
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.offers.data.OffersDao
import br.com.miretec.webservice.response.offers.MenuOfferResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.offers.OffersService
import java.util.UUID
import javax.inject.Inject

class AppOffersRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val offersDao: OffersDao,
    private val orderDao: OrderDao,
    private val bag: Bag,
    private val offersService: OffersService
) : OffersRepository {

    override fun getRestaurantMenuOffers(restaurantUuid: String): LiveData<Resource<List<OfferModel>>> {
        // The anonymous subclass supplies only the database, request and save hooks.
        // NetworkBoundResource decides when they run and what the returned LiveData emits.
        return object : NetworkBoundResource<List<OfferModel>, List<MenuOfferResponse>>(appExecutors) {
            override fun loadFromDb(): LiveData<List<OfferModel>> =
                offersDao.getRestaurantMenuOffersByRestaurantUuid(restaurantUuid)

            override fun doRequest(): WebServiceResponse<List<MenuOfferResponse>> =
                offersService.fetchRestaurantOffers(restaurantUuid)

            /**
             * Stored offers are replaced rather than merged. The restaurant's menu offers are
             * deleted before the response is saved, so a promotion missing from the response does
             * not stay in the menu offers table. The data argument is never read.
             */
            override fun onRequestSuccess(response: List<MenuOfferResponse>, data: List<OfferModel>?) {
                offersDao.deleteAllRestaurantMenuOffers(restaurantUuid)
                offersDao.saveRestaurantOffers(response.map {
                    OffersPromotionEntity(
                        promotionId = it.promotionId,
                        promotionDescription = it.promotionDescription,
                        promotionType = it.promotionType,
                        terms = it.terms,
                        voucherCode = it.voucherCode,
                        maxAllowed = it.maxAllowed,
                        imageUrl = it.imageUrl,
                        restaurantUuid = restaurantUuid
                    )
                })
                // Effects are flattened across all promotions and linked back through promotionId.
                // Each row gets a fresh random UUID, so the same effect receives a new id on every
                // refresh. Two promotions with one effect each give two rows.
                offersDao.saveDishEffects(response
                    .flatMap { menuOfferResponse ->
                        menuOfferResponse.dishEffects.map {
                            DishEffectEntity(
                                id = UUID.randomUUID().toString(),
                                dishId = it.dishId,
                                promotionId = menuOfferResponse.promotionId,
                                discountType = it.discountType,
                                value = it.value,
                                applyGarnishes = it.applyGarnishes
                            )
                        }
                    })
                // One condition row is written per dish id of each promotion; a promotion with an
                // empty dishConditions list yields no condition rows.
                offersDao.saveDishConditions(response
                    .flatMap { menuOfferResponse ->
                        menuOfferResponse.dishConditions.map {
                            DishConditionEntity(
                                id = UUID.randomUUID().toString(),
                                dishId = it,
                                promotionId = menuOfferResponse.promotionId
                            )
                        }
                    })
            }
        }.asLiveData()
    }

    override fun getRestaurantCartOffers(
        addressEntity: AddressEntity,
        account: Account?,
        restaurantUuid: String
    ): LiveData<Resource<Pair<List<OfferModel>, Boolean>>> {
        // The caller sees loading at once. Every later value is sent with postValue, because it
        // comes from executor threads.
        val result = MediatorLiveData<Resource<Pair<List<OfferModel>, Boolean>>>()
        result.value = Resource.loading()
        appExecutors.networkIO {
            // This is a blocking read of the order for the bag's number, which is why it runs on
            // the network executor. Five fields are copied into a fresh OrderModel, which is used
            // only for the conversion below.
            val orderModel = orderDao.getOrderWithNumberSync(bag.orderNumber)?.let { order ->
                OrderModel().apply {
                    this.orderEntity = order.orderEntity
                    this.restaurantEntity = order.restaurantEntity
                    this.evaluation = order.evaluation
                    this.orderStatus = order.orderStatus
                    this.items = order.items
                }
            } ?: run {
                // Without a stored order there is nothing to send. An error is posted, and neither
                // the local source nor the request is set up.
                result.postValue(Resource.error())
                return@networkIO
            }
            // MediatorLiveData.addSource is a main-thread call, so attaching the local cart offers
            // is handed to the main executor while the request carries on here. Cached offers can
            // therefore appear before the server answers. Null emissions from the DAO are skipped.
            appExecutors.mainThread {
                result.addSource(offersDao.getRestaurantCartOffersByRestaurantUuid(restaurantUuid)) { localData ->
                    localData?.let { result.postValue(Resource.success(Pair(localData, false))) }
                }
            }
            val orderResponse = orderModel.toOrderResponse(addressEntity, account)
            val response = offersService.fetchCartOffers(orderResponse)
            // A failed response ends in an error carrying the service message and its errorCode,
            // or -1 when that code is null.
            if (!response.isSuccessful) {
                result.postValue(Resource.error(response.message, errorCode = response.errorCode ?: -1))
                return@networkIO
            }
            // On success with data, rows are rewritten on the disk executor: the restaurant's cart
            // offers are deleted, the new promotions are saved, and then the mapped list is
            // posted. A successful response with null data posts an error instead.
            response.data?.run {
                appExecutors.diskIO {
                    offersDao.deleteAllRestaurantCartOffers(restaurantUuid)
                    offersDao.saveRestaurantOffers(this.map {
                        OffersPromotionEntity(
                            promotionId = it.promotionId,
                            promotionDescription = it.promotionDescription,
                            promotionType = it.promotionType,
                            terms = it.terms,
                            voucherCode = it.voucherCode,
                            maxAllowed = it.maxAllowed,
                            imageUrl = it.imageUrl,
                            restaurantUuid = restaurantUuid
                        )
                    })
                    // The second component is false in every success this method posts.
                    result.postValue(Resource.success(Pair(this.map { it.toOfferModel(restaurantUuid) }, false)))
                }
            } ?: result.postValue(Resource.error(response.message))
        }
        return result
    }

    override fun getItemsOfferToApply(restaurantUuid: String): LiveData<Resource<List<OfferModel>>> {
        // No loading state is posted. Each emission of the local non-cart offers query, null
        // included, is forwarded as a success.
        val result = MediatorLiveData<Resource<List<OfferModel>>>()
        result.addSource(offersDao.getRestaurantNotCartOffersByRestaurantUuid(restaurantUuid)) {
            result.postValue(Resource.success(it))
        }
        return result
    }
}
