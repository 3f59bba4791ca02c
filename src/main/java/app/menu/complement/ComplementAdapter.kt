/*
 * Drives a sectioned RecyclerView for configuring one menu item: section 0 is the item details
 * card, each complement gets a section with a header and one row per option, and a final section
 * holds the note field. Before updateMenuItem runs, complements is empty and only the details and
 * note sections exist. Option rows send taps to the ComplementListener, and after some taps
 * scrollToNext moves the list to the next complement once the current required one is full. When
 * touch exploration is off, complement headers are drawn as sticky headers by a
 * StickyHeaderDecoration that is rebuilt on every full data change; otherwise they are inflated as
 * ordinary rows. Header and option binding read the shared selectedQuantities map, and complement
 * headers also read focusedPosition, which scrollDown sets to highlight the first required
 * complement still below its minimum.
 */
package app.menu.complement

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.campaign3.ValreDexContentModel
import app.common.orTrue
import app.delivery3.DeliveryOption
import app.databinding10.SingleViewBinding
import app.mapping4.PriceFormatter
import app.menu.R
import app.menu.garnish.DishViewBinder
import app.menu.garnish.GarnishComplementBinder
import app.menu.garnish.GarnishOptionBinder
import app.merchant.RestaurantUtils
import app.merchant.SelectedQuantities
import app.ui.attrs.getRelativeTop
import app.ui.attrs.setHeight
import app.ui.binding8.ItemObservationBinding
import app.ui.binding8.PriceBadgeBinding
import app.ui.binding8.ProductCardBinding
import app.ui.binding8.QuantityBinding
import app.ui.bindingContext
import app.ui.bindingRootContext
import app.ui.decoration.SectionedAdapter
import app.ui.decoration.StickyAdapter
import app.ui.decoration.StickyHeaderDecoration
import app.ui.getItemResources
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import config.flavor.FlavorConfig
import dish.ui.ClassificationConfigurationUiModel
import dish.ui.ComplementListener
import dish.ui.DishConfigurationUiModel
import dish.ui.DishDietaryRestrictionConfigurationUiModel
import accessibility.addAccessibilityActionRes
import accessibility.isAccessibilityTouchExplorationEnabled
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale
import util.numeric.toIntOrZero

/**
 * Section indices map as follows: 0 is the details card, 1 to complements.size is the complement
 * at complements[section - 1], and complements.size + 1 is the note; every section-indexed
 * override below relies on this layout.
 */
class ComplementAdapter(
    val listener: ComplementListener,
    private val deliveryFreeTags: List<String>
) :
    SectionedAdapter<MenuItemComplementHolderEntity, ComplementAdapter.ComplementViewHolder>(ComplementDiff),
    StickyAdapter<ComplementAdapter.ComplementViewHolder> {

    private val heights = mutableMapOf<Int, Int>()
    /**
     * Replaced in full by updateMenuItem. Its order is the section order, and scrollToNext and
     * scrollDown look complements up by their index in it.
     */
    private val complements = mutableListOf<MenuItemComplementHolderEntity>()
    private var description: String? = null
    private var details: String? = null
    private var logoUrl: String? = null
    private var hasVariablePrice: Boolean? = null
    private var realUnitPrice: BigDecimal? = null
    private var originalPrice: BigDecimal? = null
    private var freeDelivery: Boolean = false
    private var deliveryContext: DeliveryOption = DeliveryOption.DispatchOption()
    private var showUnavailable: Boolean = false
    private var scrollToEndOnUpdate: Boolean = false
    private var restaurant: RestaurantModel? = null
    private var menuItem: MenuItemModel? = null
    /**
     * Maps complement code to option code to selected quantity. Options with nothing selected may
     * be absent, so every reader falls back to 0; e.g. {c1: {o1: 2}} means option o1 of complement
     * c1 is chosen twice.
     */
    private var selectedQuantities = mapOf<String, Map<String, Int>>()
    private var origins: List<ClassificationConfigurationUiModel>? = null
    private var dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>? = null
    private var dishClassifications: List<DishConfigurationUiModel>? = null
    private var annotations: ValreDexContentModel? = null
    private var note: String? = null
    private var isVoucherBlocked: Boolean = false
    /**
     * Adapter position of the complement header that scrollDown highlights, or -1 for none.
     * ComplementHeaderViewHolder compares it with its own position, and scrollToNext resets it.
     */
    private var focusedPosition = -1
    private var recyclerView: WeakReference<RecyclerView>? = null
    /**
     * True when touch exploration is off, which selects sticky header mode. It is set only in
     * attachRecyclerView, so a later change to the accessibility setting is not picked up here.
     */
    private var isTouchDragEnabled = false
    /**
     * Swapped for a new instance by setupDecorator, so only the current value is ever attached to
     * the list.
     */
    private var itemDecoration = StickyHeaderDecoration(this)
    private var pendingScrollPosition = -1

    /**
     * Sticky headers are used only when touch exploration is off. With touch exploration on,
     * complement headers are inflated as normal rows instead (see getHeaderType2), and no
     * decoration or observer is registered.
     */
    fun attachRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = this
        // Held weakly. Every later use goes through get() with a safe call, so once the view is
        // collected the scroll and decoration calls simply do nothing.
        this.recyclerView = WeakReference(recyclerView)
        isTouchDragEnabled = !recyclerView.context.isAccessibilityTouchExplorationEnabled()
        if (isTouchDragEnabled) {
            recyclerView.addItemDecoration(itemDecoration)
            // onChanged fires on notifyDataSetChanged, which updateMenuItem, setAnnotations,
            // updateQuantities and clearSelections call, so each of them rebuilds the decoration.
            // The notifyItemChanged in setNote does not reach onChanged.
            registerAdapterDataObserver(DataChangeObserver())
        }
    }

    /**
     * Replaces the sticky decoration with a fresh instance, so nothing the old one held for
     * earlier data is reused. It does nothing in touch exploration mode, where no decoration was
     * ever added.
     */
    private fun setupDecorator() {
        if (isTouchDragEnabled) {
            this.recyclerView?.get()?.removeItemDecoration(itemDecoration)
            itemDecoration = StickyHeaderDecoration(this)
            this.recyclerView?.get()?.addItemDecoration(itemDecoration)
        }
    }

    /**
     * Only onChanged is overridden, so item-range notifications leave the decoration in place.
     */
    private inner class DataChangeObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            setupDecorator()
        }
    }

    // Starts a non-touch nested scroll so that nested scrolling parents follow the smooth scroll
    private fun RecyclerView.scrollNudge() {
        // Skipped when a non-touch nested scroll is already running, so repeated nudges do not
        // start it again.
        if (!hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH)
        }
    }

    /**
     * True only for a required complement (min > 0) whose selected quantities add up to exactly
     * max. For example, min 1 and max 2 with one option at 2 gives true, while an optional
     * complement gives false however full it is.
     */
    private fun isSatisfied(complement: MenuItemComplementHolderEntity): Boolean {
        val selectedOptions = selectedQuantities[complement.menuItemComplementEntity.code].orEmpty()
        val isRequired = complement.menuItemComplementEntity.min > 0
        val selectedCount = complement.menuItemComplementOptions.sumOf { selectedOptions[it.code] ?: 0 }
        return isRequired && selectedCount == complement.menuItemComplementEntity.max
    }

    /**
     * Called after option taps. It clears the header highlight and then, outside touch
     * exploration, scrolls to the next complement if the current one is full.
     */
    private fun scrollToNext(currentComplement: MenuItemComplementHolderEntity) {
        focusedPosition = -1
        val rv = recyclerView?.get()
        // With touch exploration on, the list is never scrolled automatically; only the highlight
        // is cleared.
        if (rv?.context?.isAccessibilityTouchExplorationEnabled() == true) return
        if (isSatisfied(currentComplement)) {
            // indexOf compares with equals, so of two equal complements the first one's index is
            // used. The complement at index 2 lives in section 3, so the scroll target is section
            // 4, the next complement.
            val currentIndex = complements.indexOf(currentComplement)
            val nextComplement = complements.getOrNull(currentIndex + 1)
            // For the last complement, getOrNull gives null and nothing scrolls, so the target is
            // always a complement section and never the note.
            if (nextComplement != null) {
                rv?.scrollNudge()
                rv?.smoothScrollToPosition(toAdapterPosition(currentIndex + 2))
                pendingScrollPosition = currentIndex + 1
            }
        }
    }

    /**
     * Jumps without animation to the note section, which is the last one, and only when the item
     * was loaded with scrollToEndOnUpdate set.
     */
    fun scrollBottom() {
        if (scrollToEndOnUpdate) {
            recyclerView?.get()?.scrollToPosition(toAdapterPosition(computeSectionCount2() - 1))
        }
    }

    /**
     * Finds the first required complement whose selected quantities sum to less than min, e.g. min
     * 2 with a single option chosen once. If none is found, indexOfFirst gives -1, getOrNull
     * returns null and nothing happens.
     */
    fun scrollDown() {
        val firstUnsatisfiedIndex = complements.indexOfFirst { complement ->
            val selectedOptions = selectedQuantities[complement.menuItemComplementEntity.code].orEmpty()
            complement.menuItemComplementEntity.min > 0 &&
                    complement.menuItemComplementOptions.sumOf { selectedOptions[it.code].toIntOrZero() } <
                    complement.menuItemComplementEntity.min
        }
        val nextComplement = complements.getOrNull(firstUnsatisfiedIndex) != null
        if (nextComplement) {
            // Complement index i is section i + 1. The adapter position of that section's header
            // is stored so the header binds as highlighted.
            val adapterPosition = toAdapterPosition(firstUnsatisfiedIndex + 1)
            focusedPosition = adapterPosition
            // The decoration is rebuilt so the sticky header is produced again after
            // focusedPosition changes.
            setupDecorator()
            recyclerView?.get()?.smoothScrollToPosition(focusedPosition)
            listener.onReset()
            pendingScrollPosition = firstUnsatisfiedIndex + 1
        }
    }

    /**
     * Loads a new item: copies its fields, replaces the complement list and redraws everything.
     * Optional lists that the caller leaves out are reset to null rather than keeping their
     * earlier values.
     */
    fun updateMenuItem(
        restaurant: RestaurantModel?,
        menuItem: MenuItemModel,
        deliveryContext: DeliveryOption,
        scrollToEndOnUpdate: Boolean,
        showUnavailable: Boolean,
        origins: List<ClassificationConfigurationUiModel>? = null,
        dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>? = null,
        dishClassifications: List<DishConfigurationUiModel>? = null
    ) {
        this.description = menuItem.menuItemEntity.description
        this.details = menuItem.menuItemEntity.details
        this.logoUrl = menuItem.menuItemEntity.dishLogoUrl
        this.hasVariablePrice = menuItem.menuItemEntity.hasVariablePrice
        this.realUnitPrice = menuItem.menuItemEntity.realUnitPrice
        this.originalPrice = menuItem.menuItemEntity.originalPrice
        // RestaurantUtils computes this when a restaurant entity exists. With a null restaurant or
        // entity, the value comes from orTrue applied to null.
        this.freeDelivery = restaurant?.restaurantEntity?.let { RestaurantUtils.isFreeDelivery(it) }.orTrue()
        this.deliveryContext = deliveryContext
        this.showUnavailable = showUnavailable
        this.scrollToEndOnUpdate = scrollToEndOnUpdate
        this.origins = origins
        this.dietaryRestrictions = dietaryRestrictions
        this.dishClassifications = dishClassifications
        // Cleared and refilled in place, so the list object the adapter holds stays the same.
        this.complements.clear()
        this.complements.addAll(menuItem.menuItemComplements)
        this.menuItem = menuItem
        this.restaurant = restaurant
        notifyDataSetChanged()
    }

    override fun onBindItemViewHolder(holder: ComplementViewHolder, section: Int, position: Int) {
        // Complement sections start at 1, hence section - 1.
        val complement = complements[section - 1]
        // The note is the last section, so the last complement is the section before it. With 3
        // complements there are 5 sections, and section 3 is the last complement.
        val isLastComplement = section == computeSectionCount2() - 2
        val option = complement.menuItemComplementOptions[position]
        // The same last-complement flag is passed as both isLastHeader and isLastPosition.
        holder.bindOption(
            complement,
            option,
            position,
            isLastComplement,
            position == complement.menuItemComplementOptions.size - 1,
            section == computeSectionCount2() - 2
        )
    }

    override fun onBindHeaderViewHolder(holder: ComplementViewHolder, section: Int) {
        // Header types come from getHeaderType2, so in sticky mode complement sections get
        // VIEW_TYPE_EMPTY and fall into the else branch without being bound.
        when (getHeaderType2(section)) {
            VIEW_TYPE_DIETARY -> holder.bindItemDetails(
                description,
                details,
                logoUrl,
                scrollToEndOnUpdate,
                restaurant,
                menuItem,
                annotations
            )
            VIEW_TYPE_COMPLEMENT -> {
                // The header's adapter position is passed so it can compare itself with
                // focusedPosition.
                holder.bindComplementHeader(complements[section - 1], toAdapterPosition(section))
            }
            VIEW_TYPE_NOTE -> {
                // Binds only when the restaurant gives a positive note length. Otherwise the note
                // row gets no length filter, hint or counter text.
                restaurant?.restaurantEntity?.bagItemNoteLength()?.takeIf { it > 0 }?.let {
                    holder.bindNoteLength(it)
                }
            }
            else -> Unit
        }
    }

    /**
     * Each header type inflates its own layout. VIEW_TYPE_EMPTY and any unknown type get a bare
     * SingleViewBinding root, whose base-class bind methods do nothing.
     */
    override fun onCreateHeaderViewHolder2(
        parent: ViewGroup,
        headerViewType: Int
    ): ComplementViewHolder = when (headerViewType) {
        VIEW_TYPE_DIETARY -> {
            val view =
                ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            DietaryViewHolder(view)
        }
        VIEW_TYPE_COMPLEMENT -> {
            val view =
                PriceBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComplementHeaderViewHolder(view)
        }
        VIEW_TYPE_NOTE -> {
            val view =
                ItemObservationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NoteViewHolder(view)
        }
        else -> {
            val view =
                SingleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComplementViewHolder(view.root)
        }
    }

    /**
     * Builds a standalone header for the sticky decoration from a row's id and position. Id 0L
     * (which getItemId gives for the details and note sections) or a section index of 0 or less
     * yields an empty view; otherwise a complement header is inflated and bound right here.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        itemId: Long,
        headerPosition: Int
    ): ComplementViewHolder {
        val sectionIndex = getItemPositionInSection(headerPosition)
        return if (itemId == 0L || sectionIndex <= 0) {
            val view =
                SingleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComplementViewHolder(view.root)
        } else {
            val view =
                PriceBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ComplementHeaderViewHolder(view).apply {
                bindComplementHeader(complements[sectionIndex - 1], headerPosition)
            }
        }
    }

    /**
     * Every item row is an option row. viewType is not checked, because only complement sections
     * have items.
     */
    override fun onCreateItemViewHolder2(parent: ViewGroup, viewType: Int): ComplementViewHolder {
        val view =
            QuantityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(view)
    }

    /**
     * The details and note sections hold only their header. A complement section holds one row per
     * option, so a complement with no options still shows a header with no rows.
     */
    override fun computeSectionSize(section: Int): Int = when (section) {
        0 -> 0
        computeSectionCount2() - 1 -> 0
        else -> complements[section - 1].menuItemComplementOptions.size
    }

    /**
     * Fixed values 1L and 4L for the details and note sections, and the complement's hashCode for
     * the rest; getItemId uses the same hash for complement rows.
     */
    override fun getSectionStart(section: Int): Long = when (section) {
        0 -> 1L
        computeSectionCount2() - 1 -> 4L
        else -> complements[section - 1].hashCode().toLong()
    }

    override fun getHeaderType2(section: Int): Int = when (section) {
        0 -> VIEW_TYPE_DIETARY
        computeSectionCount2() - 1 -> {
            // Only an explicit false hides the note. With a null restaurant the comparison is null
            // == false, which is false, so VIEW_TYPE_NOTE is used.
            if (restaurant?.restaurantEntity?.observationEnabled() == false) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_NOTE
            }
        }
        else -> {
            // With sticky headers the decoration draws the complement header instead
            if (isTouchDragEnabled) VIEW_TYPE_EMPTY else VIEW_TYPE_COMPLEMENT
        }
    }

    /**
     * Stored for the details card, which reads it when the section 0 header binds during the full
     * refresh.
     */
    fun setAnnotations(annotations: ValreDexContentModel?) {
        this.annotations = annotations
        notifyDataSetChanged()
    }

    /**
     * Skips the refresh when the new map equals the current one by content, so repeated identical
     * updates cause no redraw and no decoration rebuild.
     */
    fun updateQuantities(quantities: SelectedQuantities) {
        if (this.selectedQuantities != quantities.quantities) {
            this.selectedQuantities = quantities.quantities
            notifyDataSetChanged()
        }
    }

    /**
     * Drops every selected option quantity and redraws the list.
     */
    fun clearSelections() {
        this.selectedQuantities = emptyMap()
        notifyDataSetChanged()
    }

    /**
     * Takes the focus off the list's focused row (the note field) once the keyboard is hidden.
     */
    fun clearFocus() {
        recyclerView?.get()?.clearFocus()
    }

    /**
     * The note section has no items, so the adapter's last row is its header; notifyItemChanged
     * rebinds it with the new text before the list scrolls to it.
     */
    fun setNote(note: String?) {
        this.note = note
        notifyItemChanged(itemCount - 1)
        recyclerView?.get()?.smoothScrollToPosition(toAdapterPosition(computeSectionCount2() - 1))
    }

    /**
     * Only stored. No refresh is posted here, so the value reaches the details card on its next
     * bind.
     */
    fun updateVoucherBlocked(isVoucherBlocked: Boolean) {
        this.isVoucherBlocked = isVoucherBlocked
    }

    /**
     * Base holder for every row type. Each bind method is a no-op here and each subclass overrides
     * only the one for its row, so a call meant for another row type does nothing.
     */
    open class ComplementViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bindComplementHeader(menuItemComplementHolder: MenuItemComplementHolderEntity, position: Int) {
        }

        open fun bindItemDetails(
            description: String?,
            details: String?,
            logoUrl: String?,
            scrollToEndOnUpdate: Boolean,
            restaurantModel: RestaurantModel?,
            menuItem: MenuItemModel?,
            annotations: ValreDexContentModel?
        ) {
        }

        open fun bindOption(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            optionPosition: Int,
            isLastHeader: Boolean,
            isLastOption: Boolean,
            isLastPosition: Boolean
        ) {
        }

        open fun bindNoteLength(limit: Int) {
        }
    }

    private inner class DietaryViewHolder(private val binding: ProductCardBinding) :
        ComplementViewHolder(binding.root) {

        /**
         * Forwards card events: icon taps go to listener.onSubmit with the tapped origin and
         * lists, and promotion taps go to listener.onDismiss.
         */
        private val dishCallback = object : DishViewBinder.DishListener {
            override fun onIconClick(
                origin: String,
                dietaryRestrictions: List<DishDietaryRestrictionConfigurationUiModel>,
                dishClassifications: List<DishConfigurationUiModel>
            ) {
                listener.onSubmit(origin, dietaryRestrictions, dishClassifications)
            }

            override fun onPromotionClick() {
                listener.onDismiss()
            }
        }

        override fun bindItemDetails(
            description: String?,
            details: String?,
            logoUrl: String?,
            scrollToEndOnUpdate: Boolean,
            restaurantModel: RestaurantModel?,
            menuItem: MenuItemModel?,
            annotations: ValreDexContentModel?
        ) {
            // A new binder is created on every bind, so it always sees the adapter's current
            // origins, restrictions, classifications and annotations.
            val dishViewBinder = DishViewBinder(
                binding,
                dishCallback,
                deliveryFreeTags,
                annotations,
                origins,
                dietaryRestrictions,
                dishClassifications
            )
            dishViewBinder.bind(
                menuItem,
                description,
                restaurantModel,
                restaurantModel?.restaurantEntity?.name,
                freeDelivery,
                details,
                PriceFormatter.formatPrice(
                    hasVariablePrice ?: false,
                    realUnitPrice ?: BigDecimal.ZERO,
                    originalPrice,
                    restaurantModel?.restaurantEntity?.localization?.locale,
                    getItemResources().getText(R.string.price_free).toString(),
                    FlavorConfig.isCountryRestricted(),
                    binding.bindingRootContext().resources
                ),
                scrollToEndOnUpdate,
                deliveryContext,
                showUnavailable,
                isVoucherBlocked
            )
        }
    }

    private inner class OptionViewHolder(private val binding: QuantityBinding) : ComplementViewHolder(binding.root) {

        /**
         * One binder per holder, reused across binds; a fresh listener object is passed to it on
         * each bind.
         */
        private val callback = GarnishOptionBinder(binding)

        override fun bindOption(
            menuItemComplementHolder: MenuItemComplementHolderEntity,
            menuItemComplementOptionEntity: MenuItemComplementOptionEntity,
            optionPosition: Int,
            isLastHeader: Boolean,
            isLastOption: Boolean,
            isLastPosition: Boolean
        ) {
            // Captured at bind time, so the totals the listener sends reflect the quantities from
            // the last bind, not changes made since then.
            val complementQuantities =
                selectedQuantities[menuItemComplementHolder.menuItemComplementEntity.code].orEmpty()
            with(callback) {
                bind(
                    menuItemComplementHolder,
                    menuItemComplementOptionEntity,
                    listener = object : GarnishOptionBinder.GarnishOptionListener {
                        override fun onOptionSelected(
                            complementEntity: MenuItemComplementEntity,
                            complementOptionEntity: MenuItemComplementOptionEntity
                        ) {
                            listener.onComplementSelected(complementEntity, complementOptionEntity)
                        }

                        override fun onComplementAdded(
                            complementEntity: MenuItemComplementEntity,
                            complementOptionEntity: MenuItemComplementOptionEntity
                        ) {
                            // Each change goes to the listener first, and then scrollToNext checks
                            // whether the complement is full.
                            listener.onIncrementClick(menuItemComplementHolder, complementOptionEntity)
                            scrollToNext(menuItemComplementHolder)
                        }

                        override fun onOptionDeselected(complementOptionEntity: MenuItemComplementOptionEntity) {
                            listener.onOptionSelected(menuItemComplementHolder, complementOptionEntity)
                            scrollToNext(menuItemComplementHolder)
                        }

                        override fun onSingleOptionSelected(complementOptionEntity: MenuItemComplementOptionEntity) {
                            listener.onOptionCleared(menuItemComplementHolder, complementOptionEntity)
                        }

                        override fun onComplementRemoved(
                            complementEntity: MenuItemComplementEntity,
                            complementOptionEntity: MenuItemComplementOptionEntity
                        ) {
                            listener.onOptionRemoved(menuItemComplementHolder, complementOptionEntity)
                        }

                        override fun onQuantityChanged(
                            complementEntity: MenuItemComplementEntity,
                            complementOptionEntity: MenuItemComplementOptionEntity,
                            quantity: Int
                        ) {
                            // The quantity argument is not forwarded. The complement's total,
                            // taken from the quantities captured at bind time, is sent instead.
                            val complementEntityQuantity =
                                countSelectedOptions(complementQuantities, menuItemComplementHolder)
                            listener.onQuantityChanged(
                                menuItemComplementHolder,
                                complementOptionEntity,
                                complementEntityQuantity
                            )
                        }

                        override fun onQuantityDecreased(
                            complementEntity: MenuItemComplementEntity,
                            complementOptionEntity: MenuItemComplementOptionEntity,
                            quantity: Int
                        ) {
                            val complementEntityCount =
                                countSelectedOptions(complementQuantities, menuItemComplementHolder)
                            listener.onDecrementClick(
                                menuItemComplementHolder,
                                complementOptionEntity,
                                complementEntityCount
                            )
                            scrollToNext(menuItemComplementHolder)
                        }

                        override fun onReset() {
                            listener.onCancel()
                        }
                    },
                    quantity = complementQuantities[menuItemComplementOptionEntity.code] ?: 0,
                    incrementDisabled = isQuantityMax(
                        currentGarnishQuantity = countSelectedOptions(
                            complementQuantities,
                            menuItemComplementHolder
                        ),
                        maxItems = menuItemComplementHolder.menuItemComplementEntity.max
                    ),
                    locale = restaurant?.restaurantEntity?.localization?.locale ?: Locale.getDefault(),
                )
            }
            // No divider under the complement's last option.
            binding.divider.isVisible = !isLastOption
            if (isLastHeader && optionPosition !in heights) {
                heights[optionPosition] = binding.root.getRelativeTop()
            }
        }

        // Sums the selected quantities of the options that belong to the given complement
        private fun countSelectedOptions(
            selectedOptions: Map<String, Int>,
            menuItemComplementHolder: MenuItemComplementHolderEntity
        ): Int {
            // Keys that are not among this complement's option codes are dropped; e.g. {a: 2, x:
            // 5} with options a and b sums to 2.
            return selectedOptions.filterKeys { menuItemComplementHolder.menuItemComplementOptions.any { option -> it == option.code } }
                .values.sum()
        }

        /**
         * Compares with ==, so only a total exactly at max counts.
         */
        private fun isQuantityMax(
            currentGarnishQuantity: Int,
            maxItems: Int
        ) = currentGarnishQuantity == maxItems
    }

    private inner class ComplementHeaderViewHolder(binding: PriceBadgeBinding) : ComplementViewHolder(binding.root) {
        /**
         * Wraps the raw layout binding; this property named binding shadows the constructor
         * parameter of the same name.
         */
        private val binding = GarnishComplementBinder(binding)

        override fun bindComplementHeader(menuItemComplementHolder: MenuItemComplementHolderEntity, position: Int) {
            val complementQuantities =
                selectedQuantities[menuItemComplementHolder.menuItemComplementEntity.code].orEmpty()
            val complementEntityModel = menuItemComplementHolder.menuItemComplementEntity
            // Only quantities for this complement's own option codes are summed, the same way
            // countSelectedOptions does it.
            val filtered = complementQuantities.filter { entry ->
                menuItemComplementHolder.menuItemComplementOptions.any { it.code == entry.key }
            }
            // Highlighted only when scrollDown has pointed focusedPosition at this header's
            // adapter position.
            val isAdded = focusedPosition == position
            binding.bind(
                complementEntityModel,
                filtered.values.sum(),
                isAdded
            )
        }
    }

    private inner class NoteViewHolder(private val binding: ItemObservationBinding) : ComplementViewHolder(binding.root) {

        override fun bindNoteLength(limit: Int) {
            with(binding.itemObservation) {
                edit.setOnClickListener { listener.onPositionSelected(limit) }
                // Caps typed length at the restaurant's limit. Text set later through setText also
                // passes through this filter.
                edit.filters = arrayOf(InputFilter.LengthFilter(limit))
                if (binding.bindingContext().isAccessibilityTouchExplorationEnabled()) {
                    // The counter is hidden under touch exploration, and nothing here shows it
                    // again for this view.
                    counter.isVisible = false
                }
                when {
                    note.isNullOrBlank() -> {
                        edit.hint = getItemResources().getText(R.string.complement_write_note)
                            .toString()
                        edit.addAccessibilityActionRes(R.string.complement_write_note_talkback)
                    }
                    else -> {
                        // When a note exists, the hint is cleared and the saved text is shown in
                        // the field.
                        edit.hint = ""
                        edit.addAccessibilityActionRes(R.string.complement_description)
                        edit.setText(note)
                    }
                }
                // For example, a 12-character note with a limit of 140 shows 12/140, and empty
                // text shows 0/140.
                counter.text = "${edit.text?.length ?: 0}/$limit"
            }
            binding.itemObservation.edit.setOnClickListener { listener.onPositionSelected(limit) }
            // The bottom spacer is hidden and given zero height.
            binding.lastSectionBottomSpace.isGone = true
            binding.lastSectionBottomSpace.setHeight(0)
        }
    }

    // Item details header, one section per complement and the note footer
    override fun computeSectionCount2(): Int = complements.size + 2

    /**
     * Complement sections use the complement's hashCode, as getSectionStart does. The details and
     * note sections give 0L, which createViewHolder treats as an empty row.
     */
    override fun getItemId(position: Int): Long {
        // Uses the same section layout as elsewhere: every row outside the complement sections,
        // including the details and note rows, gets 0L.
        val sectionIndex = getItemPositionInSection(position)
        return if (sectionIndex > 0 && sectionIndex < computeSectionCount2() - 1) {
            complements[sectionIndex - 1].hashCode().toLong()
        } else {
            0L
        }
    }

    /**
     * Option rows are identified by the option's hashCode. complements[section - 1] assumes a
     * complement section, which holds because only those sections have items.
     */
    override fun getItemIdForSection2(section: Int, position: Int): Long = if (section == 0) {
        5L
    } else {
        complements[section - 1].menuItemComplementOptions[position].hashCode().toLong()
    }

    override fun onInit2() {
        // setHasStableIds throws if the adapter already has observers, so this must run before
        // attachRecyclerView assigns the adapter and registers its observer.
        setHasStableIds(true)
    }

    /**
     * The complements are never submitted as a list, so this is only here for the base type.
     */
    private object ComplementDiff : DiffUtil.ItemCallback<MenuItemComplementHolderEntity>() {
        override fun areItemsTheSame(oldItem: MenuItemComplementHolderEntity, newItem: MenuItemComplementHolderEntity) = oldItem === newItem
        override fun areContentsTheSame(oldItem: MenuItemComplementHolderEntity, newItem: MenuItemComplementHolderEntity) = oldItem == newItem
    }

    companion object {
        // Section header view types
        private const val VIEW_TYPE_DIETARY = 0
        private const val VIEW_TYPE_COMPLEMENT = 1
        /**
         * Used for header rows that show nothing: a hidden note, and complement headers in sticky
         * mode.
         */
        private const val VIEW_TYPE_EMPTY = 4
        private const val VIEW_TYPE_NOTE = 5
    }
}
