package app.ui.decoration

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.VisibleRangeTracker

/**
 * A [RecyclerView.Adapter] which groups items into sections, each one preceded by a header.
 * @param VH the type of [RecyclerView.ViewHolder] used to represent each item.
 */
abstract class SectionedAdapter2<VH : RecyclerView.ViewHolder> protected constructor() :
    RecyclerView.Adapter<VH>(), VisibleRangeTracker.RangeListener {

    /**
     * Each section occupies its header plus its items. Sizes [2, 0, 3] give: 0 header s0, 1-2
     * items, 3 header s1, 4 header s2, 5-7 items.
     */
    companion object AdapterCompanion

    /** Next ID for view types  */
    private var nextViewType = 0

    /** Cache for mapping positions to sections  */
    private val sectionSizes = SparseIntArray()

    /** Cache for mapping positions to items in a section  */
    private val positionCache = SparseIntArray()

    /** Cache for the number of items in a given section  */
    private val sectionSizeCache = SparseIntArray()

    /** ViewType cache for headers  */
    private val headerViewTypes = SparseIntArray()

    /** ViewType cache for items  */
    private val itemViewTypes = SparseIntArray()

    /** Cache for the item count  */
    private var cachedItemCount = -1

    /** Cache for the section count  */
    private var cachedSectionCount = -1

    /**
     * Properties run in declaration order, so sectionHeaderObservers below is not yet initialized
     * here, and neither are subclass properties when onInit runs.
     */
    init {
        initObserver()
    }

    /** Returns the adapter position of the header of `section`. */
    fun getSectionStart(section: Int): Int {
        // Sums the header and items of every earlier section. Sizes [2, 0, 3]: getSectionStart(2)
        // = 3 + 1 = 4. Not cached, so the cost grows with section.
        var position = 0
        for (i in 0 until section) {
            val sectionSize = getCachedSectionSize(i)

            // Add +1 because there's a header per section
            position += sectionSize + 1
        }
        return position
    }

    /** Returns the adapter position of the item at `itemPosition` in `section`. */
    fun getItemPosition(section: Int, itemPosition: Int): Int {
        // The +1 skips the section's header: getItemPosition(2, 1) = 1 + 1 + 4 = 6.
        return itemPosition + 1 + getSectionStart(section)
    }

    /**
     * The number of sections, cached after the first computation.
     */
    private val sectionCount: Int
        get() {
            // -1 means uncomputed; 0 for no data is cached.
            if (cachedSectionCount >= 0) {
                return cachedSectionCount
            }
            cachedSectionCount = computeSectionCount()
            return cachedSectionCount
        }

    /** Get the ViewType for the item at `position` in the given `section`.  */
    open fun getItemType(section: Int, position: Int): Int {
        return 0
    }

    private fun isHeaderPosition(position: Int): Boolean {
        val sectionCount = sectionCount
        var sectionPosition = 0
        for (section in 0 until sectionCount) {
            // If we're the item position we're looking for, return the section header
            if (position == sectionPosition) {
                // Header
                return true
            }
            // Header positions only increase, so once past position no later one can match.
            // Positions past the last section are not headers.
            if (position < sectionPosition) {
                // This is the section we need to check
                break
            }
            sectionPosition += getCachedSectionSize(section) + 1
        }
        return false
    }

    /**
     * View type maps and nextViewType survive, so earlier view type ints stay valid.
     */
    private fun clearCaches() {
        sectionSizes.clear()
        positionCache.clear()
        sectionSizeCache.clear()
        cachedItemCount = -1
        cachedSectionCount = -1
    }

    /**
     * Given an item position, return the position of the item within its section.
     *
     * @param position the item's position in the entire dataset
     * @return the position of the item within its section
     */
    private fun getItemPositionInSection(position: Int): Int {
        if (positionCache.indexOfKey(position) >= 0) {
            return positionCache.get(position)
        }

        // This could be smarter
        var positionPointer = 0
        val sectionCount = sectionCount
        for (section in 0 until sectionCount) {
            val sectionSize = getCachedSectionSize(section)

            // Add +1 because there's a header
            val sectionEnd = sectionSize + positionPointer + 1
            // Inclusive range: the header plus sectionSize items. A header yields -1 here; sizes
            // [2, 0, 3] put position 6 at 6 - 4 - 1 = 1.
            if (positionPointer <= position && position <= sectionEnd - 1) {
                // Found it!
                val result = position - positionPointer - 1
                positionCache.put(position, result)
                return result
            } else {
                positionPointer = sectionEnd
            }
        }

        // Past the last section this returns 0 and caches nothing.
        return 0
    }

    /**
     * Initialize this adapter, called by the constructor.
     */
    private fun initObserver() {
        // Called from init, so onInit overrides run inside the base constructor.
        onInit()

        // Set up our size-based data observer
        registerAdapterDataObserver(SectionDataObserver())
    }

    /**
     * Get this section's size (the number of items), doing some caching to speed up multiple calls.
     *
     * @param section the section
     * @return the number of items in this section
     */
    private fun getCachedSectionSize(section: Int): Int {
        if (sectionSizeCache.indexOfKey(section) >= 0) {
            return sectionSizeCache.get(section)
        }
        // Computed once per section until the next data change.
        val result = computeSectionSize(section)
        sectionSizeCache.put(section, result)
        return result
    }

    /**
     * Called from [onItemAppeared] when the reported position is the item at `position` in `section`.
     */
    protected open fun onItemChanged(section: Int, position: Int) {

    }

    /**
     * Called from [onItemAppeared] when the reported position is the header of `section`.
     */
    protected open fun onHeaderChanged(section: Int) {

    }

    override fun getItemCount(): Int {
        if (cachedItemCount >= 0) {
            return cachedItemCount
        }

        // This could be smarter
        var count = 0
        val sectionCount = sectionCount
        for (section in 0 until sectionCount) {
            // One header per section plus all section sizes: sizes [2, 0, 3] give 8. A cached 0 is
            // valid.
            count++ // For header
            count += getCachedSectionSize(section)
        }
        cachedItemCount = count
        return count
    }

    final override fun getItemId(position: Int): Long {
        return if (isHeaderPosition(position)) {
            // Header
            getHeaderId(getSection(position))
        } else {
            // Item
            getItemIdForSection(getSection(position), getItemPositionInSection(position))
        }
    }

    final override fun getItemViewType(position: Int): Int {
        return if (isHeaderPosition(position)) {
            // Header
            val headerType = getHeaderType(getSection(position))
            // Header and item types draw from one counter, so their view types never collide;
            // onCreateViewHolder relies on that.
            if (headerViewTypes.indexOfKey(headerType) < 0) {
                headerViewTypes.put(headerType, nextViewType)
                nextViewType++
            }
            headerViewTypes.get(headerType)
        } else {
            // Item
            val itemType =
                getItemType(getSection(position), getItemPositionInSection(position))
            if (itemViewTypes.indexOfKey(itemType) < 0) {
                itemViewTypes.put(itemType, nextViewType)
                nextViewType++
            }
            itemViewTypes.get(itemType)
        }
    }

    private val sectionHeaderObservers: MutableMap<RecyclerView, VisibleRangeTracker> =
        LinkedHashMap()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Track the visible items of the RecyclerView
        sectionHeaderObservers[recyclerView] = VisibleRangeTracker(recyclerView, this)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isHeaderPosition(position)) {
            // Header
            onBindHeaderViewHolder(holder, getSection(position))
        } else {
            // Item
            onBindItemViewHolder(holder, getSection(position), getItemPositionInSection(position))
        }
    }

    /**
     * Create a new ViewHolder for a header of the indicated `headerViewType`.
     */
    protected abstract fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerViewType: Int
    ): VH

    /**
     * Get the ID for the header of the given `section`.
     */
    protected open fun getHeaderId(section: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * viewType is always one produced by getItemViewType. resolveItemViewType returns the
     * getItemType value mapped to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (isHeaderViewType(viewType)) {
            // Header
            onCreateHeaderViewHolder(parent, getHeaderViewType(viewType))
        } else {
            // Item
            onCreateItemViewHolder(
                parent,
                resolveItemViewType(viewType)
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Unregister the RecyclerView
        sectionHeaderObservers[recyclerView]?.detach()
        // Removed only after detach(), so the tracker is stopped first.
        sectionHeaderObservers.remove(recyclerView)
    }

    /**
     * Given an item position, return the section which contains that item.
     *
     * @param position the item's position in the entire dataset
     * @return the section that contains the item at `position`
     */
    fun getSection(position: Int): Int {
        if (sectionSizes.indexOfKey(position) >= 0) {
            return sectionSizes.get(position)
        }

        // This could be smarter
        val sectionCount = sectionCount
        var positionPointer = 0
        for (section in 0 until sectionCount) {
            val sectionSize = getCachedSectionSize(section)

            // Add +1 because there's a header
            val nextSectionPos = sectionSize + positionPointer + 1
            // Half-open range covering the header and the section's items.
            if (positionPointer <= position && position < nextSectionPos) {
                // Found it!
                sectionSizes.put(position, section)
                return section
            } else {
                positionPointer = nextSectionPos
            }
        }
        // Out-of-range positions map to section 0 and are not cached.
        return 0
    }

    /**
     * Returns whether the given view type is a header view type.
     *
     * @return true if this is a header type
     */
    private fun isHeaderViewType(viewType: Int): Boolean {
        // Linear search over the values; valid only because header and item view types are
        // disjoint.
        return headerViewTypes.indexOfValue(viewType) >= 0
    }

    private fun getHeaderViewType(viewType: Int): Int {
        return headerViewTypes.keyAt(headerViewTypes.indexOfValue(viewType))
    }

    private fun resolveItemViewType(viewType: Int): Int {
        return itemViewTypes.keyAt(itemViewTypes.indexOfValue(viewType))
    }

    /**
     * Get the number of sections, or 0 if there is no data.
     */
    protected abstract fun computeSectionCount(): Int

    /**
     * Get the ViewType for the header in this section.
     */
    protected abstract fun getHeaderType(section: Int): Int

    /**
     * Get the ID for the item at `position` in the given `section`.
     */
    protected open fun getItemIdForSection(section: Int, position: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * Create a new ViewHolder for an item of the indicated `itemViewType`.
     */
    protected abstract fun onCreateItemViewHolder(
        parent: ViewGroup,
        itemViewType: Int
    ): VH

    /**
     * Bind data to the header view for this `section`.
     */
    protected abstract fun onBindHeaderViewHolder(viewHolder: VH, section: Int)

    /**
     * Bind data to the view for the item at `position` in the indicated `section`.
     */
    protected abstract fun onBindItemViewHolder(viewHolder: VH, section: Int, position: Int)

    /**
     * Given a `section`, return the number of rows in that section.
     */
    protected abstract fun computeSectionSize(section: Int): Int

    final override fun onItemAppeared(position: Int) {
        if (isHeaderPosition(position)) {
            // A header reports only its section; an item also reports its index within the
            // section.
            onHeaderChanged(getSection(position))
        } else {
            onItemChanged(getSection(position), getItemPositionInSection(position))
        }
    }

    /**
     * Initialize this adapter, called by the constructor.
     */
    protected open fun onInit() {}

    /**
     * Every notification, ranged or not, drops all caches, since sizes come from
     * computeSectionCount and computeSectionSize.
     */
    private inner class SectionDataObserver : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            clearCaches()
            super.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            clearCaches()
            super.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            clearCaches()
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            clearCaches()
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            clearCaches()
            super.onItemRangeRemoved(positionStart, itemCount)
        }

    }

}
