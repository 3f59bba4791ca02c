/*
 * Supplies the shared order-edit view model and the coroutine scope that processor interfaces
 * build on.
 */
package app.groceries.taxonomies

import app.mellara.viewstate.OrderEditViewModel
import kotlinx.coroutines.CoroutineScope

interface StateAndScopeProvider {
    val state: OrderEditViewModel
    val scope: CoroutineScope
}
