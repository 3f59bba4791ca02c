package waitingpayment

import app.profile.di.HelpPreferences
import app.ui.toggle.Toggleable

class WaitingPaymentRepositoryImpl(
    private val waitingPaymentLocalDataSource: HelpPreferences
) : Toggleable {

    /**
     * Reports the stored help-shown flag, so enabled here means help was already shown.
     */
    override fun isEnabled(): Boolean {
        return waitingPaymentLocalDataSource.isHelpShown
    }

    override fun setEnabled(value: Boolean) {
        waitingPaymentLocalDataSource.isHelpShown = value
    }
}
