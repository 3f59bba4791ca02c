/*
 * Builds a sticky, sectioned restaurant menu list for a RecyclerView from a MerchantMenuState and
 * keeps it in sync with later partial updates. setMenuContent assembles an ordered list of
 * MerchantSection values into cachedSections, and every count, view type and bind callback reads
 * from that cache. Header view types 0 to 11 choose a holder class, and each holder renders its
 * section, often with its own nested adapter. Clicks from nested adapters are forwarded to the
 * MenuItemListener. updateHeaderSection and updateGroceryItems patch single rows in place instead
 * of rebuilding everything.
 */
package menu.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.restaurant.view.RestaurantMenuFragment
import aislebinding.AislesListBinding
import app.listing.adapters.MenuCategoryAdapter
import app.restaurant.card.AnchorViewProvider
import app.designsystem.binding.ActionButtonBinding
import campaign.view.CampaignViewHolder
import campaign.view.TitleProvider
import campaign.view.ViewActionHandler
import campaign.view.ViewHolderFactory
import app.databinding10.SingleViewBinding
import app.ui.spacing.SpacingItemDecoration
import delivery.modes.dialog.EvneVoDialogView
import delivery.modes.dialog.EvneVoDialogViewModel
import dish.ui.AdapterProvider
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import extensions.context
import extensions.dpToPx
import app.campaign4.GamifiedDiscountUiModel
import app.campaign4.PromoItemDiscountTags
import animation.MenuInterpolator
import itemcarousel.CategoryItemsAdapter
import itemcarousel.ReorderItemsAdapter
import ui.binding2.DishItemBinding
import ui.binding2.RestaurantDetailsBinding
import app.menu.items.BaseMenuViewHolder
import menulist.DishItemBinder
import menulist.MenuDiffOperation
import menulist.MenuItemListener
import merchant.R
import deliverymode.MerchantAction
import merchantbinding.FooterBinding
import app.databinding.views.GamifiedDiscountCardBinding
import merchantbinding.ListBinding
import merchantbinding.PreviousOrdersBinding
import app.databinding.views.RecyclerListBaseBinding
import app.databinding.views.SnapListBinding
import app.databinding.views.TextBinding
import app.databinding.views.TwoLabelBinding
import app.merchant.cart.MerchantMenuState
import app.merchant.cart.PreviousOrder
import merchantsection.MenuItemListItem
import merchant.items.MerchantSection
import app.restaurant.menu2.NavigationOrigin
import app.restaurant.view.RestaurantCardBinder
import app.donation.search.SearchButtonHost
import sectioned.CollectionUtilsBase
import sectioned.StickyAdapterCompat
import app.listtoolbar.ToolbarScrollController
import app.tooltip.Tooltip

/**
 * Adapter for the restaurant menu screen. The catalog provider map is read once in init to reserve
 * item view types. The feature flags (isAisleGroceryEnabled, isLanviTo,
 * isLanviToAislesGridEnabled, isPercentageDiscountGroceryItemEnabled) decide which sections are
 * built and how their holders lay out.
 */
class RestaurantMenuAdapter(
    private val list: RecyclerView,
    private val listener: MenuItemListener,
    private val animate: Boolean,
    private val maxGroceriesCarouselItems: Int,
    private val deliveryFreeTags: List<String>,
    private val deliveryMethodListener: EvneVoDialogView,
    private val obroRioCardBehavior: EvneVoDialogViewModel,
    private val gamifiedDiscountUiModelLiveData: LiveData<Pair<Boolean, GamifiedDiscountUiModel?>>,
    private val isPercentageDiscountGroceryItemEnabled: Boolean,
    private val isAisleGroceryEnabled: Boolean,
    private val catalogViewHolderProviders: Map<String, ViewHolderFactory>,
    private val dispatcher: ViewActionHandler<MerchantAction>,
    private val roundIconAdapterFactory: AdapterProvider,
    private val isLanviTo: Boolean,
    private val isLanviToAislesGridEnabled: Boolean,
    private val disableQuickAddTags: List<String>?
) : CollectionUtilsBase<BaseMenuViewHolder>(), StickyAdapterCompat<BaseMenuViewHolder>, ToolbarScrollController.ListImageProviderCompat {

    /**
     * View handed to the toolbar scroll controller through getHeaderView. It is overwritten by
     * whichever holder that exposes an anchor was created most recently: the restaurant header,
     * the discount card, or a catalog holder that is an AnchorViewProvider.
     */
    private var headerView: View? = null
    /**
     * Counterpart of headerView, returned by getContentView. It is set by the same holders, and
     * also by catalog holders that implement SearchButtonHost.
     */
    private var contentView: View? = null
    /**
     * Set to true once setMenuContent has produced at least one section besides the header. It is
     * never reset to false, and RestaurantHeaderHolder passes it to RestaurantCardBinder.
     */
    private var dataLoaded: Boolean = false
    /**
     * Stays null until setPendingAnimation is called. setMenuContent only checks that it is
     * non-null before animating, while the quick-add path reads its value and defaults to true.
     */
    private var animateOpening: Boolean? = null
    /**
     * Taken from the restaurant entity at the start of every setMenuContent call. It decides
     * between grocery-style carousels and plain dish rows, and between the reorder and
     * previous-dishes sections.
     */
    private var isMarket: Boolean = false
    /**
     * Discount tags from the latest setMenuContent call. They are passed to every dish binder and
     * nested item adapter created after that call.
     */
    private var gamifiedDiscountMerchantList: List<PromoItemDiscountTags>? = null
    /**
     * Read when category sections are built, so a change only takes effect on the next
     * setMenuContent call.
     */
    private var isCategoryToExpand: Boolean = false
    /**
     * Copied from setMenuContent. MerchantDiscountHolder reads it to decide whether to show the
     * info tooltip.
     */
    private var isRefreshing: Boolean = false
    /**
     * Maps each reserved view type back to its catalog provider key so onCreateItemViewHolder can
     * find the factory.
     */
    private val uniqueItemProviders = LinkedHashMap<Int, String>()
    /**
     * Reverse of uniqueItemProviders, from provider key (a TitleProvider title) to its reserved
     * view type.
     */
    private val positionsMap = LinkedHashMap<String, Int>()
    /**
     * Single source of truth for every count and bind. It is replaced as a whole by setMenuContent
     * and patched in place by replaceSection.
     */
    private val cachedSections = mutableListOf<MerchantSection>()

    override fun getHeaderView(): View? = headerView

    override fun getContentView(): View? = contentView

    /**
     * Position 0's section and any section that is not a category header share id 0. Each category
     * header gets the hash of its MenuCategoryEntity, which onCreateViewHolder uses to tell
     * category title rows apart.
     */
    override fun getHeaderId(position: Int): Long {
        val sectionIndex = getSectionIndex(position)
        return if (sectionIndex > 0) {
            (cachedSections[sectionIndex] as? MerchantSection.MerchantCategoryHeader)?.menuCategoryEntity?.hashCode()?.toLong() ?: 0L
        } else {
            0L
        }
    }

    /**
     * An out-of-range section index yields 0 items instead of throwing.
     */
    override fun getSectionItemCount(section: Int): Int = cachedSections.getOrNull(section)?.items?.size ?: 0

    /**
     * Falls back to type 6 (SpacerHolder) when the section index is outside the cache.
     */
    override fun getSectionViewType(section: Int): Int = cachedSections.getOrNull(section)?.headerViewType ?: 6

    /**
     * Here the position is used directly as a section index. Footer holders are reset through
     * clear() instead of being bound, so the loading indicator is shown again on every bind.
     */
    override fun onBindHeaderViewHolder(viewHolder: BaseMenuViewHolder, position: Int) {
        if (viewHolder is MerchantFooterHolder) {
            viewHolder.clear()
        } else {
            cachedSections.getOrNull(position)?.let { viewHolder.bindSection(it) }
        }
    }

    /**
     * Campaign holders get only their own item plus the action dispatcher. Every other holder
     * receives the whole cache and both indices, so it can look at neighbouring sections, as
     * DishItemHolder does for its divider.
     */
    override fun onBindHeader(viewHolder: BaseMenuViewHolder, sectionPosition: Int, itemPosition: Int) {
        when (viewHolder) {
            is CampaignViewHolder -> {
                // Indexes the cache directly, so the section and item positions must be in range
                // for the current cachedSections.
                val item = cachedSections[sectionPosition].items[itemPosition]
                viewHolder.bind(item, dispatcher)
            }
            else -> viewHolder.bindSections(cachedSections, sectionPosition, itemPosition)
        }
    }

    /**
     * Builds the holder for a sticky header row. A non-zero header id outside section 0 means a
     * category header, so a text title holder is created and bound at once. Any other case gets an
     * empty single-view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemId: Long, position: Int): BaseMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val sectionIndex = getSectionIndex(position)
        return when {
            itemId != 0L && sectionIndex > 0 -> MerchantItemHolder(TextBinding.inflate(inflater, parent, false)).apply {
                bindSection(cachedSections[sectionIndex])
            }
            else -> BaseMenuViewHolder(SingleViewBinding.inflate(inflater, parent, false).root)
        }
    }

    /**
     * The numbers match the headerViewType values of MerchantSection. Types 0 and 9 also replace
     * headerView and contentView, so the most recently created of those two holders wins.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): BaseMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (headerViewType) {
            0 -> RestaurantHeaderHolder(RestaurantDetailsBinding.inflate(inflater, parent, false).apply {
                // The binding only gets a lifecycle owner when the listener is a
                // RestaurantMenuFragment. Otherwise lifecycleOwner is set to null.
                lifecycleOwner = (listener as? RestaurantMenuFragment)?.viewLifecycleOwner
                obroRioCardBehavior = this@RestaurantMenuAdapter.obroRioCardBehavior
            }.also {
                headerView = it.cardLayout
                contentView = it.contentLayout
            })
            1 -> PreviousOrdersHolder(PreviousOrdersBinding.inflate(inflater, parent, false))
            2 -> CategoryHolder(ListBinding.inflate(inflater, parent, false))
            3 -> MerchantItemHolder(TextBinding.inflate(inflater, parent, false))
            4 -> MerchantFooterHolder(FooterBinding.inflate(inflater, parent, false))
            5 -> ButtonHolder(ActionButtonBinding.inflate(inflater, parent, false))
            6 -> SpacerHolder(TwoLabelBinding.inflate(inflater, parent, false))
            7 -> PreviousDishesHolder(SnapListBinding.inflate(inflater, parent, false))
            8 -> CategoryDishesHolder(RecyclerListBaseBinding.inflate(inflater, parent, false))
            9 -> MerchantDiscountHolder(GamifiedDiscountCardBinding.inflate(inflater, parent, false).also {
                headerView = it.cardLayout
                contentView = it.contentLayout
            })
            10 -> ReorderCarouselHolder(RecyclerListBaseBinding.inflate(inflater, parent, false))
            11 -> EvdaDorHolder(AislesListBinding.inflate(inflater, parent, false))
            else -> BaseMenuViewHolder(SingleViewBinding.inflate(inflater, parent, false).root)
        }
    }

    /**
     * Items that provide a title registered in positionsMap use the reserved catalog view type.
     * All other items, including TitleProviders with unknown titles, keep their own viewType.
     */
    override fun getItemViewTypeForItem(section: Int, position: Int): Int {
        val item = cachedSections[section].items[position]
        return if (item is TitleProvider) {
            positionsMap[item.title] ?: item.viewType
        } else {
            item.viewType
        }
    }

    /**
     * Type 0 is a plain dish row. Reserved catalog types are built by their factory. Anything
     * else, including a factory that returns null, falls back to an empty view.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): BaseMenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (itemViewType == 0) return DishItemHolder(DishItemBinding.inflate(inflater, parent, false))
        uniqueItemProviders[itemViewType]?.let { title ->
            val holder = catalogViewHolderProviders[title]?.createViewHolder(parent)
            // Called before the null check so an anchor or search view from the new holder is
            // recorded. A null holder changes nothing because it matches neither branch.
            updateHeaderAndContentViews(holder)
            if (holder != null) return holder
        }
        return BaseMenuViewHolder(SingleViewBinding.inflate(inflater, parent, false).root)
    }

    // Sections are only shown once a restaurant header is present
    override fun getEmptyItemCount(): Int = if (cachedSections.none { it is MerchantSection.MerchantRestaurantHeader || it is MerchantSection.MerchantHeader }) 0 else cachedSections.size

    /**
     * Callers pass an index counted from the first section after the fixed top sections.
     * getHeaderCount is added to skip those, and the sum is turned into an adapter position for
     * the smooth scroll.
     */
    fun scrollToSection(sectionIndex: Int) {
        val position = getSectionPosition(sectionIndex + getHeaderCount())
        list.smoothScrollToPosition(position)
    }

    /**
     * Rebuilds the whole section list. The header section is always first, followed by a spacer
     * while providers load, a divider for the empty state, a loading footer when only more pages
     * could supply items, or else the real menu sections. It ends with a full
     * notifyDataSetChanged.
     */
    fun setMenuContent(
        menuContent: MerchantMenuState,
        headerSection: MerchantSection,
        merchantUIRefreshing: Boolean = false,
        groceriesReorderItems: List<MenuItemModel> = emptyList(),
        gamifiedDiscountMerchantList: List<PromoItemDiscountTags>? = null,
        classificationConfigurationList: List<ClassificationConfigurationUiModel>? = null,
        dietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>? = null,
        dishClassificationConfigurationList: List<DishConfigurationUiModel>? = null,
        showProviderLoading: Boolean = false,
        showEmptyState: Boolean = false,
        isLoadingInitialData: Boolean = false
    ) {
        this.gamifiedDiscountMerchantList = gamifiedDiscountMerchantList
        // isMarket is refreshed on the next line before any section is built, because
        // getCategoriesMerchantSection, getItemsReorderMerchantSection and
        // getCategoryMerchantSections all branch on it.
        val restaurantEntity = menuContent.restaurantModel
        // cache isMarket flag
        isMarket = restaurantEntity.restaurantEntity.isMarket
        // Computed before the cache is replaced, so it reflects the previous content. It is used
        // to animate only the first time real category sections appear.
        val hasPreviousDataLoaded = cachedSections.any { it is MerchantSection.MerchantCategoryHeader || it is MerchantSection.MerchantDishClassificationHeader }
        val sections = mutableListOf<MerchantSection>()
        sections.add(headerSection)

        when {
            showProviderLoading -> sections.add(MerchantSection.MerchantSpacerHeader)
            showEmptyState -> sections.add(MerchantSection.MerchantDividerHeader)
            else -> {
                val categories = mutableListOf<MenuCategoryModel>()
                // During the initial load with isLanviTo set, only categories without a logo URL
                // are kept. Otherwise every category that has at least one item is used.
                if (isLanviTo && isLoadingInitialData) {
                    categories.addAll(menuContent.menuCategories.filter { it.menuItems.isNotEmpty() && it.menuCategoryEntity.logoUrl.isNullOrEmpty() })
                } else {
                    categories.addAll(menuContent.menuCategories.filter { it.menuItems.isNotEmpty() })
                }
                // With no usable category and more pages still loadable, the list shows a loading
                // footer instead of the category sections.
                if (menuContent.canLoadHasNextPage() && categories.isEmpty()) {
                    sections.add(MerchantSection.MerchantFooterHeader)
                } else {
                    sections.addAll(getSections(categories, menuContent, groceriesReorderItems, classificationConfigurationList,
                        dietaryRestrictionConfigurationList, dishClassificationConfigurationList))
                    // The list already holds the header, so a size above 1 means at least one menu
                    // section was built. For example, header plus a popular section gives 2, which
                    // marks the data as loaded.
                    if (sections.size > 1) {
                        dataLoaded = true
                        // The layout animation is only installed when setPendingAnimation has been
                        // called, the constructor enabled animation, and no category sections
                        // existed before. Later refreshes therefore do not replay it.
                        if (animateOpening != null && animate && !hasPreviousDataLoaded) {
                            animateLayout()
                        }
                    }
                }
            }
        }
        this.isRefreshing = merchantUIRefreshing
        // The cache is swapped only after the new list is fully built, so the bind callbacks never
        // see a partly filled list.
        cachedSections.clear()
        cachedSections.addAll(sections)
        notifyDataSetChanged()
    }

    /**
     * Only non-market menus are patched this way, and nothing happens before the first
     * setMenuContent call.
     */
    fun updateGroceryItems(menuItems: List<MenuItemModel>) {
        if (cachedSections.isNotEmpty() && !isMarket) {
            notifyAllMenuItemsChanged(menuItems)
        }
    }

    fun setExpandCategories(expandCategories: Boolean) {
        isCategoryToExpand = expandCategories
    }

    /**
     * Rows fade from 0 to 1 alpha over 400 ms while sliding up from a quarter of the parent's
     * height below their final place. Each child starts 0.15 of the duration after the previous
     * one.
     */
    private fun animateLayout() {
        val animationSet = AnimationSet(true).apply {
            duration = 400
            interpolator = MenuInterpolator()
            addAnimation(AlphaAnimation(0f, 1f))
            addAnimation(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, 0.25f, Animation.RELATIVE_TO_SELF, 0f))
        }
        val layoutAnimationController = LayoutAnimationController(animationSet, 0.15f)

        // Only assigns the controller. It is installed inside setMenuContent before
        // notifyDataSetChanged, so the rebuilt rows are laid out with it.
        list.apply {
            layoutAnimation = layoutAnimationController
        }
    }

    fun setPendingAnimation(shouldAnimate: Boolean) {
        animateOpening = shouldAnimate
    }

    /**
     * Swaps in a new header section when its cart-related content changed, then notifies only the
     * affected row instead of rebuilding the list.
     */
    fun updateHeaderSection(headerSection: MerchantSection.MerchantHeader) {
        // Takes a snapshot copy so the search and lookups are not affected by replaceSection
        // editing the live list.
        val sections = cachedSections.toList()
        // Find the header section
        val sectionIndex = sections.indexOfFirst { it is MerchantSection.MerchantHeader }
        if (sectionIndex == -1) return

        val oldHeaderSection = sections[sectionIndex] as? MerchantSection.MerchantHeader ?: return
        // Check if the restaurant/item in cart has changed
        if (oldHeaderSection.shouldUpdateHeader(headerSection.items)) {
            // Get the index of the restaurant/item in cart
            val oldIndex = oldHeaderSection.indexOfRestaurantOrReorderItem()
            val newIndex = headerSection.indexOfRestaurantOrReorderItem()
            // When neither the old nor the new header contains the restaurant or reorder item,
            // there is no row to notify, so the cached header is not replaced either.
            if (isInvalidIndex(oldIndex) && isInvalidIndex(newIndex)) return

            replaceSection(sectionIndex, oldIndex, newIndex, headerSection)
        }
    }

    /**
     * Notifies every row in one section whose item is a MenuItemListItem with a code found in
     * menuItems. For example, items with codes A, B, C and an update for C notify only index 2 of
     * that section. Rows that are not MenuItemListItem yield a null code and are skipped unless
     * menuItems contains a null code.
     */
    private fun notifyMenuItemsChanged(sectionIndex: Int, menuItems: List<MenuItemModel>) {
        if (sectionIndex < cachedSections.size) {
            val sectionItems = cachedSections[sectionIndex].items
            val indices = sectionItems.mapIndexed { index, it ->
                if ((it as? MenuItemListItem)?.menuItemModel?.menuItemEntity?.code in menuItems.map { i -> i.menuItemEntity.code }) index else null
            }.filterNotNull()
            indices.forEach { index ->
                notifyItemChanged(getSectionItemPosition(sectionIndex, index))
            }
        }
    }

    /**
     * findItemsToUpdate supplies the sections that hold any matching item, and each of those is
     * then scanned again for the exact rows.
     */
    private fun notifyAllMenuItemsChanged(menuItems: List<MenuItemModel>) {
        findItemsToUpdate(menuItems).forEach { sectionIndex ->
            notifyMenuItemsChanged(sectionIndex, menuItems)
        }
    }

    /**
     * The cache is updated before any notify call, so the positions computed by
     * getSectionItemPosition and the rows rebound afterwards already see the new header.
     */
    private fun replaceSection(sectionIndex: Int, oldIndex: Int, newIndex: Int, headerSection: MerchantSection.MerchantHeader) {
        cachedSections.apply {
            removeAt(sectionIndex)
            add(sectionIndex, headerSection)
        }
        when (MenuDiffOperation.of(oldIndex, newIndex)) {
            MenuDiffOperation.INSERT -> notifyItemInserted(getSectionItemPosition(sectionIndex, newIndex))
            MenuDiffOperation.REMOVE -> notifyItemRemoved(getSectionItemPosition(sectionIndex, oldIndex))
            // An update at the same index is a plain change. A move becomes a removal plus an
            // insertion. For example, old index 2 and new index 3 remove row 2, then insert at row
            // 3.
            MenuDiffOperation.UPDATE -> if (oldIndex == newIndex) {
                notifyItemChanged(getSectionItemPosition(sectionIndex, oldIndex))
            } else {
                notifyItemRemoved(getSectionItemPosition(sectionIndex, oldIndex))
                notifyItemInserted(getSectionItemPosition(sectionIndex, newIndex))
            }
            else -> {
            }
        }
    }

    /**
     * The order fixes the screen order: aisles, then reorder or previous dishes, then popular,
     * then the remaining categories. getHeaderCount relies on these leading sections when
     * offsetting scroll targets.
     */
    private fun getSections(
        listMenuCategoryModel: List<MenuCategoryModel>,
        menuContent: MerchantMenuState,
        groceriesReorderItems: List<MenuItemModel>,
        classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
        dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
        dishClassificationList: List<DishConfigurationUiModel>?
    ): List<MerchantSection> {
        val sections = mutableListOf<MerchantSection>()
        getCategoriesMerchantSection(menuContent)?.let { sections.add(it) }
        getItemsReorderMerchantSection(groceriesReorderItems, menuContent)?.let { sections.add(it) }
        getPopularMerchantSection(listMenuCategoryModel, menuContent)?.let { sections.add(it) }
        getCategoryMerchantSections(
            listMenuCategoryModel, menuContent, classificationConfigurationList,
            dishDietaryRestrictionConfigurationList, dishClassificationList
        )?.let { sections.addAll(it) }
        return sections
    }

    /**
     * Returns the indices of cached sections that contain at least one MenuItemListItem whose code
     * is in menuItems. For example, a matching item in sections 3 and 5 returns [3, 5].
     */
    private fun findItemsToUpdate(menuItems: List<MenuItemModel>): List<Int> {
        return cachedSections.mapIndexed { index, it ->
            if (it.items.any { i ->
                    (i as? MenuItemListItem)?.menuItemModel?.menuItemEntity?.code in menuItems.map { item ->
                        item.menuItemEntity.code
                    }
                }) {
                index
            } else {
                null
            }
        }.filterNotNull()
    }

    /**
     * The aisles section reads the full category list from menuContent, not the filtered list, and
     * keeps only categories that have a non-blank logo URL.
     */
    private fun getCategoriesMerchantSection(menuContent: MerchantMenuState): MerchantSection? {
        if (isAisleGroceryEnabled && isMarket) {
            val categories = menuContent.menuCategories.filter { it.menuCategoryEntity.logoUrl.isNullOrBlank().not() }
            return MerchantSection.MerchantCategoriesHeader(categories, menuContent.restaurantModel)
        }
        return null
    }

    /**
     * The category with code "PR" becomes the popular carousel only when it has at least two
     * items. With a single item, no popular section is built at all, because
     * getCategoryMerchantSections always drops "PR".
     */
    private fun getPopularMerchantSection(listMenuCategoryModel: List<MenuCategoryModel>, menuContent: MerchantMenuState): MerchantSection? {
        val popularCategory = listMenuCategoryModel.find { it.menuCategoryEntity.code == "PR" }
        return if (popularCategory != null && popularCategory.menuItems.size > 1) {
            MerchantSection.MerchantPopularHeader(
                menuContent.restaurantModel,
                popularCategory
            )
        } else {
            null
        }
    }

    /**
     * A market with reorder items shows the reorder carousel. Any other case, including a market
     * with an empty reorder list, falls back to previous dishes when there are any, and to nothing
     * otherwise.
     */
    private fun getItemsReorderMerchantSection(groceriesReorderItems: List<MenuItemModel>, menuContent: MerchantMenuState): MerchantSection? {
        return if (isMarket && groceriesReorderItems.isNotEmpty()) {
            MerchantSection.MerchantReorderHeader(groceriesReorderItems, menuContent.restaurantModel)
        } else {
            menuContent.previousDishes.takeIf { it.isNotEmpty() }?.let {
                MerchantSection.MerchantPreviousDishesHeader(
                    it,
                    menuContent.restaurantModel
                )
            }
        }
    }

    /**
     * Every category except "PR" becomes one section. Markets get a dish-classification carousel
     * per category, while other menus get a category header whose items are one MenuItemListItem
     * per dish, carrying the expand flag.
     */
    private fun getCategoryMerchantSections(
        listMenuCategoryModel: List<MenuCategoryModel>,
        menuContent: MerchantMenuState,
        classificationConfigurationList: List<ClassificationConfigurationUiModel>?,
        dishDietaryRestrictionConfigurationList: List<DishDietaryRestrictionConfigurationUiModel>?,
        dishClassificationList: List<DishConfigurationUiModel>?
    ): List<MerchantSection>? {
        if (listMenuCategoryModel.isEmpty()) return null
        return listMenuCategoryModel.filter { it.menuCategoryEntity.code != "PR" }.map { category ->
            if (isMarket) {
                MerchantSection.MerchantDishClassificationHeader(menuContent.restaurantModel, category, dishClassificationList)
            } else {
                MerchantSection.MerchantCategoryHeader(
                    category.menuCategoryEntity,
                    category.menuItems.map { MenuItemListItem(
                        menuContent.restaurantModel, category.menuCategoryEntity, it, classificationConfigurationList,
                        dishDietaryRestrictionConfigurationList, dishClassificationList
                    ) },
                    isCategoryToExpand
                )
            }
        }
    }

    /**
     * A new item adapter and listener are created on each call, so every bind of a popular section
     * gets fresh instances.
     */
    private fun createMenuCategoryItems(restaurantModel: RestaurantModel, menuCategory: MenuCategoryModel): MenuItemAdapter =
        MenuItemAdapter(restaurantModel, menuCategory, createMenuItemListener(), deliveryFreeTags, gamifiedDiscountMerchantList)

    private fun createMenuItemListener(): MenuItemListenerAdapter = object : MenuItemListenerAdapter {
        override fun onItemMenuClick(itemMenuEntity: MenuItemEntity, restaurantCategory: MenuCategoryEntity?, position: Int, autoClick: Boolean, imageLoaded: Boolean) {
            listener.onItemMenuClick(itemMenuEntity, restaurantCategory, autoClick, true, getMenuSourceType(), imageLoaded)
        }

        override fun onQuickAddClick(restaurantModel: RestaurantModel, menuItem: MenuItemModel, menuCategory: MenuCategoryEntity?, autoClick: Boolean) {
            // A pending-animation value that was never set counts as true here.
            listener.onMenuItemSelected(restaurantModel, menuItem, menuCategory, animateOpening ?: true, autoClick, true, getMenuSourceType())
        }

        override fun onItemShown(menuItem: MenuItemModel, position: Int) {
            listener.onItemMenuShown(menuItem, position)
        }
    }

    /**
     * Markets report MERCHANT_MENU as the origin, and other menus report MENU_FEATURED_DISHES.
     */
    private fun getMenuSourceType(): NavigationOrigin = if (isMarket) NavigationOrigin.MERCHANT_MENU else NavigationOrigin.MENU_FEATURED_DISHES

    /**
     * Counts the fixed top sections: 1 for the restaurant header, then 1 more if there are
     * previous orders (type 1) or previous dishes (type 7), and one each for popular (2), aisles
     * (11) and reorder (10). For example, a market with aisles and a reorder carousel gives 1 + 1
     * + 1 = 3.
     */
    fun getHeaderCount(): Int {
        var index = 1
        if (cachedSections.any { it.headerViewType == 1 || it.headerViewType == 7 }) index = 2
        if (cachedSections.any { it.headerViewType == 2 }) index++
        if (cachedSections.any { it.headerViewType == 11 }) index++
        if (cachedSections.any { it.headerViewType == 10 }) index++
        return index
    }

    private fun isInvalidIndex(index: Int): Boolean = index == -1

    /**
     * The when stops at the first match, so a holder that is both an AnchorViewProvider and a
     * SearchButtonHost only updates headerView.
     */
    private fun updateHeaderAndContentViews(holder: CampaignViewHolder?) {
        when (holder) {
            is AnchorViewProvider -> headerView = holder.anchorView
            is SearchButtonHost -> contentView = holder.view
            else -> return
        }
    }

    /**
     * Runs after the two maps above are initialized, because Kotlin runs property initializers and
     * init blocks in textual order. Providers keep the map's iteration order. For example, keys
     * "a" and "b" get Int.MAX_VALUE and Int.MAX_VALUE - 1, which stay clear of the small built-in
     * types such as 0.
     */
    init {
        // Catalog providers get view types counting down from Int.MAX_VALUE
        var i = Int.MAX_VALUE
        catalogViewHolderProviders.forEach {
            uniqueItemProviders[i] = it.key
            positionsMap[it.key] = i
            --i
        }
    }

    /**
     * Renders the popular section as a horizontal list with a title. Sections of any other type,
     * or ones missing a restaurant or category, are left unbound.
     */
    private inner class CategoryHolder(private val binding: ListBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            val category = section as? MerchantSection.MerchantPopularHeader
            val restaurantModel = category?.restaurantModel ?: return
            val menuCategoryModel = category.menuCategoryModel ?: return
            val name = menuCategoryModel.menuCategoryEntity?.name

            // Nested scrolling is turned off so the inner list does not compete with the outer
            // menu list for vertical scroll.
            binding.list.apply {
                isNestedScrollingEnabled = false
                addItemDecorationIfAbsent()
                createMenuCategoryItems(restaurantModel, menuCategoryModel).let {
                    adapter = it
                    it.submitList(menuCategoryModel.menuItems)
                }
            }
            binding.title.apply {
                // A null or blank category name falls back to the default popular title string.
                name?.takeIf { it.isNotBlank() }
                    ?.let { text = it } ?: run { text = binding.context.getString(R.string.popular_category_default_title) }
            }
        }

        /**
         * Holders are recycled and rebound, so the spacing decoration is added only while none is
         * present. Adding it on every bind would stack the 6 dp margins.
         */
        private fun RecyclerView.addItemDecorationIfAbsent() {
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(Rect(6.dpToPx(), 0, 6.dpToPx(), 0), 0, false))
            }
        }
    }

    /**
     * Shows the loading indicator for the footer section. It is driven by clear() from
     * onBindHeaderViewHolder, not by bindSection.
     */
    private inner class MerchantFooterHolder(private val binding: FooterBinding) : BaseMenuViewHolder(binding.root) {

        override fun clear() {
            binding.loading.visibility = View.VISIBLE
        }
    }

    private class SpacerHolder(binding: TwoLabelBinding) : BaseMenuViewHolder(binding.root)

    /**
     * Builds a fresh ReorderItemsAdapter on each bind, and always hides the see-more button.
     */
    private inner class ReorderCarouselHolder(private val binding: RecyclerListBaseBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            // Both values come from the same cast. Any section that is not a reorder header leaves
            // the holder untouched.
            val menuItems = (section as? MerchantSection.MerchantReorderHeader)?.menuItems ?: return
            val restaurantModel = (section as? MerchantSection.MerchantReorderHeader)?.restaurantModel ?: return
            binding.recyclerView.isNestedScrollingEnabled = false
            binding.title.text = binding.context.getString(R.string.reorder_title)
            binding.root.contentDescription = binding.context.getString(R.string.reorder_content_description)
            val adapter = ReorderItemsAdapter(
                restaurantModel, createMenuItemListener(),
                isPercentageDiscountEnabled = isPercentageDiscountGroceryItemEnabled
            )
            binding.recyclerView.adapter = adapter
            adapter.submitList(menuItems)
            binding.seeMoreButton.isVisible = false
        }
    }

    /**
     * Binds the previous orders list and forwards each tapped order with its index to
     * listener.onSectionSelected.
     */
    private inner class PreviousOrdersHolder(private val binding: PreviousOrdersBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            (section as? MerchantSection.MerchantOrdersHeader)?.orders?.let {
                with(binding.recyclerView) {
                    isNestedScrollingEnabled = false
                    adapter = getPreviousOrdersAdapter(it)
                }
            }
        }

        private fun getPreviousOrdersAdapter(orders: List<PreviousOrder>) = PreviousOrdersAdapter(orders, object : PreviousOrdersAdapter.OrderClickListener {
            override fun onOrderClickListener(previousOrder: PreviousOrder, index: Int) = listener.onSectionSelected(previousOrder, index)
        })
    }

    /**
     * Shows previous dishes in a snapping list. Taps are reported with REORDER_DISH as the origin
     * and with the item type that comes from the nested adapter.
     */
    private inner class PreviousDishesHolder(private val binding: SnapListBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            (section as? MerchantSection.MerchantPreviousDishesHeader)?.let {
                with(binding.snapList) {
                    isNestedScrollingEnabled = false
                    adapter = getRestaurantCategoryItemsAdapter(it)
                }
            }
        }

        private fun getRestaurantCategoryItemsAdapter(section: MerchantSection.MerchantPreviousDishesHeader) =
            PreviousDishesAdapter(
                section.previousDishes, section.restaurantModel,
                object : PreviousDishesAdapter.DishClickListener {
                    override fun onDishClick(itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, index: Int, autoClick: Boolean, itemType: String?) {
                        listener.onItemMenuClick(itemMenuEntity, menuCategoryEntity, autoClick, false, NavigationOrigin.REORDER_DISH, itemType = itemType)
                    }
                }
            )
    }

    /**
     * The click listener is attached once when the holder is created, because the button needs no
     * section data.
     */
    private inner class ButtonHolder(binding: ActionButtonBinding) : BaseMenuViewHolder(binding.root) {

        init {
            binding.button.setOnClickListener {
                listener.onButtonClick()
            }
        }
    }

    /**
     * Binds one dish row from a MenuItemListItem. Items of any other type leave the holder as it
     * was.
     */
    private inner class DishItemHolder(private val binding: DishItemBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSections(sections: List<MerchantSection>, sectionPosition: Int, itemPosition: Int) {
            val item = sections[sectionPosition].items[itemPosition] as? MenuItemListItem ?: return
            val restaurantModel = item.restaurantModel
            val menuCategoryEntity = item.menuCategoryEntity
            val dish = item.dish
            // The boolean passed to bind is false only for the last item of the last section. For
            // example, with sections 0 to 4 and three items in section 4, item 2 gets false and
            // every other row gets true.
            val isLastSection = sectionPosition == sections.lastIndex
            val isLastItem = itemPosition == sections[sectionPosition].items.lastIndex
            DishItemBinder(
                binding, deliveryFreeTags, gamifiedDiscountMerchantList, item.classificationConfigurationList,
                item.dishDietaryRestrictionConfigurationList, item.dishClassificationList, roundIconAdapterFactory
            ).bind(restaurantModel, menuCategoryEntity, dish, dish.isBestSeller, !isLastSection || !isLastItem, object : DishItemBinder.Listener {
                override fun onDishClick(itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, autoClick: Boolean) {
                    listener.onItemMenuClick(itemMenuEntity, menuCategoryEntity, autoClick, false)
                }
            })
        }
    }

    /**
     * A plain nested class, because the category title it binds needs no adapter state.
     */
    private class MerchantItemHolder(private val binding: TextBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            (section as? MerchantSection.MerchantCategoryHeader)?.menuCategoryEntity?.let {
                binding.title.text = it.name
                binding.title.contentDescription = binding.context.resources.getString(R.string.category_content_description, it.name)
            }
        }
    }

    /**
     * Only restaurant header sections are bound. The card reads adapter-wide state (dataLoaded,
     * isMarket) as it is at bind time.
     */
    private inner class RestaurantHeaderHolder(private val binding: RestaurantDetailsBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            (section as? MerchantSection.MerchantRestaurantHeader)?.let {
                RestaurantCardBinder(it.restaurantModel, listener, binding, gamifiedDiscountUiModelLiveData).bind(
                    dataLoaded,
                    isMarket,
                    it.restaurantModel.restaurantEntity.maxItemsPerOrder,
                    deliveryMethodListener,
                    showLocationCard = it.hasLoadedContent,
                    deliveryMethodViewData = it.deliveryMethodViewData,
                    natureFriendly = it.natureFriendly,
                    paymentMethodsDescription = it.paymentMethodsDescription
                )
            }
        }
    }

    /**
     * The discount card can be bound by any restaurant header section, and it shows the gamified
     * progress from the shared LiveData.
     */
    private inner class MerchantDiscountHolder(private val binding: GamifiedDiscountCardBinding) : BaseMenuViewHolder(binding.root) {

        /**
         * Remembered so that a rebind can detach the previous observer before adding a new one,
         * which keeps one observer per holder at a time.
         */
        private var discountObserver: Observer<Pair<Boolean, GamifiedDiscountUiModel?>>? = null

        override fun bindSection(section: MerchantSection) {
            val restaurantModel = (section as? MerchantSection.MerchantRestaurantHeader)?.restaurantModel ?: return
            binding.contentLayout.setOnClickListener {
                listener.onRestaurantInfoClick(restaurantModel.restaurantEntity)
            }
            // The tooltip is posted to the info icon's message queue so it is created after the
            // icon has been laid out, and it is only shown during a refresh.
            if (isRefreshing) {
                binding.infoIcon.post { showTooltip(restaurantModel) }
            }
            (listener as? RestaurantMenuFragment)?.viewLifecycleOwner?.let { owner ->
                discountObserver?.let { gamifiedDiscountUiModelLiveData.removeObserver(it) }
                val observer = Observer<Pair<Boolean, GamifiedDiscountUiModel?>> { pair ->
                    val uiModel = pair.second
                    // The progress bar appears only when a UI model exists and asks for progress.
                    // It is bound as a collapsed menu header copy.
                    if (uiModel != null && uiModel.shouldShowProgress) {
                        binding.gamifiedDiscountProgress.isVisible = true
                        binding.gamifiedDiscountProgress.bind(uiModel.copy(isMenuHeader = true, isExpanded = false))
                    } else {
                        binding.gamifiedDiscountProgress.isVisible = false
                    }
                }
                discountObserver = observer
                gamifiedDiscountUiModelLiveData.observe(owner, observer)
            }
        }

        private fun showTooltip(restaurantModel: RestaurantModel) {
            val tooltip = Tooltip(binding.context)
            tooltip.setMessage(tooltip.context.getString(R.string.menu_tooltip_message))
            tooltip.setType(Tooltip.Type.WARNING)
            tooltip.setPosition(Tooltip.Position.BELOW)
            tooltip.setAnchor(binding.infoIcon)
            tooltip.setOnDismissListener {
                listener.onTooltipDismiss(restaurantModel.restaurantEntity.isMarket)
            }
            tooltip.visibility = View.VISIBLE
        }
    }

    private inner class CategoryDishesHolder(private val binding: RecyclerListBaseBinding) : BaseMenuViewHolder(binding.root) {

        /**
         * True when any tag in disableTags is among the restaurant's tags. A null tag list, or a
         * restaurant with null tags, gives false.
         */
        private fun isQuickAddDisabled(restaurantModel: RestaurantModel, disableTags: List<String>?): Boolean {
            if (disableTags != null) {
                if (disableTags.any { restaurantModel.restaurantEntity?.tags?.contains(it) == true }) {
                    return true
                }
            }
            return false
        }

        /**
         * Renders one market category as a carousel of item cards with a title, a content
         * description and a see-more button.
         */
        override fun bindSection(section: MerchantSection) {
            val header = section as? MerchantSection.MerchantDishClassificationHeader
            val restaurantModel = header?.restaurantModel ?: return
            val menuCategoryModel = header.menuCategoryModel ?: return
            val dishClassificationList = header.dishClassificationList ?: emptyList()
            binding.recyclerView.isNestedScrollingEnabled = false
            val name = menuCategoryModel.menuCategoryEntity.name
            binding.title.text = name
            binding.root.contentDescription = binding.context.resources.getString(R.string.category_content_description, name)
            val adapter = CategoryItemsAdapter(
                restaurantModel, menuCategoryModel, createMenuItemListener(),
                isPercentageDiscountEnabled = isPercentageDiscountGroceryItemEnabled,
                promoItemDiscountTags = gamifiedDiscountMerchantList,
                dishClassificationList = dishClassificationList,
                isQuickAddDisabled = isQuickAddDisabled(restaurantModel, disableQuickAddTags)
            )
            binding.recyclerView.adapter = adapter
            adapter.submitList(menuCategoryModel.menuItems)
            // The see-more button appears once the category has at least maxGroceriesCarouselItems
            // items. For example, with a limit of 10, 9 items hide it and 10 show it.
            if (menuCategoryModel.menuItems.size < maxGroceriesCarouselItems) {
                binding.seeMoreButton.isVisible = false
            } else {
                binding.seeMoreButton.isVisible = true
            }
            // Opening the category from here reports "Home" as its source.
            binding.seeMoreButton.setOnClickListener {
                listener.onCategoryOpened(menuCategoryModel.menuCategoryEntity, restaurantModel.restaurantEntity, "Home")
            }
        }
    }

    /**
     * Renders the aisles section as a list of category cards. When both the isLanviTo and
     * isLanviToAislesGridEnabled flags are on, it switches to a grid.
     */
    private inner class EvdaDorHolder(private val binding: AislesListBinding) : BaseMenuViewHolder(binding.root) {

        override fun bindSection(section: MerchantSection) {
            if (section !is MerchantSection.MerchantCategoriesHeader) return
            binding.recyclerView.isNestedScrollingEnabled = false
            if (isLanviTo && isLanviToAislesGridEnabled) {
                // The column count comes from the aisles_grid_columns integer resource. Without
                // both flags the layout manager is left as it is.
                binding.recyclerView.layoutManager = GridLayoutManager(binding.context, binding.context.resources.getInteger(R.integer.aisles_grid_columns))
            }
            // Opening a category from the aisles list reports "homeMerchant" as its source.
            val adapter = MenuCategoryAdapter(isLanviTo, isLanviToAislesGridEnabled) { menuCategoryModel ->
                listener.onCategoryOpened(menuCategoryModel.menuCategoryEntity, section.restaurantModel.restaurantEntity, "homeMerchant")
            }
            binding.recyclerView.adapter = adapter
            adapter.submitList(section.categories)
        }
    }
}
