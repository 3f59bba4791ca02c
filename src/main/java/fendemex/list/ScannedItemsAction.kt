package fendemex.list

/**
 * User and lifecycle inputs that ScannedItemsViewModel.dispatchViewAction turns into list actions.
 */
sealed class ScannedItemsAction {
    /**
     * View action that will load the initial list of scanned items in the list.
     */
    object LoadItemsAction : ScannedItemsAction()

    /**
     * View action that will set the current screen state to loading state.
     */
    object ShowLoadingAction : ScannedItemsAction()

    /**
     * View action triggered when the user presses the continue shopping button.
     */
    object ContinueShoppingAction : ScannedItemsAction()

    /**
     * View action triggered when the user presses the view cart button.
     */
    object AddToCheckoutAction : ScannedItemsAction()

    /**
     * View action triggered when the user presses the clear bag button.
     */
    object ClearBagAction : ScannedItemsAction()

    /**
     * View action triggered when the user update the quantity of one item.
     */
    class UpdateQuantityAction(
        val itemId: String,
        val quantity: Int
    ) : ScannedItemsAction()
}
