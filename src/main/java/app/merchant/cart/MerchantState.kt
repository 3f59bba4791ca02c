/*
 * Scans a MerchantMenuState's menu for promotions, stopping at the first match.
 */
package app.merchant.cart

/**
 * Returns false for an empty menu or when no item is a promotion.
 */
fun MerchantMenuState.hasPromotionItems(): Boolean {
    for (category in menu) {
        for (menuItem in category.menuItems) {
            if (menuItem.menuItemEntity.isPromotion) {
                return true
            }
        }
    }
    return false
}

fun MerchantMenuState.hasPromotionCategory(): Boolean {
    for (category in menu) {
        if (category.menuCategoryEntity.code == "PR") {
            return true
        }
    }
    return false
}
