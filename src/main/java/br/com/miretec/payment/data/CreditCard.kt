/*
 * Holds a card's entered fields and confirmation status and checks them locally.
 * getValidationErrors gathers every failing check into one list, calling the private name, number,
 * expiry and secure-code checks and the public document check. Brand lookups use the regex table
 * in CreditCardBrand.
 */
package br.com.miretec.payment.data

import br.com.miretec.BuildConfig
// toolkit.isDocumentValid (DocumentValidation.kt) is left out; CpfCnpjValidator applies the same CPF/CNPJ rule
import validation2.CpfCnpjValidator
import java.io.Serializable
import java.util.Calendar

data class CreditCard(
    val name: String? = null,
    val document: String? = null,
    val number: String,
    val expireMonth: Month? = null,
    val expireYear: Int? = null,
    val secureCode: String? = null,
    val type: Type = Type.UNKNOWN,
    val brandName: String? = null,
    val brandCode: String? = null,
    val cardConfirmationId: String? = null,
    val validationStatus: ValidationStatus = ValidationStatus.NOT_CREATED
) : Serializable {

    /**
     * Runs every check without stopping at the first failure; an empty list means the card passed.
     * validNumber overrides the regex check: false always adds NUMBER, true skips it, null falls
     * back to isNumberValid.
     */
    fun getValidationErrors(validNumber: Boolean?): List<ValidationError> {
        return mutableListOf<ValidationError>().also { errors ->
            if (!isNameValid()) {
                errors.add(ValidationError.SINGLE_NAME)
            }
            if (!isDocumentValid()) {
                errors.add(ValidationError.DOCUMENT)
            }
            if (validNumber == false || (validNumber == null && !isNumberValid())) {
                errors.add(ValidationError.NUMBER)
            }
            if (!isExpireDateValid()) {
                errors.add(ValidationError.EXPIRE_DATE)
            }
            // An American Express number with a two-digit code fails both this and the next check,
            // adding both secure-code errors.
            if (!isExpireDateValidForFourDigits()) {
                errors.add(ValidationError.SECURE_CODE_MUST_HAVE_FOUR_DIGITS)
            }
            if (!isExpireDateValidForThreeDigits()) {
                errors.add(ValidationError.SECURE_CODE_MUST_HAVE_THREE_DIGITS)
            }
        }
    }

    /**
     * Requires at least one space, so a single word yields SINGLE_NAME.
     */
    private fun isNameValid() = name != null && name.split(" ").size >= 2

    /**
     * CO and MX builds accept any document, even null; elsewhere null is invalid and the rest go
     * to CpfCnpjValidator.
     */
    fun isDocumentValid() = when (BuildConfig.COUNTRY) {
        "CO" -> true
        "MX" -> true
        else -> document?.let { CpfCnpjValidator().isValidDocument(it) } == true
    }

    /**
     * Takes the first brand in declaration order whose pattern matches the whole number, or an
     * empty string.
     */
    val legacyBrandName: String
        get() = CreditCardBrand.values().firstOrNull { it.regex.toRegex().matches(number) }?.simpleName ?: ""

    private fun isNumberValid() =
        CreditCardBrand.values().map { it.regex }.any {
            it.toRegex().matches(number)
        }

    private fun isExpireDateValid(): Boolean {
        if (expireMonth == null || expireYear == null) return false
        if (expireMonth == Month.INVALID) return false
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (expireYear < currentYear) return false
        // Calendar.MONTH is zero-based; with the current month 6, a card expiring this year in
        // month 5 is rejected and month 6 accepted, while a later year passes regardless of month.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        if (expireYear != currentYear) return true
        if (expireMonth.toInt() >= currentMonth) return true
        return false
    }


    private fun isExpireDateValidForFourDigits(): Boolean {
        if (CreditCardBrand.AMERICAN_EXPRESS.regex.toRegex().matches(number)) {

            // Elvis binds tighter than <, so a null code counts as length 0 and fails.
            if (secureCode?.length ?: 0 < 4) {
                return false
            }
        }
        return true
    }

    private fun isExpireDateValidForThreeDigits(): Boolean {
        if (secureCode?.length ?: 0 < 3) {
            return false
        }
        return true
    }

    fun isOnCardConfirmation() =
        validationStatus == ValidationStatus.CREATED || validationStatus == ValidationStatus.CHALLENGED

    /**
     * A null month or year prints as null.
     */
    fun formattedExpireDate() =
        "%02d".format(expireMonth?.toInt()) + "/" + "%02d".format(expireYear?.rem(2000))
}
