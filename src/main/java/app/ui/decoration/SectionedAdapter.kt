package app.ui.decoration

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.VisibleRangeTracker

/**
 * A [RecyclerView.Adapter] which groups items into sections, each one preceded by a header.
 * @param T the type of model object contained in each section.
 * @param VH the type of [RecyclerView.ViewHolder] used to represent each item.
 */
abstract class SectionedAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback), VisibleRangeTracker.RangeListener {

    /**
     * Positions are laid out section by section, each header followed by its items. Sizes [2, 0,
     * 3] give: 0 header s0, 1-2 items, 3 header s1, 4 header s2, 5-7 items.
     */
    companion object

    /** Next ID for view types */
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
     * Drops every position- and size-derived cache. The view type maps and nextViewType are kept,
     * so view type ints already handed to RecyclerView keep their meaning.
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
    private fun getItemPositionInSection2(position: Int): Int {
        // Keyed by absolute adapter position and valid only until the next clearCaches().
        if (positionCache.indexOfKey(position) >= 0) {
            return positionCache.get(position)
        }

        // This could be smarter
        val sectionCount = initObserver()
        var positionPointer = 0
        for (section in 0 until sectionCount) {
            val sectionSize = getCachedSectionSize2(section)

            // Add +1 because there's a header
            val nextSectionPos = sectionSize + positionPointer + 1

            // Half-open range: the header plus sectionSize items. A header gives -1 below; with
            // sizes [2, 0, 3], position 7 gives 7 - 4 - 1 = 2.
            if (position in positionPointer until nextSectionPos) {
                // Found it!
                val result = position - positionPointer - 1
                positionCache.put(position, result)
                return result
            } else {
                positionPointer = nextSectionPos
            }
        }

        // Positions past the last section fall through to 0, which is not cached.
        return 0
    }

    private fun initObserver2() {
        // Reached from init, so onInit2 overrides run before subclass properties are initialized.
        onInit2()

        // Set up our size-based data observer
        registerAdapterDataObserver(SectionDataObserver())
    }

    /**
     * Get this section's size (the number of items), doing some caching to speed up multiple calls.
     *
     * @param section the section
     * @return the number of items in this section
     */
    private fun getCachedSectionSize2(section: Int): Int {
        if (sectionSizeCache.indexOfKey(section) >= 0) {
            return sectionSizeCache.get(section)
        }

        // computeSectionSize is asked at most once per section between data changes.
        val result = computeSectionSize(section)
        sectionSizeCache.put(section, result)
        return result
    }

    /**
     * Get the number of sections, or 0 if there is no data.
     */
    protected abstract fun computeSectionCount2(): Int

    /**
     * Initialize this adapter, called by the constructor.
     */
    protected open fun onInit2() {}

    /**
     * Get the ID for the header of the given `section`.
     */
    protected open fun getSectionStart(section: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * Get the ViewType for the header in this section.
     */
    protected open fun getHeaderType2(section: Int): Int {
        return 0
    }

    /**
     * Get the ViewType for the item at `position`.
     */
    open fun getItemType2(section: Int, position: Int): Int {
        return 0
    }

    /**
     * Get the ID for the item at `position` in the given `section`.
     */
    protected open fun getItemIdForSection2(section: Int, position: Int): Long {
        return RecyclerView.NO_ID
    }

    /**
     * Create a new ViewHolder for a header of the indicated `headerViewType`.
     */
    protected abstract fun onCreateHeaderViewHolder2(
        parent: ViewGroup,
        headerViewType: Int
    ): VH

    /**
     * Create a new ViewHolder for an item of the indicated `itemViewType`.
     */
    protected abstract fun onCreateItemViewHolder2(parent: ViewGroup, itemViewType: Int): VH

    /**
     * Bind data to the header view for this `section`.
     */
    protected abstract fun onBindHeaderViewHolder(
        viewHolder: VH,
        section: Int
    )

    /**
     * Bind data to the view for the item at `position` in the indicated `section`.
     */
    protected abstract fun onBindItemViewHolder(
        viewHolder: VH,
        section: Int,
        position: Int
    )

    /**
     * Given a `section`, return the number of rows in that section.
     */
    protected abstract fun computeSectionSize(section: Int): Int

    /**
     * Returns whether the given item position is a section header.
     */
    private fun getCachedSectionSize(position: Int): Boolean {
        // True only when position equals the header position of some section; positions past the
        // last section give false.
        val sectionCount = initObserver()
        var sectionPosition = 0
        for (section in 0 until sectionCount) {
            // If we're the item position we're looking for, return the section header
            if (position == sectionPosition) {
                // Header
                return true
            }

            // Header positions only increase, so once past position no later one can match.
            if (position < sectionPosition) {
                // This is the section we need to check
                return false
            }

            sectionPosition += getCachedSectionSize2(section) + 1
        }

        return false
    }

    final override fun onItemAppeared(position: Int) {
        if (getCachedSectionSize(position)) {
            // A header reports only its section; an item also reports its index within the
            // section.
            onHeaderChanged2(getItemPositionInSection(position))
        } else {
            onItemChanged2(getItemPositionInSection(position), getItemPositionInSection2(position))
        }
    }

    /**
     * Called from [onItemAppeared] when the reported position is the header of `section`.
     */
    protected open fun onHeaderChanged2(section: Int) {

    }

    /**
     * Called from [onItemAppeared] when the reported position is the item at `position` in `section`.
     */
    protected open fun onItemChanged2(section: Int, position: Int) {

    }

    /**
     * One header per section plus all section sizes: sizes [2, 0, 3] give 3 + 5 = 8. A cached 0 is
     * valid, hence the -1 sentinel.
     */
    override fun getItemCount(): Int {
        if (cachedItemCount >= 0) {
            return cachedItemCount
        }

        // This could be smarter
        val sectionCount = initObserver()
        var count = 0
        for (section in 0 until sectionCount) {
            count++ // For header
            count += getCachedSectionSize2(section)
        }

        cachedItemCount = count
        return count
    }

    override fun getItemId(position: Int): Long {
        return if (getCachedSectionSize(position)) {
            // Header
            getSectionStart(getItemPositionInSection(position))
        } else {
            // Item
            getItemIdForSection2(
                getItemPositionInSection(position), getItemPositionInSection2(position)
            )
        }
    }

    final override fun getItemViewType(position: Int): Int {
        return if (getCachedSectionSize(position)) {
            // Header
            val headerType = getHeaderType2(getItemPositionInSection(position))
            // Header and item types share the nextViewType counter, so their view types never
            // overlap. onCreateViewHolder relies on this to tell them apart.
            if (headerViewTypes.indexOfKey(headerType) < 0) {
                headerViewTypes.put(headerType, nextViewType)
                nextViewType++
            }
            headerViewTypes.get(headerType)
        } else {
            // Item
            val itemType =
                getItemType2(getItemPositionInSection(position), getItemPositionInSection2(position))
            if (itemViewTypes.indexOfKey(itemType) < 0) {
                itemViewTypes.put(itemType, nextViewType)
                nextViewType++
            }
            itemViewTypes.get(itemType)
        }
    }

    private val sectionHeaderObservers: MutableMap<RecyclerView, VisibleRangeTracker> =
        LinkedHashMap()

    /**
     * One tracker per attached RecyclerView, with this adapter passed as its RangeListener.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Track the visible items of the RecyclerView
        sectionHeaderObservers[recyclerView] = VisibleRangeTracker(recyclerView, this)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (getCachedSectionSize(position)) {
            // Header
            onBindHeaderViewHolder(holder, getItemPositionInSection(position))
        } else {
            // Item
            onBindItemViewHolder(
                holder,
                getItemPositionInSection(position),
                getItemPositionInSection2(position)
            )
        }
    }

    /**
     * viewType is always one produced by getItemViewType. getSection returns the getItemType2
     * value that was mapped to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (isHeaderViewType2(viewType)) {
            // Header
            onCreateHeaderViewHolder2(parent, getHeaderViewType2(viewType))
        } else {
            // Item
            onCreateItemViewHolder2(parent, getSection(viewType))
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
     * Header view is recycled.
     *
     * @param holder  view holder whose header is recycled
     * @param section whose header is recycled
     */
    protected open fun onHeaderViewRecycled(holder: VH, section: Int) {}

    /**
     * Item view is recycled.
     *
     * @param holder   view holder whose item is recycled
     * @param section  whose item is recycled
     * @param position of row item in section (not with respect to whole adapter)
     */
    protected open fun onItemViewRecycled(holder: VH, section: Int, position: Int) {}

    override fun onViewRecycled(holder: VH) {
        val position = holder.adapterPosition
        // When the holder's position cannot be resolved, neither recycle callback runs, but super
        // still does.
        if (position != RecyclerView.NO_POSITION) {
            if (getCachedSectionSize(position)) {
                onHeaderViewRecycled(holder, getItemPositionInSection(position))
            } else {
                onItemViewRecycled(
                    holder,
                    getItemPositionInSection(position),
                    getItemPositionInSection2(position)
                )
            }
        }

        super.onViewRecycled(holder)
    }

    /**
     * Given an item position, return the section which contains that item.
     *
     * @param position the item's position in the entire dataset
     * @return the section that contains the item at `position`
     */
    fun getItemPositionInSection(position: Int): Int {
        // Section lookup cache, keyed by absolute position.
        if (sectionSizes.indexOfKey(position) >= 0) {
            return sectionSizes.get(position)
        }

        // This could be smarter
        val sectionCount = initObserver()
        var positionPointer = 0
        for (section in 0 until sectionCount) {
            val sectionSize = getCachedSectionSize2(section)

            // Add +1 because there's a header
            val nextSectionPos = sectionSize + positionPointer + 1

            if (position in positionPointer until nextSectionPos) {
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
     * Given a section, return the adapter position of its header: sizes [2, 0, 3] give 0, 3, 4.
     */
    fun toAdapterPosition(section: Int): Int {
        var position = 0
        for (index in 0 until section) {
            position += getCachedSectionSize2(index) + 1
        }
        return position
    }

    /** Get the number of sections, or 0 if there is no data.  */
    private fun initObserver(): Int {
        // -1 means not yet computed; a cached 0 (no data) is kept.
        if (cachedSectionCount >= 0) {
            return cachedSectionCount
        }

        cachedSectionCount = computeSectionCount2()
        return cachedSectionCount
    }

    /**
     * Returns whether the given view type is a header view type.
     *
     * @return true if this is a header type
     */
    private fun isHeaderViewType2(viewType: Int): Boolean {
        // Linear search over the values; valid because header and item view types never share a
        // value.
        return headerViewTypes.indexOfValue(viewType) >= 0
    }

    private fun getHeaderViewType2(viewType: Int): Int {
        return headerViewTypes.keyAt(headerViewTypes.indexOfValue(viewType))
    }

    private fun getSection(viewType: Int): Int {
        return itemViewTypes.keyAt(itemViewTypes.indexOfValue(viewType))
    }

    /**
     * Every change notification, ranged or not, drops all caches, since sizes come from
     * computeSectionCount2 and computeSectionSize.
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

    /**
     * Declared last, so every property above is initialized before initObserver2 runs.
     */
    init {
        initObserver2()
    }

}
