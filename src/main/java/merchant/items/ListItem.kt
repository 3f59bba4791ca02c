package merchant.items

/**
 * Row in the merchant list; itemViewType picks the view used to draw it.
 */
interface ListItem {
    val itemViewType: Int
}
