/*
 * Turns a dialing code and raw phone text into a PhoneAccount. The text is first reduced to its
 * digits. A region rule whose ddi matches then parses it, and otherwise GenericPhoneNumber builds
 * the account.
 */
package phone.ddi

import app.phone2.DefaultPhoneMask
import app.phone2.GenericPhoneNumber
import app.phone2.PhoneAccount
import text.TextUtils2

class DefaultPhoneNumberParser : PhoneNumberParser {

    private val regions: List<RegionRule> by lazy { listOf(DefaultPhoneMask) }

    override fun parseNumber(ddi: Int, phoneNumber: String): PhoneAccount {
        // Input with no digits, such as "( )", throws IllegalArgumentException before any rule
        // runs.
        val number =
            TextUtils2.digitsOnly(phoneNumber).takeIf { it.isNotEmpty() }
                ?: throw IllegalArgumentException()

        val region =
            regions.find { region -> ddi == region.ddi }

        // A matching region decides alone; the default factory is used only when no region matches
        val account =
            if (region != null) region.parse(number)
            else GenericPhoneNumber.create(ddi, number)

        // A null result from the rule or the generic factory also throws.
        return account ?: throw IllegalArgumentException()
    }
}
