/*
 * The one action the create screen sends: save with these args.
 */
package shoppinglist.create

sealed class ViewAction {
    class SaveAction(val args: CreateShoppingListArgs) : ViewAction()
}
