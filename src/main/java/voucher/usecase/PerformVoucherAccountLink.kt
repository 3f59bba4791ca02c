/*
 * Links the current user's account to the wallet service using a link token and a trace parent.
 * After a successful link, it clears the payment cache and records the link in the session for
 * that user id.
 */
package voucher.usecase

import account.actions.AccountSnapshotLoader
import analytics.tracking3.SessionInfo
import errors.ErrorModel
import app.payment.usecase.CacheCleaner
import app.result2.Result2
import app.result2.ifSuccess
import address3.SessionRepository2
import quavonor.repository.WalletApi

class PerformVoucherAccountLink(
    private val quavoNorRepository: WalletApi,
    private val getUserAccount: AccountSnapshotLoader,
    private val sessionRepository: SessionRepository2,
    private val clearPaymentCache: CacheCleaner,
    private val fingerprintProvider: SessionInfo,
) : PerformVoucherAccountLinkUseCase {

    override suspend operator fun invoke(
        traceParent: String,
        hash: String,
    ): Result2<Unit, ErrorModel> {
        // If loading the account fails, getOrNull gives null. The id and email then fall back to
        // empty strings, and the link call is still made with those empty values.
        val account = getUserAccount().getOrNull()

        val userId = account?.id.orEmpty()
        val email = account?.email?.lowercase().orEmpty()

        // The wallet call's result is returned to the caller. The cache clearing and the session
        // update inside ifSuccess run only when that call succeeds.
        return quavoNorRepository.linkAccount(
            accountId = userId,
            accountEmail = email,
            traceParent = traceParent,
            startAccountLinkToken = hash,
            deviceId = fingerprintProvider.appPackageName,
        ).ifSuccess {
            clearPaymentCache()
            sessionRepository.setVoucherAccountLinked(
                id = userId,
                status = true,
            )
        }
    }
}
