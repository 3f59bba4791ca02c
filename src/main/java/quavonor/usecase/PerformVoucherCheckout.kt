/*
 * Runs a voucher payment checkout. First it checks the payer document. A missing, empty or invalid
 * document stops the checkout before any network call. Otherwise it builds the request from the
 * payment summary, the app info and the last known location, and sends it to the voucher
 * repository. A success is passed through. A repository ErrorModel is turned into a PaymentError
 * by mapCheckoutError.
 */
package quavonor.usecase

import address3.SessionRepository2
import app.payment.CheckoutParametersModel
import app.payment.PaymentError
import app.payment.PaymentError.ConnectionError
import app.payment.PaymentError.InvalidDocumentError
import app.payment.PaymentError.UnknownError
import app.payment.QuavoNorCheckoutInvoiceModel
import app.payment.QuavoNorPaymentResumeModel
import app.presenter.factory.VoucherRemoteRepository
import app.result2.Result2
import app.validation2.DocumentValidator
import appinfo.AppInfoProvider
import errors.ErrorModel
import location.LocationProvider
import util.numeric.toDoubleOrZero

class PerformVoucherCheckout(
    private val sessionRepository: SessionRepository2,
    private val quavoNorRepository: VoucherRemoteRepository,
    private val appInfoProvider: AppInfoProvider,
    private val locationProvider: LocationProvider,
    private val validateDocumentUseCase: DocumentValidator
) : PaymentVoucherCheckout {

    override suspend fun invoke(
        paymentResume: QuavoNorPaymentResumeModel
    ): Result2<QuavoNorCheckoutInvoiceModel, PaymentError> {
        // An empty string and a document the validator rejects both give the same result. The
        // error suggests the document stored in the current session so the user can correct the
        // value.
        if (paymentResume.payerDocument.isNullOrEmpty() ||
            !validateDocumentUseCase.isValidDocument(paymentResume.payerDocument!!)
        ) {
            return Result2.Failure(
                InvalidDocumentError(suggestedDocument = sessionRepository.getSession().document)
            )
        }

        val checkoutRequest = buildCheckoutRequest(paymentResume)
        // The invoice is returned unchanged; only the error side is remapped.
        return when (val checkoutResult = quavoNorRepository.checkout(checkoutRequest)) {
            is Result2.Success -> Result2.Success(checkoutResult.value)
            is Result2.Failure -> Result2.Failure(mapCheckoutError(checkoutResult.value))
        }
    }

    /**
     * Network errors are split by isConnectionError. A connection error becomes ConnectionError.
     * Any other network error becomes UnknownError whose message and type are both errorDomain,
     * with the httpCode sent as a String.
     */
    private fun mapCheckoutError(error: ErrorModel): PaymentError {
        if (error is ErrorModel.NetworkError) {
            return if (error.isConnectionError) {
                ConnectionError(
                    errorType = error.errorDomain,
                    serverCode = error.errorCode(),
                    httpCode = error.httpCode.toString()
                )
            } else {
                UnknownError(
                    message = error.errorDomain,
                    errorType = error.errorDomain,
                    serverCode = error.errorCode(),
                    httpCode = error.httpCode.toString()
                )
            }
        }
        // Any error that is not a network error becomes UnknownError with no type, server code or
        // HTTP code, so its details are dropped.
        return UnknownError(errorType = null, serverCode = null, httpCode = null)
    }

    private fun buildCheckoutRequest(paymentResume: QuavoNorPaymentResumeModel): CheckoutParametersModel {
        val location = locationProvider.lastLocation
        // The amount and the single source both use transactionAmount in BRL, so the voucher pays
        // the whole amount. The platform field is given the device id, and setTest(false) marks
        // the request as a real one.
        return CheckoutParametersModel.Builder()
            .setQrcode(paymentResume.rawBrCode)
            .setAmount(paymentResume.transactionAmount, "BRL")
            .setPayee(paymentResume.merchantId, "MERCHANT")
            .setPayer(
                id = paymentResume.payerId,
                "CUSTOMER",
                name = paymentResume.payerName,
                "CPF",
                documentNumber = paymentResume.payerDocument ?: ""
            )
            .addSource(
                paymentResume.quavoNorModel.type.type,
                paymentResume.transactionAmount,
                "BRL",
                paymentResume.quavoNorModel.token
            )
            .setContextInfo(
                appVersion = appInfoProvider.appVersion,
                platform = appInfoProvider.deviceId,
                latitude = location?.latitude.toDoubleOrZero(),
                longitude = location?.longitude.toDoubleOrZero()
            )
            .setTest(false)
            .build()
    }
}
