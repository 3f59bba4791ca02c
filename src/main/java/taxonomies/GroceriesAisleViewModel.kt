/*
 * Drives the groceries aisle screen by routing screen events either to the inherited
 * loadTaxonomies or to a show-taxonomy command. It has no loading logic of its own. The
 * constructor dependencies are exposed through overridden properties, so the mixed-in processor
 * interfaces can use them. viewModelScope is handed to them as their coroutine scope. Loaded
 * results come back through showTaxonomies.
 */
package taxonomies

import app.aisles.AislesFetcher
import groceries.aisle.processor.AisleAnalyticsProcessor
import app.mellara.viewstate.ScreenEvent as AisleScreenEvent
import app.mellara.viewstate.OrderEditViewModel as GroceriesAisleState
import ixvolia.AisleEventRouter
import androidx.lifecycle.viewModelScope
import validation.BaseViewModel
import category.mapping.CategoryMapper
import kotlinx.coroutines.CoroutineScope
import app.groceries.taxonomies.StateAndScopeProvider
import app.groceries.taxonomies.TaxonomiesProcessor
import app.profile.di3.VoucherEventsRouter

internal class GroceriesAisleViewModel(
    getTaxonomiesByMerchant: AislesFetcher,
    mapper: CategoryMapper,
    groceriesAisleEventRouter: AisleEventRouter,
    voucherEventsRouter: VoucherEventsRouter,
) : BaseViewModel<GroceriesAisleState, AisleScreenEvent>(),
    TaxonomiesProcessor,
    StateAndScopeProvider,
    AisleAnalyticsProcessor {

    /**
     * These overrides only re-expose constructor arguments under the names the processor
     * interfaces require.
     */
    override val taxonomiesUseCase: AislesFetcher = getTaxonomiesByMerchant

    override val taxonomyMapper: CategoryMapper = mapper

    override val aisleTracker: AisleEventRouter = groceriesAisleEventRouter

    override val navigator: VoucherEventsRouter = voucherEventsRouter

    /**
     * viewState has no backing field and returns state, so both names refer to the single state
     * object created with the view model.
     */
    override val viewState get() = state
    override val state: GroceriesAisleState = GroceriesAisleState()

    /**
     * Navigate and Show events both reload taxonomies from their args; a TaxonomyEvent only posts
     * a ShowTaxonomy command, and any other event is ignored.
     */
    override fun dispatchViewAction(viewAction: AisleScreenEvent) {
        if (viewAction is AisleScreenEvent.NavigateEvent) {
            loadTaxonomies(viewAction.args)
        } else if (viewAction is AisleScreenEvent.ShowEvent) {
            loadTaxonomies(viewAction.args)
        } else if (viewAction is AisleScreenEvent.TaxonomyEvent) {
            state.actions.setValue(GroceriesAisleState.ViewCommand.ShowTaxonomy(viewAction.taxonomy))
        }
    }

    /**
     * Work launched in this scope is cancelled when the view model is cleared.
     */
    override val scope: CoroutineScope
        get() = viewModelScope

    // The processor reports the loaded taxonomies through this hook; the count goes to the aisle view event.
    override fun showTaxonomies(args: app.groceries.args.GroceriesAisleArgs, taxonomies: List<app.groceries.aisle2.GroceriesAisleCategoriesUiModel>?) =
        updateTaxonomyCount(args, taxonomies)
}
