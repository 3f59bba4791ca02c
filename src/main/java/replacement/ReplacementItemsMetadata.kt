package replacement

/**
 * Additional metadata information about the available replacement options.
 *
 * @param showWalletRefundOptIn whether the wallet refund opt-in is shown.
 */
data class ReplacementItemsMetadata(
    val showWalletRefundOptIn: Boolean?
)
