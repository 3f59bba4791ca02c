/*
 * Loads the aisle category list for a merchant into the shared view model and reports the aisle
 * screen to analytics. A load fetches only when the cached list is absent or empty; the fetch runs
 * in the provided scope and publishes loading, success or error through the view model state.
 */
package app.groceries.taxonomies

import app.aisles.AislesFetcher
import app.common.orTrue
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel
import app.groceries.args.GroceriesAisleArgs
import app.mellara.viewstate.OrderEditViewModel
import app.result2.Result2
import catalog2.CatalogQuery
import category.mapping.CategoryMapper
import groceries.aisle.processor.AisleAnalyticsProcessor
import kotlinx.coroutines.launch
import util.numeric.toIntOrZero

internal interface TaxonomiesProcessor : StateAndScopeProvider, AisleAnalyticsProcessor {
    fun showTaxonomies(args: GroceriesAisleArgs, taxonomies: List<GroceriesAisleCategoriesUiModel>?)
    val taxonomiesUseCase: AislesFetcher
    val taxonomyMapper: CategoryMapper

    fun loadTaxonomies(args: GroceriesAisleArgs) {
        // A null list makes isEmpty() null, which orTrue turns into true, so both null and empty
        // caches trigger a fetch.
        if (state.uiModels.value?.isEmpty().orTrue()) {
            fetchTaxonomies(args)
        }
        // launch does not wait, so this call gets whatever list uiModels holds at this moment.
        showTaxonomies(args, state.uiModels.value)
    }

    private fun fetchTaxonomies(args: GroceriesAisleArgs) {
        scope.launch {
            state.state.postValue(OrderEditViewModel.State.LOADING)
            val catalogQuery = CatalogQuery(
                merchantId = args.merchantUuid,
            )
            when (val categories = taxonomiesUseCase(catalogQuery)) {
                is Result2.Success -> {
                    val categorizedList = taxonomyMapper.mapCategories(categories.value.categoriesList.orEmpty())
                    // The cache is set before the ShowUiModels command, so later loadTaxonomies
                    // calls see a non-empty list and skip fetching.
                    state.uiModels.value = categorizedList
                    state.actions.value = OrderEditViewModel.ViewCommand.ShowUiModels(categorizedList)
                    state.state.postValue(OrderEditViewModel.State.SUCCESS)
                }
                is Result2.Failure -> {
                    // uiModels is left as it was, so the next load fetches again.
                    state.state.postValue(OrderEditViewModel.State.ERROR)
                }
            }
        }
    }

    fun updateTaxonomyCount(
        args: GroceriesAisleArgs,
        items: List<GroceriesAisleCategoriesUiModel>?,
    ) {
        // Reports the number of categories shown. A null list is counted as zero.
        sendViewAisleScreen(
            args.merchantUuid,
            args.merchantName,
            items?.size.toIntOrZero(),
            args.categoryName,
            args.originArea,
        )
    }
}
