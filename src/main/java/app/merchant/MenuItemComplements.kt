/*
 * Extension helpers over restaurant and menu-item models. They read restaurant config and tags to
 * choose charging and checkout behavior, and classify complements as flavor complements by exact
 * match of their code against one shared code list. Items can be rebuilt with pizza complement
 * wrappers replaced by their original complements. Selected quantities can be redistributed so
 * that each flavor complement holds a single flavor. The code list ties the flavor checks and the
 * quantity redistribution together, so a code added there affects all of them.
 */
package app.merchant

import app.cart.CheckoutType
import app.common.orFalse
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.MenuItemComplementHolderEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.PizzaMenuItemComplementModel

/**
 * Membership is an exact string comparison, so stored codes must match these spellings and cases.
 */
private val COMPLEMENT_FLAVOR_CODES = arrayOf("SABOR", "SABOR2", "SABOR3", "SABOR4", "SBR", "SBR2", "SBR3", "SBR4")

// False only when both charging settings are either unset or set to "INDIVIDUAL".
val RestaurantEntity.isIndividualCharging: Boolean
    get() {
        val config = this.config
        // A missing or empty value counts the same as an explicit INDIVIDUAL.
        val individualChargeConfig = (config["COBRANCA"] as String?).isNullOrEmpty()
            .or(config["COBRANCA"] == "INDIVIDUAL")

        val individualToppingsConfig = (config["chargeDifferentToppingsMode"] as String?).isNullOrEmpty()
            .or(config["chargeDifferentToppingsMode"] == "INDIVIDUAL")

        return !(individualChargeConfig && individualToppingsConfig)
    }

val MenuItemModel.hasMatchingComplement: Boolean
    get() = menuItemComplements.any { it.isFlavorComplement }

val MenuItemModel.hasFlavorComplement: Boolean
    get() = menuItemComplements.any {
        // Same as hasMatchingComplement except that a complement coded exactly SBR does not count.
        // An item whose only flavor complement is SBR gives true there and false here.
        it.menuItemComplementEntity.code != "SBR" && it.menuItemComplementEntity.code in COMPLEMENT_FLAVOR_CODES
    }

fun RestaurantEntity?.getCheckoutType(): CheckoutType {
    return if (this?.isMarket().orFalse()) CheckoutType.GROCERIES else CheckoutType.STANDARD
}

fun RestaurantEntity.getRequiresMembershipTag(): Boolean {
    // Each tag is split on colons and matches if any segment equals REQUIRES_MEMBERSHIP. So both
    // REQUIRES_MEMBERSHIP and group:REQUIRES_MEMBERSHIP:x count, and an empty tag list gives
    // false.
    return tags.map { it.split(":").contains("REQUIRES_MEMBERSHIP") }.contains(true)
}

val MenuItemComplementHolderEntity.isFlavorComplement: Boolean
    get() = menuItemComplementEntity.code in COMPLEMENT_FLAVOR_CODES

fun MenuItemModel.getFlattenedComplementsFromItem(): MenuItemModel {
    // Pizza complements are replaced in place by their originalComplements, keeping list order.
    // Other complements pass through as they are.
    val flattenedComplements = menuItemComplements.flatMap { complement ->
        if (complement is PizzaMenuItemComplementModel) {
            complement.originalComplements
        } else {
            listOf(complement)
        }
    }
    // A new model is returned so the receiver's complement list stays as it was. The entity and
    // product tags are assigned by reference, not copied.
    val model = MenuItemModel()
    model.menuItemEntity = menuItemEntity
    model.menuItemComplements = flattenedComplements
    model.productTags = productTags
    return model
}

// Spreads the quantities selected for one flavor complement over all flavor complements, one flavor each.
fun Quantities.getNewItemQuantityWithAmountOfFlavors(menuItemModel: MenuItemModel): Quantities {
    val flavorComplements = menuItemModel.menuItemComplements
        .filter { it.menuItemComplementEntity.code in COMPLEMENT_FLAVOR_CODES }
    // With fewer than two flavor complements there is nothing to spread over, so the input is
    // returned unchanged.
    if (flavorComplements.size < 2) return this
    // The source is the first flavor complement, in menu order, that has any selection.
    val genericComplement = flavorComplements
        .firstOrNull { selectedItemQuantities.containsKey(it.menuItemComplementEntity.code) }
        ?: return this
    val genericComplementKey = genericComplement.menuItemComplementEntity.code
    // The source's own entry is dropped. Other entries are kept but may be overwritten below.
    val newQuantities = selectedItemQuantities
        .filter { it.key != genericComplementKey }
        .toMutableMap()
    var position = 0
    // Example: for flavor complements SABOR, SABOR2 and SABOR3, with SABOR selecting {A:2, B:1} in
    // that iteration order, the result is SABOR→{A:1}, SABOR2→{A:1} and SABOR3→{B:1}. Units beyond
    // the number of flavor complements are dropped.
    selectedItemQuantities[genericComplement.menuItemComplementEntity.code]?.forEach { (flavorCode, qty) ->
        repeat(qty) {
            if (position < flavorComplements.size) {
                newQuantities[flavorComplements[position++].menuItemComplementEntity.code] =
                    mapOf(flavorCode to 1)
            }
        }
    }
    return Quantities(
        itemQuantity = itemQuantity,
        selectedItemQuantities = newQuantities.toMap(),
    )
}
