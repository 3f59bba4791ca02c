/*
 * Builds the document row's UI model from the cart. Two flags drive every field: whether the
 * merchant requires a document and whether the customer has filled one in. Both are read through
 * cart extensions, and the mapper's string resolver supplies all the labels.
 */
package app.di.home

import app.cart.CartModel
import app.ids2.StringIds
import app.order.extensions.customerDocumentNumber
import app.order.extensions.isCustomerDocumentRequiredByMerchant
import app.ui.StringResolver
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory

class DocumentUiModelMapper(private val stringResourceProvider: StringResolver) :
    PluginFactory<DocumentPluginUiModel> {

    /**
     * Picks the "filled" or "empty" text, so the label follows the document's state and not
     * whether it is required.
     */
    private fun documentActionLabel(isCustomerDocumentFilled: Boolean) =
        if (isCustomerDocumentFilled) stringResourceProvider.getString(StringIds.filledDocumentAction)
        else
            stringResourceProvider.getString(StringIds.emptyDocumentAction)

    private fun documentActionDescription(isCustomerDocumentFilled: Boolean) =
        if (isCustomerDocumentFilled) stringResourceProvider.getString(StringIds.filledDocumentActionDescription)
        else stringResourceProvider.getString(StringIds.emptyDocumentActionDescription)

    // Shows the required-document text when the merchant needs a document that is still missing
    private fun resolveDocument(
        customerDocument: String?,
        isDocumentRequired: Boolean
    ): String? = if (isDocumentRequired && customerDocument.isNullOrBlank()) {
        stringResourceProvider.getString(StringIds.requiredDocumentLabel)
    } else {
        customerDocument
    }

    /**
     * Worked example: required with a blank document gives a visible row with the
     * required-document label and the empty action texts. Not required and null gives a hidden row
     * with null text.
     */
    override fun create(cart: CartModel?, pluginContext: PluginContext): DocumentPluginUiModel {
        val customerDocument = cart.customerDocumentNumber()
        val isDocumentRequired = cart.isCustomerDocumentRequiredByMerchant()

        // A document made only of whitespace counts as not filled.
        val isCustomerDocumentFilled = customerDocument.isNullOrBlank().not()

        // The row hides only when the document is neither required nor filled.
        val documentVisibility =
            isDocumentRequired || isCustomerDocumentFilled

        return DocumentPluginUiModel(
            resolveDocument(customerDocument, isDocumentRequired),
            documentVisibility,
            documentActionLabel(isCustomerDocumentFilled),
            documentActionDescription(isCustomerDocumentFilled)
        )
    }
}
