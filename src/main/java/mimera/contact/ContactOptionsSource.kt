package mimera.contact

import br.com.miretec.mimera.remoteconfig.model.ContactOption

/**
 * The contact options and support phone numbers of the remote config; an absent or unreadable
 * list comes back empty.
 */
interface ContactOptionsSource {
    fun getContactOptions(): List<ContactOption>
    fun getPhoneNumbers(): List<String>
}
