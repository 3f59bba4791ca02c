package mimera.contact

import br.com.miretec.mimera.remoteconfig.model.ContactOption

/**
 * Both lists are nullable, so callers must tell "absent" apart from an empty list.
 */
interface ContactOptionsSource {
    val contactOptions: List<ContactOption>?
    val phoneNumbers: List<String>?
}
