/*
 * Fetches the two-factor precondition for the current session and logs credential errors when the
 * fetch fails. With no logged-in session it returns an idle failure without calling the
 * repository. Otherwise the repository's result is returned unchanged, and apply only adds logging
 * as a side effect.
 */
package app.velrilix

import app.result2.Result2
import app.tracking2.EditProfileScenario
import app.twofa.repository.TwoFaRepository
import auth.twofa.precondition.PreconditionTwoFA
import auth.twofa.precondition.TwoFAFetchResult
import twofa.TwoFAPreconditionUseCase
import error.logging.ErrorLogger
import address3.SessionRepository2

class GetTwoFAPrecondition(
    private val twoFaRepository: TwoFaRepository,
    private val sessionRepository: SessionRepository2,
    private val errorLogger: ErrorLogger
) :
    TwoFAPreconditionUseCase {

    override suspend fun invoke(): Result2<PreconditionTwoFA, TwoFAFetchResult> =

        if (!sessionRepository.isLoggedIn()) {
            // Because this failure is returned before the repository is called, nothing is logged
            // for a logged-out session.
            Result2.Failure(TwoFAFetchResult.TwoFAFetchIdle)
        } else {
            twoFaRepository.getPreconditionTwoFa().apply {
                if (this is Result2.Failure) {
                    // Only FetchTwoFAPreconditionError failures are logged; other failure values
                    // pass through without logging.
                    if (value is TwoFAFetchResult.FetchTwoFAPreconditionError)
                        errorLogger.log(
                            EditProfileScenario.CredentialError(
                                (value as TwoFAFetchResult.FetchTwoFAPreconditionError).domain,
                                (value as TwoFAFetchResult.FetchTwoFAPreconditionError).message,
                                sessionRepository.isLoggedIn(),
                                (value as TwoFAFetchResult.FetchTwoFAPreconditionError).hasAccessToken
                            )
                        )
                }
            }
        }

}
