/*
 * Provides a search screen over the discovery content already held by a DiscoveryDetailsAdapter,
 * filtering it live as the user types. The arguments written by newInstance are decoded lazily
 * into extras, which choose the input hint and how every opened card records where the user came
 * from. Adapter clicks go to the view model, and the view model's actions come back through a
 * lifecycle-bound observer that maps them to restaurant cards, dish cards or an alert on the deck.
 * injectAdapter must be called before the view is created, because configLayout attaches the
 * adapter to the list.
 */
package br.com.miretec.discovery.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.core.events.BagOrigin
import br.com.miretec.core.events.BagOriginListType
import br.com.miretec.core.events.RestaurantOrigin
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.discovery.view.home.adapter.DiscoveryDetailsAdapter
import br.com.miretec.discovery.view.home.adapter.filterBy
import br.com.miretec.discovery.viewmodel.DiscoveryDetailsViewModel
import br.com.miretec.restaurant.view.DishCard
import br.com.miretec.restaurant.view.DishFragment
import br.com.miretec.restaurant.view.RestaurantCard
import br.com.miretec.toolkit.TextChangedWatcher
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.showSoftInput
import br.com.miretec.toolkit.view.DropAlert
import kotlinx.android.synthetic.main.discovery_search_fragment.view.*

class DiscoverySearchFragment : BaseFragment(), DiscoveryDetailsAdapter.Listener {
    // Set only through injectAdapter. configLayout reads it during onViewCreated, so a fragment
    // shown without injection fails there with an uninitialized-property error.
    private lateinit var adapter: DiscoveryDetailsAdapter

    // Obtained lazily through getActivityViewModel. The first real access is in
    // observeViewModelChanges or a forwarded click, so no view model lookup happens before the
    // view exists.
    internal val viewModel: DiscoveryDetailsViewModel by lazy {
        getActivityViewModel(DiscoveryDetailsViewModel::class.java)
    }

    // Rebuilds the launch parameters from the arguments bundle on first use. Enum values were
    // stored as ordinals and are read back with values()[ordinal]. A missing int key reads as 0,
    // which is the first constant. The new-user flag is not written by newInstance, so here it
    // reads as its default, false.
    private val extras by lazy {
        arguments?.run {
            // The value built is DiscoveryDetailsFragment's companion Extras, which holds eleven
            // values, including the new-user flag.
            DiscoveryDetailsFragment.Companion.Extras(
                getString(EXTRA_ID, ""),
                getString(EXTRA_NAME),
                getString(EXTRA_IMAGE_URL),
                getString(EXTRA_DESCRIPTION),
                getString(EXTRA_LONG_DESCRIPTION),
                DiscoveryCategory.values()[getInt(EXTRA_CATEGORY)],
                DiscoveryContentType.values()[getInt(EXTRA_CONTENT_TYPE)],
                DiscoveryDisplayType.values()[getInt(EXTRA_DISPLAY_TYPE)],
                DiscoveryDetailsFragment.Origin.values()[getInt(EXTRA_ORIGIN)],
                getInt(EXTRA_ITEM_POSITION, 0),
                getBoolean(EXTRA_IS_NEW_USER, false)
            )
        } ?: DiscoveryDetailsFragment.Companion.Extras(
            "",
            null,
            null,
            null,
            null,
            DiscoveryCategory.DISCOVERY,
            DiscoveryContentType.values()[0],
            DiscoveryDisplayType.values()[0],
            DiscoveryDetailsFragment.Origin.values()[0],
            0,
            false
        )
    }

    // Registers this fragment as the adapter's listener before storing it. That way, clicks in the
    // search list reach onRestaurantClick, onMenuItemClick and onTryAgainButtonClick.
    fun injectAdapter(adapter: DiscoveryDetailsAdapter) {
        adapter.apply { setListener(this@DiscoverySearchFragment) }
            .also { this.adapter = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent and attachToRoot false, so the root's XML layout parameters
        // are not resolved against a container.
        return inflater.inflate(R.layout.discovery_search_fragment, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout and the adapter are set up before observing. An action arriving right away
        // can then open cards from a fully configured screen.
        configLayout(savedInstanceState)
        observeViewModelChanges()
    }

    private fun configLayout(savedInstanceState: Bundle?) {
        // Pushes the content down by the value statusBarHeightOverCard returns, so the search bar
        // is not drawn under it.
        view.root_container.addPaddingTop(statusBarHeightOverCard())

        // The keyboard is hidden before the deck goes back, so it does not stay open over the
        // previous card.
        view.cancel_button.setOnClickListener {
            hideSoftInput()
            deck.goBack(this)
        }

        // The keyboard opens only on first creation. After a recreation with saved state it is not
        // forced open again.
        if (savedInstanceState == null) {
            view.input.showSoftInput()
        }

        view.list.adapter = adapter

        view.input.apply {
            // RESTAURANT content gets the restaurant search hint. Every other content type falls
            // into else and gets the dish search hint.
            when (extras.contentType) {
                DiscoveryContentType.RESTAURANT -> {
                    hint = getString(R.string.restaurant_restaurant_search_title)
                }
                else -> {
                    hint = getString(R.string.restaurant_dish_search_title)
                }
            }
        }

        // Filters the current discovery content as the user types, toggling the empty state
        view.input.addTextChangedListener(TextChangedWatcher { search ->
            val listAdapter = view.list.adapter as DiscoveryDetailsAdapter
            // The discovery is read from the adapter currently attached to the list at the time of
            // each keystroke. While it is null, typing changes nothing on screen.
            val discovery = listAdapter.discovery

            discovery?.let {
                // filterBy is used only to test whether the term matches anything. For example,
                // searching "xyz" with no matches hides the list and shows the empty state with
                // "xyz" formatted into the message. Any match shows the list again and hands the
                // unfiltered discovery and the term to setData.
                if (discovery.filterBy(search).items.isEmpty()) {
                    view.list.hide()
                    view.empty_state.show()
                    view.empty_state_message.text = getString(R.string.restaurant_menu_search_empty_message, search)
                } else {
                    view.list.show()
                    view.empty_state.hide()
                    // The message is cleared so stale text from an earlier empty search does not
                    // remain behind the hidden empty state.
                    view.empty_state_message.text = ""
                    listAdapter.setData(it, search)
                }
            }
        })
    }

    private fun observeViewModelChanges() {
        // Observed with the fragment's view as lifecycle owner, so actions are delivered only while
        // it is started.
        viewModel.action().observe(viewLifecycleOwner, Observer {
            // Four action types are handled. Any other action reaching this observer matches no
            // branch and is ignored.
            when (it) {
                is DiscoveryDetailsViewModel.Action.OpenRestaurantCard -> {
                    // This when is used as an expression over Origin without else, so Origin has
                    // exactly these three constants and the compiler forces a new constant to be
                    // handled here. HOME passes the discovery entity's raw name. The other two
                    // pass the name through their naming helpers, always together with the entity
                    // id.
                    val restaurantOrigin: RestaurantOrigin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            RestaurantOrigin.Home(
                                it.discoveryModel.entity.name,
                                it.discoveryModel.entity.id
                            )
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            RestaurantOrigin.HomeSeeMore(
                                RestaurantOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name),
                                it.discoveryModel.entity.id
                            )
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            RestaurantOrigin.DeepLink(
                                RestaurantOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name),
                                it.discoveryModel.entity.id
                            )

                        }
                    }

                    // Both home origins are filed under the HOME list type and differ only in the
                    // name helper. A deep link gets the DEEP_LINK list type.
                    val bagOrigin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHome(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            BagOrigin(
                                BagOriginListType.DEEP_LINK,
                                BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name)
                            )
                        }
                    }

                    // requestId and position come from the action, so the card carries the same
                    // request and list position the click produced.
                    deck.showCard(
                        RestaurantCard.newInstance(
                            it.restaurant,
                            null,
                            restaurantOrigin,
                            bagOrigin,
                            requestId = it.requestId,
                            position = it.position
                        )
                    )
                }

                is DiscoveryDetailsViewModel.Action.OpenDishCard -> {
                    // Maps each discovery origin to the dish origin of the same name.
                    val dishOrigin: DishFragment.Origin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            DishFragment.Origin.HOME
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            DishFragment.Origin.HOME_SEE_MORE
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            DishFragment.Origin.DEEP_LINK
                        }
                    }

                    // This gives the same mapping as in the restaurant branch, only with the
                    // branches listed in another order.
                    val bagOrigin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHome(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            BagOrigin(
                                BagOriginListType.DEEP_LINK,
                                BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name)
                            )
                        }
                    }

                    // The dish card is built from the clicked restaurant's identity and header
                    // plus the menu item's code, description, details and logo. The category name
                    // and discovery id come from the launch extras, not from the action.
                    deck.showCard(
                        DishCard.newInstance(
                            it.restaurant.id,
                            it.restaurant.uuid,
                            it.restaurant.name,
                            it.restaurant.description,
                            it.restaurant.headerUrl,
                            it.menuItemEntity.dmi_code,
                            false,
                            it.menuItemEntity.dmi_description,
                            it.menuItemEntity.dmi_details,
                            it.menuItemEntity.dmi_logoUrl,
                            dishOrigin,
                            bagOrigin,
                            it.requestId,
                            categoryName = extras.name,
                            discoveryId = extras.id,
                            position = it.position
                        )
                    )
                }
                is DiscoveryDetailsViewModel.Action.OpenRestaurantCardToSelectOffer -> {
                    // Unlike the plain dish branch, a HOME origin maps to HOME_LIST when the
                    // restaurant card opens for offer selection.
                    val dishOrigin: DishFragment.Origin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            DishFragment.Origin.HOME_LIST
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            DishFragment.Origin.HOME_SEE_MORE
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            DishFragment.Origin.DEEP_LINK
                        }
                    }

                    val restaurantOrigin: RestaurantOrigin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            RestaurantOrigin.Home(
                                it.discoveryModel.entity.name,
                                it.discoveryModel.entity.id
                            )
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            RestaurantOrigin.HomeSeeMore(
                                RestaurantOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name),
                                it.discoveryModel.entity.id
                            )
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            RestaurantOrigin.DeepLink(
                                RestaurantOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name),
                                it.discoveryModel.entity.id
                            )
                        }
                    }

                    val bagOrigin = when (extras.origin) {
                        DiscoveryDetailsFragment.Origin.HOME -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHome(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.HOME_SEE_MORE -> {
                            BagOrigin(
                                BagOriginListType.HOME,
                                BagOrigin.nameForHomeSeeMore(it.discoveryModel.entity.name)
                            )
                        }
                        DiscoveryDetailsFragment.Origin.DEEP_LINK -> {
                            BagOrigin(
                                BagOriginListType.DEEP_LINK,
                                BagOrigin.nameForDeepLinkDiscovery(it.discoveryModel.entity.name)
                            )
                        }
                    }

                    // The offers-list card receives the selected menu item together with all three
                    // origins, so the restaurant, the dish and the bag each keep their own source.
                    deck.showCard(
                        RestaurantCard.newInstanceFromOffersList(
                            restaurantModel = it.restaurant,
                            menuItemEntity = it.menuItemEntity,
                            origin = dishOrigin,
                            restaurantOrigin = restaurantOrigin,
                            bagOrigin = bagOrigin,
                            categoryUuid = extras.name,
                            discoveryId = extras.id,
                            requestId = it.requestId,
                            position = it.position
                        )
                    )
                }
                is DiscoveryDetailsViewModel.Action.AlertPromotionMaxAllowedReached -> {
                    // maxAllowed serves both to pick the plural form and as the format argument.
                    // For example, 1 selects the singular form with 1 inserted, and 3 selects the
                    // plural form with 3.
                    DropAlert.show(
                        this.activity as Activity,
                        deck,
                        resources.getQuantityString(R.plurals.offers_max_allowed_message, it.maxAllowed, it.maxAllowed)
                    )
                }
            }
        })
    }

    // Forwards the click with its adapter position. The resulting navigation comes back as an
    // action handled in observeViewModelChanges.
    override fun onRestaurantClick(restaurant: RestaurantEntity, position: Int) {
        viewModel.onRestaurantClick(restaurant, position)
    }

    // Dish clicks go to onDishClick. That call can lead to either OpenDishCard or
    // OpenRestaurantCardToSelectOffer.
    override fun onMenuItemClick(restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int) {
        viewModel.onDishClick(restaurant, menuItem, position)
    }

    // Retrying is left entirely to the view model. This fragment only relays the click.
    override fun onTryAgainButtonClick() = viewModel.onTryAgainButtonClick()

    data class Extras(
        val id: String,
        val name: String?,
        val imageUrl: String?,
        val description: String?,
        val longDescription: String?,
        val category: DiscoveryCategory,
        val contentType: DiscoveryContentType,
        val displayType: DiscoveryDisplayType,
        val origin: DiscoveryDetailsFragment.Origin,
        val position: Int
    )

    companion object {
        // Each bundle key is written by newInstance and read back in extras, so a key must stay
        // identical in both places.
        private const val EXTRA_ID = "EXTRA_ID"
        private const val EXTRA_NAME = "EXTRA_NAME"
        private const val EXTRA_IMAGE_URL = "EXTRA_IMAGE_URL"
        private const val EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION"
        private const val EXTRA_LONG_DESCRIPTION = "EXTRA_LONG_DESCRIPTION"
        private const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        private const val EXTRA_CONTENT_TYPE = "EXTRA_CONTENT_TYPE"
        private const val EXTRA_DISPLAY_TYPE = "EXTRA_DISPLAY_TYPE"
        private const val EXTRA_ORIGIN = "EXTRA_ORIGIN"
        private const val EXTRA_ITEM_POSITION = "EXTRA_ITEM_POSITION"
        // Read in extras with a default of false. newInstance sets no value for it.
        private const val EXTRA_IS_NEW_USER = "EXTRA_IS_NEW_USER"

        // Builds a fragment whose arguments hold strings as given and enums as ordinals. Ordinals
        // tie the stored value to the declaration order of each enum. Reordering constants would
        // make an already saved bundle decode to a different constant.
        fun newInstance(
            id: String,
            name: String?,
            imageUrl: String?,
            description: String?,
            longDescription: String?,
            category: DiscoveryCategory?,
            contentType: DiscoveryContentType?,
            displayType: DiscoveryDisplayType?,
            origin: DiscoveryDetailsFragment.Origin,
            position: Int?
        ): DiscoverySearchFragment {
            val fragment = DiscoverySearchFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_ID, id)
                putString(EXTRA_NAME, name)
                putString(EXTRA_IMAGE_URL, imageUrl)
                putString(EXTRA_DESCRIPTION, description)
                putString(EXTRA_LONG_DESCRIPTION, longDescription)
                // A null category stores DISCOVERY's ordinal. A null content type or display type
                // stores 0, which decodes to the first constant. These are the same defaults
                // extras falls back to when the arguments are absent.
                putInt(EXTRA_CATEGORY, category?.ordinal ?: DiscoveryCategory.DISCOVERY.ordinal)
                putInt(EXTRA_CONTENT_TYPE, contentType?.ordinal ?: 0)
                putInt(EXTRA_DISPLAY_TYPE, displayType?.ordinal ?: 0)
                putInt(EXTRA_ORIGIN, origin.ordinal)
                // A null position is stored as 0. extras reads it with the same default of 0.
                putInt(EXTRA_ITEM_POSITION, position ?: 0)
            }
            return fragment
        }
    }

}
