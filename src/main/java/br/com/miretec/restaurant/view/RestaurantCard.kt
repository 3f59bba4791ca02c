/*
 * Builds the restaurant card, which shows a restaurant's menu as a child fragment and opens
 * related screens when its view model asks for them. Every companion factory ends in the full
 * newInstance, which packs the restaurant data and origins into the arguments Bundle under the
 * EXTRA_ keys. onCreateView reads that Bundle back to create the menu fragment, but only on first
 * creation. It also reads it to build the search modal. The view model's action stream is observed
 * from onCreateView and routed to a side fragment, a modal fragment or discard().
 */
package br.com.miretec.restaurant.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.base.BaseCard
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.RestaurantCardBinding
import br.com.miretec.deck.Layer
import br.com.miretec.deck.view.ActionCardScreen
import br.com.miretec.deck.view.CardContentView
import br.com.miretec.prehome.view.data.RestaurantPreHomeModel
import br.com.miretec.restaurant.view.viewmodel.RestaurantCardViewModel
import br.com.miretec.toolkit.SoftInputAdjustResizeFix

class RestaurantCard : BaseCard(Layer.RESTAURANT) {

    /**
     * Created lazily on first access, which happens in onCreateView. The same view model instance
     * is then reused if the view is created again.
     */
    private val cardViewModel by lazy { getViewModel(RestaurantCardViewModel::class.java) }

    /**
     * Assigned at the start of onCreateView. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RestaurantCardBinding

    override fun onCreateView(parent: ViewGroup, savedInstanceState: Bundle?): CardContentView {
        binding = RestaurantCardBinding.inflate(LayoutInflater.from(parent.context))
        // The !! requires the card to be attached to an activity when its view is created, or a
        // NullPointerException is thrown.
        SoftInputAdjustResizeFix(activity!!, binding.root)

        // When saved state exists, the child fragment manager restores the menu fragment it
        // already holds. The replace transaction therefore runs only on first creation, so a
        // restored child is not swapped for a fresh one.
        savedInstanceState ?: run {
            // With no arguments, no menu fragment is added at all. Missing keys fall back to an
            // empty uuid and false flags. The two origin readers cast, so their values must be
            // present and of the right type.
            arguments?.let { arguments ->
                childFragmentManager.beginTransaction()
                        .replace(
                                R.id.card_child_container,
                                RestaurantMenuFragment.newInstance(
                                        restaurantId = arguments.getLong(EXTRA_RESTAURANT_ID),
                                        restaurantUuid = arguments.getString(EXTRA_RESTAURANT_UUID, ""),
                                        hasHeaderImage = arguments.getBoolean(EXTRA_HAS_HEADER_IMAGE),
                                        promotionIdPreselected = arguments.getString(EXTRA_PROMOTION_ID_PRESELECTED),
                                        shouldVerifyAddress = arguments.getBoolean(EXTRA_VERIFY_ADDRESS, false),
                                        shouldShowInvalidDishAlert = arguments.getBoolean(EXTRA_SHOW_INVALID_DISH_ALERT, false),
                                        restaurantOrigin = extraRestaurantOrigin(arguments),
                                        bagOrigin = extraBagOrigin(arguments),
                                        requestId = arguments.getString(EXTRA_REQUEST_ID),
                                        itemPosition = arguments.getString(EXTRA_ITEM_POSITION)
                                )
                        )
                        .commit()
            }
        }

        deck.disableActionCardScreen(ActionCardScreen.Screen.Waiting())

        // The observer is bound to the card's own lifecycle, not the view's. onCreateView can run
        // again for the same card, so removing the old observers first stops each action from
        // being handled once per creation.
        cardViewModel.getAction().removeObservers(this)
        cardViewModel.getAction().observe(this, Observer {
            // Info and evaluations open as side fragments built from the restaurant carried by the
            // action. Search opens as a modal, and Discard closes the card.
            when (it) {
                is RestaurantCardViewModel.Action.OpenInfo -> deck.showSideFragment(
                        this@RestaurantCard,
                        RestaurantInfoFragment.newInstance(
                                id = it.restaurant.id,
                                name = it.restaurant.name,
                                description = it.restaurant.description,
                                origin = it.origin
                        )
                )
                is RestaurantCardViewModel.Action.OpenEvaluations -> deck.showSideFragment(
                        this@RestaurantCard,
                        RestaurantEvaluationsFragment.newInstance(
                                restaurantId = it.restaurant.id,
                                restaurantName = it.restaurant.name,
                                restaurantUuid = it.restaurant.uuid
                        )
                )
                is RestaurantCardViewModel.Action.OpenSearch -> {
                    // The search modal takes its ids and bag origin from the card arguments, not
                    // from the action. With null arguments the action is ignored.
                    arguments?.let { arguments ->
                        deck.showModalFragment(
                                this@RestaurantCard,
                                RestaurantMenuSearchFragment.newInstance(
                                        restaurantId = arguments.getLong(EXTRA_RESTAURANT_ID),
                                        restaurantUuid = arguments.getString(EXTRA_RESTAURANT_UUID, ""),
                                        bagOrigin = extraBagOrigin(arguments),
                                        requestId = arguments.getString(EXTRA_REQUEST_ID)
                                )
                        )
                    }
                }
                is RestaurantCardViewModel.Action.Discard -> discard()
            }
        })

        return binding.root
    }

    /**
     * Factories that fill the arguments Bundle, plus readers that pull the origin objects back out
     * of it. The key constants are private, so these are the only way to set or read the card's
     * arguments.
     */
    companion object {

        /**
         * Bundle keys used both by newInstance when writing and by onCreateView when reading.
         * Renaming one on only one side breaks the lookup silently.
         */
        private const val EXTRA_RESTAURANT_ID = "EXTRA_RESTAURANT_ID"
        private const val EXTRA_RESTAURANT_UUID = "EXTRA_RESTAURANT_UUID"
        private const val EXTRA_RESTAURANT_NAME = "EXTRA_RESTAURANT_NAME"
        private const val EXTRA_RESTAURANT_DESCRIPTION = "EXTRA_RESTAURANT_DESCRIPTION"
        private const val EXTRA_HAS_HEADER_IMAGE = "EXTRA_HAS_HEADER_IMAGE"
        private const val EXTRA_PROMOTION_ID_PRESELECTED = "EXTRA_PROMOTION_ID_PRESELECTED"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_DISH_ORIGIN = "EXTRA_DISH_ORIGIN"
        private const val EXTRA_BAG_ORIGIN = "EXTRA_BAG_ORIGIN"
        private const val EXTRA_VERIFY_ADDRESS = "EXTRA_VERIFY_ADDRESS"
        private const val EXTRA_SHOW_INVALID_DISH_ALERT = "EXTRA_SHOW_INVALID_DISH_ALERT"
        private const val EXTRA_REQUEST_ID = "EXTRA_REQUEST_ID"
        private const val EXTRA_ITEM_POSITION = "EXTRA_ITEM_POSITION"

        private const val EXTRA_LIST_NAME = "EXTRA_LIST_NAME"
        private const val EXTRA_LIST_ID = "EXTRA_LIST_ID"

        /**
         * Deep-link entry. It has no preselected promotion, always asks the menu to verify the
         * address, and tags both origins as deep link.
         */
        fun newInstanceFromDeepLink(restaurantEntity: RestaurantEntity, showInvalidDishAlert: Boolean) =
                newInstance(
                        restaurantId = restaurantEntity.id,
                        restaurantUuid = restaurantEntity.uuid,
                        restaurantName = restaurantEntity.name,
                        restaurantDescription = restaurantEntity.description,
                        restaurantHeaderUrl = restaurantEntity.headerUrl,
                        promotionIdPreselected = null,
                        origin = RestaurantOrigin.DeepLink(RestaurantOrigin.nameForDeepLinkRestaurant(), null),
                        bagOrigin = BagOrigin(BagOriginListType.DEEP_LINK, BagOrigin.nameForDeepLinkRestaurant()),
                        shouldVerifyAddress = true,
                        showInvalidDishAlert = showInvalidDishAlert
                )

        /**
         * Offers-list entry. The preselected promotion comes from the tapped menu item's
         * dmi_promotionId. The invalid-dish alert is always off, and dishOrigin, listName and
         * listId are stored as well.
         */
        fun newInstanceFromOffersList(restaurantEntity: RestaurantEntity, menuItemEntity: DiscoveryMenuItemEntity, dishOrigin: DishFragment.Origin, restaurantOrigin: RestaurantOrigin, bagOrigin: BagOrigin?, requestId: String? = null, listName: String? = null, listId: String? = null, shouldVerifyAddress: Boolean = false, position: Int? = null): RestaurantCard {
            return newInstance(
                    restaurantId = restaurantEntity.id,
                    restaurantUuid = restaurantEntity.uuid,
                    restaurantName = restaurantEntity.name,
                    restaurantDescription = restaurantEntity.description,
                    restaurantHeaderUrl = restaurantEntity.headerUrl,
                    promotionIdPreselected = menuItemEntity.dmi_promotionId,
                    origin = restaurantOrigin,
                    bagOrigin = bagOrigin,
                    shouldVerifyAddress = shouldVerifyAddress,
                    showInvalidDishAlert = false,
                    requestId = requestId,
                    itemPosition = position,
                    dishOrigin = dishOrigin,
                    listName = listName,
                    listId = listId
            )
        }

        /**
         * Pre-home entry. The restaurant origin is tagged as deep link, the bag origin records the
         * pre-home type, and address verification is always off.
         */
        fun newInstanceFromRestaurantPreHome(restaurant: RestaurantPreHomeModel, showInvalidDishAlert: Boolean, preHomeType: String?) = newInstance(
                restaurantId = restaurant.id,
                restaurantUuid = restaurant.uuid,
                restaurantName = restaurant.name,
                restaurantDescription = restaurant.description,
                restaurantHeaderUrl = restaurant.headerUrl,
                promotionIdPreselected = null,
                origin = RestaurantOrigin.DeepLink(RestaurantOrigin.nameForDeepLinkRestaurant(), null),
                bagOrigin = BagOrigin(BagOriginListType.PRE_HOME, preHomeType),
                shouldVerifyAddress = false,
                showInvalidDishAlert = showInvalidDishAlert
        )

        /**
         * Throws if the key is missing or holds another type. Every factory writes a non-null
         * origin here.
         */
        fun extraRestaurantOrigin(argument: Bundle) = argument.getSerializable(EXTRA_ORIGIN) as RestaurantOrigin

        /**
         * The cast to non-null BagOrigin requires a BagOrigin stored under this key.
         */
        fun extraBagOrigin(arguments: Bundle) = arguments.getSerializable(EXTRA_BAG_ORIGIN) as BagOrigin

        /**
         * Entity-based overload. A null preselected item yields a null promotion id, and the
         * invalid-dish alert keeps its default of false.
         */
        fun newInstance(restaurantEntity: RestaurantEntity, menuItemEntityPreselected: DiscoveryMenuItemEntity?, origin: RestaurantOrigin, bagOrigin: BagOrigin, shouldVerifyAddress: Boolean = false, requestId: String? = null, itemPosition: Int? = null) = newInstance(
                restaurantId = restaurantEntity.id,
                restaurantUuid = restaurantEntity.uuid,
                restaurantName = restaurantEntity.name,
                restaurantDescription = restaurantEntity.description,
                restaurantHeaderUrl = restaurantEntity.headerUrl,
                promotionIdPreselected = menuItemEntityPreselected?.dmi_promotionId,
                origin = origin,
                bagOrigin = bagOrigin,
                shouldVerifyAddress = shouldVerifyAddress,
                requestId = requestId,
                itemPosition = itemPosition
        )

        /**
         * Full factory that every other factory calls. It creates the card and stores all values
         * in a fresh arguments Bundle, so the card can rebuild its children from the arguments
         * alone.
         */
        fun newInstance(
            restaurantId: Long,
            restaurantUuid: String,
            restaurantName: String,
            restaurantDescription: String?,
            restaurantHeaderUrl: String?,
            promotionIdPreselected: String?,
            origin: RestaurantOrigin,
            bagOrigin: BagOrigin?,
            shouldVerifyAddress: Boolean = false,
            showInvalidDishAlert: Boolean = false,
            requestId: String? = null,
            itemPosition: Int? = null,
            dishOrigin: DishFragment.Origin? = null,
            listName: String? = null,
            listId: String? = null
        ) = RestaurantCard().apply {
            // Nullable values are stored even when null. The Bundle then holds a null mapping, and
            // getString or getSerializable return null for it.
            arguments = Bundle().apply {
                putLong(EXTRA_RESTAURANT_ID, restaurantId)
                putString(EXTRA_RESTAURANT_UUID, restaurantUuid)
                putString(EXTRA_RESTAURANT_NAME, restaurantName)
                putString(EXTRA_RESTAURANT_DESCRIPTION, restaurantDescription)
                // Only whether a header URL exists is kept, not the URL itself. For example, null
                // gives false and any non-null URL gives true.
                putBoolean(EXTRA_HAS_HEADER_IMAGE, restaurantHeaderUrl != null)
                putString(EXTRA_PROMOTION_ID_PRESELECTED, promotionIdPreselected)
                putSerializable(EXTRA_DISH_ORIGIN, dishOrigin)
                putSerializable(EXTRA_ORIGIN, origin)
                putSerializable(EXTRA_BAG_ORIGIN, bagOrigin)
                putBoolean(EXTRA_VERIFY_ADDRESS, shouldVerifyAddress)
                putBoolean(EXTRA_SHOW_INVALID_DISH_ALERT, showInvalidDishAlert)
                // A null requestId stays null. The menu and search fragments then receive null,
                // because no default is given when reading this key.
                putString(EXTRA_REQUEST_ID, requestId)
                // Position is passed on as text to the menu fragment
                putString(EXTRA_ITEM_POSITION, itemPosition?.toString())
                putString(EXTRA_LIST_NAME, listName)
                putString(EXTRA_LIST_ID, listId)
            }
        }
    }
}
