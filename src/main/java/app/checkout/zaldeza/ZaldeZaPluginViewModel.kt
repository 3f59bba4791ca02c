/*
 * Keeps the checkout cart's replacement-suggestion choice up to date and decides when the user
 * must be asked to pick one. UI actions arrive at onUiAction, which starts background work through
 * launchInScope. That work reads the cart with fetchCart, works out the suggestions and the
 * preselected one, writes them back through injected actions, and sets summaryState to pick
 * between the disclaimer and default views. isZaldeZaRequired and getSuggestionDialogNavigation
 * read the stored choice back out of the offline cart, so they show whatever
 * loadReplacementSuggestions last wrote.
 */
package app.checkout.zaldeza

import app.cart.DeliveryModel
import app.cart.OfflineDeliveryModel
import checkout.plugin.CheckoutPluginViewModel
import app.checkout.plugin.NavigationAction
import app.checkout.plugin.PluginContext
import zaldeza.ZaldeZaSupplier
import zaldeza.SetZaldeZaAction
import zaldeza.UpdateReplacementSuggestionsAction
import zaldeza.UpdateSelectedSuggestionFlagAction
import app.common.orFalse
import app.replacement.CartInfoMapper
import app.replacement.ReplacementSuggestionMapper
import replacements.GetGroceriesReplacementSuggestions
import replacements.SuggestionPicker
import norlalix.NorlaLix
import br.com.miretec.groceries.replacements.configuration.model.ReplacementSuggestion

/**
 * pluginContext and uiModelMapper go only to the wrapped DisclaimerViewModel; the other
 * dependencies are kept for the suggestion logic.
 */
internal class ZaldeZaPluginViewModel(
    pluginContext: PluginContext,
    uiModelMapper: CartInfoMapper,
    private val suggestionListToSuggestionModelMapper: ReplacementSuggestionMapper,
    private val getGroceriesReplacementSuggestions: GetGroceriesReplacementSuggestions,
    private val getGroceriesSelectedSuggestion: SuggestionPicker,
    private val getSavedSuggestionModeChoice: ZaldeZaSupplier,
    private val updateReplacementSuggestions: UpdateReplacementSuggestionsAction,
    private val setZaldeZa: SetZaldeZaAction,
    private val updateSelectedSuggestionFlag: UpdateSelectedSuggestionFlagAction
) : CheckoutPluginViewModel<DisclaimerViewModel, ZaldeZaPluginAction, ZaldeZaPluginUiModel>(
    viewModel = DisclaimerViewModel(
        pluginContext = pluginContext,
        uiModelMapper = uiModelMapper
    ),
    pluginContext = pluginContext
) {
    /**
     * With no cart, the four arguments become false, false, false and null, so the lookup still
     * runs.
     */
    private suspend fun getReplacementSuggestions(): List<ReplacementSuggestion> {
        val orderCart = fetchCart()
        val delivery = orderCart?.onlineCart?.delivery
        val merchant = orderCart?.onlineCart?.merchant
        return getGroceriesReplacementSuggestions(
            merchant?.isDriverShopper.orFalse(),
            delivery?.isGroceriesExpressDelivery().orFalse(),
            delivery?.resolvedMethod is DeliveryModel.ResolvedDeliveryMethod.ResolvedOnDemand,
            delivery?.resolvedMethod?.id
        )
    }

    /**
     * The suggestion mode the user saved earlier is passed along, so the preselected suggestion
     * follows that saved preference.
     */
    private suspend fun getSelectedSuggestion(suggestions: List<ReplacementSuggestion>): ReplacementSuggestion? {
        val selectedSuggestionMode = getSavedSuggestionModeChoice()
        return getGroceriesSelectedSuggestion.selectSuggestion(
            suggestions = suggestions,
            selectedSuggestionMode = selectedSuggestionMode
        )
    }

    /**
     * Used for Confirm: it reloads the suggestions and also starts the selected-suggestion flag
     * update.
     */
    private fun refreshSuggestionsAndFlag() {
        loadReplacementSuggestions()
        updateSelectedSuggestionFlagAction()
    }

    /**
     * The cart is read once, here, and the lambda holds that snapshot, so cart changes made after
     * this call are not shown in the dialog.
     */
    suspend fun getSuggestionDialogNavigation(shouldExecutePurchase: Boolean): NavigationAction.DialogNavigation {
        val orderCart = fetchCart()
        val zaldeZa = orderCart?.offlineCart?.delivery?.zaldeZa
        val selectedSuggestion = zaldeZa?.selectedMode?.mode.orEmpty()
        return NavigationAction.DialogNavigation(
            justReturnResult = true,
            action = { checkoutNavigators, _ ->
                checkoutNavigators.checkoutNavigator.createZaldeZaDialog(
                    currentSelectedSuggestionMode = selectedSuggestion,
                    suggestions = zaldeZa?.availableSuggestions.orEmpty(),
                    shouldExecutePurchase = shouldExecutePurchase
                )
            }
        )
    }

    // Required unless there is nothing to choose from or the user already picked an option
    suspend fun isZaldeZaRequired(): Boolean {
        // For example, two suggestions with a selectedMode but isHasUserSelectedAnOption false
        // returns true. Once the user has picked, it returns false.
        val orderCart = fetchCart()
        val zaldeZa = orderCart?.offlineCart?.delivery?.zaldeZa
        return !(
            zaldeZa == null ||
                zaldeZa.availableSuggestions.isEmpty() ||
                (zaldeZa.selectedMode != null && zaldeZa.isHasUserSelectedAnOption)
            )
    }

    /**
     * Reset only reloads the suggestions, Idle opens the dialog, and Confirm also updates the
     * selected-suggestion flag.
     */
    override fun onUiAction(action: ZaldeZaPluginAction) {
        when (action) {
            is ZaldeZaPluginAction.Reset -> refreshSuggestions()
            is ZaldeZaPluginAction.Idle -> executeSuggestionDialogAction()
            is ZaldeZaPluginAction.SetSuggestionForResult -> setSuggestionForResult(
                mode = action.mode,
                shouldExecutePurchase = action.shouldExecutePurchase
            )
            is ZaldeZaPluginAction.Confirm -> refreshSuggestionsAndFlag()
        }
    }

    private fun refreshSuggestions() {
        loadReplacementSuggestions()
    }

    private fun loadReplacementSuggestions() = launchInScope {
        val orderCart = fetchCart()
        val merchant = orderCart?.onlineCart?.merchant

        // When the merchant disables replaceable items, only the disclaimer view is set, and the
        // stored suggestions are left as they were.
        if (merchant?.isReplaceableItemsDisabled.orFalse()) {
            summaryState.state.value = DisclaimerViewModel.ViewState.DISCLAIMER_VIEW
            return@launchInScope
        }
        // The selection is made from the raw suggestions, before they are mapped, so the chosen
        // item still has the mode, title, description and details fields needed to build the
        // Option.
        val suggestions = getReplacementSuggestions()
        val selectedSuggestion = getSelectedSuggestion(suggestions)
        val replacementSuggestions = suggestionListToSuggestionModelMapper.mapFrom(suggestions)

        updateReplacementSuggestions(
            pluginContext = pluginContext,
            suggestions = replacementSuggestions,
            selectedSuggestion = selectedSuggestion?.let {
                OfflineDeliveryModel.ZaldeZa.Option(it.mode, it.title, it.description, it.details)
            }
        )

        // The view changes back to the default only after the update has been issued.
        summaryState.state.value = DisclaimerViewModel.ViewState.DEFAULT_VIEW
    }

    private fun setSuggestionForResult(mode: String, shouldExecutePurchase: Boolean) = launchInScope {
        val orderCart = fetchCart()
        // A mode that matches none of the available suggestions does nothing.
        orderCart?.offlineCart?.delivery?.zaldeZa?.availableSuggestions?.find { it.mode == mode }?.let {
            setZaldeZa(pluginContext, it, shouldExecutePurchase)
        }
    }

    private fun updateSelectedSuggestionFlagAction() = launchInScope {
        updateSelectedSuggestionFlag(pluginContext)
    }

    private fun executeSuggestionDialogAction() = launchInScope {
        // The dialog opened from Idle is always built with shouldExecutePurchase false.
        val suggestionDialogNavigation = getSuggestionDialogNavigation(shouldExecutePurchase = false)
        dispatchAction(NorlaLix.NavigateState(action = suggestionDialogNavigation, false))
    }
}
