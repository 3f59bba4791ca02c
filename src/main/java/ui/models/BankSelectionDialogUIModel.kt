/*
 * Holds the texts and visibility flags of a bank selection dialog, which shows the list by
 * default.
 */
package ui.models

data class BankSelectionDialogUiModel(
    val dialogTitle: String,
    val dialogMessage: String,
    val dialogButtonLabel: String,
    val shouldShowNotFoundImage: Boolean = false,
    val shouldShowRecyclerView: Boolean = true,
    val hasBankSelected: Boolean = false
)
