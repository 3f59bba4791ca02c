package alrenix

/**
 * The entries of the list picker, with whether the user has no saved lists.
 */
data class CartSectionsUiModel(
    val uiModel: List<ViewTypedUiModel>,
    val isEmpty: Boolean
)
