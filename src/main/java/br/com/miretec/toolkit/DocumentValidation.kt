/*
 * Handles CPF (11-digit) and CNPJ (14-digit) document numbers. It first reduces the string to its
 * onlyNumbers form and then picks the rules from the digit count. Validation recomputes the two
 * trailing check digits from mod-11 weighted sums and compares them with the ones given.
 * asDocument uses the same length test to choose a display mask.
 */
package br.com.miretec.toolkit

import br.com.miretec.toolkit.view.NumberEditTextMask
import com.evvedex.movilepaysdk.toolkit.onlyNumbers

private const val CPF_LENGTH = 11
private const val CNPJ_LENGTH = 14

/**
 * Any length other than 11 or 14 digits returns false without running a checksum.
 */
fun String.isDocumentValid(): Boolean {
    val onlyNumbersDocument = this.onlyNumbers

    return when (onlyNumbersDocument.length) {
        CNPJ_LENGTH -> isCNPJValid(onlyNumbersDocument)
        CPF_LENGTH -> isCPFValid(onlyNumbersDocument)
        else -> false
    }
}

val String.asDocument: String
    get() {
        var doc: String = this.onlyNumbers

        doc = when (doc.length) {
            CNPJ_LENGTH -> NumberEditTextMask.Mask("##.###.###/####-##").mask(doc)
            CPF_LENGTH -> if ("CO" == "MX") {
                NumberEditTextMask.Mask("(##) #####-####").mask(doc)
            } else {
                NumberEditTextMask.Mask("###.###.###-##").mask(doc)
            }
            else -> doc
        }
        return doc
    }

fun String.isNameValid(): Boolean {
    // Splits on single spaces only, so "Ann Lee" passes and "Ann" fails; a trailing or doubled
    // space also adds an empty piece that counts.
    val split = this.split(" ")
    return split.size >= 2
}

private fun isCPFValid(documentToValidate: String): Boolean {

    val invalidDocuments = generateInvalidDocuments(CPF_LENGTH)

    if (invalidDocuments.contains(documentToValidate)) return false

    // Reversing the nine base digits lines each one up with its weight, so the ninth digit gets
    // weight 2 and the first gets weight 10.
    val valFirstDigit = calculateDigitForCPF(documentToValidate.substring(0, 9).reversed())
    val valSecDigit = calculateDigitForCPF((documentToValidate.substring(0, 9) + valFirstDigit).reversed())

    return documentToValidate == documentToValidate.substring(0, 9) +
            valFirstDigit.toString() + valSecDigit.toString()
}

private fun isCNPJValid(documentToValidate: String): Boolean {
    val invalidDocuments = generateInvalidDocuments(CNPJ_LENGTH)

    if (invalidDocuments.contains(documentToValidate)) return false

    val valFirstDigit = calculateDigitForCNPJ(documentToValidate.substring(0, 12).reversed())
    val valSecDigit = calculateDigitForCNPJ((documentToValidate.substring(0, 12) + valFirstDigit).reversed())

    return documentToValidate == documentToValidate.substring(0, 12) +
            valFirstDigit.toString() + valSecDigit.toString()
}

private fun calculateDigitForCPF(previousDigits: String): Int {
    val intList = (2..11).toList()
    var sum = 0;
    for (i in 0 until previousDigits.length) {
        sum += previousDigits[i].toString().toInt() * intList[i]
    }
    // Example: a sum of 105 gives 105 % 11 = 6 and digit 5; remainders 0 and 1 give 11 and 10,
    // which both become 0.
    var digit = 11 - (sum % 11)
    if (digit >= 10) digit = 0
    return digit
}

private fun calculateDigitForCNPJ(previousDigits: String): Int {
    // Weights run from the rightmost digit, cycling 2 to 9 and then restarting at 2; thirteen
    // weights cover the twelve- and thirteen-digit inputs.
    val intList = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5, 6)
    var sum = 0;
    for (i in 0 until previousDigits.length) {
        sum += previousDigits[i].toString().toInt() * intList[i]
    }
    var digit = 11 - (sum % 11)
    if (digit >= 10) digit = 0
    return digit
}

// Documents made of one repeated digit pass the checksum but are not valid
private fun generateInvalidDocuments(maxLength: Int): List<String> {
    // Builds ten strings, "000…" through "999…", each maxLength long, afresh on every call.
    val invalidDocList: MutableList<String> = mutableListOf()
    for (i in 0..9) {
        var invalidDoc: String = ""
        repeat(maxLength) {
            invalidDoc += i.toString()
        }
        invalidDocList.add(invalidDoc)
    }
    return invalidDocList
}
