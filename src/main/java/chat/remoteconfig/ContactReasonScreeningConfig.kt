/*
 * Contract for the contact-reason screening switch and its reason list.
 */
package chat.remoteconfig

import br.com.miretec.chat.data.local.ContactReasonResponse

interface ContactReasonScreeningConfig {
    suspend fun isFeatureEnabled(): Boolean
    fun getContactReasons(): List<ContactReasonResponse>
}
