/*
 * Accepts a phone only if TextUtils2.digitsOnly leaves it unchanged and its length matches the
 * ColombiaPhoneMask region.
 */
package campaign.validation

import app.phone2.ColombiaPhoneMask
import text.TextUtils2

class PhoneValidator : app.validation2.PhoneValidator {
    override fun isValidPhone(phone: String): Boolean {
        return phone == TextUtils2.digitsOnly(phone) &&
            phone.length == ColombiaPhoneMask.region.phoneLength
    }
}
