/*
 * Turns raw JSON values into ExternalIdentities: each value is converted to a response and mapped
 * by ExternalIdentityMapper, and only the first email and first phone identity are kept, each null
 * when absent.
 */
package di.state

import app.contact.EmailExternalIdentity
import app.contact.ExternalIdentities
import app.contact.PhoneExternalIdentity
import app.core.mapping.Mapper
import app.json.converter.JsonConverter
import br.com.miretec.userprofile.data.service.response.ExternalIdentityResponse

class ExternalIdentitiesMapper(
    private val moshiConverter: JsonConverter,
    private val externalIdentityMapper: ExternalIdentityMapper
) : Mapper<List<Any>, ExternalIdentities> {
    override fun mapFrom(from: List<Any>): ExternalIdentities {
        // Null conversions skip the mapper, and an unsupported display id throws and aborts the
        // whole list.
        val identities = from.map { moshiConverter.fromJsonValue(it, ExternalIdentityResponse::class.java) }
            .map { it?.let(externalIdentityMapper::mapFrom) }

        return ExternalIdentities(
            email = identities.filterIsInstance<EmailExternalIdentity>().firstOrNull(),
            phone = identities.filterIsInstance<PhoneExternalIdentity>().firstOrNull()
        )
    }
}
