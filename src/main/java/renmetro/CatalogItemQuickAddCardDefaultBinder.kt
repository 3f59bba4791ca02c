/*
 * Binds one catalog quick-add product card from CatalogItemQuickAddCardData: the selling mode, the
 * quantity listener, the image, the texts, the prices, the promotion, the frosty tag and the
 * low-stock badge are all set synchronously, and a card click dispatches the card's action and
 * then its analytics action. Alongside that, a coroutine in the caller's scope reads the checkout
 * quantity for the item's id on Dispatchers.Default, copies it into the card data, and writes it
 * to the add button on Dispatchers.Main. That write only happens if the button's tag still equals
 * the item id. pricing.hasAtacarejoPrice decides which of the two price layouts is visible and
 * where a promotion message appears. The binder keeps no per-card state; per-card state lives in
 * the binding and the button tag.
 */
package renmetro

import android.view.View
import androidx.core.content.ContextCompat
import app.action.CardAction
import app.cards.CardResources
import app.catalog.CatalogItemQuickAddCardData
import app.cards.model.CatalogItemQuickAddSellingOptionModel
import app.colors.parseColorOrNull
import app.colors.tint
import app.common.orFalse
import app.databinding2.FourTextBinding
import app.databinding2.GroupLabelsBinding
import app.databinding2.ProductCardBinding2
import app.discovery.quickadd.CatalogItemQuickAddCarouselAdapter.CarouselListener
import app.ui.bindingRootContext
import br.com.miretec.core.model.Prices
import br.com.miretec.core.toolkit.view.LargeQuantityButton
import br.com.miretec.core.toolkit.view.QuickAddButton
import checkout.items.CheckoutItemQuantityProvider
import dish.ui.RandomResourcePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.image.loader.loadUrlOfType
import ui.richtext.RichTextFormatter

/**
 * A failed checkoutItemQuantity lookup is turned into a null quantity by getOrNull, and a null
 * quantity leaves the add button as it was.
 */
class CatalogItemQuickAddCardDefaultBinder(
    val checkoutItemQuantity: CheckoutItemQuantityProvider,
) : SectionLoader {


    override fun load(
        binding: ProductCardBinding2,
        content: CatalogItemQuickAddCardData,
        dispatchAction: (CardAction) -> Unit,
        listener: CarouselListener,
        scope: CoroutineScope
    ) {
        // The checkout lookup runs in the background and may end after every synchronous bind
        // below has finished. The add button is tagged with this item's id, and the result is
        // only written if the binding still shows this item at that time.
        binding.addButton.tag = content.itemMetadata.id
        // If load runs on the main thread, the Main-dispatched button write cannot happen until
        // after load returns, so it always comes after the synchronous binds below.
        scope.launch {
            updateMenuWithCheckoutAddedItems(content, binding)
        }

        // Selling mode and increment are set before the quantity listener and before any checkout
        // quantity arrives.
        bindQuantityControls(content, binding)
        bindQuantityListener(content, binding, listener)
        // The same binding is passed twice; the second is used only for the context of the
        // fallback drawable.
        bindImage(binding, binding, content)
        bindNameAndDescription(binding, content)
        bindPrice(binding, content)
        bindItemPromotion(content, binding)
        bindFrostyTag(content, binding)
        bindLowStock(content, binding)

        // Two actions go out per click, always in this order: card.action, then
        // card.cardClickAnalytics.
        binding.root.setOnClickListener {
            dispatchCardClick(dispatchAction, content, it)
        }
    }

    /**
     * Only the returned copy, with its checkout quantity, reaches the button. The content captured
     * by the listeners keeps its original quantity.
     */
    private suspend fun updateMenuWithCheckoutAddedItems(uiModel: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        updateUiModelQuantity(uiModel).also { updateQuickAddButton(it, binding) }
    }

    private fun setUnitQuantityMode(binding: ProductCardBinding2) {
        binding.addButton.syteVexType = LargeQuantityButton.SellingMode.UNIT
        binding.addButton.incrementValue = 1
    }

    private fun setWeightQuantityMode(binding: ProductCardBinding2, sellingOption: CatalogItemQuickAddSellingOptionModel) {
        binding.addButton.syteVexType = LargeQuantityButton.SellingMode.WEIGHT
        // In weight mode each step adds sellingOption.minimum. For example, a minimum of 250 moves
        // the quantity 0, 250, 500.
        binding.addButton.incrementValue = sellingOption.minimum
    }

    private fun bindItemPromotion(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        // This only ever sets VISIBLE. On a reused view, hiding the tag relies on
        // setPriceVisibility, which bindPrice runs just before this with the same predicate.
        if (hasStandardPromotion(card)) with(binding.itemPromotion) {
            visibility = View.VISIBLE
            text = RichTextFormatter.format(card.contextMessage?.text.orEmpty())
            val backgroundDrawable = ContextCompat.getDrawable(context, CardResources.tagBackground)
            // An empty or unparseable colour gives null, and the drawable is then left untinted.
            val color = parseColorOrNull(card.contextMessage?.backgroundColor.orEmpty())

            color?.let { backgroundDrawable?.tint(it) }

            background = backgroundDrawable
        }
    }

    private fun bindQuantityListener(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2, listener: CarouselListener) {
        binding.addButton.quantityListener = object : QuickAddButton.QuantityListener {
            override fun onAddClicked() {
                // Items with quantity options open the card selection; all other items go straight
                // to the action.
                if (card.itemMetadata.hasQuantityItems) listener.onCardSelected(card)
                else listener.onActionSelected(card)
            }

            override fun onQuantityChanged(quantity: Int) {
                listener.onItemSelected(card, quantity)
            }
        }
    }

    private fun formatDiscountPrice(content: CatalogItemQuickAddCardData) =
        Prices.format(content.pricing.discountPrice, content.pricing.currency)

    private fun formatRegularPrice(content: CatalogItemQuickAddCardData) =
        Prices.format(content.pricing.regularPrice, content.pricing.currency)

    private fun dispatchCardClick(dispatchAction: (CardAction) -> Unit, card: CatalogItemQuickAddCardData, view: View) {
        dispatchAction(card.action)
        dispatchAction(card.cardClickAnalytics)
    }

    private fun bindQuantityControls(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        bindSellingMode(card, binding)
    }

    private fun bindSellingMode(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        val sellingOption = card.itemMetadata.sellingOption
        // If "WEIGHT" is among the available units, weight mode wins, even when other units are
        // listed too.
        if (sellingOption.availableUnits.contains("WEIGHT")) {
            setWeightQuantityMode(binding, sellingOption)
        } else setUnitQuantityMode(binding)
    }

    private fun bindFrostyTag(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        // The result is null when there are no tags or no DISH_CLASSIFICATION group, and orFalse
        // treats that as not frosty. It is true when any tag in that group equals "FROSTY".
        val isFrosty =
            card.itemMetadata.tags
                ?.find { it.group == "DISH_CLASSIFICATION" }
                ?.tags?.filter { it == "FROSTY" }
                ?.isNotEmpty()

        binding.frostyTagContainer.visibility = if (isFrosty.orFalse()) View.VISIBLE else View.GONE
        // The thumbnail gets the frosty image on every bind; only the container's visibility
        // depends on isFrosty.
        binding.thumbnail.setImageDrawable(ContextCompat.getDrawable(binding.bindingRootContext(), CardResources.frostyImage))
    }

    private fun bindLowStock(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        binding.lowStock.visibility =
            if (card.itemMetadata.lowStock.orFalse()) View.VISIBLE else View.GONE
    }

    private fun bindPrice(binding: ProductCardBinding2, card: CatalogItemQuickAddCardData) {
        // Only one of the two price layouts is filled per bind, and setPriceVisibility hides the
        // other one.
        if (!card.pricing.hasAtacarejoPrice) {
            setPriceVisibility(card, binding)
            bindStandardPrice(binding.priceContent, card)
        } else {
            setPriceVisibility(card, binding, true)
            bindAtacarejoPrice(binding.priceContentAtacarejo, card)
        }
    }

    private fun bindNameAndDescription(binding: ProductCardBinding2, card: CatalogItemQuickAddCardData) {
        // The card name is written to priceText and the description to nameText.
        binding.priceText.text = card.name
        binding.nameText.text = card.description
    }

    private fun bindAtacarejoPrice(binding: FourTextBinding, card: CatalogItemQuickAddCardData) {
        // The discount price goes first and the regular price second, both in pricing.currency.
        binding.firstText.text = formatDiscountPrice(card)
        binding.secondText.text = formatRegularPrice(card)

        // The third text shows the promotion message, and is cleared when there is none.
        if (hasAtacarejoPromotion(card))
            binding.thirdText.text = RichTextFormatter.format(card.contextMessage?.text.orEmpty())
        else binding.thirdText.text = ""
    }

    /**
     * With a discount, the discount price goes in subtitleView, the regular price in valueView and
     * discountPercentage in titleView. Without one, only tvPriceWithoutDiscount is shown, with the
     * regular price.
     */
    private fun bindStandardPrice(binding: GroupLabelsBinding, card: CatalogItemQuickAddCardData) = with(binding) {
        val hasDiscount = card.pricing.hasDiscount
        promoContainer.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        tvPriceWithoutDiscount.visibility = if (hasDiscount) View.GONE else View.VISIBLE

        if (hasDiscount) {
            promoContainer.visibility = View.VISIBLE
            subtitleView.text = formatDiscountPrice(card)
            valueView.text = formatRegularPrice(card)
            titleView.text = card.discountPercentage
        } else {
            promoContainer.visibility = View.GONE
            tvPriceWithoutDiscount.text = formatRegularPrice(card)
        }
    }

    private fun setPriceVisibility(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2, isAtacarejo: Boolean = false) {
        with(binding) {
            itemPromotion.visibility = if (hasStandardPromotion(card)) View.VISIBLE else View.GONE
            // Exactly one of priceContent and priceContentAtacarejo is VISIBLE; with the default
            // isAtacarejo = false, that is priceContent.
            priceContent.root.visibility = if (!isAtacarejo) View.VISIBLE else View.GONE
            priceContentAtacarejo.root.visibility = if (!isAtacarejo) View.GONE else View.VISIBLE
        }
    }

    private fun bindImage(binding: ProductCardBinding2, binding1: ProductCardBinding2, card: CatalogItemQuickAddCardData) {
        card.itemImageUrl?.let { imageurl ->
            loadUrlOfType(
                binding.ivImage,
                imageurl.imageUrlType,
                imageurl.baseUrl,
                imageurl.provider
            ) {
                // The placeholder and the error drawable come from separate pickFromListTwo calls.
                placeholderResId = RandomResourcePicker.pickFromListTwo()
                errorResId = RandomResourcePicker.pickFromListTwo()
            }
        }
        // This runs only when there is no URL to load.
        if (card.itemImageUrl == null) binding.ivImage.setImageDrawable(
            ContextCompat.getDrawable(
                binding1.bindingRootContext(),
                RandomResourcePicker.pickFromListTwo()
            )
        )
    }

    private suspend fun updateQuickAddButton(card: CatalogItemQuickAddCardData, binding: ProductCardBinding2) {
        withContext(Dispatchers.Main) {
            // The check runs on Main, so it sees the tag as it is when the write happens. If the
            // view has been rebound to another item, the stale quantity is dropped.
            if (binding.addButton.tag == card.itemMetadata.id) card.quantity?.let { binding.addButton.quantityItems = it }
        }
    }

    // Reads how many of this item the checkout already holds and copies it into the card.
    private suspend fun updateUiModelQuantity(card: CatalogItemQuickAddCardData): CatalogItemQuickAddCardData {
        return withContext(Dispatchers.Default) {
            // Runs on Dispatchers.Default, off the main thread, so the lookup does not block the
            // thread that binds views.
            val quantity = checkoutItemQuantity(card.itemMetadata.id).getOrNull()

            // copy leaves the original card untouched and returns a new instance.
            card.copy(quantity = quantity)
        }
    }

    /**
     * The two promotion checks exclude each other through hasAtacarejoPrice. Any non-null text
     * counts as a promotion, even an empty one.
     */
    private fun hasAtacarejoPromotion(card: CatalogItemQuickAddCardData) =
        card.contextMessage?.text != null && card.pricing.hasAtacarejoPrice

    private fun hasStandardPromotion(card: CatalogItemQuickAddCardData) =
        card.contextMessage?.text != null && !card.pricing.hasAtacarejoPrice
}
