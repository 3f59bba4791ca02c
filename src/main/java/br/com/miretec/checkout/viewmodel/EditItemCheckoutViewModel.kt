/*
 * Backs a screen for editing one bag item. The screen passes in the order item id, menu item id,
 * promotion id and observation through setters, and LiveData chains turn those ids into the stored
 * order item and the menu item. The screen then hands the loaded menu item back through
 * itemMenuReceived, because the edit-item click reads only that cached copy. Click handlers record
 * analytics events, change the bag, and post one-shot Action values that tell the screen to open
 * the dish card, open the observation editor or close. setItemObservation must run before
 * onEditObservationButtonClick, because itemObservation is lateinit and reading it earlier throws.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import br.com.miretec.bag.business.Bag
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.CheckoutEventsUseCases
import br.com.miretec.core.events.ClickDialogCheckout
import br.com.miretec.core.events.DishEventsUseCases
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.offers.business.AppOffers
import br.com.miretec.order.business.OrderRepository
import br.com.miretec.restaurant.business.AppMenuRepository
import br.com.miretec.restaurant.data.MenuItemData
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class EditItemCheckoutViewModel @Inject constructor(
    private val bag: Bag,
    private val orderRepository: OrderRepository,
    private val menuRepository: AppMenuRepository,
    private val checkoutEventsUseCases: CheckoutEventsUseCases,
    private val dishEventsUseCases: DishEventsUseCases,
    private val sessionRepository: SessionRepository,
    private val offers: AppOffers) : ViewModel() {

    /**
     * One-shot commands for the screen; each click handler ends by posting one of them.
     */
    internal val action = SingleLiveEvent<Action>()

    private lateinit var itemObservation: String
    /**
     * Stays null until itemMenuReceived runs; while it is null, onEditItemButtonClick does
     * nothing.
     */
    private var menuItem: MenuItemData? = null

    private val orderItemId = MutableLiveData<String>()
    internal val order: LiveData<OrderModel> = bag.sensibleOrderLiveData
    private val menuItemId = MutableLiveData<String>()
    private val promotionIdLiveData = MutableLiveData<String>()

    /**
     * Each new orderItemId value switches to a fresh repository query, so observers only see the
     * result for the latest id.
     */
    internal val orderItem: LiveData<Resource<OrderItemModel>> = Transformations.switchMap(orderItemId) {
        orderRepository.getOrderItem(it)
    }

    // Reloads the menu item whenever its id, the order's restaurant or the promotion id changes
    internal var menuItemResource: LiveData<Resource<MenuItemData>> = Transformations.switchMap(menuItemId) { id ->
        id?.let {
            // A null menu item id, or an order without a restaurantEntity, yields an empty
            // MutableLiveData that never emits, so observers receive nothing in those cases.
            Transformations.switchMap(order) { order ->
                order?.restaurantEntity?.let {
                    Transformations.switchMap(promotionIdLiveData) {promotionId ->
                        menuRepository.getItemMenuById(id, order.restaurantEntity.uuid, promotionId, false)
                    }
                } ?: MutableLiveData<Resource<MenuItemData>>()
            }
        } ?: MutableLiveData<Resource<MenuItemData>>()
    }

    fun setItemObservation(itemObservation: String?) {
        // A null observation is stored as an empty string, so OpenObservation always gets non-null
        // text.
        this.itemObservation = itemObservation ?: ""
    }

    fun setOrderItemId(orderItemId: String?) {
        // An id equal to the current value is skipped, so repeating the same id does not restart
        // the switchMap query.
        if (this.orderItemId.value != orderItemId)
            this.orderItemId.value = orderItemId
    }

    fun setMenuItemId(menuItemId: String?) {
        if (this.menuItemId.value != menuItemId)
            this.menuItemId.value = menuItemId
    }

    fun onEditItemButtonClick(orderItemId: String) {
        // The dish card gets a null requestId. Its promotion id, description, terms and logo come
        // from the cached item's offer and are each null when the item has no offer.
        menuItem?.let {
            dishEventsUseCases.clickDialogCheckout(ClickDialogCheckout.Option.EDIT_ITEM)
            val restaurant = it.restaurant.restaurantEntity
            val menuItemEntity = it.menuItem.menuItemEntity
            val promotionId = it.offerModel?.offersPromotionEntity?.promotionId
            val promotionDescription = it.offerModel?.offersPromotionEntity?.promotionDescription
            val promotionTerms = it.offerModel?.offersPromotionEntity?.terms
            val promotionLogoUrl = it.offerModel?.offersPromotionEntity?.imageUrl
            action.value = Action.OpenDishCard(restaurant, menuItemEntity, null, orderItemId, promotionId, promotionDescription, promotionTerms, promotionLogoUrl)
        }
    }

    fun itemMenuReceived(menuItem: MenuItemData) {
        this.menuItem = menuItem
    }

    fun onEditObservationButtonClick() {
        dishEventsUseCases.clickDialogCheckout(ClickDialogCheckout.Option.ADD_OBSERVATION)
        action.value = Action.OpenObservation(itemObservation)
    }

    fun onRemoveItemButtonClick(orderItemModel: OrderItemModel) {
        // The bag removal runs first. The offer check only happens when the removed item carried a
        // promotion id. Then both analytics events are logged before the screen is closed.
        bag.removeItem(orderItemModel)
        orderItemModel.orderItemEntity.promotionId?.let { promotionId -> offers.removeOfferMenuIfNoPromotionalItemsLeft(promotionId) }
        checkoutEventsUseCases.clickClearCheckout()
        dishEventsUseCases.clickDialogCheckout(ClickDialogCheckout.Option.REMOVE_ITEM)
        action.value = Action.Finished
    }

    fun onAddObservationResult(observation: String) {
        // Uses the order item already loaded through orderItem. If nothing has loaded yet, the
        // observation is dropped, but Finished is still posted.
        orderItem.value?.data?.let { orderItemModel ->
            bag.updateItemObservation(orderItemModel, observation)
        }
        action.value = Action.Finished
    }

    fun setPromotionId(promotionId: String?) {
        // The value is written only on change, so sending the same promotion id again does not
        // restart the menu item query.
        if (this.promotionIdLiveData.value != promotionId) {
            this.promotionIdLiveData.value = promotionId
        }
    }

    fun getCurrentBagOrigin(): BagOrigin? = sessionRepository.getCurrentBagOrigin()

    /**
     * Each variant is a navigation command. OpenDishCard carries the restaurant, menu item and
     * promotion data that the dish card needs to edit an existing order item.
     */
    sealed class Action {
        object Finished : Action()
        class OpenObservation(val observation: String) : Action()
        class OpenDishCard(
            val restaurant: RestaurantEntity,
            val menuItemEntity: MenuItemEntity,
            val requestId: String?,
            val orderItemId: String,
            val promotionId: String? = null,
            val promotionDescription: String? = null,
            val promotionTerms: String? = null,
            val promotionLogoUrl: String? = null
        ) : Action()
    }

}
