/*
 * Builds a Moshi factory that picks the credential display-id class from each JSON object's "type"
 * field.
 */
package credential.type

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal object CredentialTypeAdapterProvider {

    fun createFactory(): JsonAdapter.Factory {
        // Only EMAIL and PHONE are registered and no default is set, so a NOT_DEFINED or unknown
        // label fails to decode.
        val factory = PolymorphicJsonAdapterFactory.of(NonInstantiable::class.java, "type")
        return factory
            .withSubtype(br.com.miretec.userprofile.data.service.response.CredentialEmailDisplayId::class.java, CredentialType.Email.value)
            .withSubtype(br.com.miretec.userprofile.data.service.response.CredentialPhoneDisplayId::class.java, CredentialType.Phone.value)
    }
}
