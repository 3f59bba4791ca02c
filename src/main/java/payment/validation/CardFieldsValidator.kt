/*
 * Contract for checking card form fields one at a time or all together. getInvalidCardFields
 * collects a card's failing fields, with flags to skip reporting the number, to require
 * tokenization data, and to tighten that tokenization check in edit mode.
 */
package payment.validation

import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3

interface CardFieldsValidator {
    fun isNumberValid(number: String, brandOptions: List<PaymentBrandModel>): Boolean
    fun isDocumentValid(document: String): Boolean
    fun isSecureCodeValid(secureCode: String, brandCode: String?, cvvRegex: String?): Boolean
    fun isExpireDateValid(expireDate: String): Boolean
    fun isNameValid(name: String): Boolean
    suspend fun getInvalidCardFields(
        card: PaymentMethod3.CardModel,
        brandOptions: List<PaymentBrandModel>,
        validateNumber: Boolean = true,
        isEditionMode: Boolean = false,
        checkTokenizationData: Boolean = false
    ): List<CardInvalidField>
}
