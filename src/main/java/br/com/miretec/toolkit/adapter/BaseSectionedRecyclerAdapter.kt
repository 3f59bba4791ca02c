/*
 * Turns a list of sections into the flat position list a RecyclerView expects, with each section
 * drawn as one header row followed by its item rows. Subclasses answer section-local questions:
 * section count, items per section, view types, ids and binding. Every adapter callback first
 * converts a global position into a section and an index in that section, then hands off to those
 * methods. The conversions are cached in sparse arrays, and a data observer registered at
 * construction clears them on each change notification, so subclasses must call the notify methods
 * after changing their data. Per-RecyclerView observers also report visible positions, which are
 * translated the same way.
 */
package br.com.miretec.toolkit.adapter

import android.support.v7.widget.RecyclerView
import android.util.SparseIntArray
import android.view.ViewGroup

import br.com.miretec.toolkit.view.RecyclerViewItemVisibleObserver

abstract class BaseSectionedRecyclerAdapter<ViewHolderType : RecyclerView.ViewHolder>
    : RecyclerView.Adapter<ViewHolderType>(), RecyclerViewItemVisibleObserver.Listener {

    /**
     * Global position to section index, global position to index inside its section, and section
     * to item count. Each is filled lazily and cleared by resetCaches.
     */
    private val sectionCache = SparseIntArray()
    private val positionInSectionCache = SparseIntArray()
    private val countForSectionCache = SparseIntArray()

    /**
     * Map subclass view types to adapter view types. Headers and items use separate maps, so a
     * header type 0 and an item type 0 still get different adapter ids.
     */
    private val headerViewTypes = SparseIntArray()
    private val itemViewTypes = SparseIntArray()
    /**
     * Next adapter view type to hand out. Ids are assigned in first-seen order, and resetCaches
     * leaves these maps alone, so ids stay stable across data changes.
     */
    private var nextViewType = 0

    // -1 marks a cached value that must be recomputed
    private var count = -1
    private var sectionCount = -1

    /**
     * One visibility observer per attached RecyclerView, created on attach and detached and
     * removed on detach.
     */
    private val itemVisibleObservers = mutableMapOf<RecyclerView, RecyclerViewItemVisibleObserver>()

    init {
        initialize()
    }

    companion object {
        private const val HEADER_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 0
    }

    private fun initialize() {
        // Runs from the base constructor, before the data observer is registered and before
        // subclass property initializers have run.
        initBeforeRegisterObservers()
        registerAdapterDataObserver(BaseSectionedRecyclerAdapter@ AdapterDataObserver())
    }

    protected open fun initBeforeRegisterObservers() {
    }

    /*
     Implementation of RecyclerView.Adapter
     */

    final override fun getItemId(position: Int): Long {
        // Headers take their id from getHeaderId and items from getItemId(section, position); both
        // default to NO_ID.
        return if (isSectionHeader(position))
            getHeaderId(getSectionForPosition(position))
        else
            getItemId(getSectionForPosition(position), getPositionInSectionForPosition(position))
    }

    /**
     * Called on every data notification; drops all derived positions and counts so the next lookup
     * asks the subclass again.
     */
    private fun resetCaches() {
        sectionCache.clear()
        positionInSectionCache.clear()
        countForSectionCache.clear()
        count = -1
        sectionCount = -1
    }

    override fun getItemCount(): Int {
        // Returns the cached total when present. Each section adds one header row plus its items,
        // so sizes [2, 0, 3] give 3 + 1 + 4 = 8 rows.
        if (count >= 0) return count

        val sections = internalGetSectionCount()
        var count = 0
        for (i in 0 until sections) {
            count++
            count += internalGetCountForSection(i)
        }

        this.count = count

        return count
    }

    final override fun getItemViewType(position: Int): Int {
        return if (isSectionHeader(position)) {
            // The subclass type gets a fresh adapter id the first time it appears in the header
            // map; after that the same type always maps to the same id.
            val hVT = getHeaderViewType(getSectionForPosition(position))
            if (headerViewTypes.indexOfKey(hVT) < 0) {
                headerViewTypes.put(hVT, nextViewType)
                ++nextViewType
            }
            headerViewTypes.get(hVT)
        } else {
            val iVT = getItemViewType(getSectionForPosition(position),
                    getPositionInSectionForPosition(position))
            if (itemViewTypes.indexOfKey(iVT) < 0) {
                itemViewTypes.put(iVT, nextViewType)
                ++nextViewType
            }
            itemViewTypes.get(iVT)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderType {
        return if (isViewTypeHeader(viewType))
            onCreateHeaderViewHolder(parent, getViewTypeForHeader(viewType))
        else
            onCreateItemViewHolder(parent, getViewTypeForItem(viewType))
    }

    override fun onBindViewHolder(holder: ViewHolderType, position: Int) {
        if (isSectionHeader(position))
            onBindHeaderViewHolder(holder, getSectionForPosition(position))
        else
            onBindItemViewHolder(holder, getSectionForPosition(position),
                    getPositionInSectionForPosition(position))
    }

    /*
     Methods to help to expose sections and items from the adapter
     */

    fun getSectionForPosition(position: Int): Int {
        // Walks the sections, each spanning [offset, offset + size]. With sizes [2, 0, 3], section
        // 0 covers 0..2, section 1 covers 3..3 and section 2 covers 4..7, so position 6 returns 2
        // and is cached. A position past the last row returns 0 and is not cached.
        if (sectionCache.indexOfKey(position) >= 0) return sectionCache.get(position)

        val sections = internalGetSectionCount()

        var offset = 0
        var i = 0
        while (i < sections) {
            val size = internalGetCountForSection(i)
            val count = offset + size + 1

            if (offset <= position && count - 1 >= position) {
                sectionCache.put(position, i)
                return i
            }

            offset = count
            ++i
        }

        return 0
    }

    private fun getPositionInSectionForPosition(position: Int): Int {
        if (positionInSectionCache.indexOfKey(position) >= 0)
            return positionInSectionCache.get(position)

        val sections = internalGetSectionCount()

        var offset = 0
        var i = 0
        while (i < sections) {
            val count = internalGetCountForSection(i)
            val countTotal = offset + count + 1
            if (offset <= position && countTotal - 1 >= position) {
                // Subtracts the section offset and the header row. In the example, position 6
                // gives 6 - 4 - 1 = 1. A header position would give -1, so callers use this only
                // for item rows.
                val positionInSection = position - offset - 1
                positionInSectionCache.put(position, positionInSection)
                return positionInSection
            }
            offset = countTotal
            ++i
        }

        return 0
    }

    /**
     * Not cached; true only when position equals some section's header offset. The loop stops once
     * the offset passes position, because the position then lies inside an earlier section's
     * items.
     */
    private fun isSectionHeader(position: Int): Boolean {
        val sections = internalGetSectionCount()

        var offset = 0
        var i = 0
        while (i < sections) {
            if (position == offset) return true

            if (position < offset) break

            offset += internalGetCountForSection(i) + 1
            ++i
        }

        return false
    }

    private fun isViewTypeHeader(viewType: Int): Boolean {
        // Reverse lookup: viewType is an adapter id previously handed out by getItemViewType, and
        // ids are never reused, so it appears in exactly one of the two maps.
        return headerViewTypes.indexOfValue(viewType) >= 0
    }

    private fun getViewTypeForHeader(viewType: Int): Int {
        // Recovers the subclass header type from the adapter id passed to onCreateViewHolder.
        return headerViewTypes.keyAt(headerViewTypes.indexOfValue(viewType))
    }

    private fun getViewTypeForItem(viewType: Int): Int {
        return itemViewTypes.keyAt(itemViewTypes.indexOfValue(viewType))
    }

    private fun internalGetSectionCount(): Int {
        // sectionCount and count use -1 as the not-yet-computed marker, so a result of zero from
        // the subclass is still cached.
        if (sectionCount >= 0) return sectionCount

        sectionCount = getSectionCount()
        return sectionCount
    }

    private fun internalGetCountForSection(section: Int): Int {
        if (countForSectionCache.indexOfKey(section) >= 0)
            return countForSectionCache.get(section)

        val count = getCountForSection(section)
        countForSectionCache.put(section, count)
        return count
    }

    /*
     Exposed methods
     */

    fun getGlobalPositionForSection(section: Int): Int {
        // Position of a section's header: the items of all earlier sections plus their headers.
        // With sizes [2, 0, 3], section 2 starts at 3 + 1 = 4.
        var offset = 0
        for (i in 0 until section)
            offset += internalGetCountForSection(i) + 1
        return offset
    }

    fun getGlobalPositionForSectionPosition(section: Int, position: Int): Int {
        // Skips the header row; section 2, item 1 in the example maps to 1 + 1 + 4 = 6.
        return position + 1 + getGlobalPositionForSection(section)
    }

    protected fun getOnlyItemsPositionForSectionPosition(section: Int, position: Int): Int {
        // Index among items only, ignoring headers; section 2, item 1 with sizes [2, 0, 3] gives 1
        // + 2 + 0 = 3.
        var offset = 0
        for (i in 0 until section) offset += internalGetCountForSection(i)
        return position + offset
    }

    /*
     Abstract and public methods for implementation of custom adapters
     */

    protected abstract fun getSectionCount(): Int

    protected abstract fun getCountForSection(section: Int): Int

    protected abstract fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolderType

    protected abstract fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolderType

    /**
     * By default every header gets the same type; override to vary it by section. Values only need
     * to be distinct among headers, since they are remapped to adapter ids.
     */
    protected open fun getHeaderViewType(section: Int): Int {
        return HEADER_VIEW_TYPE
    }

    open fun getItemViewType(section: Int, position: Int): Int {
        return ITEM_VIEW_TYPE
    }

    protected abstract fun onBindHeaderViewHolder(viewHolder: ViewHolderType, section: Int)

    protected abstract fun onBindItemViewHolder(viewHolder: ViewHolderType, section: Int, position: Int)

    protected open fun getHeaderId(section: Int): Long {
        return RecyclerView.NO_ID
    }

    protected open fun getItemId(section: Int, position: Int): Long {
        return RecyclerView.NO_ID
    }

    /*
     RecyclerViewItemVisibleObserver
     */

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter itself is the listener, so visible positions come back through
        // onItemBecomeVisible below.
        itemVisibleObservers[recyclerView] = RecyclerViewItemVisibleObserver(recyclerView, this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // onDetach is called before the entry is removed; nothing happens if no observer was
        // stored for this view.
        itemVisibleObservers[recyclerView]?.onDetach()
        itemVisibleObservers.remove(recyclerView)
    }

    /**
     * Called when a [position] is visible for end user.
     */
    final override fun onItemBecomeVisible(position: Int) {
        // Converts the global position the same way onBindViewHolder does and forwards it to the
        // header or item hook.
        if (isSectionHeader(position))
            onHeaderBecomeVisible(getSectionForPosition(position))
        else
            onItemBecomeVisible(getSectionForPosition(position),
                    getPositionInSectionForPosition(position))
    }

    protected open fun onHeaderBecomeVisible(section: Int) {
    }

    protected open fun onItemBecomeVisible(section: Int, position: Int) {
    }

    /**
     * Registered once in initialize. Each change callback clears the caches before passing the
     * event on, so later lookups see the new section sizes.
     */
    private inner class AdapterDataObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            resetCaches()
            super.onChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            resetCaches()
            super.onItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            resetCaches()
            super.onItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            resetCaches()
            super.onItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            resetCaches()
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        }
    }
}
