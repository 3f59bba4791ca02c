/*
 * Maps one external identity response to an email or phone domain identity, chosen by the runtime
 * type of its displayId; both branches copy verified and parse verifiedAt with parseDate.
 */
package di.state

import app.contact.EmailExternalIdentity
import app.contact.ExternalIdentity
import app.contact.PhoneExternalIdentity
import app.core.mapping.Mapper
import app.date.parseDate
import br.com.miretec.userprofile.data.service.response.CredentialEmailDisplayId
import br.com.miretec.userprofile.data.service.response.CredentialPhoneDisplayId
import br.com.miretec.userprofile.data.service.response.ExternalIdentityResponse
import java.util.Locale

class ExternalIdentityMapper : Mapper<ExternalIdentityResponse, ExternalIdentity> {
    override fun mapFrom(from: ExternalIdentityResponse): ExternalIdentity {
        // Any displayId that is neither the email nor the phone subtype throws
        // IllegalArgumentException with its type in the message.
        return when (val identity = from.displayId) {
            is CredentialEmailDisplayId -> {
                this.mapEmail(
                    displayId = identity,
                    verified = from.verified,
                    verifiedAt = from.verifiedAt
                )
            }
            is CredentialPhoneDisplayId -> {
                this.mapPhone(
                    displayId = identity,
                    verified = from.verified,
                    verifiedAt = from.verifiedAt
                )
            }
            else -> throw IllegalArgumentException("Unknown display id type: ${identity.type}")
        }
    }

    /**
     * A null email stays null; otherwise it is lowercased with the default locale.
     */
    private fun mapEmail(
        displayId: CredentialEmailDisplayId,
        verified: Boolean,
        verifiedAt: String?
    ) = EmailExternalIdentity(
        email = displayId.email?.lowercase(Locale.getDefault()),
        verified = verified,
        verifiedAt = parseDate(verifiedAt)
    )

    /**
     * A missing countryCode or number becomes an empty string rather than null, and the last
     * positional argument is always false.
     */
    private fun mapPhone(
        displayId: CredentialPhoneDisplayId,
        verified: Boolean,
        verifiedAt: String?
    ) = PhoneExternalIdentity(
        countryCode = displayId.phone.countryCode?.toString().orEmpty(),
        number = displayId.phone.number.orEmpty(),
        verified = verified,
        verifiedAt = parseDate(verifiedAt),
        false
    )
}
