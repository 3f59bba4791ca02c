/*
 * Declares the offer operations used around an order. They find the active promotion, read a
 * promotion's max-allowed figures as a pair of ints, remove promotional items or a leftover offer
 * menu, build a menu category from offers, and clear promotion ids.
 */
package br.com.miretec.offers.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.OfferModel

interface Offers {
    fun getActiveOfferPromotion(): LiveData<Resource<OfferModel>>
    fun getMaxAllowedDataForPromotionById(promotionId: String): LiveData<Resource<Pair<Int, Int>>>
    fun removePromotionalItemsFromOrder(promotionId: String, removePromotionOrder: Boolean = false): LiveData<Resource<Unit>>
    fun removeOfferMenuIfNoPromotionalItemsLeft(promotionId: String)
    fun getMenuOffersCategory(
        restaurantUuid: String,
        categoryMenuList: List<MenuCategoryModel>,
        offersList: List<OfferModel>
    ): MenuCategoryModel

    fun removePromotionIdFromPromotionalItems()
}
