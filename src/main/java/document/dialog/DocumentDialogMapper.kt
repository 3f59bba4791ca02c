/*
 * Turns optional dialog data into display text and button flags, resolving strings through the
 * injected resolver. Each field of the result comes from a private extension on the nullable data,
 * so a null input still yields a full model with an empty document.
 */
package document.dialog

import app.common.isFalse
import app.common.orFalse
import app.ids2.StringIds
import app.ui.StringResolver

class DocumentDialogMapper(private val stringResourceProvider: StringResolver) {

    fun toUiModel(dialogData: DocumentDialogData?) =
        DocumentDialogUiModel(
            document = dialogData?.document.orEmpty(),
            title = dialogData.buildTitle(),
            description = dialogData.buildDescription(),
            shouldShowDeclineButton = dialogData.shouldShowDeclineButton(),
            isConfirmButtonEnabled = dialogData.isConfirmEnabled()
        )

    /**
     * Confirm is on when the data is not flagged required, or when the document has non-blank
     * text; for example, required data with document " " gives false.
     */
    private fun DocumentDialogData?.isConfirmEnabled(): Boolean {
        val dialogData = this
        val hasValidDocument = this?.document?.isNotBlank().orFalse()
        return dialogData?.isRequired.isFalse() || hasValidDocument
    }

    /**
     * The decline button appears only when the data is neither required nor membership.
     */
    private fun DocumentDialogData?.shouldShowDeclineButton(): Boolean {
        val dialogData = this
        return dialogData?.isRequired.isFalse() && dialogData?.isMembership.isFalse()
    }

    /**
     * Membership takes priority over required; a null merchantName is passed on to the format call
     * as an empty name.
     */
    private fun DocumentDialogData?.buildTitle(): String {
        val dialogData = this
        return when {
            dialogData?.isMembership.orFalse() ->
                stringResourceProvider.formatString(StringIds.membershipTitle, dialogData?.merchantName.orEmpty())
            dialogData?.isRequired.orFalse() ->
                stringResourceProvider.getString(StringIds.requiredTitle)
            else -> stringResourceProvider.getString(StringIds.defaultTitle)
        }
    }

    /**
     * Follows the same precedence as buildTitle, so membership data gets the merchant-formatted
     * description even when it is also required.
     */
    private fun DocumentDialogData?.buildDescription(): String {
        val dialogData = this
        return when {
            dialogData?.isMembership.orFalse() ->
                stringResourceProvider.formatString(StringIds.membershipDescription, dialogData?.merchantName.orEmpty())
            dialogData?.isRequired.orFalse() ->
                stringResourceProvider.getString(StringIds.requiredDescription)
            else -> stringResourceProvider.getString(StringIds.defaultDescription)
        }
    }
}
