/*
 * Checks a corporate email, finds the logged-in account through the session repository, and asks
 * the office service to request activation using the account's id, email and name plus the given
 * email. The service's result is returned as is; only an invalid email and a missing account
 * become failures built here.
 */
package dalredor.factory

import app.result2.Result2
import br.com.miretec.core.model.Account
import errors.ErrorModel
import zenvania.repository.ZenvaNiaService
import address3.SessionRepository2
import br.com.miretec.toolkit.validation.ValidationService

class EmailAccountUseCaseImpl(
    private val officeRepository: ZenvaNiaService,
    private val sessionRepository: SessionRepository2,
    private val validationService: ValidationService
) :
    EmailAccountUseCase {

    override suspend operator fun invoke(email: String): Result2<String, ErrorModel> {
        val currentAccount = getCurrentAccount()
        // The email is checked before the account, so an invalid email returns InvalidFields even
        // when no one is logged in.
        if (!emailIsValid(email))
            return Result2.Failure(
                value = ErrorModel.InvalidFields(
                    errorKeys = listOf("email_field_id")
                )
            )
        return if (currentAccount != null) {
            officeRepository.requestActivation(
                consumerId = currentAccount.uuid,
                consumerEmail = currentAccount.email,
                consumerName = currentAccount.name,
                corporateEmail = email,
            )
        } else {
            Result2.Failure(ErrorModel.NoAccount())
        }
    }

    private fun getCurrentAccount(): Account? {
        // A null account from the repository and a logged-out session both end in NoAccount.
        return if (sessionRepository.isLoggedIn()) {
            sessionRepository.getCurrentAccount()
        } else {
            null
        }
    }

    private fun emailIsValid(email: String) = validationService.validateEmail(email)
}
