/*
 * Declares string getters for Pix bank selection texts, actions and the bank list.
 */
package app.network4

interface PixBankSelectionConfigProvider {
    fun getPreWaitingAction(): String
    fun getBankList(): String
    fun getPreWaitingText(): String
    fun getDescription(): String
    fun getDialogAction(): String
    fun getTitle(): String
}
