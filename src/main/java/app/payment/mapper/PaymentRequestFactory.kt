package app.payment.mapper

import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import br.com.miretec.payment.api.models.ProcessPaymentRequest

/**
 * Factory interface for creating [ProcessPaymentRequest] objects from domain models.
 */
interface PaymentRequestFactory {
    /**
     * Creates a request for processing a payment using the provided payment methods and options.
     *
     * @param from The list of payment methods to process.
     * @param options Optional processing options.
     * @param isTestEnabled Whether test mode should be enabled for the request.
     * @param additionalData Additional data for the payment request.
     * @param contextInfo Additional context information.
     *
     * @return The constructed [ProcessPaymentRequest].
     */
    fun mapFrom(
        from: List<ProcessPaymentPaymentMethod>,
        options: ProcessPaymentOptions? = null,
        isTestEnabled: Boolean = false,
        additionalData: Map<String, String>? = null,
        contextInfo: Map<String, String>? = null
    ): ProcessPaymentRequest
}
