/*
 * Feeds a sectioned RecyclerView with a restaurant's menu, one section per category: a header
 * followed by that category's items. setRestaurantMenu must run first, because until a restaurant
 * is stored getSectionCount reports no sections. Depending on hasStickyHeader, each header is
 * either an inline title row or an empty placeholder, and StickyHeaderItemDecoration asks this
 * adapter for per-section ids and header holders. Item rows are drawn by DishListItemDefault and
 * forward their clicks to the Listener given to the constructor, while setMenuItems later
 * re-renders only the rows whose item code appears in an update.
 */
package br.com.miretec.restaurant.view

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantMenuHeaderBinding
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.adapter.HeaderItemDecorationAdapter
import br.com.miretec.toolkit.adapter.StickyHeaderItemDecoration
import br.com.miretec.toolkit.context

class RestaurantMenuSearchAdapter(
        private val imageLoader: ImageLoaderUseCases,
        private val abTestingService: ABTestingService,
        private val listener: Listener
) : BaseSectionedRecyclerAdapter<RestaurantMenuSearchAdapter.ViewHolder>(),
        HeaderItemDecorationAdapter<RestaurantMenuSearchAdapter.ViewHolder> {

    /**
     * Header view types: ITEMS inflates a bound title row, and EMPTY inflates a placeholder that
     * is never bound.
     */
    companion object {
        private const val HEADER_VIEW_TYPE_ITEMS = 1
        private const val HEADER_VIEW_TYPE_EMPTY = 2
    }

    /**
     * The decoration calls back into this adapter for header ids and header view holders.
     */
    internal val headerItemDecoration = StickyHeaderItemDecoration(this)

    private var restaurant: RestaurantModel? = null
    private val data = mutableListOf<MenuCategoryModel>()

    /**
     * A full refresh is needed because changing this flag changes every section's header view
     * type, so existing header holders must be recreated.
     */
    internal var hasStickyHeader: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Returning 0 before setRestaurantMenu keeps every other section lookup from reading data
     * before a restaurant exists.
     */
    override fun getSectionCount(): Int {
        if (restaurant == null) {
            return 0
        }
        return data.size
    }

    /**
     * Expects a section index below data.size, which getSectionCount guarantees while a restaurant
     * is set.
     */
    override fun getCountForSection(section: Int): Int {
        return data[section].menuItems.size
    }

    // With a sticky header the decoration draws the title, so the inline header stays empty
    override fun getHeaderViewType(section: Int): Int {
        return if (hasStickyHeader) {
            HEADER_VIEW_TYPE_EMPTY
        } else
            HEADER_VIEW_TYPE_ITEMS
    }

    /**
     * Any type other than ITEMS, EMPTY included, gets a plain ViewHolder whose bind methods do
     * nothing.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (headerViewType) {
            HEADER_VIEW_TYPE_ITEMS -> {
                val binding = RestaurantMenuHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val emptyViewBinding = EmptyViewBinding.inflate(inflater, parent, false)
                ViewHolder(emptyViewBinding.root)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val binding = RestaurantMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(binding)
    }

    /**
     * Empty placeholder headers have nothing to show, so only title headers receive their
     * category.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        if (getHeaderViewType(section) == HEADER_VIEW_TYPE_ITEMS) {
            viewHolder.bind(data[section])
        }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        // Without a stored restaurant the row is left unbound.
        val r = restaurant ?: return
        // The last flag marks the final item of its section, so only the very last row of the
        // final section goes without a divider.
        viewHolder.bind(r, data[section], position, section == data.size - 1, position == data[section].menuItems.size - 1)
    }

    /**
     * Every position in one section maps to the same id, the hash of its category id, so the
     * decoration treats those rows as sharing one header; for example all rows of section 2 return
     * data[2]'s id hash.
     */
    override fun getHeaderItemDecorationId(position: Int): Long {
        return data[getSectionForPosition(position)].menuCategoryEntity.id.hashCode().toLong()
    }

    /**
     * A new header is inflated and bound on each call, for the section containing the given
     * position.
     */
    override fun onCreateHeaderItemDecorationViewHolder(parent: ViewGroup, itemId: Long, position: Int): ViewHolder {
        val binding = RestaurantMenuHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = HeaderViewHolder(binding)
        viewHolder.bind(data[getSectionForPosition(position)])
        return viewHolder
    }

    /**
     * Replaces the whole menu rather than appending. The restaurant is stored before the refresh
     * so that getSectionCount is already non-zero when rows are requested.
     */
    fun setRestaurantMenu(restaurant: RestaurantModel, menu: List<MenuCategoryModel>){
        this.restaurant = restaurant
        data.clear()
        data.addAll(menu)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no menu is loaded. The stored models are not replaced; matching positions
     * are only marked changed, so rebinding reads whatever the models in data currently hold.
     */
    fun setMenuItems(menuItems: List<MenuItemModel>) {
        if (data.isNotEmpty()) {
            val sectionIndices = getSameSectionIndices(menuItems)
            sectionIndices.forEach { sectionIndex ->
                updateChangedItems(sectionIndex, menuItems)
            }
        }
    }

    /**
     * Returns, in ascending order, the indices of categories holding at least one item whose code
     * matches an updated item. With A(codes 1,2) and B(code 3), an update for code 3 gives [1].
     */
    private fun getSameSectionIndices(menuItems: List<MenuItemModel>): List<Int> {
        return data.mapIndexed { index: Int, menuCategoryModel: MenuCategoryModel ->
            val shouldReturnSectionIndex = menuCategoryModel.menuItems.any { itemMenuModel ->
                menuItems.any { updatedItemModel ->
                    itemMenuModel.menuItemEntity.code == updatedItemModel.menuItemEntity.code
                }
            }
            if (shouldReturnSectionIndex) index else null
        }.filterNotNull()
    }
    /**
     * The bounds check skips section indices beyond the current data.
     */
    private fun updateChangedItems(sectionIndex: Int, menuItems: List<MenuItemModel>) {
        if (sectionIndex < data.size) {
            val sectionItems = data[sectionIndex].menuItems

            // Collects section-local indices of matching items. Each one is turned into an adapter
            // position with getGlobalPositionForSectionPosition before notifying, so the right row
            // is redrawn.
            sectionItems.mapIndexed { index, it ->
                 val shouldReturnIndex = menuItems.any { updatedItemModel ->
                    it.menuItemEntity.code == updatedItemModel.menuItemEntity.code
                }
                if (shouldReturnIndex) index else null
            }.filterNotNull()
             .forEach { index ->
                notifyItemChanged(getGlobalPositionForSectionPosition(sectionIndex, index))
            }
        }
    }

    /**
     * Receives the restaurant, category and item behind a clicked row.
     */
    interface Listener {
        fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, position: Int)

        fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity)

        fun onItemQuickAdditionClick(restaurantModel: RestaurantModel, menuCategoryEntity: MenuCategoryEntity, menuItemModel: MenuItemModel, fromPromotionSection: Boolean, isBestSeller: Boolean)
    }


    /**
     * Both bind overloads default to doing nothing, so holders that ignore one kind of data need
     * no override.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bind(menuCategoryModel: MenuCategoryModel) {
        }

        open fun bind(restaurant: RestaurantModel, menuCategoryModel: MenuCategoryModel, position: Int, isLastSection: Boolean, isLast: Boolean) {
        }
    }


    private class HeaderViewHolder(private val binding: RestaurantMenuHeaderBinding) : ViewHolder(binding.root) {

        /**
         * The category name fills both the visible title and a formatted accessibility
         * description.
         */
        override fun bind(menuCategoryModel: MenuCategoryModel) {
            binding.menuTitle.text = menuCategoryModel.menuCategoryEntity.name
            binding.menuTitle.contentDescription = binding.context.resources.getString(R.string.content_description_restaurant_menu_category, menuCategoryModel.menuCategoryEntity.name)
        }
    }

    /**
     * Inner so it can reach the adapter's imageLoader, abTestingService and listener.
     */
    inner class MenuItemViewHolder(binding: RestaurantMenuItemBinding) : ViewHolder(binding.root) {

        /**
         * Created once per holder and rebound each time the holder is reused.
         */
        private val categoryItem = DishListItemDefault(binding, abTestingService)


        override fun bind(restaurant: RestaurantModel, menuCategoryModel: MenuCategoryModel, position: Int, isLastSection: Boolean, isLast: Boolean) {
            val menuItemModel = menuCategoryModel.menuItems[position]
            // Passes true for the divider flag everywhere except the last item of the final section.
            categoryItem.bind(imageLoader, restaurant, menuCategoryModel.menuCategoryEntity, menuItemModel, menuItemModel.isBestSeller, !isLastSection || !isLast, listener = object : DishListItem.Listener {
                // The best-seller flag and offer are dropped. The reported position is the item's
                // index within its section, not its adapter position.
                override fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isBestSeller: Boolean, offerModel : OfferModel?) {
                    listener.onItemMenuClick(restaurant, itemMenuEntity, menuCategoryEntity, position)
                }
            }, imageClickListener = object : DishListItem.ImageClickListener {
                override fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel : OfferModel?) {
                    listener.onItemMenuImageClick(itemMenuEntity)
                }
            }, quickBagAdditionFunction = listener::onItemQuickAdditionClick)
        }
    }
}
