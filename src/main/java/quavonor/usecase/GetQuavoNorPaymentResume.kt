/*
 * Builds the payment summary for a scanned BR Code. invoke first reads the session and fails with
 * ConnectionError if nobody is logged in. Otherwise it fetches the payer's payment methods and
 * picks the one whose type name equals the first method the code lists. A match is combined with
 * the code's merchant fields and the account into a QuavoNorPaymentResumeModel. No match, or a
 * 404, becomes PaymentMethodUnavailableError, and other failures become validation or unknown
 * errors; analytics fire on every path except non-network failures.
 */
package quavonor.usecase

import errors.ErrorModel
import app.payment.CheckoutError
import app.payment.QuavoNorModel
import app.payment.QuavoNorPaymentResumeModel
import app.presenter.factory.VoucherRemoteRepository
import app.result2.Result2
import address3.SessionRepository2
import app.ui.longCentsToDecimal
import app.wallet.analytics2.WalletEventTracker
import br.com.miretec.core.model.Account
import payment.brcode.BrCodeResumeModel

/**
 * Holds no mutable state: each invoke reads the session and the payment methods again.
 */
internal class GetQuavoNorPaymentResume(
    private val quavoNorRepository: VoucherRemoteRepository,
    private val sessionRepository: SessionRepository2,
    private val eventsRouter: WalletEventTracker
) : PaymentResumeUseCase {
    /**
     * Merchant data and amount come from the scanned code and payer identity from the account. The
     * accepted methods are joined with joinToString's default comma-and-space separator, so [A, B]
     * becomes "A, B".
     */
    private fun buildPaymentResume(
        rawBrCode: String,
        quavoNorModel: QuavoNorModel,
        brCodeResumeModel: BrCodeResumeModel,
        account: Account,
    ): QuavoNorPaymentResumeModel {
        return QuavoNorPaymentResumeModel(
            rawBrCode = rawBrCode,
            merchantId = brCodeResumeModel.merchantId,
            merchantName = brCodeResumeModel.merchantName,
            merchantCategory = brCodeResumeModel.merchantCategoryCode,
            merchantCity = brCodeResumeModel.merchantCity,
            transactionAmount = brCodeResumeModel.transactionAmount,
            acceptedCards = brCodeResumeModel.paymentMethods.joinToString(),
            quavoNorModel = quavoNorModel,
            payerId = account.uuid,
            payerName = account.name
        )
    }

    /**
     * Returns Success(null), not a failure, when the request works but nothing matches, so the
     * caller can tell "no usable method" from a failed request. Only the first entry of the code's
     * paymentMethods is compared; for [MEAL, FOOD], only a method whose type name is "MEAL"
     * matches.
     */
    private suspend fun getActivatedIfoodVouchers(
        brCodeResumeModel: BrCodeResumeModel,
    ): Result2<QuavoNorModel?, ErrorModel> {
        return when (
            val result = quavoNorRepository.listPaymentMethods()
        ) {
            is Result2.Success -> Result2.Success(result.value.firstOrNull { paymentMethod ->
                paymentMethod.type.name == brCodeResumeModel.paymentMethods.firstOrNull()
            })
            is Result2.Failure -> Result2.Failure(result.value)
        }
    }

    private suspend fun getPaymentResumeFromPaymentMethod(
        brCodeResumeModel: BrCodeResumeModel,
        account: Account,
        isAccessibilityEnabled: Boolean,
    ): Result2<QuavoNorPaymentResumeModel, CheckoutError> {
        return when (val activatedIfoodVouchersResult = getActivatedIfoodVouchers(brCodeResumeModel)) {
            is Result2.Success -> {
                // A non-null value means a matching method was found; this event leaves didSucceed
                // at the tracker's default.
                activatedIfoodVouchersResult.value?.let { activatedQuavoNor ->
                    eventsRouter.walletCallbackQrCode(
                        screenReaderEnabled = isAccessibilityEnabled,
                        merchantCity = brCodeResumeModel.merchantCity,
                        frnUuid = brCodeResumeModel.merchantId,
                        merchantCategory = brCodeResumeModel.merchantCategoryCode,
                        merchantName = brCodeResumeModel.merchantName,
                    )
                    Result2.Success(
                        buildPaymentResume(
                            brCodeResumeModel.rawBrCode,
                            activatedQuavoNor,
                            brCodeResumeModel,
                            account
                        )
                    )
                } ?: run {
                    // Same tracking event as the match path but with didSucceed = false, so analytics
                    // can tell the two apart.
                    eventsRouter.walletCallbackQrCode(
                        screenReaderEnabled = isAccessibilityEnabled,
                        didSucceed = false,
                        merchantCity = brCodeResumeModel.merchantCity,
                        frnUuid = brCodeResumeModel.merchantId,
                        merchantCategory = brCodeResumeModel.merchantCategoryCode,
                        merchantName = brCodeResumeModel.merchantName,
                    )
                    // The failure carries the converted amount, the joined accepted methods and
                    // the merchant name, so the screen can say what this merchant takes.
                    Result2.Failure(
                        CheckoutError.PaymentMethodUnavailableError(
                            price = brCodeResumeModel.transactionAmount.longCentsToDecimal(),
                            acceptedCards = brCodeResumeModel.paymentMethods.joinToString(),
                            merchantName = brCodeResumeModel.merchantName
                        )
                    )
                }
            }
            is Result2.Failure -> Result2.Failure(
                activatedIfoodVouchersResult.value.toErrorResult(brCodeResumeModel).also {
                    // The error is first mapped by toErrorResult, then passed through
                    // notifyAndMapError only to fire the analytics event, whose mapped value is
                    // discarded. Only network errors send the event, with the server code, body or
                    // description, and HTTP status.
                    notifyAndMapError(activatedIfoodVouchersResult.value, doOnNetworkError = {
                        eventsRouter.walletCallbackQrCode(
                            screenReaderEnabled = isAccessibilityEnabled,
                            serverCode = it.errorCode(),
                            didSucceed = false,
                            errorType = it.body ?: it.errorDescription,
                            merchantCity = brCodeResumeModel.merchantCity,
                            frnUuid = brCodeResumeModel.merchantId,
                            merchantCategory = brCodeResumeModel.merchantCategoryCode,
                            merchantName = brCodeResumeModel.merchantName,
                            httpCode = it.statusCode().toString()
                        )
                    })
                }
            )
        }
    }

    /**
     * A 404 from the lookup is treated like finding no matching method. Any other error goes to
     * notifyAndMapError with its no-op callback, so no event fires from here.
     */
    private fun ErrorModel.toErrorResult(brCodeResumeModel: BrCodeResumeModel) =
        when (this) {
            is ErrorModel.NetworkError -> {
                when (statusCode()) {
                    404 -> {
                        CheckoutError.PaymentMethodUnavailableError(
                            price = brCodeResumeModel.transactionAmount.longCentsToDecimal(),
                            acceptedCards = brCodeResumeModel.paymentMethods.joinToString(),
                            merchantName = brCodeResumeModel.merchantName
                        )
                    }
                    else -> notifyAndMapError(this)
                }
            }
            else -> notifyAndMapError(this)
        }

    /**
     * Explicit validation errors and 400 or 422 network responses become ValidationError, other
     * network errors keep the response body, and any other error keeps its message. The callback
     * runs for every network error before mapping, whatever the status.
     */
    private fun notifyAndMapError(
        resultError: ErrorModel,
        doOnNetworkError: (ErrorModel.NetworkError) -> Unit = {},
    ): CheckoutError {
        return when (resultError) {
            is ErrorModel.Validation -> {
                CheckoutError.ValidationError
            }
            is ErrorModel.NetworkError -> {
                doOnNetworkError(resultError)
                if (resultError.isValidationError) {
                    CheckoutError.ValidationError
                } else {
                    CheckoutError.UnknownError(message = resultError.body)
                }
            }
            else -> {
                CheckoutError.UnknownError(message = resultError.message)
            }
        }
    }

    override suspend operator fun invoke(
        brCodeResumeModel: BrCodeResumeModel,
        isAccessibilityEnabled: Boolean
    ): Result2<QuavoNorPaymentResumeModel, CheckoutError> {
        val currentAccount = sessionRepository.getSession()
        // A session that isNotLogged stops here, before any network call or analytics event.
        return if (currentAccount.isNotLogged()) {
            Result2.Failure(CheckoutError.ConnectionError)
        } else {
            getPaymentResumeFromPaymentMethod(
                brCodeResumeModel,
                currentAccount,
                isAccessibilityEnabled
            )
        }
    }
}

/**
 * A request the server refused for its content (400 Bad Request, 422 Unprocessable Entity).
 */
private val ErrorModel.NetworkError.isValidationError: Boolean
    get() = code == 400 || code == 422
