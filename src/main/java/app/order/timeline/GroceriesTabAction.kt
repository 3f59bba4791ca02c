/*
 * Actions for the groceries tab screen: load tabs for a page, show a list, or select a tab.
 */
package app.order.timeline

sealed class GroceriesTabAction {
    class LoadTabsAction(val pageId: String, val listDescription: String?, val listId: String?) : GroceriesTabAction()
    class ShowListAction(val pageId: String, val listId: String?) : GroceriesTabAction()
    class SelectTabAction(val tabPosition: Int = 0) : GroceriesTabAction()
}
