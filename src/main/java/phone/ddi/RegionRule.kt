/*
 * Declares a parser bound to one dialing code, whose parse may return null.
 */
package phone.ddi

import app.phone2.PhoneAccount

interface RegionRule {

    val ddi: Int

    fun parse(phoneNumber: String): PhoneAccount?
}
