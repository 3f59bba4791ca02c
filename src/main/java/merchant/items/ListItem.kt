package merchant.items

/**
 * Row in the merchant list; viewType picks the view used to draw it.
 */
interface ListItem {
    val viewType: Int
}
