@file:JvmName("MenuContentKt")

package br.com.miretec.restaurant.data

import br.com.miretec.database.entity.menu.isPromotion

// "PR" is the code of the top promotion category
fun MenuContent.hasTopPromotion() = menu.any { item -> item.menuCategoryEntity.code == "PR" }

/**
 * True when any item in any category passes isPromotion; false for an empty menu.
 */
fun MenuContent.hasPromotion() = menu.any {
    it.menuItems.any { menuItemModel ->
        menuItemModel.menuItemEntity.isPromotion()
    }
}
