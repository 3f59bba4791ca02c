package replacement

/**
 * The replacement items of an order under the names the repositories, use cases and mappers use.
 */
typealias ReplacementList = ReplacementItemsModel

typealias ReplaceableItem = ReplaceableItemsModel

typealias ReplacementMetadata = ReplacementItemsMetadata

/**
 * What saving a chosen replacement returns; the repository calls it ReplacementItem and the submit
 * source ReplacementSubmitted.
 */
typealias ReplacementItem = ReplacementItemSaveResult

typealias ReplacementSubmitted = ReplacementItemSaveResult
