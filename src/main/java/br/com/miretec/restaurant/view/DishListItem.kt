/*
 * Fills one reusable menu-item row from a menu item, its restaurant, category and an optional
 * offer. bind runs a fixed sequence: it wires the row click, loads the image, and calls the
 * subclass hooks for details, price colour, promotion and height. It also writes the price text,
 * shows or hides the quick-add button and sets the divider. When an offer is given, prices are
 * recomputed from unitPrice plus the cheapest paid options of mandatory complements, minus the
 * offer discount. Because the binding is reused across items, each step sets every view it touches
 * either way, and showBottomSpace must be called after bind, which hides it.
 */
package br.com.miretec.restaurant.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import br.com.miretec.R
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.getHasVariablePrice
import br.com.miretec.database.entity.menu.isPromotion
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.offers.business.AppOffers
import br.com.miretec.toolkit.getContext
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

/**
 * Subclasses supply the four abstract hooks; the shared binding and A/B service are used by the
 * concrete steps here.
 */
abstract class DishListItem(
    private val binding: RestaurantMenuItemBinding,
    private val abTestingService: ABTestingService
) {

    fun bind(
        imageLoader: ImageLoaderUseCases,
        restaurant: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        isBestSeller: Boolean,
        showDivider: Boolean,
        listener: Listener,
        imageClickListener: ImageClickListener? = null,
        quickBagAdditionFunction: (
            (RestaurantModel, MenuCategoryEntity, MenuItemModel, Boolean, Boolean) -> Unit
        )? = null,
        offerModel: OfferModel? = null
    ) {
        // Hidden on every bind so a recycled row does not keep the space; callers that want it
        // call showBottomSpace afterwards.
        binding.bottomSpace.hide()

        val menuItemEntity = menuItemModel.menuItemEntity

        bindItemClick(listener, restaurant.restaurantEntity, menuItemEntity, menuCategoryEntity, isBestSeller, offerModel)
        bindItemLogo(menuItemEntity, offerModel, imageClickListener, imageLoader)
        bindItemDetails(menuItemEntity, offerModel)
        bindPrice(menuItemModel, offerModel, restaurant.restaurantEntity.localization.locale)
        bindPriceColor(menuItemEntity, offerModel)
        // The mandatory complement sum is computed again here, independently of bindPrice, and
        // handed to the subclass hook.
        bindPromotion(menuItemEntity, getMandatoryComplementsSumPrice(menuItemModel), restaurant.restaurantEntity.localization.locale, isBestSeller, offerModel)
        bindQuickAddition(restaurant, menuCategoryEntity, menuItemModel, quickBagAdditionFunction)
        handleDividerVisibility(showDivider)
        handleItemHeight()
    }

    fun showBottomSpace() {
        binding.bottomSpace.show()
    }

    private fun bindItemClick(listener: Listener, restaurant: RestaurantEntity, itemMenu: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isBestSeller: Boolean, offerModel: OfferModel? ) {
        binding.root.setOnClickListener {
            listener.onItemMenuClick(restaurant, itemMenu, menuCategoryEntity, isBestSeller, offerModel)
        }
    }

    private fun bindItemLogo(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?, imageClickListener: ImageClickListener?, imageLoader: ImageLoaderUseCases) {
        // The container is hidden only when both the item logo and the offer image are null or
        // blank; one usable URL is enough to show it.
        if (itemMenuEntity.logoUrl.isNullOrBlank() && offerModel?.offersPromotionEntity?.imageUrl.isNullOrBlank()) {
            binding.imageContainer.hide()
            return
        }

        binding.imageContainer.show()
        // Clearing the drawable first keeps a recycled row from showing the previous item's image
        // while the new one loads.
        binding.image.setImageDrawable(null)

        // An offer image wins over the item logo whenever it is not blank.
        if (offerModel?.offersPromotionEntity?.imageUrl?.isNotBlank() == true) {
            imageLoader.withImage(binding.image)
                .loadMenuOfferImage(offerModel.offersPromotionEntity?.imageUrl ?: "")
        } else {
            imageLoader.withImage(binding.image)
                .loadMenuItemImage(itemMenuEntity.logoUrl)
        }

        // With no image listener, any listener set in an earlier bind is cleared.
        if (imageClickListener != null) {
            binding.image.setOnClickListener {
                imageClickListener.onItemMenuImageClick(itemMenuEntity, offerModel)
            }
        } else {
            binding.image.setOnClickListener(null)
            binding.image.isClickable = false
        }
    }

    private fun bindPrice(menuItemModel: MenuItemModel, offerModel: OfferModel?, locale: Locale) {
        // Read from resources, so whether the currency symbol is kept can vary with the resource
        // configuration.
        val showCurrency = binding.getContext().resources.getBoolean(R.bool.restaurant_list_item_show_currency)

        // With an offer, the struck-through original price becomes unitPrice plus mandatory
        // complements. The shown price and the minimum price both become the discounted price. Which
        // branch below applies then depends on how these copied fields are read by
        // getHasVariablePrice and isPromotion.
        val menuItem = if (offerModel != null) {
            menuItemModel.menuItemEntity.copy(
                unitOriginalPrice = menuItemModel.menuItemEntity.unitPrice + getMandatoryComplementsSumPrice(menuItemModel),
                unitPrice = getPriceWithAutomaticPromo(menuItemModel, offerModel),
                unitMinPrice = getPriceWithAutomaticPromo(menuItemModel, offerModel)
            )
        } else {
            menuItemModel.menuItemEntity
        }

        // Four cases: variable price with promotion shows the struck original, the prefix and the
        // minimum price; variable price only shows the prefix and the minimum price; promotion
        // only shows the struck original and unitPrice; otherwise only unitPrice. Example with an
        // offer: unitPrice 20, mandatory complements 5, discount 3 gives an original of 25 and a
        // shown price of 22.
        if (menuItem.getHasVariablePrice() && menuItem.isPromotion()) {
            SpannableString(Prices.format(menuItem.unitOriginalPrice, locale)).apply {
                val end = Prices.format(menuItem.unitOriginalPrice, locale).length
                // The span covers the whole formatted original price; the end is found by
                // formatting the same value again, which yields the same length.
                setSpan(StrikethroughSpan(), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                binding.oldPrice.text = this
                // Without the currency, the default locale's currency symbol followed by a space
                // is stripped from the front; if the text does not start with exactly that, it is
                // left unchanged.
                binding.price.text = if (showCurrency)
                        Prices.format(menuItem.unitMinPrice, locale)
                    else
                        Prices.format(menuItem.unitMinPrice, locale)
                            .removePrefix("${Currency.getInstance(Locale.getDefault()).symbol ?: "R$ "} ")
            }
            binding.oldPrice.show()
            binding.pricePrefix.show()
        } else if (menuItem.getHasVariablePrice()) {
            binding.oldPrice.hide()
            binding.pricePrefix.show()
            // In the variable-price-only case the currency is always kept, whatever showCurrency
            // says.
            binding.price.text = Prices.format(menuItem.unitMinPrice, locale)
        } else if (menuItem.isPromotion()) {
            SpannableString(Prices.format(menuItem.unitOriginalPrice, locale)).apply {
                val end = Prices.format(menuItem.unitOriginalPrice, locale).length
                setSpan(StrikethroughSpan(), 0, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                binding.oldPrice.text = this
                binding.price.text = if (showCurrency)
                        Prices.format(menuItem.unitPrice, locale)
                    else
                        Prices.format(menuItem.unitPrice, locale)
                            .removePrefix("${Currency.getInstance(Locale.getDefault()).symbol ?: "R$ "} ")
            }
            binding.oldPrice.show()
            binding.pricePrefix.hide()
        } else {
            binding.oldPrice.hide()
            binding.pricePrefix.hide()
            // Plain case: no old price, no prefix, and the currency always kept.
            binding.price.text = Prices.format(menuItem.unitPrice, locale)
        }
    }

    private fun handleDividerVisibility(showDivider: Boolean) {
        if (showDivider) binding.divider.show() else binding.divider.hide()
    }

    private fun bindQuickAddition(
        restaurantModel: RestaurantModel,
        menuCategoryEntity: MenuCategoryEntity,
        menuItemModel: MenuItemModel,
        quickBagAdditionFunction: ((RestaurantModel, MenuCategoryEntity, MenuItemModel, isGridMode: Boolean, isBestSeller: Boolean) -> Unit)?
    ) {
        // True when the item needs no choices or every complement has min 0; an empty complement
        // list also counts as true.
        val hasOnlyOptionalComplements = menuItemModel.menuItemEntity.needChoices.not() ||
            menuItemModel.menuItemComplements.all { it.menuItemComplementEntity.min == 0 }

        // Quick addition also depends on the A/B test; when either condition fails the button is
        // hidden.
        if (abTestingService.showQuickBagAddition() && hasOnlyOptionalComplements) {
            binding.addToBag.show()
            binding.addToBag.setOnClickListener {
                // The click passes isGridMode false and the model's own isBestSeller, not the bind
                // argument; with no function the click does nothing.
                quickBagAdditionFunction?.invoke(restaurantModel, menuCategoryEntity, menuItemModel, false, menuItemModel.isBestSeller)
            }
            // The checked state mirrors whether the item is already in the bag.
            binding.addToBag.isChecked = menuItemModel.isAddedToBag
        } else {
            binding.addToBag.hide()
        }
    }

    // Sums the cheapest option of every mandatory complement that has no free option.
    private fun getMandatoryComplementsSumPrice(menuItemModel: MenuItemModel): BigDecimal {
        // Example: a complement with min 1 and options 4 and 6 adds 4; one with a 0.0 option adds
        // nothing; one with min 0 is ignored. The result is 4.
        var sumPrice = BigDecimal.valueOf(0.0)
        menuItemModel.menuItemComplements.forEach { menuItemComplementModel ->
            if (menuItemComplementModel.menuItemComplementEntity.min > 0) {
                val hasZeroPriceOption = menuItemComplementModel
                    .menuItemComplementOptions
                    .any { menuItemComplementOptionEntity ->
                        menuItemComplementOptionEntity.unitPrice == BigDecimal.valueOf(0.0)
                    }
                // A free option means the requirement can be met at no cost, so this complement
                // adds nothing.
                if (hasZeroPriceOption) return@forEach
                val price = menuItemComplementModel
                    .menuItemComplementOptions
                    .minByOrNull { menuItemComplementOptionEntity ->
                        menuItemComplementOptionEntity.unitPrice
                    }
                    ?.unitPrice
                    ?: BigDecimal.ZERO
                sumPrice = sumPrice.add(price)
            }
        }
        return sumPrice
    }

    /**
     * The discount is computed from unitPrice alone, as a double, yet subtracted from unitPrice
     * plus the mandatory complements. For example, 20 + 5 − 3 = 22.
     */
    private fun getPriceWithAutomaticPromo(menuItemModel: MenuItemModel, offerModel: OfferModel) =
        (menuItemModel.menuItemEntity.unitPrice + getMandatoryComplementsSumPrice(menuItemModel)) - AppOffers.getDiscountAmount(menuItemModel.menuItemEntity.unitPrice.toDouble(), offerModel)

    /**
     * The hooks run from bind in this order: details, price colour, promotion, then height.
     */
    abstract fun bindItemDetails(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?)
    abstract fun bindPriceColor(itemMenuEntity: MenuItemEntity, offerModel: OfferModel?)
    /**
     * Receives the same mandatory complement sum that bindPrice adds to the original price when an
     * offer is present.
     */
    abstract fun bindPromotion(itemMenuEntity: MenuItemEntity, mandatoryComplemetsSumPrice: BigDecimal, locale: Locale, isBestSeller: Boolean, offerModel: OfferModel?)
    abstract fun handleItemHeight()

    /**
     * Receives the isBestSeller value passed to bind and the offer, which may be null.
     */
    interface Listener {
        fun onItemMenuClick(restaurant: RestaurantEntity, itemMenuEntity: MenuItemEntity, menuCategoryEntity: MenuCategoryEntity, isBestSeller: Boolean, offerModel: OfferModel? = null)
    }

    /**
     * Set only when bind receives a listener; otherwise the image is made non-clickable.
     */
    interface ImageClickListener {
        fun onItemMenuImageClick(itemMenuEntity: MenuItemEntity, offerModel: OfferModel? = null)
    }
}
