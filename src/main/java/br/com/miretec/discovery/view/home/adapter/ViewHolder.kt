/*
 * Turns the integer view types of the home discovery list into the matching holder for headers and
 * items, and gives every holder a base with default bind methods. The Int a caller passes is read
 * as an ordinal index into HeaderViewType or ItemViewType, so the factories in the companion
 * object depend on the declared order of those enums. Each factory picks a binding layout,
 * inflates it without attaching it to the parent, and wraps it in a holder. Holder subclasses
 * override bindSection or bindDiscoveryItem; plain ViewHolder instances keep the empty defaults.
 */
package br.com.miretec.discovery.view.home.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.databinding.CommonHomeListHeaderBinding
import br.com.miretec.databinding.DiscoveryListItemTupleBinding
import br.com.miretec.databinding.DishPromotionsViewHolderBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.HomeDiscoveryCarouselHeaderBinding
import br.com.miretec.databinding.HomeDiscoveryListDividerBinding
import br.com.miretec.databinding.HomeDiscoveryRestaurantCarouselListBinding
import br.com.miretec.databinding.HomeDiscoverySmallCarouselBinding
import br.com.miretec.databinding.HomeOrderedRestaurantListBinding
import br.com.miretec.databinding.MgmCardBinding
import br.com.miretec.databinding.PromoAccumulator3Binding
import br.com.miretec.databinding.PromoAccumulatorBinding
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.databinding.RestaurantListLoadingMoreBinding
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.databinding.TrackOrderCardBinding
import br.com.miretec.databinding.VoucherCardBinding

/**
 * Open so each section and item holder can extend it. When a plain instance is made directly for
 * loading, divider or empty rows, nothing is bound on it, because both bind methods do nothing
 * here.
 */
open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * The factory reads the Int view type as values()[n], so n is the ordinal. Reordering or
     * inserting constants changes which holder an existing Int produces. orderId is the text key
     * that getFromOrderId matches.
     */
    enum class HeaderViewType(val orderId: String) {
        DISCOVERY_GRID("DiscoveryGrid"),
        DISCOVERY_CAROUSEL("DiscoveryCarousel"),
        DISCOVERY_SMALL_CAROUSEL("SmallCarousel"),
        RESTAURANT_LIST("RestaurantList"),
        RESTAURANT_CAROUSEL("RestaurantCarousel"),
        DISH_LIST("DishList"),
        ORDERED_RESTAURANT_LIST("OrderedRestaurants"),
        LOADING_MORE("LoadMore"),
        TRACK_ORDER("TrackOrder"),
        VOUCHER("Voucher"),
        MGM_BANNER("MGM"),
        PROMO_ACCUMULATOR("BirthDayPromo"),
        PROMO_ACCUMULATOR_3("PromoAccumulator3"),
        DISH_PROMOTIONS("DishPromotions"),
        NEW_USER_SECTION("NewUserSection"),
        UNKNOWN("Unknown");

        companion object {
            /**
             * Scans constants in declared order with an exact, case-sensitive match on orderId and
             * returns the first hit. For example "MGM" gives MGM_BANNER, while "mgm", "" or any
             * unlisted id gives UNKNOWN. If two constants ever shared an orderId, the earlier one
             * would win.
             */
            fun getFromOrderId(id: String): HeaderViewType {
                HeaderViewType.values().forEach { type ->
                    if (type.orderId == id) {
                        return type
                    }
                }
                return UNKNOWN
            }
        }
    }

    /**
     * Also decoded by ordinal in onCreateItemViewHolder, so the same order rule applies as for
     * HeaderViewType.
     */
    enum class ItemViewType {
        DISCOVERY,
        DISCOVERY_CAROUSEL,
        RESTAURANT,
        RESTAURANT_CAROUSEL,
        DISH,
        ORDERED_RESTAURANT_LIST,
        DIVIDER
    }

    /**
     * Reads itemView.context on first access and caches it for the life of the holder. Subclasses
     * can use it without looking it up again.
     */
    internal val context: Context by lazy {
        itemView.context
    }

    /**
     * Only forwards the entity to the listener. The holder keeps no record of it, so calling it
     * twice reports the item twice.
     */
    fun showingDiscoveryItem(discoveryEntity: DiscoveryEntity, listener: HomeDiscoveryListAdapter.Listener) {
        listener.showingDiscoveryItem(discoveryEntity)
    }

    /**
     * Default for holders that show a whole section. Subclasses override it to fill their views
     * from the section. The flags default to no extra delivery time, with price and distance
     * shown. Callers that omit them get those values.
     */
    open fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean = false,
        showRestaurantPrice: Boolean = true,
        showRestaurantDistance: Boolean = true
    ) {
        // no-op
    }

    /**
     * Default for holders that show one item of a section. position is the item's index within the
     * section that is passed in.
     */
    open fun bindDiscoveryItem(
        section: HomeDiscoveryListAdapter.Section,
        position: Int,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean = false
    ) {
        // no-op
    }

    companion object {

        /**
         * headerViewType must be a valid ordinal of HeaderViewType. A negative or too large value
         * throws ArrayIndexOutOfBoundsException before any inflation. Inflating through the
         * parent's LayoutInflater lets layout params resolve against the RecyclerView.
         */
        fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder =
                with(LayoutInflater.from(parent.context)) {
                    when (HeaderViewType.values()[headerViewType]) {
                        HeaderViewType.TRACK_ORDER -> {
                            // attachToParent is false because RecyclerView adds the item view
                            // itself when it lays out the holder.
                            val binding = TrackOrderCardBinding.inflate(this, parent, false)
                            TrackOrderViewHolder(binding)
                        }
                        HeaderViewType.VOUCHER -> {
                            val binding = VoucherCardBinding.inflate(this, parent, false)
                            VoucherViewHolder(binding)
                        }
                        HeaderViewType.DISCOVERY_GRID -> {
                            // DISCOVERY_GRID, RESTAURANT_LIST and DISH_LIST all inflate this same
                            // header layout. They differ only in which holder class binds it.
                            val binding = CommonHomeListHeaderBinding.inflate(this, parent, false)
                            DiscoveryGridHeaderViewHolder(binding)
                        }
                        HeaderViewType.DISCOVERY_CAROUSEL -> {
                            val binding = HomeDiscoveryCarouselHeaderBinding.inflate(this, parent, false)
                            CarouselViewHolder(binding)
                        }
                        HeaderViewType.DISCOVERY_SMALL_CAROUSEL -> {
                            val binding = HomeDiscoverySmallCarouselBinding.inflate(this, parent, false)
                            SmallCarouselViewHolder(binding)
                        }
                        HeaderViewType.RESTAURANT_LIST -> {
                            val binding = CommonHomeListHeaderBinding.inflate(this, parent, false)
                            RestaurantListHeaderViewHolder(binding)
                        }
                        HeaderViewType.DISH_LIST -> {
                            val binding = CommonHomeListHeaderBinding.inflate(this, parent, false)
                            DishListHeaderViewHolder(binding)
                        }
                        HeaderViewType.ORDERED_RESTAURANT_LIST -> {
                            val binding = HomeOrderedRestaurantListBinding.inflate(this, parent, false)
                            OrderedRestaurantsHeaderViewHolder(binding)
                        }
                        HeaderViewType.MGM_BANNER -> {
                            val binding = MgmCardBinding.inflate(this, parent, false)
                            MgMViewHolder(binding)
                        }
                        HeaderViewType.LOADING_MORE -> {
                            val binding = RestaurantListLoadingMoreBinding.inflate(this, parent, false)
                            // The loading row has no data to bind, so the base class is used and
                            // its no-op bind methods apply.
                            ViewHolder(binding.root)
                        }
                        HeaderViewType.RESTAURANT_CAROUSEL -> {
                            val binding = HomeDiscoveryRestaurantCarouselListBinding.inflate(this, parent, false)
                            RestaurantCarouselViewHolder(binding)
                        }
                        HeaderViewType.PROMO_ACCUMULATOR -> {
                            val binding = PromoAccumulatorBinding.inflate(this, parent, false)
                            PromoAccumulatorViewHolder(binding)
                        }
                        HeaderViewType.PROMO_ACCUMULATOR_3 -> {
                            val binding = PromoAccumulator3Binding.inflate(this, parent, false)
                            PromoAccumulator3ViewHolder(binding)
                        }
                        HeaderViewType.DISH_PROMOTIONS -> {
                            val binding = DishPromotionsViewHolderBinding.inflate(this, parent, false)
                            DishPromotionViewHolder(binding)
                        }
                        HeaderViewType.NEW_USER_SECTION -> {
                            // Uses the same card layout as MGM_BANNER, bound by a different
                            // holder.
                            val binding = MgmCardBinding.inflate(this, parent, false)
                            NewUserSectionViewHolder(binding)
                        }
                        // Ids with no match from getFromOrderId arrive here. They inflate the same
                        // layout and holder as PROMO_ACCUMULATOR.
                        HeaderViewType.UNKNOWN -> {
                            val binding = PromoAccumulatorBinding.inflate(this, parent, false)
                            PromoAccumulatorViewHolder(binding)
                        }
                    }
                }

        /**
         * itemViewType is an ItemViewType ordinal, with the same bounds rule as the header
         * factory. abTestingService is passed only to the dish holder; the other branches do not
         * use it.
         */
        fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int, abTestingService: ABTestingService): ViewHolder =
                with(LayoutInflater.from(parent.context)) {
                    when (ItemViewType.values()[itemViewType]) {
                        ItemViewType.DISCOVERY -> {
                            val binding = DiscoveryListItemTupleBinding.inflate(this, parent, false)
                            DiscoveryViewHolder(binding)
                        }
                        ItemViewType.DISCOVERY_CAROUSEL -> {
                            // DISCOVERY_CAROUSEL, ORDERED_RESTAURANT_LIST and RESTAURANT_CAROUSEL
                            // items all get an empty view in a plain holder, and nothing is bound
                            // into it.
                            val binding = EmptyViewBinding.inflate(this, parent, false)
                            ViewHolder(binding.root)
                        }
                        ItemViewType.RESTAURANT -> {
                            val binding = RestaurantListItemBinding.inflate(this, parent, false)
                            RestaurantViewHolder(binding)
                        }
                        ItemViewType.DISH -> {
                            val binding = RestaurantMenuItemBinding.inflate(this, parent, false)
                            DishViewHolder(binding, abTestingService)
                        }
                        ItemViewType.ORDERED_RESTAURANT_LIST -> {
                            val binding = EmptyViewBinding.inflate(this, parent, false)
                            ViewHolder(binding.root)
                        }
                        ItemViewType.DIVIDER -> {
                            // The divider is static layout, so a plain holder is enough and its
                            // bind calls do nothing.
                            val binding = HomeDiscoveryListDividerBinding.inflate(this, parent, false)
                            ViewHolder(binding.root)
                        }
                        ItemViewType.RESTAURANT_CAROUSEL -> {
                            val binding = EmptyViewBinding.inflate(this, parent, false)
                            ViewHolder(binding.root)
                        }
                    }
                }
    }
}
