/*
 * A card on the DISH layer whose only job is to host a DishFragment inside its child container.
 * The two factory methods pack restaurant, dish, origin, listing and promotion values into an
 * arguments Bundle under the private companion keys. onCreateView later reads the same keys back
 * and hands them to DishFragment.newInstance on first creation only. newInstanceFromDeepLink maps
 * a restaurant entity and a menu item entity onto newInstance with fixed deep-link values. Every
 * key written in newInstance must be read with a matching type in onCreateView, or the child
 * receives a default instead of the value.
 */
package br.com.miretec.restaurant.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseCard
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.DishCardBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.CardContentView

class DishCard : BaseCard(Layer.DISH) {
    /**
     * Assigned only in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DishCardBinding

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?): CardContentView {
        binding = DishCardBinding.inflate(LayoutInflater.from(parent.context))

        // On recreation the child fragment manager restores the DishFragment it already holds, so
        // replacing it again would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            // With no arguments nothing is added, and the card shows an empty child container.
            arguments?.let {
                // The positional values must follow DishFragment.newInstance's parameter order;
                // the promotion values and the by-dish flag are passed by name. The restaurant
                // uuid, name, item menu id and origin fall back to an empty string when missing,
                // while the other strings may come through as null.
                childFragmentManager.beginTransaction().replace(
                    R.id.card_child_container,
                    DishFragment.newInstance(
                        it.getLong(EXTRA_RESTAURANT_ID),
                        it.getString(EXTRA_RESTAURANT_UUID, ""),
                        it.getString(EXTRA_RESTAURANT_NAME, ""),
                        it.getString(EXTRA_RESTAURANT_DESCRIPTION),
                        it.getString(EXTRA_RESTAURANT_HEADER),
                        it.getString(EXTRA_ITEM_MENU_ID, ""),
                        it.getBoolean(EXTRA_HAS_RESTAURANT_MENU),
                        it.getString(EXTRA_DISH_NAME),
                        it.getString(EXTRA_DISH_DESCRIPTION),
                        it.getString(EXTRA_DISH_LOGO_URL),
                        it.getString(EXTRA_ORIGIN, ""),
                        it.getSerializable(EXTRA_BAG_ORIGIN) as BagOrigin,
                        it.getString(EXTRA_REQUEST_ID),
                        it.getString(EXTRA_MENU_CATEGORY_ID),
                        it.getString(EXTRA_MENU_CATEGORY_NAME),
                        it.getString(EXTRA_LIST_NAME),
                        it.getBoolean(EXTRA_IS_AVAILABLE_ON_ADDRESS),
                        it.getBoolean(EXTRA_SHOULD_VERIFY_ADDRESS),
                        it.getBoolean(EXTRA_IS_BEST_SELLER),
                        it.getBoolean(EXTRA_IS_TOP_PROMOTION),
                        it.getBoolean(EXTRA_IS_PROMOTION),
                        it.getString(EXTRA_LIST_ID),
                        it.getInt(EXTRA_ITEM_POSITION),
                        promotionId = it.getString(EXTRA_PROMOTION_ID),
                        promotionDescription = it.getString(EXTRA_PROMOTION_DESCRIPTION),
                        promotionTerms = it.getString(EXTRA_PROMOTION_TERMS),
                        promotionsLogoUrl = it.getString(EXTRA_PROMOTION_LOGO_URL),
                        isByDishPromotions = it.getBoolean(IS_BY_DISH_PROMOTIONS)
                    )
                ).commit()
            }
        }

        // Returned as the CardContentView, so the root of DishCardBinding is that view type.
        return binding.root
    }

    companion object {
        /**
         * Each key is stored as its own name, and each must be distinct, because a repeated key
         * would make the later put overwrite the earlier value in the same Bundle.
         */
        private const val EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"
        private const val EXTRA_RESTAURANT_UUID = "EXTRA_RESTAURANT_UUID"
        private const val EXTRA_RESTAURANT_NAME = "EXTRA_RESTAURANT_NAME"
        private const val EXTRA_RESTAURANT_DESCRIPTION = "EXTRA_RESTAURANT_DESCRIPTION"
        private const val EXTRA_RESTAURANT_HEADER = "EXTRA_RESTAURANT_HEADER"
        private const val EXTRA_ITEM_MENU_ID = "EXTRA_ITEM_MENU_ID"
        private const val EXTRA_HAS_RESTAURANT_MENU = "EXTRA_HAS_RESTAURANT_MENU"

        /**
         * Unlike the other keys it has no EXTRA_ prefix, but it is written in newInstance and read
         * in onCreateView in the same way.
         */
        private const val IS_BY_DISH_PROMOTIONS = "IS_BY_DISH_PROMOTIONS"

        private const val EXTRA_DISH_NAME = "EXTRA_DISH_NAME"
        private const val EXTRA_DISH_DESCRIPTION = "EXTRA_DISH_DESCRIPTION"
        private const val EXTRA_DISH_LOGO_URL = "EXTRA_DISH_LOGO_URL"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_BAG_ORIGIN = "EXTRA_BAG_ORIGIN"
        private const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        private const val EXTRA_MENU_CATEGORY_ID = "EXTRA_MENU_CATEGORY_ID"
        private const val EXTRA_MENU_CATEGORY_NAME = "EXTRA_MENU_CATEGORY_NAME"
        private const val EXTRA_LIST_NAME = "EXTRA_LIST_NAME"
        private const val EXTRA_IS_AVAILABLE_ON_ADDRESS = "EXTRA_IS_AVAILABLE_ON_ADDRESS"
        private const val EXTRA_SHOULD_VERIFY_ADDRESS = "EXTRA_SHOULD_VERIFY_ADDRESS"
        private const val EXTRA_IS_BEST_SELLER = "EXTRA_IS_BEST_SELLER"
        private const val EXTRA_IS_TOP_PROMOTION = "EXTRA_IS_TOP_PROMOTION"
        private const val EXTRA_IS_PROMOTION = "EXTRA_IS_PROMOTION"
        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"
        private const val EXTRA_ITEM_POSITION = "EXTRA_ITEM_POSITION"
        private const val EXTRA_PROMOTION_ID = "EXTRA_PROMOTION_ID"
        private const val EXTRA_PROMOTION_DESCRIPTION = "EXTRA_PROMOTION_DESCRIPTION"
        private const val EXTRA_PROMOTION_TERMS = "EXTRA_PROMOTION_TERMS"
        private const val EXTRA_PROMOTION_LOGO_URL = "EXTRA_PROMOTION_LOGO_URL"

        /**
         * Everything after bagOrigin has a default, so callers pass only the listing and promotion
         * values they know. For example, a call that omits isAvailableOnAddress stores true under
         * its key.
         */
        @Suppress("LongParameterList")
        fun newInstance(
            restaurantId: Long,
            restaurantUuid: String,
            restaurantName: String,
            restaurantDescription: String?,
            headerUrl: String?,
            itemMenuId: String,
            hasRestaurantMenu: Boolean,
            dishName: String?,
            dishDescription: String?,
            dishLogoUrl: String?,
            origin: DishFragment.Origin,
            bagOrigin: BagOrigin?,
            requestId: String? = null,
            menuCategoryId: String? = null,
            menuCategoryName: String? = null,
            listName: String? = null,
            isAvailableOnAddress: Boolean = true,
            shouldVerifyAddress: Boolean = false,
            isBestSeller: Boolean = false,
            isTopPromotion: Boolean = false,
            isPromotion: Boolean = false,
            listId: String? = null,
            position: Int? = null,
            promotionId: String? = null,
            promotionDescription: String? = null,
            promotionTerms: String? = null,
            promotionsLogoUrl: String? = null,
            isByDishPromotions: Boolean = false
        ) = DishCard().apply {
            // Set as fragment arguments so the values are restored together with the card after
            // recreation and are available when onCreateView runs.
            arguments = Bundle().apply {
                putLong(EXTRA_RESTAURANT_ID, restaurantId)
                putString(EXTRA_RESTAURANT_UUID, restaurantUuid)
                putString(EXTRA_RESTAURANT_NAME, restaurantName)
                putString(EXTRA_RESTAURANT_DESCRIPTION, restaurantDescription)
                putString(EXTRA_RESTAURANT_HEADER, headerUrl)
                putString(EXTRA_ITEM_MENU_ID, itemMenuId)
                putBoolean(EXTRA_HAS_RESTAURANT_MENU, hasRestaurantMenu)
                putString(EXTRA_DISH_NAME, dishName)
                putString(EXTRA_DISH_DESCRIPTION, dishDescription)
                putString(EXTRA_DISH_LOGO_URL, dishLogoUrl)
                // The enum travels as its name, for example DishFragment.Origin.DEEP_LINK becomes
                // the string "DEEP_LINK", and it reaches DishFragment as that string.
                putString(EXTRA_ORIGIN, origin.name)
                // Stored as a Serializable and read back in onCreateView with a cast to BagOrigin.
                putSerializable(EXTRA_BAG_ORIGIN, bagOrigin)
                putString(EXTRA_REQUEST_ID, requestId)
                putString(EXTRA_MENU_CATEGORY_ID, menuCategoryId)
                putString(EXTRA_MENU_CATEGORY_NAME, menuCategoryName)
                putString(EXTRA_LIST_NAME, listName)
                putBoolean(EXTRA_IS_AVAILABLE_ON_ADDRESS, isAvailableOnAddress)
                putBoolean(EXTRA_SHOULD_VERIFY_ADDRESS, shouldVerifyAddress)
                putBoolean(EXTRA_IS_BEST_SELLER, isBestSeller)
                putBoolean(EXTRA_IS_TOP_PROMOTION, isTopPromotion)
                putBoolean(EXTRA_IS_PROMOTION, isPromotion)
                putString(EXTRA_LIST_ID, listId)
                // A Bundle int cannot hold null, so a missing position is stored as 0. For
                // example, position = null and position = 0 both reach DishFragment as 0.
                putInt(EXTRA_ITEM_POSITION, position ?: 0)
                putString(EXTRA_PROMOTION_ID, promotionId)
                putString(EXTRA_PROMOTION_DESCRIPTION, promotionDescription)
                putString(EXTRA_PROMOTION_TERMS, promotionTerms)
                putString(EXTRA_PROMOTION_LOGO_URL, promotionsLogoUrl)
                // The flag that newInstanceFromDeepLink always sets to true, read back under the
                // same key in onCreateView.
                putBoolean(IS_BY_DISH_PROMOTIONS, isByDishPromotions)
            }
        }

        /**
         * Maps the entities onto newInstance: the menu item's code becomes the item menu id,
         * m_description the dish name, details the dish description and m_logoUrl the dish logo.
         * hasRestaurantMenu, shouldVerifyAddress and isByDishPromotions are fixed to true, the
         * origin is DEEP_LINK, and the bag origin uses the DEEP_LINK list type. The remaining
         * values keep newInstance's defaults, so isAvailableOnAddress is true and the position is
         * stored as 0.
         */
        fun newInstanceFromDeepLink(restaurantEntity: RestaurantEntity, menuItemEntity: MenuItemEntity, promotionId: String? = null) = newInstance(
            restaurantEntity.id,
            restaurantEntity.uuid,
            restaurantEntity.name,
            restaurantEntity.description,
            restaurantEntity.headerUrl,
            menuItemEntity.code,
            true,
            menuItemEntity.m_description,
            menuItemEntity.details,
            menuItemEntity.m_logoUrl,
            DishFragment.Origin.DEEP_LINK,
            BagOrigin(BagOriginListType.DEEP_LINK, BagOrigin.nameForDeepLinkDish()),
            shouldVerifyAddress = true,
            isByDishPromotions = true,
            promotionId = promotionId
        )
    }
}
