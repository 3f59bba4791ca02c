/*
 * Resolves the account email as lowercase text, wrapped in Result2 so callers can handle a missing
 * email. The stored authentication email is used first; only when it is null or empty is the
 * account snapshot loader called.
 */
package account.usecase2

import account.actions.AccountSnapshotLoader
import data.loader.ResultLoader
import app.result2.Result2
import app.ui.state.UiState
import authentication4.AuthRepository
import java.util.Locale

class GetEmailAccountAuthenticationUseCase(
    private val authenticationRepository: AuthRepository,
    private val getUserAccountUseCase: AccountSnapshotLoader
) : ResultLoader {

    /**
     * Null and empty both map to Failure(UiState.Empty), but a blank string such as " " is not
     * empty and comes back as a Success.
     */
    private fun toEmailAuthentication(userAccountEmail: String?): Result2<String, UiState> {
        return if (userAccountEmail.isNullOrEmpty()) {
            Result2.Failure(UiState.Empty)
        } else {
            Result2.Success(userAccountEmail.lowercase(Locale.ROOT))
        }
    }

    override suspend fun invoke(): Result2<String, UiState> {
        val email = authenticationRepository.getAccountAuthentication().email
        if (!email.isNullOrEmpty()) {
            return Result2.Success(email.lowercase(Locale.ROOT))
        }
        // Falls back to the email of the user account
        return when (val userAccountResult = getUserAccountUseCase()) {
            is Result2.Success -> toEmailAuthentication(userAccountResult.value.email)
            is Result2.Failure -> Result2.Failure(UiState.Empty)
        }
    }
}
