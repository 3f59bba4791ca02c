/*
 * Runs account creation through the AccountCreator and turns its Result2 into a ScreenState,
 * reading error text from string resources through the held Context.
 */
package account

import android.content.Context
import auth3.AuthState
import authentication.createaccount.AccountCreator
import app.screen.CredentialType
import resources.R
import app.result2.Result2
import screenstate.ScreenState

// Creates an account and maps the result into ScreenState values.
class AppCreateAccountTask(private val context: Context,
                           private val createAccountUseCase: AccountCreator) : AuthenticationTask
{
    // Success is reported as a user dismissal. A Resent failure closes the screen automatically
    // instead of showing an error. AccountBlocked gets its own message, and any other failure
    // value falls back to the generic error string.
    override suspend fun execute(tokenProviderType: CredentialType): ScreenState = when(val result = createAccountUseCase.createAccount(tokenProviderType))
    {
        is Result2.Success -> ScreenState.Dismissed.DismissedByUser
        is Result2.Failure -> when(result.value)
        {
            is AuthState.AccountBlocked -> ScreenState.ErrorState(context.getString(R.string.account_blocked_error))
            is AuthState.Resent -> ScreenState.Dismissed.DismissedAutomatically
            else -> ScreenState.ErrorState(context.getString(R.string.generic_error))
        }
    }
}
