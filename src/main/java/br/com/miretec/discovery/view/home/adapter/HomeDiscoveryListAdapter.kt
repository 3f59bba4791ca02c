/*
 * Builds the home screen's sectioned list from discovery data and turns it into headers and rows
 * for a sectioned RecyclerView adapter. All state lives in the mutable `sections` list. `setData`
 * rebuilds the discovery, restaurant and dish sections, while the banner setters insert or replace
 * single cards at the top. Every public mutator ends in `updateAdapter`, which moves sections
 * whose display type appears in the caller's ordered list to the top, in that list's order. It
 * then adds dividers and refreshes the whole list. Each section is drawn as one header plus its
 * `items`, and the view type of each comes from a `ViewHolder` enum ordinal.
 */
package br.com.miretec.discovery.view.home.adapter

import android.view.ViewGroup
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.database.entity.discovery.DiscoveryCategory
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.database.model.DishPromotion
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.discovery.data.CompleteDiscoveryList
import br.com.miretec.home.data.SelectedFilters
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.asPairs
import br.com.miretec.toolkit.filterOrNull

/**
 * Flags fixed at construction are passed unchanged to every bind call. Price and distance
 * visibility only reach header binds, not item binds.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class HomeDiscoveryListAdapter(
    private val imageLoader: ImageLoaderUseCases,
    private val abTestingService: ABTestingService,
    private val listener: Listener,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true
) : BaseSectionedRecyclerAdapter<ViewHolder>() {

    /**
     * Display order of the list; index 0 is the top of the screen. Position in this list is the
     * section index the base adapter asks about.
     */
    private val sections = mutableListOf<Section>()
    /**
     * Cleared and refilled by every carousel or small-carousel section built in
     * addDiscoverySection, so it holds the entities of the last such section processed (empty if
     * that one had no items).
     */
    private val carouselListItems = mutableListOf<DiscoveryEntity>()
    /**
     * Read only by setOnGoingOrders and setVouchers; while it is non-empty those cards are removed
     * and not re-added.
     */
    private var selectedFilters = SelectedFilters()
    /**
     * Kept so setData can put the DishPromotions card back at index 0 after a rebuild, since the
     * rebuild does not otherwise know about promotions.
     */
    private var dishPromotions = listOf<DishPromotion>()

    /**
     * Does not refresh the list; the new filters take effect on the next setOnGoingOrders or
     * setVouchers call.
     */
    fun setSelectedFilters(selectedFilters: SelectedFilters) {
        this.selectedFilters = selectedFilters
    }

    /**
     * Rebuilds the data-driven sections while leaving banner cards (track order, vouchers, promo,
     * new user, MgM) in place, then reorders and refreshes.
     */
    fun setData(
        data: List<CompleteDiscoveryList>,
        orderedRestaurants: List<RestaurantModel>,
        orderedList: List<String>,
        orderSchedulingDate: OrderSchedulingDate?
    ) {
        // Old discovery sections are dropped first so repeated calls replace rather than duplicate
        // them.
        sections.removeAll {
            when (it) {
                is Section.DiscoveryCarousel,
                is Section.SmallDiscoveryCarousel,
                is Section.DiscoveryGrid,
                is Section.DiscoveryRestaurantsCarousel -> true
                else -> false
            }
        }

        // Restaurant lists are dropped here and OrderedRestaurantList is re-added below only when
        // orderedRestaurants is non-empty.
        sections.removeAll {
            it is Section.RestaurantList || it is Section.OrderedRestaurantList
        }

        sections.removeAll {
            it is Section.DishList
        }

        // With no stored promotions any existing DishPromotions card is left as is; with stored
        // ones it is replaced by a fresh card at index 0.
        if(dishPromotions.isNotEmpty()) {
            sections.removeAll {
                it is Section.DishPromotions
            }
            sections.add(0, Section.DishPromotions(dishPromotions))
        }

        // Sections are appended in input order (carousels use index rules instead); entries with
        // any other content type add nothing.
        data.forEach { completeDiscoveryList ->
            when {
                completeDiscoveryList.discoveryModel.entity.contentType == DiscoveryContentType.LIST -> addDiscoverySection(completeDiscoveryList)
                completeDiscoveryList.discoveryModel.entity.contentType == DiscoveryContentType.RESTAURANT -> addRestaurantSection(completeDiscoveryList)
                completeDiscoveryList.discoveryModel.entity.contentType == DiscoveryContentType.DISH -> addDishSection(completeDiscoveryList)
            }
        }

        // Runs after the loop, so the ordered list lands right after the first DiscoveryCarousel
        // built from this data, or at index 0 if there is none.
        if (orderedRestaurants.isNotEmpty()) {
            addOrderedRestaurantSection(orderedRestaurants)
        }

        // Fallback when there is no discovery data but a scheduling date exists whose
        // isScheduled() is false: an empty "Restaurantes" list with display type LIST, so ordering
        // by "LIST" treats it like any restaurant list.
        if (data.isEmpty() && orderSchedulingDate != null && !orderSchedulingDate.isScheduled()) {
            val orderSchedulingRestaurantSection = DiscoveryEntity(
                id = "",
                name = "",
                category = DiscoveryCategory.HOME,
                contentType = DiscoveryContentType.RESTAURANT,
                displayName = "Restaurantes",
                description = null,
                icon = null,
                image = null,
                deleted = false,
                displayType = DiscoveryDisplayType.LIST,
                showAsIllus = false,
                numberOfItems = 0
            )
            // Appended with no items, so only its header is bound, plus the divider addDividers
            // gives it if it is not last.
            sections.add(
                Section.RestaurantList(
                    discoveryModel = DiscoveryModel(orderSchedulingRestaurantSection, emptyList()),
                    items = mutableListOf()
                )
            )
        }
        // Reordering runs on every update, so a section keeps the position the ordered list gives
        // it, not the index it was inserted at.
        updateAdapter(orderedList)
    }

    /**
     * Pulls every section whose entity display type name equals an entry of orderedList out of the
     * list and re-inserts them at the top, grouped in orderedList order. Banner sections have no
     * display type and stay below, in their relative order. Example: orderedList ["LIST",
     * "CAROUSEL"] with [PromoAccumulator, DiscoveryCarousel, RestaurantList] gives
     * [RestaurantList, DiscoveryCarousel, PromoAccumulator].
     */
    @Suppress("RestrictedApi")
    fun orderListByConfig(sections: MutableList<Section>, orderedList: List<String>) {
        // With an empty orderedList the sections keep the order they were inserted in.
        if (orderedList.isNotEmpty()) {
            // One group per orderedList entry. A repeated entry finds nothing the second time
            // because its matches were already removed.
            val sublistOfSectionsList = orderedList.map { discoveryFilter ->
                sections.filterOrNull { section ->
                    val sectionType = when (section) {
                        is Section.DiscoveryCarousel -> section.discoveryModel.entity.displayType.name
                        is Section.SmallDiscoveryCarousel -> section.discoveryModel.entity.displayType.name
                        is Section.DiscoveryGrid -> section.discoveryModel.entity.displayType.name
                        is Section.DiscoveryRestaurantsCarousel -> section.discoveryModel.entity.displayType.name
                        is Section.RestaurantList -> section.discoveryModel.entity.displayType.name
                        is Section.DishList -> section.discoveryModel.entity.displayType.name
                        else -> null
                    }

                    discoveryFilter == sectionType
                }?.also {
                    // Removal happens during the map, so each section belongs to at most one group
                    // and is not left behind in its old position.
                    sections.removeAll(it)
                }
            }

            // Null and empty groups are dropped before flattening, so names that match nothing
            // leave no gap.
            val orderedSections = sublistOfSectionsList.filterNotNull().filter {
                it.isNotEmpty()
            }.flatten()

            // Inserting at 0 puts the reordered sections ahead of any banner placed at index 0 by
            // the setters.
            sections.addAll(0, orderedSections)
        }
    }

    /**
     * Replaces the promotions card at the top and remembers the list so later setData calls
     * restore it.
     */
    fun setDishPromotions(promotions: List<DishPromotion>, orderedList: List<String>) {
        sections.removeAll {
            it is Section.DishPromotions
        }
        sections.add(0, Section.DishPromotions(promotions))
        // Stored as a copy, so later changes to the caller's list do not reach the card rebuilt by
        // setData.
        dishPromotions = promotions.toMutableList()
        updateAdapter(orderedList)
    }

    /**
     * Clearing the stored list also stops setData from putting the card back.
     */
    fun hideDishPromotions(orderedList: List<String>) {
        sections.removeAll {
            it is Section.DishPromotions
        }
        dishPromotions = emptyList()
        updateAdapter(orderedList)
    }

    /**
     * The four promo banners (PromoAccumulator, PromoAccumulator3, NewUserSection, MgMCardSection)
     * share the top slot, and each setter removes the others before inserting. While a track-order
     * card is shown this call changes nothing and does not refresh.
     */
    fun setPromoAccumulator(orders: Int, orderedList: List<String>, messages: Map<Int, String>) {
        if (!sections.any { it is Section.TrackOrderCardSection }) {
            // Replacing any other promo banner
            sections.removeAll { it is Section.PromoAccumulator }
            sections.removeAll { it is Section.PromoAccumulator3 }
            sections.removeAll { it is Section.NewUserSection }
            sections.removeAll { it is Section.MgMCardSection }
            // Adding PromoAccumulator
            sections.add(0, Section.PromoAccumulator(orders, messages))

            updateAdapter(orderedList)
        }
    }

    /**
     * Same replacement rule as setPromoAccumulator, but inserts the third accumulator variant.
     */
    fun setPromoAccumulator3(orders: Int, orderedList: List<String>, messages: Map<Int, String>) {
        if (!sections.any { it is Section.TrackOrderCardSection }) {
            // Replacing any other promo banner
            sections.removeAll { it is Section.PromoAccumulator }
            sections.removeAll { it is Section.PromoAccumulator3 }
            sections.removeAll { it is Section.NewUserSection }
            sections.removeAll { it is Section.MgMCardSection }
            // Adding PromoAccumulator3
            sections.add(0, Section.PromoAccumulator3(orders, messages))

            updateAdapter(orderedList)
        }
    }

    /**
     * Same top-slot rule: ignored while a track-order card exists, otherwise replaces any other
     * promo banner.
     */
    fun setNewUserSection(title: String, description: String, orderedList: List<String>) {
        if (!sections.any { it is Section.TrackOrderCardSection }) {
            sections.removeAll { it is Section.PromoAccumulator }
            sections.removeAll { it is Section.PromoAccumulator3 }
            sections.removeAll { it is Section.NewUserSection }
            sections.removeAll { it is Section.MgMCardSection }
            sections.add(0, Section.NewUserSection(title, description))
            updateAdapter(orderedList)
        }
    }

    /**
     * Lowest-priority banner: it is shown only when enabled and no track-order card or other promo
     * banner is present, so it never replaces them. When the condition fails the list is not
     * refreshed.
     */
    fun setMgMBanner(
        isMgMEnabled: Boolean,
        title: String,
        description: String,
        orderedList: List<String>
    ) {
        if (
            isMgMEnabled &&
            !sections.any { it is Section.TrackOrderCardSection } &&
            !sections.any { it is Section.PromoAccumulator } &&
            !sections.any { it is Section.PromoAccumulator3 } &&
            !sections.any { it is Section.NewUserSection }
        ) {
            sections.removeAll { it is Section.MgMCardSection }
            sections.removeAll { it is Section.NewUserSection }
            sections.add(0, Section.MgMCardSection(title = title, description = description))
            updateAdapter(orderedList)
        }
    }

    /**
     * Any existing track-order card is removed first, so an empty order list or active filters
     * leave no card.
     */
    fun setOnGoingOrders(onGoingOrders: List<OrderModel>, orderedList: List<String>) {
        sections.removeAll {
            when (it) {
                is Section.TrackOrderCardSection -> true
                else -> false
            }
        }

        // The card is inserted at 0 but does not remove promo banners already present; later promo
        // setters then skip while it exists.
        if (onGoingOrders.isNotEmpty() && selectedFilters.isEmpty()) {
            sections.add(0, Section.TrackOrderCardSection(onGoingOrders))
        }

        updateAdapter(orderedList)
    }

    /**
     * Replaces the voucher card, placed right after the track-order card when one exists.
     */
    fun setVouchers(vouchers: List<Voucher>, orderedList: List<String>) {
        sections.removeAll {
            when (it) {
                is Section.VoucherCardSection -> true
                else -> false
            }
        }

        // With filters active the card removed above stays removed.
        if (selectedFilters.isEmpty()) {
            // indexOfFirst returns -1 when there is no track-order card, so index + 1 is 0 and the
            // card goes to the top; with the track card at 0 it goes to 1.
            val index = sections.indexOfFirst { it is Section.TrackOrderCardSection }

            // Only the first voucher is passed to the card; subList(0, 1) is reached only when the
            // list is non-empty.
            if (vouchers.isNotEmpty()) {
                sections.add(
                    index + 1,
                    Section.VoucherCardSection(vouchers.subList(0, 1))
                )
            }
        }

        updateAdapter(orderedList)
    }

    /**
     * Ends every mutation: the order is fixed first because divider placement depends on which
     * section ends up last.
     */
    private fun updateAdapter(orderedList: List<String>) {
        orderListByConfig(sections, orderedList)
        addDividers()

        // A full refresh, so the base adapter re-reads counts and view types for every section.
        notifyDataSetChanged()
    }

    /**
     * Gives each section but the last a single trailing Divider item and takes it off the last
     * one. Sections built with no items then show just their header and a divider row.
     */
    private fun addDividers() {
        if (sections.isEmpty()) {
            return
        }

        // Needed because reordering can move a section that already has a divider to the end.
        sections.takeLast(1).forEach { section ->
            section.items.removeAll { it is Item.Divider }
        }

        // The any-check keeps repeated updates from stacking dividers on the same section.
        sections.dropLast(1).forEach { section ->
            if (!section.items.any { it is Item.Divider }) {
                section.items.add(Item.Divider)
            }
        }
    }

    /**
     * Wraps each restaurant in an OrderedRestaurant item held in the section's own list, not in
     * items. indexOfFirst + 1 places it after the first DiscoveryCarousel, or at 0 when there is
     * none.
     */
    private fun addOrderedRestaurantSection(orderedRestaurants: List<RestaurantModel>) {
        val restaurantItems =
            orderedRestaurants.map { Item.OrderedRestaurant(restaurantEntity = it.restaurantEntity) }
                .toMutableList()
        val previouslyOrderedIndex = sections.indexOfFirst { it is Section.DiscoveryCarousel } + 1
        sections.add(previouslyOrderedIndex, Section.OrderedRestaurantList(restaurantItems))
    }

    /**
     * Builds a section for a LIST-content entry according to its display type; other display types
     * add nothing.
     */
    private fun addDiscoverySection(
        completeDiscoveryList: CompleteDiscoveryList
    ) {
        val discoveryModel = completeDiscoveryList.discoveryModel

        when (discoveryModel.entity.displayType) {
            // Items are grouped by asPairs, and each Discovery row carries a pair plus the request
            // id.
            DiscoveryDisplayType.GRID -> {
                val gridItems = discoveryModel
                    .items
                    .asPairs()
                    .map { Item.Discovery(discoveryItemModelsPair = it, requestId = completeDiscoveryList.requestId) }
                    .toMutableList()
                sections.add(Section.DiscoveryGrid(discoveryModel, gridItems))
            }
            // Empty carousels add no section at all; the items live in carouselItems and are
            // rendered by the header bind.
            DiscoveryDisplayType.CAROUSEL -> {
                carouselListItems.clear()
                if (discoveryModel.items.isNotEmpty()) {
                    carouselListItems.addAll(discoveryModel.items.map { it.discoveryEntity })
                    val carouselItems =
                        discoveryModel
                            .items
                            .map { Item.Carousel(discoveryItemModel = it, requestId = completeDiscoveryList.requestId) }
                            .toMutableList()
                    sections.add(Section.DiscoveryCarousel(discoveryModel, carouselItems))
                }
            }
            // Placement falls back in turn: after the last restaurants carousel, else after the
            // last ordered-restaurant list, else after the last DiscoveryCarousel. Example:
            // [DiscoveryCarousel, RestaurantList] with neither of the first two gives
            // carouselIndex 0, so it goes to index 1.
            DiscoveryDisplayType.SMALL_CAROUSEL -> {
                carouselListItems.clear()
                if (discoveryModel.items.isNotEmpty()) {
                    carouselListItems.addAll(discoveryModel.items.map { it.discoveryEntity })
                    val cuisineItems =
                        discoveryModel
                            .items
                            .map { Item.Carousel(discoveryItemModel = it, requestId = completeDiscoveryList.requestId) }
                            .toMutableList()
                    // When none of the three exist every index is -1 and the else branch inserts
                    // at 0.
                    val restaurantCarouselIndex = sections.indexOfLast { it is Section.DiscoveryRestaurantsCarousel }
                    val previousOrderIndex = sections.indexOfLast { it is Section.OrderedRestaurantList }
                    val carouselIndex = sections.indexOfLast { it is Section.DiscoveryCarousel }

                    when {
                        restaurantCarouselIndex != -1 -> sections.add(restaurantCarouselIndex + 1, Section.SmallDiscoveryCarousel(discoveryModel, cuisineItems))
                        previousOrderIndex != -1 -> sections.add(previousOrderIndex + 1, Section.SmallDiscoveryCarousel(discoveryModel, cuisineItems))
                        else -> sections.add(carouselIndex + 1, Section.SmallDiscoveryCarousel(discoveryModel, cuisineItems))
                    }
                }
            }
        }
    }

    /**
     * Builds a section for a RESTAURANT-content entry; only LIST and CAROUSEL display types
     * produce one.
     */
    private fun addRestaurantSection(
        completeDiscoveryList: CompleteDiscoveryList
    ) {
        val discoveryModel = completeDiscoveryList.discoveryModel

        when (discoveryModel.entity.displayType) {
            DiscoveryDisplayType.LIST -> {
                val restaurantItems = discoveryModel
                    .items
                    .map { Item.Restaurant(completeDiscoveryList, it.restaurantEntity) }
                    .toMutableList()
                sections.add(Section.RestaurantList(discoveryModel, restaurantItems))
            }
            // Uses the same fallback placement as the small carousel, so successive restaurant
            // carousels stack in input order after one another.
            DiscoveryDisplayType.CAROUSEL -> {
                val carouselRestaurantItems = completeDiscoveryList.discoveryModel
                    .items
                    .map { Item.DiscoveryRestaurant(restaurantEntity = it.restaurantEntity) }
                    .toMutableList()

                // indexOfLast is -1 when absent; with no DiscoveryCarousel either, the else branch
                // inserts at 0.
                val restaurantCarouselIndex = sections.indexOfLast { it is Section.DiscoveryRestaurantsCarousel }
                val previousOrderIndex = sections.indexOfLast { it is Section.OrderedRestaurantList }
                val carouselDiscoveryCarouselIndex = sections.indexOfLast { it is Section.DiscoveryCarousel }

                when {
                    restaurantCarouselIndex != -1 -> sections.add(restaurantCarouselIndex + 1, Section.DiscoveryRestaurantsCarousel(completeDiscoveryList.discoveryModel, carouselRestaurantItems))
                    previousOrderIndex != -1 -> sections.add(previousOrderIndex + 1, Section.DiscoveryRestaurantsCarousel(completeDiscoveryList.discoveryModel, carouselRestaurantItems))
                    else -> sections.add(carouselDiscoveryCarouselIndex + 1, Section.DiscoveryRestaurantsCarousel(completeDiscoveryList.discoveryModel, carouselRestaurantItems))
                }
            }
        }
    }

    /**
     * Only LIST display type yields a dish section; each row keeps the whole list, restaurant and
     * menu item for the click callback.
     */
    private fun addDishSection(
        completeDiscoveryList: CompleteDiscoveryList
    ) {
        val discoveryModel = completeDiscoveryList.discoveryModel

        when (discoveryModel.entity.displayType) {
            DiscoveryDisplayType.LIST -> {
                val dishItems = discoveryModel
                    .items
                    .map { Item.Dish(completeDiscoveryList, it.restaurantEntity, it.menuItemEntity) }
                    .toMutableList()
                sections.add(Section.DishList(discoveryModel, dishItems))
            }
        }
    }

    /**
     * One section per entry in sections, each producing one header.
     */
    override fun getSectionCount(): Int {
        return sections.size
    }

    /**
     * Counts only items, so header-only sections report 0 or 1 (a divider).
     */
    override fun getCountForSection(section: Int): Int {
        return sections[section].items.size
    }

    /**
     * The stored enum ordinal doubles as the header view type, which onCreateHeaderViewHolder
     * turns back into a holder.
     */
    override fun getHeaderViewType(section: Int): Int {
        return sections[section].headerViewType
    }

    /**
     * One value per HeaderViewType enum entry, matching the ordinals used by Section.
     */
    fun getHeaderViewTypeCount() = ViewHolder.HeaderViewType.values().size

    /**
     * One value per ItemViewType enum entry, matching the ordinals used by Item.
     */
    fun getItemViewTypeCount() = ViewHolder.ItemViewType.values().size

    /**
     * Looks up the item's ordinal by section and position; position must be below
     * getCountForSection.
     */
    override fun getItemViewType(section: Int, position: Int): Int {
        return sections[section].items[position].itemViewType
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder =
        ViewHolder.onCreateHeaderViewHolder(parent, headerViewType)

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder =
        ViewHolder.onCreateItemViewHolder(parent, itemViewType, abTestingService)

    /**
     * The whole Section is passed, so headers of carousel and banner sections render from their
     * own fields rather than from items.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        viewHolder.bindSection(
            section = sections[section],
            listener = listener,
            imageLoader = imageLoader,
            isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled,
            showRestaurantPrice = showRestaurantPrice,
            showRestaurantDistance = showRestaurantDistance
        )
    }

    /**
     * Passes the section and index so the holder reads the item from section.items itself.
     */
    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bindDiscoveryItem(
            section = sections[section],
            itemPosition = position,
            listener = listener,
            imageLoader = imageLoader,
            isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled
        )
    }

    override fun onHeaderBecomeVisible(section: Int) {
        // Not used.
    }

    override fun onItemBecomeVisible(section: Int, position: Int) {
        // Not used.
    }

    /**
     * Callbacks the view holders invoke for impressions and clicks; positions are supplied by the
     * holders.
     */
    interface Listener {
        fun showingDiscoveryItem(discoveryEntity: DiscoveryEntity)

        fun onDiscoveryItemClick(
            discoveryEntity: DiscoveryEntity,
            displayType: DiscoveryDisplayType,
            position: Int
        )

        fun onRestaurantClick(
            completeDiscoveryList: CompleteDiscoveryList,
            restaurant: RestaurantEntity,
            position: Int
        )

        fun onSeeMoreDiscoveriesClick(discoveryModel: DiscoveryModel, position: Int)

        fun onMenuItemClick(
            completeDiscoveryList: CompleteDiscoveryList,
            restaurant: RestaurantEntity,
            menuItem: DiscoveryMenuItemEntity,
            position: Int
        )

        fun onPreviouslyOrderedClick(restaurantEntity: RestaurantEntity, itemPosition: Int, listName: String)

        fun onDiscoveryRestaurantItemClick(restaurantEntity: RestaurantEntity, itemPosition: Int, listName: String, listId: String)

        fun onSeeMorePreviousOrderClick()

        fun onTrackOrdersCardClick()

        fun onMgmBannerClick()

        fun onNewUserSectionClicked()

        fun onPromoAccumulatorClick(orders: Int)

        fun checkToShowPromoAccumulatorAlert(orders: Int)

        fun onPromoAccumulatorClick3(orders: Int)

        fun checkToShowPromoAccumulatorAlert3(orders: Int)

        fun onVoucherListClick()

        fun onDishPromotionCLicked(dishPromotion: DishPromotion)
    }

    /**
     * Each row kind fixes its view type as an ItemViewType ordinal; the private constructor keeps
     * the set closed to these subclasses.
     */
    sealed class Item private constructor(val itemViewType: Int) {
        class Discovery(val discoveryItemModelsPair: Pair<DiscoveryItemModel, DiscoveryItemModel>, val requestId: String?) : Item(ViewHolder.ItemViewType.DISCOVERY.ordinal)
        class Carousel(val discoveryItemModel: DiscoveryItemModel, val requestId: String?) : Item(ViewHolder.ItemViewType.DISCOVERY_CAROUSEL.ordinal)
        class Restaurant(val completeDiscoveryList: CompleteDiscoveryList, val restaurantEntity: RestaurantEntity) : Item(ViewHolder.ItemViewType.RESTAURANT.ordinal)
        class Dish(val completeDiscoveryList: CompleteDiscoveryList, val restaurantEntity: RestaurantEntity, val menuItemEntity: DiscoveryMenuItemEntity) : Item(ViewHolder.ItemViewType.DISH.ordinal)
        class OrderedRestaurant(val restaurantEntity: RestaurantEntity) : Item(ViewHolder.ItemViewType.ORDERED_RESTAURANT_LIST.ordinal)
        class DiscoveryRestaurant(val restaurantEntity: RestaurantEntity) : Item(ViewHolder.ItemViewType.RESTAURANT_CAROUSEL.ordinal)
        /**
         * A single shared instance, so removeAll and any identify dividers by type across all
         * sections.
         */
        object Divider : Item(ViewHolder.ItemViewType.DIVIDER.ordinal)
    }

    /**
     * Sections passing mutableListOf() keep their content in their own fields and show as a header
     * only; GRID, restaurant list and dish list pass their rows as items, so those rows are
     * rendered one by one below the header.
     */
    sealed class Section private constructor(val items: MutableList<Item>, val headerViewType: Int) {
        class DiscoveryCarousel(val discoveryModel: DiscoveryModel, val carouselItems: MutableList<Item>) : Section(mutableListOf(), ViewHolder.HeaderViewType.DISCOVERY_CAROUSEL.ordinal)
        class SmallDiscoveryCarousel(val discoveryModel: DiscoveryModel, val cuisineItems: MutableList<Item>) : Section(mutableListOf(), ViewHolder.HeaderViewType.DISCOVERY_SMALL_CAROUSEL.ordinal)
        class DiscoveryGrid(val discoveryModel: DiscoveryModel, items: MutableList<Item>) : Section(items, ViewHolder.HeaderViewType.DISCOVERY_GRID.ordinal)
        class RestaurantList(val discoveryModel: DiscoveryModel, items: MutableList<Item>) : Section(items, ViewHolder.HeaderViewType.RESTAURANT_LIST.ordinal)
        class DishList(val discoveryModel: DiscoveryModel, items: MutableList<Item>) : Section(items, ViewHolder.HeaderViewType.DISH_LIST.ordinal)
        class OrderedRestaurantList(val restaurantItems: MutableList<Item>) : Section(mutableListOf(), ViewHolder.HeaderViewType.ORDERED_RESTAURANT_LIST.ordinal)
        class TrackOrderCardSection(val ongoingOrders: List<OrderModel>) : Section(mutableListOf(), ViewHolder.HeaderViewType.TRACK_ORDER.ordinal)
        class VoucherCardSection(val vouchers: List<Voucher>) : Section(mutableListOf(), ViewHolder.HeaderViewType.VOUCHER.ordinal)
        class MgMCardSection(val title: String, val description: String) : Section(mutableListOf(), ViewHolder.HeaderViewType.MGM_BANNER.ordinal)
        class DiscoveryRestaurantsCarousel(val discoveryModel: DiscoveryModel, val restaurantItems: MutableList<Item>) : Section(mutableListOf(), ViewHolder.HeaderViewType.RESTAURANT_CAROUSEL.ordinal)
        class PromoAccumulator(val orders: Int, val messages: Map<Int, String>) : Section(mutableListOf(), ViewHolder.HeaderViewType.PROMO_ACCUMULATOR.ordinal)
        class PromoAccumulator3(val orders: Int, val messages: Map<Int, String>) : Section(mutableListOf(), ViewHolder.HeaderViewType.PROMO_ACCUMULATOR_3.ordinal)
        class DishPromotions(val promotions: List<DishPromotion>) : Section(mutableListOf(), ViewHolder.HeaderViewType.DISH_PROMOTIONS.ordinal)
        class NewUserSection(val title: String, val description: String) : Section(mutableListOf(), ViewHolder.HeaderViewType.NEW_USER_SECTION.ordinal)
    }
}
