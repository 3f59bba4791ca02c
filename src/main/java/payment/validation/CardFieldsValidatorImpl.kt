/*
 * Validates card input against brand regexes, a Luhn checksum, the current date from the injected
 * clock and the injected document validator. getInvalidCardFields runs each single-field check on
 * the card data and appends one CardInvalidField per failure, in the order name, document, number,
 * expiry, secure code, tokenization. A secure-code failure is reported as a three- or four-digit
 * variant chosen from the first item's regex, and is dropped when that regex is null.
 */
package payment.validation

import app.payment.model.PaymentBrandModel
import app.payment.model.PaymentMethod3
import app.ui.Clock2
import app.validation2.DocumentValidator
import payment2.firstItemBrand
import payment2.firstItemType
import java.util.Calendar

class CardFieldsValidatorImpl(
    private val dateProvider: Clock2,
    private val validateDocument: DocumentValidator
) : CardFieldsValidator {

    /**
     * Valid when any brand's regex fully matches the number and the number passes Luhn. A null
     * brand regex becomes an empty pattern, which matches only an empty number, and Luhn rejects
     * that.
     */
    override fun isNumberValid(number: String, brandOptions: List<PaymentBrandModel>): Boolean {
        if (brandOptions.isNullOrEmpty()) return false

        brandOptions.forEach {
            val regex = it.regex ?: ""
            // Because && short-circuits, the Luhn check only sees numbers that some brand regex
            // already matched.
            if (regex.toRegex().matches(number) && passesLuhnCheck(number)) return true
        }
        return false
    }

    override fun isSecureCodeValid(secureCode: String, brandCode: String?, cvvRegex: String?): Boolean {
        val regex: String
        // Brand code TRO skips the check and counts as valid. For other brands, slashes are
        // removed before compiling, and a null regex becomes empty, so only an empty code would
        // match.
        if (isNotTroBrand(brandCode)) {
            regex = (cvvRegex ?: "").replace("/", "")
            return regex.toRegex().matches(secureCode)
        }
        return true
    }

    /**
     * Expects MM/YY or MM/YYYY, and missing or non-numeric parts become 0 and fail. Calendar.MONTH
     * is zero-based, hence the +1: in March 2025, 03/25 gives 2025 with 3 >= 3 and is valid, while
     * 02/25 fails.
     */
    override fun isExpireDateValid(expireDate: String): Boolean {
        val splittedExpireDate = expireDate.split("/")

        val expireMonth = splittedExpireDate.getOrNull(0)?.toIntOrNull() ?: 0
        val expireYear = parseExpireYear(splittedExpireDate.getOrNull(1) ?: "")
        val calendar = dateProvider.getNow()

        return when {
            expireMonth == 0 -> false
            expireMonth > 12 -> false
            expireYear < calendar.get(Calendar.YEAR) -> false
            expireYear > calendar.get(Calendar.YEAR) -> true
            expireYear == calendar.get(Calendar.YEAR) -> expireMonth >= (calendar.get(Calendar.MONTH) + 1)
            else -> false
        }
    }

    /**
     * Needs at least two space-separated parts whose first two are non-blank: "Ana Silva" passes,
     * while "Ana" and " Ana" (empty first part) fail.
     */
    override fun isNameValid(name: String): Boolean {
        val names = name.split(" ")

        return when {
            names.size < 2 -> false
            names[0].isBlank() -> false
            names[1].isBlank() -> false
            else -> true
        }
    }

    override fun isDocumentValid(document: String): Boolean {
        return validateDocument.isValidDocument(document)
    }

    override suspend fun getInvalidCardFields(
        card: PaymentMethod3.CardModel,
        brandOptions: List<PaymentBrandModel>,
        validateNumber: Boolean,
        isEditionMode: Boolean,
        checkTokenizationData: Boolean
    ): List<CardInvalidField> {
        val invalidFields = mutableListOf<CardInvalidField>()
        val brandCode = card.firstItemBrand()
        val cvvRegex = card.firstItemType()

        if (!isNameValid(card.data.holderName)) {
            invalidFields += CardInvalidField.NAME
        }

        if (!isDocumentValid(card.data.holderDocument)) {
            invalidFields += CardInvalidField.DOCUMENT
        }

        // isNumberValid still runs when validateNumber is false; the flag only decides whether the
        // failure is reported.
        if (!isNumberValid(card.data.number, brandOptions) && validateNumber) {
            invalidFields += CardInvalidField.NUMBER
        }

        if (!isExpireDateValid(card.data.expirationDate)) {
            invalidFields += CardInvalidField.EXPIRE_DATE
        }

        if (!isSecureCodeValid(card.data.secureCode, brandCode, cvvRegex)) {
            cvvRegex?.let { invalidFields += secureCodeTypeFor(it) }
        }

        if (checkTokenizationData && !isTokenizationValid(card, isEditionMode)) {
            invalidFields += CardInvalidField.TOKENIZATION_DATA
        }

        return invalidFields
    }

    /**
     * A regex containing "{3}" means a three-digit code; any other regex is reported as
     * four-digit.
     */
    private fun secureCodeTypeFor(cvvRegex: String) =
        if (cvvRegex.contains("{3}")) {
            CardInvalidField.SECURE_CODE_THREE
        } else {
            CardInvalidField.SECURE_CODE_FOUR
        }

    /**
     * Two-digit years are read as 20xx, so "27" becomes 2027. Other lengths are parsed as they
     * are, and unparsable text gives 0, which then fails as a past year.
     */
    private fun parseExpireYear(expireYear: String): Int {
        return when (expireYear.length) {
            2 -> (expireYear.toIntOrNull() ?: 0) + 2000
            else -> expireYear.toIntOrNull() ?: 0
        }
    }

    /**
     * Valid when the first item has tokenization data, or when the card has no items and is not in
     * edit mode. In edit mode, a card with no items fails.
     */
    private fun isTokenizationValid(card: PaymentMethod3.CardModel, isEditionMode: Boolean): Boolean {

        val brandItem = card.items.firstOrNull()

        return brandItem?.tokenizationData != null || (brandItem == null && !isEditionMode)
    }

    /**
     * Fewer than 14 digits fails. The check digit is split off and the rest reversed, and each
     * even index is doubled (minus 9 when above 9). For example, 4111111111111111 sums to 29, plus
     * check digit 1 gives 30, so it is valid.
     */
    private fun passesLuhnCheck(cardNumber: String): Boolean {
        if (cardNumber.length < 14) return false

        val reversedListWithoutLastElement = cardNumber
            .map { it.toString().toInt() }
            .toMutableList()

        val cardLastDigit = reversedListWithoutLastElement.last()

        reversedListWithoutLastElement.removeAt(reversedListWithoutLastElement.lastIndex)

        val sum = reversedListWithoutLastElement
            .reversed()
            .foldIndexed(0) { index, acc, digit ->
                if (index % 2 == 0) {
                    (digit * 2).let { duplicatedDigit ->
                        val addToSum = if (duplicatedDigit > 9) duplicatedDigit - 9 else duplicatedDigit
                        acc + addToSum
                    }
                } else acc + digit
            }

        return (sum + cardLastDigit) % 10 == 0
    }

    private fun isNotTroBrand(brandCode: String?) = brandCode != "TRO"
}
