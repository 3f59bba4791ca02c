/*
 * Builds the offers part of a restaurant menu and tracks how the current bag's order uses a
 * promotion. Each query method returns a MediatorLiveData that starts as loading. It does its DAO
 * work on the diskIO executor, then attaches the DAO LiveData sources on the main thread.
 * Order-changing methods do nothing when bag.isEmptySafe() reports an empty bag, and all of them
 * act on the order numbered -1L. The companion object turns an offer's first dish effect into a
 * discount amount or percentage.
 */
package br.com.miretec.offers.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.content.Context

import br.com.miretec.R
import br.com.miretec.bag.business.Bag
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.dao.OrderDao
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.offers.data.OffersDao

import java.math.BigDecimal

import javax.inject.Inject

open class AppOffers @Inject constructor(val appExecutors: AppExecutors,
                                         private val bag: Bag,
                                         private val context: Context,
                                         private val offersDao: OffersDao,
                                         private val orderDao: OrderDao) : Offers {

    /**
     * Builds a category with code offersCategoryCode and order 0 from the offers. Each offer is
     * matched through its first dish effect, so every offer needs at least one effect. A matching
     * item has its entity replaced by a copy carrying the promotionId, which changes the caller's
     * categoryMenuList models in place.
     */
    override fun getMenuOffersCategory(restaurantUuid: String, categoryMenuList: List<MenuCategoryModel>, offersList: List<OfferModel>): MenuCategoryModel {
        val offersCategoryModel = MenuCategoryModel()
        val offersCategoryEntity = MenuCategoryEntity(offersCategoryCode,
                offersCategoryCode,
                restaurantUuid,
                name = context.getString(R.string.menu_offers_category_name),
                order = 0,
                template = "")

        offersCategoryModel.menuCategoryEntity = offersCategoryEntity
        offersCategoryModel.menuItems = ArrayList()

        for (offerModel: OfferModel in offersList) {
            for (menuCategoryModel: MenuCategoryModel in categoryMenuList) {
                for (menuItemModel: MenuItemModel in menuCategoryModel.menuItems) {
                    // Only dishEffects[0] is checked, so an offer matches through its first dish
                    // alone.
                    if (offerModel.dishEffects[0].dishId == menuItemModel.menuItemEntity.code) {
                        // tag the item with the offer's promotionId
                        menuItemModel.menuItemEntity = menuItemModel.menuItemEntity.copy(promotionId = offerModel.offersPromotionEntity.promotionId)
                        // Keeps at most one item per promotionId in the category, so a later match
                        // for the same promotion is tagged but not added again.
                        val isItemAlreadyInMenuList = with(offersCategoryModel.menuItems) {
                            this.indexOfFirst {
                                it.menuItemEntity.promotionId == offerModel.offersPromotionEntity.promotionId
                            }
                        } != -1

                        if (!isItemAlreadyInMenuList) {
                            offersCategoryModel.menuItems.add(menuItemModel)
                        }
                    }
                }
            }
        }
        return offersCategoryModel
    }

    /**
     * Yields Pair(maxAllowed, remaining), or an error when no offer has this id. For example,
     * maxAllowed 5 with 2 such items in the order gives (5, 3).
     */
    override fun getMaxAllowedDataForPromotionById(promotionId: String): LiveData<Resource<Pair<Int, Int>>> {
        val promotionDataLiveData = MediatorLiveData<Resource<Pair<Int, Int>>>()
        promotionDataLiveData.value = Resource.loading()

        appExecutors.diskIO {
            val offerDataSource = offersDao.getRestaurantMenuOfferById(promotionId)
            // addSource must run on the main thread, so the offer LiveData loaded on the disk
            // thread is attached there. It is removed on its first emission, so only that first
            // value is used.
            appExecutors.mainThread { promotionDataLiveData.addSource(offerDataSource) { antecedingOffer ->
                promotionDataLiveData.removeSource(offerDataSource)
                if (antecedingOffer != null) {
                    val maxAllowed = antecedingOffer.offersPromotionEntity.maxAllowed

                    // A maxAllowed of 0 reports 1000 as the remaining amount.
                    if (maxAllowed == 0) {
                        // 0 means there's no cap, so 1000 is used as the remaining amount
                        promotionDataLiveData.postValue(Resource.success(Pair(maxAllowed, 1000)))
                    } else {
                        if (bag.isEmptySafe()) {
                            promotionDataLiveData.postValue(Resource.success(Pair(maxAllowed, maxAllowed)))
                        } else {
                            // This source is never removed, so the remaining amount is posted
                            // again whenever the promotional quantity in the order changes. A null
                            // quantity counts as none used.
                            val orderSizeLiveData = orderDao.getItemsWithPromotionQuantity(promotionId)
                            promotionDataLiveData.addSource(orderSizeLiveData) {
                                if (it != null) {
                                    promotionDataLiveData.postValue(Resource.success(Pair(maxAllowed, maxAllowed - it)))
                                } else {
                                    promotionDataLiveData.postValue(Resource.success(Pair(maxAllowed, maxAllowed)))
                                }
                            }
                        }
                    }
                } else {
                    promotionDataLiveData.postValue(Resource.error())
                }
            } }
        }
        return promotionDataLiveData
    }

    /**
     * An empty bag, or an order with no active promotion id, gives success with no data. Otherwise
     * it posts the first offer loaded for that id, which can itself be null.
     */
    override fun getActiveOfferPromotion(): LiveData<Resource<OfferModel>> {
        val activeOfferLiveData = MediatorLiveData<Resource<OfferModel>>()
        activeOfferLiveData.value = Resource.loading()
        appExecutors.diskIO {
            if (bag.isEmptySafe()) {
                activeOfferLiveData.postValue(Resource.success())
            } else {
                val promoId = orderDao.getActivePromotionId()
                appExecutors.mainThread { activeOfferLiveData.addSource(promoId) {
                    activeOfferLiveData.removeSource(promoId)
                    if (it == null) {
                        activeOfferLiveData.postValue(Resource.success())
                    } else {
                        val promoDataLiveData = offersDao.getRestaurantMenuOfferById(it)
                        activeOfferLiveData.addSource(promoDataLiveData) {offerModel ->
                            activeOfferLiveData.removeSource(promoDataLiveData)
                            activeOfferLiveData.postValue(Resource.success(offerModel))
                        }
                    }
                } }
            }
        }
        return activeOfferLiveData
    }

    /**
     * Runs wholly on the disk thread with synchronous DAO calls and posts success whether or not
     * the bag was empty.
     */
    override fun removePromotionalItemsFromOrder(promotionId: String, removePromotionFromOrder: Boolean): LiveData<Resource<Unit>> {
        val removePromotionalItemsLiveData = MediatorLiveData<Resource<Unit>>()
        removePromotionalItemsLiveData.value = Resource.loading()

        appExecutors.diskIO {
            if (!bag.isEmptySafe()) {
                if (removePromotionFromOrder) {
                    // When requested, the promotion is cleared from order -1L before its items are
                    // removed.
                    orderDao.removePromotionFromOrder(-1L)
                }

                orderDao.removePromotionalItemsFromOrder(promotionId)
                val order = orderDao.getOrderWithNumberSync(-1L)
                // An order that can't be loaded or has no items left is deleted, so no empty order
                // -1L remains.
                if (order == null || order.items.isEmpty()) {
                    orderDao.deleteOrderWithNumber(-1L)
                }

                removePromotionalItemsLiveData.postValue(Resource.success())
            } else {
                removePromotionalItemsLiveData.postValue(Resource.success())
            }

        }
        return removePromotionalItemsLiveData
    }

    /**
     * Fire-and-forget, with no result for the caller to observe.
     */
    override fun removePromotionIdFromPromotionalItems() {
        appExecutors.diskIO {
            if (!bag.isEmptySafe()) {
                orderDao.removePromotionIdFromPromotionalItems()
            }
        }
    }

    override fun removeOfferMenuIfNoPromotionalItemsLeft(promotionId: String) {
        appExecutors.diskIO {
            if (!bag.isEmptySafe()) {
                // Reads the count synchronously on the disk thread and clears the promotion only
                // when no item with that promotionId is left.
                if (orderDao.getItemsWithPromotionQuantitySync(promotionId) == 0) {
                    orderDao.removePromotionFromOrder(-1L)
                }
            }
        }
    }

    companion object {
        /**
         * Used as both of the first two MenuCategoryEntity arguments of the offers category.
         */
        const val offersCategoryCode = "AOFF"

        /**
         * Percent discount gives price times value over 100, so 20.0 at 15 gives 3.0. Fixed
         * discount gives the value itself, whatever the price. Any other type gives the whole
         * original price. Each Double goes through toString, so BigDecimal receives its short
         * decimal text rather than its exact binary expansion.
         */
        fun getDiscountAmount(originalPrice: Double, offerModel: OfferModel): BigDecimal {
            val discountType = offerModel.dishEffects[0].discountType
            return if (discountType == DiscountType.ITEM_PERCENT_DISCOUNT.value) {
                val discount = offerModel.dishEffects[0].value.toDouble()
                BigDecimal((originalPrice * (discount / 100)).toString())
            } else if (discountType == DiscountType.IEM_FIXED_DISCOUNT.value) {
                BigDecimal(offerModel.dishEffects[0].value.toDouble().toString())
            } else {
                BigDecimal(originalPrice.toString())
            }
        }

        /**
         * Percent discount returns the value itself. Fixed discount returns value times 100 over
         * price, so 5 off 20.0 gives 25.0. A price of 0.0 gives Infinity, or NaN when the value is
         * also zero. Any other type gives 0.0.
         */
        fun getPercentDiscount(originalPrice: Double, offerModel: OfferModel): Double {
            val discountType = offerModel.dishEffects[0].discountType
            return if (discountType == DiscountType.ITEM_PERCENT_DISCOUNT.value) {
                offerModel.dishEffects[0].value.toDouble()
            } else if (discountType == DiscountType.IEM_FIXED_DISCOUNT.value) {
                (offerModel.dishEffects[0].value.toDouble() * 100) / (originalPrice)
            } else {
                0.0
            }
        }

    }

}
