package merchant.menu.card

/**
 * The portion size line of a menu item card ("Serves 2"): MenuItemsMapper builds it from the
 * item's PortionSizeMerchantMenuItemCardModel title, and MenuItemViewHolder shows [title].
 */
data class DishPortionSizeUiModel(
    val title: String
)
