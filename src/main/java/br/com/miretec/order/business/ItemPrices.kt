/*
 * Prices menu items, order items and whole orders as BigDecimal values, with the same steps
 * throughout: find a highest pizza-flavor price, add up garnish (complement option) prices, add
 * the base unit price, then multiply by quantity. Menu items read option quantities from a map
 * keyed by complement code and then option code, and can take an offer discount. Order items read
 * quantities stored on each option and can choose a current, original or minimum base price. Order
 * totals add up the item totals and then apply the delivery fee and credit.
 */
package br.com.miretec.order.business

import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.order.OrderItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OfferModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.offers.business.AppOffers
import br.com.miretec.restaurant.business.hasPizzaFlavors
import br.com.miretec.restaurant.business.isPizzaFlavor
import br.com.miretec.restaurant.business.shouldChargeForHighestPizzaFlavor
import br.com.miretec.restaurant.data.Quantities
import java.math.BigDecimal

/**
 * The item quantity multiplies the whole unit price, so any offer discount taken off the unit
 * price is also multiplied.
 */
fun MenuItemModel.totalPrice(
    shouldChargeForHighestPizzaFlavor: Boolean,
    quantities: Quantities,
    offerModel: OfferModel?  = null
): BigDecimal {
    return unitTotalPrice(shouldChargeForHighestPizzaFlavor, quantities.selectedItemQuantities, offerModel)
        .multiply(quantities.itemQuantity.toBigDecimal())
}

fun MenuItemModel.unitTotalPrice(
    shouldChargeForHighestPizzaFlavor: Boolean,
    selectedItemQuantities: Map<String, Map<String, Int>>,
    offerModel: OfferModel? = null
): BigDecimal {
    // Only flavor options whose codes appear in the selection map are compared, even if their
    // quantity is zero. The result is null when the flag is off or no such option exists.
    val highestPizzaFlavorUnitPrice = if (shouldChargeForHighestPizzaFlavor && hasPizzaFlavors()) {
        menuItemComplements
            .filter { it.isPizzaFlavor() }
            .filter { selectedItemQuantities.containsKey(it.menuItemComplementEntity.code) }
            .flatMap { complement ->
                val complementQuantities = selectedItemQuantities[complement.menuItemComplementEntity.code] ?: emptyMap()
                // An option in a selected complement that is missing from the inner map is skipped
                // here and gets a quantity of 0 below.
                complement.menuItemComplementOptions.filter { complementQuantities.containsKey(it.code) }
            }
            .maxByOrNull { it.unitPrice }
            ?.unitPrice
    } else {
        null
    }

    val garnishesPrice = menuItemComplements
        .filter { selectedItemQuantities.containsKey(it.menuItemComplementEntity.code) }
        .fold(BigDecimal.ZERO) { acc, complement ->
            val complementQuantities = selectedItemQuantities[complement.menuItemComplementEntity.code] ?: emptyMap()
            // Each selected pizza-flavor option is priced at the highest flavor price plus its own
            // addition. Example: flavors at 30 and 40 with additions 2 and 0, one of each, give
            // (40+2) + (40+0) = 82.
            val garnishPrice = complement.menuItemComplementOptions
                .fold(BigDecimal.ZERO) { garnishAcc, complementOption ->
                    val totalPrice = complementOption
                        .totalPrice(if (complement.isPizzaFlavor()) highestPizzaFlavorUnitPrice else null)
                        .multiply((complementQuantities[complementOption.code] ?: 0).toBigDecimal())
                    garnishAcc.add(totalPrice)
                }
            acc.add(garnishPrice)
        }

    // Offer discount on the item price, plus on the garnishes when the offer applies to them
    var offerDiscount = BigDecimal.ZERO
    offerModel?.let { offer ->
        if (offer.dishEffects != null) {
            // The discount amount is worked out from Double values, and only the first dish effect
            // decides whether garnishes are discounted.
            offerDiscount = AppOffers.getDiscountAmount(this.menuItemEntity.unitPrice.toDouble(), offer)

            if (offer.dishEffects[0].applyGarnishes && garnishesPrice > BigDecimal.ZERO) {
                offerDiscount = offerDiscount.add(AppOffers.getDiscountAmount(garnishesPrice.toDouble(), offer))
            }
        }
    }
    // The discount is subtracted after garnishes are added, so the result can drop below the base
    // unit price.
    return this.menuItemEntity.unitPrice.add(garnishesPrice).subtract(offerDiscount)
}

fun OrderItemModel.unitTotalPrice(
    shouldChargeForHighestPizzaFlavor: Boolean,
    priceType: PriceType
): BigDecimal {
    // Unlike the menu version, every option on a pizza-flavor complement is compared, because the
    // order holds only the chosen options.
    val highestPizzaFlavorUnitPrice = if (shouldChargeForHighestPizzaFlavor && this.hasPizzaFlavors()) {
        this.complements
            .filter { it.isPizzaFlavor() }
            .flatMap { it.options }
            .maxByOrNull { it.unitPrice }
            ?.unitPrice
    } else {
        null
    }

    val garnishesPrice = this.complements.fold(BigDecimal.ZERO) { acc, orderItemComplement ->
        val garnishPrice = orderItemComplement.options
            .fold(BigDecimal.ZERO) { garnishAcc, orderItemComplementOption ->
                val totalPrice = orderItemComplementOption
                    .totalPrice(if (orderItemComplement.isPizzaFlavor()) highestPizzaFlavorUnitPrice else null)
                garnishAcc.add(totalPrice)
            }
        acc.add(garnishPrice)
    }

    return when(priceType) {
        PriceType.CURRENT -> this.orderItemEntity.unitPrice.add(garnishesPrice)
        PriceType.ORIGINAL -> {
            // ORIGINAL falls back to the minimum price and then to the current price. MINIMUM
            // falls back only to the current price.
            this.orderItemEntity.unitOriginalPrice?.add(garnishesPrice)
            ?: this.orderItemEntity.unitMinPrice?.add(garnishesPrice)
            ?: this.orderItemEntity.unitPrice.add(garnishesPrice)
        }
        PriceType.MINIMUM -> this.orderItemEntity.unitMinPrice?.add(garnishesPrice)
            ?: this.orderItemEntity.unitPrice.add(garnishesPrice)
    }
}

/**
 * The quantity is not applied here; callers multiply by the selected quantity.
 */
fun MenuItemComplementOptionEntity.totalPrice(newUnitPrice: BigDecimal? = null) =
    (newUnitPrice ?: unitPrice).add(addition)

/**
 * Gives the same result as the PriceType.CURRENT overload.
 */
fun OrderItemModel.unitTotalPrice(shouldChargeForHighestPizzaFlavor: Boolean): BigDecimal {
    val highestPizzaFlavorUnitPrice = if (shouldChargeForHighestPizzaFlavor && this.hasPizzaFlavors()) {
        this.complements
            .filter { it.isPizzaFlavor() }
            .flatMap { it.options }
            .maxByOrNull { it.unitPrice }
            ?.unitPrice
    } else {
        null
    }

    val garnishesPrice = this.complements
        .fold(BigDecimal.ZERO) { acc, orderItemComplement ->
            val garnishPrice = orderItemComplement.options
                .fold(BigDecimal.ZERO) { garnishAcc, orderItemComplementOption ->
                    val totalPrice = orderItemComplementOption
                        .totalPrice(if (orderItemComplement.isPizzaFlavor()) highestPizzaFlavorUnitPrice else null)
                    garnishAcc.add(totalPrice)
                }
            acc.add(garnishPrice)
        }

    return this.orderItemEntity.unitPrice.add(garnishesPrice)
}

/**
 * With a 40 highest flavor price, an addition of 2 and a quantity of 3, the result is 126.
 */
private fun OrderItemComplementOptionEntity.totalPrice(newUnitPrice: BigDecimal?) =
    (newUnitPrice ?: unitPrice).add(addition).multiply(quantity.toBigDecimal())

fun OrderItemModel.totalPrice(
    shouldChargeForHighestPizzaFlavor: Boolean,
    priceType: PriceType = PriceType.CURRENT
): BigDecimal {
    return unitTotalPrice(shouldChargeForHighestPizzaFlavor, priceType)
        .multiply(this.orderItemEntity.quantity.toBigDecimal())
}

/**
 * The quantity comes from the argument, not from the stored order item quantity.
 */
fun OrderItemModel.totalPriceForQuantity(shouldChargeForHighestPizzaFlavor: Boolean, quantity: Int): BigDecimal {
    return unitTotalPrice(shouldChargeForHighestPizzaFlavor)
        .multiply(quantity.toBigDecimal())
}

fun OrderModel.totalItemsPrice(priceType: PriceType = PriceType.CURRENT) = items.fold(BigDecimal.ZERO) { acc, orderItem ->
    acc.add(
        orderItem.totalPrice(
            restaurantEntity.shouldChargeForHighestPizzaFlavor(),
            priceType
        )
    )
}

/**
 * Kotlin resolves a call to totalItemsPrice() with no arguments to this overload, not to the one
 * with a default, so the callers below use CURRENT prices.
 */
fun OrderModel.totalItemsPrice(): BigDecimal = items.fold(BigDecimal.ZERO) { acc, orderItem ->
    acc.add(
        orderItem.totalPrice(
            restaurantEntity.shouldChargeForHighestPizzaFlavor()
        )
    )
}

/**
 * A missing delivery fee or credit counts as zero. A large enough credit can make the total
 * negative.
 */
fun OrderModel.totalPrice() = totalItemsPrice()
    .add(orderEntity.deliveryFeePrice ?: BigDecimal.ZERO)
    .subtract(orderEntity.credit ?: BigDecimal.ZERO)

fun OrderModel.isMinimumPriceSatisfied(): Boolean {
    // A stored order total wins. Otherwise the total is items plus delivery fee, with no credit
    // subtracted, so credit does not help reach the minimum.
    val orderTotalPrice = orderEntity.totalOrder
        ?: totalItemsPrice().add(orderEntity.deliveryFeePrice ?: BigDecimal.ZERO)
    return orderTotalPrice >= restaurantEntity.minimumPrice
}
