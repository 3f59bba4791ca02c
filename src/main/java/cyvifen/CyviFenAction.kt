/*
 * User and data actions for the login plugin; the account in SetAccount may be null.
 */
package cyvifen

import br.com.miretec.core.model.Account

sealed class CyviFenAction {

    object LoginOrSignUpScreen : CyviFenAction()

    data class SetAccount(val account: Account?) : CyviFenAction()
}
