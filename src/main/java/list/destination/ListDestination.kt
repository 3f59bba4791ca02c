/*
 * Two closed destination variants: one holds only a list name, the other adds screen arguments.
 */
package list.destination

import app.shoppinglist.injection.ShoppingListModelScreenArgs

internal sealed class ListDestination {
    class NamedList(val name: String) : ListDestination()
    class ListWithArgs(val listName: String, val args: ShoppingListModelScreenArgs) : ListDestination()
}
