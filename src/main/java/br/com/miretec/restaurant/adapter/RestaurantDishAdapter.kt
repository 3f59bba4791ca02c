/*
 * Drives a sectioned RecyclerView for one dish: a details header, one section per complement group
 * with a row for each option, and a last section holding the observation and the dish quantity
 * button. Callers supply data through setMenuItemData, updateMenuItemHeader, updateItemQuantities
 * and updateObservation, or call showLoading or showError, which shrink the list to the details
 * header plus one state header. Holders read the adapter's shared fields when bound, so selected
 * quantities come from selectedItems. Clicks leave through Listener, and some selections trigger
 * an automatic scroll to the next complement section. While sticky headers are active, complement
 * headers are inflated as empty rows and the category view is handed to StickyHeaderItemDecoration
 * instead.
 */
package br.com.miretec.restaurant.adapter

import android.content.Context
import android.graphics.Point
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.CommonErrorStateBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantDishBottomItemBinding
import br.com.miretec.databinding.RestaurantDishCardCategoryBinding
import br.com.miretec.databinding.RestaurantDishCardDetailsSectionBinding
import br.com.miretec.databinding.RestaurantDishCardItemBinding
import br.com.miretec.databinding.RestaurantDishListLoadingBinding
import br.com.miretec.restaurant.data.Quantities
import br.com.miretec.restaurant.view.DishItem
import br.com.miretec.restaurant.view.GarnishListItem
import br.com.miretec.restaurant.view.GarnishMenuItem
import br.com.miretec.toolkit.addActionClickAccessibilityDelegate
import br.com.miretec.toolkit.dpToPixels
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled
import br.com.miretec.toolkit.setPaddingTop
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.adapter.HeaderItemDecorationAdapter
import br.com.miretec.toolkit.adapter.StickyHeaderItemDecoration
import br.com.miretec.toolkit.view.LargeQuantityButton
import java.util.Locale

/**
 * Section layout when data is shown: section 0 is the dish details header, sections 1 to n hold
 * the n complements (complement i at section i + 1), and section n + 1 is the observation and
 * amount header. Only complement sections have item rows.
 */
class RestaurantDishAdapter constructor(
    val imageLoader: ImageLoaderUseCases,
    val recyclerView: RecyclerView,
    val listener: Listener,
    private val isEditMode: Boolean
) : BaseSectionedRecyclerAdapter<RestaurantDishAdapter.ViewHolder>(),
    HeaderItemDecorationAdapter<RestaurantDishAdapter.ViewHolder> {

    /**
     * Read by HeaderViewHolder when binding the details header; set by setMenuItemData.
     */
    internal var menuItemModel: MenuItemModel? = null
    /**
     * When non-null, an image click in the details header reports the offer's promotion data
     * instead of the dish's.
     */
    internal var offerModel: OfferModel? = null
    private var restaurantModel: RestaurantModel? = null
    /**
     * The error and loading flags are only set together by showLoading, showError and
     * setMenuItemData, so at most one of them is true at a time; while either is true the list has
     * just two sections.
     */
    private var isErrorEnabled: Boolean = false
    private var isLoadingEnabled: Boolean = false

    private var dishName: String? = null
        set(value) {
            field = value
        }
    private var dishDescription: String? = null
        set(value) {
            field = value
        }
    private var dishLogoUrl: String? = null
        set(value) {
            field = value
        }

    private var restaurantName: String? = null
        set(value) {
            field = value
        }

    /**
     * Starts at 1 to match the quantity button's minimum of 1.
     */
    private var itemQuantity: Int = 1

    /**
     * Only feeds the upper limit of the dish quantity button; it is not reset by setMenuItemData.
     */
    private var initialItemQuantity: Int = 0
    /**
     * Keyed by complement code, then by option code, giving the selected quantity of each option.
     */
    private var selectedItems: Map<String, Map<String, Int>> = mapOf()

    /**
     * Measured pixel height of each row in the last complement section, keyed by the row's
     * position within that section and recorded once per position.
     */
    private val lastSectionItemsHeights: MutableMap<Int, Int> = mutableMapOf()

    /**
     * Copy of the menu item's complements; its size decides how many sections exist.
     */
    private val complements = mutableListOf<MenuItemComplementModel>()

    /**
     * A null or blank value is shown as the add prompt, anything else as the saved text.
     */
    private var observation: String? = null
        set(value) {
            field = value
        }

    /**
     * Created in this initializer, before the init block below runs, so the decoration exists when
     * it is added there.
     */
    private var stickyHeaderItemDecoration: StickyHeaderItemDecoration = StickyHeaderItemDecoration(this)
    private var nextPosition: Int = RecyclerView.NO_POSITION

    /**
     * Decided once in init: false while accessibility touch exploration is on, so that complement
     * headers stay ordinary rows.
     */
    private var stickyHeader: Boolean

    /**
     * Only the second value is read in this class, as the amount added to initialItemQuantity for
     * the quantity button's maximum.
     */
    internal var maxAllowedDataForActivePromotion: Pair<Int, Int> = Pair(1000, 1000)

    override fun initBeforeRegisterObservers() {
        // RecyclerView rejects setHasStableIds once an adapter observer is registered, and the
        // init block registers one.
        setHasStableIds(true)
    }

    init {
        val context = recyclerView.context
        stickyHeader = if (isAccessibilityTouchExplorationEnabled(context)) {
            false
        } else {
            recyclerView.addItemDecoration(stickyHeaderItemDecoration)
            // The observer rebuilds the sticky decoration after every full data set change.
            registerAdapterDataObserver(StickyHeaderItemDecorationObserver())
            true
        }
    }

    /**
     * Stores the header texts and logo and redraws the whole list, which also rebuilds the sticky
     * decoration when it is active.
     */
    fun updateMenuItemHeader(
        name: String?,
        description: String?,
        logoUrl: String?,
        restaurantName: String
    ) {
        dishName = name
        dishDescription = description
        dishLogoUrl = logoUrl
        this.restaurantName = restaurantName
        notifyDataSetChanged()
    }

    /**
     * Replaces both the dish quantity and the per-option selections, then redraws everything so
     * headers, rows and the quantity button show the new counts.
     */
    fun updateItemQuantities(quantities: Quantities) {
        itemQuantity = quantities.itemQuantity
        selectedItems = quantities.selectedItemQuantities
        notifyDataSetChanged()
    }

    fun setInitialItemQuantities(quantities: Int) {
        initialItemQuantity = quantities
    }

    fun initialItemQuantities(): Int {
        return initialItemQuantity
    }

    /**
     * Clears loading and error, so after this call the list shows the complements. The default
     * maxAllowedData here differs from the field's initial value.
     */
    fun setMenuItemData(restaurant: RestaurantModel, menuItem: MenuItemModel, offer: OfferModel?, maxAllowedData: Pair<Int, Int> = Pair(1000, 100)) {
        complements.clear()
        complements.addAll(menuItem.menuItemComplements)
        offerModel = offer
        maxAllowedDataForActivePromotion = maxAllowedData
        menuItemModel = menuItem
        restaurantModel = restaurant
        isLoadingEnabled = false
        isErrorEnabled = false
        notifyDataSetChanged()
    }

    fun showLoading() {
        isErrorEnabled = false
        isLoadingEnabled = true
        notifyDataSetChanged()
    }

    fun showError() {
        isErrorEnabled = true
        isLoadingEnabled = false
        notifyDataSetChanged()
    }

    /**
     * The observation section has no item rows, so its header is the last adapter position and is
     * the only row refreshed before scrolling there.
     */
    fun updateObservation(observation: String?) {
        this.observation = observation
        notifyItemChanged(itemCount - 1)
        recyclerView.smoothScrollToPosition(getGlobalPositionForSection(sectionCount - 1))
    }

    /**
     * Example: three complements with data shown give 5 sections; while loading or in error there
     * are always 2.
     */
    override fun getSectionCount(): Int {
        return if (!isLoadingEnabled && !isErrorEnabled) {
            2 + complements.size
        } else {
            2
        }
    }

    /**
     * Section 0 and the last section are header-only; a complement section has one row per option.
     */
    override fun getCountForSection(section: Int): Int {
        return when {
            section == 0 -> 0
            !isLoadingEnabled && !isErrorEnabled -> {
                when {
                    section == sectionCount - 1 -> 0
                    else -> {
                        complements[section - 1].menuItemComplementOptions.size
                    }
                }
            }
            else -> 0
        }
    }

    /**
     * Fixed ids 1 to 4 for the non-complement headers; complement headers use the complement's
     * hashCode so the id follows the complement rather than its section index.
     */
    override fun getHeaderId(section: Int): Long {
        return when {
            section == 0 -> 1L
            isLoadingEnabled -> 2L
            isErrorEnabled -> 3L
            section == sectionCount - 1 -> 4L
            else -> {
                complements[section - 1].hashCode().toLong()
            }
        }
    }

    /**
     * Option rows take their id from the option's hashCode; fixed ids 5 to 7 cover the other
     * cases.
     */
    override fun getItemId(section: Int, position: Int): Long {
        return when {
            section == 0 -> 5L
            isLoadingEnabled -> 6L
            isErrorEnabled -> 7L
            else -> {
                complements[section - 1].menuItemComplementOptions[position].hashCode().toLong()
            }
        }
    }

    /**
     * Loading and error are checked before the last-section case because in those states section 1
     * is both the last section and the state header.
     */
    override fun getHeaderViewType(section: Int): Int {
        return when {
            section == 0 -> HEADER_VIEW_TYPE_DISH_DETAILS
            isLoadingEnabled -> HEADER_VIEW_TYPE_LOADING
            isErrorEnabled -> HEADER_VIEW_TYPE_ERROR
            section == sectionCount - 1 -> HEADER_VIEW_TYPE_OBSERVATION_AND_AMOUNT
            else -> {
                when {
                    // With sticky headers on, the in-list complement header is an empty view and
                    // the visible category header comes from
                    // onCreateHeaderItemDecorationViewHolder.
                    stickyHeader -> HEADER_VIEW_TYPE_EMPTY
                    else -> HEADER_VIEW_TYPE_GARNISH
                }
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            when (headerViewType) {
                HEADER_VIEW_TYPE_DISH_DETAILS -> HeaderViewHolder(RestaurantDishCardDetailsSectionBinding.inflate(this, parent, false))
                HEADER_VIEW_TYPE_GARNISH -> MenuViewHolder(RestaurantDishCardCategoryBinding.inflate(this, parent, false))
                HEADER_VIEW_TYPE_LOADING -> {
                    RestaurantDishListLoadingBinding.inflate(this, parent, false).apply {
                        // Pads the loading view so it sits roughly midway in the space below the
                        // first visible child, lifted by 20 dp. Example: a 1000 px list with a 400
                        // px first child gives (1000 - 400) / 2 = 300 px minus 20 dp. With no
                        // child yet, no padding is added.
                        val firstViewHolder = recyclerView.getChildAt(0)
                        firstViewHolder?.let {
                            loadingContainer.setPaddingTop(
                                    ((recyclerView.height.toFloat() - it.height.toFloat()) / 2 - loadingContainer.dpToPixels(20f)).toInt())
                        }
                    }.let(RestaurantDishListLoadingBinding::getRoot).let(::ViewHolder)
                }
                HEADER_VIEW_TYPE_ERROR -> {
                    CommonErrorStateBinding.inflate(this, parent, false).let { ErrorViewHolder(it) }
                }
                HEADER_VIEW_TYPE_OBSERVATION_AND_AMOUNT -> {
                    RestaurantDishBottomItemBinding.inflate(this, parent, false).let { ObservationAndAmountViewHolder(it) }
                }
                else -> ViewHolder(EmptyViewBinding.inflate(this, parent, false).root)
            }
        }
    }

    /**
     * Every item row is a complement option, so there is a single item view type.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            MenuItemViewHolder(RestaurantDishCardItemBinding.inflate(this, parent, false))
        }
    }

    /**
     * Each view type calls the bind overload its holder overrides; the empty type is not bound at
     * all.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        when (getHeaderViewType(section)) {
            HEADER_VIEW_TYPE_DISH_DETAILS -> viewHolder.bind(dishName, dishDescription, dishLogoUrl, isEditMode)
            HEADER_VIEW_TYPE_GARNISH -> viewHolder.bind(complements[section - 1])
            HEADER_VIEW_TYPE_LOADING -> viewHolder.bind()
            HEADER_VIEW_TYPE_ERROR -> viewHolder.bind()
            HEADER_VIEW_TYPE_OBSERVATION_AND_AMOUNT -> viewHolder.bind()
        }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        // Sections are offset by one because section 0 is the dish header.
        val menuItemComplementModel = complements[section - 1]
        // The last section is the observation header, so sectionCount - 2 is the last complement
        // section. Example: three complements give 5 sections and section 3 is the last
        // complement.
        val isLastComplementSection = section == sectionCount - 2
        val menuItemComplementOptionEntity = menuItemComplementModel.menuItemComplementOptions[position]
        viewHolder.bind(
            menuItemComplementModel = menuItemComplementModel,
            menuItemComplementOptionEntity = menuItemComplementOptionEntity,
            position = position,
            isLastComplementSection = isLastComplementSection,
            isLastInSection = position == menuItemComplementModel.menuItemComplementOptions.size - 1,
            isLastSection = section == sectionCount - 2
        )
    }

    /**
     * Returns the complement's hashCode for positions inside a complement section and 0 everywhere
     * else; 0 makes onCreateHeaderItemDecorationViewHolder supply an empty view.
     */
    override fun getHeaderItemDecorationId(position: Int): Long {
        val section = getSectionForPosition(position)
        if (section > 0 && section < sectionCount - 1 && !isLoadingEnabled && !isErrorEnabled) {
            return complements[section - 1].hashCode().toLong()
        }
        return 0L
    }

    override fun onCreateHeaderItemDecorationViewHolder(parent: ViewGroup, itemId: Long, position: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            itemId == 0L || getSectionForPosition(position) <= 0 -> {
                EmptyViewBinding.inflate(inflater, parent, false).let { ViewHolder(it.root) }
            }
            else -> {
                RestaurantDishCardCategoryBinding.inflate(inflater, parent, false).let { binding ->
                    MenuViewHolder(binding).apply {
                        bind(complements[getSectionForPosition(position) - 1])
                    }
                }
            }
        }
    }

    /**
     * Base holder whose bind overloads do nothing, so the adapter can call any overload on any
     * holder and only the matching subclass reacts.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        /**
         * method used for dish header
         */
        open fun bind(
            dishName: String?,
            dishDescription: String?,
            dishLogoUrl: String?,
            isEditMode: Boolean
        ) {
            // NO OP
        }

        /**
         * method used for complements/garnishes header
         */
        open fun bind(menuItemComplementModel: MenuItemComplementModel) {
            // NO OP
        }

        /**
         * Used for complement option rows; the flags tell the row where it sits in its section and
         * in the list.
         */
        open fun bind(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            position: Int,
            isLastComplementSection: Boolean,
            isLastInSection: Boolean,
            isLastSection: Boolean
        ) {
            // NO OP
        }

        /**
         * Used for headers that read their data from the adapter's fields instead of parameters.
         */
        open fun bind() {
            // NO OP
        }
    }

    /**
     * Callbacks for every user action in the list; the adapter only reports them and changes no
     * quantities itself.
     */
    interface Listener {
        fun onImageClick(imgUrl: String, title: String, description: String, isOffer: Boolean)
        fun onRestaurantNameClick()
        /**
         * Quantity defaults to 1; this adapter never passes another value.
         */
        fun onIncrementClick(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            quantity: Int = 1
        )

        fun onDecrementClick(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        )

        fun onIncrementItemQuantity()
        fun onDecrementItemQuantity()
        fun onObservationClick()
        fun onUniqueItemSelected(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        )

        fun onUniqueItemDeselected(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity
        )

        fun onTryAgainClick()
        fun onScrollToNextRequiredComplement()
    }

    /**
     * The retry click listener is set on each bind and calls onTryAgainClick.
     */
    inner class ErrorViewHolder(private val binding: CommonErrorStateBinding) : ViewHolder(binding.root) {
        override fun bind() {
            binding.tryAgainButton.setOnClickListener {
                listener.onTryAgainClick()
            }
        }
    }

    inner class HeaderViewHolder(
        private val binding: RestaurantDishCardDetailsSectionBinding
    ) : ViewHolder(binding.root) {

        /**
         * When an offer is present the click reports the offer's promotion image, description and
         * terms with isOffer true, using empty strings for missing fields; otherwise it forwards
         * the dish's own values with isOffer false.
         */
        private val dishItemListener = object : DishItem.Listener {
            override fun onImageClick(imgUrl: String, title: String, description: String) {
                offerModel?.let { offer ->
                    val imgUrlOffer = offer.offersPromotionEntity?.imageUrl.orEmpty()
                    val titleOffer = offer.offersPromotionEntity?.promotionDescription.orEmpty()
                    val descriptionOffer = offer.offersPromotionEntity?.terms.orEmpty()
                    listener.onImageClick(imgUrlOffer, titleOffer, descriptionOffer, true)
                } ?: listener.onImageClick(imgUrl, title, description, false)
            }

            override fun onRestaurantNameClick() {
                listener.onRestaurantNameClick()
            }
        }

        /**
         * A new DishItem is built on each bind and reads menuItemModel, restaurantName and
         * offerModel straight from the adapter.
         */
        override fun bind(
            dishName: String?,
            dishDescription: String?,
            dishLogoUrl: String?,
            isEditMode: Boolean
        ) {
            DishItem(binding, imageLoader, dishItemListener).apply {
                bind(
                        menuItem = menuItemModel,
                        dishName = dishName,
                        restaurantName = restaurantName,
                        dishDescription = dishDescription,
                        dishLogoUrl = dishLogoUrl,
                        offerModel = offerModel,
                        isEditMode = isEditMode
                )
            }
        }
    }

    inner class ObservationAndAmountViewHolder(
        private val binding: RestaurantDishBottomItemBinding
    ) : ViewHolder(binding.root) {

        /**
         * Binds the observation entry, the divider above it and the dish quantity button from
         * adapter state.
         */
        override fun bind() {
            binding.observationLayout?.linear?.setOnClickListener { listener.onObservationClick() }
            binding.observationLayout?.apply {
                if (observation.isNullOrBlank()) {
                    add.show()
                    container.hide()
                    linear.addActionClickAccessibilityDelegate(R.string.order_add_observation)
                } else {
                    description.text = observation
                    add.hide()
                    container.show()
                    bottomSpace.hide()
                    linear.addActionClickAccessibilityDelegate(R.string.dish_complement_edit)
                }
                bottomSpace.show()
            }

            // More than two sections means at least one complement section sits above, so the top
            // space and divider are shown only when the dish has no complements.
            if (sectionCount > 2) {
                binding.topSpace.hide()
                binding.topDivider.hide()
            } else {
                binding.topSpace.show()
                binding.topDivider.show()
            }

            binding.lastSectionBottomSpace.hide()
            binding.lastSectionBottomSpace.setPaddingTop(0)

            // Example: with initialItemQuantity 2 and a second value of 100, the button allows 1
            // to 102.
            binding.dishQuantityButton.apply {
                show()
                min = 1
                max = initialItemQuantity + maxAllowedDataForActivePromotion.second
                quantity = itemQuantity
                setBottomDividerHidden(true)
                setTopDividerHidden(true)

                setQuantityListener(object : LargeQuantityButton.Listener {
                    override fun onIncrementQuantity() {
                        listener.onIncrementItemQuantity()
                    }

                    override fun onDecrementQuantity() {
                        listener.onDecrementItemQuantity()
                    }
                })
            }
        }
    }

    /**
     * Category header for one complement, showing how many of its options are selected.
     */
    private inner class MenuViewHolder(val binding: RestaurantDishCardCategoryBinding) : ViewHolder(binding.root) {

        private val garnishMenuItem = GarnishMenuItem(binding)

        override fun bind(menuItemComplementModel: MenuItemComplementModel) {
            // Only quantities whose option code belongs to this complement are summed. Example:
            // selections a=2, b=1, z=3 with options a and b give 3.
            val selectedItemsQuantity = selectedItems[menuItemComplementModel.menuItemComplementEntity.code] ?: emptyMap()
            garnishMenuItem.bind(
                menuItemComplementEntity = menuItemComplementModel.menuItemComplementEntity,
                garnishQuantity = selectedItemsQuantity.filter { selectedItem ->
                    menuItemComplementModel.menuItemComplementOptions.any { it.code == selectedItem.key }
                }.values.sum()
            )
        }
    }

    /**
     * Row for one complement option; its listener is rebuilt on each bind so callbacks carry the
     * complement bound last.
     */
    inner class MenuItemViewHolder(val binding: RestaurantDishCardItemBinding) : ViewHolder(binding.root) {
        private val garnishListItem = GarnishListItem(binding)

        override fun bind(
            menuItemComplementModel: MenuItemComplementModel,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            position: Int,
            isLastComplementSection: Boolean,
            isLastInSection: Boolean,
            isLastSection: Boolean
        ) {
            val garnishListener = object : GarnishListItem.Listener {
                override fun onUniqueItemSelected(complementOptionEntity: MenuItemComplementOptionEntity) {
                    listener.onUniqueItemSelected(menuItemComplementModel, complementOptionEntity)
                    // A selection may fill the complement, in which case the list moves on to the
                    // next one.
                    scrollToNextSectionIfNeeded(menuItemComplementModel = menuItemComplementModel)
                }

                override fun onUniqueItemDeselected(complementOptionEntity: MenuItemComplementOptionEntity) {
                    listener.onUniqueItemDeselected(menuItemComplementModel, complementOptionEntity)
                }

                override fun onDecrementClick(
                    complementEntity: MenuItemComplementEntity,
                    complementOptionEntity: MenuItemComplementOptionEntity
                ) {
                    listener.onDecrementClick(menuItemComplementModel, complementOptionEntity)
                }

                override fun onIncrementClick(
                    complementEntity: MenuItemComplementEntity,
                    complementOptionEntity: MenuItemComplementOptionEntity
                ) {
                    listener.onIncrementClick(menuItemComplementModel, complementOptionEntity)
                    scrollToNextSectionIfNeeded(menuItemComplementModel = menuItemComplementModel)
                }
            }
            val selectedItemsQuantity = selectedItems[menuItemComplementModel.menuItemComplementEntity.code] ?: emptyMap()
            val quantity = selectedItemsQuantity[menuItemComplementOptionEntity.code] ?: 0
            // Total selected across this complement's options, computed the same way as in
            // MenuViewHolder.
            val currentGarnishQuantity = selectedItemsQuantity.toMutableMap().filterKeys { code ->
                menuItemComplementModel.menuItemComplementOptions.any { it.code == code }
            }.values.sum()
            // The row's button is disabled once the total equals the complement maximum. Example:
            // max 3 and total 3 give true; total 2 gives false.
            val disableButton = shouldDisableButton(currentGarnishQuantity, menuItemComplementModel.menuItemComplementEntity.max)

            garnishListItem.bind(
                menuItemComplementModel,
                menuItemComplementOptionEntity,
                garnishListener,
                quantity,
                disableButton,
                restaurantModel?.restaurantEntity?.localization?.locale ?: Locale.getDefault()
            )

            if (isLastInSection) {
                binding.bottomSpace.show()
            } else {
                binding.bottomSpace.hide()
            }

            binding.lastSectionBottomSpace.hide()
            binding.lastSectionBottomSpace.setPaddingTop(0)

            // Measures each position of the last complement section only the first time it is
            // bound, keeping later binds cheap.
            if (isLastComplementSection && !lastSectionItemsHeights.containsKey(position)) {
                lastSectionItemsHeights[position] = measureHeight(binding.root)
            }
        }

        private fun shouldDisableButton(currentGarnishQuantity: Int, maxItems: Int): Boolean {
            return currentGarnishQuantity == maxItems
        }
    }

    /**
     * Measures the view with width at most the display width and unbounded height, then returns
     * the resulting height in pixels.
     */
    private fun measureHeight(view: View): Int {
        val windowService = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowService.defaultDisplay
        val size = Point()
        display.getSize(size)
        view.measure(View.MeasureSpec.makeMeasureSpec(size.x, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        return view.measuredHeight
    }

    /**
     * Jumps without animation to the observation and amount section, and only in edit mode.
     */
    fun scrollToCounterAndObservationIfInEditMode() {
        if (isEditMode) {
            recyclerView.scrollToPosition(getGlobalPositionForSection(sectionCount - 1))
        }
    }

    /**
     * Finds the first complement with a positive minimum whose selected total is still below that
     * minimum; the lambda's flag is true for such a complement. Example: min 2 with one option
     * selected once matches. When no complement matches, indexOfFirst gives -1, getOrNull returns
     * null and nothing happens.
     */
    fun scrollToNextRequiredButNotFilledComplement() {
        val index = complements.indexOfFirst {
            val selectedItems = selectedItems[it.menuItemComplementEntity.code] ?: emptyMap()
            val hasSelectedItems = when {
                it.menuItemComplementEntity.min > 0 -> {
                    val currentGarnishQuantity = it.menuItemComplementOptions.sumBy { option ->
                        selectedItems[option.code] ?: 0
                    }
                    currentGarnishQuantity < it.menuItemComplementEntity.min
                }
                else -> false
            }
            hasSelectedItems
        }
        complements.getOrNull(index)?.let {
            // Rebuilds the sticky decoration before scrolling.
            updateStickHeaderItemDecoration()
            // Section 0 is the dish header, so complement sections start at 1
            val position = index + 1
            recyclerView.smoothScrollToPosition(getGlobalPositionForSection(position))
            listener.onScrollToNextRequiredComplement()
            nextPosition = position
        }
    }

    /**
     * Only complements with a positive minimum qualify, and the scroll fires when their selected
     * total equals their maximum. Skipped entirely while touch exploration is on.
     */
    fun scrollToNextSectionIfNeeded(menuItemComplementModel: MenuItemComplementModel) {
        val context = recyclerView.context
        if (isAccessibilityTouchExplorationEnabled(context)) {
            return
        }
        val selectedItems = selectedItems[menuItemComplementModel.menuItemComplementEntity.code] ?: emptyMap()
        val hasSelectedItems = when {
            menuItemComplementModel.menuItemComplementEntity.min > 0 -> {
                val currentGarnishQuantity = menuItemComplementModel.menuItemComplementOptions.sumBy { option ->
                    selectedItems[option.code] ?: 0
                }
                currentGarnishQuantity == menuItemComplementModel.menuItemComplementEntity.max
            }
            else -> false
        }
        if (hasSelectedItems) {
            // List index of the following complement. Example: complements A, B and C with A
            // filled give 1, so B exists and the scroll targets section 2, which is B. When the
            // filled complement is the last one, getOrNull returns null and the list does not
            // move.
            val position = complements.indexOf(menuItemComplementModel) + 1
            if (complements.getOrNull(position) != null) {
                recyclerView.smoothScrollToPosition(getGlobalPositionForSection(position + 1))
                nextPosition = position
            }
        }
    }

    /**
     * Swaps in a fresh StickyHeaderItemDecoration; does nothing when sticky headers were disabled
     * in init.
     */
    private fun updateStickHeaderItemDecoration() {
        if (stickyHeader) {
            recyclerView.removeItemDecoration(stickyHeaderItemDecoration)
            stickyHeaderItemDecoration = StickyHeaderItemDecoration(this)
            recyclerView.addItemDecoration(stickyHeaderItemDecoration)
        }
    }

    /**
     * onChanged is only called for full data set changes, so notifyItemChanged in
     * updateObservation does not rebuild the decoration.
     */
    private inner class StickyHeaderItemDecorationObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateStickHeaderItemDecoration()
        }
    }

    companion object {
        /**
         * Header view type values; HEADER_VIEW_TYPE_EMPTY is also the fallback in
         * onCreateHeaderViewHolder.
         */
        private const val HEADER_VIEW_TYPE_DISH_DETAILS = 0
        private const val HEADER_VIEW_TYPE_GARNISH = 1
        private const val HEADER_VIEW_TYPE_LOADING = 2
        private const val HEADER_VIEW_TYPE_ERROR = 3
        private const val HEADER_VIEW_TYPE_EMPTY = 4
        private const val HEADER_VIEW_TYPE_OBSERVATION_AND_AMOUNT = 5
    }
}
