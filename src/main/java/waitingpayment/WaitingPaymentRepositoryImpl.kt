/*
 * Adapts the help preference to Toggleable. isEnabled reads and writes the stored isHelpShown flag
 * directly, with no caching in between.
 */
package waitingpayment

import app.profile.di.HelpPreferences
import app.ui.toggle.Toggleable

class WaitingPaymentRepositoryImpl(
    private val waitingPaymentLocalDataSource: HelpPreferences
) : Toggleable {

    override var isEnabled: Boolean
        get() = waitingPaymentLocalDataSource.isHelpShown
        set(value) {
            waitingPaymentLocalDataSource.isHelpShown = value
        }
}
