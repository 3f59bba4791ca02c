/*
 * Drives a RecyclerView with a single section: one header row, then one restaurant card per item
 * of the last DiscoveryModel given to setData. The header is a plain spacer unless one of three
 * observable flags (loading, error, empty) is on, in which case it becomes a status panel that
 * shows the matching view. Turning a flag on switches the other two off, and every flag assignment
 * refreshes the whole list. Taps on cards, the retry button and the exit button go to the
 * Listener, and card images come from ImageLoaderUseCases or a placeholder.
 */
package br.com.miretec.discovery.view.home.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.DiscoveryItemModel
import br.com.miretec.database.model.DiscoveryModel
import br.com.miretec.databinding.DiscoveryDetailsListSpaceWithStatusBinding
import br.com.miretec.databinding.DiscoveryDetailsListUpFoldBinding
import br.com.miretec.databinding.DiscoveryPremiumItemBinding
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.deviceHeightInPixels
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.measureHeight
import br.com.miretec.toolkit.setPaddingTop
import br.com.miretec.toolkit.show
import kotlin.properties.Delegates

class DiscoveryPremiumAdapter(private val listener: DiscoveryPremiumAdapter.Listener,
                              private val imageLoader: ImageLoaderUseCases,
                              private val toolbarHeight: Int) : BaseSectionedRecyclerAdapter<DiscoveryPremiumAdapter.ViewHolder>() {

    private val data: MutableList<DiscoveryItemModel> = mutableListOf()
    /**
     * Observable calls its callback on every assignment, even to the same value. Enabling loading
     * sets the other two flags to false, and each of those fires its own refresh, so one enable
     * causes three notifyDataSetChanged calls. Disabling does not cascade.
     */
    internal var isLoadingEnabled: Boolean by Delegates.observable(false) { _, _, enabled ->
        if (enabled) {
            isErrorEnabled = false
            isEmptyStateEnabled = false
        }

        notifyDataSetChanged()
    }
    internal var isErrorEnabled: Boolean by Delegates.observable(false) { _, _, enabled ->
        if (enabled) {
            isLoadingEnabled = false
            isEmptyStateEnabled = false
        }

        notifyDataSetChanged()
    }
    internal var isEmptyStateEnabled: Boolean by Delegates.observable(false) { _, _, enabled ->
        if (enabled) {
            isLoadingEnabled = false
            isErrorEnabled = false
        }

        notifyDataSetChanged()
    }

    /**
     * Read only when the empty-state header is bound, so a change shows after the next rebind.
     */
    var currentAddress: String = ""

    /**
     * Stays null until a SpaceViewHolder is created, then holds the corner view of the most
     * recently created spacer.
     */
    internal var view: View? = null

    /**
     * Each of the three flag assignments fires its observer and refreshes, so setData triggers
     * four refreshes in total. It always leaves the header as the spacer.
     */
    fun setData(discoveryModel: DiscoveryModel) {
        data.clear()
        data.addAll(discoveryModel.items)
        isLoadingEnabled = false
        isErrorEnabled = false
        isEmptyStateEnabled = false
        notifyDataSetChanged()
    }

    override fun getSectionCount() = 1

    /**
     * Positions passed to onBindItemViewHolder index straight into data.
     */
    override fun getCountForSection(section: Int) = data.size

    /**
     * Any flag on selects the status header. With all flags off, for example right after setData,
     * the spacer is used.
     */
    override fun getHeaderViewType(section: Int): Int {
        val hasStatus = isLoadingEnabled || isErrorEnabled || isEmptyStateEnabled

        return if (hasStatus) HEADER_VIEW_TYPE_STATUS else ITEM_VIEW_TYPE_SPACE
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (headerViewType == HEADER_VIEW_TYPE_STATUS) {
            val binding = DiscoveryDetailsListSpaceWithStatusBinding.inflate(inflater, parent, false)
            StatusViewHolder(binding)
        } else {
            val binding = DiscoveryDetailsListUpFoldBinding.inflate(inflater, parent, false)
            SpaceViewHolder(binding)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val binding = DiscoveryPremiumItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PremiumViewHolder(binding)
    }

    /**
     * Both header holders are bound through bindSpace; SpaceViewHolder keeps the base no-op.
     */
    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        viewHolder.bindSpace()
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        viewHolder.bind(position)
    }

    /**
     * No-op defaults let the adapter call bind or bindSpace on any holder type without checking
     * which subclass it has.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        open fun bind(position: Int) {}

        open fun bindSpace() {}
    }

    private inner class StatusViewHolder(private val binding: DiscoveryDetailsListSpaceWithStatusBinding) : ViewHolder(binding.root) {

        override fun bindSpace() {

            // The container view whose top padding centres the status content.
            val statusItemHeight = binding.container
            // Example: a 1920 px device and a 168 px toolbar give 2088. Loading pads by 1044. An
            // error view measured at 400 px pads by (2088 - 400) / 2 = 844.
            val toolbarAvailableHeightInPixels = deviceHeightInPixels(binding.context) + toolbarHeight
            // The empty state keeps the container's current top padding
            val topPadding: Int?
            when {
                isLoadingEnabled -> {
                    topPadding = toolbarAvailableHeightInPixels / 2
                }
                isErrorEnabled -> {
                    val statusView: View = binding.error.root
                    topPadding = (toolbarAvailableHeightInPixels - statusView.measureHeight()) / 2
                    // The click listener is attached again on every bind.
                    binding.error.tryAgainButton.setOnClickListener { listener.onTryAgainClick() }
                }
                isEmptyStateEnabled -> {
                    topPadding = null
                    binding.empty.currentAddress.text = currentAddress
                    binding.empty.positiveButton.hide()
                    binding.empty.negativeButton.setOnClickListener { listener.onExitClick() }
                }
                else -> {
                    topPadding = null
                }
            }

            // A null padding leaves the container's padding as it is.
            topPadding?.let { statusItemHeight.setPaddingTop(it) }

            when {
                // Exactly one of the three panels is made visible, matching the branch that set
                // the padding above.
                isLoadingEnabled -> {
                    binding.loading.show()
                    binding.error.root.hide()
                    binding.empty.root.hide()
                }
                isErrorEnabled -> {
                    binding.loading.hide()
                    binding.error.root.show()
                    binding.empty.root.hide()
                }
                isEmptyStateEnabled -> {
                    binding.loading.hide()
                    binding.error.root.hide()
                    binding.empty.root.show()
                }
                else -> { /* NOTHING */
                }
            }
        }
    }

    private inner class SpaceViewHolder(binding: DiscoveryDetailsListUpFoldBinding) : ViewHolder(binding.root) {
        init {
            // Runs at creation, not at bind, so rebinding does not update view.
            view = binding.cornerView
        }
    }

    private inner class PremiumViewHolder(private val binding: DiscoveryPremiumItemBinding) : ViewHolder(binding.root) {

        override fun bind(position: Int) {
            // The position is relative to the single section, so it matches the index in data.
            val restaurant = data[position].restaurantEntity
            binding.restaurantName.text = restaurant.name
            // This raw text is replaced below. Restaurants with evaluations show a formatted
            // value, those without show "-", and new ones hide it.
            binding.evaluationRate.text = restaurant.evaluationAverage.toString()

            // A missing main food type is left out.
            binding.restaurantDetails.text = "${restaurant.mainFoodType?.description?.let { "$it • " } ?: ""}${restaurant.getDeliveryTimeWithRange()} min"

            // The listener receives both the entity and its index in data.
            binding.cardContainer.setOnClickListener { listener.onRestaurantClick(restaurant, position) }

            // Clearing first stops a recycled card from showing the previous restaurant's image
            // while the new one loads.
            binding.restaurantImage.setImageDrawable(null)
            if (restaurant.headerUrl != null) {
                imageLoader
                        .withImage(binding.restaurantImage)
                        .loadRestaurantHeader(restaurant.headerUrl)
            } else {
                val placeholder = ContextCompat.getDrawable(binding.context, R.drawable.discovery_premium_placeholder)
                binding.restaurantImage.setImageDrawable(placeholder)
            }

            // The isNew check comes first, so a new restaurant hides its rating even if it has
            // evaluations.
            if (restaurant.isNew) {
                binding.textNew.show()
                binding.evaluationIcon.hide()
                binding.evaluationRate.hide()
            } else if (restaurant.hasEvaluations()) {
                binding.textNew.hide()
                binding.evaluationIcon.show()
                binding.evaluationRate.show()
                // Example: an average of 4.66 becomes "4.7", or "4,7" in a locale that uses a
                // decimal comma.
                binding.evaluationRate.text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)

                // Colours are set in both rating branches so a recycled card never keeps the
                // yellow or grey of its last use.
                val color = ContextCompat.getColor(binding.root.context, R.color.yellow)
                binding.evaluationIcon.setColorFilter(color)
                binding.evaluationRate.setTextColor(color)

            } else {
                binding.textNew.hide()
                binding.evaluationIcon.show()
                binding.evaluationRate.show()
                binding.evaluationRate.text = "-"

                val color = ContextCompat.getColor(binding.root.context, R.color.medium_grey)
                binding.evaluationIcon.setColorFilter(color)
                binding.evaluationRate.setTextColor(color)
            }

            // Both closed views are shown or hidden together on every bind, which resets any
            // recycled state.
            if (restaurant.isClosed) {
                binding.restaurantClosed.show()
                binding.closedView.show()
            } else {
                binding.restaurantClosed.hide()
                binding.closedView.hide()
            }
        }
    }

    /**
     * The adapter calls these from its click handlers and does no navigation of its own.
     */
    interface Listener {
        fun onRestaurantClick(restaurantEntity: RestaurantEntity, position: Int)
        fun onTryAgainClick()
        fun onExitClick()
    }

    companion object {
        /**
         * Only header types use these values. The item view type is not checked when item holders
         * are created.
         */
        private const val ITEM_VIEW_TYPE_SPACE = 0
        private const val HEADER_VIEW_TYPE_STATUS = 1
    }
}
