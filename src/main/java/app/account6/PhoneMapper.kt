/*
 * Converts a UserPhone into a Phone, mapping a null country code to an empty string.
 */
package app.account6

import app.core.mapping.Mapper
import br.com.miretec.core.model.Phone
import quavonor.account.UserPhone

class PhoneMapper : Mapper<UserPhone, Phone> {

    override fun mapFrom(from: UserPhone) = Phone(
        countryCode = from.countryCode ?: "",
        number = from.number
    )
}
