/*
 * Events a screen emits: two carry aisle args and one carries a taxonomy UI model.
 */
package app.mellara.viewstate

import app.groceries.aisle2.AisleTaxonomiesUiModel
import app.groceries.args.GroceriesAisleArgs

sealed class ScreenEvent {
    class NavigateEvent(val args: GroceriesAisleArgs) : ScreenEvent()
    class TaxonomyEvent(val taxonomy: AisleTaxonomiesUiModel) : ScreenEvent()
    class ShowEvent(val args: GroceriesAisleArgs) : ScreenEvent()
}
