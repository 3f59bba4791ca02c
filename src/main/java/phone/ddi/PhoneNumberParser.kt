/*
 * Declares parsing of a dialing code plus phone text into a PhoneAccount.
 */
package phone.ddi

import app.phone2.PhoneAccount

interface PhoneNumberParser {
    fun parseNumber(ddi: Int, phoneNumber: String): PhoneAccount
}
