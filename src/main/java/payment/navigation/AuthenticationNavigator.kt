/*
 * Lets callers get the authentication screen as a Fragment or open it directly.
 */
package payment.navigation

import androidx.fragment.app.Fragment
import app.auth.args.AuthenticationArgs

interface AuthenticationNavigator {
    fun createFragment(args: AuthenticationArgs): Fragment
    fun openDestination(args: AuthenticationArgs)
}
