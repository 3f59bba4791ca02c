/*
 * Converts a contact-methods response into the domain ContactMethods by mapping each email and
 * phone entry one for one, in input order, with verification dates parsed by parseDate.
 */
package di.state

import app.contact.ContactMethods
import app.contact.EmailContactMethod
import app.contact.PhoneContactMethod
import app.core.mapping.Mapper
import app.date.parseDate
import br.com.miretec.userprofile.data.service.response.ContactMethodsResponseBody
import java.util.Locale

class ContactMethodsMapper : Mapper<ContactMethodsResponseBody, ContactMethods> {
    override fun mapFrom(from: ContactMethodsResponseBody): ContactMethods {
        // Lowercasing uses the default locale, so the same address can come out differently on a
        // device set to another locale, such as Turkish.
        val emailContactMethods = from.emails.map { email ->
            EmailContactMethod(
                verified = email.verified,
                email = email.email.lowercase(Locale.getDefault()),
                verifiedAt = parseDate(email.verifiedAt),
                active = email.active
            )
        }
        // countryCode is turned into text with toString, while number passes through unchanged.
        val phoneContactMethods = from.phones.map { phone ->
            PhoneContactMethod(
                verified = phone.verified,
                verifiedAt = parseDate(phone.verifiedAt),
                active = phone.active,
                countryCode = phone.countryCode.toString(),
                number = phone.number
            )
        }
        return ContactMethods(
            emails = emailContactMethods,
            phones = phoneContactMethods
        )
    }
}
