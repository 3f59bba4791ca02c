/*
 * A RecyclerView adapter that shows one section of discovery items as restaurant rows or dish
 * rows, chosen by the content type of the loaded model. setData stores the model, picks a single
 * item view type for every row, replaces the backing list and redraws. Setting one of the three
 * status flags to true turns the other two off. While loading or error is on, the section has no
 * rows and its header becomes a status view. Row clicks and the retry button go to the Listener,
 * which setListener can replace after construction.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.common.view.SimpleListItemDish
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryContentType
import br.com.miretec.database.entity.discovery.DiscoveryMenuItemEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.databinding.DiscoveryDetailsListSpaceWithStatusBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.restaurant.view.RestaurantItem
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

/**
 * The three booleans are passed unchanged into every restaurant or dish row bind.
 */
class DiscoveryDetailsAdapter constructor(
    private val imageLoader: ImageLoaderUseCases,
    private val abTestingService: ABTestingService,
    private var listener: Listener,
    private val isExtraDeliveryTimeEnabled: Boolean = false,
    private val showRestaurantPrice: Boolean = true,
    private val showRestaurantDistance: Boolean = true
) : BaseSectionedRecyclerAdapter<DiscoveryDetailsAdapter.ViewHolder>() {

    companion object {
        private const val ITEM_VIEW_TYPE_RESTAURANT = 1
        private const val ITEM_VIEW_TYPE_DISH = 2
        /**
         * No holder is created for this type, so LIST content falls through to the empty view
         * holder, whose bind does nothing.
         */
        private const val ITEM_VIEW_TYPE_LIST = 3
        private const val ITEM_VIEW_TYPE_EMPTY = 4

        private const val HEADER_VIEW_TYPE_SPACE_WITH_STATUS = 1
        private const val HEADER_VIEW_TYPE_EMPTY = 2
    }

    private val data = mutableListOf<DiscoveryItemModel>()
    private var quantity: Int = 0
    private var contentType: DiscoveryContentType? = null
    /**
     * One type for the whole list, because getItemViewType ignores the position.
     */
    private var itemViewType: Int = 0
    var discovery: DiscoveryModel? = null
        private set
    /**
     * Turning this on switches the other two flags off through their own setters. Every
     * assignment, true or false, redraws the whole list, so one change can trigger several
     * refreshes.
     */
    internal var isLoadingEnabled = false
        set(value) {
            field = value

            if (value) {
                isErrorEnabled = false
                isSearchErrorEnabled = false
            }

            notifyDataSetChanged()
        }
    internal var isErrorEnabled = false
        set(value) {
            field = value

            if (value) {
                isLoadingEnabled = false
                isSearchErrorEnabled = false
            }

            notifyDataSetChanged()
        }
    internal var isSearchErrorEnabled = false
        set(value) {
            field = value

            if (value) {
                isLoadingEnabled = false
                isErrorEnabled = false
            }

            notifyDataSetChanged()
        }
    internal var imageView: View? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Clears loading and error but leaves the search error flag as it was. For example, DISH
     * content maps to 2, so every row is built by DishItemViewHolder.
     */
    fun setData(discoveryModel: DiscoveryModel) {
        discovery = discoveryModel
        isLoadingEnabled = false
        isErrorEnabled = false

        contentType = discoveryModel.entity.contentType

        itemViewType = when (discoveryModel.entity.contentType) {
            DiscoveryContentType.RESTAURANT -> ITEM_VIEW_TYPE_RESTAURANT
            DiscoveryContentType.DISH -> ITEM_VIEW_TYPE_DISH
            DiscoveryContentType.LIST -> ITEM_VIEW_TYPE_LIST
            else -> ITEM_VIEW_TYPE_EMPTY
        }

        // Clearing and refilling keeps the same list instance, which the holders read through
        // data[position] at bind time.
        data.clear()
        data += discoveryModel.items
        quantity = data.count()

        notifyDataSetChanged()
    }

    // Keeps the unfiltered model as [discovery] while showing only the items matching the search
    fun setData(discoveryModel: DiscoveryModel, search: String) {
        val filteredModel = discoveryModel.filterBy(search)

        discovery = discoveryModel
        isLoadingEnabled = false
        isErrorEnabled = false

        // The type comes from the filtered model, while discovery still holds the full one.
        contentType = filteredModel.entity.contentType

        itemViewType = when (filteredModel.entity.contentType) {
            DiscoveryContentType.RESTAURANT -> ITEM_VIEW_TYPE_RESTAURANT
            DiscoveryContentType.DISH -> ITEM_VIEW_TYPE_DISH
            DiscoveryContentType.LIST -> ITEM_VIEW_TYPE_LIST
            else -> ITEM_VIEW_TYPE_EMPTY
        }

        data.clear()
        data += filteredModel.items
        quantity = data.count()

        notifyDataSetChanged()
    }

    /**
     * With five items loaded and loading on, the count is 0, so only the header is shown. The
     * search error flag is not checked here.
     */
    override fun getCountForSection(section: Int) = if (isLoadingEnabled || isErrorEnabled) 0 else data.size

    override fun getSectionCount() = 1

    /**
     * The header is a status view only while loading or error is on; otherwise it is an empty view
     * with nothing to bind.
     */
    override fun getHeaderViewType(section: Int) = when {
        !isErrorEnabled && !isLoadingEnabled -> HEADER_VIEW_TYPE_EMPTY
        else -> HEADER_VIEW_TYPE_SPACE_WITH_STATUS
    }

    override fun getItemViewType(section: Int, position: Int) = itemViewType

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (headerViewType) {
            HEADER_VIEW_TYPE_SPACE_WITH_STATUS -> SpaceWithStatusViewHolder(
                DiscoveryDetailsListSpaceWithStatusBinding.inflate(inflater, parent, false)
            )
            else -> ViewHolder(EmptyViewBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (itemViewType) {
            ITEM_VIEW_TYPE_RESTAURANT -> RestaurantItemViewHolder(RestaurantListItemBinding.inflate(inflater, parent, false))
            ITEM_VIEW_TYPE_DISH -> DishItemViewHolder(RestaurantMenuItemBinding.inflate(inflater, parent, false), abTestingService)
            else -> ViewHolder(EmptyViewBinding.inflate(inflater, parent, false).root)
        }
    }

    /**
     * Only the status header needs binding. The empty header is left as inflated.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        when (getHeaderViewType(section)) {
            HEADER_VIEW_TYPE_SPACE_WITH_STATUS -> viewHolder.bindSpace()
        }
    }

    /**
     * Delegates to the holder. The base ViewHolder ignores the call, so empty rows stay blank.
     */
    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bind(position)
    }

    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bindSpace() {}
        open fun bind(position: Int) {}
    }

    inner class SpaceWithStatusViewHolder(
        private val binding: DiscoveryDetailsListSpaceWithStatusBinding
    ) : ViewHolder(binding.root) {

        /**
         * The header type guarantees that one of the two flags is on here. Nullable sub-bindings
         * are skipped with safe calls.
         */
        override fun bindSpace() {
            if (isLoadingEnabled) {
                binding.loading.show()
                binding.error?.root?.hide()
                binding.empty?.root?.hide()
            } else if (isErrorEnabled) {
                binding.loading.hide()
                binding.error?.root?.show()
                binding.empty?.root?.hide()

                // The click reads the adapter's current listener when it fires, so a later
                // setListener still receives retries.
                binding.error?.tryAgainButton?.setOnClickListener {
                    listener.onTryAgainButtonClick()
                }
            }
        }
    }

    inner class RestaurantItemViewHolder(
        binding: RestaurantListItemBinding
    ) : ViewHolder(binding.root) {

        private val restaurantItem = RestaurantItem(binding)

        override fun bind(
            position: Int
        ) {
            // Rows are looked up by adapter position in the shared data list, so data must not
            // change without a notify.
            val restaurantEntity = data[position].restaurantEntity

            restaurantItem.bind(
                imageLoader,
                restaurantEntity,
                object : RestaurantItem.Listener {
                    override fun onRestaurantClick(restaurantEntity: RestaurantEntity) {
                        // The position is captured when the row is bound, not when it is clicked.
                        listener.onRestaurantClick(restaurantEntity, position)
                    }
                },
                isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled,
                showPrice = showRestaurantPrice,
                showDistance = showRestaurantDistance
            )
        }
    }

    inner class DishItemViewHolder(
        binding: RestaurantMenuItemBinding,
        abTestingService: ABTestingService
    ) : ViewHolder(binding.root) {

        private val simpleListItemDish = SimpleListItemDish(binding, abTestingService)

        override fun bind(position: Int) {
            // Both entities are read from the same item, so a row needs both values to be shown.
            val restaurantEntity = data[position].restaurantEntity
            val menuItemEntity = data[position].menuItemEntity

            // Items that lack a restaurant or a menu item are not bound, so their row is hidden
            // instead of keeping the recycled view's earlier content.
            if (restaurantEntity != null && menuItemEntity != null) {
                // The row is shown again here because a recycled view may have been hidden by an
                // earlier bind.
                itemView.show()
                simpleListItemDish.bind(
                    restaurantEntity,
                    menuItemEntity as SimpleListItemDish.DishModel,
                    object : SimpleListItemDish.Listener {
                        override fun onItemClick(dishModel: SimpleListItemDish.DishModel) {
                            listener.onMenuItemClick(restaurantEntity, menuItemEntity, position)
                        }
                    },
                    imageLoader,
                    position == data.lastIndex,
                    isExtraDeliveryTimeEnabled
                )
            } else {
                itemView.hide()
            }
        }
    }

    /**
     * Implemented by the screen hosting the list. It receives the entities and the bound position
     * for row clicks, and a callback for the retry button.
     */
    interface Listener {
        fun onRestaurantClick(restaurant: RestaurantEntity, position: Int)
        fun onMenuItemClick(restaurant: RestaurantEntity, menuItem: DiscoveryMenuItemEntity, position: Int)
        fun onTryAgainButtonClick()
    }
}
