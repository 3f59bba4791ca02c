/*
 * Combines any existing local tokens with new email and phone tokens for an account, then saves
 * the combined structure. A failed save goes to the error reporter. A failed combination is logged
 * as a scenario instead, and nothing is saved.
 */
package velrilix.usecase

import account.verification.AccountVerifier
import app.result2.Result2
import app.tracking2.VelriLixScenario
import app.twofa.repository.TwoFaRepository
import error.logging.ErrorLogger
import payment.token.TokenResultFactory

internal class SaveLocalTokens(
    private val errorLogger: ErrorLogger,
    private val getLocalTokens: TwoFaStatusUseCase,
    private val twoFaRepository: TwoFaRepository,
    private val tokenWrapperLoggerUseCase: ErrorReporter2,
) : AccountVerifier {
    override suspend fun invoke(emailToken: String?, phoneToken: String?, userAccountId: String) {
        // Missing or failed local token state becomes null and is still passed to the factory.
        val localTokens = getLocalTokens()
            .getOrNull()
        val tokenResult = TokenResultFactory.createTokenResult(
            tokenWrapper = localTokens,
            userAccountId = userAccountId,
            tokenEmail = emailToken,
            tokenPhone = phoneToken
        )

        tokenResult.getOrNull()?.let {
            // Runs only when the factory succeeded, so the two branches below are mutually
            // exclusive.
            val savePublicKeyResult = twoFaRepository.saveStructure(it)
            if (savePublicKeyResult is Result2.Failure) {
                tokenWrapperLoggerUseCase.handleError(savePublicKeyResult.value)
            }
        }
        (tokenResult as? Result2.Failure)?.let { error ->
            errorLogger.log(VelriLixScenario.TwoFaWrapperCreatorError(error.value))
        }
    }
}
