package app.quickadd

/**
 * Card content that can be added to the bag straight from the card; quantity is how many the
 * card shows as added, null before any.
 */
interface QuickAddContent {
    var quantity: Int?
}
