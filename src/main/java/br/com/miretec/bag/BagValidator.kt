/*
 * Declares how a menu item is checked before it goes into the bag. validateBag takes the
 * restaurant, category and item, plus promotion and best-seller flags, and returns nothing, so
 * callers learn the outcome by observing the exposed events and LiveData fields. The two click
 * handlers take the same five arguments as validateBag, so the pending item stays with the call
 * after the user answers a closed-but-scheduled prompt or a too-far prompt.
 */
package br.com.miretec.bag

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.toolkit.SingleLiveEvent

interface BagValidator {

    var bagOrigin: BagOrigin?

    var listName: String?

    val bagAction: SingleLiveEvent<AddItemToBagValidator.Action>

    val clearBagAction: SingleLiveEvent<Unit>

    /**
     * Mutable, so the restaurant being checked can be pushed in from outside.
     */
    val restaurantUuid: MutableLiveData<String>

    val address: LiveData<AddressEntity>

    val shouldVerifyAddressLiveData: MutableLiveData<Boolean>

    /**
     * Wrapped in Resource, so observers receive the availability flag together with the state of
     * its loading.
     */
    val restaurantIsAvailableOnAddress: LiveData<Resource<Boolean>>

    fun validateBag(restaurantModel: RestaurantModel, menuCategoryEntity: MenuCategoryEntity, menuItemModel: MenuItemModel, fromPromotionSection: Boolean, isBestSeller: Boolean)

    fun removeBagValidationObservers()

    fun onClearBag()

    fun onAwareClosedButScheduledClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    )

    fun onAcceptTooFarLocationClick(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        fromPromotionSection: Boolean,
        isBestSeller: Boolean
    )
}
