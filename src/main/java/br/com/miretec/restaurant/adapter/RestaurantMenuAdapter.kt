/*
 * Backs a sectioned RecyclerView for a restaurant menu screen. setData turns a MenuContent into an
 * ordered list of sections: the restaurant header first, then at most one of automatic offers,
 * promotions or previous orders, then one section per remaining menu category holding its items.
 * Counts and view types come from that list. A loading or error flag collapses the list to the
 * header plus one status section. setIsAvailableOnAddress and setData can arrive in either order;
 * whichever arrives second clears the loading and error state. Nested view holders forward clicks
 * to one Listener. The adapter also feeds a sticky category header decoration and hands header
 * views to the toolbar animations.
 */
package br.com.miretec.restaurant.adapter

import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.CommonErrorStateBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantCardDetailsSectionBinding
import br.com.miretec.databinding.RestaurantMenuHeaderBinding
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.databinding.RestaurantMenuListLoadingBinding
import br.com.miretec.databinding.RestaurantPreviousOrdersListBinding
import br.com.miretec.databinding.RestaurantPromotionsListBinding
import br.com.miretec.restaurant.data.Fidelity
import br.com.miretec.restaurant.data.MenuContent
import br.com.miretec.restaurant.data.PreviousOrder
import br.com.miretec.restaurant.view.DishListItem
import br.com.miretec.restaurant.view.DishListItemDefault
import br.com.miretec.restaurant.view.RestaurantMenuItem
import br.com.miretec.restaurant.view.ToolbarWithImageAnimation
import br.com.miretec.restaurant.view.ToolbarWithImageAnimationNew
import br.com.miretec.restaurant.view.ToolbarWithoutImageAnimation
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.adapter.HeaderItemDecorationAdapter
import br.com.miretec.toolkit.adapter.StickyHeaderItemDecoration

/**
 * Also serves as the view provider for the toolbar animations. The holders it creates set
 * topImageView, topSearchImage and restaurantNameView, so these return null until the restaurant
 * header holder exists.
 */
internal class RestaurantMenuAdapter(
    private val imageLoader: ImageLoaderUseCases,
    private val list: RecyclerView,
    private val abTestingService: ABTestingService,
    private val listener: RestaurantMenuAdapter.Listener,
    private val animate: Boolean,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true
) : BaseSectionedRecyclerAdapter<RestaurantMenuAdapter.ViewHolder>(),
    HeaderItemDecorationAdapter<RestaurantMenuAdapter.ViewHolder>,
    ToolbarWithImageAnimation.ListImageProvider,
    ToolbarWithImageAnimationNew.ListImageProvider,
    ToolbarWithoutImageAnimation.ListRestaurantNameProvider {

    private companion object {

        /**
         * Header view types are compared by value in onCreateHeaderViewHolder, so each must stay
         * distinct. HEADER_VIEW_TYPE_EMPTY has no branch of its own there and falls through to the
         * blank view.
         */
        private const val HEADER_VIEW_TYPE_RESTAURANT_HEADER = 0
        private const val HEADER_VIEW_TYPE_PREVIOUS_ORDERS = 1
        private const val HEADER_VIEW_TYPE_PROMOTIONS = 2
        private const val HEADER_VIEW_TYPE_MENU_CATEGORY = 3
        private const val HEADER_VIEW_TYPE_LOADING = 4
        private const val HEADER_VIEW_TYPE_ERROR = 5
        private const val HEADER_VIEW_TYPE_EMPTY = 6
        private const val HEADER_VIEW_TYPE_AUTOMATIC_PROMOTIONS = 7

        /**
         * Only item view type, so every Item is a MenuItem.
         */
        private const val ITEM_VIEW_TYPE_MENU_ITEM = 0
    }

    /**
     * Set once setData has produced more than the header section. setIsAvailableOnAddress reads it
     * to know the menu is ready.
     */
    private var alreadySetMenu = false
    private var hasSchedulingDate = false
    /**
     * Kept so showFidelityView can reach the header holder after it is created.
     */
    private var restaurantInfo: RestaurantInfoNewItemViewHolder? = null
    /**
     * Turning error on or off always clears loading and redraws everything. Error therefore wins
     * over loading until showLoading sets it back.
     */
    internal var isErrorEnabled = false
        set(value) {
            field = value
            isLoadingEnabled = false

            notifyDataSetChanged()
        }
    /**
     * Redraws the list, but existing MenuCategory sections keep the header type chosen when
     * setData built them. A change takes visible effect on the next setData.
     */
    internal var hasStickyHeader = false
        set(value) {
            field = value

            notifyDataSetChanged()
        }
    internal var showBottomSpace = false
        set(value) {
            field = value

            // Only the last item of the last section draws the bottom space, so only that position
            // is refreshed.
            if (sections.isNotEmpty()) {
                val lastSectionIndex = sections.lastIndex
                val lastItemIndex = sections[lastSectionIndex].items.lastIndex

                notifyItemChanged(getGlobalPositionForSectionPosition(lastSectionIndex, lastItemIndex))
            }
        }
    /**
     * Null means availability is not known yet. setData then leaves loading and error as they are.
     */
    private var isAvailableOnAddress: Boolean? = null
    private var restaurantModel: RestaurantModel? = null
    private var isLoadingEnabled: Boolean = false
    private var fidelity: Fidelity? = null
    private var menuPromotionsAdapter: MenuPromotionsListAdapter? = null
    /**
     * Filled by setData and shared by reference with the automatic offers list and the restaurant
     * header binding.
     */
    private val offers: MutableList<OfferModel> = mutableListOf()
    private val sections: MutableList<Section> = mutableListOf()
    private var headerItemDecoration: StickyHeaderItemDecoration? = null

    private var topImageView: View? = null
    private var topSearchImage: View? = null
    private var restaurantNameView: View? = null

    /**
     * Refreshes only rows whose item code matches one of menuItems; unmatched rows are not
     * rebound. The promotions adapter, if one was created, gets the full list.
     */
    fun updateItems(menuItems: List<MenuItemModel>) {
        if (sections.isNotEmpty()) {
            menuPromotionsAdapter?.updateItems(menuItems)
            getSameSectionIndices(menuItems).onEach { sectionIndex ->
                updateChangedItems(sectionIndex, menuItems)
            }
        }
    }

    private fun getSameSectionIndices(menuItems: List<MenuItemModel>): List<Int> {
        // Header-type sections carry empty item lists, so the cast to Item.MenuItem only runs on
        // menu category items. Example: codes [A] match a section holding A and B, so its index is
        // returned.
        return sections.mapIndexedNotNull { index, section ->
            val isSameItem = section.items.any { item ->
                val (_, _, itemModel) = item as Item.MenuItem

                menuItems.any { menuItem ->
                    itemModel.menuItemEntity.code == menuItem.menuItemEntity.code
                }
            }

            if (isSameItem) index else null
        }
    }

    private fun updateChangedItems(sectionIndex: Int, menuItems: List<MenuItemModel>) {
        if (sectionIndex < sections.size) {
            val items = sections[sectionIndex].items

            // Collects the in-section positions whose code matches and notifies each through its
            // global position. In the example above, only A's row changes.
            items.mapIndexedNotNull { index, item ->
                val (_, _, itemModel) = item as Item.MenuItem
                val isSameItem = menuItems.any { itemModel.menuItemEntity.code == it.menuItemEntity.code }
                if (isSameItem) index else null
            }.onEach {
                notifyItemChanged(getGlobalPositionForSectionPosition(sectionIndex, it))
            }
        }
    }

    fun showFidelityView(fidelity: Fidelity) {
        // Stored first so a header holder created later can replay it in onCreateHeaderViewHolder.
        this.fidelity = fidelity
        restaurantInfo?.bindFidelity(fidelity)
    }

    fun setData(menuContent: MenuContent) {
        restaurantModel = menuContent.restaurantModel
        // Captured before clearing, so the entrance animation plays only when the list first gains
        // menu categories and not on later refreshes.
        val hadMenuCategory = sections.any { it is Section.MenuCategory }

        sections.clear()
        sections.add(Section.RestaurantHeader(menuContent.restaurantModel, HEADER_VIEW_TYPE_RESTAURANT_HEADER))
        offers.clear()
        if (!menuContent.offers.isNullOrEmpty()) {
            offers.addAll(menuContent.offers)
        }
        // Automatic offers win over promotions; previous orders only show when neither exists
        val automaticPromotions = menuContent.menu.find { it.menuCategoryEntity.code == "AOFF" }
        val promotions = automaticPromotions
            ?: menuContent.menu.find { it.menuCategoryEntity.code == "PR" }
        if (automaticPromotions != null) {
            sections.add(Section.AutomaticPromotions(menuContent.restaurantModel, automaticPromotions))
        } else if (promotions != null) {
            sections.add(Section.Promotions(menuContent.restaurantModel, promotions))
        }

        // Previous orders appear only when neither promotion category was found. As a result, at
        // most one section sits between the header and the menu categories, which
        // countOffsetSections relies on.
        if (promotions == null) {
            menuContent.previousOrders.takeIf { it.isNotEmpty() }?.let {
                sections.add(Section.PreviousOrders(it))
            }
        }

        // Neither promotion category ever becomes an ordinary category section. Without "AOFF"
        // present, filtering out "PR" alone is enough. Each remaining category keeps its order,
        // and its header type is fixed from hasStickyHeader at this moment.
        menuContent.menu.takeIf { it.isNotEmpty() }?.let { menuCategoryEntityList ->
            val hasOffersSection = menuContent.menu.any { it.menuCategoryEntity.code == "AOFF" }
            sections.addAll(
                menuCategoryEntityList.filter {
                    if (hasOffersSection) {
                        it.menuCategoryEntity.code != "AOFF" && it.menuCategoryEntity.code != "PR"
                    } else {
                        it.menuCategoryEntity.code != "PR"
                    }
                }.map {
                    val menuCategoryEntity = it.menuCategoryEntity
                    Section.MenuCategory(
                        menuCategoryEntity,
                        it.menuItems.map { menuItemModel ->
                            Item.MenuItem(menuContent.restaurantModel, menuCategoryEntity, menuItemModel)
                        },
                        hasStickyHeader
                    )
                }
            )
        }

        // Size 1 means only the header was added, with no menu, promotions or previous orders. In
        // that case the current loading or error state is kept.
        if (sections.size > 1) {
            alreadySetMenu = true
            hasSchedulingDate = menuContent.hasSchedulingDate
            isAvailableOnAddress?.let {
                isLoadingEnabled = false
                // This setter itself clears loading and calls notifyDataSetChanged, before the
                // final notify below.
                isErrorEnabled = false

                if (animate && !hadMenuCategory) {
                    setUpListAnimation()
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Counterpart to setData. If the menu already arrived, knowing availability is what ends
     * loading and error. Unlike setData, this plays the animation on every call while animate is
     * set.
     */
    fun setIsAvailableOnAddress(isAvailableOnAddress: Boolean) {
        this.isAvailableOnAddress = isAvailableOnAddress

        if (alreadySetMenu) {
            isLoadingEnabled = false
            isErrorEnabled = false

            if (animate) {
                setUpListAnimation()
            }

            notifyDataSetChanged()
        }
    }

    private fun setUpListAnimation() {
        // Each row fades in while sliding up from a quarter of the parent's height over 400 ms.
        // The 0.15 delay is a fraction of that duration, so consecutive rows start 60 ms apart.
        AnimationSet(true).apply {
            duration = 400
            interpolator = LinearOutSlowInInterpolator()
            addAnimation(AlphaAnimation(0.0f, 1.0f))
            addAnimation(
                TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_PARENT,
                    0.25f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f
                )
            )
            list.layoutAnimation = LayoutAnimationController(this, 0.15f)
        }
    }

    fun showLoading() {
        // Clears error through its setter, which also redraws, before loading is switched on.
        isErrorEnabled = false
        isLoadingEnabled = true

        notifyDataSetChanged()
    }

    /**
     * sectionPosition counts menu categories only. Example: with a promotions section present,
     * category 0 is adapter section 0 + 2 = 2; without one, it is section 1.
     */
    fun scrollToSection(sectionPosition: Int) {
        val globalPosition = getGlobalPositionForSection(sectionPosition.plus(countOffsetSections()))
        list.smoothScrollToPosition(globalPosition)
    }

    fun countOffsetSections() : Int {
        // Returns 2 when the header plus one of previous orders, promotions or automatic offers
        // precedes the categories, otherwise 1 for the header alone.
        return if (sections.any { it.headerViewType == HEADER_VIEW_TYPE_PREVIOUS_ORDERS ||
            it.headerViewType == HEADER_VIEW_TYPE_PROMOTIONS || it.headerViewType == HEADER_VIEW_TYPE_AUTOMATIC_PROMOTIONS})
            2
        else
            1
    }

    override fun getSectionCount(): Int {
        // Zero sections until setData has added a header. In loading or error state, only the
        // header and one status section (index 1) are exposed.
        return when {
            !sections.any { it is Section.RestaurantHeader } -> 0

            !isLoadingEnabled && !isErrorEnabled -> sections.size

            else -> 2
        }
    }

    override fun getCountForSection(section: Int): Int {
        return when {
            // The header section always reports its own, always empty, item list. Status sections
            // report no items.
            sections.getOrNull(section) is Section.RestaurantHeader -> sections[section].items.size

            !isLoadingEnabled && !isErrorEnabled && sections.isNotEmpty() -> sections[section].items.size

            else -> 0
        }
    }

    override fun getHeaderViewType(section: Int): Int {
        return when {
            // Section 0 keeps the restaurant header type in every state. Section 1 turns into the
            // error or loading view when either flag is set, with error checked first.
            sections.getOrNull(section) is Section.RestaurantHeader -> sections[section].headerViewType

            isErrorEnabled -> HEADER_VIEW_TYPE_ERROR

            isLoadingEnabled -> HEADER_VIEW_TYPE_LOADING

            else -> sections[section].headerViewType
        }
    }

    override fun getItemViewType(section: Int, position: Int): Int {
        // Only reached for sections with items, which exist only outside loading and error.
        return sections[section].items[position].itemViewType
    }

    override fun provideImageView(): View? = topImageView
    override fun provideSearchView(): View? = topSearchImage
    override fun provideRestaurantNameView(): View? = restaurantNameView

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Header types set outside these branches fall to the else branch, including the empty
        // type used by sticky menu categories. There the in-list header is blank and the sticky
        // decoration draws the title instead.
        return when (headerViewType) {
            HEADER_VIEW_TYPE_RESTAURANT_HEADER -> {
                val binding = RestaurantCardDetailsSectionBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                // These views are handed to the toolbar animations through provideImageView and
                // provideSearchView.
                topImageView = binding.topSpace
                topSearchImage = binding.searchButton

                // Registers the holder for showFidelityView and applies any fidelity that arrived
                // before the holder existed.
                RestaurantInfoNewItemViewHolder(binding).also {
                    restaurantInfo = it
                    fidelity?.let { fidelity -> it.bindFidelity(fidelity) }
                }
            }
            HEADER_VIEW_TYPE_PREVIOUS_ORDERS -> {
                val binding = RestaurantPreviousOrdersListBinding.inflate(inflater, parent, false)

                PreviousOrdersHeaderViewHolder(binding)
            }
            HEADER_VIEW_TYPE_PROMOTIONS -> {
                val binding = RestaurantPromotionsListBinding.inflate(inflater, parent, false)

                PromotionsHeaderViewHolder(binding)
            }
            HEADER_VIEW_TYPE_AUTOMATIC_PROMOTIONS -> {
                val binding = RestaurantPromotionsListBinding.inflate(inflater, parent, false)

                AutomaticOffersHeaderViewHolder(binding)
            }
            HEADER_VIEW_TYPE_ERROR -> {
                val binding = CommonErrorStateBinding.inflate(inflater, parent, false)

                ErrorViewHolder(binding)
            }
            HEADER_VIEW_TYPE_LOADING -> {
                val binding = RestaurantMenuListLoadingBinding.inflate(inflater, parent, false)

                // Plain ViewHolder whose bindSection does nothing, so binding it with a section is
                // harmless.
                ViewHolder(binding.root)
            }
            HEADER_VIEW_TYPE_MENU_CATEGORY -> {
                val binding = RestaurantMenuHeaderBinding.inflate(inflater, parent, false)

                MenuCategoryHeaderViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)

                ViewHolder(binding.root)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (itemViewType) {
            ITEM_VIEW_TYPE_MENU_ITEM -> {
                val binding = RestaurantMenuItemBinding.inflate(inflater, parent, false)

                MenuItemViewHolder(binding, abTestingService)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)

                ViewHolder(binding.root)
            }
        }
    }

    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        // In loading or error state, section 1 still maps to the real section at that index, but
        // the status holders ignore it.
        sections.getOrNull(section)?.let { viewHolder.bindSection(it) }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bindItem(sections, section, position)
    }

    /**
     * Sections with the same id share one sticky header. The header section, promotion-type
     * sections and loading or error states all return 0. A non-category section yields null, and
     * null.hashCode() in Kotlin is 0.
     */
    override fun getHeaderItemDecorationId(position: Int): Long {
        val sectionIndex = getSectionForPosition(position)

        return if (sectionIndex > 0 && !isLoadingEnabled && !isErrorEnabled)
            (sections[sectionIndex] as? Section.MenuCategory)?.menuCategoryEntity.hashCode().toLong()
        else 0L
    }

    override fun onCreateHeaderItemDecorationViewHolder(parent: ViewGroup, itemId: Long, position: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sectionIndex = getSectionForPosition(position)
        // Id 0 gets a blank view, so no sticky title is drawn above the restaurant header or
        // promotion lists.
        return if (itemId != 0L && sectionIndex > 0) {
            val binding = RestaurantMenuHeaderBinding.inflate(inflater, parent, false)
            MenuCategoryHeaderViewHolder(binding).apply {
                bindSection(sections[sectionIndex])
            }
        } else {
            val binding = EmptyViewBinding.inflate(inflater, parent, false)
            ViewHolder(binding.root)
        }
    }

    /**
     * Built once and cached. A topOffset passed on later calls is ignored.
     */
    fun headerItemDecoration(topOffset: Float): RecyclerView.ItemDecoration? {
        return headerItemDecoration ?: StickyHeaderItemDecoration(this, topOffset).also {
            headerItemDecoration = it
        }
    }

    internal inner class ErrorViewHolder(binding: CommonErrorStateBinding) : ViewHolder(binding.root) {
        init {
            binding.tryAgainButton.setOnClickListener { listener.onTryAgainClick() }
        }
    }

    /**
     * Holds the restaurant header binding. A new RestaurantMenuItem is built on every bind, and
     * the stored fidelity is reapplied to it.
     */
    private inner class RestaurantInfoNewItemViewHolder(
        private val binding: RestaurantCardDetailsSectionBinding
    ) : ViewHolder(binding.root) {

        private var restaurantMenuItem: RestaurantMenuItem? = null
        private var fidelity: Fidelity? = null

        init {
            // Exposes the name view for the toolbar name animation as soon as the holder is
            // created.
            restaurantNameView = binding.restaurantName
        }

        override fun bindSection(section: Section) {
            val sectionRestaurantHeader = section as? Section.RestaurantHeader
            sectionRestaurantHeader?.restaurantModel?.let { restaurantModel ->
                restaurantMenuItem = RestaurantMenuItem(
                    restaurantModel,
                    listener,
                    binding,
                    imageLoader,
                    isExtraDeliveryTimeEnabled,
                    showRestaurantPrice,
                    showRestaurantDistance,
                    abTestingService
                )
                // Unknown availability is bound as false here. The click callbacks below default
                // it to true instead.
                restaurantMenuItem?.bind(isAvailableOnAddress ?: false, alreadySetMenu, hasSchedulingDate, offers)
                fidelity?.let { restaurantMenuItem?.bindFidelity(it) }
            }
        }

        /**
         * Before the first bindSection, restaurantMenuItem is null, so the value is only stored
         * and applied later by bindSection.
         */
        fun bindFidelity(fidelity: Fidelity) {
            this.fidelity = fidelity
            restaurantMenuItem?.bindFidelity(fidelity)
        }
    }

    internal inner class PreviousOrdersHeaderViewHolder(
        private val binding: RestaurantPreviousOrdersListBinding
    ) : ViewHolder(binding.root) {

        /**
         * Each bind sets a new adapter on the inner list and disables its nested scrolling. Clicks
         * are forwarded with the position inside the previous orders list.
         */
        override fun bindSection(section: Section) {
            (section as? Section.PreviousOrders)?.orders?.let { previousOrders ->
                binding.list.apply {
                    isNestedScrollingEnabled = false
                    adapter = MenuPreviousOrdersListAdapter(
                        previousOrders,
                        object : MenuPreviousOrdersListAdapter.Listener {
                            override fun onItemClick(previousOrder: PreviousOrder, itemPosition: Int) {
                                listener.onPreviousOrderClick(previousOrder, itemPosition)
                            }
                        }
                    )
                }
            }
        }
    }

    internal inner class PromotionsHeaderViewHolder(
        private val binding: RestaurantPromotionsListBinding
    ) : ViewHolder(binding.root) {

        override fun bindSection(section: Section) {
            (section as? Section.Promotions)?.let { promotionSection ->
                val restaurantModel = promotionSection.restaurantModel
                val menuCategoryModel = promotionSection.menuCategoryModel

                binding.list.apply {
                    isNestedScrollingEnabled = false
                    // Kept in menuPromotionsAdapter so updateItems can forward item changes to it.
                    // The most recent bind replaces any earlier adapter.
                    menuPromotionsAdapter = MenuPromotionsListAdapter(
                        imageLoader,
                        restaurantModel,
                        menuCategoryModel,
                        abTestingService,
                        object : MenuPromotionsListAdapter.Listener {
                            override fun onItemMenuClick(
                                restaurant: RestaurantEntity,
                                itemMenuEntity: MenuItemEntity,
                                menuCategoryEntity: MenuCategoryEntity,
                                position: Int,
                                isBestSeller: Boolean
                            ) {
                                // Promotion clicks carry no offer and are flagged as coming from
                                // the promotion section.
                                listener.onItemMenuClick(
                                    restaurant, itemMenuEntity, null, menuCategoryEntity, isAvailableOnAddress ?: true,
                                    position, isBestSeller, fromPromotionSection = true
                                )
                            }

                            override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity) {
                                listener.onItemMenuImageClick(itemMenuEntity, null)
                            }

                            override fun onItemQuickAdditionClick(
                                restaurantModel: RestaurantModel,
                                menuCategoryEntity: MenuCategoryEntity,
                                menuItemModel: MenuItemModel,
                                fromPromotionSection: Boolean,
                                isBestSeller: Boolean
                            ) {
                                listener.onItemQuickAdditionClick(
                                    restaurantModel,
                                    menuCategoryEntity,
                                    menuItemModel,
                                    fromPromotionSection,
                                    isBestSeller
                                )
                            }
                        }
                    )
                    adapter = menuPromotionsAdapter
                }
            }
        }
    }

    internal inner class AutomaticOffersHeaderViewHolder(
        private val binding: RestaurantPromotionsListBinding
    ) : ViewHolder(binding.root) {

        /**
         * Shares the adapter's offers list with the inner list and titles the section from a
         * string resource instead of the category name.
         */
        override fun bindSection(section: Section) {
            (section as? Section.AutomaticPromotions)?.let { promotionSection ->
                val restaurantModel = promotionSection.restaurantModel
                val menuCategoryModel = promotionSection.menuCategoryModel

                binding.name.text = binding.root.context.getString(R.string.menu_offers_category_name)
                binding.list.apply {
                    isNestedScrollingEnabled = false
                    adapter = MenuAutomaticOffersListAdapter(
                        imageLoader,
                        restaurantModel,
                        menuCategoryModel,
                        offers,
                        abTestingService,
                        object : MenuAutomaticOffersListAdapter.Listener {
                            override fun onItemMenuClick(
                                restaurant: RestaurantEntity,
                                itemMenuEntity: MenuItemEntity,
                                menuCategoryEntity: MenuCategoryEntity,
                                position: Int,
                                isBestSeller: Boolean,
                                offerModel: OfferModel?
                            ) {
                                // Unlike the promotions section, the offer attached to the clicked
                                // item is passed through.
                                listener.onItemMenuClick(
                                    restaurant, itemMenuEntity, offerModel, menuCategoryEntity, isAvailableOnAddress ?: true,
                                    position, isBestSeller, fromPromotionSection = true
                                )
                            }

                            override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
                                listener.onItemMenuImageClick(itemMenuEntity, offerModel)
                            }

                            override fun onItemQuickAdditionClick(
                                restaurantModel: RestaurantModel,
                                menuCategoryEntity: MenuCategoryEntity,
                                menuItemModel: MenuItemModel,
                                fromPromotionSection: Boolean,
                                isBestSeller: Boolean
                            ) {
                                listener.onItemQuickAdditionClick(
                                    restaurantModel,
                                    menuCategoryEntity,
                                    menuItemModel,
                                    fromPromotionSection,
                                    isBestSeller
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Nested rather than inner, because it needs no adapter state. Both the in-list category
     * header and the sticky decoration use it.
     */
    private class MenuCategoryHeaderViewHolder(
        private val binding: RestaurantMenuHeaderBinding
    ) : ViewHolder(binding.root) {

        override fun bindSection(section: Section) {
            val sectionMenuCategory = section as? Section.MenuCategory
            sectionMenuCategory?.let {
                val menuCategory = sectionMenuCategory.menuCategoryEntity

                binding.menuTitle.text = menuCategory.name
                // The category name is formatted into an accessibility string so screen readers
                // announce it as a category.
                binding.menuTitle.contentDescription = binding.context.resources.getString(
                    R.string.content_description_restaurant_menu_category,
                    menuCategory.name
                )
            }
        }
    }

    /**
     * Binds one dish row. Clicks report the item's position within its section, not its global
     * adapter position.
     */
    internal inner class MenuItemViewHolder(
        binding: RestaurantMenuItemBinding,
        abTestingService: ABTestingService
    ) : ViewHolder(binding.root) {

        private val dishListItem: DishListItemDefault = DishListItemDefault(binding, abTestingService)

        override fun bindItem(sections: List<Section>, section: Int, position: Int) {
            (sections[section].items[position] as? Item.MenuItem)?.let {
                val (restaurant, menuCategoryEntity, menuItemModel) = it
                val isBestSeller = menuItemModel.isBestSeller
                // True only for the final item of the final section. That row hides the separator
                // flag and can show the bottom space controlled by showBottomSpace.
                val isLastOfSection = section == sections.lastIndex && position == sections[section].items.lastIndex
                dishListItem.bind(
                    imageLoader,
                    restaurant,
                    menuCategoryEntity,
                    menuItemModel,
                    isBestSeller,
                    isLastOfSection.not(),
                    object : DishListItem.Listener {
                        override fun onItemMenuClick(
                            restaurant: RestaurantEntity,
                            itemMenuEntity: MenuItemEntity,
                            menuCategoryEntity: MenuCategoryEntity,
                            isBestSeller: Boolean,
                            offerModel: OfferModel?
                        ) {
                            listener.onItemMenuClick(
                                restaurant, itemMenuEntity, null, menuCategoryEntity, isAvailableOnAddress ?: true,
                                position, isBestSeller, fromPromotionSection = false
                            )
                        }
                    },
                    object : DishListItem.ImageClickListener {
                        override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?) {
                            // Image clicks from regular menu rows always report no offer.
                            listener.onItemMenuImageClick(itemMenuEntity, null)
                        }
                    },
                    listener::onItemQuickAdditionClick
                )


                if (isLastOfSection && showBottomSpace) {
                    dishListItem.showBottomSpace()
                }
            }
        }
    }

    internal interface Listener {
        fun onTryAgainClick()
        fun onFidelityClicked(fidelity: Fidelity)
        fun onCartPromotionsClicked()
        fun onSuperRestaurantLabelClick(restaurant: RestaurantEntity, origin: String)
        fun onMoreInfoClick(restaurant: RestaurantEntity, origin: String)
        fun onShowEvaluationsClick(restaurant: RestaurantEntity)
        fun onSearchClick(restaurant: RestaurantEntity)
        fun onRestaurantLogoImageClick(restaurant: RestaurantEntity, origin: String)
        /**
         * offerModel defaults to null, so callers without an offer may omit it.
         */
        fun onItemMenuClick(
            restaurant: RestaurantEntity,
            itemMenuEntity: MenuItemEntity,
            offerModel: OfferModel? = null,
            menuCategoryEntity: MenuCategoryEntity,
            isAvailableOnAddress: Boolean,
            position: Int,
            isBestSeller: Boolean,
            fromPromotionSection: Boolean
        )
        fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?)
        fun onItemQuickAdditionClick(
            restaurantModel: RestaurantModel,
            menuCategoryEntity: MenuCategoryEntity,
            menuItemModel: MenuItemModel,
            fromPromotionSection: Boolean,
            isBestSeller: Boolean
        )
        fun onPreviousOrderClick(previousOrder: PreviousOrder, position: Int)
        fun onRestaurantAlertBoxClick(restaurantAlertInfo: RestaurantMenuItem.RestaurantAlertInfo)
        fun onOpeningCountDownFinish(uuid: String)
        fun onClosingCountDownFinish(uuid: String, isClosed: Boolean)
    }

    /**
     * Binders default to doing nothing, so loading, empty and error holders can be bound through
     * the same calls.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bindSection(section: Section) {
            // Do nothing
        }
        open fun bindItem(sections: List<Section>, section: Int, position: Int) {
            // Do nothing
        }
    }

    /**
     * Each subtype carries its view type, which getItemViewType returns directly.
     */
    sealed class Item(val itemViewType: Int) {
        data class MenuItem(
            val restaurantModel: RestaurantModel,
            val menuCategoryEntity: MenuCategoryEntity,
            val menuItemModel: MenuItemModel
        ) : Item(ITEM_VIEW_TYPE_MENU_ITEM)
    }

    /**
     * Every section type except MenuCategory has an empty item list, so it shows only as a header.
     * MenuCategory switches to the empty header type when a sticky header will draw its title.
     */
    sealed class Section(val items: List<Item>, val headerViewType: Int) {
        class RestaurantHeader(val restaurantModel: RestaurantModel, headerViewType: Int) : Section(
            listOf(),
            headerViewType
        )
        class PreviousOrders(val orders: List<PreviousOrder>) : Section(
            listOf(),
            HEADER_VIEW_TYPE_PREVIOUS_ORDERS
        )
        class Promotions(val restaurantModel: RestaurantModel, val menuCategoryModel: MenuCategoryModel) : Section(
            listOf(),
            HEADER_VIEW_TYPE_PROMOTIONS
        )
        class AutomaticPromotions(val restaurantModel: RestaurantModel, val menuCategoryModel: MenuCategoryModel) : Section(
            listOf(),
            HEADER_VIEW_TYPE_AUTOMATIC_PROMOTIONS
        )
        class MenuCategory(
            val menuCategoryEntity: MenuCategoryEntity,
            items: List<Item.MenuItem>,
            hasStickyHeader: Boolean
        ) : Section(
            items, if (hasStickyHeader) HEADER_VIEW_TYPE_EMPTY else HEADER_VIEW_TYPE_MENU_CATEGORY
        )
    }
}
