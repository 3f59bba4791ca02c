/*
 * Shows a restaurant's evaluations in a RecyclerView as sections on top of
 * BaseSectionedRecyclerAdapter. The first section's header shows the restaurant's average and
 * count, and each evaluation becomes one item row below it. Optional loading-more and error
 * footers are sections with a header and no items. updateHeader adds the ITEMS section and sets
 * the restaurant that every header and row bind reads, so it has to run before anything is bound.
 * setEvaluations swaps the rows, and the two flags add or remove the footers with item-level
 * notifications.
 */
package br.com.miretec.restaurant.view

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantEvaluationModel
import br.com.miretec.databinding.CommonErrorStateBinding
import br.com.miretec.databinding.EmptyViewBinding
import br.com.miretec.databinding.RestaurantEvaluationsListHeaderBinding
import br.com.miretec.databinding.RestaurantEvaluationsListItemBinding
import br.com.miretec.databinding.RestaurantEvaluationsListLoadingMoreBinding
import br.com.miretec.toolkit.adapter.BaseSectionedRecyclerAdapter
import br.com.miretec.toolkit.capitalizeWords
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * list is used only to read the LinearLayoutManager's last visible position and to scroll when the
 * error footer is added.
 */
class RestaurantEvaluationsAdapter(
        private val list: RecyclerView,
        private val imageLoader: ImageLoaderUseCases,
        private val listener: Listener
) : BaseSectionedRecyclerAdapter<RestaurantEvaluationsAdapter.ViewHolder>() {

    /**
     * The order of entries in the sections list, not the enum order, decides the display order.
     */
    enum class Section(val headerViewType: Int) {

        ITEMS(HEADER_VIEW_TYPE_RESTAURANT),
        LOADING_NEXT_PAGE(HEADER_VIEW_TYPE_LOADING_NEXT_PAGE),
        LOADING_NEXT_PAGE_ERROR(HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR)

    }

    interface Listener {
        fun onTryAgainClick()
    }

    companion object {
        private const val HEADER_VIEW_TYPE_RESTAURANT = 0
        private const val HEADER_VIEW_TYPE_LOADING_NEXT_PAGE = 1
        private const val HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR = 2
    }

    /**
     * Set only by updateHeader, so binding a header or row before that call throws.
     */
    private lateinit var restaurant: RestaurantEntity
    /**
     * totalQuantity drives the header's count text, while maxQuantity is the bound that
     * hasLoadedAllItems checks data.size against.
     */
    private var totalQuantity: Int = 0
    private var maxQuantity: Int = 0

    /**
     * Being a set, an evaluation that scrolls into view several times is kept once, judged by
     * equality, and nothing here clears it.
     */
    val displayedEvaluations = mutableSetOf<RestaurantEvaluationModel>()

    internal var isLoadingNextPageEnabled: Boolean
        set(value) {
            if (value && !sections.contains(Section.LOADING_NEXT_PAGE)) {
                sections.add(Section.LOADING_NEXT_PAGE)
                // The new footer's header sits just past the last item of the section before it.
                // For example, with sections [ITEMS, LOADING_NEXT_PAGE] and 10 evaluations, this
                // is section 0, position 10. At least one section, normally ITEMS, must already be
                // present.
                val nextPageSection = sections.indexOf(Section.LOADING_NEXT_PAGE) - 1
                val itemCount = getCountForSection(nextPageSection)
                notifyItemInserted(getGlobalPositionForSectionPosition(nextPageSection, itemCount))
            } else if (!value && sections.contains(Section.LOADING_NEXT_PAGE)) {
                // The index is read before removal because remove() drops it from the list, and
                // position 0 of a section addresses its header.
                val nextPageSection = sections.indexOf(Section.LOADING_NEXT_PAGE)
                sections.remove(Section.LOADING_NEXT_PAGE)
                notifyItemRemoved(getGlobalPositionForSectionPosition(nextPageSection, 0))
            }
        }
        get() = sections.contains(Section.LOADING_NEXT_PAGE)

    internal var isLoadingNextPageErrorEnabled: Boolean
        set(value) {
            if (value && !sections.contains(Section.LOADING_NEXT_PAGE_ERROR)) {
                sections.add(Section.LOADING_NEXT_PAGE_ERROR)
                var nextPageErrorSection = sections.indexOf(Section.LOADING_NEXT_PAGE_ERROR) - 1
                val itemCount = getCountForSection(nextPageErrorSection)
                notifyItemInserted(getGlobalPositionForSectionPosition(nextPageErrorSection, itemCount))

                // Scrolls only when the last visible row already equals the adapter's final
                // position, so the error footer is brought into view only for a user at the
                // bottom. The cast requires a LinearLayoutManager.
                if ((list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() ==
                        getItemCount() - 1) {
                    val position = getGlobalPositionForSectionPosition(nextPageErrorSection, itemCount)
                    list.scrollToPosition(position)
                }
            } else if (!value && sections.contains(Section.LOADING_NEXT_PAGE_ERROR)) {
                val nextPageErrorSection = sections.indexOf(Section.LOADING_NEXT_PAGE_ERROR)
                sections.remove(Section.LOADING_NEXT_PAGE_ERROR)
                notifyItemRemoved(getGlobalPositionForSectionPosition(nextPageErrorSection, 0))
            }
        }
        get() = sections.contains(Section.LOADING_NEXT_PAGE_ERROR)

    private val data = mutableListOf<RestaurantEvaluationModel>()
    private val sections = mutableListOf<Section>()

    /**
     * Replaces every row and both totals with a single full refresh rather than item-level
     * notifications.
     */
    fun setEvaluations(evaluations: List<RestaurantEvaluationModel>, totalQuantity: Int, maxQuantity: Int) {
        data.clear()
        data.addAll(evaluations)

        this.totalQuantity = totalQuantity
        this.maxQuantity = maxQuantity
        notifyDataSetChanged()
    }

    /**
     * The guard keeps ITEMS from being added twice when the header is refreshed.
     */
    fun updateHeader(restaurant: RestaurantEntity) {
        if (!sections.contains(Section.ITEMS)) {
            sections.add(Section.ITEMS)
        }

        this.restaurant = restaurant
        notifyDataSetChanged()
    }

    /**
     * With 20 rows loaded and maxQuantity 20 this gives true. It also gives true before
     * setEvaluations runs, since both values start at 0.
     */
    fun hasLoadedAllItems(): Boolean {
        return data.size >= maxQuantity
    }

    override fun getSectionCount() = sections.size

    override fun getHeaderViewType(section: Int) = sections[section].headerViewType

    /**
     * Footer sections add only their header row, because they report zero items.
     */
    override fun getCountForSection(section: Int) = when (sections[section]) {
        Section.ITEMS -> data.size
        Section.LOADING_NEXT_PAGE -> 0
        Section.LOADING_NEXT_PAGE_ERROR -> 0
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerViewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // An unrecognised view type falls back to an empty view.
        return when (headerViewType) {
            HEADER_VIEW_TYPE_RESTAURANT -> {
                val binding = RestaurantEvaluationsListHeaderBinding.inflate(inflater, parent, false)
                RestaurantViewHolder(binding)
            }
            HEADER_VIEW_TYPE_LOADING_NEXT_PAGE -> {
                val binding = RestaurantEvaluationsListLoadingMoreBinding.inflate(inflater, parent, false)
                ViewHolder(binding.root)
            }
            HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR -> {
                val binding = CommonErrorStateBinding.inflate(inflater, parent, false)
                ErrorViewHolder(binding)
            }
            else -> {
                val binding = EmptyViewBinding.inflate(inflater, parent, false)
                ViewHolder(binding.root)
            }
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemViewType: Int): ViewHolder {
        val binding = RestaurantEvaluationsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(viewHolder: ViewHolder, section: Int) {
        when (getHeaderViewType(section)) {
            HEADER_VIEW_TYPE_RESTAURANT -> viewHolder.bind(restaurant)
            // The loading footer's layout is static, so there is nothing to bind.
            HEADER_VIEW_TYPE_LOADING_NEXT_PAGE -> {
            }
            HEADER_VIEW_TYPE_LOADING_NEXT_PAGE_ERROR -> viewHolder.bind()
        }
    }

    override fun onBindItemViewHolder(viewHolder: ViewHolder, section: Int, position: Int) {
        // position is the index inside the section, and ITEMS is the only section with items, so
        // it indexes data directly.
        viewHolder.bind(restaurant, data[position])
    }

    /**
     * position is the same in-section index, so it maps straight to data.
     */
    override fun onItemBecomeVisible(section: Int, position: Int) {
        super.onItemBecomeVisible(section, position)

        // Add item to displayed list
        displayedEvaluations.add(data[position])
    }

    inner class ErrorViewHolder(val binding: CommonErrorStateBinding) : ViewHolder(binding.root) {
        override fun bind() {
            // The click listener is set again on every bind and forwards to the adapter's
            // Listener.
            binding.tryAgainButton.setOnClickListener { listener.onTryAgainClick() }
        }
    }

    private inner class RestaurantViewHolder(private val binding: RestaurantEvaluationsListHeaderBinding) : ViewHolder(binding.root) {
        override fun bind(restaurant: RestaurantEntity) {
            // Rate
            binding.rate.text = String.format(restaurant.localization.locale, "%.1f", restaurant.evaluationAverage)
            binding.ratingBar.rating = restaurant.evaluationAverage ?: 0f

            // Amount of ratings
            if (totalQuantity > 0) {
                // The plural form is chosen by totalQuantity, which also fills the text, so 1 and
                // 5 can pick different wordings.
                binding.quantity.text = binding.root.resources.getQuantityString(
                        R.plurals.restaurant_evaluations_quantity_title, totalQuantity, totalQuantity)
                binding.quantity.show()
            }
        }
    }

    private inner class ItemViewHolder(private val binding: RestaurantEvaluationsListItemBinding) : ViewHolder(binding.root) {
        override fun bind(restaurant: RestaurantEntity, evaluationModel: RestaurantEvaluationModel) {
            val binding = binding

            // Image
            binding.image.setImageResource(android.R.color.transparent)
            // The image was cleared to transparent first, so a recycled row shows no previous
            // profile picture while loading or when facebookId is null.
            val evaluation = evaluationModel.restaurantEvaluationEntity
            if (evaluation.customer.facebookId != null) {
                imageLoader.withImage(binding.image).loadFacebookProfileImage(evaluation.customer.facebookId)
            }

            // Username
            binding.name.text = evaluation.customer.name
                    .substringBefore(" ")
                    .trim()
                    .capitalizeWords()

            // Rating
            binding.evaluationRate.text =
                    String.format(restaurant.localization.locale, "%.1f", evaluationModel.restaurantEvaluationEntity.rating)
            // The bar takes a Float, and the text above uses the same rating with one decimal in
            // the restaurant's locale.
            binding.evaluationRatingBar.rating = evaluationModel.restaurantEvaluationEntity.rating.toFloat()

            // Date
            binding.date.text = formatDate(evaluation.evaluationDate, restaurant.localization.locale)

            // Comment
            if (!evaluation.comment.isNullOrBlank()) {
                // Both branches set visibility because holders are recycled, and a row without a
                // comment must hide a view left shown by an earlier row.
                binding.comment.show()
                binding.comment.text = evaluation.comment
            } else {
                binding.comment.hide()
            }

            // Reply
            if (!evaluation.reply.isNullOrBlank()) {
                // The reply container is shown and hidden on every bind for the same recycling
                // reason, and its title includes the restaurant's name.
                binding.replyContainer.show()
                binding.replyTitle.text = binding.root.resources.getString(
                        R.string.restaurant_evaluations_reply_title, restaurant.name)
                binding.replyMessage.text = evaluation.reply
            } else {
                binding.replyContainer.hide()
            }
        }

        /**
         * A null date gives an empty string. Otherwise the SHORT date style follows the given
         * locale, so the same day prints in different orders for different locales.
         */
        fun formatDate(date: Date?, locale: Locale) : String {
            date?.let {
                return SimpleDateFormat.getDateInstance(SimpleDateFormat.SHORT, locale).format(date)
            } ?: run {
                return ""
            }
        }
    }

    /**
     * Each subclass overrides only the bind overload that matches its data. Any other overload
     * called on it is a no-op, so the adapter must call the overload that fits the view type.
     */
    open class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        open fun bind(restaurant: RestaurantEntity, evaluationModel: RestaurantEvaluationModel) {}
        open fun bind(restaurant: RestaurantEntity) {}
        open fun bind() {}
    }
}
