/*
 * Runs the customer document step of checkout. Each UI action starts a coroutine in the plugin
 * scope. One opens a document dialog built from the current cart. One writes an entered document
 * to checkout and stores it as the last used one. On dismissal, one pushes a suggested document,
 * taken from the last used document or the account's tax payer number.
 */
package app.di.home

import account.actions.AccountSnapshotLoader
import checkout.document.DocumentUpdater
import checkout.document.LastUsedDocumentSource
import checkout.document.SetDocumentUseCase
import checkout.document.SuggestedDocumentUpdater
import app.order.extensions.customerDocumentNumber
import app.order.extensions.isCustomerDocumentRequiredByMerchant
import app.order.extensions.isMembershipMerchant
import app.order.extensions.merchantName
import app.binding.providers.GroceriesFeatureFlagService2
import norlalix.NorlaLix.NavigateState
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2
import checkout.plugin.NavigationAction2.DialogNavigation
import app.result2.Result2

class DocumentPluginViewModel constructor(
    private val groceriesFeatureFlagService: GroceriesFeatureFlagService2,
    private val getLastUsedDocument: LastUsedDocumentSource,
    private val saveLastUsedDocument: SetDocumentUseCase,
    private val getUserAccount: AccountSnapshotLoader,
    private val setDocument: DocumentUpdater,
    private val setSuggestedDocument: SuggestedDocumentUpdater,
    pluginContext: PluginContext2,
    uiModelMapper: DocumentUiModelMapper,
) : CheckoutPluginViewModel<DocumentPluginInitialState, DocumentPluginAction, DocumentPluginUiModel>(
    pluginViewState = DocumentPluginInitialState(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {
    // Falls back to the account's document when no document was used before.
    private suspend fun getSuggestedDocument(): String {
        // Both sources are read on every call, so the account is loaded even when a last used
        // document exists.
        val lastUsedDocument = getLastUsedDocument()
        val suggestedDocument = getDocumentFromUserAccount()
        return if (lastUsedDocument.isBlank()) suggestedDocument else lastUsedDocument
    }

    /**
     * A failed account load becomes null, so the result is an empty string rather than an error.
     */
    private suspend fun getDocumentFromUserAccount() =
        getUserAccount().let { result ->
            when (result) {
                is Result2.Success -> result.value
                is Result2.Failure -> null
            }
        }?.taxPayerIdNumber.orEmpty()

    /**
     * Returns true only when the merchant requires a document and the cart's number is null or
     * blank; otherwise it returns false.
     */
    suspend fun isDocumentRequiredButEmpty(): Boolean {
        val cart = fetchCart()
        if (cart.isCustomerDocumentRequiredByMerchant()) {
            val customerDocumentNumber = cart.customerDocumentNumber()
            return customerDocumentNumber.isNullOrBlank()
        }
        return false
    }

    /**
     * Dismiss restores a suggested document instead of leaving the field as the dialog left it.
     */
    override fun onUiAction(action: DocumentPluginAction) {
        when (action) {
            is DocumentPluginAction.Dismiss -> loadSuggestedDocument()
            is DocumentPluginAction.Init -> openDocumentDialog()
            is DocumentPluginAction.SetDocument -> setDocument(action.document)
        }
    }

    /**
     * The dialog shows the cart's document number first. If the cart has none, it shows the
     * customer's suggested number, else an empty string.
     */
    suspend fun getDocumentDialogAction(): NavigateState {
        val cart = fetchCart()
        val customer = cart?.offlineCart?.customer
        // The membership option appears only when the merchant is a membership merchant and the
        // groceries flag is enabled.
        val showMobileSchemes =
            cart.isMembershipMerchant() && isGroceriesFeatureEnabled()
        return NavigateState(
            DialogNavigation(
                requestResult = true,
                buildDialog = { checkoutNavigators, _ ->
                    checkoutNavigators
                        .checkoutNavigator
                        .createDocumentDialog(
                            document = cart.customerDocumentNumber()
                                ?: customer?.suggestedDocumentNumber.orEmpty(),
                            isRequired = cart.isCustomerDocumentRequiredByMerchant(),
                            isMembership = showMobileSchemes,
                            merchantName = cart.merchantName(),
                        )
                }
            )
        )
    }

    private fun isGroceriesFeatureEnabled(): Boolean =
        groceriesFeatureFlagService.isFeatureEnabled()

    private fun loadSuggestedDocument() = launchInScope {
        setSuggestedDocument.updateSuggestedDocument(
            suggestedDocumentNumber = getSuggestedDocument(),
            updateCheckoutHandler = pluginContext
        )
    }

    private fun openDocumentDialog() = launchInScope {
        dispatchAction(getDocumentDialogAction())
    }

    private fun setDocument(document: String) = launchInScope {
        setDocument.updateDocument(pluginContext, document)
        // Saved after the checkout update, so a later dismissal suggests this document ahead of
        // the account's number.
        saveLastUsedDocument(document)
    }
}
