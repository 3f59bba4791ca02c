package alrenix

/**
 * One saved shopping list as the list picker shows it (view type 2 in the list adapter).
 * listId and listDescription are the names the screens read; they are the same values as id and
 * description. isApplied marks the list already applied to the cart (its row then shows no spinner).
 */
data class ShoppingListUiModel(
    val id: String,
    val description: String,
    val items: List<ShoppingListItem>,
    override val itemViewType: Int = 2,
    val isApplied: Boolean = false
) : ViewTypedUiModel {
    val listId: String get() = id
    val listDescription: String get() = description
}
