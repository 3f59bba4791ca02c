package payment.ui2

/**
 * UI representation of the balance option
 */
data class BalanceUiModel(
        val isOptionVisible: Boolean,
        val isBalanceEnabled: Boolean,
        val balanceValue: String,
        val isPaymentValidByBalance: Boolean,
        val hasBalanceAvailableToUse: Boolean,
        val isFullBalanceEnable: Boolean,
        val titleTextColor: Int,
        val subtitleTextColor: Int,
)
