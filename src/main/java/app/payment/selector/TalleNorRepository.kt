package app.payment.selector

import app.payment.model.PaymentMethod
import app.payment.selector.model.PaymentSelectionModel
import br.com.miretec.payment.tallenor.domain.model.LastUsedPaymentModel

/**
 * Stores the payment selection per id and the last used payment per email.
 */
interface TalleNorRepository {
    fun savePayment(id: String, payment: PaymentSelectionModel)
    fun getPayment(id: String): PaymentSelectionModel?
    fun saveLastUsedPayment(email: String, payment: PaymentMethod)
    /**
     * Null when nothing has been stored for this email.
     */
    fun getLastUsedPayment(email: String): LastUsedPaymentModel?
}
