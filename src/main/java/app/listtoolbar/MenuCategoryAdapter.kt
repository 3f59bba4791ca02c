/*
 * Adapts a restaurant menu, a list of categories each holding menu items, into a sectioned
 * RecyclerView list where each category is one section with a header followed by its item rows.
 * setMenu replaces the whole data set, while updateMenuItems refreshes only rows whose item code
 * matches a changed item. attachTo installs the adapter and picks how category titles appear:
 * drawn by a sticky header decoration over empty header rows, or, when touch exploration is on, as
 * ordinary title rows in the list. Item rows are drawn by MenuItemRenderer, and their clicks reach
 * the listener without the renderer's extra flag.
 */
package app.listtoolbar

import accessibility.isAccessibilityTouchExplorationEnabled
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.campaign4.PromoItemDiscountTags
import app.databinding.views.TextBinding
import app.databinding10.SingleViewBinding
import app.menu.items.MenuItemRenderer
import app.ui.bindingRootContext
import app.ui.decoration.SectionedAdapter
import app.ui.decoration.StickyAdapter
import app.ui.decoration.StickyHeaderDecoration
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuCategoryModel
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import dish.ui.AdapterProvider
import resources.StringResources
import ui.binding2.DishItemBinding

class MenuCategoryAdapter(
    private val listener: MenuCategoryAdapter.OnMenuItemClickListener,
    private val deliveryFreeTags: List<String>,
    private val roundIconAdapterFactory: AdapterProvider
) : SectionedAdapter<MenuCategoryAdapter.MenuViewHolder>(),
    StickyAdapter<MenuCategoryAdapter.MenuViewHolder> {

    /**
     * Section order follows this list: a section index is the category's index here, and setMenu
     * refills it in place.
     */
    private val categories = ArrayList<MenuCategoryModel>()
    /**
     * Restaurant passed unchanged to each item renderer; null until setMenu supplies one.
     */
    private var restaurant: RestaurantModel? = null
    /**
     * Created once so attachTo can add or remove the same instance; it queries this adapter for
     * header ids and header views.
     */
    private val decoration = StickyHeaderDecoration(this)
    private var sections: List<PromoItemDiscountTags>? = null
    /**
     * True means the decoration draws titles and the list holds empty header rows; false means the
     * list itself shows title rows.
     */
    private var showHeaders: Boolean = true

    /**
     * Redraws everything because every section's header view type depends on this flag.
     */
    private fun setShowHeaders(showHeaders: Boolean) {
        this.showHeaders = showHeaders
        notifyDataSetChanged()
    }

    /**
     * Returns the indices of the categories that contain any of the given menu items
     * @param menuItems changed menu items
     * @return List<Int> indices of the matching categories
     */
    private fun findMatchingSectionIndices(menuItems: List<MenuItemModel>): List<Int> {
        // Matching is by item code alone. Example: categories [A with codes 1 and 2, B with code
        // 3] and changed items [3] map to [null, 1], so the result is [1]; an item listed in
        // several categories marks each of them.
        return categories.mapIndexed { index: Int, category: MenuCategoryModel ->
            if (category.menuItems.any { item ->
                    menuItems.any { i ->
                        item.menuItemEntity.code == i.menuItemEntity.code
                    }
                }) {
                index
            } else {
                null
            }
        }.filterNotNull()
    }

    /**
     * Find matching section items and notify their positions as changed
     *
     * @param sectionIndex index of the section to be updated
     * @param newItems list of menu items
     */
    private fun updateSectionItems(sectionIndex: Int, newItems: List<MenuItemModel>) {
        // Out-of-range section indices are ignored instead of throwing.
        if (sectionIndex < categories.size) {
            val section = categories[sectionIndex]
            // Collects positions inside the section whose code appears in newItems;
            // getFlatPosition turns each into an adapter position that counts headers and earlier
            // sections.
            val itemsPosition = section.menuItems.mapIndexed { index, current_item ->
                if (newItems.any { current_item.menuItemEntity.code == it.menuItemEntity.code }) index else null
            }

            itemsPosition.filterNotNull().forEach {
                notifyItemChanged(getFlatPosition(sectionIndex, it))
            }
        }
    }

    /**
     * Sets this as the adapter, then reads the touch exploration setting once; a later change to
     * that setting takes effect only on the next attachTo call.
     */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.adapter = this

        if (isAccessibilityTouchExplorationEnabled(recyclerView.context)) {
            recyclerView.removeItemDecoration(decoration)
            setShowHeaders(false)
        } else {
            recyclerView.addItemDecoration(decoration)
            setShowHeaders(true)
        }
    }

    override fun getSectionCount(): Int {
        return categories.size
    }

    override fun getSectionItemCount(section: Int): Int {
        // A missing section reports zero items rather than throwing.
        return categories.getOrNull(section)?.menuItems?.size ?: 0
    }

    override fun getSectionViewType(section: Int): Int {
        // While the sticky decoration draws the category titles, the list only gets empty headers
        return if (showHeaders) {
            EMPTY_HEADER_TYPE
        } else {
            CATEGORY_TITLE_TYPE
        }
    }

    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        headerViewType: Int
    ): MenuCategoryAdapter.MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only title headers get a text view; an empty header is a plain view bound to nothing
        // that holds the slot while the decoration draws the title.
        return if (headerViewType == CATEGORY_TITLE_TYPE) {
            val itemBinding = TextBinding.inflate(inflater, parent, false)
            CategoryHeaderViewHolder(itemBinding)
        } else {
            val itemBinding = SingleViewBinding.inflate(inflater, parent, false)
            MenuViewHolder(itemBinding.root)
        }
    }

    /**
     * Every child row uses the same holder type, whatever itemViewType is.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, itemViewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = DishItemBinding.inflate(inflater, parent, false)
        return MenuItemViewHolder(itemBinding)
    }

    override fun onBindHeaderViewHolder(
        viewHolder: MenuCategoryAdapter.MenuViewHolder,
        section: Int
    ) {
        // Empty headers need no binding, so only title headers receive their category.
        if (getSectionViewType(section) == CATEGORY_TITLE_TYPE) {
            categories.getOrNull(section)?.let {
                viewHolder.bindCategory(it)
            }
        }
    }

    override fun onBindChildViewHolder(viewHolder: MenuViewHolder, section: Int, position: Int) {
        categories.getOrNull(section)?.let {
            // Because checkSnack is always true here, the renderer's fifth argument is simply not
            // lastSection, so it is false only for items of the final category.
            viewHolder.bindItem(restaurant, it, position, section == categories.size - 1, true)
        }
    }

    /**
     * Builds the floating header for the sticky decoration: a title view already bound to the
     * category of the section that contains position, so no separate bind step follows.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        itemId: Long,
        position: Int
    ): MenuViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = TextBinding.inflate(inflater, parent, false)
        val holder = CategoryHeaderViewHolder(itemBinding)
        categories.getOrNull(getSectionIndex(position))?.let {
            holder.bindCategory(it)
        }
        return holder
    }

    /**
     * The decoration treats positions with equal ids as one header; each section's id is the hash
     * of its category id, and 0 is used when the section or id is missing.
     */
    override fun getHeaderId(position: Int): Long {
        categories.getOrNull(getSectionIndex(position))?.let {
            return it.menuCategoryEntity?.id?.hashCode()?.toLong() ?: 0L
        }
        return 0L
    }

    fun updateMenuItems(menuItems: List<MenuItemModel>) {
        // Does nothing on an empty menu; otherwise each matching section is scanned again for the
        // exact rows to refresh.
        if (categories.isNotEmpty()) {
            findMatchingSectionIndices(menuItems).forEach { index ->
                updateSectionItems(index, menuItems)
            }
        }
    }

    /**
     * Replaces the restaurant and every category at once and redraws all rows, with no diffing.
     */
    fun setMenu(restaurant: RestaurantModel?, menu: List<MenuCategoryModel>) {
        this.restaurant = restaurant
        this.categories.clear()
        this.categories.addAll(menu)
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; the new tags reach a row only when it is next bound.
     */
    fun setSections(sections: List<PromoItemDiscountTags>?) {
        this.sections = sections
    }

    /**
     * Receives a click on a menu item row together with the category that row belongs to.
     */
    interface OnMenuItemClickListener {
        fun onItemClick(itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity)
    }

    /**
     * Base holder with empty bind methods, so the adapter can call either method on any holder;
     * empty header rows use this class directly.
     */
    open class MenuViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bindItem(
            restaurant: RestaurantModel?,
            menuCategoryModel: MenuCategoryModel,
            position: Int,
            lastSection: Boolean,
            checkSnack: Boolean
        ) {
        }

        open fun bindCategory(menuCategoryModel: MenuCategoryModel) {}
    }

    /**
     * Inner, so it reads the adapter's free delivery tags, sections and icon adapter provider when
     * it binds.
     */
    private inner class MenuItemViewHolder(private val binding: DishItemBinding) : MenuViewHolder(binding.root) {

        override fun bindItem(
            restaurant: RestaurantModel?,
            menuCategoryModel: MenuCategoryModel,
            position: Int,
            lastSection: Boolean,
            checkSnack: Boolean
        ) {
            val menuItems = menuCategoryModel.menuItems
            val itemModel = menuItems.getOrNull(position)
            itemModel?.let {
                // A new renderer is built on every bind, so it always sees the current sections
                // value.
                val renderer = MenuItemRenderer(
                    binding,
                    deliveryFreeTags,
                    sections,
                    null,
                    null,
                    null,
                    roundIconAdapterFactory
                )
                renderer.bind(
                    restaurant,
                    menuCategoryModel.menuCategoryEntity,
                    itemModel,
                    itemModel.isBestSeller,
                    !lastSection || !checkSnack,
                    object : MenuItemRenderer.MenuItemClickListener {
                        // Drops the renderer's extra flag and passes only the item and its
                        // category to the adapter's listener.
                        override fun onItemClick(
                            itemMenuEntity: MenuItemEntity,
                            menuCategoryEntity: MenuCategoryEntity,
                            flag: Boolean
                        ) {
                            listener.onItemClick(itemMenuEntity, menuCategoryEntity)
                        }
                    }
                )
            }
        }
    }

    private class CategoryHeaderViewHolder(private val binding: TextBinding) :
        MenuViewHolder(binding.root) {

        init {
            // Gives every title view, whether it sits in the list or is drawn by the decoration,
            // an opaque white background.
            binding.root.background = ColorDrawable(Color.WHITE)
        }

        override fun bindCategory(menuCategoryModel: MenuCategoryModel) {
            // The name is also formatted into the category header content description string that
            // screen readers announce.
            binding.text.text = menuCategoryModel.menuCategoryEntity.name
            binding.text.contentDescription = bindingRootContext(binding).resources.getString(
                StringResources.category_header_content_description,
                menuCategoryModel.menuCategoryEntity.name
            )
        }
    }
    /**
     * View type ids returned by getSectionViewType; the two values only need to differ from each
     * other.
     */
    companion object {
        const val CATEGORY_TITLE_TYPE = 1
        const val EMPTY_HEADER_TYPE = 2
    }
}
