/*
 * Checks a CPF or CNPJ by applying onlyNumbers, choosing the algorithm by length (11 or 14), and
 * recomputing both check digits. Each check first rejects the ten same-digit strings. It then
 * rebuilds the document from its leading digits plus two computed verifiers and compares that with
 * the input. The second verifier is computed over the leading digits followed by the first
 * verifier.
 */
package validation2

import app.validation2.DocumentValidator
import text.onlyNumbers

class CpfCnpjValidator : DocumentValidator {
    override fun isValidDocument(document: String) = document.onlyNumbers().run {
        when (length) {
            11 -> isValidCpf(this)
            14 -> isValidCnpj(this)
            else -> false
        }
    }

    private fun isValidCpf(documentToValidate: String): Boolean {
        // Strings such as 11111111111 pass the checksum, so they are rejected first.
        val repeatedSequences = repeatedDigitSequences(11)
        if (documentToValidate in repeatedSequences) return false

        val middleDigits = documentToValidate.substring(0..8)
        val firstVerifierDigit = calculateCpfDigit(middleDigits.reversed())
        val secondVerifierDigit = calculateCpfDigit("$middleDigits$firstVerifierDigit".reversed())

        return documentToValidate == middleDigits + firstVerifierDigit + secondVerifierDigit
    }

    // Weights apply from the rightmost digit, so callers pass the digits reversed.
    private fun calculateCpfDigit(previousDigits: String): Int {
        // Weights 2 to 10 cover the nine-digit pass, and 2 to 11 cover the ten-digit pass.
        val cpfWeights = (2..11).toList().toTypedArray()

        var rest = 0
        for (index in previousDigits.indices) {
            rest += previousDigits[index].toString().toInt() * cpfWeights[index]
        }

        // Remainders 0 and 1 give 11 and 10, and both map to 0. A sum of 24 leaves 2, which gives
        // 9.
        val mod = 11 - rest % 11
        return if (mod < 10) mod else 0
    }

    private fun isValidCnpj(documentToValidate: String): Boolean {
        val repeatedSequences = repeatedDigitSequences(14)
        if (documentToValidate in repeatedSequences) return false

        val middleDigits = documentToValidate.substring(0..11)
        val firstVerifierDigit = calculateCnpjDigit(middleDigits.reversed())
        val secondVerifierDigit = calculateCnpjDigit("$middleDigits$firstVerifierDigit".reversed())

        return documentToValidate == middleDigits + firstVerifierDigit + secondVerifierDigit
    }

    // Weights apply from the rightmost digit, so callers pass the digits reversed.
    private fun calculateCnpjDigit(previousDigits: String): Int {
        // Weights restart at 2 after 9. The twelve-digit pass uses the first twelve, and the
        // thirteen-digit pass uses all of them.
        val cnpjWeights = intArrayOf(2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5, 6)

        var rest = 0
        for (index in previousDigits.indices) {
            rest += previousDigits[index].toString().toInt() * cnpjWeights[index]
        }

        val mod = 11 - rest % 11
        return if (mod < 10) mod else 0
    }

    private fun repeatedDigitSequences(maxLength: Int): List<String> =
        (0..9).map { number -> (1..maxLength).fold("") { acc, _ -> "$acc$number" } }
}
