/*
 * Accepts a phone only if onlyNumbers leaves it unchanged, its length equals
 * DefaultPhoneMask.mask, and neither index 0 nor index 2 holds the digit 0.
 */
package validation2

import app.phone2.DefaultPhoneMask
import text.onlyNumbers

class PhoneValidator : app.validation2.PhoneValidator {
    override fun isValidPhone(phone: String): Boolean = phone == phone.onlyNumbers()
            && phone.length == DefaultPhoneMask.mask.length
            && phone[PROVIDER_CODE_FIRST_INDEX] != PROVIDER_CODE_INITIAL_VALUE
            && phone[PROVIDER_CODE_SECOND_INDEX] != PROVIDER_CODE_INITIAL_VALUE

    companion object {
        private const val PROVIDER_CODE_FIRST_INDEX = 0
        private const val PROVIDER_CODE_SECOND_INDEX = 2
        private const val PROVIDER_CODE_INITIAL_VALUE = '0'
    }
}
