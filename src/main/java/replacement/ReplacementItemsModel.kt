package replacement

/**
 * All replacement items related with final replacement suggestion, and their metadata.
 *
 * @param replacementListId references the replacement items.
 * @param replaceableItems final replacement suggestion.
 * @param metadata additional information about the replacement process.
 */
data class ReplacementItemsModel(
    val replacementListId: String,
    val replaceableItems: List<ReplaceableItemsModel>?,
    val metadata: ReplacementItemsMetadata
)
