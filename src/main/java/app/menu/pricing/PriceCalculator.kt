/*
 * Computes a menu item's total as its base dish price plus each selected complement option's price
 * times its chosen quantity. When the highest-flavor rule applies, every flavor option is priced
 * at the costliest selected flavor's unit price, and then its own addition is added. Selections
 * are keyed first by complement code and then by option code.
 */
package app.menu.pricing

import app.merchant.hasMatchingComplement
import app.merchant.isFlavorComplement
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

fun MenuItemModel.calculateItemTotalPrice(
    shouldChargeForHighestPizzaFlavor: Boolean,
    selectedItemQuantities: Map<String, Map<String, Int>>
): BigDecimal {
    // Highest unit price among the selected flavor options, applied to every flavor option
    val flavorPriceCandidate = if (shouldChargeForHighestPizzaFlavor && hasMatchingComplement) {
        // An empty selection gives null here, so flavor options keep their own unit price.
        menuItemComplements
            .filter {
                it.isFlavorComplement && selectedItemQuantities.containsKey(it.menuItemComplementEntity.code)
            }
            .flatMap { complement ->
                val selectedQuantities = selectedItemQuantities[complement.menuItemComplementEntity.code].orEmpty()
                // An option counts as selected when its code is a key in the map, whatever its
                // quantity.
                complement.menuItemComplementOptions.filter { option ->
                    option.code in selectedQuantities
                }
            }
            .maxByOrNull { it.unitPrice }
            ?.unitPrice
    } else null

    val totalSelectedItemsPrice = menuItemComplements
        .filter { selectedItemQuantities.containsKey(it.menuItemComplementEntity.code) }
        .fold(BigDecimal.ZERO) { complementAccumulator, complement ->
            val optionsSubtotal = complement.menuItemComplementOptions
                .fold(BigDecimal.ZERO) { optionAccumulator, option ->
                    val complementOptionsSelectedQuantity =
                        selectedItemQuantities[complement.menuItemComplementEntity.code] ?: emptyMap()
                    // Only flavor complements take the candidate price; the others pass null.
                    val unitPriceCandidate =
                        flavorPriceCandidate.takeIf { complement.isFlavorComplement }

                    // Options missing from the quantity map add zero. For example, flavors priced
                    // 30 and 40, each with quantity 1 and addition 0, give 40 + 40 = 80 instead of
                    // 70.
                    optionAccumulator + (
                        option.totalPrice(
                            newUnitPrice = unitPriceCandidate
                        ).multiply(complementOptionsSelectedQuantity[option.code]?.toBigDecimal() ?: BigDecimal.ZERO)
                        )
                }
            complementAccumulator + optionsSubtotal
        }

    // With nothing selected, the total is just initialDishPrice.
    return menuItemEntity.initialDishPrice + totalSelectedItemsPrice
}

/**
 * For example, unitPrice 10, addition 2 and an override of 15 give 17.
 */
fun MenuItemComplementOptionEntity.totalPrice(
    newUnitPrice: BigDecimal? = null
): BigDecimal = (newUnitPrice ?: unitPrice) + addition
