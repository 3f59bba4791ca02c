package pricing2

import app.catalog3.CatalogItemDetailsModel
import app.catalog3.ComplementOptionModel
import app.catalog3.isFlavorComplement
import app.merchant.ItemQuantities
import br.com.miretec.order.business.unitTotalPrice
import br.com.miretec.database.model.MenuItemModel
import java.math.BigDecimal

/**
 * Calculates menu item total price (i.e single item along with its complements, times the item quantity)
 * of any [MenuItemModel].
 */
fun MenuItemModel.calculateItemTotal(
    shouldChargeForHighestPizzaFlavor: Boolean,
    quantities: ItemQuantities
): BigDecimal {
    // Example: a unit total of 12.50 with itemQuantity 3 gives 37.50.
    return unitTotalPrice(shouldChargeForHighestPizzaFlavor, quantities.selectedItemQuantities)
        .multiply(BigDecimal(quantities.itemQuantity))
}

/**
 * Calculates catalog item total price (i.e single item along with its complements) of any [CatalogItemDetailsModel].
 */
fun CatalogItemDetailsModel.calculateSelectedItemsTotal(
    shouldChargeForHighestPizzaFlavor: Boolean,
    selectedItemQuantities: Map<String, Map<String /*unique code*/, Int /*quantity*/>>
): BigDecimal {
    // When charging for the highest pizza flavor, every selected flavor option uses the highest selected unit price
    val highestUnitFlavorComplementOption: ComplementOptionModel? = if (shouldChargeForHighestPizzaFlavor && hasFlavorComplement()) {
        // Only selected options of flavor complements that have selections are considered. The
        // result is null when none are selected.
        complements
            .filter { it.isFlavorComplement() && selectedItemQuantities.containsKey(it.code) }
            .flatMap { complement ->
                (
                    selectedItemQuantities[complement.code] ?: emptyMap()
                    ).let { selectedOptions ->
                    complement.complementOptions.filter { selectedOptions.containsKey(it.code) }
                }
            }.maxByOrNull { it.unitPrice }
    } else null

    val compsPrice =
        complements.filter { selectedItemQuantities.containsKey(it.code) }.fold(BigDecimal.ZERO) { subtotal, comps ->
            subtotal.add(
                (
                    selectedItemQuantities[comps.code] ?: emptyMap()
                    ).let { selectedOptions ->
                    comps.complementOptions.fold(BigDecimal.ZERO) { subtotalComps, option ->
                        val unitPrice = (
                            if (comps.isFlavorComplement()) {
                                // For example, flavors at 30 and 40, one of each, are charged 40
                                // each, giving 80. Non-flavor complements keep their own price.
                                highestUnitFlavorComplementOption?.unitPrice
                            } else null
                            ) ?: option.unitPrice
                        // The addition is charged on top of the unit price, per unit. Unselected
                        // options count with quantity zero. Example: unit 10, addition 2, quantity
                        // 3 gives 36.
                        val totalPrice = unitPrice.add(option.addition ?: BigDecimal.ZERO)
                        subtotalComps.add(
                            totalPrice.multiply(BigDecimal(selectedOptions[option.code] ?: 0))
                        )
                    }
                }
                )
        }

    // The base dish price is added once and is not multiplied by any quantity here.
    return initialDishPrice.add(compsPrice)
}
