/*
 * Holds a balance text, visible only when it is non-empty and not hidden.
 */
package splitpayment

data class SplitAvailableBalanceUiModel(
    val availableBalance: String = "",
    val hideAvailableBalance: Boolean = false
) {
    val isBalanceVisible: Boolean
        get() = availableBalance.isNotEmpty() && !hideAvailableBalance
}
