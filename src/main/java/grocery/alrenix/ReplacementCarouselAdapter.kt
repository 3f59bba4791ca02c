/*
 * Shows the horizontal carousel of replacement suggestions for one replaceable item. Each
 * suggestion's viewType picks its layout: 2 gives a search button, and any other value gives a
 * card with name, description, image, price and an exchange control. The constructor fixes the
 * original item, its chosen replacements and its row index in the outer list. Every tap or
 * exchange sends these values to the CarouselListener along with the card's own position in this
 * carousel. The exchange control's mode comes from comparing the card with the first chosen
 * replacement, and the same result is reported as isItemSelected.
 */
package grocery.alrenix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.analytics.trackers.ItemOrigin
import app.groceries.R
import app.groceries.databinding2.GroceriesCartItemBaseBinding
import app.groceries.databinding2.ItemFontIconBinding
import app.mellara.model.ButtonState
import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementSuggestion2
import app.ui.bindingRootContext
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import dish.ui.DishImageLoader

/**
 * Only the first entry of replaceList is ever compared, so later entries never mark a card as
 * selected.
 */
internal class ReplacementCarouselAdapter(
    private val listener: CarouselListener,
    private val isPercentageDiscountEnabled: Boolean = false,
    private val originalItem: ReplacementItemDetail?,
    private val replaceList: List<ReplacementItemDetail> = emptyList(),
    private val itemListPosition: Int = 0
) : ListAdapter<ReplacementSuggestion2, ReplacementCarouselAdapter.CarouselViewHolder>(CarouselItemDiff) {

    internal abstract class CarouselViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(carouselItem: ReplacementSuggestion2, position: Int)
    }

    internal inner class ReplacementItemViewHolder(
        private val binding: GroceriesCartItemBaseBinding
    ) : CarouselViewHolder(binding.root) {
        override fun bind(carouselItem: ReplacementSuggestion2, position: Int) {
            // Every entry whose viewType is not 2 must be a ReplacementItemDetail, or this cast
            // throws ClassCastException.
            carouselItem as ReplacementItemDetail

            // There are three states: with no chosen replacement the mode is DEFAULT, the card
            // matching the first choice is SELECTED, and any other card is DISABLE. Only SELECTED
            // leaves this true. For example, if the first choice has itemId A and the cards are A
            // and B, then A is SELECTED and B is DISABLE.
            var isItemSelected = true

            if (replaceList.isNotEmpty()) {
                // If both itemIds are null, they compare equal here and the card counts as
                // selected.
                if (replaceList.first().itemId == carouselItem.itemId) {
                    binding.exchangeComponent.setComponentMode(ButtonState.SELECTED)
                } else {
                    binding.exchangeComponent.setComponentMode(ButtonState.DISABLE)
                    isItemSelected = false
                }
            } else {
                binding.exchangeComponent.setComponentMode(ButtonState.DEFAULT)
                isItemSelected = false
            }
            binding.run {
                badgeText.text = carouselItem.name
                quantityText.text = carouselItem.description
                DishImageLoader(imageThumbnail).loadImage(carouselItem.imageUrl, isMarket = true)
            }
            // Holders are recycled, so prices and listeners are applied on every bind. The root
            // click listener is replaced each time, which drops the previous card's callback.
            applyPrices(carouselItem, binding)
            attachExchangeListener(carouselItem, binding, isItemSelected, position)
            attachReplaceClick(carouselItem, binding, position)
        }
    }

    /**
     * The selection flag is captured at bind time. Because replaceList is fixed for each adapter,
     * a change in the chosen replacement only reaches this callback through a new adapter.
     */
    private fun attachExchangeListener(
        carouselItem: ReplacementItemDetail,
        binding: GroceriesCartItemBaseBinding,
        isItemSelected: Boolean,
        position: Int
    ) = binding.exchangeComponent.setExchangeListener {
        // itemListPosition is the row index in the outer list, while itemNumber is this card's
        // index within the carousel.
        listener.onExchangeConfirmed(
            replaceableItem = carouselItem,
            originalItem = originalItem,
            originalItemId = originalItem?.itemId.orEmpty(),
            isItemSelected = isItemSelected,
            itemListPosition = itemListPosition,
            itemNumber = position
        )
    }

    /**
     * The click target is the suggestion's card; itemSuggestionId repeats itemId so the listener
     * gets the suggestion under both fields.
     */
    private fun attachReplaceClick(carouselItem: ReplacementItemDetail, binding: GroceriesCartItemBaseBinding, position: Int) {
        // The original item's id and name fill the replaceable item fields, or empty strings when
        // it is null. The CAROUSEL origin marks the tap as coming from a card.
        binding.root.setOnClickListener {
            listener.onItemDetail(
                itemId = carouselItem.itemId.orEmpty(),
                replaceableItemId = originalItem?.itemId.orEmpty(),
                replaceableItemName = originalItem?.name.orEmpty(),
                replaceableItemPosition = itemListPosition,
                origin = ItemOrigin.CAROUSEL,
                itemSuggestionId = carouselItem.itemId.orEmpty(),
                itemSuggestionPosition = position
            )
        }
    }

    private fun applyPrices(carouselItem: ReplacementItemDetail, binding: GroceriesCartItemBaseBinding) {
        // A promotion card shows the strike-through original price, formatted by Prices, and the
        // green unit price, while unitPrice itself is set as given without Prices formatting.
        if (carouselItem.isPromotion) {
            binding.itemStrikePrice.isVisible = true
            // The flag defaults to false, and ReplaceableItemsAdapter does not pass it, so
            // carousels built there never show the percentage.
            binding.percentDiscount.isVisible = isPercentageDiscountEnabled
            val discount = binding.bindingRootContext().getString(R.string.discount_percentage)
            // The discount_percentage resource is used as a format pattern filled with
            // negativeDiscountPercentageModel. The text is set even when the view stays hidden.
            binding.percentDiscount.text = String.format(discount, carouselItem.negativeDiscountPercentageModel)
            binding.itemPrice.text = carouselItem.unitPrice
            binding.itemPrice.setTextColor(ContextCompat.getColor(binding.bindingRootContext(), R.color.replacement_green))
            binding.itemStrikePrice.text = Prices.format(
                carouselItem.originalPrice,
                carouselItem.merchantLocale,
                FlavorConfig.isCountryRestricted
            )
        } else {
            // Both extra views and the text color are reset here for recycled holders, so a plain
            // card never keeps an earlier promotion's strike price or green color.
            binding.itemStrikePrice.isVisible = false
            binding.percentDiscount.isVisible = false
            binding.itemPrice.setTextColor(ContextCompat.getColor(binding.bindingRootContext(), R.color.replacement_button_color))
            binding.itemPrice.text = carouselItem.unitPrice
        }
    }

    /**
     * Holds no item data: bind ignores its arguments and only sets the click listener.
     */
    internal inner class SearchButtonViewHolder(
        private val binding: ItemFontIconBinding
    ) : CarouselViewHolder(binding.root) {
        override fun bind(carouselItem: ReplacementSuggestion2, position: Int) {
            binding.root.setOnClickListener {
                // With no original item the tap does nothing; otherwise this carousel's
                // itemListPosition is passed along.
                originalItem?.let { listener.onRequestSearchAnotherItem(it, itemListPosition) }
            }
        }
    }

    /**
     * The view type is read from the suggestion itself, so the list's content decides which holder
     * each position gets.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    /**
     * Only 2 builds a search button; any other value, including unknown ones, builds a suggestion
     * card whose bind then casts its item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        return when (viewType) {
            // search button item
            2 -> {
                val binding = ItemFontIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchButtonViewHolder(binding)
            }
            else -> {
                val binding = GroceriesCartItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReplacementItemViewHolder(binding)
            }
        }
    }

    /**
     * This position is the card's index in the carousel and is reported as itemNumber or
     * itemSuggestionPosition.
     */
    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * Receives every tap from both adapters. itemListPosition and replaceableItemPosition are the
     * outer row index, while itemNumber and itemSuggestionPosition are a card's index within its
     * carousel.
     */
    interface CarouselListener {
        fun onRequestSearchAnotherItem(replaceableItem: ReplacementItemDetail, itemListPosition: Int = 0)
        fun onExchangeConfirmed(
            replaceableItem: ReplacementItemDetail,
            originalItem: ReplacementItemDetail?,
            originalItemId: String,
            isItemSelected: Boolean,
            itemListPosition: Int,
            itemNumber: Int
        )
        /**
         * Calls from the outer row leave itemSuggestionId empty and itemSuggestionPosition null,
         * which tells them apart from card taps.
         */
        fun onItemDetail(
            itemId: String,
            replaceableItemId: String,
            replaceableItemName: String,
            replaceableItemPosition: Int,
            origin: ItemOrigin,
            itemSuggestionId: String = "",
            itemSuggestionPosition: Int? = null,
        )
    }
}
