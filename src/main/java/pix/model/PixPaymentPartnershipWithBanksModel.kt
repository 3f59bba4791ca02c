/*
 * Groups a title, a description, two action strings and the partner banks.
 */
package pix.model

data class PixPaymentPartnershipWithBanksModel(
    val title: String,
    val description: String,

    val preWaitingAction: String,
    val dialogAction: String,

    val banks: List<BankPartnerModel>
)
