/*
 * Checks a formatted CPF string, first its shape by regex and then its two check digits by mod-11
 * weighted sums. Strings of eleven identical digits are rejected even though their check digits
 * work out.
 */
package com.normemex.android.core.commons.validator

class CPFValidator: Validatable<String> {

    companion object {
        private val INVALID_CPF = arrayOf(
                "00000000000",
                "11111111111",
                "22222222222",
                "33333333333",
                "44444444444",
                "55555555555",
                "66666666666",
                "77777777777",
                "88888888888",
                "99999999999")
        private val CPF_REGEX = Regex("([0-9]{3}).([0-9]{3}).([0-9]{3})-([0-9]{2})")
    }

    override fun validate(arg: String): Boolean {
        // Needs at least 14 characters and a full match of CPF_REGEX: three groups of three digits
        // and a final pair, with separators at fixed positions.
        if (arg.length < 14 || !CPF_REGEX.matches(arg)) {
            return false
        }
        val cpf = arg.replace(".", "").replace("-", "")

        if (cpf !in INVALID_CPF && cpf.length == 11) {
            var sum = 0
            var weight = 10
            for (i in 0..8) {
                sum += (cpf[i] - '0') * weight
                weight--
            }

            // For 111.444.777-35 the first sum is 162; 162 % 11 = 8 and 11 - 8 = 3. A result of 10
            // or 11 becomes '0', and + 48 turns 0..9 into its ASCII digit.
            val firstDot = 11 - sum % 11
            val digitOne = if ((firstDot == 10) || (firstDot == 11)) '0' else (firstDot + 48).toChar()
            sum = 0
            weight = 11
            for (i in 0..9) {
                sum += (cpf[i] - '0') * weight
                weight--
            }

            // The second sum includes the first check digit with weight 2. For the same example it
            // is 204; 204 % 11 = 6 and 11 - 6 = 5, so both 3 and 5 match.
            val secondDot = 11 - sum % 11
            val digitTwo = if ((secondDot == 10) || (secondDot == 11)) '0' else (secondDot + 48).toChar()

            return (digitOne == cpf[9]) && (digitTwo == cpf[10])
        }
        return false
    }
}
