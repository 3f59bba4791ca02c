package app.wallet.presentation

import app.redeem.dialog.PrivoToErrorDialogArgs

internal sealed class WalletRouteAction {

    object CloseScreen : WalletRouteAction()

    class OpenScreen(val args: PrivoToErrorDialogArgs) : WalletRouteAction()
}
