/*
 * Converts credit cards to and from their stored form. Saving flattens nullable fields and writes
 * the expiry as one string. Reading splits that string back into a Month and a four-digit year.
 * toCreditCard and toCreditCardToQRCode build identical CreditCard values, each taking secureCode
 * from secureCodeForQRCode.
 */
package br.com.miretec.payment.data

/**
 * Null name, document and brand name are stored as empty strings, and a missing brand code
 * defaults to "MC", so the stored form never holds null for these. The security code is not
 * stored.
 */
fun CreditCard.toCreditCardForSharedPreferences(): CreditCardForSharedPreferences =
        CreditCardForSharedPreferences(
                this.name ?: "",
                this.document ?: "",
                this.number,
                this.formattedExpireDate(),
                this.brandCode ?: "MC",
                this.brandName ?: "",
                this.type,
                this.cardConfirmationId,
                this.validationStatus,
                null)

fun CreditCardForSharedPreferences.toCreditCard(): CreditCard {
    // The expiry must hold a slash: a single part makes the destructuring throw
    // IndexOutOfBoundsException, and any parts after the second are ignored.
    val (expireDateMonth: String, expireDateYear: String) = expireDate.split("/")
    // A non-numeric or out-of-range month becomes Month.INVALID, for example "13" or "ab".
    val month = Month.fromInt(expireDateMonth.toIntOrNull())
    // Years are shifted into the 2000s, so "27" gives 2027, while an unparsable year gives 2000.
    val year = (expireDateYear.toIntOrNull() ?: 0) + 2000

    return CreditCard(name = name,
            document = document,
            number = number,
            expireMonth = month,
            expireYear = year,
            secureCode = secureCodeForQRCode,
            type = type,
            brandName = brandName,
            brandCode = brandCode,
            cardConfirmationId = cardConfirmationId,
            validationStatus = validationStatus)
}

/**
 * Gives the same result as toCreditCard for the same input.
 */
fun CreditCardForSharedPreferences.toCreditCardToQRCode(): CreditCard {
    val (expireDateMonth: String, expireDateYear: String) = expireDate.split("/")
    val month = Month.fromInt(expireDateMonth.toIntOrNull())
    val year = (expireDateYear.toIntOrNull() ?: 0) + 2000

    return CreditCard(name = name,
            document = document,
            number = number,
            expireMonth = month,
            expireYear = year,
            secureCode = secureCodeForQRCode,
            type = type,
            brandName = brandName,
            brandCode = brandCode,
            cardConfirmationId = cardConfirmationId,
            validationStatus = validationStatus)
}
