/*
 * Immutable display state for a wallet balance view; every field has a default, so callers can
 * build it with named arguments and use copy() to change only the fields that differ.
 */
package payment.presentation

import resources.ColorResources
import resources.Dimens

data class WalletBalanceUiModel(
    val isAddBalanceVisible: Boolean = false,
    val value: String = "",
    val valueTextColor: Int = ColorResources.balanceValueText,
    val warningText: String = "",
    val isPresentSwitch: Boolean = false,
    val isSwitchEnabled: Boolean = true,
    val isWarningBalanceVisible: Boolean = false,
    val isPresentInformativeIcon: Boolean = false,
    val isPresentIconWarning: Boolean = false,
    val iconWarning: Int = Dimens.warningIcon,
    val isPresentValue: Boolean = true,
    val isClickableBalanceGroup: Boolean = true
)
