/*
 * Merges two sectioned adapters into one list, with the discovery adapter's sections first and the
 * restaurant adapter's after them. Each section-based call compares the section with the discovery
 * section count, then either passes it through or subtracts that count before delegating to the
 * restaurant adapter. Restaurant view types are shifted up by an offset so both adapters share one
 * number range. Two maps record which adapter produced each type, so the create calls can route
 * back and undo the shift. Observers on both children forward their change notifications to this
 * adapter, shifting restaurant positions by the discovery item count.
 */
package br.com.miretec.home.view

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter
import br.com.miretec.discovery.view.home.adapter.ViewHolder
import br.com.miretec.restaurant.view.RestaurantListAdapter
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter

class HomeListAdapter(private val homeDiscoveryListAdapter: HomeDiscoveryListAdapter,
                      private val restaurantListAdapter: RestaurantListAdapter) : BaseSectionedRecyclerAdapter<RecyclerView.ViewHolder>() {
    init {
        homeDiscoveryListAdapter.registerAdapterDataObserver(ChildAdapterDataObserver())
        // The offset is a lambda, so the discovery item count is read at each notification rather
        // than fixed at construction. The discovery observer keeps the default offset of zero.
        restaurantListAdapter.registerAdapterDataObserver(ChildAdapterDataObserver { homeDiscoveryListAdapter.itemCount })
    }

    // We map the header view-type from the inner adapters to know to which one the handling of
    // this view-type was delegated.
    private val headerViewTypeMap = mutableMapOf<Int, Boolean>()
    /**
     * This map is filled as a side effect of getItemViewType and read by onCreateItemViewHolder,
     * so a type must be reported before its holder can be routed. A missing entry counts as false
     * and goes to the restaurant adapter.
     */
    private val itemViewTypeMap = mutableMapOf<Int, Boolean>()
    private val headerViewTypeOffset = homeDiscoveryListAdapter.headerViewTypeCount + 1 // Shifts the restaurant adapter's view types past the discovery adapter's
    /**
     * Item types get the same shift: if the discovery adapter declares 2 item view types, the
     * offset is 3 and restaurant item type 0 is reported as 3.
     */
    private val itemViewTypeOffset = homeDiscoveryListAdapter.itemViewTypeCount + 1

    override fun getSectionCount(): Int = homeDiscoveryListAdapter.sectionCount + restaurantListAdapter.sectionCount

    /**
     * With 3 discovery sections, section 4 becomes restaurant section 1.
     */
    override fun getCountForSection(section: Int): Int {
        return if (section < homeDiscoveryListAdapter.sectionCount) {
            homeDiscoveryListAdapter.getCountForSection(section)
        } else {
            restaurantListAdapter.getCountForSection(section - homeDiscoveryListAdapter.sectionCount)
        }
    }

    /**
     * Each returned type is stored in headerViewTypeMap, true for discovery and false for
     * restaurant, so onCreateHeaderViewHolder can later pick the owning adapter.
     */
    override fun getHeaderViewType(section: Int): Int {
        return if (section < homeDiscoveryListAdapter.sectionCount) {
            val itemViewType = homeDiscoveryListAdapter.getHeaderViewType(section)
            headerViewTypeMap[itemViewType] = true
            itemViewType
        } else {
            (headerViewTypeOffset + restaurantListAdapter.getHeaderViewType(section - homeDiscoveryListAdapter.sectionCount))
                    .apply { headerViewTypeMap[this] = false }
        }
    }

    override fun getItemViewType(section: Int, position: Int): Int {
        return if (section < homeDiscoveryListAdapter.sectionCount) {
            val itemViewType = homeDiscoveryListAdapter.getItemViewType(section, position)
            itemViewTypeMap[itemViewType] = true
            itemViewType
        } else {
            (itemViewTypeOffset + restaurantListAdapter.getItemViewType(section - homeDiscoveryListAdapter.sectionCount, position))
                    .apply { itemViewTypeMap[this] = false }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): RecyclerView.ViewHolder {
        return if (headerViewTypeMap[headerViewType] ?: false) {
            homeDiscoveryListAdapter.onCreateHeaderViewHolder(parent, headerViewType)
        } else {
            // This undoes the shift: with an offset of 3, header type 3 is passed on as restaurant
            // type 0.
            restaurantListAdapter.onCreateHeaderViewHolder(parent, headerViewType - headerViewTypeOffset)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): RecyclerView.ViewHolder {
        return if (itemViewTypeMap[itemViewType] ?: false) {
            homeDiscoveryListAdapter.onCreateItemViewHolder(parent, itemViewType)
        } else {
            restaurantListAdapter.onCreateItemViewHolder(parent, itemViewType - itemViewTypeOffset)
        }
    }

    /**
     * If the holder is not of the class the owning adapter expects, the cast yields null and
     * nothing is bound.
     */
    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, section: Int) {
        if (section < homeDiscoveryListAdapter.sectionCount) {
            (viewHolder as? ViewHolder)?.let {
                homeDiscoveryListAdapter.onBindHeaderViewHolder(it, section)
            }
        } else {
            (viewHolder as? RestaurantListAdapter.ViewHolder)?.let {
                restaurantListAdapter.onBindHeaderViewHolder(it, section - homeDiscoveryListAdapter.sectionCount)
            }
        }
    }

    override fun onBindItemViewHolder(viewHolder: RecyclerView.ViewHolder, section: Int, position: Int) {
        if (section < homeDiscoveryListAdapter.sectionCount) {
            (viewHolder as? ViewHolder)?.let {
                homeDiscoveryListAdapter.onBindItemViewHolder(it, section, position)
            }
        } else {
            (viewHolder as? RestaurantListAdapter.ViewHolder)?.let {
                // Only the section is rebased; the position within the section is passed on
                // unchanged.
                restaurantListAdapter.onBindItemViewHolder(it, section - homeDiscoveryListAdapter.sectionCount, position)
            }
        }
    }

    /**
     * Visibility callbacks split sections the same way as the count and bind methods.
     */
    override fun onHeaderBecomeVisible(section: Int) {
        if (section < homeDiscoveryListAdapter.sectionCount) {
            homeDiscoveryListAdapter.onHeaderBecomeVisible(section)
        } else {
            restaurantListAdapter.onHeaderBecomeVisible(section - homeDiscoveryListAdapter.sectionCount)
        }
    }

    override fun onItemBecomeVisible(section: Int, position: Int) {
        if (section < homeDiscoveryListAdapter.sectionCount) {
            homeDiscoveryListAdapter.onItemBecomeVisible(section, position)
        } else {
            restaurantListAdapter.onItemBecomeVisible(section - homeDiscoveryListAdapter.sectionCount, position)
        }
    }

    /**
     * Relays a child adapter's notifications to this adapter, adding offset() to every position;
     * the lambda is evaluated on each event.
     */
    private inner class ChildAdapterDataObserver constructor(private val offset: () -> Int = { 0 }) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            super.onItemRangeChanged(positionStart, itemCount)
            notifyItemRangeChanged(positionStart + offset(), itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            notifyItemRangeInserted(positionStart + offset(), itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            notifyItemRangeRemoved(positionStart + offset(), itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // RecyclerView's move notification covers a single item, so moves of several items
            // fall back to a full refresh.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition + offset(), toPosition + offset())
            } else {
                notifyDataSetChanged()
            }
        }
    }

}
