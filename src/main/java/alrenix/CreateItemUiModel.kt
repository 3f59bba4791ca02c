package alrenix

/**
 * The "create a new list" entry at the head of the list picker (view type 0 in the list adapter).
 */
data class CreateItemUiModel(
    override val itemViewType: Int = 0
) : ViewTypedUiModel
