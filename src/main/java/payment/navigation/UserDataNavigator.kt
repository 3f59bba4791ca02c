/*
 * Declares user-data navigation: summary, editor, dismissal, payment sheet, the user data screen
 * and EntryPoint targets. If no args are given, showUserDataScreen uses a default-constructed
 * DeepLinkArgs.
 */
package payment.navigation

import app.auth.args.DeepLinkArgs
import app.bag.AppDestination

interface UserDataNavigator {


    fun showSummary(verificationTarget: VerificationTarget)

    fun showEditor(action: UserProfileAction)

    fun dismiss()

    fun showPaymentSheet(navDomainType: AppDestination, deepLinkArgs: DeepLinkArgs)

    fun showUserDataScreen(deepLinkArgs: DeepLinkArgs = DeepLinkArgs())

    fun showEntryPoint(entryPoint: EntryPoint)
}
