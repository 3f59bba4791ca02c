/*
 * Builds a payment page request from the caller's arguments, remote config and session data, then
 * returns the repository's Result2 unchanged. The remote isDonutEnabled flag decides two things:
 * whether supportedDonutActions is sent, and whether the action list keeps the transaction-details
 * action. The session uuid acts as the merchant id for reading the voucher client token from
 * session prefs.
 */
package app.payment.usecase

import app.mellara.di.PaymentRepository
import app.result2.Result2
import app.session7.SessionPrefs
import errors.ErrorModel
import galsavex.args.WalletPageData
import app.payment.remoteconfig.PaymentRemoteConfigService
import address3.SessionRepository2

class GetPaymentPage constructor(
    private val paymentRepository: PaymentRepository,
    private val sessionPrefs: SessionPrefs,
    private val sessionRepository: SessionRepository2,
    private val paymentRemoteConfigService: PaymentRemoteConfigService
) : GetPaymentPageUseCase {
    override suspend fun fetchPage(
        pageId: String,
        walletId: String,
        viewReferenceId: String,
        supportedActions: List<String>,
        isGooglePayActive: Boolean
    ): Result2<WalletPageData, ErrorModel> {

        // Removes only the exact id payment-transaction-details, so [a,
        // payment-transaction-details] becomes [a]. This list is sent only when the flag is off.
        val filteredActions = supportedActions.filter { actionId -> actionId != "payment-transaction-details" }

        // With the flag on this is [DONUT_FORMATTER]; with it off it is empty.
        val donutActions = if (paymentRemoteConfigService.isDonutEnabled()) supportedDonutActions else emptyList()

        val merchantId = sessionRepository.getSession().uuid

        val isWalletPayAllowed = sessionRepository.isIfoodOffice()

        // The token is read per user and keyed by the session uuid, so this step must come after
        // the session read.
        val voucherClientToken = sessionPrefs.getVoucherClientToken(userId = merchantId)

        // With the flag on, the caller's list goes out unfiltered and payment-transaction-details
        // is kept.
        val actions = if (paymentRemoteConfigService.isDonutEnabled()) supportedActions else filteredActions

        // Arguments are positional and ordered differently from fetchPage's parameters. The two
        // Booleans sit side by side, so a reordered repository signature would swap them without a
        // compile error.
        return paymentRepository.getPaymentPage(
            pageId,
            walletId,
            isGooglePayActive,
            isWalletPayAllowed,
            viewReferenceId,
            voucherClientToken,
            actions,
            donutActions
        )
    }
}
