/*
 * Drives a sectioned restaurant list in a RecyclerView, where each section is an optional header
 * followed by restaurant rows. setData rebuilds the sections in a fixed order: scheduling banner,
 * restaurant items, then suggest, loading-more and error footers, which are re-added only if they
 * were showing before. Every section change snapshots the old section list, flattens old and new
 * into header-then-items lists, and sends the DiffUtil result to the adapter. View holders read
 * shared adapter state (restaurants, orderSchedulingDate, timeZone and the display flags) when
 * they bind, and report user actions through Listener.
 */
package br.com.miretec.restaurant.view

import android.support.v4.view.animation.LinearOutSlowInInterpolator
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.core.model.makeScheduledOrderText
import br.com.miretec.core.model.makeScheduledOrderTextForAccessibility
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.CommonErrorStateBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantListHeaderBinding
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.databinding.RestaurantListLoadingMoreBinding
import br.com.miretec.databinding.RestaurantListSchedulingItemBinding
import br.com.miretec.databinding.RestaurantListSuggestBinding
import br.com.miretec.toolkit.getResources
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter

import java.util.TimeZone

/**
 * The list is used for scroll position and layout animation and must use a LinearLayoutManager,
 * since the add methods cast to it. The three Boolean flags are only passed through to each
 * restaurant row's bind.
 */
class RestaurantListAdapter(
        private val list: RecyclerView,
        private val imageLoader: ImageLoaderUseCases,
        val listener: Listener,
        private val isExtraDeliveryTimeEnabled: Boolean = false,
        private val showRestaurantPrice: Boolean = true,
        private val showRestaurantDistance: Boolean = true
) : BaseSectionedRecyclerAdapter<RestaurantListAdapter.ViewHolder>() {

    /**
     * Total restaurant count expected across all pages, set by setData. hasLoadedAllItems compares
     * the loaded count against it.
     */
    private var max: Int = 0

    /**
     * Ordered sections as they appear on screen. Only addSection and removeSection change it, so
     * every change goes through a diff dispatch.
     */
    private val sections = mutableListOf<Section>()

    /**
     * Row data that ItemViewHolder and onItemBecomeVisible index by position within the section,
     * kept in step with the Items section by setData.
     */
    private val restaurants = mutableListOf<RestaurantModel>()

    /**
     * Non-null only while the last setData date was scheduled. Every restaurant row and the
     * scheduling header read it at bind time.
     */
    private var orderSchedulingDate: OrderSchedulingDate? = null

    /**
     * Used only to format the scheduling header text.
     */
    private var timeZone = TimeZone.getDefault()

    /**
     * Derived from sections, not stored. The setter's add and remove helpers are guarded, so
     * setting the same value twice changes nothing.
     */
    internal var isLoadingMoreEnabled: Boolean
        get() = sections.any { it == Section.LoadingNextPage }
        set(value) {
            if (value) addLoadingNextPageSection()
            else removeLoadingNextPageSection()
        }

    /**
     * Works like isLoadingMoreEnabled, but for the next-page error footer.
     */
    internal var isLoadingNextPageErrorEnabled: Boolean
        get() = sections.any { it == Section.LoadingNextPageError }
        set(value) {
            if (value) addLoadingNextPageErrorSection()
            else removeLoadingNextPageErrorSection()
        }

    /**
     * Private because only hasLoadedAllItems and setData switch the suggest footer.
     */
    private var isSuggestRestaurantEnabled: Boolean
        get() = sections.any { it == Section.Suggest }
        set(value) {
            if (value) addSuggestRestaurantSection()
            else removeSuggestionRestaurantSection()
        }

    private fun addLoadingNextPageSection() {
        if (sections.none { it == Section.LoadingNextPage }) {
            addSection(Section.LoadingNextPage)
        }
    }

    private fun removeLoadingNextPageSection() {
        if (sections.any { it == Section.LoadingNextPage }) {
            removeSection { it == Section.LoadingNextPage }
        }
    }

    /**
     * The guard keeps at most one error section. The new section is appended after whatever
     * sections are already present.
     */
    private fun addLoadingNextPageErrorSection() {
        if (sections.none { it == Section.LoadingNextPageError }) {
            addSection(Section.LoadingNextPageError)

            val sectionIndex = sections
                    .indexOfFirst { it == Section.LoadingNextPageError }

            // Keep the list scrolled to the bottom when it already was
            val layoutManager = list.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                // headerIndex is the section just before the new one, and the target is that
                // section's position at index equal to its item count, as resolved by the base
                // class. For example, with [Items(10), LoadingNextPageError], headerIndex is 0 and
                // the section position is 10.
                val headerIndex = sectionIndex - 1
                list.scrollToPosition(getGlobalPositionForSectionPosition(headerIndex, getCountForSection(headerIndex)))
            }
        }
    }

    private fun removeLoadingNextPageErrorSection() {
        if (sections.any { it == Section.LoadingNextPageError }) {
            removeSection { it == Section.LoadingNextPageError }
        }
    }

    /**
     * Same add-and-keep-scrolled pattern as the error footer, for the suggest footer.
     */
    private fun addSuggestRestaurantSection() {
        if (sections.none { it == Section.Suggest }) {
            addSection(Section.Suggest)

            val sectionIndex = sections
                    .indexOfFirst { it == Section.Suggest }

            // Keep the list scrolled to the bottom when it already was
            val layoutManager = list.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                val headerIndex = sectionIndex - 1
                list.scrollToPosition(getGlobalPositionForSectionPosition(headerIndex, getCountForSection(headerIndex)))
            }
        }
    }

    private fun removeSuggestionRestaurantSection() {
        if (sections.any { it == Section.Suggest }) {
            removeSection { it == Section.Suggest }
        }
    }

    /**
     * Only one scheduling section may exist. Its position depends on call order: setData adds it
     * before re-adding Items, so it ends up above the restaurants.
     */
    private fun addOrderSchedulingSection(orderSchedulingDate: OrderSchedulingDate) {
        if (sections.none { it is Section.OrderSchedulingDate }) {
            addSection(Section.OrderSchedulingDate(orderSchedulingDate))

            val sectionIndex = sections.indexOfFirst { it is Section.OrderSchedulingDate }

            // Keep the list scrolled to the bottom when it already was
            val layoutManager = list.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
                val headerIndex = sectionIndex - 1
                list.scrollToPosition(getGlobalPositionForSectionPosition(headerIndex, getCountForSection(headerIndex)))
            }
        }
    }

    private fun removeOrderSchedulingSection() {
        if (sections.any { it is Section.OrderSchedulingDate }) {
            removeSection { it is Section.OrderSchedulingDate }
        }
    }

    /**
     * With remove set, every section of the same class is dropped first, which replaces a section
     * such as Items in place of duplicating it. A null or negative index appends to the end.
     */
    private fun addSection(
            section: Section,
            index: Int? = null,
            remove: Boolean = false
    ) {
        // Copied before any mutation, so the diff compares the true previous state with the new
        // one.
        val oldSnapshot = sections.toList()

        if (remove) sections.removeAll { it::class == section::class }

        if (index != null && index >= 0) sections.add(index, section)
        else sections.add(section)

        // Flatten each section followed by its items so DiffUtil can compare both lists
        val old: List<Any> = oldSnapshot.flatMap { section -> listOf<Any>(section) + section.items }
        val new: List<Any> = sections.toList().flatMap { section -> listOf<Any>(section) + section.items }

        // Each call dispatches its own update, so one setData can send several change batches to
        // the RecyclerView.
        DiffUtil.calculateDiff(DiffCallback(old, new)).dispatchUpdatesTo(this)
    }

    /**
     * Removes only the first matching section. Callers check that one exists first, because
     * indexOfFirst returns -1 when nothing matches.
     */
    private fun removeSection(predicate: (Section) -> Boolean) {
        val oldSnapshot = sections.toList()

        val sectionIndex = sections.indexOfFirst(predicate)
        sections.removeAt(sectionIndex)

        val old: List<Any> = oldSnapshot.flatMap { section -> listOf<Any>(section) + section.items }
        val new: List<Any> = sections.toList().flatMap { section -> listOf<Any>(section) + section.items }

        DiffUtil.calculateDiff(DiffCallback(old, new)).dispatchUpdatesTo(this)
    }

    /**
     * Order matters. The footers are removed first and re-added last, so they stay below the new
     * Items section, which addSection appends at the end. A resulting order is
     * [OrderSchedulingDate, Items, Suggest, LoadingNextPage, LoadingNextPageError], with absent
     * ones skipped.
     */
    fun setData(
            restaurants: List<RestaurantModel>,
            maxQuantity: Int,
            animate: Boolean = false,
            showHeader: Boolean = false,
            orderSchedulingDate: OrderSchedulingDate
    ) {


        // Each footer's visibility is saved in a local before its removal, because the getters
        // read sections and would report false afterwards.
        val isSuggestRestaurantEnabled = isSuggestRestaurantEnabled
        removeSuggestionRestaurantSection()

        val isLoadingMoreEnabled = isLoadingMoreEnabled
        removeLoadingNextPageSection()

        val isLoadingNextPageErrorEnabled = isLoadingNextPageErrorEnabled
        removeLoadingNextPageErrorSection()

        this.max = maxQuantity

        // Sets only the layout animation on the list. It does not clear one set by an earlier call
        // made with animate true.
        if (animate) setUpListAnimation()

        with(this.restaurants) {
            clear()
            addAll(restaurants)
        }

        // The old scheduling section is always dropped, so an unscheduled date leaves none shown
        // and clears the orderSchedulingDate used for item binding.
        removeOrderSchedulingSection()

        if (orderSchedulingDate.isScheduled) {
            this.orderSchedulingDate = orderSchedulingDate
            addOrderSchedulingSection(orderSchedulingDate)
        } else {
            this.orderSchedulingDate = null
        }

        // Each Items section holds its own wrappers, while binding reads the restaurants list
        // filled above.
        val items = restaurants.map { Item.Restaurant(it) }

        // Items is a plain class, so the diff never treats the old and new Items headers as the
        // same entry and replaces that header row even when showHeader is unchanged.
        addSection(Section.Items(items, showHeader), remove = true)

        if (isSuggestRestaurantEnabled) addSuggestRestaurantSection()

        if (isLoadingMoreEnabled) addLoadingNextPageSection()

        if (isLoadingNextPageErrorEnabled) addLoadingNextPageErrorSection()
    }

    /**
     * Applies only to scheduling headers bound after this call, since no update is dispatched
     * here.
     */
    fun setTimeZone(timeZone: TimeZone) {
        this.timeZone = timeZone
    }

    /**
     * Each child fades in from transparent while sliding up from a quarter of the parent's height
     * below its final place.
     */
    private fun setUpListAnimation() {
        val set = AnimationSet(true)

        val animation = AlphaAnimation(0.0f, 1.0f)
        val translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.25f,
                Animation.RELATIVE_TO_SELF, 0.0f)

        // The controller's 0.15 delay is a fraction of this duration, so each child starts about
        // 60 ms after the previous one.
        set.duration = 400
        set.interpolator = LinearOutSlowInInterpolator()

        set.addAnimation(animation)
        set.addAnimation(translateAnimation)

        val controller = LayoutAnimationController(set, 0.15f)
        list.layoutAnimation = controller
    }

    /**
     * Also turns on the suggest footer as a side effect once everything has loaded. For example,
     * max 20 with 20 items gives true and shows suggest, while max 0 with no items returns true
     * but keeps suggest hidden.
     */
    fun hasLoadedAllItems(): Boolean {
        val isFullyLoaded = (sections.firstOrNull { it is Section.Items }?.items?.size ?: 0) >= max
        isSuggestRestaurantEnabled = isFullyLoaded && restaurants.size > 0 && max > 0
        return isFullyLoaded
    }

    override fun getSectionCount(): Int = sections.size

    /**
     * Maps each section to one of the six header view types. An Items section without a header
     * still gets a header row, using the EMPTY type.
     */
    override fun getHeaderViewType(section: Int): Int = when (val section = sections[section]) {
        Section.LoadingNextPage -> HEADER_VIEW_TYPE_LOADING_NEXT_PAGE
        Section.LoadingNextPageError -> HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR
        Section.Suggest -> HEADER_VIEW_TYPE_SUGGEST
        is Section.Items -> if (section.showHeader) HEADER_VIEW_TYPE_RESTAURANT else HEADER_VIEW_TYPE_EMPTY
        is Section.OrderSchedulingDate -> HEADER_VIEW_TYPE_ORDER_SCHEDULING
    }

    /**
     * Only Items sections have rows. The other sections contribute just their header.
     */
    override fun getCountForSection(section: Int): Int = sections[section].items.size

    /**
     * The restaurant header and empty header holders use the base ViewHolder's no-op bind, so they
     * show only their inflated layout.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder =
            LayoutInflater.from(parent.context).run {
                when (headerViewType) {
                    HEADER_VIEW_TYPE_RESTAURANT -> RestaurantListHeaderBinding.inflate(this, parent, false)
                            .let { RestaurantHeaderViewHolder(it) }
                    HEADER_VIEW_TYPE_LOADING_NEXT_PAGE -> RestaurantListLoadingMoreBinding.inflate(this, parent, false)
                            .let { ViewHolder(it.root) }
                    HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR -> CommonErrorStateBinding.inflate(this, parent, false)
                            .let { ErrorViewHolder(it) }
                    HEADER_VIEW_TYPE_SUGGEST -> RestaurantListSuggestBinding.inflate(this, parent, false)
                            .let { SuggestViewHolder(it) }
                    HEADER_VIEW_TYPE_ORDER_SCHEDULING -> RestaurantListSchedulingItemBinding.inflate(this, parent, false)
                            .let { OrderSchedulingViewHolder(it) }
                    else -> EmptyViewBinding.inflate(this, parent, false)
                            .let { ViewHolder(it.root) }
                }
            }

    /**
     * There is a single item view type, so every row is a restaurant row whatever itemViewType is.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder =
            RestaurantListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    .let { ItemViewHolder(it) }

    /**
     * Only the scheduling, error and suggest headers need binding, because only they attach click
     * listeners or show data.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        when (getHeaderViewType(section)) {
            HEADER_VIEW_TYPE_ORDER_SCHEDULING -> viewHolder.bind()
            HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR, HEADER_VIEW_TYPE_SUGGEST -> viewHolder.bind()
        }
    }

    /**
     * position is relative to its section, which matches restaurants indexes because only the
     * Items section has rows.
     */
    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bind(position)
    }

    override fun onHeaderBecomeVisible(section: Int) {}

    /**
     * The size check ignores callbacks for a section index that no longer exists after a removal.
     */
    override fun onItemBecomeVisible(section: Int, position: Int) {
        if (sections.size > section && sections[section] is Section.Items) {
            restaurants[position].restaurantEntity.let {
                listener.showingRestaurantItem(it)
            }
        }
    }

    /**
     * Base holder with no-op binds. Header holders override bind(), and row holders override
     * bind(position).
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bind() {}

        open fun bind(position: Int) {}
    }

    private inner class RestaurantHeaderViewHolder(binding: RestaurantListHeaderBinding) : ViewHolder(binding.root)

    /**
     * The click listener is set on every bind, so recycled holders always call the current
     * adapter's listener.
     */
    inner class SuggestViewHolder(val binding: RestaurantListSuggestBinding) : ViewHolder(binding.root) {

        override fun bind() {
            binding.suggestButton.setOnClickListener { listener.onSuggestClick() }
        }
    }

    inner class ErrorViewHolder(val binding: CommonErrorStateBinding) : ViewHolder(binding.root) {
        override fun bind() {
            binding.tryAgainButton.setOnClickListener { listener.onTryAgainClick() }
        }
    }

    /**
     * One RestaurantItem is created per holder and reused across binds.
     */
    inner class ItemViewHolder(binding: RestaurantListItemBinding) : ViewHolder(binding.root) {

        private val restaurantItem = RestaurantItem(binding)

        override fun bind(position: Int) {
            restaurantItem.bind(imageLoader,
                    restaurants[position].restaurantEntity,
                    object : RestaurantItem.Listener {
                        override fun onRestaurantClick(restaurantEntity: RestaurantEntity) {
                            // Reports the row's position inside the Items section, not its adapter
                            // position.
                            listener.onRestaurantClick(restaurantEntity, position)
                        }
                    },
                    orderSchedulingDate = orderSchedulingDate,
                    isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled,
                    showRestaurantPrice = showRestaurantPrice,
                    showRestaurantDistance = showRestaurantDistance)
        }
    }

    /**
     * Reads the adapter's orderSchedulingDate field rather than the date stored in its section.
     */
    inner class OrderSchedulingViewHolder(private val binding: RestaurantListSchedulingItemBinding) : ViewHolder(binding.root) {

        override fun bind() {
            // When the date is null the text is left as it was, but the change button is still
            // wired.
            orderSchedulingDate?.let {
                binding.date.text = makeScheduledOrderText(it, getResources(), timeZone)
                binding.date.contentDescription = makeScheduledOrderTextForAccessibility(it, getResources(), timeZone)
            }
            binding.changeButton.setOnClickListener { listener.onChangeOrderSchedulingDate() }
        }
    }

    /**
     * Callbacks for retrying, suggesting, opening a restaurant, changing the scheduling date, and
     * reporting which restaurant rows become visible.
     */
    interface Listener {
        fun onTryAgainClick()
        fun onSuggestClick()
        fun onRestaurantClick(restaurant: RestaurantEntity, position: Int)
        fun onChangeOrderSchedulingDate()
        fun showingRestaurantItem(restaurant: RestaurantEntity)
    }

    /**
     * Singleton sections compare by identity, so the diff always matches the same footer in the
     * old and new lists.
     */
    sealed class Section(val items: List<Item>) {
        object LoadingNextPage : Section(listOf())
        object LoadingNextPageError : Section(listOf())
        class Items(items: List<Item>, val showHeader: Boolean) : Section(items)
        object Suggest : Section(listOf())
        class OrderSchedulingDate(val orderSchedulingDate: br.com.miretec.core.model.OrderSchedulingDate) : Section(listOf())
    }

    /**
     * The only row type. DiffCallback matches rows by the restaurant entity id.
     */
    sealed class Item {
        class Restaurant(val restaurantModel: RestaurantModel) : Item()
    }

    /**
     * Works on flattened lists in which each section is followed by its items. For example,
     * [Items(R1, R2), Suggest] becomes [Items, R1, R2, Suggest].
     */
    inner class DiffCallback(
            private val oldList: List<Any>,
            private val newList: List<Any>) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when {
                // A header and a row never match, so a row is never mistaken for a header when
                // counts shift.
                oldItem is Section && newItem !is Section -> false
                oldItem !is Section && newItem is Section -> false
                // Uses equals, which for these sections is identity. A new Items or
                // OrderSchedulingDate section therefore counts as a different entry.
                oldItem is Section && newItem is Section -> (oldItem == newItem)
                // Matching ids keep a row in place, so DiffUtil then checks its contents through
                // areContentsTheSame instead of removing and re-inserting it.
                oldItem is Item.Restaurant && newItem is Item.Restaurant -> {
                    oldItem.restaurantModel.restaurantEntity.id == newItem.restaurantModel.restaurantEntity.id
                }
                else -> false
            }
        }

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return when {
                oldItem is Section && newItem !is Section -> false
                oldItem !is Section && newItem is Section -> false
                oldItem is Section && newItem is Section -> (oldItem == newItem)
                oldItem is Item.Restaurant && newItem is Item.Restaurant -> {
                    val oldRestaurant = oldItem.restaurantModel.restaurantEntity
                    val newRestaurant = newItem.restaurantModel.restaurantEntity
                    // Content equality for rows is decided by RestaurantItem, which also renders
                    // them.
                    return RestaurantItem.areContentsTheSame(oldRestaurant, newRestaurant)
                }
                else -> false
            }
        }
    }

    /**
     * The values only need to be distinct from one another and are not tied to any order.
     */
    companion object {
        private const val HEADER_VIEW_TYPE_LOADING_NEXT_PAGE = 2
        private const val HEADER_VIEW_TYPE_RESTAURANT = 1
        private const val HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR = 3
        private const val HEADER_VIEW_TYPE_SUGGEST = 4
        private const val HEADER_VIEW_TYPE_EMPTY = 5
        private const val HEADER_VIEW_TYPE_ORDER_SCHEDULING = 6
    }
}
