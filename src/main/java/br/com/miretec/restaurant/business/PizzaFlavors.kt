/*
 * Merges a menu item's several pizza flavor complement groups into one combined group, and splits
 * them back, along with the customer's selections, into one choice per original group. Flavor
 * groups are recognized only by their code being in pizzaFlavorCodes. joinPizzaFlavors and the
 * MenuItemModel overload of separatePizzaFlavors undo each other. The combined group keeps the
 * first flavor group's code, and the Quantities overload looks up selections under that code.
 * Small predicates detect flavors on menu and order items and read the restaurant's charging
 * setting.
 */
package br.com.miretec.restaurant.business

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.OrderItemComplementModel
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.PizzaMenuItemComplementModel
import br.com.miretec.restaurant.data.Quantities

/**
 * Complement codes treated as pizza flavor groups; every flavor check below matches against this
 * list only.
 */
private val pizzaFlavorCodes = arrayOf("SABOR", "SABOR2", "SABOR3", "SABOR4", "SBR", "SBR2", "SBR3", "SBR4")

fun MenuItemModel.joinPizzaFlavors(): MenuItemModel {
    val flavorComplements = menuItemComplements.filter {
        pizzaFlavorCodes.contains(it.menuItemComplementEntity.code)
    }
    val menumenuItemComplements: MutableList<MenuItemComplementHolderEntity> = ArrayList()

    // With zero or one flavor group there is nothing to merge, so the same instance is returned,
    // not a copy.
    if (flavorComplements.size < 2) return this

    val foundPizzaFlavor = flavorComplements.first()

    val flavor = PizzaMenuItemComplementModel()
    flavor.originalComplements = flavorComplements
    // Keeps the first group's fields but sums the limits: two groups each with min 1 and max 1
    // give min 2, max 2.
    flavor.menuItemComplementEntity = foundPizzaFlavor.menuItemComplementEntity.copy(
        min = flavorComplements.sumBy {
            it.menuItemComplementEntity.min
        }, max = flavorComplements.sumBy {
            it.menuItemComplementEntity.max
        }
    )
    // Only the first group's options are offered in the merged group.
    flavor.menuItemComplementOptions = foundPizzaFlavor.menuItemComplementOptions

    // Keeps the original order, putting the merged group where the first flavor group was and
    // dropping the other flavor groups; the contains check adds it just once.
    for (currentComplement in menuItemComplements) {
        if (pizzaFlavorCodes.contains(currentComplement.menuItemComplementEntity.code)) {
            if (!menumenuItemComplements.contains(flavor)) {
                menumenuItemComplements.add(flavor) // only one flavor
            }
        } else {
            menumenuItemComplements.add(currentComplement)
        }
    }
    val menuItemModel = MenuItemModel()
    menuItemModel.menuItemEntity = menuItemEntity
    menuItemModel.menuItemComplements = menumenuItemComplements

    return menuItemModel
}

/**
 * Each merged group is replaced, at its position, by the original groups it holds.
 */
fun MenuItemModel.separatePizzaFlavors(): MenuItemModel {
    val newMenuItemComplements: MutableList<MenuItemComplementHolderEntity> = ArrayList()
    menuItemComplements.forEach {
        if (it is PizzaMenuItemComplementModel) {
            newMenuItemComplements.addAll(it.originalComplements)
        } else {
            newMenuItemComplements.add(it)
        }
    }

    val modelModel = MenuItemModel()
    modelModel.menuItemEntity = menuItemEntity
    modelModel.menuItemComplements = newMenuItemComplements

    return modelModel
}

fun Quantities.separatePizzaFlavors(menuItemModel: MenuItemModel): Quantities {
    val pizzaFlavorComplements = menuItemModel.menuItemComplements.filter {
        pizzaFlavorCodes.contains(it.menuItemComplementEntity.code)
    }
    // Unchanged when fewer than two flavor groups exist or none of their codes has selections.
    if (pizzaFlavorComplements.size < 2) return this

    val complement = pizzaFlavorComplements.firstOrNull {
        selectedItemQuantities.containsKey(it.menuItemComplementEntity.code)
    } ?: return this

    val complementCode = complement.menuItemComplementEntity.code
    val complementSelectedItems = this.selectedItemQuantities[complementCode]

    // Drops the combined entry, then gives each selected unit, in the map's iteration order, to
    // the next flavor group as a count of one: {A=2, B=1} over SABOR, SABOR2, SABOR3 gives {A=1},
    // {A=1}, {B=1}. Units beyond the number of groups are discarded.
    val newSelectedItemQuantities = this.selectedItemQuantities.filter {
        it.key != complement.menuItemComplementEntity.code
    }.toMutableMap()
    var index = 0
    complementSelectedItems?.forEach {
        for (tmp in 1..it.value) {
            if (index < pizzaFlavorComplements.size) {
                newSelectedItemQuantities[pizzaFlavorComplements[index].menuItemComplementEntity.code] = mapOf(it.key to 1)
                index++
            }
        }
    }
    return Quantities(
        itemQuantity = this.itemQuantity,
        selectedItemQuantities = newSelectedItemQuantities.toMap()
    )
}

fun MenuItemModel.hasPizzaFlavors(): Boolean {
    return this.menuItemComplements.any { it.isPizzaFlavor() }
}

/**
 * has more than one flavor selectable
 */
fun MenuItemModel.haveMoreThanOneFlavor(): Boolean {
    return this.menuItemComplements.any {
        (it.menuItemComplementEntity.code != "SBR") && pizzaFlavorCodes.contains(it.menuItemComplementEntity.code)
    }
}

fun MenuItemComplementHolderEntity.isPizzaFlavor(): Boolean {
    return pizzaFlavorCodes.contains(this.menuItemComplementEntity.code)
}

fun OrderItemModel.hasPizzaFlavors(): Boolean {
    return this.complements.any { it.isPizzaFlavor() }
}

fun OrderItemComplementModel.isPizzaFlavor(): Boolean {
    return pizzaFlavorCodes.contains(this.orderItemComplementEntity.code)
}

fun RestaurantEntity.shouldChargeForHighestPizzaFlavor(): Boolean {
    // True unless COBRANCA is exactly INDIVIDUAL, so a missing key also yields true.
    return this.config["COBRANCA"] != "INDIVIDUAL"
}
